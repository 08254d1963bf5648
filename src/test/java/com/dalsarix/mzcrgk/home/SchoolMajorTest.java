/*
 * Covers the home tab's province and subject pickers, school and major search, and the school and
 * major detail pages. A choice made in a picker is checked twice: once through MMKVUtils, and once
 * in the home or search views, which reload from the server after the picker finishes. On pager
 * screens a tab tap must be followed by turnPage, so that the ViewPager2 scroll completes and the
 * target fragment has a view before fragment(...).requireView() is called. Tests that reach search
 * log in first, each with its own phone number, so their server records stay apart.
 */
package com.dalsarix.mzcrgk.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.ui.activity.MainAct;
import com.dalsarix.mzcrgk.ui.activity.home.MajorDescFragment;
import com.dalsarix.mzcrgk.ui.activity.home.MajorDetailAct;
import com.dalsarix.mzcrgk.ui.activity.home.MajorListFragment;
import com.dalsarix.mzcrgk.ui.activity.home.SchoolDescFragment;
import com.dalsarix.mzcrgk.ui.activity.home.SchoolDetailAct;
import com.dalsarix.mzcrgk.ui.activity.home.SchoolGradeFragment;
import com.dalsarix.mzcrgk.ui.activity.home.SchoolListFragment;
import com.dalsarix.mzcrgk.ui.activity.home.SchoolOrMajorSearchAct;
import com.dalsarix.mzcrgk.ui.activity.home.SearchMajorFragment;
import com.dalsarix.mzcrgk.ui.activity.home.SearchSchoolFragment;
import com.dalsarix.mzcrgk.ui.activity.home.SelectProvinceAct;
import com.dalsarix.mzcrgk.ui.activity.home.SelectSubCourseAct;
import com.dalsarix.mzcrgk.ui.activity.login.LoginAct;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Province and subject pickers, school / major search, school and major detail, all from the home tab. */
public class SchoolMajorTest extends HomeScreens {

    /** Lets a pager's page change run its scroll, then lays the window out. */
    private static void turnPage(View any) {
        // One second of main-looper time lets the posted scroll frames run; without it the pager
        // would still show the old page. The layout that follows measures the new page, so its
        // fragment view and list rows exist.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        layout(any);
    }

    @Test
    public void choosingAProvinceRelabelsHomeAndReloadsTheSchoolStrip() {
        View home = openHome();
        tap(home, R.id.tv_province);
        SelectProvinceAct picker = follow(main, SelectProvinceAct.class);
        View grid = picker.getWindow().getDecorView();
        // Before any choice is made, the located-province label shows the default province.
        assertEquals("江西省", text(grid, R.id.rtv_location_province));
        waitFor(() -> count(grid, R.id.rv_province) == 3);
        assertEquals(List.of("江西省", "广东省", "湖南省"), texts(grid, R.id.rv_province, R.id.rtv_province));
        // Row 1 of the grid is the second province. Submitting stores its id, 44, and finishes the
        // picker.
        tap(row(grid, R.id.rv_province, 1), R.id.rtv_province);
        tap(grid, R.id.rtv_submit);

        assertTrue(picker.isFinishing());
        assertEquals("44", MMKVUtils.getInstance().getSelectProvince().getId());
        assertEquals("广东省", text(home, R.id.tv_province));
        // Row 0 of the school strip holds two schools, in tv_school_name and tv_school_name_two.
        // The strip refetches for the new province asynchronously, so the test waits for the first
        // name to change before checking the second.
        waitFor(() -> "华南师范大学".equals(text(row(home, R.id.rv_school, 0), R.id.tv_school_name)));
        assertEquals("广东工业大学", text(row(home, R.id.rv_school, 0), R.id.tv_school_name_two));
    }

    @Test
    public void choosingASubjectStoresItAndRelabelsHome() {
        View home = openHome();
        tap(home, R.id.tv_change_subject);
        SelectSubCourseAct picker = follow(main, SelectSubCourseAct.class);
        View list = picker.getWindow().getDecorView();
        assertEquals("选择科目", text(list, R.id.tv_title));
        waitFor(() -> count(list, R.id.rv_course) == 2);
        assertEquals("成人高考", text(list, R.id.tv_course_ck));
        assertEquals(List.of("高起专/高起本", "专升本"), texts(list, R.id.rv_course, R.id.tv_course_type));
        // Each course-type row contains a nested list that reuses the id rv_course. Searching
        // inside group 0 therefore finds subject rows, not group rows.
        View group = row(list, R.id.rv_course, 0);
        assertEquals(List.of("语文", "数学", "英语"), texts(group, R.id.rv_course, R.id.tv_course_name));
        // The second subject of the first group is stored with id 1282, and the home label becomes
        // 成考-数学.
        tap(row(group, R.id.rv_course, 1), R.id.tv_course_name);

        assertTrue(picker.isFinishing());
        assertEquals("1282", MMKVUtils.getInstance().getSelectSubCourse().getId());
        assertEquals("成考-数学", text(home, R.id.tv_change_subject));
    }

    @Test
    public void leavingTheSubjectPickerWithoutAChoiceStoresChinese() {
        View home = openHome();
        assertEquals("成考-选科目", text(home, R.id.tv_change_subject));
        tap(home, R.id.tv_change_subject);
        SelectSubCourseAct picker = follow(main, SelectSubCourseAct.class);
        // Closing the picker without a choice still stores a subject, id 1281, which the home
        // label shows as 成考-语文.
        tap(picker.getWindow().getDecorView(), R.id.img_finish);

        assertTrue(picker.isFinishing());
        assertEquals("1281", MMKVUtils.getInstance().getSelectSubCourse().getId());
        assertEquals("成考-语文", text(home, R.id.tv_change_subject));
    }

    @Test
    public void schoolAndMajorSearchAskLoggedOutUsersToLogIn() {
        View home = openHome();
        // Each of these three entries checks login first. getNextStartedActivity consumes the
        // intent it returns, so each loop pass sees only the launch caused by its own tap.
        for (int id : new int[]{R.id.tv_menu_three, R.id.tv_more_school, R.id.tv_menu_four}) {
            tap(home, id);
            assertEquals(LoginAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void searchFindsSchoolsAndMajorsOfTheProvinceAndApplyOpensTheSignTab() {
        login("13800000002");
        View home = openHome();
        tap(home, R.id.tv_menu_three);
        SchoolOrMajorSearchAct search = follow(main, SchoolOrMajorSearchAct.class);
        View screen = search.getWindow().getDecorView();
        // The school fragment is the search screen's first page. With an empty keyword it lists
        // the two schools of the default province.
        View schools = fragment(search, SearchSchoolFragment.class).requireView();
        waitFor(() -> count(schools, R.id.rv_list) == 2);
        assertEquals(List.of("南昌大学", "江西师范大学"), texts(schools, R.id.rv_list, R.id.tv_school_name));

        ((EditText) screen.findViewById(R.id.et_search)).setText("师范");
        tap(screen, R.id.rtv_search);
        waitFor(() -> count(schools, R.id.rv_list) == 1);
        assertEquals("江西师范大学", text(row(schools, R.id.rv_list, 0), R.id.tv_school_name));

        ((EditText) screen.findViewById(R.id.et_search)).setText("会计");
        // The keyword typed before switching is applied to the major search. Three majors across
        // two schools match it.
        tap(screen, R.id.rtv_major_bg);
        turnPage(screen);
        View majors = fragment(search, SearchMajorFragment.class).requireView();
        waitFor(() -> count(majors, R.id.rv_list) == 3);
        assertEquals(List.of("会计", "会计学", "会计"), texts(majors, R.id.rv_list, R.id.tv_major_name));
        assertEquals(List.of("南昌大学", "南昌大学", "江西师范大学"), texts(majors, R.id.rv_list, R.id.tv_school_child_name));
        // The tag list of row 0 holds three labels in order: level, study length and category.
        assertEquals(List.of("高起专", "2.5年", "经济管理类"), texts(row(majors, R.id.rv_list, 0), R.id.rv_lable, R.id.rtv_lable));

        // Apply starts MainAct again and moves main's pager to index 2.
        tap(row(majors, R.id.rv_list, 0), R.id.rtv_apply);
        Intent back = shadowOf(search).getNextStartedActivity();
        assertEquals(MainAct.class.getName(), back.getComponent().getClassName());
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void provinceChosenOnTheSearchScreenReRunsTheSearch() {
        login("13800000003");
        View home = openHome();
        tap(home, R.id.tv_more_school);
        SchoolOrMajorSearchAct search = follow(main, SchoolOrMajorSearchAct.class);
        View schools = fragment(search, SearchSchoolFragment.class).requireView();
        waitFor(() -> count(schools, R.id.rv_list) == 2);

        // The search screen has its own province label, which opens the same picker. Submitting
        // updates that label and re-requests the school list for the chosen province.
        tap(search.getWindow().getDecorView(), R.id.tv_province);
        View grid = follow(search, SelectProvinceAct.class).getWindow().getDecorView();
        waitFor(() -> count(grid, R.id.rv_province) == 3);
        tap(row(grid, R.id.rv_province, 1), R.id.rtv_province);
        tap(grid, R.id.rtv_submit);

        assertEquals("广东省", text(search.getWindow().getDecorView(), R.id.tv_province));
        waitFor(() -> "华南师范大学".equals(text(row(schools, R.id.rv_list, 0), R.id.tv_school_name)));
        assertEquals(List.of("华南师范大学", "广东工业大学"), texts(schools, R.id.rv_list, R.id.tv_school_name));
    }

    @Test
    public void detailScreensWithoutTheirRecordOnlyAskToLeave() {
        // Launched without the extras they expect, each detail screen only shows a toast asking
        // the user to leave and retry.
        launch(SchoolDetailAct.class, new Intent(RuntimeEnvironment.getApplication(), SchoolDetailAct.class));
        assertEquals("院校数据异常,请退出重试", ShadowToast.getTextOfLatestToast());
        launch(MajorDetailAct.class, new Intent(RuntimeEnvironment.getApplication(), MajorDetailAct.class));
        assertEquals("专业数据异常,请退出重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void schoolDetailShowsItsMajorsIntroductionAndScores() {
        View home = openHome();
        tap(row(home, R.id.rv_school, 0), R.id.rl_school_one);
        SchoolDetailAct detail = follow(main, SchoolDetailAct.class);
        View page = detail.getWindow().getDecorView();
        assertEquals("南昌大学", text(page, R.id.tv_title));
        assertEquals("南昌大学", text(page, R.id.tv_school_name));
        assertEquals("专业：6个", text(page, R.id.tv_major_num));
        assertEquals(List.of("招生专业", "院校介绍", "录取分数线"), texts(page, R.id.rv_school_tab, R.id.tv_title));

        // The major list fragment is added some time after the page is set up. So the test waits
        // until the fragment manager holds one, lays out the page so the pager attaches its view,
        // and then waits for its six rows.
        waitFor(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(MajorListFragment.class::isInstance));
        layout(page);
        View majors = fragment(detail, MajorListFragment.class).requireView();
        waitFor(() -> count(majors, R.id.rv_list) == 6);
        assertEquals("江西省", text(page, R.id.tv_province));
        assertEquals(List.of("会计", "计算机应用技术", "会计学", "土木工程", "工商管理", "法学"), texts(majors, R.id.rv_list, R.id.tv_major_name));

        // Tab rows 1 and 2 switch the pager to the introduction fragment and the score fragment.
        // Their rich text is trimmed before it is compared.
        tap(row(page, R.id.rv_school_tab, 1), R.id.tv_title);
        turnPage(page);
        assertEquals("南昌大学是江西省唯一的国家“双一流”建设高校，继续教育学院开设多个成人高等学历教育专业。",
                text(fragment(detail, SchoolDescFragment.class).requireView(), R.id.xtv_html).trim());
        tap(row(page, R.id.rv_school_tab, 2), R.id.tv_title);
        turnPage(page);
        assertEquals("2023年江西省录取最低控制分数线：高起专 120 分，专升本 125 分。",
                text(fragment(detail, SchoolGradeFragment.class).requireView(), R.id.xtv_grade).trim());

        // The consult button needs the WeChat client; with none installed, a toast says so.
        tap(page, R.id.rtv_service);
        assertEquals("请安装微信客户端！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void majorDetailShowsTheSchoolsOfferingItAndItsIntroduction() {
        login("13800000004");
        View home = openHome();
        tap(home, R.id.tv_menu_four);
        SchoolOrMajorSearchAct search = follow(main, SchoolOrMajorSearchAct.class);
        // Opened from tv_menu_four, the search screen moves to its major page. turnPage lets the
        // pager reach that page, and with no keyword it lists all twelve majors.
        turnPage(search.getWindow().getDecorView());
        View majors = fragment(search, SearchMajorFragment.class).requireView();
        waitFor(() -> count(majors, R.id.rv_list) == 12);
        tap(row(majors, R.id.rv_list, 0), R.id.rl_major);

        MajorDetailAct detail = follow(search, MajorDetailAct.class);
        View page = detail.getWindow().getDecorView();
        assertEquals("会计", text(page, R.id.tv_major_name));
        // The run of spaces inside this text is part of the string the screen builds, so it must
        // match exactly.
        assertEquals("专业所属：高起专          学制：2.5年", text(page, R.id.tv_major_type));
        assertEquals(List.of("招生院校", "专业介绍"), texts(page, R.id.rv_major_tab, R.id.tv_title));
        // This uses the same wait, layout and count sequence as the school page, here for the list
        // of schools that offer the major.
        waitFor(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(SchoolListFragment.class::isInstance));
        layout(page);
        View schools = fragment(detail, SchoolListFragment.class).requireView();
        waitFor(() -> count(schools, R.id.rv_list) == 2);
        assertEquals(List.of("南昌大学", "江西师范大学"), texts(schools, R.id.rv_list, R.id.tv_school_name));

        tap(row(page, R.id.rv_major_tab, 1), R.id.tv_title);
        turnPage(page);
        assertEquals("培养掌握会计核算与财务管理技能的应用型人才。", text(fragment(detail, MajorDescFragment.class).requireView(), R.id.xtv_html).trim());
    }
}
