/*
 * Presenter contract pairing attachView, which receives a BaseView, with datachView.
 */
package com.hospital.orthopedics.base;

public interface BasePresenter<T extends BaseView> {
    void attachView(T view);
    void datachView();
}
