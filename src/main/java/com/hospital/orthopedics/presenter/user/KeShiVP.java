/*
 * Contract for the department screen: the presenter takes a query map, and the view receives the
 * resulting department list through requestSuccess.
 */
package com.hospital.orthopedics.presenter.user;

import com.hospital.orthopedics.base.BasePresenter;
import com.hospital.orthopedics.base.BaseView;
import com.hospital.orthopedics.bean.KeShiListBean;

import java.util.List;
import java.util.Map;

public interface KeShiVP {


    interface View extends BaseView{
        void requestSuccess(List<KeShiListBean> data);
    }


    interface Presenter extends BasePresenter<KeShiVP.View>{
        void updateKeShiList(Map<String, Object> map);
    }



}
