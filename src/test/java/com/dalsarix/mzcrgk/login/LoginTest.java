/*
 * Exercises SMS login against the server reached through ServerTest. MainAct's login cover opens
 * LoginAct, which checks the privacy tick and then the phone length before starting SendCodeAct.
 * SendCodeAct requests a code when it opens and logs in with the code the user enters. Tests read
 * the issued code from store(), then check the server's user record, the MMKVUtils state and which
 * screens are finishing. The main and login fields are set by openSendCode or by the test itself,
 * and later assertions read them.
 */
package com.dalsarix.mzcrgk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.ServerTest;
import com.dalsarix.mzcrgk.ui.activity.MainAct;
import com.dalsarix.mzcrgk.ui.activity.home.SelectSubCourseAct;
import com.dalsarix.mzcrgk.ui.activity.login.LoginAct;
import com.dalsarix.mzcrgk.ui.activity.login.SendCodeAct;
import com.dalsarix.mzcrgk.ui.activity.question.QuestionBankFragment;
import com.dalsarix.mzcrgk.utls.MMKVUtils;
import com.dalsarix.mzcrgk.utls.RetrofitFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** SMS login from MainAct's covered 题库 tab through LoginAct and SendCodeAct. */
public class LoginTest extends ServerTest {

    /**
     * This number has eleven digits, the length LoginAct accepts. SendCodeAct shows it masked as
     * 139****5678.
     */
    private static final String PHONE = "13912345678";

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        return launch(type, intent).get();
    }

    /** Follows the screen's next started activity, which must be of the given type. */
    private <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each launch is followed only
        // once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // settle runs the work the click posted before the test reads the screen.
        settle();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private MainAct main;
    private LoginAct login;

    /** From MainAct's 题库 cover to SendCodeAct with the phone typed and the privacy box ticked. */
    private SendCodeAct openSendCode() {
        main = open(MainAct.class, null);
        tap(main, R.id.view_question_login_check);
        login = follow(main, LoginAct.class);
        type(login, R.id.et_phone, PHONE);
        tap(login, R.id.ll_private);
        tap(login, R.id.cv_send_code);
        SendCodeAct code = follow(login, SendCodeAct.class);
        // Waiting for this toast ensures the server has issued a code before a test reads it
        // through store().lastCode.
        waitFor(() -> "验证码已发送!".equals(ShadowToast.getTextOfLatestToast()));
        return code;
    }

    @Test
    public void theServersCodeLogsInAndUncoversTheQuestionTab() {
        SendCodeAct code = openSendCode();
        assertEquals("短信验证码已发送 139****5678", ((TextView) code.findViewById(R.id.tv_send_msg)).getText().toString());
        assertEquals("重新获取60s", ((TextView) code.findViewById(R.id.tv_code_msg)).getText().toString());

        // Entering the code the server last issued for this phone makes the login succeed.
        type(code, R.id.et_code, store().lastCode(PHONE));
        tap(code, R.id.cv_login);
        waitFor(() -> "登陆成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(PHONE, store().userByPhone(PHONE).get("tel"));
        // The uid the server assigned to the new user is the one kept in MMKVUtils.
        assertEquals(store().userByPhone(PHONE).get("uid"), MMKVUtils.getInstance().getUserId());
        assertTrue(code.isFinishing());
        assertTrue(login.isFinishing());
        // After login, MainAct hides the bottom login cover over the question tab.
        assertEquals(View.GONE, main.findViewById(R.id.ll_bottom_menu_login_check).getVisibility());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndStoresNoUser() {
        SendCodeAct code = openSendCode();
        // Checks on the client come first: an empty code, then a five-digit code, are each refused
        // with a toast.
        tap(code, R.id.cv_login);
        assertEquals("请输入验证码!", ShadowToast.getTextOfLatestToast());
        type(code, R.id.et_code, "12345");
        tap(code, R.id.cv_login);
        assertEquals("请输入6位验证码!", ShadowToast.getTextOfLatestToast());

        // This yields a six-digit code that always differs from the issued one. If the issued code
        // is 000000 it uses 111111; otherwise it uses 000000.
        String wrong = store().lastCode(PHONE).equals("000000") ? "111111" : "000000";
        type(code, R.id.et_code, wrong);
        tap(code, R.id.cv_login);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code stores no user, locally or on the server, and neither screen finishes.
        assertNull(MMKVUtils.getInstance().getUserInfo());
        assertNull(store().userByPhone(PHONE));
        assertFalse(code.isFinishing());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aFailedSendLetsTheUserAskAgain() {
        // The base URL property points at a port with no listener, so the first send fails. The
        // finally block restores the old value even if waitFor throws, so later requests reach the
        // server again.
        String server = System.getProperty(RetrofitFactory.BASE_URL_PROPERTY);
        System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, "http://127.0.0.1:1/");   // nothing answers there
        SendCodeAct code;
        try {
            code = open(SendCodeAct.class, new Intent(RuntimeEnvironment.getApplication(), SendCodeAct.class).putExtra("phone", PHONE));
            waitFor(() -> ShadowToast.shownToastCount() > 0);
        } finally {
            System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, server);
        }
        // Tapping the countdown label after a failed send asks for a code again, and the countdown
        // restarts at 60 seconds.
        tap(code, R.id.tv_code_msg);
        waitFor(() -> "验证码已发送!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("重新获取60s", ((TextView) code.findViewById(R.id.tv_code_msg)).getText().toString());
    }

    @Test
    public void aLoginBeforeAnySubjectIsChosenLeavesTheQuestionTabAsItWas() {
        main = open(MainAct.class, null);
        // With no stored subject, the question tab launches the subject picker. The intent is
        // checked but never followed, so no subject is ever stored.
        tap(main, R.id.rb_question);   // no subject stored: the tab asks for one, the user leaves the picker
        assertEquals(SelectSubCourseAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        View tab = fragment(main, QuestionBankFragment.class).requireView();
        SendCodeAct code = open(SendCodeAct.class, new Intent(main, SendCodeAct.class).putExtra("phone", PHONE));
        waitFor(() -> "验证码已发送!".equals(ShadowToast.getTextOfLatestToast()));
        type(code, R.id.et_code, store().lastCode(PHONE));
        tap(code, R.id.cv_login);
        waitFor(() -> "登陆成功".equals(ShadowToast.getTextOfLatestToast()));
        // The loading view stays visible, which shows that the login did not start a question
        // load.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_loading).getVisibility());   // no load started without a subject
    }

    @Test
    public void loginAsksForThePrivacyTickThenAnElevenCharacterPhone() {
        // The privacy tick is checked before the phone length. First an eleven-digit phone without
        // the tick gets the privacy toast. Then, with the tick, a ten-digit phone gets the phone
        // toast. No activity is started.
        login = open(LoginAct.class, null);
        type(login, R.id.et_phone, PHONE);
        tap(login, R.id.cv_send_code);
        assertEquals("请勾选隐私协议！", ShadowToast.getTextOfLatestToast());
        tap(login, R.id.ll_private);
        type(login, R.id.et_phone, "1391234567");
        tap(login, R.id.cv_send_code);
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
