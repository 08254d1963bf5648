/*
 * Shows the user's wrong questions for the selected sub-course, lets the user clear them on the
 * server, and submits answers for analysis. initData sets the titles, records the start time,
 * hides the collection view and fetches the list. An empty list, or a failure of type 1, closes
 * the screen with a toast. On submit, getSubmitParmsMap builds pipe-joined answer strings and, as
 * a side effect, resets and fills the unanswered and wrong counters. setQuestionAnalysisData then
 * turns those counters into counts, so the two must run in that order, and the result goes to
 * QuestionAnalysisAct with the answer sheet.
 */
package com.dalsarix.mzcrgk.ui.activity.question;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseQuestionAct;
import com.dalsarix.mzcrgk.entity.question.QuestionBean;
import com.dalsarix.mzcrgk.entity.question.QuestionDataBean;
import com.dalsarix.mzcrgk.entity.question.SubmitQuetionBean;
import com.dalsarix.mzcrgk.ui.dialog.CommonCenterPopup;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import com.taltevan.http.HttpCallback;
import com.taltevan.http.RxTransformers;
import com.lxj.xpopup.XPopup;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.taltevan.utils.EmptyUtils;
import com.dalsarix.mzcrgk.utls.LoadingUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WrongQuestionAct extends BaseQuestionAct {
  @BindView(R.id.tv_title_right)
  TextView tvTitleRight;

  /**
   * Reset and filled by each getSubmitParmsMap call, then read by setQuestionAnalysisData.
   */
  private int unQuestionNum = 0;
  private int wrongQuestionNum = 0;
  /**
   * Set in initData, so answerTime counts from screen setup rather than from when the list loaded.
   */
  private long doQuestionTime;

  /**
   * Clears the list for the current user and sub-course; on success the activity finishes because
   * it has nothing left to show.
   */
  private void clearWrongQuestion() {
    addSubscribe(HttpManager.getQuestionApi().clearWrongQuestionList(MMKVUtils.getInstance().getUserId(),
            MMKVUtils.getInstance().getSelectSubCourse().getId())
            .compose(RxTransformers.defaultTransformer(1))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new HttpCallback<List<String>>() {
              @Override
              public void onFail(String message, int type, boolean isNetworkError) {
                showToast(message);
              }

              @Override
              public void onSuccess(@NonNull List<String> entity) {
                showToast("您已清空全部做题数据");
                finish();
              }
            }));
  }

  /**
   * Walks mQuestionList once and skips questions that have an empty user answer, so the five
   * joined strings stay index-aligned. Example: answers A (key A), empty, C (key B) give
   * didAnswerSet "A|C", correctAnswer "A|B", answerList "1|0", unQuestionNum 1 and
   * wrongQuestionNum 1.
   */
  private Map<String, String> getSubmitParmsMap() {
    StringBuilder answer = null;
    StringBuilder right = null;
    StringBuilder answerList = null;
    StringBuilder question_ids = null;
    StringBuilder type = null;
    String isRight;
    unQuestionNum = 0;
    wrongQuestionNum = 0;

    for (QuestionBean bean : mQuestionList) {
      if (EmptyUtils.isEmpty(bean.getUserAnswer())) {
        unQuestionNum++;
        continue;
      }

      // Plain string equality between getK() and the user answer, so any difference in case or
      // order counts as wrong.
      if (bean.getK().equals(bean.getUserAnswer())) {
        isRight = "1";
      } else {
        isRight = "0";
        wrongQuestionNum++;
      }

      // The first answered question seeds every builder, so no string starts with a separator.
      if (answer == null) {
        answer = new StringBuilder(bean.getUserAnswer());
        right = new StringBuilder(bean.getK());
        answerList = new StringBuilder(isRight);
        question_ids = new StringBuilder(bean.getId());
        type = new StringBuilder(bean.getQuestionType());
        continue;
      }

      answer.append("|").append(bean.getUserAnswer());
      right.append("|").append(bean.getK());
      answerList.append("|").append(isRight);
      question_ids.append("|").append(bean.getId());
      type.append("|").append(bean.getQuestionType());
    }

    Map<String, String> parmsMap = new HashMap<>(16);
    parmsMap.put("uid", MMKVUtils.getInstance().getUserId());
    parmsMap.put("courseId", MMKVUtils.getInstance().getSelectSubCourse().getId());
    // Elapsed milliseconds since doQuestionTime was recorded.
    parmsMap.put("answerTime", String.valueOf(System.currentTimeMillis() - doQuestionTime));
    parmsMap.put("didAnswerSet", answer.toString());
    parmsMap.put("correctAnswer", right.toString());
    parmsMap.put("answerList", answerList.toString());
    parmsMap.put("questionIds", question_ids.toString());
    parmsMap.put("typeList", type.toString());

    return parmsMap;
  }

  /**
   * Derives the counts from the latest counters. With 10 questions, 2 unanswered and 3 wrong, done
   * is 8 and right is 10 - 2 - 3 = 5.
   */
  private SubmitQuetionBean setQuestionAnalysisData(SubmitQuetionBean mData) {
    mData.setUnquestion_num(String.valueOf(unQuestionNum));
    mData.setWrong_num(String.valueOf(wrongQuestionNum));
    mData.setDo_question_num(String.valueOf(mQuestionList.size() - unQuestionNum));
    mData.setRight_num(String.valueOf(mQuestionList.size() - unQuestionNum - wrongQuestionNum));
    return mData;
  }

  private void showClearPop() {
    CommonCenterPopup popup = new CommonCenterPopup(this);
    popup.setTitle("您确定要清空全部错题吗？");
    popup.setLeftText("取消");
    popup.setRightText("确定");
    // Only the confirm button triggers the server clear; cancel sets no action here.
    popup.setRightButtomClick(this::clearWrongQuestion);

    new XPopup.Builder(this)
            .asCustom(popup)
            .show();
  }

  @Override
  public String getGroupTitle() {
    return "";
  }

  @Override
  public void getQuestionList() {
    LoadingUtils.showLoading();
    addSubscribe(HttpManager.getQuestionApi().getWrongQuestionList(MMKVUtils.getInstance().getUserId(), MMKVUtils.getInstance().getSelectSubCourse().getId())
            .compose(RxTransformers.defaultTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new HttpCallback<QuestionDataBean>() {
              @Override
              public void onFail(String message, int type, boolean isNetworkError) {
                LoadingUtils.hideLoading();
                // Only a type 1 failure closes the screen; any other failure just hides the
                // loading view and stays.
                if (type == 1) {
                  finish();
                  showToast("暂无错题数据");
                }
              }

              @Override
              public void onSuccess(@NonNull QuestionDataBean data) {
                LoadingUtils.hideLoading();
                // A success with an empty list is handled the same as having no data.
                if (EmptyUtils.isEmpty(data.getQuestionList())) {
                  finish();
                  showToast("暂无错题数据");
                  return;
                }
                getQuestionListSuccess(data);
              }
            }));
  }

  @Override
  public int getResViewId() {
    return R.layout.chapter_exercise_act;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    tvTitle.setText("我的错题");
    tvTitleRight.setText("清空");
    doQuestionTime = System.currentTimeMillis();

    llCollectionView.setVisibility(View.GONE); // 隐藏收藏
    tvTitleRight.setOnClickListener(view -> showClearPop()); // 点击弹窗-->请求清空接口

    getQuestionList(); // 请求数据
  }

  @Override
  public boolean isDefaultShowAnswer() {
    return false;
  }

  @Override
  public void submitQuestionData() {
    LoadingUtils.showLoading();
    addSubscribe(HttpManager.getQuestionApi().submitErrorQuestionData(getSubmitParmsMap())
            .compose(RxTransformers.defaultTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new HttpCallback<SubmitQuetionBean>() {

              @Override
              public void onFail(String message, int type, boolean isNetworkError) {
                // On failure the user stays on the screen and can submit again.
                showToast(message);
                LoadingUtils.hideLoading();
              }

              @Override
              public void onSuccess(@NonNull SubmitQuetionBean entity) {
                // The summary counts are filled in locally from this screen's counters and
                // override what the server returned.
                entity = setQuestionAnalysisData(entity);
                List answerSheetData = getAnswerSheetData();
                LoadingUtils.hideLoading();
                showToast("交卷成功");
                mAnswerSheetPop = null;
                // The raw answer-sheet list is cast to Serializable for the extra, so its runtime
                // type must be serializable or putExtra fails.
                startActivity(new Intent(mContext, QuestionAnalysisAct.class)
                        .putExtra("INTENT_OBJECT", entity)
                        .putExtra("INTENT_OBJECT_SECOND", (Serializable) answerSheetData));
              }
            }));
  }
}
