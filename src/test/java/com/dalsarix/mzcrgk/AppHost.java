/*
 * Runs the app's first launch under Robolectric as a scripted walk: it starts the stub server,
 * points the app's base URL at it, then moves from splash to ad to main. Robolectric records a
 * screen's startActivity without creating the new screen, so follow advances time, reads the
 * recorded intent and builds that activity itself. show lays each screen's decor view out at a
 * fixed pixel size, widening it for scrolling content, and draws it plus any showing dialog into
 * one bitmap. It then saves the bitmap under a running counter and prints the visible texts
 * collected in tree order.
 */
package com.dalsarix.mzcrgk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarix.mzcrgk.ui.activity.AppSplashAct;
import com.dalsarix.mzcrgk.utls.RetrofitFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * The start command's host (README): does what the Android system would do for a first-time user
 * under Robolectric — starts the app's server stand-in, launches AppSplashAct, agrees to the
 * privacy dialog, follows each started screen, and for each one writes target/screens/NN-name.png
 * and prints its visible texts. Run by `mvn test -Dtest=AppHost`; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppHost {

    /**
     * Relative path, so the images land under the directory the test runs from.
     */
    private final File dir = new File("target/screens");
    /**
     * Pre-incremented in show, so the first image is numbered 01.
     */
    private int shots;

    @Test
    public void run() throws Exception {
        // Integer.getInteger yields 0 when stub.port is unset, which lets the stub server take a
        // free port, as in ServerTest.
        StubServer server = StubServer.start(Integer.getInteger("stub.port", 0));
        // Set before any screen is built, so the app's requests reach the stub server.
        System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, server.baseUrl());
        dir.mkdirs();
        try {
            Activity splash = Robolectric.buildActivity(AppSplashAct.class).setup().get();
            // Captured before the click below, so the splash image still shows the privacy dialog
            // on top.
            show(splash, "splash");
            ShadowDialog.getLatestDialog().findViewById(R.id.pop_tv_ok).performClick();
            // The splash is given 1 s of main-looper time before its started intent is read; the
            // ad screen gets 3 s below.
            Activity ad = follow(splash, 1000);
            show(ad, "ad");
            Activity main = follow(ad, 3000);
            settle();
            show(main, "main");
        } finally {
            server.stop();
        }
    }

    /** Lets time pass on the main looper and for background work, then opens the next started screen. */
    private Activity follow(Activity from, long millis) throws Exception {
        // Each 100 ms step really sleeps, so background threads such as network calls can
        // progress, and then advances the looper clock by the same amount so delayed posts fall
        // due. For example, 1000 ms gives 10 steps.
        for (long waited = 0; waited < millis; waited += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        // getNextStartedActivity takes the intent out of the recorded queue.
        Intent next = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        // Building from the intent keeps its extras for the new screen.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private void settle() throws InterruptedException {
        // 30 rounds of 100 ms, about 3 s, so the main screen's first requests can answer before
        // its image is taken.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // 720 × 1440 px matches the configured 360 × 720 dp at xhdpi's 2× density.
        int width = 720, height = 1440;
        // Tall enough for the whole of a scrolling page.
        View scroller = scrolling(root);
        if (scroller != null) {
            // Adds the part of the scroller's single child that overflows its viewport, measured
            // from the activity's own last layout. For example, a child of 2400 px in a 1300 px
            // viewport adds 1100 px, giving 2540. A child shorter than the viewport adds 0.
            height += Math.max(0, ((ViewGroup) scroller).getChildAt(0).getHeight() - scroller.getHeight());
        }
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View popup = dialog.getWindow().getDecorView();
            // AT_MOST lets the dialog wrap its content within the page size instead of filling it.
            popup.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            popup.layout(0, 0, popup.getMeasuredWidth(), popup.getMeasuredHeight());
            // Alpha 0x80 gives a black layer of about half opacity over the already drawn page,
            // imitating a dialog's dimming.
            canvas.drawARGB(0x80, 0, 0, 0);
            // Centres the popup: a 600 px wide popup on the 720 px page is shifted right by 60 px.
            canvas.translate((width - popup.getMeasuredWidth()) / 2f, (height - popup.getMeasuredHeight()) / 2f);
            popup.draw(canvas);
            texts.append("  [dialog]\n");
            collect(popup, texts);
        }
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " -> " + file + "\n" + texts);
    }

    /**
     * Depth-first search that returns the first visible NestedScrollView. A hidden one is not
     * returned, but its children are still searched, and an ancestor's visibility is not checked.
     */
    private static View scrolling(View view) {
        if (view.getVisibility() == View.VISIBLE && view instanceof androidx.core.widget.NestedScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = scrolling(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Skips a non-visible view together with its whole subtree. TextView subclasses such as
     * buttons and edit fields are included, and texts appear in child order.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
