/*
 * Holds the data of one submitted question set, or its result, as string properties with no
 * parsing or arithmetic of its own. Getters replace null with a default, and setters store their
 * argument unchanged. The default differs by field. The four fields correctNum, do_question_num,
 * unquestion_num and wrong_num read as "0" when unset. Every other field, including right_num,
 * correct_rate and score, reads as "". A freshly created instance therefore returns "0" from
 * getCorrectNum() but "" from getRight_num().
 */
package com.dalsarix.mzcrgk.entity.question;

import java.io.Serializable;

public class SubmitQuetionBean implements Serializable {

    private String answer;

    public String getAnswer(){
        return answer==null?"":answer;
    }

    public void setAnswer(String answer){
        this.answer = answer;
    }

    private String answerTime;

    public String getAnswerTime(){
        return answerTime==null?"":answerTime;
    }

    public void setAnswerTime(String answerTime){
        this.answerTime = answerTime;
    }

    private String correctAnswer;

    public String getCorrectAnswer(){
        return correctAnswer==null?"":correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer){
        this.correctAnswer = correctAnswer;
    }

    //正确数量
    private String correctNum;

    public String getCorrectNum(){
        // Defaults to "0" rather than "", so a caller that parses the value as an integer gets 0
        // for an unset count instead of an exception.
        return correctNum==null?"0":correctNum;
    }

    public void setCorrectNum(String correctNum){
        this.correctNum = correctNum;
    }

    private String correct_rate;

    public String getCorrect_rate(){
        return correct_rate==null?"":correct_rate;
    }

    public void setCorrect_rate(String correct_rate){
        this.correct_rate = correct_rate;
    }

    private String courseId;

    public String getCourseId(){
        return courseId==null?"":courseId;
    }

    public void setCourseId(String courseId){
        this.courseId = courseId;
    }

    private String didAnswerSet;

    public String getDidAnswerSet(){
        return didAnswerSet==null?"":didAnswerSet;
    }

    public void setDidAnswerSet(String didAnswerSet){
        this.didAnswerSet = didAnswerSet;
    }

    private String do_question_num;

    public String getDo_question_num(){
        // Uses the same "0" default as getCorrectNum(), so an unset value parses to zero.
        return do_question_num==null?"0":do_question_num;
    }

    public void setDo_question_num(String do_question_num){
        this.do_question_num = do_question_num;
    }

    private String numm;

    public String getNumm(){
        return numm==null?"":numm;
    }

    public void setNumm(String numm){
        this.numm = numm;
    }

    private String paperId;

    public String getPaperId(){
        return paperId==null?"":paperId;
    }

    public void setPaperId(String paperId){
        this.paperId = paperId;
    }

    private String paperTypeId;

    public String getPaperTypeId(){
        return paperTypeId==null?"":paperTypeId;
    }

    public void setPaperTypeId(String paperTypeId){
        this.paperTypeId = paperTypeId;
    }

    private String questionIds;

    public String getQuestionIds(){
        return questionIds==null?"":questionIds;
    }

    public void setQuestionIds(String questionIds){
        this.questionIds = questionIds;
    }

    private String right_num;

    /**
     * Unlike getCorrectNum(), this returns "" when unset, so code that parses it must handle the
     * empty string separately.
     */
    public String getRight_num(){
        return right_num==null?"":right_num;
    }

    public void setRight_num(String right_num){
        this.right_num = right_num;
    }

    private String score;

    public String getScore(){
        return score==null?"":score;
    }

    public void setScore(String score){
        this.score = score;
    }

    private String uid;

    public String getUid(){
        return uid==null?"":uid;
    }

    public void setUid(String uid){
        this.uid = uid;
    }

    private String uniacid;

    public String getUniacid(){
        return uniacid==null?"":uniacid;
    }

    public void setUniacid(String uniacid){
        this.uniacid = uniacid;
    }

    private String unquestion_num;

    public String getUnquestion_num(){
        // Also falls back to "0", matching the other count-style getters.
        return unquestion_num==null?"0":unquestion_num;
    }

    public void setUnquestion_num(String unquestion_num){
        this.unquestion_num = unquestion_num;
    }

    //错误数量
    private String wrong_num;

    public String getWrong_num(){
        // Defaults to "0" like the other count fields. A value set explicitly is returned exactly
        // as given, even when it is not numeric.
        return wrong_num==null?"0":wrong_num;
    }

    public void setWrong_num(String wrong_num){
        this.wrong_num = wrong_num;
    }

}
