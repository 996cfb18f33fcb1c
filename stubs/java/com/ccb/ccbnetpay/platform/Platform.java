// Stand-in for the CCB pay SDK (billing, a host service): a payment answers unpaid unless a test has said the next one is paid.
package com.ccb.ccbnetpay.platform;

import android.app.Activity;

import com.ccb.ccbnetpay.message.CcbPayResultListener;

import java.util.HashMap;

public class Platform {
    private static boolean sNextPaid;
    private final CcbPayResultListener mListener;

    Platform(CcbPayResultListener listener) {
        mListener = listener;
    }

    /**
     * 下一笔支付算作已付（测试用）
     */
    public static void setNextPaymentPaid(boolean paid) {
        sNextPaid = paid;
    }

    /**
     * Unlike the SDK, opens nothing and ignores activity and params; answers 未支付 unless
     * setNextPaymentPaid(true) was called, which covers one payment only.
     */
    public void pay() {
        if (sNextPaid) {
            sNextPaid = false;
            mListener.onSuccess(new HashMap<>());
        } else {
            mListener.onFailed("未支付");
        }
    }

    public enum PayStyle {
        APP_OR_H5_PAY
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<B>> {
        private CcbPayResultListener mListener;

        public B setActivity(Activity activity) {
            return (B) this;
        }

        public B setListener(CcbPayResultListener listener) {
            mListener = listener;
            return (B) this;
        }

        public B setParams(String params) {
            return (B) this;
        }

        public Platform build() {
            return new Platform(mListener);
        }
    }
}
