package com.dalsarix.mzcrgk.utls;

import com.taltevan.common.AppConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * describe: Retrofit 创建
 * <p>
 * Base URL: the system property "mzcrgk.base_url" when set, else AppConstants.BASE_URL. The
 * property points the app at a server on this machine, e.g. -Dmzcrgk.base_url=http://127.0.0.1:8080/
 * (tests start their stand-in server on a free port and set it). A missing trailing '/' is added,
 * since the endpoints are relative ("?do=...").
 * The Retrofit is cached per base URL: it is rebuilt when the property changes.
 */
public class RetrofitFactory {

    public static final String BASE_URL_PROPERTY = "mzcrgk.base_url";

    /*超时时间 秒*/
    private static final long TIMEOUT_SECONDS = 15;

    private static OkHttpClient mOkHttpClient;

    private static Retrofit mRetrofit;

    private static String mBaseUrl;

    public static synchronized Retrofit getRetrofit() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, AppConstants.BASE_URL);
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        if (mRetrofit == null || !baseUrl.equals(mBaseUrl)) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            mBaseUrl = baseUrl;
        }
        return mRetrofit;
    }

    private static OkHttpClient getOkHttpClient() {
        // One client for every base URL, so connection pool and threads are shared.
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
        }
        return mOkHttpClient;
    }
}
