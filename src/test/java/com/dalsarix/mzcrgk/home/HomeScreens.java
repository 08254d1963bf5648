package com.dalsarix.mzcrgk.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.ServerTest;
import com.dalsarix.mzcrgk.ui.activity.MainAct;
import com.dalsarix.mzcrgk.ui.activity.home.HomeFragment;
import com.youth.banner.Banner;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** What the home-tab tests share (on a tall screen, so that lists bind every row): MainAct with its home tab, taps on list rows, following started screens. */
@Config(qualifiers = "w360dp-h1600dp")
abstract class HomeScreens extends ServerTest {

    protected MainAct main;

    protected <A extends Activity> A start(Class<A> cls, Intent intent) {
        return launch(cls, intent).get();
    }

    /** Starts MainAct (page 0 is the home tab) and returns the home tab's view once news and schools have arrived. */
    protected View openHome() {
        main = start(MainAct.class, null);
        View home = fragment(main, HomeFragment.class).requireView();
        waitFor(() -> count(home, R.id.rv_news) > 0 && count(home, R.id.rv_school) > 0);
        return home;
    }

    protected static int count(View root, int listId) {
        RecyclerView rv = root.findViewById(listId);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Lays the whole window out at its size, so that lists bind their rows. */
    protected static void layout(View any) {
        View root = any.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    /** Row i of a list, laid out and bound. */
    protected static View row(RecyclerView rv, int i) {
        layout(rv);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i, holder);
        return holder.itemView;
    }

    protected static View row(View root, int listId, int i) {
        return row((RecyclerView) root.findViewById(listId), i);
    }

    /** The text of view id in each row of a list. */
    protected static List<String> texts(View root, int listId, int id) {
        return texts((RecyclerView) root.findViewById(listId), id);
    }

    protected static List<String> texts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(text(row(rv, i), id));
        }
        return out;
    }

    /** Page i (0-based, past the loop's extra page) of a banner, shown and bound. */
    protected static View bannerPage(Banner<?, ?> banner, int i) {
        banner.setCurrentItem(i + 1, false);
        return row((RecyclerView) banner.getViewPager2().getChildAt(0), i + 1);
    }

    /** A tap, then the main looper runs (ButterKnife's click debounce re-arms on it). */
    protected static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the view LoadSir shows in place of a list (error: "加载失败，点击重试"), or null when the list shows. */
    protected static String stateText(View container) {
        View shown = shownState(container);
        if (shown == container) {
            return null;
        }
        ViewGroup retry = shown.findViewById(com.taltevan.common.R.id.ll_click_view);
        return ((TextView) retry.getChildAt(1)).getText().toString();
    }

    /** The view LoadSir shows in place of a list's container (the container itself when loaded). */
    protected static View shownState(View container) {
        ViewGroup frame = (ViewGroup) container.getParent();
        View shown = null;
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i).getVisibility() == View.VISIBLE) {
                assertEquals(null, shown);
                shown = frame.getChildAt(i);
            }
        }
        return shown;
    }

    /** The popup shown last (its Dialog). */
    protected static Dialog shownDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        assertTrue("no popup", shown.size() > 0);
        return shown.get(shown.size() - 1);
    }

    /** The screen the activity started last, as started with that intent. */
    protected <A extends Activity> A follow(Activity from, Class<A> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return start(cls, next);
    }
}
