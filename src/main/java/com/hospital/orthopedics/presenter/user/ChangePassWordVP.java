/*
 * Contract between a view and a presenter for a screen that changes the password and pages through
 * help-center entries.
 */
package com.hospital.orthopedics.presenter.user;

import com.hospital.orthopedics.base.BasePresenter;
import com.hospital.orthopedics.base.BaseView;
import com.hospital.orthopedics.bean.HelpListBean;

import java.util.List;
import java.util.Map;

public interface ChangePassWordVP {

    interface View extends BaseView {

        void showHomeLines(List<HelpListBean> list);

        void loadMore(List<HelpListBean> list);

        void requestSuccess();

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * When refresh is true, the list restarts at the first page and goes to showHomeLines;
         * when it is false, the next page is fetched for loadMore.
         */
        void updateHelpList(boolean refresh);

        void updatePwd(Map<String, Object> map);
    }
}
