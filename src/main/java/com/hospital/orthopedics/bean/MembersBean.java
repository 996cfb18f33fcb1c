/*
 * Holds one department entry: a name, an image, an int sort number, an int his_Members_DepId and a
 * string Members_Id, each behind a getter and setter with no checks.
 */
package com.hospital.orthopedics.bean;

public class MembersBean {

    private String Members_DepName;
    private String Members_DepImage;
    private int Members_DepSN;
    /**
     * Its accessors are getHis_Members_DepId and setHis_Members_DepId, which capitalise the
     * field's first letter. Being an int, it reads 0 until set, unlike the String Members_Id.
     */
    private int his_Members_DepId;
    private String Members_Id;

    public String getMembers_Id() {
        return Members_Id;
    }

    public void setMembers_Id(String Members_Id) {
        this.Members_Id = Members_Id;
    }

    public int getHis_Members_DepId() {
        return his_Members_DepId;
    }

    public void setHis_Members_DepId(int his_Members_DepId) {
        this.his_Members_DepId = his_Members_DepId;
    }

    public String getMembers_DepName() {
        return Members_DepName;
    }

    public void setMembers_DepName(String Members_DepName) {
        this.Members_DepName = Members_DepName;
    }

    public String getMembers_DepImage() {
        return Members_DepImage;
    }

    public void setMembers_DepImage(String Members_DepImage) {
        this.Members_DepImage = Members_DepImage;
    }

    public int getMembers_DepSN() {
        return Members_DepSN;
    }

    public void setMembers_DepSN(int Members_DepSN) {
        this.Members_DepSN = Members_DepSN;
    }
}
