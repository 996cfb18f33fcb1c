/*
 * Doctor or department data that fastjson reads from a mini-program event, giving user id,
 * department id and name.
 */
package com.hospital.orthopedics.bean;

/**
 * 小程序事件传来的医生/科室（fastjson解析）
 */
public class DoctorBean {
    public String userId;
    public String HIS_DepId;
    public String Department;

    public String getUserId() { return userId; }

    public String getHIS_DepId() { return HIS_DepId; }

    public String getDepartment() { return Department; }
}
