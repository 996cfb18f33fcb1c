/*
 * Serializable data holder for one video item, with String and int fields whose names match the
 * sample record's key spelling exactly. Only eight of the keys listed in the sample record have
 * fields here. Every method reads or writes one field without conversion or checks. Without a
 * declared serialVersionUID, Java derives one from the class shape, so adding or removing fields
 * makes earlier serialized instances unreadable.
 */
package com.hospital.orthopedics.base;

import java.io.Serializable;

public class VideoBean implements Serializable {

    /**
     * UpdateTime : 2018/08/16
     * Id : fa047517-6a7b-4727-bf7a-1800532f0e94
     * Codes : ff15827d930f0d6a6b534ca39dd7d949522d0640
     * Introducion :
     * ImagePath :
     * Passages :
     * State : 0
     * IsPublic : 0
     * IsSystem : 0
     * IsSysClass : 0
     * IsRCWorkUnit : 0
     * IsWorkUnit : 0
     * IsOrthopedics : 0
     * IsDept : 0
     * IsName :
     * IsClsName :
     * IsDeptName :
     * IsCompName :
     * Headline : 视频test
     * Contents : test
     * Video : https://media.example/PhotoFile/42e114cf-74ec-4706-9c93-26bd45e8edba.mp4
     * Image :
     * Weighting : 0
     * ViewCounts : 7
     * CreateDate : 2018/08/03
     * IsRecommend : 0
     * IsValid : 0
     * ReportName :
     */

    private String Id;
    private String Headline;
    private String Contents;
    /**
     * Holds the media address as an unchecked string.
     */
    private String Video;
    /**
     * Plain count, 0 until set, for example 7 in the sample record.
     */
    private int ViewCounts;
    /**
     * Kept as text in whatever date form arrives; nothing here parses it.
     */
    private String CreateDate;
    /**
     * Integer flag stored as given, 0 in the sample record.
     */
    private int IsRecommend;
    private int IsValid;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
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

    public String getVideo() {
        return Video;
    }

    public void setVideo(String Video) {
        this.Video = Video;
    }

    public int getViewCounts() {
        return ViewCounts;
    }

    public void setViewCounts(int ViewCounts) {
        this.ViewCounts = ViewCounts;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public int getIsRecommend() {
        return IsRecommend;
    }

    public void setIsRecommend(int IsRecommend) {
        this.IsRecommend = IsRecommend;
    }

    public int getIsValid() {
        return IsValid;
    }

    public void setIsValid(int IsValid) {
        this.IsValid = IsValid;
    }
}
