/*
 * Shows a school's admission grade text as rich text in a lazily loaded page, or an empty state
 * when the text is missing. The text goes from newInstance through the arguments under "grade" to
 * initView, and lazyLoad renders it.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.taltevan.common.ResumeLazyFragment;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.widget.rictextview.XRichText;

import com.taltevan.utils.EmptyUtils;

public class SchoolGradeFragment extends ResumeLazyFragment {
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.xtv_grade)
    XRichText xtvGrade;
    private String mGrade;

    public static SchoolGradeFragment newInstance(String msg) {
        SchoolGradeFragment schoolGradeFragment = new SchoolGradeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("grade", msg);
        schoolGradeFragment.setArguments(bundle);
        return schoolGradeFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.school_grade_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Returns null if the key was never stored, and lazyLoad then shows the empty view.
        mGrade = getArguments().getString("grade");
        setLoadSirView(llLoading);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Null or empty grade text ends here without touching xtvGrade.
        if (EmptyUtils.isEmpty(mGrade)) {
            showEmptyView();
            return;
        }
        xtvGrade.text(mGrade);
        showSuccess();
    }
}
