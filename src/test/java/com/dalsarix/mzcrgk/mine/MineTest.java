/*
 * Tests MainAct's 我的 tab and the screens it launches: courses with video playback, VIP purchase,
 * materials, feedback, settings and account deletion. Data comes from records prepared through
 * store() and login(). openMine builds MainAct and selects the tab; tap clicks a view and settles;
 * started checks and consumes the next launched intent; follow builds and sets up the activity
 * that intent names. Most actions send requests that finish asynchronously, so server-side results
 * are read from store() only after a waitFor.
 */
package com.dalsarix.mzcrgk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.ServerTest;
import com.dalsarix.mzcrgk.entity.mine.UserInfo;
import com.dalsarix.mzcrgk.ui.activity.CommonWebAct;
import com.dalsarix.mzcrgk.ui.activity.MainAct;
import com.dalsarix.mzcrgk.ui.activity.home.PrivacyAgreementAct;
import com.dalsarix.mzcrgk.ui.activity.login.LoginAct;
import com.dalsarix.mzcrgk.ui.activity.mine.FeedBackAct;
import com.dalsarix.mzcrgk.ui.activity.mine.MineCourseAct;
import com.dalsarix.mzcrgk.ui.activity.mine.MineCourseVideoAct;
import com.dalsarix.mzcrgk.ui.activity.mine.MineExaminationDataAct;
import com.dalsarix.mzcrgk.ui.activity.mine.MineSettingAct;
import com.dalsarix.mzcrgk.ui.activity.mine.OpenVipAct;
import com.dalsarix.mzcrgk.ui.activity.mine.UserCancellationAct;
import com.dalsarix.mzcrgk.utls.MMKVUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import xyz.doikki.videoplayer.player.VideoView;

/** The 我的 tab and the screens it opens, against the server stand-in. */
public class MineTest extends ServerTest {

    /**
     * openMine sets this field, and the test's later taps and text reads go to this instance.
     */
    private MainAct main;

    /** Starts MainAct and taps the 我的 tab. */
    private void openMine() {
        main = Robolectric.buildActivity(MainAct.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        settle();
    }

    /** Taps a view, then lets ButterKnife's click debouncing and any requests settle. */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Follows the screen's last started intent into the activity it names. */
    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // Robolectric's setup drives the new activity through create, start and resume, so its
        // views exist on return.
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }

    private static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Rows exist only after layout. The list is measured at an exact width of 1080 px and at most
     * 5000 px of height, then laid out before the holder is looked up. The method returns null
     * while position i has no holder, and waitFor loops use that to wait for data.
     */
    private static View row(Activity screen, int listId, int i) {
        RecyclerView list = screen.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        return holder == null ? null : holder.itemView;
    }

    private static String rowText(Activity screen, int listId, int i, int id) {
        return ((TextView) row(screen, listId, i).findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheStandInsCounts() {
        // The user is made VIP before logging in. The chapter hand-in answers two questions, so
        // the count of questions done becomes 2.
        store().setVip(store().createUser("13800000001"), true);
        UserInfo user = login("13800000001");
        chapterHandIn(user.getId(), "30001|30002", "B|A");

        openMine();
        // The profile counts load asynchronously, so the test waits on one of them before checking
        // the rest.
        waitFor(() -> text(main, R.id.tv_do_question_number).equals("2"));
        assertEquals(user.getNickname(), text(main, R.id.tv_user_name));
        assertEquals("学号：" + user.getId(), text(main, R.id.rtv_user_id));
        assertEquals("1", text(main, R.id.tv_quetion_day));
        assertEquals("0", text(main, R.id.tv_order_number));
        ImageView badge = main.findViewById(R.id.img_vip_lable);
        // The badge is drawn from ic_mine_vip because the user is VIP.
        assertEquals(R.mipmap.ic_mine_vip, shadowOf(badge.getDrawable()).getCreatedFromResId());
        tap(main, R.id.rl_userinfo);
        // When logged in, tapping the header starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void loggedOutHeaderShowsZerosAndOpensLogin() {
        openMine();
        assertEquals("未登录", text(main, R.id.tv_user_name));
        // Logged out, the header shows student number 0.
        assertEquals("学号：0", text(main, R.id.rtv_user_id));
        assertEquals("0", text(main, R.id.tv_do_question_number));
        tap(main, R.id.rl_userinfo);
        started(main, LoginAct.class);
        tap(main, R.id.tv_menu_course);
        started(main, LoginAct.class);
    }

    @Test
    public void linksOpenWeChatTheJoinPageAndTheSignTab() {
        openMine();
        tap(main, R.id.ll_focus_account);
        assertEquals("请安装微信客户端！", ShadowToast.getTextOfLatestToast());
        // Clearing the toast makes the next assertion depend only on the second tap.
        ShadowToast.reset();
        tap(main, R.id.tv_menu_jion_wechat);
        assertEquals("请安装微信客户端！", ShadowToast.getTextOfLatestToast());
        tap(main, R.id.tv_menu_company_join);
        assertEquals("企业入驻", started(main, CommonWebAct.class).getStringExtra("WEB_TITLE"));
        tap(main, R.id.tv_menu_go_sign);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_sign)).isChecked());
    }

    @Test
    public void myCourseLessonsReportWatchTime() {
        UserInfo user = login("13800000002");
        // Marking course 1 as bought lists it under my courses.
        store().setBought(user.getId(), "1");
        for (int i = 1; i <= 3; i++) {
            // Each lesson URL is registered with ShadowMediaPlayer as 20,000 ms long with no
            // preparation delay, so each lesson can prepare and play under Robolectric.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/video/" + i + ".mp4"),
                    new ShadowMediaPlayer.MediaInfo(20_000, 0));
        }
        openMine();
        tap(main, R.id.tv_menu_course);
        MineCourseAct courses = follow(main, MineCourseAct.class);
        waitFor(() -> row(courses, R.id.rv_course, 0) != null);
        assertEquals("成考语文零基础精讲班", rowText(courses, R.id.rv_course, 0, R.id.tv_course_name));
        row(courses, R.id.rv_course, 0).performClick();
        Intent lessons = started(courses, MineCourseVideoAct.class);
        assertEquals("1", lessons.getStringExtra("id"));

        // The controller is kept so the lifecycle can be driven again later in the test.
        ActivityController<MineCourseVideoAct> screen = Robolectric.buildActivity(MineCourseVideoAct.class, lessons).setup();
        MineCourseVideoAct player = screen.get();
        VideoView video = player.findViewById(R.id.videoView);
        waitFor(() -> row(player, R.id.rv_video, 2) != null);
        assertEquals("第3讲 古诗文鉴赏", rowText(player, R.id.rv_video, 2, R.id.tv_video_title));
        // lesson 1 plays to its end: 20 s reported, lesson 2 follows
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.SECONDS);
        // Lesson 1 ran its full 20 seconds, and the server total shows exactly that.
        waitFor(() -> store().studySeconds(user.getId()) == 20);
        int green = ContextCompat.getColor(player, R.color.theme_color_green);
        // The row of the lesson now playing is drawn in the theme green.
        assertEquals(green, ((TextView) row(player, R.id.rv_video, 1).findViewById(R.id.tv_video_title)).getCurrentTextColor());
        // some seconds into lesson 2 the user picks lesson 3: those seconds are added
        shadowOf(Looper.getMainLooper()).idleFor(8, TimeUnit.SECONDS);
        // Only whole seconds are reported. For example, a position of 8,400 ms adds 8, giving a
        // total of 28; the assertion only requires at least 28.
        long total = 20 + video.getCurrentPosition() / 1000;
        assertTrue(total >= 28);
        row(player, R.id.rv_video, 2).performClick();
        // Switching lessons reports the seconds watched of the lesson being left.
        waitFor(() -> store().studySeconds(user.getId()) == total);
        // some seconds into lesson 3 the user leaves: those are added too
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        long last = total + video.getCurrentPosition() / 1000;
        // Pausing and stopping the screen reports the seconds watched of lesson 3.
        screen.pause().stop();
        waitFor(() -> store().studySeconds(user.getId()) == last);
        // back on the screen lesson 3 plays on; leaving again reports only the seconds since
        screen.restart().start().resume();
        assertEquals(VideoView.STATE_PLAYING, video.getCurrentPlayState());
        long from = video.getCurrentPosition();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        // Only the time since resuming counts, and each position is truncated separately. From
        // 5,200 ms to 8,300 ms adds 8 − 5 = 3 seconds.
        long again = last + video.getCurrentPosition() / 1000 - from / 1000;
        assertTrue(again >= last + 2);
        screen.pause().stop();
        waitFor(() -> store().studySeconds(user.getId()) == again);

        // back in the course, lesson 1 resumes 5 s before where it ended (20 s), and leaving
        // reports only the time watched since
        ActivityController<MineCourseVideoAct> back = Robolectric.buildActivity(MineCourseVideoAct.class, lessons).setup();
        VideoView resumed = back.get().findViewById(R.id.videoView);
        waitFor(() -> row(back.get(), R.id.rv_video, 0) != null);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        long at = resumed.getCurrentPosition();
        // Playback resumes at 15 s, which is 5 s before the 20 s end. After one idled second, the
        // position falls in [16,000, 17,000) ms.
        assertTrue(at >= 16_000 && at < 17_000);
        back.pause().stop();
        // Seconds are counted from the 15-second resume point. At 16,400 ms the report adds 16 −
        // 15 = 1.
        waitFor(() -> store().studySeconds(user.getId()) == again + at / 1000 - 15);
    }

    @Test
    public void vipShowsThreePlansNeedsTheAgreementAndStaysUnpaid() {
        UserInfo user = login("13800000003");
        openMine();
        tap(main, R.id.img_vip_lable);
        OpenVipAct vip = follow(main, OpenVipAct.class);
        // Prices load asynchronously. Once the third price appears, the rest are checked, and plan
        // one's price is the one shown as selected.
        waitFor(() -> text(vip, R.id.rtv_price_three).equals("299.00"));
        assertEquals("39.00", text(vip, R.id.rtv_price_one));
        assertEquals("99.00", text(vip, R.id.rtv_price_two));
        assertEquals("30", text(vip, R.id.tv_text_one));
        assertEquals("365", text(vip, R.id.tv_text_three));
        assertEquals("39.00", text(vip, R.id.tv_vip_price));
        tap(vip, R.id.tv_vip_service);
        assertEquals("VIP学习卡服务协议", started(vip, CommonWebAct.class).getStringExtra("WEB_TITLE"));
        tap(vip, R.id.rl_type_two);
        assertEquals("99.00", text(vip, R.id.tv_vip_price));
        // Without the agreement tick, no order is sent. The extra settle lets any stray request
        // finish before the orders list is checked.
        tap(vip, R.id.rl_open_vip);
        assertEquals("请阅读并同意《VIP学习卡服务协议》！", ShadowToast.getTextOfLatestToast());
        settle();
        assertTrue(store().orders().isEmpty());

        tap(vip, R.id.ll_read_service);
        tap(vip, R.id.rl_open_vip);
        waitFor(() -> store().orders().size() == 1);
        // WeChat Pay cannot complete here: the order stays unpaid and the user non-VIP
        assertEquals("2", store().orders().get(0).get("goodsId"));
        assertEquals("0", store().orders().get(0).get("status"));
        assertEquals("0", store().user(user.getId()).get("is_vip"));
    }

    @Test
    public void myMaterialsListUnlockedItemsAndOpenThem() {
        UserInfo user = login("13800000004");
        // Material 503 is unlocked for the user. The open button of row 2 then starts CommonWebAct
        // with a URL ending in id=9503.
        store().setUnlocked(user.getId(), "503");
        openMine();
        tap(main, R.id.tv_menu_data);
        MineExaminationDataAct data = follow(main, MineExaminationDataAct.class);
        assertEquals("我的资料", text(data, R.id.tv_title));
        waitFor(() -> row(data, R.id.rv_list, 2) != null);
        assertEquals("语文高频考点汇总", rowText(data, R.id.rv_list, 2, R.id.tv_title));
        row(data, R.id.rv_list, 2).findViewById(R.id.rtv_get_data).performClick();
        assertTrue(started(data, CommonWebAct.class).getStringExtra("WEB_URL").endsWith("id=9503"));
    }

    @Test
    public void feedbackRefusesShortTextAndStoresAGoodOne() {
        UserInfo user = login("13800000005");
        openMine();
        tap(main, R.id.tv_menu_feedback);
        FeedBackAct feedback = follow(main, FeedBackAct.class);
        // Empty text is refused first, then the two-character text, which is shorter than five
        // characters. Neither is stored.
        tap(feedback, R.id.rtv_submit);
        assertEquals("请填写您的意见!", ShadowToast.getTextOfLatestToast());
        EditText field = feedback.findViewById(R.id.et_feed_back);
        field.setText("太少");
        tap(feedback, R.id.rtv_submit);
        assertEquals("请最少填写五个字", ShadowToast.getTextOfLatestToast());
        assertTrue(store().feedback().isEmpty());

        ((TagFlowLayout) feedback.findViewById(R.id.tl_type)).getChildAt(1).performClick();
        field.setText("希望多一些真题解析");
        tap(feedback, R.id.rtv_submit);
        // On success the screen finishes, so the test waits for that before reading the stored
        // record.
        waitFor(feedback::isFinishing);
        assertEquals("谢谢提交，您的反馈我们会尽快修改！", ShadowToast.getTextOfLatestToast());
        Map<String, String> stored = store().feedback().get(0);
        assertEquals(user.getId(), stored.get("uid"));
        assertEquals("2", stored.get("type"));
        assertEquals("希望多一些真题解析", stored.get("content"));
    }

    @Test
    public void settingsShowTheAgreementAndVersionAndLogOut() {
        login("13800000006");
        openMine();
        tap(main, R.id.tv_menu_setting);
        MineSettingAct settings = follow(main, MineSettingAct.class);
        assertEquals("1.0.7", text(settings, R.id.tv_version));
        tap(settings, R.id.tv_user_agree);
        // The default passed to getBooleanExtra is true, so this passes only if the extra is
        // present and set to false.
        assertFalse(started(settings, PrivacyAgreementAct.class).getBooleanExtra(PrivacyAgreementAct.IS_PRIVACY, true));
        // Logging out clears the stored user and finishes settings. MainAct's header and login
        // cover then update.
        tap(settings, R.id.tv_login_out);
        assertTrue(settings.isFinishing());
        assertNull(MMKVUtils.getInstance().getUserInfo());
        assertEquals("未登录", text(main, R.id.tv_user_name));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_bottom_menu_login_check).getVisibility());
    }

    @Test
    public void deletingTheAccountRemovesTheUserAndLogsOut() {
        UserInfo user = login("13800000007");
        openMine();
        tap(main, R.id.tv_menu_setting);
        MineSettingAct settings = follow(main, MineSettingAct.class);
        tap(settings, R.id.ll_user_cancellation);
        UserCancellationAct cancel = follow(settings, UserCancellationAct.class);
        tap(cancel, R.id.tv_html);
        assertEquals("账号注销协议", started(cancel, CommonWebAct.class).getStringExtra("WEB_TITLE"));
        tap(cancel, R.id.rtv_user_cancellation);
        // The right button of the confirm dialog carries out the deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_tv_right).performClick();
        waitFor(cancel::isFinishing);
        assertNull(store().user(user.getId()));
        assertEquals("您已注销账号", ShadowToast.getTextOfLatestToast());
        // Deleting the account also finishes the settings screen and resets MainAct's header to
        // logged out.
        assertTrue(settings.isFinishing());
        assertEquals("未登录", text(main, R.id.tv_user_name));
    }
}
