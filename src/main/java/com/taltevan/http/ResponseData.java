package com.taltevan.http;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * describe: 接口统一返回外壳 {"code":200,"msg":"...","data":...}
 * <p>
 * code == AppConstants.SUCCESS_CODE (200) means success; HttpCallback unwraps data for the
 * callers, so they never read this class themselves.
 */
public class ResponseData<T> implements Serializable {

    /*状态码*/
    @SerializedName("code")
    private int code;

    /*提示信息*/
    @SerializedName("msg")
    private String msg;

    /*数据*/
    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
