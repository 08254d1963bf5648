/*
 * Declares the code-login endpoints: sendCode sends only a phone number, and codeLogin sends the
 * number, a code and a source value as URL query parameters, returning UserInfo in ResponseData.
 */
package com.dalsarix.mzcrgk.api;

import com.taltevan.http.ResponseData;
import com.dalsarix.mzcrgk.entity.mine.UserInfo;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApi {

    @POST("?do=message&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<String>> sendCode(@Query("phoneNumber") String phoneNumber);

    /**
     * A null source is left out of the URL.
     */
    @POST("?do=message_login&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1")
    Observable<ResponseData<UserInfo>> codeLogin(@Query("phoneNumber") String phoneNumber, @Query("code") String code, @Query("source") String source);

}
