package com.dalsarix.mzcrgk.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * Pages of the home screen's ViewPager2 (one fragment per bottom tab), served straight from the
 * given list.
 */
public class HomePagerAdapter extends CommonViewPager2Adapter {

    public HomePagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> listFragment) {
        super(fragmentActivity, listFragment);
    }
}
