/*
 * Shows an answer sheet as a list of question-type sections, each holding a five-column grid of
 * numbered cells built by a nested adapter. Each section's bind step creates a new grid adapter
 * from its child data. setTextState styles every cell from its zero-based page index and its
 * do-question type.
 */
package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.question.AnswerSheetBean;
import com.dalsarix.mzcrgk.entity.question.AnswerSheetChild;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;

public class QuestionAnalysisAdapter extends BaseQuickAdapter<AnswerSheetBean, QuickViewHolder> {



    public QuestionAnalysisAdapter(@NonNull List<AnswerSheetBean> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder baseViewHolder, int i, @Nullable AnswerSheetBean answerSheetBean) {
        baseViewHolder.setText(R.id.tv_question_type, answerSheetBean.getQuestionType());
        RecyclerView rv_question_position = baseViewHolder.getView(R.id.rv_question_position);
        // Vertical scrolling is turned off, so the grid lays out all of its rows inside the
        // section and the outer list does the scrolling.
        rv_question_position.setLayoutManager(new GridLayoutManager(getContext(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The cell adapter is created again on every bind, so the grid always shows the current
        // child list of this section.
        rv_question_position.setAdapter(new BaseQuickAdapter<AnswerSheetChild, QuickViewHolder>(answerSheetBean.getChildData()) {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder baseViewHolder, int i, @Nullable AnswerSheetChild answerSheetChild) {
                setTextState(baseViewHolder.getView(R.id.rtv_number),answerSheetChild);
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                return new QuickViewHolder(R.layout.answer_sheet_child_item, viewGroup);
            }
        });
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.answer_sheet_item, viewGroup);
    }
    /**
     * Sets a cell's number and look; the parameter holds one child cell, despite its name.
     */
    private void setTextState(RTextView rtv_number,AnswerSheetChild answerSheetBean){
        // Pages are zero-based, so page 0 shows "1" and page 4 shows "5".
        rtv_number.setText(String.valueOf(answerSheetBean.getPage() + 1));
        // Cells are enabled again first, because a recycled view may still be disabled from an
        // earlier type-2 binding.
        rtv_number.setEnabled(true);
        // Type 0 gets grey text with a light border on a clear background, type 1 gets white text
        // on a green fill, and type 2 only disables the cell. Any other value leaves the colors
        // the view already had.
        switch (answerSheetBean.getDo_question_type()) {
            case 0:
                rtv_number.setTextColorNormal(getContext().getResources().getColor(R.color.color_666666));
                rtv_number.setBorderColorNormal(getContext().getResources().getColor(R.color.color_dddddd));
                rtv_number.setBackgroundColorNormal(getContext().getResources().getColor(R.color.transparent));
                break;
            case 1:
                rtv_number.setTextColorNormal(getContext().getResources().getColor(R.color.white));
                rtv_number.setBackgroundColorNormal(getContext().getResources().getColor(R.color.color_3cbf7e));
                rtv_number.setBorderColorNormal(getContext().getResources().getColor(R.color.color_3cbf7e));
                break;
            case 2:
                rtv_number.setEnabled(false);
                break;
        }
    }
}
