/*
 * Details tab of the course screen. newInstance stores the course as a serializable argument, and
 * initView reads it back to fill in the name, the price, a buy-count line and a circle-cropped
 * banner. It then renders the course's HTML content in a Tencent X5 WebView.
 */
package com.dalsarix.mzcrgk.ui.activity.course;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.taltevan.utils.ImageLoader;

import com.taltevan.common.ResumeLazyFragment;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.course.CourseBean;
import com.dalsarix.mzcrgk.utls.BaseWebViewClient;

public class CourseDetailsFragment extends ResumeLazyFragment {

    /**
     * The course travels through the arguments bundle, so it must be Serializable. A recreated
     * fragment can rebuild it from there.
     */
    public static CourseDetailsFragment newInstance(CourseBean courseBean) {
        CourseDetailsFragment fragment = new CourseDetailsFragment();
        Bundle                args     = new Bundle();
        args.putSerializable("INTENT_OBJECT", courseBean);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.wv_course)
    WebView  wvCourse;
    @BindView(R.id.img_course)
    ImageView imgCourse;


    private CourseBean mIntentCourseBean;

    @Override
    public int getLayoutResId() {
        return R.layout.course_details_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Read here instead of in onCreate because initView runs once the bound views exist.
        mIntentCourseBean = (CourseBean) getArguments().getSerializable("INTENT_OBJECT");
        tvCourseName.setText(mIntentCourseBean.getTitle());
        tvPrice.setText(mIntentCourseBean.getPrice());
        // A buy_num of 12 produces "共有12人购买".
        tvBuyNum.setText("共有" + mIntentCourseBean.getBuy_num() + "人购买");
        ImageLoader.loadCircleCrop(mContext, mIntentCourseBean.getBanner(), imgCourse);
        initWebView();
    }


    private void initWebView() {
        WebSettings webSetting = wvCourse.getSettings();
        // The cache is cleared so that each time the page opens it renders the current content
        // rather than a cached copy.
        wvCourse.clearCache(true);
        wvCourse.setWebChromeClient(new WebChromeClient());
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setLoadWithOverviewMode(true);
        // 150 means the page starts at 150 percent zoom.
        wvCourse.setInitialScale(150);
        wvCourse.setWebViewClient(new BaseWebViewClient(mContext));
        // The content is an HTML string and not a URL. With a null base URL, relative links in it
        // have no base to resolve against.
        wvCourse.loadDataWithBaseURL(null, mIntentCourseBean.getContent(), "text/html", "UTF-8", null);
    }
}
