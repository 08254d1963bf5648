/*
 * Lists the user's saved question groups for the subcourse currently selected in MMKV storage,
 * each row showing a title and a question count. A single request fetches all the data, and
 * QuestionUtils.getSubCourseRecords turns the response into the rows the adapter shows. Paging and
 * refresh are switched off, so the list loads once, from initView. Tapping a row opens
 * CollectionQuestionAct with that row's id.
 */
package com.dalsarix.mzcrgk.ui.activity.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseListActivity;
import com.dalsarix.mzcrgk.entity.question.QuestionDataBean;
import com.dalsarix.mzcrgk.entity.question.WrongQuestionBean;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.QuestionUtils;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.taltevan.http.HttpCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CollectionQuestionListAct extends BaseListActivity {

  @BindView(R.id.tv_title)
  TextView tvTitle;

  @Override
  public BaseQuickAdapter getAdapter() {
    if (mAdapter == null) {
      // Inline adapter of WrongQuestionBean rows, built once and then reused.
      mAdapter = new BaseQuickAdapter<WrongQuestionBean, QuickViewHolder>() {
        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
          return new QuickViewHolder(R.layout.wrong_record_item, viewGroup);
        }

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder baseViewHolder, int i, @Nullable WrongQuestionBean bean) {
          baseViewHolder.setText(R.id.tv_title, bean.getTitle());
          // The count gets a unit suffix; for example, 12 is shown as "12道".
          baseViewHolder.setText(R.id.tv_sum, bean.getNums() + "道");
          // The listener is reset on every bind, so a recycled row opens the id of the bean it
          // currently shows.
          baseViewHolder.getView(R.id.rl_root_view).setOnClickListener(view -> startActivity(new Intent(mContext, CollectionQuestionAct.class).putExtra("id", bean.getId())));
        }
      };
    }
    return mAdapter;
  }

  @Override
  public boolean isNeedLoadMore() {
    // The whole list comes from one request, so no further page is requested.
    return false;
  }

  @Override
  public boolean isNeedRefresh() {
    return false;
  }

  @Override
  public void getListData() {
    String userId = MMKVUtils.getInstance().getUserId();
    // The id of the selected subcourse scopes the request, so getSelectSubCourse() must return a
    // selection before this runs.
    addSubscribe(HttpManager.getQuestionApi().getCollectionQuestionList(userId, MMKVUtils.getInstance().getSelectSubCourse().getId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new HttpCallback<QuestionDataBean>() {
          @Override
          public void onFail(String msg, int code, boolean fullError) {
            dataFailure(msg, code, fullError);
          }

          @Override
          public void onSuccess(@NonNull QuestionDataBean data) {
            // QuestionUtils converts the response into the row list before it is handed to the
            // base list.
            dataSuccess(QuestionUtils.getSubCourseRecords(data));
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
    tvTitle.setText("我的收藏");

    getListData();
  }

  @OnClick(R.id.img_finish)
  public void onClick(View view) {
    // img_finish is the only id bound to this handler, so the switch has one case.
    switch (view.getId()) {
      case R.id.img_finish:
        finish();
        break;
    }
  }
}
