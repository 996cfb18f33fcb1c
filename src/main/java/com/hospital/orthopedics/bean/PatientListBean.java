/*
 * Patient or report row with identity fields plus organization and date fields.
 */
package com.hospital.orthopedics.bean;

/**
 * 患者（医生查询）/报告列表
 */
public class PatientListBean {
    private String Id;
    private String RealName;
    private String Sex;
    private String IdCard;
    public String Department;
    public String Org_Name;
    /**
     * Two separate date fields exist, and which one is filled may depend on the endpoint.
     */
    public String CreateDate;
    public String DateCreated;
    public String ID_Patient;

    public String getId() { return Id; }

    public String getRealName() { return RealName; }

    public String getSex() { return Sex; }

    public String getIdCard() { return IdCard; }
}
