/*
 * Robolectric tests of the 报名 tab of MainAct, run against the server that ServerTest provides
 * (store(), settle(), waitFor() and login() come from there). Before each test the activity is
 * built, the tab's radio button is clicked and pending work is settled. The tests then drive the
 * form only through the helpers below: tap clicks and idles the main looper, pick opens a picker
 * dialog and chooses a row, and type and text write and read fields. They check the stored
 * registration, the order of the form's refusal toasts, and the intents and toasts that the tab's
 * links produce.
 */
package com.dalsarix.mzcrgk.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.ServerTest;
import com.dalsarix.mzcrgk.ui.activity.CommonWebAct;
import com.dalsarix.mzcrgk.ui.activity.login.LoginAct;
import com.dalsarix.mzcrgk.ui.activity.MainAct;
import com.dalsarix.mzcrgk.ui.activity.home.SchoolOrMajorSearchAct;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The pre-registration form and the links of the 报名 tab (SignFragment). */
public class SignTest extends ServerTest {

    /**
     * The MainAct under test, built afresh for each test by openSignTab.
     */
    private Activity main;

    @Before
    public void openSignTab() {
        main = Robolectric.buildActivity(MainAct.class).setup().get();
        main.findViewById(R.id.rb_sign).performClick();
        settle();
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // lets the debounced click listeners re-enable
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void type(int id, String value) {
        ((EditText) main.findViewById(id)).setText(value);
    }

    /** Opens a picker, waits for its list (at least two rows) and taps row `row`. */
    private void pick(int picker, String title, int row) {
        // The title check makes the test fail on the picker's own title rather than on a row
        // click, if the tap opened a different dialog.
        tap(picker);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = dialog.findViewById(R.id.rv_list);
        // The rows arrive from the server asynchronously, so the test waits for them; two rows are
        // needed because the first test picks row 1.
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        // The dialog's list gets no layout pass here until it is measured and laid out by hand,
        // and until then findViewHolderForAdapterPosition gives null; a fixed 1000 x 2000 box
        // leaves room for rows 0 and 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // A row click must both fill the field and close the picker.
        assertFalse(dialog.isShowing());
    }

    /**
     * Taps submit and returns the toast that tap raised; if no toast had been shown at all,
     * getTextOfLatestToast gives null and toString throws.
     */
    private String submitToast() {
        tap(R.id.rtv_submit);
        return ShadowToast.getTextOfLatestToast().toString();
    }

    @Test
    public void aRegistrationThroughTheFormIsStored() {
        // The level is set before the pickers, and the stored arrangement_id below is checked as
        // "2" against this choice.
        tap(R.id.rb_level_two);
        pick(R.id.rtv_select_province, "请选择省份", 1);
        pick(R.id.rtv_select_school, "请选择院校", 1);
        pick(R.id.rtv_select_major, "请选择专业", 1);
        assertEquals("广东省", text(R.id.rtv_select_province));
        assertEquals("广东工业大学", text(R.id.rtv_select_school));
        assertEquals("会计学", text(R.id.rtv_select_major));
        type(R.id.et_name, "李华");
        type(R.id.et_id_card, "440101199001011234");
        type(R.id.et_phone, "13800000001");
        type(R.id.et_wechat, "lihua_wx");
        tap(R.id.ck_private);
        tap(R.id.rtv_submit);
        // The submit reaches the store asynchronously, so the test polls until the registration is
        // there.
        waitFor(() -> !store().registrations().isEmpty());

        Map<String, String> r = store().registrations().get(0);
        // The form sends ids, not the names shown in the fields at the asserts above.
        assertEquals("44", r.get("province_id"));
        assertEquals("202", r.get("school_id"));
        assertEquals("2", r.get("arrangement_id"));
        assertEquals("20222", r.get("major_id"));
        assertEquals("李华", r.get("name"));
        assertEquals("440101199001011234", r.get("sfz"));
        assertEquals("13800000001", r.get("number"));
        assertEquals("lihua_wx", r.get("mailing_address"));
        assertEquals("成人高考网-Android", r.get("source"));
        // The success dialog only appears once the reply is handled, so the test waits for its
        // title view before reading it.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.pop_tv_title) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertEquals("提交报名表单成功，稍后会有咨询老师联系您！？",
                ((TextView) done.findViewById(R.id.pop_tv_title)).getText().toString());
    }

    @Test
    public void theFormsChecksStopTheSubmitInOrder() {
        // With nothing filled in, the province check is the first to stop the submit.
        assertEquals("请选择报名省份！", submitToast());
        // The notice link also needs a province: it toasts and starts no activity.
        tap(R.id.tv_sign_private);
        assertEquals("请先选择省份，才能为您展示对应省份的报名须知！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // the province list opened and closed without a pick; the school picker still asks for a province
        tap(R.id.rtv_select_province);
        // Closes the province list with its close button, so no province is picked.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_close).performClick();
        // The second round shows that the first refusal left the school picker still refusing,
        // rather than opening the province list; the reset makes each assertion read the toast
        // from its own tap.
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            tap(R.id.rtv_select_school);
            assertEquals("请先选择报名省份！", ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());   // not the province list again
        }

        pick(R.id.rtv_select_province, "请选择省份", 0);
        pick(R.id.rtv_select_school, "请选择院校", 0);
        pick(R.id.rtv_select_major, "请选择专业", 0);
        // After the pickers, the checks run name, then phone, then the notice checkbox; the ID
        // card and WeChat fields are never asked for.
        assertEquals("请输入姓名！", submitToast());
        type(R.id.et_name, "李华");
        assertEquals("请输入联系电话，方便老师通知您考试信息！", submitToast());
        type(R.id.et_phone, "13800000001");
        assertEquals("请勾选考生报名须知！", submitToast());
        // Lets any stray request finish before proving that nothing was stored.
        settle();
        assertTrue(store().registrations().isEmpty());
    }

    @Test
    public void theTabsLinksOpenTheirPages() {
        // The notice link needs a picked province; the page it opens then carries that province's
        // notice in WEB_HTML.
        pick(R.id.rtv_select_province, "请选择省份", 0);
        tap(R.id.tv_sign_private);
        Intent notice = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebAct.class.getName(), notice.getComponent().getClassName());
        assertTrue(notice.getStringExtra("WEB_HTML").contains("江西省成人高考报名须知"));
        // The web activity is built from the same intent to check the title it shows.
        Activity page = Robolectric.buildActivity(CommonWebAct.class, notice).setup().get();
        assertEquals("考生报名须知", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        tap(R.id.rl_search_money);
        Intent fees = shadowOf(main).getNextStartedActivity();
        assertEquals("缴费查询", fees.getStringExtra("WEB_TITLE"));
        assertTrue(fees.getStringExtra("WEB_URL").contains("do=SignUp_select"));

        // Robolectric has no WeChat client, so both WeChat links only toast; the reset between
        // them keeps the second assertion from passing on the first toast.
        tap(R.id.rl_take_photo);
        assertEquals("请安装微信客户端！", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        tap(R.id.rl_service_pop);
        assertEquals("请安装微信客户端！", ShadowToast.getTextOfLatestToast());

        // School search needs a logged-in user: the first tap opens LoginAct, and the same tap
        // after login opens the search.
        tap(R.id.rl_search_school);
        assertEquals(LoginAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        login("13800000002");
        tap(R.id.rl_search_school);
        Intent schools = shadowOf(main).getNextStartedActivity();
        assertEquals(SchoolOrMajorSearchAct.class.getName(), schools.getComponent().getClassName());
        // SEARCH_TYPE tells the search page which list to show: 0 for schools here, 1 for majors
        // below.
        assertEquals(0, schools.getIntExtra("SEARCH_TYPE", 0));
        tap(R.id.rl_search_major);
        Intent majors = shadowOf(main).getNextStartedActivity();
        assertEquals(SchoolOrMajorSearchAct.class.getName(), majors.getComponent().getClassName());
        assertEquals(1, majors.getIntExtra("SEARCH_TYPE", 0));
    }
}
