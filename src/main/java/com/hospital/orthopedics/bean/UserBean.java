/*
 * Logged-in user profile with role type, doctor number and instant-messaging signature.
 */
package com.hospital.orthopedics.bean;

/**
 * 登录用户
 */
public class UserBean {
    private String Id;
    private String Mobile;
    private String RealName;
    private String Photo;
    public String DoctorNum;
    /** 0、3 患者，其他 医护人员 */
    public int Type;
    /** 即时通信签名 */
    public String Signature;

    public String getId() { return Id; }

    public String getMobile() { return Mobile; }

    public String getRealName() { return RealName; }

    public String getPhoto() { return Photo; }
}
