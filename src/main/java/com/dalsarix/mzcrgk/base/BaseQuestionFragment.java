/*
 * Base for fragments that show one question. onCreate reads the QuestionBean and a pager flag from
 * the arguments, onCreateView inflates the layout the subclass names, and onViewCreated binds its
 * views before calling the subclass's initView. Subclasses fill the question text through
 * setQuestionView, whose rich-text fields use mTextCallback to open a clicked image in a dialog.
 * nextQuestion posts a MessageEvent on the EventBus half a second later. The binding made in
 * onViewCreated is released in onDestroyView, and the context stored in onAttach is cleared in
 * onDetach.
 */
package com.dalsarix.mzcrgk.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalsarix.mzcrgk.entity.event.MessageEvent;
import com.dalsarix.mzcrgk.entity.question.QuestionBean;
import com.dalsarix.mzcrgk.ui.dialog.ImageDialog;
import com.dalsarix.mzcrgk.widget.rictextview.CheckRichText;
import com.dalsarix.mzcrgk.widget.rictextview.XRichText;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuestionFragment extends Fragment {
    /**
     * Argument keys: callers put a Serializable QuestionBean under the first and a boolean under
     * the second.
     */
    public static final String BUNDLE_QUESTION_DATA = "QUESTION_DATA";
    public static final String BUNDLE_IS_PAGER = "IS_PAGER";

    /**
     * Set by onCreateView, and also used as the anchor for the image dialog.
     */
    protected View mRootView;
    protected Context mContext;
    protected QuestionBean mQuestionBean;
    protected boolean isPager;
    private Unbinder mButterKnifeBind;

    /**
     * 下一题
     */
    public void nextQuestion() {
        //半秒钟后切换页面
        new Handler(Looper.getMainLooper()).postDelayed(() -> EventBus.getDefault().post(new MessageEvent(300)), 500);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getArguments() must be non-null here; a missing key leaves the question null and isPager
        // false.
        mQuestionBean = (QuestionBean) bundle.getSerializable(BUNDLE_QUESTION_DATA);
        isPager = bundle.getBoolean(BUNDLE_IS_PAGER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return mRootView = inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binder is still null if onViewCreated never ran.
        if (null != mButterKnifeBind) {
            mButterKnifeBind.unbind();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (null != mContext) {
            mContext = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before initView so subclasses can use their bound fields inside it.
        mButterKnifeBind = ButterKnife.bind(this, view);
        initView(savedInstanceState);
    }

    /**
     * 初始化题目
     */
    public void setQuestionView(TextView mTvQuestionType, XRichText mTvTitle, TextView mTvAnswerK, XRichText mTvSolution) {
        // Type and reference answer are plain text, while title and solution go through XRichText
        // with mTextCallback, so their images are left-aligned and open on click.
        mTvQuestionType.setText(mQuestionBean.getQuestionTypeStr());
        mTvTitle.callback(mTextCallback).text(mQuestionBean.getTitle());
        mTvAnswerK.setText("参考答案：" + mQuestionBean.getK());
        mTvSolution.callback(mTextCallback).text(mQuestionBean.getSolution());
    }

    /**
     * 拿来初始化view
     *
     * @param savedInstanceState
     */
    public abstract void initView(Bundle savedInstanceState);

    /**
     * 创建的布局显示那个view
     */
    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * 显示或者隐藏答案
     */
    public abstract void showAnswer(boolean showAnswer);

    //富文本点击事件
    protected XRichText.Callback mTextCallback = new XRichText.Callback() {
        @Override
        public void onFix(XRichText.ImageHolder holder) {
            // Every image in text that uses this callback is set to left alignment.
            holder.setStyle(XRichText.Style.LEFT);
        }

        @Override
        public void onImageClick(List<String> urls, int position) {
            // Only the clicked URL goes into the dialog: with urls [a, b, c] and position 1, the
            // dialog gets [b].
            List<String> imgs = new ArrayList<>();
            imgs.add(urls.get(position));
            new ImageDialog(getActivity(), imgs).showAsDropDown(mRootView);
        }

        @Override
        public boolean onLinkClick(String url) {
            return false;
        }
    };

    //富文本点击事件
    protected CheckRichText.CheckCallback mCheckCallback = new CheckRichText.CheckCallback() {
        @Override
        public void onFix(CheckRichText.ImageHolder holder) {
            // Images in check-style rich text are centred, unlike the left alignment used by
            // mTextCallback.
            holder.setStyle(CheckRichText.Style.CENTER);
        }

        @Override
        public void onImageClick(List<String> urls, int position) {

        }

        @Override
        public boolean onLinkClick(String url) {
            return false;
        }
    };
}
