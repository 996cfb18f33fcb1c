/*
 * Banner, splash or ad image data, where Banner_Type chooses between opening the link and opening
 * an article.
 */
package com.hospital.orthopedics.bean;

/**
 * 轮播图/启动图/广告图
 */
public class BannerBean {
    private String Banner_Url;
    private String Banner_LinkUrl;
    /** 0 打开链接，其他 打开资讯 */
    public int Banner_Type;
    public String Banner_ParameterId;

    public String getBanner_Url() { return Banner_Url; }

    public String getBanner_LinkUrl() { return Banner_LinkUrl; }
}
