/*
 * Declares the account and list operations the app can request: phone code, register, login,
 * password update, help list and KeShi list. Each returns an RxJava Flowable of a BaseBean, typed
 * by the payload it wraps.
 */
package com.hospital.orthopedics.model.http;

import com.hospital.orthopedics.bean.BaseBean;
import com.hospital.orthopedics.bean.HelpListBean;
import com.hospital.orthopedics.bean.KeShiListBean;
import com.hospital.orthopedics.bean.UserBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * Callers depend on this interface, and HttpHelperImpl supplies the AppApi-backed version.
 */
public interface HttpHelper {

    Flowable<BaseBean> sendPhoneCode(String phone);

    Flowable<BaseBean<UserBean>> register(Map<String, Object> params);

    Flowable<BaseBean<UserBean>> login(Map<String, Object> params);

    Flowable<BaseBean> updatePwd(Map<String, Object> params);

    Flowable<BaseBean<List<HelpListBean>>> updateHelpList(Map<String, Object> params);

    Flowable<BaseBean<List<KeShiListBean>>> updateKeShiList(Map<String, Object> params);
}
