/*
 * Declares the Retrofit endpoints behind the home screens: banners, province and course pickers,
 * news tabs, article lists and search, service menus, the group QR entry, school and major lookup,
 * and sign-up submission. Each method returns an RxJava Observable of a wrapped response; only
 * getBannerData uses ResponseDataOld, and the rest use ResponseData. Paths are query strings
 * resolved against the base URL and differ only in their do value. Only getNewsData and
 * putSignData post form fields built from a map; every other method sends its arguments as URL
 * @Query parameters.
 */
package com.dalsarix.mzcrgk.api;

import com.taltevan.http.ResponseData;
import com.taltevan.http.ResponseDataOld;
import com.dalsarix.mzcrgk.entity.ServiceBean;
import com.dalsarix.mzcrgk.entity.SignSuccessBean;
import com.dalsarix.mzcrgk.entity.home.HomeBannerBean;
import com.dalsarix.mzcrgk.entity.home.HomeMajorBean;
import com.dalsarix.mzcrgk.entity.home.HomeNewsBean;
import com.dalsarix.mzcrgk.entity.home.HomeNewsTabBean;
import com.dalsarix.mzcrgk.entity.home.HomeSchoolBean;
import com.dalsarix.mzcrgk.entity.home.HomeSchoolDataBean;
import com.dalsarix.mzcrgk.entity.home.HomeServiceMenuBean;
import com.dalsarix.mzcrgk.entity.home.MajorListBean;
import com.dalsarix.mzcrgk.entity.home.SelectCourseBean;
import com.dalsarix.mzcrgk.entity.home.SelectProvinceBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeApi {

    @POST("?do=Get_applet_ad&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseDataOld<List<HomeBannerBean>>> getBannerData();

    @POST("?do=get_education_province&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<List<SelectProvinceBean>>> getProvinceData();

    @POST("?do=get_question_typeList&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<List<SelectCourseBean>>> getSelectCourseData();

    @POST("?do=GetHomeColumnList&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<List<HomeNewsTabBean>>> getNewsTabData();

    @FormUrlEncoded
    @POST("?do=GetArticleList&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<List<HomeNewsBean>>> getNewsData(@FieldMap Map<String, String> params);

    /**
     * Retrofit URL-encodes the title into the query, and a null title is left out of the URL.
     */
    @POST("?do=SearchArticle&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<List<HomeNewsBean>>> searchNewsData(@Query("title") String title);

    @POST("?do=GetHomeServiceList&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<List<HomeServiceMenuBean>>> getServiceMenuData(@Query("courseId") String courseId);

    @POST("?do=GetProblemList&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<List<HomeNewsBean>>> getHomeProblemList();

    @POST("?do=get_group_qr&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<ServiceBean>> getGroupQr();

    /**
     * The Java name typeId is sent under the key pid. This two-argument getMajorList is a
     * different endpoint from the one-argument overload below, and the argument count picks which
     * one runs.
     */
    @POST("?do=get_education_school_major&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<List<HomeMajorBean>>> getMajorList(@Query("pid") String typeId, @Query("arrangement_id") String arrangementId);

    @POST("?do=GetSchoolInMajor&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<List<HomeSchoolBean>>> getSchoolList(@Query("id") String id);

    @POST("?do=getSchoolDetailById&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<HomeSchoolBean>> getSchoolDetailInfo(@Query("id") String id);

    /**
     * This call uses the same do value as getSchoolDetailInfo, but the response is converted into
     * MajorListBean.ListBean, because the declared return type sets the converter target.
     */
    @POST("?do=getSchoolDetailById&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<MajorListBean.ListBean>> getMajorDetailInfo(@Query("id") String id);

    @POST("?do=GetSchoolMajorList&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<MajorListBean>> getMajorList(@Query("id") String schoolId);

    @POST("?do=getSchoolMajorList&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<MajorListBean>> getSearchMajorList(@Query("major_name") String majorName, @Query("pid") String pid);

    /**
     * This call shares its do value with getSchoolData; it adds school_name to pid, and both
     * return HomeSchoolDataBean.
     */
    @POST("?do=SignSearchSchoolMajor&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<HomeSchoolDataBean>> getSearchSchoolList(@Query("school_name") String schoolName, @Query("pid") String pid);

    /**
     * Only pid is sent here, so school_name is absent from the URL.
     */
    @POST("?do=SignSearchSchoolMajor&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<HomeSchoolDataBean>> getSchoolData(@Query("pid") String pid);

    /**
     * The map's entries become the form body, and Retrofit throws on a null map, key or value.
     */
    @FormUrlEncoded
    @POST("?do=Add_signUp&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<SignSuccessBean>> putSignData(@FieldMap Map<String, String> params);
}
