/*
 * Robolectric tests of the course tab against the server that ServerTest provides. Each test opens
 * MainAct, selects a page of the course pager and taps list rows. Every screen that was started is
 * then built from its own intent, so extras pass through unchanged. login() and store() come from
 * ServerTest and are always called before the screen that shows their effect is opened. Views are
 * forced through measure and layout at 720×1440 so that RecyclerViews bind rows the helpers can
 * read. ShadowMediaPlayer is given lesson media so that VideoView can play.
 */
package com.dalsarix.mzcrgk.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.ServerTest;
import com.dalsarix.mzcrgk.ui.activity.CommonWebAct;
import com.dalsarix.mzcrgk.ui.activity.MainAct;
import com.dalsarix.mzcrgk.ui.activity.course.CourseConfirmOrderAct;
import com.dalsarix.mzcrgk.ui.activity.course.CourseDetailsAct;
import com.dalsarix.mzcrgk.ui.activity.login.LoginAct;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import xyz.doikki.videoplayer.player.VideoView;

/** The 课程 tab: course list, detail, catalog and player, service, buying, exam materials. */
public class CourseTest extends ServerTest {

    /**
     * Lesson n is played from LESSON + n + ".mp4". The media info registered with
     * ShadowMediaPlayer uses the same URLs.
     */
    private static final String LESSON = "http://127.0.0.1/video/";

    @Test
    public void aListRowOpensTheCourseDetailOnceLoggedIn() {
        MainAct main = coursePage(0, R.id.rv_course);
        View row = row(main, R.id.rv_course, 1);
        assertEquals("成考数学冲刺提分班", text(row, R.id.tv_course_name));
        assertEquals("86人已学", text(row, R.id.tv_study_num));
        assertEquals("299.00", text(row, R.id.tv_price));
        // While logged out, the row tap starts LoginAct instead of the detail screen.
        row.performClick();
        assertEquals(LoginAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        login("13800000001");
        // Once logged in, row 0 opens its detail on tab 0.
        CourseDetailsAct detail = openCourse(main, 0, 0).get();
        View page = detail.getWindow().getDecorView();
        TabLayout tabs = detail.findViewById(R.id.tab_course);
        assertEquals("课程详情", text(page, R.id.tv_title));
        assertEquals("详情", tabs.getTabAt(0).getText());
        assertEquals("目录", tabs.getTabAt(1).getText());
        assertEquals("成考语文零基础精讲班", text(page, R.id.tv_course_name));
        assertEquals("199.00", text(page, R.id.tv_price));
        assertEquals("共有128人购买", text(page, R.id.tv_buy_num));
        // The detail adds its WebView as the first child of the wv_course container and fills it
        // through loadDataWithBaseURL. The shadow's last such call therefore holds the
        // introduction HTML.
        android.webkit.WebView web = (android.webkit.WebView) ((ViewGroup) page.findViewById(R.id.wv_course)).getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("课程介绍"));

        // Robolectric has no WeChat client installed, so the service button only shows this toast.
        detail.findViewById(R.id.tv_service).performClick();
        assertEquals("请安装微信客户端！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCourseNotBoughtKeepsItsLessonsLocked() {
        login("13800000001");
        CourseDetailsAct detail = openCourse(coursePage(0, R.id.rv_course), 0, 1).get();
        // Catalog rows are bound only after the lesson list arrives from the server, so the test
        // waits for all three.
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.rv_video)).getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            assertEquals(R.mipmap.ic_video_lock, icon(row(detail, R.id.rv_video, i)));
        }
        assertEquals("第2讲 成语与病句", text(row(detail, R.id.rv_video, 1), R.id.tv_video_title));
        // A tap on a locked lesson only toasts. The player never leaves STATE_IDLE.
        tapRow(detail, R.id.rv_video, 1);
        assertEquals("购买课程后可在线学习！", ShadowToast.getTextOfLatestToast());
        assertEquals(VideoView.STATE_IDLE, ((VideoView) detail.findViewById(R.id.videoView)).getCurrentPlayState());
    }

    @Test
    public void aBoughtCoursePlaysItsLessonsInTurn() {
        // Course 1 is marked bought for the logged-in user before the detail opens. As a result,
        // its lessons unlock and the first one starts playing without a tap.
        store().setBought(login("13800000001").getUid(), "1");
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer that is created gets recorded, so the newest one's data source shows
        // which lesson VideoView loaded.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        for (int i = 1; i <= 3; i++) {
            // Each lesson gets a 60000 ms duration and no preparation delay. ShadowMediaPlayer
            // needs media info for a data source before it can prepare it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(LESSON + i + ".mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        CourseDetailsAct detail = openCourse(coursePage(0, R.id.rv_course), 0, 1).get();
        VideoView video = detail.findViewById(R.id.videoView);
        waitFor(() -> video.getCurrentPlayState() == VideoView.STATE_PLAYING);
        assertEquals(DataSource.toDataSource(LESSON + "1.mp4"), last(players).getDataSource());
        assertEquals("第1讲 字音字形速记", text(video, com.taltevan.common.R.id.tv_title));
        // ic_video_play marks the row now playing, and ic_video_start marks the others, as the
        // next steps check.
        assertEquals(R.mipmap.ic_video_play, icon(row(detail, R.id.rv_video, 0)));

        tapRow(detail, R.id.rv_video, 1);
        waitFor(() -> video.getCurrentPlayState() == VideoView.STATE_PLAYING);
        assertEquals(DataSource.toDataSource(LESSON + "2.mp4"), last(players).getDataSource());
        assertEquals("第2讲 成语与病句", text(video, com.taltevan.common.R.id.tv_title));
        assertEquals(R.mipmap.ic_video_start, icon(row(detail, R.id.rv_video, 0)));
        assertEquals(R.mipmap.ic_video_play, icon(row(detail, R.id.rv_video, 1)));

        // 61000 ms of looper time runs past the end of the 60000 ms clip. Completion then moves on
        // to lesson 3 by itself.
        idleFor(61000);
        waitFor(() -> video.getCurrentPlayState() == VideoView.STATE_PLAYING);
        assertEquals(DataSource.toDataSource(LESSON + "3.mp4"), last(players).getDataSource());
        assertEquals(R.mipmap.ic_video_play, icon(row(detail, R.id.rv_video, 2)));
    }

    @Test
    public void thePlayersOverlayAndTitleBarControlPlayback() {
        store().setBought(login("13800000001").getUid(), "1");
        // The 500 ms preparation delay keeps the player loading long enough to see the loading
        // view. The 600 ms idle that follows carries it past that point into playing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(LESSON + "1.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 500));
        ActivityController<CourseDetailsAct> controller = openCourse(coursePage(0, R.id.rv_course), 0, 1);
        CourseDetailsAct detail = controller.get();
        VideoView video = detail.findViewById(R.id.videoView);
        View loading = video.findViewById(com.taltevan.common.R.id.loading);
        View start = video.findViewById(com.taltevan.common.R.id.start_play);
        waitFor(loading::isShown);
        assertFalse(start.isShown());
        idleFor(600);
        assertEquals(VideoView.STATE_PLAYING, video.getCurrentPlayState());
        assertFalse(loading.isShown());

        // A tap on the picture shows the controls; the fullscreen button brings up the title bar.
        View fullscreen = video.findViewById(xyz.doikki.videocontroller.R.id.fullscreen);
        View title = video.findViewById(com.taltevan.common.R.id.title_container);
        long t = SystemClock.uptimeMillis();
        // A down event and an up event at the same point, 50 ms apart, make a single tap on the
        // picture. The 400 ms idle then runs the delayed UI work before the fullscreen button is
        // clicked.
        video.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        idleFor(400);
        fullscreen.performClick();
        assertTrue(video.isFullScreen());
        assertTrue(title.isShown());
        assertEquals("第1讲 字音字形速记", text(title, com.taltevan.common.R.id.tv_title));
        // img_setting opens the settings panel. Picking a ratio and then tapping the panel itself
        // hides it again.
        title.findViewById(com.taltevan.common.R.id.img_setting).performClick();
        View settings = ((View) title.getParent()).findViewById(com.taltevan.common.R.id.ll_video_setting);
        assertTrue(settings.isShown());
        settings.findViewById(com.taltevan.common.R.id.rb_screen_ratio_two).performClick();
        settings.performClick();
        assertFalse(settings.isShown());
        // In fullscreen, the title bar's back view leaves fullscreen and restores portrait rather
        // than finishing the activity, and playback carries on.
        title.findViewById(com.taltevan.common.R.id.img_back).performClick();
        assertFalse(video.isFullScreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, detail.getRequestedOrientation());
        assertFalse(detail.isFinishing());
        assertEquals(VideoView.STATE_PLAYING, video.getCurrentPlayState());

        // Leaving the screen releases the player; back on it, the overlay's start resumes where it stopped.
        idleFor(20000);
        // This is the lifecycle path of leaving the screen and coming back. Laying out again
        // afterwards lets isShown reflect the overlay's new state.
        controller.pause().stop().restart().start().resume();
        layout(detail);
        assertTrue(start.isShown());
        ((View) start.getParent()).performClick();
        // Another 600 ms covers the preparation delay. A position of at least 20000 ms shows that
        // playback resumed rather than restarted.
        idleFor(600);
        assertEquals(VideoView.STATE_PLAYING, video.getCurrentPlayState());
        assertTrue(video.getCurrentPosition() >= 20000);
    }

    @Test
    public void buyingShowsTheNewOrderAndLeavesItUnpaid() {
        String uid = login("13800000001").getUid();
        CourseDetailsAct detail = openCourse(coursePage(0, R.id.rv_course), 0, 0).get();
        // Buying creates the order on the server and starts CourseConfirmOrderAct.
        detail.findViewById(R.id.rtv_buy).performClick();
        CourseConfirmOrderAct order = follow(detail, CourseConfirmOrderAct.class);
        TextView number = order.findViewById(R.id.tv_order_number);
        // The order number arrives asynchronously, so the test waits until it is shown before
        // comparing it with the stored order.
        waitFor(() -> number.getText().length() > 0);
        View page = order.getWindow().getDecorView();
        assertEquals("确认订单", text(page, R.id.tv_title));
        assertEquals("成考语文零基础精讲班", text(page, R.id.tv_course_name));
        assertEquals("￥199.00", text(page, R.id.tv_course_price));
        // This is the first order the server recorded. The test creates only this one.
        Map<String, String> stored = store().orders().get(0);
        assertEquals(stored.get("ordersn"), number.getText().toString());
        assertEquals(uid, stored.get("uid"));
        assertEquals("1", stored.get("goodsId"));

        // The pay request reaches the server; WeChat, absent here, never reports a payment.
        order.findViewById(R.id.rtv_confirm_buy).performClick();
        // The pay request writes paytype "android" to the stored order. Waiting on that field
        // shows the request reached the server before settle() from ServerTest runs.
        waitFor(() -> "android".equals(store().orders().get(0).get("paytype")));
        settle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("0", store().orders().get(0).get("status"));
        assertFalse(store().isBought(uid, "1"));
    }

    @Test
    public void materialsOpenWhenUnlockedAndGoToTheClaimOtherwise() {
        // Material 503 is unlocked for the user. Rows show 立即查看 when the material can be viewed
        // and 免费领取 when it has to be claimed.
        store().setUnlocked(login("13800000001").getUid(), "503");
        MainAct main = coursePage(1, R.id.rv_list);
        assertEquals("复习资料", text(row(main, R.id.rv_type, 1), R.id.tv_tab_title));
        View row = row(main, R.id.rv_list, 0);
        assertEquals("2024年成人高考语文考试大纲", text(row, R.id.tv_title));
        assertEquals("立即查看", text(row, R.id.rtv_get_data));
        row.findViewById(R.id.rtv_get_data).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        // The material's id is carried as the last query parameter of the WEB_URL extra, here 501
        // for the first row.
        assertTrue(web.getStringExtra("WEB_URL").endsWith("&id=501"));
        CommonWebAct material = Robolectric.buildActivity(CommonWebAct.class, web).setup().get();
        assertEquals("资料详情", text(material.getWindow().getDecorView(), R.id.tv_title));

        // Switching to type 1 reloads the list with that type's materials.
        tapRow(main, R.id.rv_type, 1);
        assertEquals("立即查看", text(row(main, R.id.rv_list, 0), R.id.rtv_get_data));
        View locked = row(main, R.id.rv_list, 1);
        assertEquals("数学公式大全", text(locked, R.id.tv_title));
        assertEquals("免费领取", text(locked, R.id.rtv_get_data));
        // Claiming a locked material goes through WeChat, and since WeChat is absent, only a toast
        // appears.
        locked.findViewById(R.id.rtv_get_data).performClick();
        assertEquals("请安装微信客户端！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutTheClaimAsksForLoginOnlyWhenTapped() {
        MainAct main = coursePage(1, R.id.rv_list);
        tapRow(main, R.id.rv_type, 1);
        View locked = row(main, R.id.rv_list, 0);
        assertEquals("免费领取", text(locked, R.id.rtv_get_data));
        // The list loads without asking for login. Only the claim tap below starts LoginAct.
        assertNull(shadowOf(main).getNextStartedActivity());
        locked.findViewById(R.id.rtv_get_data).performClick();
        assertEquals(LoginAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Starts MainAct, taps 课程 and selects the page (0 所有课程, 1 备考资料) once its list has rows. */
    private static MainAct coursePage(int page, int listId) {
        // MainAct starts on another tab, and rb_course switches to the course tab before one of
        // its pages is selected.
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        main.findViewById(R.id.rb_course).performClick();
        ((TabLayout) main.findViewById(R.id.tab_course)).getTabAt(page).select();
        // Each poll lays the window out again, because rows appear only after layout. isShown
        // makes sure the page that was selected, and not a neighbouring one, has the rows; listId
        // must belong to that page.
        waitFor(() -> {
            layout(main);
            RecyclerView list = main.findViewById(R.id.vp_course).findViewById(listId);
            return list != null && list.isShown() && list.getChildCount() > 0;
        });
        return main;
    }

    /** Taps course row `position` of the list and shows the detail's tab (0 详情, 1 目录). */
    private static ActivityController<CourseDetailsAct> openCourse(MainAct main, int position, int tab) {
        // The test asserts the detail screen itself was started, so a login redirect fails here
        // instead of further on.
        tapRow(main, R.id.rv_course, position);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailsAct.class.getName(), next.getComponent().getClassName());
        ActivityController<CourseDetailsAct> controller = Robolectric.buildActivity(CourseDetailsAct.class, next).setup();
        TabLayout tabs = controller.get().findViewById(R.id.tab_course);
        // The two tabs are added only once the course data has loaded, so selecting earlier could
        // find no tab.
        waitFor(() -> tabs.getTabCount() == 2);
        tabs.getTabAt(tab).select();
        // Layout, settle() and layout again make sure rows bound by data that arrives during
        // settle() are laid out before the caller reads them.
        layout(controller.get());
        settle();
        layout(controller.get());
        return controller;
    }

    /**
     * Asserts which screen was started, then builds it from that same intent so its extras reach
     * the new activity.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // EXACTLY 720×1440 px gives every RecyclerView a nonzero area, so that it binds the rows
        // that fit inside it.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1440);
    }

    /** Row `position` of a list inside the screen's pager (vp_course), laid out. */
    private static View row(Activity activity, int listId, int position) {
        // Both MainAct and CourseDetailsAct hold their lists inside vp_course, so this lookup
        // works on either screen. A position without a bound holder makes the itemView access
        // throw a NullPointerException.
        layout(activity);
        RecyclerView list = activity.findViewById(R.id.vp_course).findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tapRow(Activity activity, int listId, int position) {
        row(activity, listId, position).performClick();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the row's state drawable was created from, taken from the shadow.
     * Tests compare it with the R.mipmap icons.
     */
    private static int icon(View lessonRow) {
        return shadowOf(((ImageView) lessonRow.findViewById(R.id.img_video_state)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The newest created player. It throws when no player has been created yet.
     */
    private static ShadowMediaPlayer last(List<ShadowMediaPlayer> players) {
        return players.get(players.size() - 1);
    }

    /**
     * Advances the main looper's fake clock. Media preparation delays and playback completion are
     * driven by it.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }
}
