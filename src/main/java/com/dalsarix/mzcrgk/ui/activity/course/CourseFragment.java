/*
 * Course section page with two tabs, all courses and exam materials, over a ViewPager2. The pages
 * are built on lazy load instead of in initView, so the child fragments are created only when this
 * page is first shown. The tab titles come from the same position index as the pages.
 */
package com.dalsarix.mzcrgk.ui.activity.course;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.taltevan.common.ResumeLazyFragment;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.ui.adapter.CommonViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends ResumeLazyFragment {

    @BindView(R.id.tab_course)
    TabLayout  tabCourse;
    @BindView(R.id.vp_course)
    ViewPager2 vpCourse;

    private List<String>   tabNames;
    private List<Fragment> fragments;

    @Override
    public int getLayoutResId() {
        return R.layout.course_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The lists are recreated here, so a repeated lazy load does not append duplicate tabs to
        // the old lists.
        tabNames = new ArrayList<>();
        fragments = new ArrayList<>();
        initTabAndVp();
    }

    private void initTabAndVp() {
        tabNames.add("所有课程");
        tabNames.add("备考资料");

        fragments.add(new AllCourseFragment());
        fragments.add(new AllExaminationDataFragment());

        // The adapter is hosted by this fragment, not by its activity, so the child pages follow
        // this fragment's lifecycle.
        CommonViewPager2Adapter adapter = new CommonViewPager2Adapter(this, fragments);
        vpCourse.setAdapter(adapter);
        // Tab text is taken from tabNames by position. Position 1, for example, shows "备考资料".
        new TabLayoutMediator(tabCourse, vpCourse, (tab, position) -> tab.setText(tabNames.get(position))).attach();
    }

}
