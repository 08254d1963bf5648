/*
 * Feeds a list of fragments to a ViewPager2, with page n showing the nth fragment in the list. The
 * list is stored as passed, with no copy, so the page count follows its size at the time it is
 * read.
 */
package com.dalsarix.mzcrgk.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.annotation.NonNull;

import java.util.List;

public class CommonViewPager2Adapter extends FragmentStateAdapter {

    private List<Fragment> listFragment;

    /**
     * FragmentStateAdapter takes its fragment manager and lifecycle from the activity here. The
     * Fragment overload below uses the fragment's child fragment manager and its lifecycle
     * instead.
     */
    public CommonViewPager2Adapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> listFragment) {
        super(fragmentActivity);
        this.listFragment = listFragment;
    }

    public CommonViewPager2Adapter(@NonNull Fragment fragment, List<Fragment> listFragment) {
        super(fragment);
        this.listFragment = listFragment;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance already held in the list rather than creating a new one. A position
        // outside the list throws IndexOutOfBoundsException.
        return listFragment.get(position);
    }

    @Override
    public int getItemCount() {
        return listFragment.size();
    }
}
