/*
 * Home screen tip with a title and content.
 */
package com.hospital.orthopedics.bean;

/**
 * 首页提示
 */
public class TipBean {
    private String Title;
    private String Content;

    public String getTitle() { return Title; }

    public String getContent() { return Content; }
}
