/*
 * Shows one past answer record as a read-only question set inside the BaseQuestionAct question
 * screen. initData reads type and recordId from the launching Intent, hides the hand-in button and
 * the parsing view, and then calls getQuestionList. getQuestionList sends the user id, the
 * selected sub-course id, type and recordId, and passes the result to getQuestionListSuccess.
 * isDefaultShowAnswer returns true, and submitQuestionData does nothing.
 */
package com.dalsarix.mzcrgk.ui.activity.question;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseQuestionAct;
import com.dalsarix.mzcrgk.entity.question.QuestionDataBean;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import com.taltevan.http.HttpCallback;
import com.taltevan.http.RxTransformers;

import com.dalsarix.mzcrgk.utls.LoadingUtils;

public class QuestionRecordDetailsAct extends BaseQuestionAct {
    /**
     * The tab number as a string, "1" to "3", from QuestionRecordListAct; it is sent unchanged as
     * the type parameter.
     */
    private String type;
    private String recordId;

    @Override
    public int getResViewId() {
        return R.layout.chapter_exercise_act;
    }

    @Override
    public String getGroupTitle() {
        return "";
    }

    @Override
    public void getQuestionList() {
        // The loading dialog is hidden on both success and failure; a failure shows only a toast
        // and leaves the screen as it was.
        LoadingUtils.showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("uid", MMKVUtils.getInstance().getUserId());
        param.put("courseId", MMKVUtils.getInstance().getSelectSubCourse().getId());
        param.put("type", type);
        param.put("recordId", recordId);
        addSubscribe(HttpManager.getQuestionApi().getRecordQuestionList(param).compose(RxTransformers.defaultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<QuestionDataBean>() {
                    @Override
                    public void onFail(String msg, int code, boolean showMessage) {
                        showToast(msg);
                        LoadingUtils.hideLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull QuestionDataBean questionData) {
                        LoadingUtils.hideLoading();
                        getQuestionListSuccess(questionData);
                    }
                }));
    }

    @Override
    public void submitQuestionData() {

    }

    @Override
    public boolean isDefaultShowAnswer() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base setup runs first, and the tvTitle and tvHandPaper changes below rely on it
        // having bound those views.
        super.initData(savedInstanceState);
        tvTitle.setText("做题记录");
        tvHandPaper.setVisibility(View.GONE);
        findViewById(R.id.tv_parsing).setVisibility(View.GONE);
        // type and recordId must be read before getQuestionList, which puts both into the request.
        type = getIntent().getStringExtra("type");
        recordId = getIntent().getStringExtra("recordId");
        getQuestionList();
    }
}
