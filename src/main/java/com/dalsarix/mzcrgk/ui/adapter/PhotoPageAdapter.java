/*
 * Serves a fixed list of views as picture-viewer pages: each page is added to the container as the
 * view itself and removed from it again when the page is destroyed.
 */
package com.dalsarix.mzcrgk.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Pages of the picture viewer: page i shows the i-th of the given views.
 */
public class PhotoPageAdapter extends PagerAdapter {

    private final ArrayList<View> mViews;

    public PhotoPageAdapter(ArrayList<View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key is the view itself, so identity comparison matches page to view.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The same instance is added each time; destroyItem must remove it first, because a view
        // can have only one parent.
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
