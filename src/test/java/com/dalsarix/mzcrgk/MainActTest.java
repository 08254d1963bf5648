/*
 * Tests MainAct's bottom tabs on top of ServerTest's reset stub server. Each test builds MainAct
 * itself through start rather than launch, so this class closes it in its own @After. TABS and
 * PAGES are parallel arrays indexed by page 0–4. assertShows checks that page against the
 * ViewPager2's current item, the fragment tagged "f" plus the index, its class and its resumed
 * state. Pages are switched both by clicking tab buttons and by posting HomeMessageEvent codes on
 * the default EventBus, and the login state comes from logging in before or during a test.
 */
package com.dalsarix.mzcrgk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsarix.mzcrgk.entity.event.HomeMessageEvent;
import com.dalsarix.mzcrgk.ui.activity.MainAct;
import com.dalsarix.mzcrgk.ui.activity.course.CourseFragment;
import com.dalsarix.mzcrgk.ui.activity.home.HomeFragment;
import com.dalsarix.mzcrgk.ui.activity.login.LoginAct;
import com.dalsarix.mzcrgk.ui.activity.mine.MineFragment;
import com.dalsarix.mzcrgk.ui.activity.question.QuestionBankFragment;
import com.dalsarix.mzcrgk.ui.activity.sign.SignFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** MainAct's five tabs, the 题库 tab's login cover, the tab events and the floating buttons. */
public class MainActTest extends ServerTest {

    /**
     * Index i in TABS is the radio button of the page whose fragment class is PAGES[i].
     */
    private static final int[] TABS = {R.id.rb_home, R.id.rb_course, R.id.rb_sign, R.id.rb_question, R.id.rb_mine};
    private static final Class<?>[] PAGES = {HomeFragment.class, CourseFragment.class, SignFragment.class,
            QuestionBankFragment.class, MineFragment.class};

    private ActivityController<MainAct> screen;
    private MainAct main;

    private void start() {
        // setup drives the activity through create, start and resume and makes it visible.
        screen = Robolectric.buildActivity(MainAct.class).setup();
        main = screen.get();
        settle();
    }

    @After
    public void close() {
        settle();   // ButterKnife re-enables clicks by a main-looper post; a post left queued would disable them for later tests
        // Needed because this screen is not in ServerTest's screens list, so closeScreens does not
        // tear it down.
        screen.pause().stop().destroy();
    }

    /** The page on screen: the pager's current item, and its fragment is the one resumed. */
    private void assertShows(int page) {
        assertEquals(page, ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());
        // "f" followed by the position is the tag ViewPager2's FragmentStateAdapter gives each
        // fragment when item ids equal positions.
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag("f" + page);
        assertEquals(PAGES[page], shown.getClass());
        // Neighbouring pages' fragments can exist too; only the current one is expected to be
        // resumed.
        assertTrue(shown.isResumed());
    }

    private int visibility(int id) {
        return main.findViewById(id).getVisibility();
    }

    @Test
    public void eachTabShowsItsPageAndCourseAndMineHideTheFloatingButtons() {
        // Logged in before the activity is built, so it starts in the logged-in state and the
        // cover over the question tab is gone.
        login("13800000001");
        start();
        assertEquals(View.GONE, visibility(R.id.ll_bottom_menu_login_check));
        assertShows(0);
        // Visits every other tab and then returns to 0. Tabs 1 and 4 make the floating buttons
        // INVISIBLE (not GONE), and every other tab shows them.
        for (int page : new int[]{1, 2, 3, 4, 0}) {
            main.findViewById(TABS[page]).performClick();
            settle();
            assertShows(page);
            int floating = page == 1 || page == 4 ? View.INVISIBLE : View.VISIBLE;
            assertEquals(floating, visibility(R.id.img_quetions_get));
            assertEquals(floating, visibility(R.id.img_service));
        }
        for (int page : new int[]{4, 3, 2, 1, 0}) {
            // Event code 200 + page selects that page: 204 opens mine and 200 returns home,
            // walking the tabs in reverse.
            EventBus.getDefault().post(new HomeMessageEvent(200 + page));
            settle();
            assertShows(page);
        }
    }

    @Test
    public void loggedOutTheQuestionTabIsCoveredUntilEvent10() {
        start();
        assertEquals(View.VISIBLE, visibility(R.id.ll_bottom_menu_login_check));
        main.findViewById(R.id.view_question_login_check).performClick();
        // Tapping the cover starts LoginAct, and the page stays on home.
        assertEquals(LoginAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertShows(0);

        main.findViewById(R.id.rb_mine).performClick();
        settle();
        assertShows(4);
        assertEquals("未登录", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        main.findViewById(R.id.rl_userinfo).performClick();   // the tab is bound: its header sends to login
        assertEquals(LoginAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        login("13800000002");
        EventBus.getDefault().post(new HomeMessageEvent(10));
        // Checked right after the post with no settle, so the cover is hidden while the event is
        // being posted.
        assertEquals(View.GONE, visibility(R.id.ll_bottom_menu_login_check));
    }
}
