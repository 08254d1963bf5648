/*
 * Declares the Retrofit endpoints for the personal area: saving watch duration, the user's courses
 * and question counts, feedback, VIP configuration and VIP payment, account cancellation and
 * unlocked exam data. Each returns an RxJava Observable. putFeedBack and getMineExaminationData
 * use ResponseDataOld, and the rest use ResponseData. Only uploadStudyLoading and putFeedBack post
 * form fields from a map; the other methods send their arguments as URL @Query parameters, and the
 * paths differ only in their do value.
 */
package com.dalsarix.mzcrgk.api;

import com.taltevan.http.ResponseData;
import com.taltevan.http.ResponseDataOld;
import com.dalsarix.mzcrgk.entity.SignCommonBean;
import com.dalsarix.mzcrgk.entity.course.CourseBean;
import com.dalsarix.mzcrgk.entity.course.CourseExaminationBean;
import com.dalsarix.mzcrgk.entity.course.PayResultBean;
import com.dalsarix.mzcrgk.entity.mine.UserStudyNumberBean;
import com.dalsarix.mzcrgk.entity.mine.VipConfigBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PersonalApi {

    /**
     * The map is sent as form fields, and the reply is a bare String in ResponseData. Retrofit
     * throws on a null map, key or value.
     */
    @FormUrlEncoded
    @POST("?do=save_user_watch_duration&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<String>> uploadStudyLoading(@FieldMap Map<String, String> params);

    @POST("?do=getMyItemList&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<List<CourseBean>>> getMineCourse(@Query("uid") String uid);

    @POST("?do=getUserQuestionInfo&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<UserStudyNumberBean>> getUserStudyNumber(@Query("uid") String uid);

    @FormUrlEncoded
    @POST("?do=save_suggest&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseDataOld<SignCommonBean>> putFeedBack(@FieldMap Map<String, String> params);

    /**
     * Here id and paytype travel as query strings with uid. The reply type is PayResultBean, the
     * same one CourseApi's payment calls use.
     */
    @POST("?do=vipPay&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<PayResultBean>> payVip(@Query("uid") String uid, @Query("id") String id, @Query("paytype") String paytype);

    /**
     * Both uid and phoneNumber are sent, and a null one is dropped from the URL.
     */
    @POST("?do=account_cancellation&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<String>> userCancellation(@Query("uid") String uid, @Query("phoneNumber") String phoneNumber);

    @POST("?do=unlock_data_list&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseDataOld<List<CourseExaminationBean>>> getMineExaminationData(@Query("uid") String uid);

    @POST("?do=GetVipConfig&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<List<VipConfigBean>>> getVipConfigInfo();
}
