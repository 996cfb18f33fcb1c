/*
 * Unchecked exception whose message is either passed in directly or taken from an API response
 * bean.
 */
package com.hospital.orthopedics.exception;

import com.hospital.orthopedics.bean.BaseBean;

public class SysException extends RuntimeException {
    public SysException(BaseBean cpsResponse) {
        this(getApiExceptionMessage(cpsResponse));
    }

    public SysException(String detailMessage) {
        super(detailMessage);
    }

	/**
     * 由API服务器来的异常，错误信息解析
     *
     * @param bean bean
     * @return String
     */
    private static String getApiExceptionMessage(BaseBean bean) {
        String message;
        // A status of 1 with a null result gives an empty message. Any other case uses the bean's
        // own message. A null bean fails with NullPointerException.
        if (1 == bean.getStatus() && bean.getResult() == null) {
            message = "";
        } else {
            message = bean.getMessage();
        }
        return message;
    }
}
