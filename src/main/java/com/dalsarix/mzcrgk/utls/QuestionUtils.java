package com.dalsarix.mzcrgk.utls;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseQuestionFragment;
import com.dalsarix.mzcrgk.entity.question.QuestionBean;
import com.dalsarix.mzcrgk.entity.question.QuestionDataBean;
import com.dalsarix.mzcrgk.entity.question.WrongQuestionBean;
import com.dalsarix.mzcrgk.widget.rictextview.CheckRichText;
import com.taltevan.utils.EmptyUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers shared by the question pages.
 */
public class QuestionUtils {

    private static final String[] OPTION_KEYS = {"A", "B", "C", "D", "E", "F"};
    private static final int[] OPTION_IDS = {R.id.check_a, R.id.check_b, R.id.check_c,
            R.id.check_d, R.id.check_e, R.id.check_f};

    /**
     * Arguments of a question page: the question and whether it is answered in paper mode.
     */
    public static Bundle getQuestionCommonBunlde(QuestionBean questionBean, boolean isPager) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BaseQuestionFragment.BUNDLE_QUESTION_DATA, questionBean);
        bundle.putBoolean(BaseQuestionFragment.BUNDLE_IS_PAGER, isPager);
        return bundle;
    }

    /**
     * Fills the options check_a..check_f of optionRoot from the question. An option without text
     * is hidden; a judge question ("3") without option texts gets "正确" / "错误". Each shown
     * option gets the click listener of its mode (pagerClick in paper mode, else testClick) and
     * is enabled as given.
     *
     * @return the shown options by letter, in A..F order
     */
    public static Map<String, CheckBox> checkQustion(boolean enable, View optionRoot, QuestionBean questionBean,
                                                     CheckRichText.CheckCallback callback, boolean isPager, View rootView,
                                                     View.OnClickListener pagerClick, View.OnClickListener testClick) {
        String[] texts = {questionBean.getA(), questionBean.getB(), questionBean.getC(),
                questionBean.getD(), questionBean.getE(), questionBean.getF()};
        if ("3".equals(questionBean.getQuestionType()) && EmptyUtils.isEmpty(texts[0]) && EmptyUtils.isEmpty(texts[1])) {
            texts[0] = "正确";
            texts[1] = "错误";
        }
        Map<String, CheckBox> options = new LinkedHashMap<>();
        for (int i = 0; i < OPTION_KEYS.length; i++) {
            CheckRichText option = optionRoot.findViewById(OPTION_IDS[i]);
            if (option == null) {
                continue;
            }
            if (EmptyUtils.isEmpty(texts[i])) {
                option.setVisibility(View.GONE);
                continue;
            }
            option.setVisibility(View.VISIBLE);
            option.callback(callback).text(texts[i]);
            option.setOnClickListener(isPager ? pagerClick : testClick);
            option.setClickable(enable);
            option.setEnabled(enable);
            options.put(OPTION_KEYS[i], option);
        }
        return options;
    }

    /**
     * The record list of a wrong-question or collection reply: one record, the chosen sub-course
     * and how many questions it holds.
     */
    public static List<WrongQuestionBean> getSubCourseRecords(QuestionDataBean data) {
        WrongQuestionBean record = new WrongQuestionBean();
        record.setId(MMKVUtils.getInstance().getSelectSubCourse().getId());
        record.setTitle(MMKVUtils.getInstance().getSelectSubCourse().getTitle());
        record.setNums(String.valueOf(data.getQuestionList().size()));
        return Collections.singletonList(record);
    }
}
