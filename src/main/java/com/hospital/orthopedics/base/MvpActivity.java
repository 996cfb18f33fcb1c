/*
 * Activity base for MVP screens: presenterInit injects the presenter through a per-activity Dagger
 * component and attaches this view, and onDestroy detaches it.
 */
package com.hospital.orthopedics.base;

import com.hospital.orthopedics.dg.component.ActivityComponent;
import com.hospital.orthopedics.dg.component.DaggerActivityComponent;
import com.hospital.orthopedics.dg.module.ActivityModule;
import com.hospital.orthopedics.utils.UItils;
import com.hospital.orthopedics.view.CustomLoadingDialog;

import javax.inject.Inject;

/**
 * MVP模式的Activity基类：注入并绑定presenter
 */
public abstract class MvpActivity<T extends BasePresenter> extends BaseActivity implements BaseView {
    @Inject
    protected T mPresenter;

    /**
     * 调用getActivityComponent().inject(this)
     */
    protected abstract void initInject();

    /**
     * Builds a new component on each call, joining the shared AppComponent with this activity.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void presenterInit() {
        // Injection must come first, or mPresenter is still null when attachView runs.
        initInject();
        mPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super cancels pending requests and clears the view reference.
        mPresenter.datachView();
        super.onDestroy();
    }

    @Override
    public void loading(String content) {
        CustomLoadingDialog.show(this);
    }

    @Override
    public void unLoading() {
        CustomLoadingDialog.dismiss(this);
    }

    @Override
    public void showErrorMsg(String msg) {
        UItils.showToastSafe(msg);
    }

    @Override
    public void showEmpty() {
        // Uses the three-argument showEmpty with the vsEmpty stub and 0.
        showEmpty(true, vsEmpty, 0);
    }
}
