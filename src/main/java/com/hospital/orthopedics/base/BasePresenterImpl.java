/*
 * Base presenter that holds the view between attach and detach and collects request subscriptions
 * so detach can cancel them together.
 */
package com.hospital.orthopedics.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter基类：持有View，界面销毁时取消所有请求
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {
    protected V mView;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public void datachView() {
        // After dispose, RxJava disposes any disposable added later right away, so a detached
        // presenter cannot start new requests.
        mCompositeDisposable.dispose();
        this.mView = null;
    }

    protected void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }
}
