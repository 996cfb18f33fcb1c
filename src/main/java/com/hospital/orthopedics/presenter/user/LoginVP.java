/*
 * Contract for the login screen: the presenter sends codes, registers and logs in. The view learns
 * of a sent code through getCodeSuccess and of a UserBean from either registration or login
 * through requestSuccess.
 */
package com.hospital.orthopedics.presenter.user;

import com.hospital.orthopedics.base.BasePresenter;
import com.hospital.orthopedics.base.BaseView;
import com.hospital.orthopedics.bean.UserBean;

import java.util.Map;

public interface LoginVP {


    interface View extends BaseView{

        void getCodeSuccess();

        void requestSuccess(UserBean userBean);
    }


    interface Presenter extends BasePresenter<LoginVP.View>{

        void sendPhoneCode(String mobile);

        void register(Map<String, Object> map);

        void login(Map<String, Object> map);
    }



}
