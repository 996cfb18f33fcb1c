/*
 * Drives the sign-in flow: it requests a phone verification code, registers and logs in through
 * DataManager. Each call shows a loading prompt, runs the shared scheduler and response
 * transformers, and tracks the subscription with addSubscribe. The code request only checks the
 * response state and reports getCodeSuccess, while register and login unwrap a UserBean and pass
 * it to requestSuccess. The view therefore gets the same callback for registration and login and
 * has to tell them apart itself.
 */
package com.hospital.orthopedics.presenter.user;

import com.hospital.orthopedics.base.BasePresenterImpl;
import com.hospital.orthopedics.bean.BaseBean;
import com.hospital.orthopedics.bean.UserBean;
import com.hospital.orthopedics.model.http.CommonSubscriber;
import com.hospital.orthopedics.model.http.DataManager;
import com.hospital.orthopedics.model.http.RxSchedulersHelper;
import com.hospital.orthopedics.utils.UItils;

import java.util.Map;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenterImpl<LoginVP.View> implements LoginVP.Presenter {

    private DataManager dataManager;


    @Inject
    public LoginPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * 获取验证码
     * @param mobile
     */
    @Override
    public void sendPhoneCode(String mobile) {
        mView.loading("发送中..");
        // handleState leaves the stream typed as BaseBean, so no payload reaches the view here.
        addSubscribe(dataManager.sendPhoneCode(mobile)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {

                    @Override
                    public void onNext(BaseBean baseResponse) {
                        // The toast and getCodeSuccess both run before the base subscriber's
                        // onNext.
                        UItils.showToastSafe("发送验证码成功");
                        mView.getCodeSuccess();
                        super.onNext(baseResponse);
                    }
                }));
    }

    /**
     * 注册
     * @param map
     */
    @Override
    public void register(Map<String, Object> map) {
        mView.loading("注册中..");
        addSubscribe(dataManager.register(map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<UserBean>(mView) {

                    @Override
                    public void onNext(UserBean userBean) {
                        // Registration shows a success toast and login shows none; both call the
                        // base onNext before requestSuccess.
                        UItils.showToastSafe("注册成功");
                        super.onNext(userBean);
                        mView.requestSuccess(userBean);
                    }
                }));
    }

    /**
     * 登录
     * @param map
     */
    @Override
    public void login(Map<String, Object> map) {
        mView.loading("登录中..");
        addSubscribe(dataManager.login(map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<UserBean>(mView) {

                    @Override
                    public void onNext(UserBean userBean) {

                        super.onNext(userBean);

                        mView.requestSuccess(userBean);
                    }
                }));
    }

}
