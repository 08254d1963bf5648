/*
 * Hosts a two-page search screen, with schools on page 0 and majors on page 1, and turns each
 * keyword or province change into one broadcast that the pages act on. The keyboard search action,
 * the search button, a tab change and the province-changed event 100 all end in getSearchData,
 * which posts event 400 with the trimmed keyword. Tab clicks and pager swipes share mSearchType
 * and both go through setSearchTypeSelect, so the tab styling and the pager stay in step.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.event.MessageEvent;
import com.dalsarix.mzcrgk.ui.adapter.CommonViewPager2Adapter;
import com.dalsarix.mzcrgk.utls.EventBusUtils;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolOrMajorSearchAct extends BaseActivity {


    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rtv_search)
    RTextView rtvSearch;
    @BindView(R.id.rtv_school_bg)
    RTextView rtvSchoolBg;
    @BindView(R.id.tv_school_tab_name)
    TextView tvSchoolTabName;
    @BindView(R.id.rtv_major_bg)
    RTextView rtvMajorBg;
    @BindView(R.id.tv_major_tab_name)
    TextView tvMajorTabName;
    @BindView(R.id.vp_shcool_or_major)
    ViewPager2 vpSchoolOrMajor;


    /**
     * Index of the selected page, 0 for schools and 1 for majors. It starts at 0 to match the
     * pager's initial item.
     */
    private int mSearchType=0;
    /**
     * Intent extra key for the page to open on. When the extra is absent, 0 is used.
     */
    public static final String INTENT_SEARCH_TYPE = "SEARCH_TYPE";


    @Override
    public int getResViewId() {
        return R.layout.school_major_search_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initCustomStatus(R.color.color_417ff7);
        // Returning true consumes the search action. Any other action falls through to the default
        // handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getSearchData();
                return true;
            }
            return false;
        });
        initVp();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    private void initVp(){
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new SearchSchoolFragment());
        fragmentList.add(new SearchMajorFragment());
        CommonViewPager2Adapter adapter = new CommonViewPager2Adapter(this, fragmentList);
        vpSchoolOrMajor.setAdapter(adapter);
        // Both pages exist from the start, so the search event a tab switch sends reaches the new page.
        vpSchoolOrMajor.setOffscreenPageLimit(1);
        vpSchoolOrMajor.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setSearchTypeSelect(position);
            }
        });
        // With the default 0, this already matches mSearchType, so the call returns early and the
        // tabs keep the layout's own styling. With 1, it restyles the tabs, moves the pager and
        // sends a search.
        setSearchTypeSelect(getIntent().getIntExtra(INTENT_SEARCH_TYPE,0));
    }


    private void setSearchTypeSelect(int index){
        // This return also ends re-entry. mSearchType is updated before setCurrentItem, and
        // setCurrentItem fires onPageSelected with the same index, which lands here and stops.
        if(index==mSearchType){
            return;
        }
        mSearchType=index;
        if(index==0){
            rtvSchoolBg.setBackgroundColorNormal(getColor(R.color.white));
            rtvMajorBg.setBackgroundColorNormal(getColor(R.color.color_f9faff));
            changeTextStatus(tvSchoolTabName,tvMajorTabName);
        }else{
            rtvMajorBg.setBackgroundColorNormal(getColor(R.color.white));
            rtvSchoolBg.setBackgroundColorNormal(getColor(R.color.color_f9faff));
            changeTextStatus(tvMajorTabName,tvSchoolTabName);
        }
        vpSchoolOrMajor.setCurrentItem(mSearchType);
        // Resends the current keyword after each tab change, so both lists reflect it.
        getSearchData();
    }

    /**
     * Marks the first label as selected (16sp, dark, bold) and the second as unselected (14sp,
     * lighter, normal weight).
     */
    private void changeTextStatus(TextView hightView,TextView unHightView){
        hightView.setTextSize(16);
        hightView.setTextColor(getColor(R.color.color_333333));
        hightView.setTypeface(null, Typeface.BOLD);
        unHightView.setTextSize(14);
        unHightView.setTextColor(getColor(R.color.color_666666));
        unHightView.setTypeface(null, Typeface.NORMAL);
    }
    @OnClick({R.id.img_finish, R.id.tv_province, R.id.rtv_search, R.id.rtv_school_bg, R.id.rtv_major_bg})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tv_province:
                startActivity(new Intent(mContext, SelectProvinceAct.class));
                break;
            case R.id.rtv_search:
                getSearchData();
                break;
            case R.id.rtv_school_bg:
                setSearchTypeSelect(0);
                break;
            case R.id.rtv_major_bg:
                setSearchTypeSelect(1);
                break;
            case R.id.img_service:
                HaoOuBaUtils.jumpWechatService(mContext);
                break;
        }
    }



    // Event 400 carries the search keyword to the school and major list pages
    private void getSearchData() {
        // Every call reaches each subscriber of event 400, so both pages re-query, not only the
        // visible one. An empty box sends an empty keyword.
        EventBusUtils.sendEvent(new MessageEvent(400, etSearch.getText().toString().trim()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        switch (messageEvent.getEventType()) {
            // Selected province changed
            case 100:
                // Reads the province from MMKV storage rather than from the event, then repeats
                // the search. Both pages read the same stored province id when they build their
                // requests.
                tvProvince.setText(MMKVUtils.getInstance().getSelectProvince().getProvince_name());
                getSearchData();
                break;
        }
    }


}
