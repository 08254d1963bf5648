/*
 * Shows an answer sheet as a bottom popup. The section list given to the constructor becomes a
 * vertical list of sections, and each section holds a five-column grid of numbered question
 * buttons. initPopupContent looks up the views, wires the close and hand-in buttons, then calls
 * initRv, which needs mRecyclerView to be found first. Tapping a number posts a jump event
 * carrying that question's zero-based page and closes the popup. The hand-in button only posts its
 * event and leaves the popup open.
 */
package com.dalsarix.mzcrgk.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.event.MessageEvent;
import com.dalsarix.mzcrgk.entity.question.AnswerSheetBean;
import com.dalsarix.mzcrgk.entity.question.AnswerSheetChild;
import com.dalsarix.mzcrgk.utls.EventBusUtils;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.taltevan.utils.EmptyUtils;
import com.taltevan.utils.ToastUtils;

import java.util.List;

public class AnswerSheetPop extends BottomPopupView {

    private RecyclerView                     mRecyclerView;
    private List<AnswerSheetBean>            mList;
    /**
     * Decides whether the hand-in button is shown; it is read once in initPopupContent.
     */
    private boolean                          isShowHandPaper;

    public AnswerSheetPop(@NonNull Context context,boolean isShowHandPaper, List<AnswerSheetBean> list) {
        super(context);
        this.mList = list;
        this.isShowHandPaper = isShowHandPaper;
    }

    private void initRv() {
        // With a null or empty list a toast is shown and no adapter is attached, so the sheet
        // stays blank.
        if (EmptyUtils.isEmpty(mList)) {
            ToastUtils.show("答题卡数据异常，请退出重试");
            return;
        }
        // Vertical scrolling is switched off on the section list and on each inner grid below, so
        // neither list consumes drag gestures itself.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.setAdapter(new BaseQuickAdapter<AnswerSheetBean, QuickViewHolder>(mList) {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder holder, int position,
                                         @Nullable AnswerSheetBean answerSheetBean) {
                holder.setText(R.id.tv_question_type,answerSheetBean.getQuestionType());

                RecyclerView rvPosition = holder.getView(R.id.rv_question_position);
                // Every bind creates a new grid layout manager and adapter from that section's
                // child list, so a recycled row never keeps the previous section's numbers.
                rvPosition.setLayoutManager(new GridLayoutManager(getContext(),5){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                rvPosition.setAdapter(new BaseQuickAdapter<AnswerSheetChild, QuickViewHolder>(answerSheetBean.getChildData()) {
                    @Override
                    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable AnswerSheetChild info) {
                        RTextView rtvNumber = holder.getView(R.id.rtv_number);
                        // The page is zero-based and the label one-based: page 0 shows "1", page 9
                        // shows "10".
                        rtvNumber.setText(String.valueOf(info.getPage() + 1));
                        rtvNumber.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // 301: jump to the chosen question
                                EventBusUtils.sendEvent(new MessageEvent(301,info.getPage()));
                                AnswerSheetPop.this.dismiss();
                            }
                        });
                    }

                    @NonNull
                    @Override
                    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                        return new QuickViewHolder(R.layout.answer_sheet_child_item, parent);
                    }
                });

            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.answer_sheet_item, parent);
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.answer_sheet_ppw;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        // Must be assigned before initRv runs at the end of this method, because initRv sets its
        // layout manager and adapter.
        mRecyclerView = findViewById(R.id.rv_list);
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        RTextView rtvHandPaper = findViewById(R.id.rtv_hand_paper);
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        rtvHandPaper.setVisibility(isShowHandPaper?View.VISIBLE:View.GONE);
        // The popup stays open after posting the hand-in event unless something else dismisses it.
        rtvHandPaper.setOnClickListener(v -> {
            // 302: hand in the paper
            EventBusUtils.sendEvent(new MessageEvent(302));
        });
        initRv();
    }
}
