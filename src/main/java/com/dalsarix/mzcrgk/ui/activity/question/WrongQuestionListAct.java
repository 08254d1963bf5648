/*
 * Lists wrong-question groups for the stored user and sub-course; each row shows a title and a
 * question count and opens WrongQuestionAct with that group's id on tap. It builds on
 * BaseListActivity with refresh and load-more turned off. getListData passes the response through
 * QuestionUtils.getSubCourseRecords before handing it to dataSuccess, and it hands failures to
 * dataFailure.
 */
package com.dalsarix.mzcrgk.ui.activity.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.taltevan.http.HttpCallback;
import com.taltevan.http.RxTransformers;

import io.reactivex.android.schedulers.AndroidSchedulers;

/*我的错题*/
public class WrongQuestionListAct extends BaseListActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getResViewId() {
        return R.layout.base_list_act;
    }

    @Override
    public boolean isNeedLoadMore() {
        return false;
    }

    @Override
    public boolean isNeedRefresh() {
        return false;
    }

    @OnClick({R.id.img_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("错题合集");
        // With refresh and load-more turned off, this call in initView is the only request this
        // class makes.
        getListData();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter is created on the first call and the same instance is returned on later
        // calls.
        if (mAdapter == null) {
            mAdapter = new BaseQuickAdapter<WrongQuestionBean, QuickViewHolder>() {
                @Override
                public void onBindViewHolder(@NonNull QuickViewHolder holder, int i, @Nullable WrongQuestionBean wrongQuestionBean) {
                    holder.setText(R.id.tv_title, wrongQuestionBean.getTitle());
                    // The count is shown with a question-unit suffix, e.g. 5 becomes "5道".
                    holder.setText(R.id.tv_sum, wrongQuestionBean.getNums() + "道");
                    // The listener is set again on each bind and captures the bound item's id, so
                    // a recycled row always opens its current group.
                    holder.getView(R.id.rl_root_view).setOnClickListener(v -> startActivity(new Intent(mContext, WrongQuestionAct.class).putExtra("id", wrongQuestionBean.getId())));
                }

                @NonNull
                @Override
                public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                    return new QuickViewHolder(R.layout.wrong_record_item, viewGroup);
                }
            };
        }
        return mAdapter;
    }

    @Override
    public void getListData() {
        String userId = MMKVUtils.getInstance().getUserId();
        // Requires a stored sub-course; its id and the user id are the request parameters.
        String subCourseId = MMKVUtils.getInstance().getSelectSubCourse().getId();
        addSubscribe(HttpManager.getQuestionApi()
                .getWrongQuestionList(userId, subCourseId)
                .compose(RxTransformers.defaultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<QuestionDataBean>() {
                    @Override
                    public void onFail(String message, int code, boolean isNetWorkError) {
                        dataFailure(message, code, isNetWorkError);
                    }

                    @Override
                    public void onSuccess(@NonNull QuestionDataBean data) {
                        // The raw response is turned into the list records by QuestionUtils before
                        // the base class receives it.
                        dataSuccess(QuestionUtils.getSubCourseRecords(data));
                    }
                }));
    }
}
