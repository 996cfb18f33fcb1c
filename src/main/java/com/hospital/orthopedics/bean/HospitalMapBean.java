/*
 * Holds one floor map entry: an Id, an int Floor and Row, an image address, introduction text,
 * creation time and an HTML page address, through plain getters and setters.
 */
package com.hospital.orthopedics.bean;

public class HospitalMapBean {

    private String Id;
    private int Floor;
    /**
     * The accessors for Image_url and Html_url drop the underscore (getImageUrl, getHtmlUrl), so
     * the field name and the property name differ.
     */
    private String Image_url;
    private String Introduce;
    private String CreateTime;
    private int Row;
    private String Html_url;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public int getFloor() {
        return Floor;
    }

    public void setFloor(int Floor) {
        this.Floor = Floor;
    }

    public String getImageUrl() {
        return Image_url;
    }

    public void setImageUrl(String Image_url) {
        this.Image_url = Image_url;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String Introduce) {
        this.Introduce = Introduce;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getRow() {
        return Row;
    }

    public void setRow(int Row) {
        this.Row = Row;
    }

    public String getHtmlUrl() {
        return Html_url;
    }

    public void setHtmlUrl(String Html_url) {
        this.Html_url = Html_url;
    }
}
