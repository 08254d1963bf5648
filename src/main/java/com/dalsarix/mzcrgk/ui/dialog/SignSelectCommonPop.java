/*
 * Shows a centered popup that lists provinces, schools or majors and hands the row the user taps
 * back to the caller. The signType given to the constructor picks, in getSelectData, both the
 * title and which request runs. Each request turns its response into SignCommonBean rows and
 * submits them to the one adapter built in initRv. Tapping a row stores it as the selection,
 * repaints the list, calls the listener and dismisses the popup. Every request goes into one
 * CompositeDisposable, which onDestroy clears and disposes so that later responses no longer reach
 * the adapter.
 */
package com.dalsarix.mzcrgk.ui.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.SignCommonBean;
import com.dalsarix.mzcrgk.entity.home.HomeMajorBean;
import com.dalsarix.mzcrgk.entity.home.HomeSchoolBean;
import com.dalsarix.mzcrgk.entity.home.HomeSchoolDataBean;
import com.dalsarix.mzcrgk.entity.home.SelectProvinceBean;
import com.dalsarix.mzcrgk.utls.HttpManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.taltevan.http.HttpCallback;
import com.taltevan.common.AppConstants;
import com.taltevan.http.RxTransformers;

import com.taltevan.utils.EmptyUtils;
import com.taltevan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:通用选择页面
 */


public class SignSelectCommonPop extends CenterPopupView {

    /**
     * These values are passed in as signType and copied into every SignCommonBean built here, so
     * listeners can tell which list a pick came from.
     */
    public final static int SIGN_TYPE_PROVINCE = 0;//省份
    public final static int SIGN_TYPE_SCHOOL = 1;//院校
    public final static int SIGN_TYPE_MAJOR = 2;//专业

    private Context mContext;
    private TextView mTvTitle;
    private RecyclerView mRvList;
    /**
     * Created in initPopupContent before any request starts, so the success callbacks can always
     * submit to it; all three data types share this adapter.
     */
    private BaseQuickAdapter<SignCommonBean, QuickViewHolder> mAdapter;
    private ImageView mImgClose;
    /**
     * Copied into every row built here and read by getSelectData. A value other than the three
     * constants matches no case, so no request runs and the list stays empty.
     */
    private int mSignType;
    /**
     * The last tapped row. onBindViewHolder matches it by id to draw that row in the theme color,
     * and every other row uses the default text color.
     */
    private SignCommonBean mSelectBean;
    /**
     * Required input for the school and major requests; while it is empty they show a toast and
     * send nothing.
     */
    private String mParmsIdOne;
    /**
     * Second id, used only by the major request, which also refuses to run while this is empty.
     */
    private String mParmsIdTwo;
    /**
     * Created lazily by addSubscribe and released in onDestroy.
     */
    protected CompositeDisposable mDisposable;
    /**
     * Called once per tap, just before the popup dismisses itself.
     */
    private OnSelectListener mSelectListener;


    public SignSelectCommonPop(@NonNull Context context, int signType, String parmsIdOne, String parmsIdTwo, OnSelectListener selectListener) {
        super(context);
        mContext = context;
        mSignType = signType;
        mParmsIdOne = parmsIdOne;
        mParmsIdTwo = parmsIdTwo;
        mSelectListener = selectListener;
    }

    /**
     * The two ids are checked in order, so when both are empty only the first toast appears. A
     * failed check leaves the list empty and the popup open with just its title.
     */
    private void getMajorData() {
        if (EmptyUtils.isEmpty(mParmsIdOne)) {
            ToastUtils.show("请先选择院校");
            return;
        }

        if (EmptyUtils.isEmpty(mParmsIdTwo)) {
            ToastUtils.show("请先选择层次");
            return;
        }

        // observeOn moves the callbacks to the main thread, because they touch the adapter and
        // show toasts. A failure only shows the message from the server or the network layer.
        addSubscribe(HttpManager.getHomeApi().getMajorList(mParmsIdOne, mParmsIdTwo)
                .compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE))
                .observeOn(AndroidSchedulers.mainThread())//RXJava上下游线程切换
                .subscribeWith(new HttpCallback<List<HomeMajorBean>>() {

                    @Override
                    public void onFail(String message, int code, boolean isNetWorkError) {
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onSuccess(@NonNull List<HomeMajorBean> homeMajorBeans) {
                        // An empty or null response leaves the list as it was and shows a toast
                        // instead.
                        if (!EmptyUtils.isEmpty(homeMajorBeans)) {
                            List<SignCommonBean> signCommonBeans = new ArrayList<>();
                            for (HomeMajorBean major : homeMajorBeans) {
                                signCommonBeans.add(new SignCommonBean(mSignType, major.getId(), major.getMajor_name()));
                            }
                            mAdapter.submitList(signCommonBeans);
                        } else {
                            ToastUtils.show("该院校暂无专业数据！");
                        }
                    }
                }));
    }

    /**
     * Needs no input ids. Unlike the school and major loaders it has no empty-response branch, so
     * an empty list is submitted as it is, with no toast.
     */
    private void getProvinceData() {
        addSubscribe(HttpManager.getHomeApi().getProvinceData()
                .compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE))
                .observeOn(AndroidSchedulers.mainThread())//RXJava上下游线程切换
                .subscribeWith(new HttpCallback<List<SelectProvinceBean>>() {
                    @Override
                    public void onFail(String message, int code, boolean isNetWorkError) {
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onSuccess(@NonNull List<SelectProvinceBean> provinceBeans) {
                        List<SignCommonBean> signCommonBeans = new ArrayList<>();
                        for (SelectProvinceBean province : provinceBeans) {
                            // Province rows also carry the value from getAgreement as a fourth
                            // field; the other two loaders do not set it.
                            signCommonBeans.add(new SignCommonBean(mSignType, province.getId(), province.getProvince_name(), province.getAgreement()));
                        }
                        mAdapter.submitList(signCommonBeans);
                    }
                }));
    }

    private void getSchoolData() {
        if (EmptyUtils.isEmpty(mParmsIdOne)) {
            ToastUtils.show("请先选择省份");
            return;
        }
        // The school list arrives wrapped in HomeSchoolDataBean, so the rows come from its getList
        // and not from the body itself.
        addSubscribe(HttpManager.getHomeApi().getSchoolData(mParmsIdOne)
                .compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE))
                .observeOn(AndroidSchedulers.mainThread())//RXJava上下游线程切换
                .subscribeWith(new HttpCallback<HomeSchoolDataBean>() {

                    @Override
                    public void onFail(String message, int code, boolean isNetWorkError) {
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onSuccess(@NonNull HomeSchoolDataBean homeSchoolDataBean) {
                        if (!EmptyUtils.isEmpty(homeSchoolDataBean.getList())) {
                            List<SignCommonBean> signCommonBeans = new ArrayList<>();
                            for (HomeSchoolBean school : homeSchoolDataBean.getList()) {
                                signCommonBeans.add(new SignCommonBean(mSignType, school.getId(), school.getSchool_name()));
                            }
                            mAdapter.submitList(signCommonBeans);
                        } else {
                            ToastUtils.show("该省份暂无院校数据");
                        }
                    }
                }));
    }

    /**
     * Runs once from initPopupContent, after mTvTitle and mAdapter exist. The title is set before
     * the request, so it shows while the data loads.
     */
    private void getSelectData() {
        switch (mSignType) {
            case SIGN_TYPE_PROVINCE:
                mTvTitle.setText("请选择省份");
                getProvinceData();
                break;
            case SIGN_TYPE_SCHOOL:
                mTvTitle.setText("请选择院校");
                getSchoolData();
                break;
            case SIGN_TYPE_MAJOR:
                mTvTitle.setText("请选择专业");
                getMajorData();
                break;
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.sign_common_ppw;
    }

    /**
     * Order matters here. The views must be found before initRv binds the list and before
     * getSelectData writes the title, and the adapter must exist before any response can arrive.
     */
    @Override
    public void initPopupContent() {
        super.initPopupContent();
        mTvTitle = findViewById(R.id.tv_title);
        mRvList = findViewById(R.id.rv_list);
        mImgClose = findViewById(R.id.img_close);

        mImgClose.setOnClickListener(v -> dismiss());

        initRv();

        getSelectData();

    }

    /**
     * Each row is a text view inflated from one item layout. The adapter and the click listener
     * are set here, once per popup.
     */
    private void initRv() {
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<SignCommonBean, QuickViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable SignCommonBean item) {
                RTextView rtvTitle = holder.getView(R.id.rtv_title);
                rtvTitle.setText(item.getName());
                // With no selection yet, every row takes the default color. For example, after a
                // tap on a row whose id is "5", only rows whose id equals "5" turn theme-colored
                // on the next bind.
                if (mSelectBean != null && mSelectBean.getId().equals(item.getId())) {
                    rtvTitle.setTextColor(getContext().getColor(R.color.theme_color));
                } else {
                    rtvTitle.setTextColor(getContext().getColor(R.color.color_333333));
                }
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.sign_common_list_item, parent);
            }
        };

        mRvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, itemPosition) -> {
            mSelectBean = mAdapter.getItem(itemPosition);
            // A full rebind repaints every row, so the highlight moves to the new pick. After that
            // the listener gets the picked bean and the popup closes.
            mAdapter.notifyDataSetChanged();
            mSelectListener.onSelect(mSelectBean);
            dismiss();
        });
    }


    /**
     * rxjava订阅管理
     */
    public void addSubscribe(Disposable disposable) {
        // The composite is made on first use, so a popup that never sends a request never
        // allocates one.
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        mDisposable.add(disposable);
    }

    public interface OnSelectListener {
        void onSelect(SignCommonBean bean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes the pending requests. After dispose, RxJava disposes anything added later
        // straight away, so a request started after destroy never delivers.
        if (mDisposable != null) {
            mDisposable.clear();
            mDisposable.dispose();
        }
    }
}
