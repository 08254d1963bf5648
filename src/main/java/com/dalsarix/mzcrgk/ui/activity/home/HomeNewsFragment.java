/*
 * Shows a horizontal strip of news category tabs above a refreshable news list, and reloads the
 * list for whichever tab is picked. On lazy load it starts two independent requests, one for the
 * tab list and one for the news list; their responses can arrive in either order. The tab response
 * builds the strip with an extra leading "0" entry, and the news response goes to the base list's
 * dataSuccess or dataFailure. The shared state is mSelectedSid: the tab adapter reads it to colour
 * tabs, tab clicks write it, and getListData reads it to decide whether to filter by sid.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseListFragment;
import com.dalsarix.mzcrgk.entity.home.HomeNewsBean;
import com.dalsarix.mzcrgk.entity.home.HomeNewsTabBean;
import com.dalsarix.mzcrgk.ui.adapter.HomeNewsAdapter;
import com.dalsarix.mzcrgk.utls.HttpManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.taltevan.http.HttpCallback;
import com.taltevan.http.RxTransformers;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 最新新闻
 */
public class HomeNewsFragment extends BaseListFragment {

    @BindView(R.id.rv_news_tab)
    RecyclerView rvNewsTab;

    /**
     * Id of the selected tab. "0" is the 最新推荐 entry that initNewsTab adds itself, and it means no
     * sid is sent, so the first list load is unfiltered.
     */
    private String mSelectedSid = "0";

    /**
     * Pull-to-refresh is on and load-more is off, which fits getListData sending no page
     * parameter.
     */
    @Override
    public boolean isNeedRefresh() {
        return true;
    }

    @Override
    public boolean isNeedLoadMore() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_news_fragment;
    }

    @Override
    public void initData() {

    }

    /**
     * Runs both requests side by side. The list request reads mSelectedSid as it is at this
     * moment, which is "0" the first time.
     */
    @Override
    public void lazyLoad() {
        super.lazyLoad();
        getNewsTab();
        getListData();
    }

    //获取新闻导航
    private void getNewsTab() {
        addSubscribe(
                HttpManager.getHomeApi().getNewsTabData()
                        .compose(RxTransformers.defaultTransformer())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new HttpCallback<List<HomeNewsTabBean>>() {

                            @Override
                            public void onSuccess(@NonNull List<HomeNewsTabBean> data) {
                                initNewsTab(data);
                            }

                            // A failure is dropped, which leaves the tab strip empty while the
                            // news list still loads without a sid.
                            @Override
                            public void onFail(String message, int code, boolean isNetError) {
                            }
                        })
        );
    }

    @Override
    public void getListData() {
        // The map stays empty for the "0" tab. Example: after a click on a tab whose id is "5",
        // the request carries {sid=5}; after a click on 最新推荐 it carries nothing.
        HashMap<String,Object> hashMap=new HashMap<>(16);

        if (!"0".equals(mSelectedSid)){
            hashMap.put("sid",mSelectedSid);
        }
        addSubscribe(
                HttpManager.getHomeApi().getNewsData(hashMap)
                        .compose(RxTransformers.defaultTransformer())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new HttpCallback<List<HomeNewsBean>>() {

                            @Override
                            public void onSuccess(@NonNull List<HomeNewsBean> data) {
                                dataSuccess(data);
                            }

                            @Override
                            public void onFail(String message, int code, boolean isNetError) {
                                dataFailure(message,code,isNetError);
                            }
                        })
        );
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter is created once and then reused, so every refresh feeds the same instance.
        if (mAdapter == null) {
            mAdapter = new HomeNewsAdapter();
        }
        return mAdapter;
    }

    /**
     * Builds a new layout manager and adapter on each call and puts the "0" tab in front. Example:
     * three tabs from the server give four tabs on screen, and an empty response still gives one.
     */
    public void initNewsTab(List<HomeNewsTabBean> tabList) {
        List<HomeNewsTabBean> tempList = new ArrayList<>();
        tempList.add(new HomeNewsTabBean("0", "最新推荐"));
        tempList.addAll(tabList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvNewsTab.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter<HomeNewsTabBean, QuickViewHolder> newsTabAdapter = new BaseQuickAdapter<HomeNewsTabBean, QuickViewHolder>(tempList) {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder helper, @SuppressLint("RecyclerView") int position, @Nullable HomeNewsTabBean item) {
                RTextView textView = helper.getView(R.id.rtv_title);
                textView.setText(item.getTitle());
                //选择颜色
                if (mSelectedSid.equals(item.getId())) {
                    // The highlight follows the id, not the position. Any tab whose id equals
                    // mSelectedSid is coloured.
                    textView.setBackgroundColorNormal(getContext().getColor(R.color.color_3cbf7e));
                } else {
                    textView.setBackgroundColorNormal(getContext().getColor(R.color.color_d0d0d0));
                }
                // The order matters. The new id is stored first so that notifyDataSetChanged
                // recolours the tabs by it, and refreshList(false) then asks the base class to
                // reload the list.
                textView.setOnClickListener(v -> {
                    mSelectedSid = item.getId();
                    notifyDataSetChanged();
                    refreshList(false);
                });
            }

            @Override
            @NonNull
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                // Each tab inflates home_news_tab_item, which must contain rtv_title for
                // onBindViewHolder.
                return new QuickViewHolder(R.layout.home_news_tab_item, parent);
            }
        };
        rvNewsTab.setAdapter(newsTabAdapter);
    }
}
