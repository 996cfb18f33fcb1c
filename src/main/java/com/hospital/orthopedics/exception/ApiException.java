/*
 * Exception for API errors whose message is the text shown to the user.
 */
package com.hospital.orthopedics.exception;

/**
 * 接口返回的错误，toString()即提示给用户的信息
 */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }

    @Override
    public String toString() {
        // Returns only the message, without the class name.
        return getMessage();
    }
}
