/*
 * Declares the Retrofit endpoints for question practice: paper lists, question sets, submitting
 * answers and error questions, the daily exercise, collecting questions, collected and
 * wrong-question lists, practice records, clearing wrong questions, and progress. Every method
 * returns an RxJava Observable of ResponseData. Fetches of questions return QuestionDataBean, and
 * every submit returns SubmitQuetionBean. Methods marked @FormUrlEncoded post their map as form
 * fields; the rest send uid and courseId, or paper filters, as URL @Query parameters. Paths share
 * one fixed query and differ only in their do value.
 */
package com.dalsarix.mzcrgk.api;

import com.taltevan.http.ResponseData;
import com.dalsarix.mzcrgk.entity.question.CollectionQuestionBean;
import com.dalsarix.mzcrgk.entity.question.HistoryDoQustionBean;
import com.dalsarix.mzcrgk.entity.question.QuestionDataBean;
import com.dalsarix.mzcrgk.entity.question.QuestionExerciseDataBean;
import com.dalsarix.mzcrgk.entity.question.QuestionPagerBean;
import com.dalsarix.mzcrgk.entity.question.SubmitQuetionBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface QuestionApi {

    @POST("?do=get_paper_list&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<List<QuestionPagerBean>>> getQuestionPagerList(@Query("paperTypeId") String paperTypeId, @Query("courseId") String courseId);

    /**
     * The map's entries become form fields, and Retrofit rejects a null map, key or value.
     */
    @FormUrlEncoded
    @POST("?do=get_questionList&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<QuestionDataBean>> getQuestionData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("?do=Submit_Error_Question&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<SubmitQuetionBean>> submitErrorQuestionData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("?do=submit_question&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<SubmitQuetionBean>> submitQuestionData(@FieldMap Map<String, String> params);

    /**
     * The daily exercise has its own fetch and submit pair; it returns QuestionDataBean just like
     * getQuestionData.
     */
    @FormUrlEncoded
    @POST("?do=Get_dailyExercise&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<QuestionDataBean>> getEveryDayQuestion(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("?do=submit_dailyExercise&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<SubmitQuetionBean>> submitEveryDayQuestionData(@FieldMap Map<String, String> params);

    /**
     * The reply is a CollectionQuestionBean rather than the SubmitQuetionBean that the submit
     * calls return.
     */
    @FormUrlEncoded
    @POST("?do=bind_question_collect&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<CollectionQuestionBean>> collectionQuestionData(@FieldMap Map<String, String> params);

    @POST("?do=get_collect_questionList&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<QuestionDataBean>> getCollectionQuestionList(@Query("uid") String uid, @Query("courseId") String courseId);

    /**
     * This call returns a list of HistoryDoQustionBean records, while getRecordQuestionList below
     * returns the questions themselves as QuestionDataBean.
     */
    @FormUrlEncoded
    @POST("?do=get_record_list&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<List<HistoryDoQustionBean>>> getHistoryDoQuestionList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("?do=get_record_questionList&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<QuestionDataBean>> getRecordQuestionList(@FieldMap Map<String, String> params);

    /**
     * The uid and courseId pair here also selects the list cleared by clearWrongQuestionList,
     * which takes the same two query names.
     */
    @POST("?do=get_error_record&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<QuestionDataBean>> getWrongQuestionList(@Query("uid") String uid, @Query("courseId") String courseId);

    /**
     * The reply is a List of String, with no question data.
     */
    @POST("?do=clear_error_record&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<List<String>>> clearWrongQuestionList(@Query("uid") String uid, @Query("courseId") String courseId);

    /**
     * This call takes the same uid and courseId query pair as the collected and wrong-question
     * calls.
     */
    @POST("?do=get_quesiton_progress&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<QuestionExerciseDataBean>> getQuestionProgress(@Query("uid") String uid, @Query("courseId") String courseId);

}
