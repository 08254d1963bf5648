/*
 * Shows a major's description as rich text inside a lazily loaded fragment. newInstance stores the
 * text in the arguments bundle, initView reads it back and hands the loading container to the base
 * class, and lazyLoad either renders it into the XRichText view and switches to the success state
 * or shows the empty state.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.taltevan.common.ResumeLazyFragment;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.widget.rictextview.XRichText;

import com.taltevan.utils.EmptyUtils;

/**
 *
 * 专业简介
 */
public class MajorDescFragment extends ResumeLazyFragment {


    @BindView(R.id.xtv_html)
    XRichText xtvHtml;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    private String mDescription;

    public static MajorDescFragment newInstance(String description) {
        MajorDescFragment fragment = new MajorDescFragment();
        Bundle bundle = new Bundle();
        bundle.putString("description",description);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.school_desc_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mDescription = getArguments().getString("description");

        setLoadSirView(llLoading);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Null and empty descriptions both take the empty branch, so the rich text view is never
        // given one.
        if (EmptyUtils.isEmpty(mDescription)){
            showEmptyView();
        }else {
            xtvHtml.text(mDescription);
            showSuccess();
        }
    }
}
