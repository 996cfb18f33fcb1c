package com.hospital.orthopedics.base;

/**
 * 承担与界面交互的操作，比如Activity负责加载布局，控件的初始化，更新UI等等都可以放到View接口中。
 * 然后再由Activity以及Activity的子类如BaseActivity等去实现View接口
 */
public interface BaseView {
    //加载中
    void loading(String content);
    //结束加载
    void unLoading();
    //显示错误信息
    void showErrorMsg(String msg);
    //加载失败状态
    void stateError();
    //数据为空
    void showEmpty();
}
