/*
 * Pages a list of question fragments by putting each fragment's own view straight into the
 * ViewPager, without a fragment pager adapter. When a page is first needed, its fragment is added
 * to the FragmentManager with no container. The adapter then attaches the fragment's view and
 * returns that view as the page key. The adapter is also the pager's page-change listener, and it
 * uses currentPageIndex to pause the page being left and resume the one selected.
 */
package com.dalsarix.mzcrgk.ui.adapter;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.dalsarix.mzcrgk.base.BaseQuestionFragment;

import androidx.annotation.Nullable;

import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

public class QuestionPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener{
    private List<BaseQuestionFragment> fragments;

    private FragmentManager fragmentManager;

    /*当前页码*/
    private int currentPageIndex = 0;

    private ViewPager viewPager;

    /**
     * If pager is null, nothing is wired and the caller must set the adapter and listener itself.
     */
    public QuestionPagerAdapter(FragmentManager fm, ViewPager pager, List<BaseQuestionFragment> fragmentArrayList) {
        fragments = fragmentArrayList;
        fragmentManager = fm;
        viewPager = pager;

        if (viewPager!=null) {
            viewPager.setAdapter(this);
            viewPager.setOnPageChangeListener(this);
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Pages are matched by identity, because instantiateItem returns the fragment's view as
        // the page object.
        return arg0 == arg1;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        super.startUpdate(container);
    }

    // POSITION_NONE: every page is treated as changed and recreated on refresh
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Both hints are set every time the page is instantiated, even when the fragment was added
        // before.
        Fragment currentFragment = fragments.get(position);
        currentFragment.setUserVisibleHint(true);
        currentFragment.setMenuVisibility(true);

        if (!currentFragment.isAdded()){
            // The fragment is tagged with its class's simple name, so several fragments of one
            // class share a tag.
            FragmentTransaction tx = fragmentManager.beginTransaction();
            tx.add(currentFragment,currentFragment.getClass().getSimpleName());
            tx.commit();
            // Running pending transactions right away creates the fragment's view now, so getView
            // below is not null for a newly added fragment.
            fragmentManager.executePendingTransactions();
        }
        if (currentFragment.getView() != null) {
            // A view can have only one parent, so it is attached only while detached; this also
            // skips views still in the pager from an earlier call.
            if (currentFragment.getView().getParent() == null){
                container.addView(currentFragment.getView());
            }
        }
        return currentFragment.getView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        // Only the view is removed; the fragment stays added, so a later instantiateItem
        // reattaches the same view without a new transaction.
        container.removeView((View) object);
    }

    @Override
    public Parcelable saveState() {
        // No pager state is saved, and restoreState ignores what it is given.
        return null;
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
    }

    /**
     * Index of the last selected page; it stays 0 until onPageSelected first runs.
     */
    public int getPosition() {
        return currentPageIndex;
    }

    /**
     * viewPager页数滑动状态监听回调
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The page being left is paused before the new one resumes, and the index is updated last.
        // For example, going from page 0 to page 3 calls onPause on fragment 0, then onResume on
        // fragment 3 if it is added, and then stores 3.
        fragments.get(currentPageIndex).onPause();
        if (fragments.get(position).isAdded()) {
            fragments.get(position).onResume();
        }
        currentPageIndex = position;
    }
}
