/*
 * Sends password-change requests and pages through the help list via DataManager, reporting
 * results to the attached view. Each request shows a loading prompt, runs through the shared
 * scheduler and response transformers, and is tracked with addSubscribe. Results reach the view
 * only from each subscriber's onNext. The page field carries the next page index from one
 * help-list call to the next.
 */
package com.hospital.orthopedics.presenter.user;

import com.hospital.orthopedics.base.BasePresenterImpl;
import com.hospital.orthopedics.bean.BaseBean;
import com.hospital.orthopedics.bean.HelpListBean;
import com.hospital.orthopedics.model.http.CommonSubscriber;
import com.hospital.orthopedics.model.http.DataManager;
import com.hospital.orthopedics.model.http.RxSchedulersHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ChangePwdPresenter extends BasePresenterImpl<ChangePassWordVP.View> implements ChangePassWordVP.Presenter {


    private DataManager dataManager;
    /**
     * Next help-list page to request. A refresh sets it to 1, and it advances only when a page
     * arrives, so a failed request repeats the same index.
     */
    private int page;

    @Inject
    public ChangePwdPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * 修改密码
     * @param map
     */
    @Override
    public void updatePwd(Map<String, Object> map) {
        mView.loading("加载中..");
        addSubscribe(dataManager.updatePwd(map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {

                    @Override
                    public void onNext(BaseBean baseResponse) {
                        // requestSuccess fires before the base subscriber's onNext runs.
                        mView.requestSuccess();
                        super.onNext(baseResponse);
                    }
                }));
    }

    /**
     * 获取帮助中心数据
     * @param refresh
     */
    @Override
    public void updateHelpList(boolean refresh) {
        mView.loading("加载中..");
        if (refresh) {
            page = 1;
        }
        Map<String, Object> map = new HashMap<>();
        // Example: a refresh sends PageIndex 1 and on success page becomes 2; the following
        // load-more sends 2, then 3. A load-more before any refresh sends the field's default of
        // 0.
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        addSubscribe(dataManager.updateHelpList(map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<HelpListBean>>(mView) {

                    @Override
                    public void onNext(List<HelpListBean> helpListBean) {
                        // refresh is captured from the call, so each response goes to the list mode
                        // that requested it.
                        if (refresh) {
                            mView.showHomeLines(helpListBean);
                        } else {
                            mView.loadMore(helpListBean);
                        }
                        // Advanced after the view has the list, whatever its size, so an empty
                        // page still moves the index forward.
                        page++;
                        super.onNext(helpListBean);
                    }
                }));
    }

}
