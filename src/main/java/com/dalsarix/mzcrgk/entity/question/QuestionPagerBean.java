/*
 * Holds one question-paper record as plain string properties, with no parsing or validation of any
 * value. Every getter returns an empty string in place of null, so a caller reading an unset field
 * gets "" rather than a NullPointerException on later string calls. Every setter stores its
 * argument unchanged, null included. Numeric-looking and structured values such as the question
 * count and the question JSON stay as raw text. The class implements Serializable, so an instance
 * can pass through Java serialization with all fields intact.
 */
package com.dalsarix.mzcrgk.entity.question;

import java.io.Serializable;

public class QuestionPagerBean implements Serializable {

    //答卷时间
    private String answer_time;

    public String getAnswer_time(){
        // Null maps to "", so an answer time that was never set reads as an empty string rather
        // than null.
        return answer_time==null?"":answer_time;
    }

    public void setAnswer_time(String answer_time){
        this.answer_time = answer_time;
    }

    private String courseId;

    public String getCourseId(){
        return courseId==null?"":courseId;
    }

    public void setCourseId(String courseId){
        this.courseId = courseId;
    }

    private String id;

    public String getId(){
        return id==null?"":id;
    }

    public void setId(String id){
        this.id = id;
    }

    private String judge_value;

    public String getJudge_value(){
        return judge_value==null?"":judge_value;
    }

    public void setJudge_value(String judge_value){
        this.judge_value = judge_value;
    }

    private String makeTotal;

    public String getMakeTotal(){
        return makeTotal==null?"":makeTotal;
    }

    public void setMakeTotal(String makeTotal){
        this.makeTotal = makeTotal;
    }

    private String many_value;

    public String getMany_value(){
        return many_value==null?"":many_value;
    }

    public void setMany_value(String many_value){
        this.many_value = many_value;
    }

    private String orderId;

    public String getOrderId(){
        return orderId==null?"":orderId;
    }

    public void setOrderId(String orderId){
        this.orderId = orderId;
    }

    //总题目数
    private String questionCount;

    /**
     * An unset count reads as "", not "0", so any caller that parses it with Integer.parseInt must
     * handle the empty case or get a NumberFormatException.
     */
    public String getQuestionCount(){
        return questionCount==null?"":questionCount;
    }

    public void setQuestionCount(String questionCount){
        this.questionCount = questionCount;
    }

    private String question_json;

    /**
     * Returns the JSON as unparsed text. When unset the result is "", which a JSON parser rejects,
     * so check for emptiness before parsing.
     */
    public String getQuestion_json(){
        return question_json==null?"":question_json;
    }

    public void setQuestion_json(String question_json){
        this.question_json = question_json;
    }

    private String question_type;

    public String getQuestion_type(){
        return question_type==null?"":question_type;
    }

    public void setQuestion_type(String question_type){
        this.question_type = question_type;
    }

    private String single_value;

    public String getSingle_value(){
        return single_value==null?"":single_value;
    }

    public void setSingle_value(String single_value){
        this.single_value = single_value;
    }

    private String state;

    public String getState(){
        return state==null?"":state;
    }

    public void setState(String state){
        this.state = state;
    }

    private String title;

    public String getTitle(){
        return title==null?"":title;
    }

    public void setTitle(String title){
        this.title = title;
    }

    private String type;

    public String getType(){
        return type==null?"":type;
    }

    public void setType(String type){
        this.type = type;
    }

    private String uniacid;

    public String getUniacid(){
        return uniacid==null?"":uniacid;
    }

    public void setUniacid(String uniacid){
        this.uniacid = uniacid;
    }
}
