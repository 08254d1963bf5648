/*
 * Pairs two ints, do_question_type and page, with plain getters and setters. Both read 0 until
 * set, since primitives have no null case.
 */
package com.dalsarix.mzcrgk.entity.question;

import java.io.Serializable;

/**
 * desc   : 子项
 */
public class AnswerSheetChild implements Serializable {
    
    private int do_question_type;
    private int page;
    
    public int getDo_question_type() {
        return do_question_type;
    }
    
    public int getPage() {
        return page;
    }
    
    public void setDo_question_type(int do_question_type) {
        this.do_question_type = do_question_type;
    }
    
    public void setPage(int page) {
        this.page = page;
    }
}
