/*
 * Static lists shared between screens; each stays null until some code assigns it, so readers must
 * handle null.
 */
package com.hospital.orthopedics.Constants;

import com.hospital.orthopedics.bean.DepServiceListBean;
import com.hospital.orthopedics.bean.KeShiListBean;

import java.util.List;

/**
 * 全局数据
 */
public class Constants {
    /** 科室列表，首页加载后保存 */
    public static List<KeShiListBean> keShiListBeans;
    public static List<DepServiceListBean> depServiceListBeans;
}
