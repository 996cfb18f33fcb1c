/*
 * Fetches the department list through DataManager with the caller's query map and hands the list
 * to the view. The request runs through the shared scheduler and data-unwrapping transformers and
 * is tracked with addSubscribe. Unlike the other presenters here, it shows no loading prompt
 * first.
 */
package com.hospital.orthopedics.presenter.user;

import com.hospital.orthopedics.base.BasePresenterImpl;
import com.hospital.orthopedics.bean.KeShiListBean;
import com.hospital.orthopedics.model.http.CommonSubscriber;
import com.hospital.orthopedics.model.http.DataManager;
import com.hospital.orthopedics.model.http.RxSchedulersHelper;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class KeShiPresenter extends BasePresenterImpl<KeShiVP.View> implements KeShiVP.Presenter {

    private DataManager dataManager;
    private int page;

    @Inject
    public KeShiPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * 科室	Department
     * @param map
     */
    @Override
    public void updateKeShiList(Map<String, Object> map) {
        addSubscribe(dataManager.updateKeShiList(map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<KeShiListBean>>(mView) {

                    @Override
                    public void onNext(List<KeShiListBean> keShiList) {
                        // The base subscriber's onNext runs before the view receives the list, the
                        // reverse of the order in the password presenter.
                        super.onNext(keShiList);
                        mView.requestSuccess(keShiList);
                    }
                }));
    }
}
