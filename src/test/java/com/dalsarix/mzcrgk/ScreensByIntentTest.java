/*
 * Starts screens that nothing in the app navigates to, each from a plain intent, after seeding the
 * stub server through the app's own APIs or MMKV. The tests then wait for lists to fill and check
 * the texts shown. Screens are started through ServerTest.launch, so each one is closed after its
 * test. list waits for rows and lays the RecyclerView out at a fixed size, because row can only
 * read view holders that layout created. tap and nextStarted move the main looper and read the
 * queue of started intents, which many checks rely on.
 */
package com.dalsarix.mzcrgk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalsarix.mzcrgk.entity.home.SelectCourseBean;
import com.dalsarix.mzcrgk.entity.mine.UserInfo;
import com.dalsarix.mzcrgk.ui.activity.LookBigPicAct;
import com.dalsarix.mzcrgk.ui.activity.PaySuccessfulAct;
import com.dalsarix.mzcrgk.ui.activity.course.ExaminationDataAct;
import com.dalsarix.mzcrgk.ui.activity.home.ProblemAct;
import com.dalsarix.mzcrgk.ui.activity.mine.MineCourseOrderAct;
import com.dalsarix.mzcrgk.ui.activity.mine.OpenVipAct;
import com.dalsarix.mzcrgk.ui.activity.question.CollectionQuestionAct;
import com.dalsarix.mzcrgk.ui.activity.question.CollectionQuestionListAct;
import com.dalsarix.mzcrgk.ui.activity.question.WrongQuestionAct;
import com.dalsarix.mzcrgk.ui.activity.question.WrongQuestionListAct;
import com.dalsarix.mzcrgk.ui.activity.sign.SignAct;
import com.dalsarix.mzcrgk.ui.activity.sign.SignPayAct;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The screens no route opens, each started by its intent as the system would. */
public class ScreensByIntentTest extends ServerTest {

    private static <A extends Activity> A start(Class<A> type) {
        // Intent with no extras, as for a screen that needs none.
        return start(new Intent(RuntimeEnvironment.getApplication(), type), type);
    }

    private static <A extends Activity> A start(Intent intent, Class<A> type) {
        // Going through launch records the screen so ServerTest closes it after the test.
        return launch(type, intent).get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity act, int id) {
        return text(act.getWindow().getDecorView(), id);
    }

    private static void tap(View view) {
        view.performClick();
        // Idling after the click runs whatever the click posted, such as dialogs, starts and
        // ButterKnife's re-enabling of clicks, before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the list to hold `count` rows of its own (a paged list adds a load-state row) and lays it out. */
    private static RecyclerView list(Activity act, int count) {
        RecyclerView list = act.findViewById(R.id.rv_list);
        // Waits until the adapter exists and holds exactly count data rows, for example 3 FAQ rows
        // even if a load-state footer is also present.
        waitFor(() -> list.getAdapter() != null && rows(list) == count);
        // A fixed 1080 × 6000 layout creates view holders for the rows, since
        // findViewHolderForAdapterPosition only finds rows that were laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    private static int rows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // In a ConcatAdapter, the first child adapter holds the data rows, so the load-state row
        // added after it is left out of the count.
        return adapter instanceof ConcatAdapter ? ((ConcatAdapter) adapter).getAdapters().get(0).getItemCount() : adapter.getItemCount();
    }

    private static View row(RecyclerView list, int i) {
        // Only valid after list has laid the rows out; otherwise there is no holder to read.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static Intent nextStarted() {
        // Each call removes the intent it returns, so successive calls give successive starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void chooseChinese() {
        SelectCourseBean chinese = new SelectCourseBean();
        chinese.setId("1281");
        chinese.setTitle("语文");
        // Stored as the chosen subject, so screens that read it use subject 1281, the same course
        // chapterHandIn sends.
        MMKVUtils.getInstance().setSelectSubCourse(chinese);
    }

    @Test
    public void problemListShowsTheFaq() {
        ProblemAct act = start(ProblemAct.class);
        assertEquals("常见问题", text(act, R.id.tv_title));
        // Waits for the three FAQ rows, then reads the second.
        View second = row(list(act, 3), 1);
        assertEquals("成人高考一年考几次？", text(second, R.id.tv_title));
        assertEquals("每年一次，10月中下旬全国统一考试。", text(second, R.id.tv_content));
        assertEquals("考试", text(second, R.id.rtv_tag));
        assertEquals("2024-08-02", text(second, R.id.tv_time));
    }

    @Test
    public void orderListShowsTheUsersUnpaidOrdersNewestFirst() {
        UserInfo user = login("13800000011");
        // One course order and one VIP order are created before the screen opens. The VIP order
        // was made last and is expected in row 0, which matches newest first.
        HttpManager.getCourseApi().getCourseOrderInfo(user.getUid(), "1").blockingFirst();
        HttpManager.getPersonalApi().payVip(user.getUid(), "3", "android").blockingFirst();
        MineCourseOrderAct act = start(MineCourseOrderAct.class);
        assertEquals("我的订单", text(act, R.id.tv_title));
        RecyclerView orders = list(act, 2);
        View vip = row(orders, 0), course = row(orders, 1);
        assertEquals("年度会员", text(vip, R.id.tv_course_name));
        assertEquals("￥299.00", text(vip, R.id.tv_course_price));
        assertEquals("成考语文零基础精讲班", text(course, R.id.tv_course_name));
        // The order number is compared with the first order the stub store recorded, which is the
        // course order.
        assertEquals("订单号：" + store().orders().get(0).get("ordersn"), text(course, R.id.tv_order_sn));
        assertEquals("订单状态：未发货", text(course, R.id.tv_order_state));

        // reset clears the stored accounts and orders, so logging in again with the same phone
        // gives an account with no orders.
        store().reset();   // an account with no orders is logged in now; a refresh clears the rows
        login("13800000011");
        // refreshList(false) reloads the list, and list(act, 0) then waits until no data rows
        // remain.
        act.refreshList(false);
        list(act, 0);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void examinationDataListsTheMaterialsTypeByType() {
        ExaminationDataAct act = start(ExaminationDataAct.class);
        assertEquals("密押资料", text(act, R.id.tv_title));
        RecyclerView list = list(act, 5);   // 2 outlines, 2 review notes, 1 past-paper set
        // Row 2 is the first review note, after the two outlines.
        assertEquals("语文高频考点汇总", text(row(list, 2), R.id.tv_title));
        View first = row(list, 0);
        assertEquals("2024年成人高考语文考试大纲", text(first, R.id.tv_title));
        assertEquals("立即查看", text(first, R.id.rtv_get_data));
    }

    @Test
    public void wrongAndCollectionRecordsOpenTheirBooks() {
        UserInfo user = login("13800000012");
        chooseChinese();
        // Two answered questions are handed in and one question is collected, so the
        // wrong-question book should count 2 and the collection 1.
        chapterHandIn(user.getUid(), "30001|30002", "A|A");
        Map<String, String> collect = new HashMap<>();
        collect.put("uid", user.getUid());
        collect.put("courseId", "1281");
        collect.put("questionId", "30003");
        collect.put("status", "1");
        HttpManager.getQuestionApi().collectionQuestionData(collect).blockingFirst();

        WrongQuestionListAct wrong = start(WrongQuestionListAct.class);
        assertEquals("错题合集", text(wrong, R.id.tv_title));
        View book = row(list(wrong, 1), 0);
        assertEquals("语文", text(book, R.id.tv_title));
        assertEquals("2道", text(book, R.id.tv_sum));
        tap(book);
        Intent open = nextStarted();
        assertEquals(WrongQuestionAct.class.getName(), open.getComponent().getClassName());
        // The tapped book passes the subject id set by chooseChinese as the "id" extra.
        assertEquals("1281", open.getStringExtra("id"));

        CollectionQuestionListAct collections = start(CollectionQuestionListAct.class);
        assertEquals("我的收藏", text(collections, R.id.tv_title));
        View collected = row(list(collections, 1), 0);
        assertEquals("1道", text(collected, R.id.tv_sum));
        tap(collected);
        assertEquals(CollectionQuestionAct.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void signFormReachesItsPayStepAndAnUnpaidOrder() {
        UserInfo user = login("13800000013");
        SignAct sign = start(SignAct.class);
        assertEquals("成考预报名系统", text(sign, R.id.tv_title));
        // The consent dialog opens with the sign screen, and its close button is hidden, so it can
        // only be answered.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertEquals("信息安全指引", text(consent.getWindow().getDecorView(), R.id.pop_tv_title));
        assertFalse(consent.findViewById(R.id.pop_img_close).isShown());
        tap(consent.findViewById(R.id.pop_tv_right));   // 同意
        tap(sign.findViewById(R.id.rtv_select_province));   // closed without a pick: the school still needs one
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.img_close));
        // Done twice to show that the school picker refuses the same way each time: a toast, and
        // no picker dialog showing.
        for (int i = 0; i < 2; i++) {
            tap(sign.findViewById(R.id.rtv_select_school));
            assertEquals("请先选择报名省份！", ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // Order matters, because the school needs a province and, by the same rule, the major
        // follows the school; each picker takes its first choice.
        for (int picker : new int[]{R.id.rtv_select_province, R.id.rtv_select_school, R.id.rtv_select_major}) {
            tap(sign.findViewById(picker));
            RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
            // The choices come from the stub server, so the list is empty until the request
            // answers.
            waitFor(() -> choices.getAdapter().getItemCount() > 0);
            choices.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            choices.layout(0, 0, 1000, 2000);
            tap(row(choices, 0));
        }
        ((EditText) sign.findViewById(R.id.et_name)).setText("王芳");
        ((EditText) sign.findViewById(R.id.et_phone)).setText("13800000013");
        tap(sign.findViewById(R.id.ck_private));
        tap(sign.findViewById(R.id.rtv_submit));
        // peekNextStartedActivity leaves the intent in the queue, so nextStarted below still
        // returns it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        SignPayAct pay = start(nextStarted(), SignPayAct.class);
        assertEquals("报名缴费", text(pay, R.id.tv_title));
        assertEquals("王芳", text(pay, R.id.tv_name));
        assertEquals("150.00", text(pay, R.id.tv_price));
        tap(pay.findViewById(R.id.rtv_submit));
        // The order is written by the stub server when the pay request arrives, so the test waits
        // for it.
        waitFor(() -> store().orders().size() == 1);
        Map<String, String> order = store().orders().get(0);
        assertEquals("sign", order.get("kind"));
        assertEquals(user.getUid(), order.get("uid"));
        // The order's goodsId is the id of the registration created by the submit above.
        assertEquals(store().registrations().get(0).get("id"), order.get("goodsId"));
        assertEquals("150.00", order.get("price"));
        assertEquals("0", order.get("status"));
    }

    @Test
    public void paySuccessShowsWhatTheLastPayRequestWasFor() {
        login("13800000014");
        OpenVipAct vip = start(OpenVipAct.class);
        // Waits for the plan prices to load from the stub server before anything is tapped.
        waitFor(() -> text(vip, R.id.rtv_price_three).equals("299.00"));
        tap(vip.findViewById(R.id.ll_read_service));
        tap(vip.findViewById(R.id.rl_open_vip));
        // A stored pay record shows the pay request was made; PaySuccessfulAct then shows what
        // that record was for.
        waitFor(() -> MMKVUtils.getInstance().getPayRecordBean() != null);

        PaySuccessfulAct done = start(PaySuccessfulAct.class);
        assertEquals("付款成功", text(done, R.id.tv_title));
        assertEquals("月度会员", text(done, R.id.tv_content));
        assertEquals("查看我的资料包", text(done, R.id.rtv_btn_one));
        assertEquals("开始做题", text(done, R.id.rtv_btn_two));
        // Discards any start left in the queue, so the next check sees only the one the button
        // causes.
        nextStarted();
        tap(done.findViewById(R.id.rtv_btn_one));
        assertEquals(ExaminationDataAct.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(done.isFinishing());
    }

    @Test
    public void bigPicturesPageWithACounter() {
        // The image URLs point at the stub server, so any load goes to it.
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(server.baseUrl() + "img/data/501.png",
                server.baseUrl() + "img/data/502.png", server.baseUrl() + "img/data/503.png"));
        LookBigPicAct act = start(new Intent(RuntimeEnvironment.getApplication(), LookBigPicAct.class)
                .putExtra(LookBigPicAct.INTENT_PHOTOS, photos).putExtra(LookBigPicAct.INTENT_POSITION, 1), LookBigPicAct.class);
        ViewPager pager = act.findViewById(R.id.vp_pic);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2 / 3", text(act, R.id.tv_num));
        pager.setCurrentItem(2);
        assertEquals("3 / 3", text(act, R.id.tv_num));
        // Tapping a page view finishes the screen.
        tap(pager.getChildAt(0));
        assertTrue(act.isFinishing());
    }
}
