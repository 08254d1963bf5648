/*
 * Robolectric tests of the launch path. AppSplashAct shows a consent dialog unless MMKVUtils
 * already records agreement, and the dialog's confirm or cancel view decides whether the app goes
 * on. Once consent exists, the splash starts AdvertisementActivity within one second of
 * main-looper time. That page's countdown runs on RxJava's computation scheduler and ends by
 * starting MainAct. The helper advances the looper and reads the next started intent.
 */
package com.dalsarix.mzcrgk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalsarix.mzcrgk.base.BaseApplication;
import com.dalsarix.mzcrgk.ui.activity.AdvertisementActivity;
import com.dalsarix.mzcrgk.ui.activity.AppSplashAct;
import com.dalsarix.mzcrgk.ui.activity.MainAct;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

/** Privacy consent on first launch, the ad page's countdown, then MainAct. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void tearDown() {
        // Undoes setComputationSchedulerHandler. Without this, later tests in the same JVM would
        // get the TestScheduler, whose clock only moves when a test advances it.
        RxJavaPlugins.reset();
    }

    /**
     * Runs every main-looper task due within one second of fake time, which covers the splash's
     * delayed start. It then pops the next started intent, so null means nothing was started.
     */
    private static Intent startedAfterOneSecond(AppSplashAct splash) {
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void agreeingStoresConsentAndLeadsThroughTheAdPageToMainAct() {
        AppSplashAct splash = Robolectric.buildActivity(AppSplashAct.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(MMKVUtils.getInstance().isAgreePrivate());

        // The confirm tap must record consent and set BaseApplication.mWxApi, and the dialog must
        // close.
        dialog.findViewById(R.id.pop_tv_ok).performClick();
        assertTrue(MMKVUtils.getInstance().isAgreePrivate());
        assertNotNull(BaseApplication.mWxApi);
        assertFalse(dialog.isShowing());
        Intent ad = startedAfterOneSecond(splash);
        assertEquals(AdvertisementActivity.class.getName(), ad.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The handler has to be installed before the activity is built. Otherwise the countdown
        // would already be holding the real computation scheduler, and the test could not step its
        // time.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        AdvertisementActivity adPage = Robolectric.buildActivity(AdvertisementActivity.class, ad).setup().get();
        // triggerActions runs only the tasks due at time zero, and idling the main looper delivers
        // their result to the label. With time still left, no screen has been started yet.
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("跳过 2S", ((TextView) adPage.findViewById(R.id.tv_skip)).getText().toString());
        assertNull(shadowOf(adPage).getNextStartedActivity());
        // Two more seconds of scheduler time end the countdown, so the page starts MainAct and
        // finishes.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainAct.class.getName(), shadowOf(adPage).getNextStartedActivity().getComponent().getClassName());
        assertTrue(adPage.isFinishing());
    }

    @Test
    public void cancellingClosesTheApp() {
        AppSplashAct splash = Robolectric.buildActivity(AppSplashAct.class).setup().get();
        // Cancel finishes the splash without storing consent. Even after the delay, no screen is
        // started.
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_tv_cancle).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(MMKVUtils.getInstance().isAgreePrivate());
        assertNull(startedAfterOneSecond(splash));
    }

    @Test
    public void aLaterLaunchSkipsTheDialog() {
        // With consent stored first, no dialog is ever created, so getLatestDialog is null and the
        // splash goes straight on to the ad page.
        MMKVUtils.getInstance().agreePrivateDialog();
        AppSplashAct splash = Robolectric.buildActivity(AppSplashAct.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(AdvertisementActivity.class.getName(), startedAfterOneSecond(splash).getComponent().getClassName());
    }
}
