/*
 * Runs a question-answering screen on top of BaseActivity. initData wires the answer toggle, a
 * fragment-lifecycle hook and the page listener. A subclass's load ends in getQuestionListSuccess,
 * which rebuilds the pages from mQuestionList and keeps a private copy of the collect records in
 * mCollectList. Page changes refresh the counter and collect icon through updatePageInfo and push
 * mShowAnswer to the selected page. The answer sheet and handPaper both read the user answers
 * stored in mQuestionList's beans. A collect toggle goes to the server and, on success, rewrites
 * the local record, so the icon changes without a reload.
 */
package com.dalsarix.mzcrgk.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.event.MessageEvent;
import com.dalsarix.mzcrgk.entity.question.AnswerSheetBean;
import com.dalsarix.mzcrgk.entity.question.AnswerSheetChild;
import com.dalsarix.mzcrgk.entity.question.CollectionQuestionBean;
import com.dalsarix.mzcrgk.entity.question.QuestionBean;
import com.dalsarix.mzcrgk.entity.question.QuestionDataBean;
import com.dalsarix.mzcrgk.ui.activity.question.details.QuestionAnswerFragment;
import com.dalsarix.mzcrgk.ui.activity.question.details.QuestionJudgeFragment;
import com.dalsarix.mzcrgk.ui.activity.question.details.QuestionMultipleFragment;
import com.dalsarix.mzcrgk.ui.activity.question.details.QuestionSingleFragment;
import com.dalsarix.mzcrgk.ui.adapter.QuestionPagerAdapter;
import com.dalsarix.mzcrgk.ui.dialog.AnswerSheetPop;
import com.dalsarix.mzcrgk.ui.dialog.CommonCenterPopup;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.taltevan.http.HttpCallback;
import com.taltevan.http.RxTransformers;
import com.taltevan.utils.EmptyUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the answering screens: one page per question in vpGroupsViewPager, a page counter, the
 * collect toggle, the answer sheet and the hand-in button. Subclasses load the questions in
 * getQuestionList (called by themselves after super.initData) and pass them to
 * getQuestionListSuccess; submitQuestionData hands the answers in.
 * Events: 300 next page, 301 go to page getEventIntValue() (0-based), 302 hand in from the answer
 * sheet, 303 redo (reload the questions).
 */
public abstract class BaseQuestionAct extends BaseActivity<BasePresenter> {

    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.img_finish)
    protected ImageView imgFinish;
    @BindView(R.id.tv_gruop_title)
    protected TextView tvGroupTitle;
    @BindView(R.id.tv_page_number)
    protected TextView tvPagerNumber;
    @BindView(R.id.iv_collection)
    protected ImageView ivCollection;
    @BindView(R.id.vp_groupsViewPager)
    protected ViewPager vpGroupsViewPager;
    @BindView(R.id.ll_collectionView)
    protected LinearLayout llCollectionView;
    @BindView(R.id.tv_colltxt)
    protected TextView tvCollectionText;
    @BindView(R.id.tv_hand_paper)
    protected TextView tvHandPaper;

    /**
     * The questions of the current load, null until the first load arrives. The pages write the
     * user's answers into these beans.
     */
    protected List<QuestionBean> mQuestionList;
    /**
     * Answer-sheet popup from the last open; kept so event 302 can dismiss it before handing in.
     */
    protected BasePopupView mAnswerSheetPop;

    /**
     * Collect records of the current load. isCollected counts only entries with status 1, and
     * collectQuestion replaces a question's entry after each toggle, so this list is the only
     * collect state the screen reads.
     */
    private List<CollectionQuestionBean> mCollectList = new ArrayList<>();
    /**
     * Pages of the current load in the same order as mQuestionList, so a ViewPager position
     * indexes both lists.
     */
    private List<BaseQuestionFragment> mFragments = new ArrayList<>();
    /**
     * Whether the pages show the reference answer; starts as isDefaultShowAnswer(), tv_parsing
     * toggles it.
     */
    private boolean mShowAnswer;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initBundle runs before getGroupTitle and isDefaultShowAnswer, so subclasses can base
        // both on values read from the intent.
        initBundle();
        tvGroupTitle.setText(getGroupTitle());
        mShowAnswer = isDefaultShowAnswer();
        // tv_parsing is looked up with findViewById rather than @BindView, so a layout without it
        // still binds; the answer state then just stays at its default.
        View parsing = findViewById(R.id.tv_parsing);
        if (parsing != null) {
            parsing.setOnClickListener(v -> {
                mShowAnswer = !mShowAnswer;
                // Only the shown page is updated here; other pages take the new state when they
                // are selected or when their view is created.
                showAnswerOnPage(vpGroupsViewPager.getCurrentItem());
            });
        }
        // A page can only show or hide its answer once its view exists, so each page gets the
        // current state right after its view is created.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                // Only question pages react. The false passed at registration limits the hook to
                // fragments held directly by this activity's fragment manager, not to nested
                // fragments.
                if (f instanceof BaseQuestionFragment) {
                    ((BaseQuestionFragment) f).showAnswer(mShowAnswer);
                }
            }
        }, false);
        // Pages pick up the current answer state here when they are selected; page 0 after a load
        // is set up by getQuestionListSuccess and the lifecycle hook instead.
        vpGroupsViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePageInfo(position);
                showAnswerOnPage(position);
            }
        });
    }

    /**
     * Reads the starting intent; runs first in initData.
     */
    public void initBundle() {
    }

    public abstract String getGroupTitle();

    /**
     * Must end by passing its result to getQuestionListSuccess; event 303 calls it again to redo
     * the questions.
     */
    public abstract void getQuestionList();

    /**
     * Reached only through handPaper, after at least one question has a non-empty user answer.
     */
    public abstract void submitQuestionData();

    /**
     * true: the pages record answers without grading them (papers, daily practice).
     */
    public boolean isPager() {
        // Passed to every page's newInstance when getQuestionListSuccess builds the pages.
        return false;
    }

    public boolean isDefaultShowAnswer() {
        return false;
    }

    /**
     * Builds one page per question, replacing the pages of an earlier load.
     */
    public void getQuestionListSuccess(QuestionDataBean data) {
        mQuestionList = data.getQuestionList();
        // Copied into a new ArrayList because collectQuestion removes and adds entries on this
        // list.
        mCollectList = new ArrayList<>(data.getCollectList());

        // Pages of an earlier load are removed synchronously before the new pages are built.
        // isAdded skips pages that were never attached. AllowingStateLoss lets a reload run after
        // the activity state has been saved, where a plain commit would throw.
        if (!mFragments.isEmpty()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (BaseQuestionFragment fragment : mFragments) {
                if (fragment.isAdded()) {
                    transaction.remove(fragment);
                }
            }
            transaction.commitNowAllowingStateLoss();
        }

        List<BaseQuestionFragment> fragments = new ArrayList<>();
        for (QuestionBean bean : mQuestionList) {
            // The type string picks the page: "2" multiple, "3" judge, "4" answer, and any other
            // value, including an unexpected one, gets a single-choice page.
            switch (bean.getQuestionType()) {
                case "2":
                    fragments.add(QuestionMultipleFragment.newInstance(bean, isPager()));
                    break;
                case "3":
                    fragments.add(QuestionJudgeFragment.newInstance(bean, isPager()));
                    break;
                case "4":
                    fragments.add(QuestionAnswerFragment.newInstance(bean, isPager()));
                    break;
                default:
                    fragments.add(QuestionSingleFragment.newInstance(bean, isPager()));
                    break;
            }
        }
        mFragments = fragments;
        // Setting the new adapter drops the old pages and starts again at page 0.
        new QuestionPagerAdapter(getSupportFragmentManager(), vpGroupsViewPager, mFragments);
        // Counter and collect state for page 0 are set here directly rather than waiting for the
        // page listener; with an empty list the counter reads 0/0.
        updatePageInfo(0);
    }

    /**
     * One section per question type, in order of first appearance; each child is one question
     * with its page index and state 0 unanswered, 1 right, 2 wrong.
     */
    public List getAnswerSheetData() {
        // Sections are keyed by getQuestionTypeStr. Types single, single, judge, single give two
        // sections: single with pages 0, 1 and 3, then judge with page 2.
        Map<String, AnswerSheetBean> sections = new LinkedHashMap<>();
        if (mQuestionList != null) {
            for (int i = 0; i < mQuestionList.size(); i++) {
                QuestionBean bean = mQuestionList.get(i);
                AnswerSheetBean section = sections.get(bean.getQuestionTypeStr());
                if (section == null) {
                    section = new AnswerSheetBean();
                    section.setQuestionType(bean.getQuestionTypeStr());
                    sections.put(bean.getQuestionTypeStr(), section);
                }
                AnswerSheetChild child = new AnswerSheetChild();
                child.setPage(i);
                if (EmptyUtils.isEmpty(bean.getUserAnswer())) {
                    child.setDo_question_type(0);
                } else {
                    // The answer is compared to getK() as an exact string. With getK() "AB", the
                    // answer "AB" gives 1 and "BA" gives 2, so order and case matter.
                    child.setDo_question_type(bean.getUserAnswer().equals(bean.getK()) ? 1 : 2);
                }
                section.getChildData().add(child);
            }
        }
        // A new list is built on each call; before the first load it is empty.
        return new ArrayList<>(sections.values());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        switch (event.getEventType()) {
            case 300:
                // ViewPager clamps a position past the last page, so "next" on the last page stays
                // where it is.
                vpGroupsViewPager.setCurrentItem(vpGroupsViewPager.getCurrentItem() + 1);
                break;
            case 301:
                vpGroupsViewPager.setCurrentItem(event.getEventIntValue());
                break;
            case 302:
                if (mAnswerSheetPop != null) {
                    mAnswerSheetPop.dismiss();
                }
                handPaper();
                break;
            case 303:
                // The answer state goes back to its default before the reload, so the new pages
                // start like a first open; each one picks up the state in the lifecycle hook.
                mShowAnswer = isDefaultShowAnswer();
                getQuestionList();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.img_finish, R.id.ll_collectionView, R.id.tv_hand_paper, R.id.tv_answerSheet})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.ll_collectionView:
                collectQuestion();
                break;
            case R.id.tv_hand_paper:
                new XPopup.Builder(this)
                        .asCustom(new CommonCenterPopup(this)
                                .setTitle("提示")
                                .setContent("确定要交卷吗？")
                                .setRightText("交卷")
                                .setRightButtomClick(this::handPaper))
                        .show();
                break;
            case R.id.tv_answerSheet:
                // The sheet is built from a new getAnswerSheetData() result each time it opens, so
                // it shows answers given since the last open; it is also told whether
                // tv_hand_paper is visible.
                mAnswerSheetPop = new XPopup.Builder(this)
                        .asCustom(new AnswerSheetPop(this, tvHandPaper.getVisibility() == View.VISIBLE, getAnswerSheetData()))
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Hands in (交卷, the answer sheet, a paper's time running out). The subclasses' hand-in joins
     * the answered questions, so at least one must be answered.
     */
    protected void handPaper() {
        // The first non-empty answer triggers a single submit. A null or empty list, or one with
        // no answers, ends in the toast.
        if (mQuestionList != null) {
            for (QuestionBean bean : mQuestionList) {
                if (!EmptyUtils.isEmpty(bean.getUserAnswer())) {
                    submitQuestionData();
                    return;
                }
            }
        }
        showToast("您还没有作答，请先答题");
    }

    private void showAnswerOnPage(int position) {
        // Guards against calls before the first load, when mFragments is still empty, for example
        // a tv_parsing tap.
        if (position >= 0 && position < mFragments.size()) {
            mFragments.get(position).showAnswer(mShowAnswer);
        }
    }

    /**
     * Page counter "n/total" and the collect state of the question on that page.
     */
    private void updatePageInfo(int position) {
        // Covers both "not loaded yet" and a position past the end of the list.
        if (mQuestionList == null || position >= mQuestionList.size()) {
            tvPagerNumber.setText("0/0");
            return;
        }
        tvPagerNumber.setText((position + 1) + "/" + mQuestionList.size());
        boolean collected = isCollected(mQuestionList.get(position).getId());
        ivCollection.setImageResource(collected ? R.mipmap.ic_question_collection_checked : R.mipmap.ic_question_collection);
        tvCollectionText.setText(collected ? "已收藏" : "收藏");
    }

    private boolean isCollected(String questionId) {
        // An entry with status 0, left behind by a cancel, stays in the list but does not count as
        // collected.
        for (CollectionQuestionBean bean : mCollectList) {
            if (bean.getQuestionId().equals(questionId) && bean.getStatus() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Toggles the collect state of the shown question (do=bind_question_collect, status 1 collect,
     * 0 cancel).
     */
    private void collectQuestion() {
        if (EmptyUtils.isEmpty(mQuestionList)) {
            return;
        }
        // Position and id are captured before the request, so the reply is applied to this
        // question even if the user swipes on meanwhile.
        final int position = vpGroupsViewPager.getCurrentItem();
        final String questionId = mQuestionList.get(position).getId();
        final String courseId = MMKVUtils.getInstance().getSelectSubCourse().getId();
        // A collected question is sent with status 0 (cancel); any other question is sent with 1.
        final int status = isCollected(questionId) ? 0 : 1;
        Map<String, String> map = new HashMap<>();
        map.put("uid", MMKVUtils.getInstance().getUserId());
        map.put("courseId", courseId);
        map.put("questionId", questionId);
        map.put("status", String.valueOf(status));
        addSubscribe(HttpManager.getQuestionApi().collectionQuestionData(map)
                .compose(RxTransformers.defaultTransformer())
                .subscribeWith(new HttpCallback<CollectionQuestionBean>() {
                    @Override
                    public void onSuccess(@NonNull CollectionQuestionBean data) {
                        // Every entry for this question is removed, walking backwards so removals
                        // do not shift unvisited indexes, and then one entry is added from the
                        // values that were sent. The reply body itself is not read.
                        for (int i = mCollectList.size() - 1; i >= 0; i--) {
                            if (mCollectList.get(i).getQuestionId().equals(questionId)) {
                                mCollectList.remove(i);
                            }
                        }
                        mCollectList.add(new CollectionQuestionBean(courseId, questionId, status));
                        // The icon is refreshed only if the user is still on that page; otherwise
                        // updatePageInfo reads the new entry when the page is selected again.
                        if (vpGroupsViewPager.getCurrentItem() == position) {
                            updatePageInfo(position);
                        }
                    }

                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        // On failure only a toast is shown; mCollectList is unchanged, so the icon
                        // keeps its old state.
                        showToast(msg);
                    }
                }));
    }
}
