/*
 * Declares the Retrofit endpoints for courses: the course list, course details and videos, exam
 * data types, course orders, payment and the order list. Each method returns an RxJava Observable
 * of a wrapped response. The three course reads and getExaminationDataType use ResponseDataOld,
 * while the order and payment calls use ResponseData. Every path is a query string resolved
 * against the client's base URL, and the paths differ only in their do value. Only
 * getExaminationDataType posts form fields; the other methods put their arguments in the URL as
 * @Query parameters.
 */
package com.dalsarix.mzcrgk.api;

import com.taltevan.http.ResponseData;
import com.taltevan.http.ResponseDataOld;
import com.dalsarix.mzcrgk.entity.course.CourseBean;
import com.dalsarix.mzcrgk.entity.course.CourseExaminationTypeBean;
import com.dalsarix.mzcrgk.entity.course.CourseOrderBean;
import com.dalsarix.mzcrgk.entity.course.CourseVideoBean;
import com.dalsarix.mzcrgk.entity.course.CreateOrderBean;
import com.dalsarix.mzcrgk.entity.course.PayResultBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CourseApi {

    @POST("?do=Get_goods_list&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseDataOld<List<CourseBean>>> getCourseList();

    /**
     * Arguments here are id then uid, but getCourseOrderInfo takes uid then id; the query names,
     * not the positions, decide what the server gets, so callers must follow each signature's own
     * order.
     */
    @POST("?do=getGoodsById&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseDataOld<CourseBean>> getCourseDetails(@Query("id") String id, @Query("uid") String uid);

    @POST("?do=getGoodsVideoById&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseDataOld<List<CourseVideoBean>>> getCourseVideoList(@Query("id") String id, @Query("uid") String uid);

    /**
     * Each map entry becomes one form field, and Retrofit throws if the map, a key or a value is
     * null.
     */
    @FormUrlEncoded
    @POST("?do=Get_data_type&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseDataOld<List<CourseExaminationTypeBean>>> getExaminationDataType(@FieldMap Map<String, String> params);

    @POST("?do=create_order&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<CreateOrderBean>> getCourseOrderInfo(@Query("uid") String uid, @Query("id") String id);


    /**
     * The paytype value is sent exactly as passed, as a string in the URL query.
     */
    @POST("?do=pay&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<PayResultBean>> payCourse(@Query("uid") String uid, @Query("ordersn") String ordersn, @Query("paytype") String paytype);

    /**
     * The page number travels as a String query value, so callers convert it before the call.
     */
    @POST("?do=Get_order_list&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<List<CourseOrderBean>>> getCourseOrderList(@Query("uid") String uid, @Query("page") String page);

    /**
     * Creates the unpaid order of a registration's fee and answers its WeChat pay parameters.
     */
    @POST("?do=signUp_pay&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<PayResultBean>> wechatPaySign(@Query("type") String type, @Query("uid") String uid, @Query("orderid") String orderid, @Query("paytype") String paytype);

}
