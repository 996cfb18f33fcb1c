/*
 * Common response wrapper from the API, holding a status code, a message and a typed result.
 */
package com.hospital.orthopedics.bean;

/**
 * 接口返回的外层数据：Status 1 成功
 */
public class BaseBean<T> {
    private int Status;
    private String Message;
    private T Result;

    public int getStatus() { return Status; }

    public String getMessage() { return Message; }

    public T getResult() { return Result; }
}
