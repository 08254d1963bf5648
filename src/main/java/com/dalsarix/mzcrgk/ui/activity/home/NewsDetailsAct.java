/*
 * Shows one news article passed in the intent and a list of related news below it. initData sets
 * up the header and click handlers, reads the article, renders its title, source line, date and
 * rich-text content, then requests the related list with the article's sid. The share button reads
 * the same article field at click time.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.home.HomeNewsBean;
import com.dalsarix.mzcrgk.ui.adapter.HomeNewsAdapter;
import com.dalsarix.mzcrgk.utls.DateUtils;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.ShareUtils;
import com.dalsarix.mzcrgk.widget.rictextview.XRichText;

import androidx.annotation.NonNull;

import io.reactivex.schedulers.Schedulers;

import com.taltevan.http.HttpCallback;
import com.taltevan.http.RxTransformers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsDetailsAct extends BaseActivity {


    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.xrt_html)
    XRichText xrtHtml;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.img_service)
    ImageView imgService;
    @BindView(R.id.ll_focus_public_account)
    LinearLayout llFocusPublicAccount;
    @BindView(R.id.rtv_focus_wechat)
    RTextView rtvFocusWechat;
    @BindView(R.id.rtv_share)
    RTextView rtvShare;


    private HomeNewsBean mNewsBean;

    @Override
    public int getResViewId() {
        return R.layout.news_details_act;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        // Listeners are attached before mNewsBean is read; the share listener checks it only when
        // tapped, so it sees the value initData stores afterwards.
        initView();

        mNewsBean = (HomeNewsBean) getIntent().getSerializableExtra("INTENT_OBJECT");

        initNewsInfo();
        getNewsData();
    }


    private void initView() {
        tvTitle.setText("文章详情");
        imgFinish.setOnClickListener(v -> finish());
        imgService.setOnClickListener(v -> HaoOuBaUtils.jumpWechatService(mContext));
        llFocusPublicAccount.setOnClickListener(v ->
                HaoOuBaUtils.jumpWechatMiniProgram(mContext,"pages/webView/index?url=https://mp.weixin.qq.com/s/8yZCfVPvK1SouR_aUYtFPA"));
        rtvShare.setOnClickListener(v -> {
            if (mNewsBean == null) {
                showToast("数据异常，分享失败");return;
            }
            // Shares the article's url, with its title and service title as the shared text.
            ShareUtils.shareWebToFriend(this,mNewsBean.getUrl(),mNewsBean.getTitle(),
                    mNewsBean.getServiceTitle());
        });
    }

    private void getNewsData() {
        // Without an article the map stays empty and the request is sent with no sid.
        Map<String,String> map = new HashMap<>(16);

        if (mNewsBean != null) map.put("sid",mNewsBean.getSid());

        addSubscribe(HttpManager.getHomeApi()
                .getNewsData(map)
                .compose(RxTransformers.defaultTransformer())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new HttpCallback<List<HomeNewsBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<HomeNewsBean> list) {
                        // Layout manager and adapter are set per successful reply; the list has
                        // neither before then.
                        rvNews.setLayoutManager(new LinearLayoutManager(mContext));
                        rvNews.setAdapter(new HomeNewsAdapter(list,mContext));
                    }

                    // On failure the related list keeps no adapter, so it shows nothing and no
                    // message appears.
                    @Override
                    public void onFail(String errorMsg, int status, boolean isNetError) {

                    }
                }));
    }

    private void initNewsInfo() {
        // Expects mNewsBean to be non-null; the line below joins the service title and the time
        // formatted by DateUtils.parseTimeToYmd with one space.
        tvNewsTitle.setText(mNewsBean.getTitle());
        tvTime.setText(mNewsBean.getServiceTitle() + " " +
                DateUtils.parseTimeToYmd(mNewsBean.getTime()));
        xrtHtml.text(mNewsBean.getContent());
    }
}
