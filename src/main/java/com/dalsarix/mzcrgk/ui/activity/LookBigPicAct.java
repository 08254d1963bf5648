/*
 * Shows image URLs full screen in a swipeable pager with a "current / total" counter. initData
 * reads the URL list and start index from the intent, builds one zoomable PhotoView per URL into
 * mViews, hands them to PhotoPageAdapter and jumps to the start index. Tapping an image or the
 * close button finishes the screen.
 */
package com.dalsarix.mzcrgk.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.photoview.PhotoView;
import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.taltevan.utils.EmptyUtils;
import com.taltevan.utils.ImageLoader;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.ui.adapter.PhotoPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图
 */
public class LookBigPicAct extends BaseActivity {

    /**
     * The launcher must put a Serializable List of URL strings under "photos" and an int start
     * index under "position".
     */
    public static final String INTENT_PHOTOS = "photos";
    public static final String INTENT_POSITION = "position";
    @BindView(R.id.vp_pic)
    ViewPager vpPic;
    @BindView(R.id.tv_num)
    TextView tvNum;

    private List<String> mPhotos;
    private PhotoPageAdapter mPageAdapter;
    private int mSelectPosition;//默认显示的图片

    private ArrayList<View> mViews = null;


    /**
     * Builds one full-size PhotoView for a URL and appends it to mViews, so the views follow the
     * order of mPhotos. The list is created on the first call.
     */
    private void addPhotoView(String photo, int position) {
        if (mViews == null) {
            mViews = new ArrayList<>();
        }
        //加载url
        PhotoView imageView = new PhotoView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageLoader.load(mContext, photo, imageView);
        imageView.setOnClickListener(v -> finish());

        mViews.add(imageView);
    }

    @Override
    public int getResViewId() {
        return R.layout.look_big_pic_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initCustomStatus(2131034153);
        mPhotos = (List<String>) getIntent().getSerializableExtra(INTENT_PHOTOS);
        mSelectPosition = getIntent().getIntExtra(INTENT_POSITION,0);
        if (EmptyUtils.isEmpty(mPhotos)){
            showToast("无图片数据，请退出重试！");
            // With no photos the screen stays open with no adapter and no counter text, and the
            // close button still finishes it.
            return;
        }
        for (int i = 0; i < mPhotos.size(); i++) {
            addPhotoView(mPhotos.get(i), i);
        }
        vpPic.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages count from 0 and the counter from 1, so position 2 of 5 shows "3 / 5".
                tvNum.setText((position + 1) + " / " + mPhotos.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mPageAdapter = new PhotoPageAdapter(mViews);
        vpPic.setAdapter(mPageAdapter);
        // The counter starts at "1 / n" before the jump, and a non-zero start index then fires
        // onPageSelected, which replaces that text with the right page.
        tvNum.setText("1 / " + mPhotos.size());
        vpPic.setCurrentItem(mSelectPosition);
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @OnClick({R.id.img_finish})
    public void onBindClick(View v) {
        finish();
    }
}
