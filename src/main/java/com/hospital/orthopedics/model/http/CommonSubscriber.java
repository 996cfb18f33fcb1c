/*
 * Base subscriber for API streams that clears the view's loading state and turns failures into
 * user messages. Subclasses pass a view plus optional fixed error text and a flag. The flag
 * controls whether onNext and onComplete call unLoading, and whether onError ends by calling
 * stateError.
 */
package com.hospital.orthopedics.model.http;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.hospital.orthopedics.base.BaseView;
import com.hospital.orthopedics.exception.ApiException;
import com.hospital.orthopedics.exception.SysException;
import com.hospital.orthopedics.utils.LogUtil;
import com.hospital.orthopedics.utils.UItils;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

  private BaseView mView;
  private String mErrorMsg;
  /**
   * Defaults to true, so the one-argument and string-only constructors both clear loading and
   * report the error state.
   */
  private boolean isShowErrorState = true;

  protected CommonSubscriber(BaseView view) {
    this.mView = view;
  }

  protected CommonSubscriber(BaseView view, String errorMsg) {
    this.mView = view;
    this.mErrorMsg = errorMsg;
  }

  protected CommonSubscriber(BaseView view, boolean isShowErrorState) {
    this.mView = view;
    this.isShowErrorState = isShowErrorState;
  }

  protected CommonSubscriber(BaseView view, String errorMsg, boolean isShowErrorState) {
    this.mView = view;
    this.mErrorMsg = errorMsg;
    this.isShowErrorState = isShowErrorState;
  }

  @Override
  public void onNext(T t) {
    if (isShowErrorState) {
      mView.unLoading();
    }
  }

  @Override
  public void onComplete() {
    if (isShowErrorState) {
      mView.unLoading();
    }
  }

  @Override
  public void onError(Throwable e) {
    // With no view there is nothing to update, so the error is dropped silently.
    if (mView == null) {
      return;
    }
    mView.unLoading();
    // Offline failures show only the toast and return early, so stateError is not called even when
    // isShowErrorState is true.
    if (!UItils.isNetWorkConnected()) {
      UItils.showToastSafe("网络已断开，请检查网络连接..");
      return;
    }

    // A fixed message given at construction wins over every exception type below. For example, a
    // subscriber built with "load failed" shows that text even on a timeout.
    if (!TextUtils.isEmpty(mErrorMsg)) {
      mView.showErrorMsg(mErrorMsg);
    } else if (e instanceof ApiException) {
      mView.showErrorMsg(e.toString());
    } else if (e instanceof HttpException) {
      mView.showErrorMsg("服务器异常");
    } else if (e instanceof SysException) {
      // A SysException with an empty message shows nothing but still reaches stateError.
      if (!TextUtils.isEmpty(e.getMessage())) {
        mView.showErrorMsg(e.getMessage());
      }
    } else if (e instanceof JsonSyntaxException) {
      mView.showErrorMsg("数据解析失败");
    } else if (e instanceof IllegalStateException) {
      LogUtil.e(e.toString(), e);
    } else if (e instanceof SocketTimeoutException) {
      mView.showErrorMsg("网络不给力，请重试..");
    } else if (e instanceof UnknownHostException || e instanceof NullPointerException) {
      LogUtil.e(e.toString(), e);
    } else {
      // Unlisted types are logged with a fresh Throwable, so the logged trace points here rather
      // than to where e was thrown.
      LogUtil.e(e.toString(), new Throwable());
    }
    if (isShowErrorState) {
      mView.stateError();
    }
  }
}
