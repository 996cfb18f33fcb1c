/*
 * Forwards every network call to the HttpHelper it wraps and adds no logic of its own. Callers
 * depend on DataManager while the wrapped helper does the work. Each method returns the wrapped
 * helper's Flowable unchanged.
 */
package com.hospital.orthopedics.model.http;

import com.hospital.orthopedics.bean.BaseBean;
import com.hospital.orthopedics.bean.HelpListBean;
import com.hospital.orthopedics.bean.KeShiListBean;
import com.hospital.orthopedics.bean.UserBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class DataManager implements HttpHelper {
    /**
     * 真正实现 HttpHelper 实现类
     */
    private HttpHelper httpHelper;

    /**
     * The helper must be non-null, because every method dereferences it without a check.
     */
    public DataManager(HttpHelper httpHelper) {
        this.httpHelper = httpHelper;
    }

    @Override
    public Flowable<BaseBean> sendPhoneCode(String phone) {
        return httpHelper.sendPhoneCode(phone);
    }

    @Override
    public Flowable<BaseBean<UserBean>> register(Map<String, Object> map) {
        return httpHelper.register(map);
    }

    @Override
    public Flowable<BaseBean<UserBean>> login(Map<String, Object> map) {
        return httpHelper.login(map);
    }

    @Override
    public Flowable<BaseBean> updatePwd(Map<String, Object> map) {
        return httpHelper.updatePwd(map);
    }

    @Override
    public Flowable<BaseBean<List<HelpListBean>>> updateHelpList(Map<String, Object> map) {
        return httpHelper.updateHelpList(map);
    }

    @Override
    public Flowable<BaseBean<List<KeShiListBean>>> updateKeShiList(Map<String, Object> map) {
        return httpHelper.updateKeShiList(map);
    }
}
