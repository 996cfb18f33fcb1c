/*
 * Holds four agreement fields (ID, name, int type and content). Each one is reachable both as a
 * public field and through a getter and setter pair, and no method here checks or changes a value.
 */
package com.hospital.orthopedics.bean;

public class AboutMine {

    public String Agreement_ID;
    public String Agreement_Name;
    /**
     * Int, so it reads 0 until set, while the String fields read null.
     */
    public int Agreement_Type;
    public String Agreement_Content;

    public String getAgreement_ID() {
        return Agreement_ID;
    }

    public void setAgreement_ID(String Agreement_ID) {
        this.Agreement_ID = Agreement_ID;
    }

    public String getAgreement_Name() {
        return Agreement_Name;
    }

    public void setAgreement_Name(String Agreement_Name) {
        this.Agreement_Name = Agreement_Name;
    }

    public int getAgreement_Type() {
        return Agreement_Type;
    }

    public void setAgreement_Type(int Agreement_Type) {
        this.Agreement_Type = Agreement_Type;
    }

    public String getAgreement_Content() {
        return Agreement_Content;
    }

    public void setAgreement_Content(String Agreement_Content) {
        this.Agreement_Content = Agreement_Content;
    }
}
