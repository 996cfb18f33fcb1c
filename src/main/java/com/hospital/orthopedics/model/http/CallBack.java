/*
 * Base for HttpClient callbacks. Its constructor records the subclass's type argument so the
 * response can be parsed into that type.
 */
package com.hospital.orthopedics.model.http;

import org.json.JSONException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * HttpClient的请求回调，type为解析结果的泛型类型
 */
public abstract class CallBack<T> {
    public Type type;

    public CallBack() {
        // Needs a direct subclass with a concrete argument, as in new
        // CallBack<List<InformationBean>>() {}. A raw subclass makes this cast fail.
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public abstract void onSuccess(T result) throws JSONException;

    /**
     * @param errorType 4 网络失败，-1 解析失败
     */
    public void onFailure(int errorType, String message) {
    }
}
