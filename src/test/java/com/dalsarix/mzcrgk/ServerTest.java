package com.dalsarix.mzcrgk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalsarix.mzcrgk.entity.mine.UserInfo;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;
import com.dalsarix.mzcrgk.utls.RetrofitFactory;
import com.dalsarix.mzcrgk.utls.SdkUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.Store;
import stubserver.StubServer;

/** Base of the tests that drive the app: the app's server stand-in on a free port of this machine, reset before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetServer() {
        store().reset();
        MMKVUtils.getInstance().agreePrivateDialog();
        // What BaseApplication does on a launch after consent (consent is stored only now).
        SdkUtils.initSdk();
    }

    /** Screens a test started, oldest first; the system destroys them when the test ends. */
    protected static final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Runs what the main looper still holds (ButterKnife re-enables clicks through a message it
     * posts), then closes the test's screens, so none stays registered on the static EventBus.
     */
    @After
    public void closeScreens() {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        screens.clear();
    }

    /** Starts a screen as the system does for the intent. */
    protected static <A extends Activity> ActivityController<A> launch(Class<A> type, Intent intent) {
        ActivityController<A> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen;
    }

    /** The screen's fragment of that type. */
    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    protected static Store store() {
        return server.store();
    }

    /** Logs in through the app's own login API with the code the stand-in issued; returns the stored user. */
    protected static UserInfo login(String phone) {
        HttpManager.getLoginApi().sendCode(phone).blockingFirst();
        UserInfo user = HttpManager.getLoginApi().codeLogin(phone, store().lastCode(phone), "2").blockingFirst().getData();
        MMKVUtils.getInstance().setUserInfo(user);
        return user;
    }

    /** A hand-in of chapter one (subject 1281) through the app's own API, as chapter practice sends it. */
    protected static void chapterHandIn(String uid, String questionIds, String answers) {
        Map<String, String> form = new HashMap<>();
        form.put("uid", uid);
        form.put("chapterId", "2001");
        form.put("courseId", "1281");
        form.put("questionIds", questionIds);
        form.put("didAnswerSet", answers);
        assertEquals(200, HttpManager.getQuestionApi().submitQuestionData(form).blockingFirst().getCode());
    }

    /** Runs the main looper while background requests answer, until the condition holds (at most 5 s). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 5 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending requests answer and the main looper run for a while. */
    protected static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
