/*
 * Implements HttpHelper by forwarding each call, with its arguments unchanged, to an injected
 * AppApi, so callers receive the Flowables that AppApi returns. No mapping, threading or error
 * handling is added here.
 */
package com.hospital.orthopedics.model.http;

import com.hospital.orthopedics.bean.BaseBean;
import com.hospital.orthopedics.bean.HelpListBean;
import com.hospital.orthopedics.bean.KeShiListBean;
import com.hospital.orthopedics.bean.UserBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HttpHelperImpl implements HttpHelper{

    /**
     * Holds the AppApi passed to the constructor; every method in this class delegates to it.
     */
    private AppApi cpsApi;
    @Inject
    public HttpHelperImpl (AppApi appApi){
        this.cpsApi = appApi;
    }


    @Override
    public Flowable<BaseBean> sendPhoneCode(String phone) {
        // Returns the AppApi Flowable directly; nothing runs until a subscriber subscribes to it.
        return cpsApi.sendPhoneCode(phone);
    }

    @Override
    public Flowable<BaseBean<UserBean>> register(Map<String, Object> params) {
        return cpsApi.register(params);
    }

    @Override
    public Flowable<BaseBean<UserBean>> login(Map<String, Object> params) {
        return cpsApi.login(params);
    }

    @Override
    public Flowable<BaseBean> updatePwd(Map<String, Object> params) {
        return cpsApi.updatePwd(params);
    }

    @Override
    public Flowable<BaseBean<List<HelpListBean>>> updateHelpList(Map<String, Object> params) {
        return cpsApi.updateHelpList(params);
    }

    @Override
    public Flowable<BaseBean<List<KeShiListBean>>> updateKeShiList(Map<String, Object> params) {
        return cpsApi.updateKeShiList(params);
    }
}
