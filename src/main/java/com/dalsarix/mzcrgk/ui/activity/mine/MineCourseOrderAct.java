/*
 * Shows the current user's course orders page by page in the shared list layout. The base list
 * activity supplies the adapter slot, the page counter and the result handlers. This class creates
 * the adapter lazily and requests the page held in mPage. initView sets the title and back button,
 * then starts the first load.
 */
package com.dalsarix.mzcrgk.ui.activity.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseListActivity;
import com.dalsarix.mzcrgk.entity.course.CourseOrderBean;
import com.dalsarix.mzcrgk.ui.adapter.MineCourseOrderAdapter;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import java.util.List;

import com.taltevan.http.HttpCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MineCourseOrderAct extends BaseListActivity {

  @BindView(R.id.img_finish)
  ImageView imgFinish;
  @BindView(R.id.tv_title)
  TextView tvTitle;

  @Override
  public BaseQuickAdapter getAdapter() {
    // The adapter is created only on the first call, so later calls return the same instance.
    if (mAdapter == null) {
      mAdapter = new MineCourseOrderAdapter();
    }
    return mAdapter;
  }

  @Override
  public void getListData() {
    // The request runs on the io scheduler and its result arrives on the main thread. The user id
    // comes from MMKV storage, and mPage is sent as text, so page 2 is sent as "2". addSubscribe
    // receives the subscription.
    addSubscribe(HttpManager.getCourseApi().getCourseOrderList(MMKVUtils.getInstance().getUserId(), String.valueOf(mPage))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new HttpCallback<List<CourseOrderBean>>() {
          @Override
          public void onFail(String msg, int code, boolean isNetError) {
            // Failure details are passed to the base class unchanged, including whether it was a
            // network error.
            dataFailure(msg, code, isNetError);
          }

          @Override
          public void onSuccess(@NonNull List<CourseOrderBean> courseOrderBeans) {
            dataSuccess(courseOrderBeans);
          }
        })
    );
  }

  @Override
  public int getResViewId() {
    return R.layout.base_list_act;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    tvTitle.setText("我的订单");
    imgFinish.setOnClickListener(view -> finish());
    // Loads the first page once the views are set up.
    getListData();
  }
}
