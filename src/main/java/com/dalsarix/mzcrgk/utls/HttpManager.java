/*
 * Hands out Retrofit service proxies for five API interfaces, all built from the instance
 * RetrofitFactory returns. Each call runs create again, so callers get a new proxy per request
 * chain rather than a cached one, and they chain it straight into RxJava.
 */
package com.dalsarix.mzcrgk.utls;

import com.dalsarix.mzcrgk.api.CourseApi;
import com.dalsarix.mzcrgk.api.HomeApi;
import com.dalsarix.mzcrgk.api.LoginApi;
import com.dalsarix.mzcrgk.api.PersonalApi;
import com.dalsarix.mzcrgk.api.QuestionApi;

/**
 * describe: 网络请求管理类
 */


public class HttpManager {

    public static HomeApi getHomeApi() {
        return RetrofitFactory.getRetrofit().create(HomeApi.class);
    }

    public static LoginApi getLoginApi() {
        return RetrofitFactory.getRetrofit().create(LoginApi.class);
    }

    public static CourseApi getCourseApi() {
        return RetrofitFactory.getRetrofit().create(CourseApi.class);
    }

    public static QuestionApi getQuestionApi() {
        return RetrofitFactory.getRetrofit().create(QuestionApi.class);
    }

    public static PersonalApi getPersonalApi() {
        return RetrofitFactory.getRetrofit().create(PersonalApi.class);
    }
}
