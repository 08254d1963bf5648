package com.dalsarix.mzcrgk.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.ServerTest;
import com.dalsarix.mzcrgk.entity.mine.UserInfo;
import com.dalsarix.mzcrgk.ui.activity.MainAct;
import com.dalsarix.mzcrgk.ui.activity.home.SelectSubCourseAct;
import com.dalsarix.mzcrgk.ui.activity.question.ChapterExercisesAct;
import com.dalsarix.mzcrgk.ui.activity.question.QuestionAnalysisAct;
import com.dalsarix.mzcrgk.ui.activity.question.QuestionBankFragment;
import com.dalsarix.mzcrgk.utls.LoadingUtils;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** What the question bank tests share: a logged-in user on the 题库 tab with 语文 chosen, and steps on its screens. */
abstract class QuestionScreens extends ServerTest {

    static final int RED = 0xfff04848, GREEN = 0xff00ca74;

    static final String PHONE = "13800000008";

    UserInfo user;
    MainAct main;
    View bank;

    /** Logged in, on the 题库 tab; with no subject stored the tab opens the picker, where 语文 is chosen. */
    @Before
    public void openBankTab() {
        LoadingUtils.destroyLoading();   // the loading popup is kept in a static field: none from an earlier test
        user = login(PHONE);
        main = launch(MainAct.class, new Intent(RuntimeEnvironment.getApplication(), MainAct.class)).get();
        main.findViewById(R.id.rb_question).performClick();
        settle();
        ActivityController<SelectSubCourseAct> picker = follow(SelectSubCourseAct.class);
        RecyclerView groups = picker.get().findViewById(R.id.rv_course);
        waitFor(() -> groups.getAdapter() != null);
        RecyclerView subjects = row(groups, 0).findViewById(R.id.rv_course);
        row(subjects, 0).findViewById(R.id.tv_course_name).performClick();
        closed(picker);
        bank = fragment(main, QuestionBankFragment.class).getView();
        RecyclerView chapters = bank.findViewById(R.id.rv_question);
        waitFor(() -> chapters.getAdapter().getItemCount() == 2);
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    static View row(RecyclerView list, int i) {
        layout(list);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int color(View root, int id) {
        return ((TextView) root.findViewById(id)).getCurrentTextColor();
    }

    static boolean checked(View page, int id) {
        return ((CheckBox) page.findViewById(id)).isChecked();
    }

    static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's pause: the app takes a second tap within 1 s (real time) as a repeat and drops it. */
    static void pause() {
        long start = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - start > 1000);
    }

    /** The page an answer moves on to follows half a second later (main-looper time). */
    static void halfSecond() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> ActivityController<T> follow(Class<T> type) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next);
    }

    /** The screen has closed itself; the system destroys it. */
    static void closed(ActivityController<?> screen) {
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        screens.remove(screen);
    }

    /** The screen's pages are laid out and the questions have arrived. */
    static View questions(Activity act, String pages) {
        View screen = act.getWindow().getDecorView();
        waitFor(() -> text(screen, R.id.tv_page_number).equals(pages));
        layout(screen);
        return screen;
    }

    /** The page whose question starts with this text. */
    static View page(FragmentActivity act, String title) {
        layout(act.getWindow().getDecorView());
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && text(f.getView(), R.id.xrt_question_title).startsWith(title)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + title);
    }

    static void swipeTo(Activity act, int index) {
        ((ViewPager) act.findViewById(R.id.vp_groupsViewPager)).setCurrentItem(index);
        layout(act.getWindow().getDecorView());
    }

    /** 交卷, confirmed in its dialog; returns the score page that opens. */
    static ActivityController<QuestionAnalysisAct> handIn(Activity act) {
        tap(act.findViewById(R.id.tv_hand_paper));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要交卷吗？", text(confirm.getWindow().getDecorView(), R.id.pop_tv_content));
        tap(confirm.findViewById(R.id.pop_tv_right));
        return scorePage();
    }

    /** Waits for the hand-in to answer and opens the score page it starts. */
    static ActivityController<QuestionAnalysisAct> scorePage() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("交卷成功", ShadowToast.getTextOfLatestToast());
        return follow(QuestionAnalysisAct.class);
    }

    /** done, right, wrong, unanswered and the rate as the score page shows them. */
    static String score(ActivityController<QuestionAnalysisAct> act) {
        View s = act.get().getWindow().getDecorView();
        return text(s, R.id.tv_doquestion_num) + " " + text(s, R.id.tv_right_num) + " " + text(s, R.id.tv_wrong_num)
                + " " + text(s, R.id.tv_unquestion_num) + " " + text(s, R.id.tv_accuracy_rate_two);
    }

    /** Taps an entry of the 题库 tab and opens the screen it starts. */
    <T extends Activity> T open(int entry, Class<T> type) {
        tap(bank.findViewById(entry));
        return follow(type).get();
    }

    /** The i-th question page the screen has built (pages are built in order as the user moves on). */
    static View pageAt(FragmentActivity act, int i) {
        layout(act.getWindow().getDecorView());
        return act.getSupportFragmentManager().getFragments().get(i).getView();
    }

    /** A hand-in of chapter one by the test's user. */
    void chapterHandIn(String questionIds, String answers) {
        chapterHandIn(user.getUid(), questionIds, answers);
    }

    ChapterExercisesAct openChapterOne() {
        tap(row(bank.findViewById(R.id.rv_question), 0));
        return follow(ChapterExercisesAct.class).get();
    }

}
