/*
 * Declares the server endpoints as Retrofit calls, each returning a Flowable of a BaseBean wrapper
 * around the payload type. Most requests post the given map as a body. sendPhoneCode instead sends
 * the number as a form field named Mobile, and uploadImg sends a single multipart part.
 */
package com.hospital.orthopedics.model.http;

import com.hospital.orthopedics.bean.BaseBean;
import com.hospital.orthopedics.bean.HelpListBean;
import com.hospital.orthopedics.bean.KeShiListBean;
import com.hospital.orthopedics.bean.UserBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface AppApi {

    /**
     * login 登录接口
     */
    @POST("api/user/UserLogin")
    Flowable<BaseBean<UserBean>> login(@Body Map<String, Object> map);

    /**
     * register 注册
     */
    @POST("api/user/UserRegister")
    Flowable<BaseBean<UserBean>> register(@Body Map<String, Object> map);

    /**
     * sendPhoneCode 发送验证码
     */
    @POST("api/user/SendPhoneCode")
    @FormUrlEncoded
    Flowable<BaseBean> sendPhoneCode(@Field("Mobile") String Mobile);

    /**
     * The leading slash makes Retrofit resolve this path from the root of the base URL's host,
     * unlike the relative paths of the other endpoints.
     */
    @Multipart
    @POST("/api/Home/UploadImg")
    Flowable<BaseBean<String>> uploadImg(@Part MultipartBody.Part img);

    /**
     * updatePwd 修改密码
     */
    @POST("api/user/UpdatePwd")
    Flowable<BaseBean> updatePwd(@Body Map<String, Object> map);

    /**
     * updateHelpList 帮助列表
     */
    @POST("api/user/HelpCenterList")
    Flowable<BaseBean<List<HelpListBean>>> updateHelpList(@Body Map<String, Object> map);

    /**
     * updateKeShiList 科室列表
     */
    @POST("api/user/DepartmentList")
    Flowable<BaseBean<List<KeShiListBean>>> updateKeShiList(@Body Map<String, Object> map);


}
