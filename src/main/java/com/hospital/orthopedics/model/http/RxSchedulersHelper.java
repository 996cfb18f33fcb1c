/*
 * Three reusable RxJava transformers for Flowable chains. One moves the work to io threads and the
 * results to the main thread. The other two turn a BaseBean whose Status is not 1 into a
 * SysException error.
 */
package com.hospital.orthopedics.model.http;

import com.hospital.orthopedics.bean.BaseBean;
import com.hospital.orthopedics.exception.SysException;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulersHelper {

    /**
     * 在io线程请求，在主线程回调
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Status为1时放行，否则抛出SysException
     */
    public static FlowableTransformer<BaseBean, BaseBean> handleState() {
        // flatMap lets a bad status end the stream with an error that reaches the subscriber's
        // onError instead of a value.
        return upstream -> upstream.flatMap(bean -> bean.getStatus() == 1
                ? Flowable.just(bean) : Flowable.<BaseBean>error(new SysException(bean)));
    }

    /**
     * 取出Result，Status不为1或Result为空时抛出SysException
     */
    public static <T> FlowableTransformer<BaseBean<T>, T> handleData() {
        return upstream -> upstream.flatMap(bean -> bean.getStatus() == 1 && bean.getResult() != null
                ? Flowable.just(bean.getResult()) : Flowable.<T>error(new SysException(bean)));
    }
}
