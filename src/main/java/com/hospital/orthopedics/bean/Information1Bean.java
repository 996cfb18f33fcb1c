/*
 * Declares sixteen private fields, but only InformationId has a getter and setter; the other
 * fifteen have no accessor in this class.
 */
package com.hospital.orthopedics.bean;

public class Information1Bean {

    private String Id;
    private String cover;
    private String Headline;
    private String InformationId;
    private int type;

    private String ParentId;
    private String TypeName;
    private int Level;
    private int Sort;
    private int Age;
    private int Gender;
    private String Symptom;
    private String ImageUrl;
    private String Contents;
    private String Describe;
    private String Keyword;

    public String getInformationId() {
        return InformationId;
    }

    public void setInformationId(String InformationId) {
        this.InformationId = InformationId;
    }
}
