/*
 * Holds one family-relation entry: an Id, an int SN, a photo string, the relation text and a
 * creation date, through plain getters and setters. It is Serializable, and since every field is a
 * String or an int, an instance can be serialized as it stands.
 */
package com.hospital.orthopedics.bean;

import java.io.Serializable;

public class FramilyList implements Serializable {

    private String Id;
    private int SN;
    private String Photo;
    private String Relation;
    private String CreateDate;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public int getSN() {
        return SN;
    }

    public void setSN(int SN) {
        this.SN = SN;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

    public String getRelation() {
        return Relation;
    }

    public void setRelation(String Relation) {
        this.Relation = Relation;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }
}
