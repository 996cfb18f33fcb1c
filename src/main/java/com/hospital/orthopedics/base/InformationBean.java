/*
 * Serializable record for an information article, made of String and int fields with plain getters
 * and setters. It also holds a list of DetailBean entries that repeat most of the same article
 * fields, and a public ReportName field reached without accessors. No method does more than read
 * or write one field, so values stay exactly as received, CreateDate included as text.
 */
package com.hospital.orthopedics.base;

import java.io.Serializable;
import java.util.List;

/**
 * "UpdateTime": "2018/02/28",
 * "Id": "b636f160-a5f4-4318-aa1e-15fffb659705",
 * "Codes": "1",
 * "Introducion": "",
 * "ImagePath": "id=654b8f33-04eb-4fbe-ada2-f904e12f194e",
 * "Passages": "",
 * "State": 0,
 * "IsPublic": 0,
 * "IsSystem": 0,
 * "IsSysClass": 0,
 * "IsRCWorkUnit": 1,
 * "IsWorkUnit": 1,
 * "IsOrthopedics": 0,
 * "IsDept": 1,
 * "IsName": "注册工作人员信息.jpg",
 * "IsClsName": "",
 * "IsDeptName": "",
 * "IsCompName": "",
 * "Digest": "",
 * "VisitedCount": 0,
 * "Weighting": 1,
 * "ReportName": ""
 */
public class InformationBean implements Serializable {

    /**
     * 标题
     */
    private String Headline;

    /**
     * 日期
     */
    private String CreateDate;
    /**
     * 阅读数
     */
    private int Reading;

    /**
     *
     * CategoryId : 11111
     * CreateDate : 2017-10-31T00:00:00
     * Category : 百科
     * Headline : 测试标题12
     * Contents : 测试内容
     * Reading : 0
     * Source : 测试来源
     * Photo :
     * AFigure :
     * Keyword : 测试关键词
     * IsValid : 1
     * Id : e511b555-4aac-473d-819c-f149d0ccd7ba
     * SN : 5
     * State : 1
     * Detail :
     */

    private String CategoryId;
    /**
     * Kept as the raw string received, and may be empty as in the sample record.
     */
    private String Photo;
    private String Contents;
    private String Source;
    private String AFigure;
    /**
     * The field is spelled KeyWord, while its accessors use Keyword and DetailBean's field is
     * Keyword; anything mapping by field name sees these two spellings.
     */
    private String KeyWord;
    /**
     * Integer flag stored as given, for example 1 in the sample record, and never checked by this
     * class.
     */
    private int IsValid;
    private String Id;
    /**
     * Plain int, 0 until set, for example 5 in the sample record.
     */
    private int SN;

    private String Category;

    private int State;
    private int IsHomePage;//1:app首页   0:不是APP首页
    /**
     * Null until setDetail is called.
     */
    private List<DetailBean> Detail;

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }


    public String getHeadline() {
        return Headline;
    }

    public void setHeadline(String headline) {
        Headline = headline;
    }

    public String getContents() {
        return Contents;
    }

    public void setContents(String contents) {
        Contents = contents;
    }

    /**
     * Stays 0 when never set, so an unset count can't be told apart from a real zero.
     */
    public int getReading() {
        return Reading;
    }

    public void setReading(int reading) {
        Reading = reading;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getAFigure() {
        return AFigure;
    }

    public void setAFigure(String AFigure) {
        this.AFigure = AFigure;
    }

    /**
     * Reads the field KeyWord, not a field named Keyword.
     */
    public String getKeyword() {
        return KeyWord;
    }

    public void setKeyword(String keyword) {
        KeyWord = keyword;
    }

    public int getIsValid() {
        return IsValid;
    }

    public void setIsValid(int IsValid) {
        this.IsValid = IsValid;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getSN() {
        return SN;
    }

    public void setSN(int SN) {
        this.SN = SN;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getIsHomePage() {
        return IsHomePage;
    }

    public void setIsHomePage(int isHomePage) {
        IsHomePage = isHomePage;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<DetailBean> getDetail() {
        return Detail;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setDetail(List<DetailBean> detail) {
        Detail = detail;
    }


    /**
     * Static, so it can be created without an outer instance. Serializable because serializing the
     * outer bean also writes every element of Detail, which fails with NotSerializableException
     * otherwise.
     */
    public static class DetailBean implements Serializable{
        /**
         * CategoryId : 11111
         * CreateDate : 2017-10-31T00:00:00
         * Category : 百科
         * Headline : 测试标题12
         * Contents : 测试内容
         * Reading : 0
         * Source : 测试来源
         * Photo :
         * AFigure :
         * Keyword : 测试关键词
         * IsValid : 1
         * Id : e511b555-4aac-473d-819c-f149d0ccd7ba
         */

        private String CategoryId;
        private String CreateDate;
        private String Category;
        private String Headline;
        private String Contents;
        private int Reading;
        private String Source;
        private String Photo;
        private String AFigure;
        /**
         * Unlike the outer class, this field matches its accessor spelling.
         */
        private String Keyword;
        private int IsValid;
        private String Id;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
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

        /**
         * The parameter is named KeyWord, but the value goes into the field Keyword.
         */
        public void setKeyword(String KeyWord) {
            this.Keyword = KeyWord;
        }

        public int getIsValid() {
            return IsValid;
        }

        public void setIsValid(int IsValid) {
            this.IsValid = IsValid;
        }
    }


    /**
     * Public field with no accessors, read and written directly, and serialized with the rest of
     * the object.
     */
    public String ReportName;

}
