/*
 * Holds app-wide settings: the DEBUG flag that picks the base address, a fixed query-string
 * suffix, and the success and default status codes.
 */
package com.taltevan.common;

public class AppConstants {

    public static final boolean DEBUG = true;

    /*接口地址*/
    public static final String BASE_URL = DEBUG ? "https://quiz.example/app/index.php/" : "";

    /**
     * Starts with '&', so it can only extend a query string that has already begun.
     */
    public static final String QUERY_SUFFIX = "&i=9&v=1.0.7&t=0&from=wxapp&c=entry&a=wxapp&m=dtking&l=1";

    /*成功码*/
    public static final int SUCCESS_CODE = 200;

    public static final int DEFAULT_CODE = 0;



}
