/*
 * Department entry with its id, display name and HIS department id.
 */
package com.hospital.orthopedics.bean;

/**
 * 科室
 */
public class KeShiListBean {
    private String Id;
    private String Department;
    public String HIS_DepId;

    public String getId() { return Id; }

    public String getDepartment() { return Department; }
}
