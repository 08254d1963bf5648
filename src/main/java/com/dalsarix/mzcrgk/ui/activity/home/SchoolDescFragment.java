/*
 * Shows a school's description as rich text in a lazily loaded page, or an empty state when there
 * is no description. newInstance stores the text in the arguments, initView reads it back, and
 * lazyLoad renders it.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.taltevan.common.ResumeLazyFragment;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.widget.rictextview.XRichText;

import com.taltevan.utils.EmptyUtils;

public class SchoolDescFragment extends ResumeLazyFragment {

    @BindView(R.id.xtv_html)
    XRichText xtvHtml;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    private String mDescription;

    /**
     * Passes the text through arguments so it survives re-creation of the fragment; a null
     * description is stored as is and leads to the empty view.
     */
    public static SchoolDescFragment newInstance(String description) {
        SchoolDescFragment schoolDescFragment = new SchoolDescFragment();
        Bundle bundle = new Bundle();
        bundle.putString("description", description);
        schoolDescFragment.setArguments(bundle);
        return schoolDescFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.school_desc_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // getArguments would be null if the fragment were built without newInstance.
        mDescription = getArguments().getString("description");
        setLoadSirView(llLoading);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        if (EmptyUtils.isEmpty(mDescription)) {
            showEmptyView();
            return;
        }
        // Reached only with non-empty text; the content is filled in before showSuccess is called.
        xtvHtml.text(mDescription);
        showSuccess();
    }


}
