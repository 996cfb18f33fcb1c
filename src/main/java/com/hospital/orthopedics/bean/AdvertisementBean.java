/*
 * Carries one advertisement record: an Id, an image address string, a linked InformationId, an int
 * Sort and a CreateDate kept as text. Every field is private and is touched only through a plain
 * getter and setter.
 */
package com.hospital.orthopedics.bean;

public class AdvertisementBean {

    private String Id;
    private String Imgurl;
    private String InformationId;
    /**
     * Stored exactly as given; nothing in this class orders beans by it or checks its range.
     */
    private int Sort;
    private String CreateDate;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getImgurl() {
        return Imgurl;
    }

    public void setImgurl(String Imgurl) {
        this.Imgurl = Imgurl;
    }

    public String getInformationId() {
        return InformationId;
    }

    public void setInformationId(String InformationId) {
        this.InformationId = InformationId;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }
}
