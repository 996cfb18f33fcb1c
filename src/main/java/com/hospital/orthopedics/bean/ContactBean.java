/*
 * Holds one content record: category id and name, photo, headline, body text, an int Reading,
 * source, creation date, an AFigure string, keyword and three further ints. Every field is private
 * and is reached through one getter and one setter, with no derived values.
 */
package com.hospital.orthopedics.bean;

public class ContactBean {

    private String Id;
    private String CategoryId;
    private String Photo;
    private String Headline;
    private String Contents;
    /**
     * The four int fields (Reading, IsValid, CSN and iscontact) read 0 until set; the String
     * fields read null.
     */
    private int Reading;
    private String Source;
    /**
     * The date is kept as a string; nothing here parses or formats it, so the text comes back
     * unchanged.
     */
    private String CreateDate;
    private String AFigure;
    private String Category;
    private String Keyword;
    private int IsValid;
    private int CSN;
    /**
     * Its accessors capitalise only the first letter, giving getIscontact and setIscontact.
     */
    private int iscontact;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String CategoryId) {
        this.CategoryId = CategoryId;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

    public String getHeadline() {
        return Headline;
    }

    public void setHeadline(String Headline) {
        this.Headline = Headline;
    }

    public String getContents() {
        return Contents;
    }

    public void setContents(String Contents) {
        this.Contents = Contents;
    }

    public int getReading() {
        return Reading;
    }

    public void setReading(int Reading) {
        this.Reading = Reading;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String Source) {
        this.Source = Source;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getAFigure() {
        return AFigure;
    }

    public void setAFigure(String AFigure) {
        this.AFigure = AFigure;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String Category) {
        this.Category = Category;
    }

    public String getKeyword() {
        return Keyword;
    }

    public void setKeyword(String Keyword) {
        this.Keyword = Keyword;
    }

    public int getIsValid() {
        return IsValid;
    }

    public void setIsValid(int IsValid) {
        this.IsValid = IsValid;
    }

    public int getCSN() {
        return CSN;
    }

    public void setCSN(int CSN) {
        this.CSN = CSN;
    }

    public int getIscontact() {
        return iscontact;
    }

    public void setIscontact(int iscontact) {
        this.iscontact = iscontact;
    }
}
