package com.taltevan.http;

/**
 * describe: 旧接口的返回外壳
 * <p>
 * Same code/msg/data fields as ResponseData (inherited, not redeclared: Gson rejects a field
 * name declared twice). Being a subtype lets the same HttpCallback subscribe to both.
 */
public class ResponseDataOld<T> extends ResponseData<T> {

}
