/*
 * Holds one examination report for a user: identity and personal fields, check type, number and
 * project, imaging findings, diagnosis, the doctors and dates involved, and a list of photo
 * entries. Most fields are private with getter and setter pairs. A later group of department,
 * staff and time fields, plus UserAge, is public with no accessors. Each photo entry is a
 * PhotoListBean wrapping one photo string.
 */
package com.hospital.orthopedics.bean;

import java.util.List;

public class DiagnosticLogoutDetailBean {

    private String Id;
    private String UserId;
    private String UserName;
    private String UserSex;
    private String UserBirthday;
    /**
     * Typed Object, unlike its String neighbours, so a reader must check or cast the value before
     * treating it as text.
     */
    private Object UserIdCard;
    private String CheckType;
    private String CheckNum;
    private String UpdateDate;
    private String CheckProject;
    private String ImagingDemonstrated;
    private String Diagnosis;
    private String ReportDoctor;
    /**
     * Every date and time in this class is a string, stored and returned without parsing.
     */
    private String ReportDate;
    private String CheckDoctor;
    private String CheckDate;
    /**
     * The field is named Photo, but its accessors are getPhotoList and setPhotoList. Code that
     * reads the field by name sees Photo, while bean-property tools see photoList.
     */
    private List<PhotoListBean> Photo;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserSex() {
        return UserSex;
    }

    public void setUserSex(String UserSex) {
        this.UserSex = UserSex;
    }

    public String getUserBirthday() {
        return UserBirthday;
    }

    public void setUserBirthday(String UserBirthday) {
        this.UserBirthday = UserBirthday;
    }

    public Object getUserIdCard() {
        return UserIdCard;
    }

    public void setUserIdCard(Object UserIdCard) {
        this.UserIdCard = UserIdCard;
    }

    public String getCheckType() {
        return CheckType;
    }

    public void setCheckType(String CheckType) {
        this.CheckType = CheckType;
    }

    public String getCheckNum() {
        return CheckNum;
    }

    public void setCheckNum(String CheckNum) {
        this.CheckNum = CheckNum;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String UpdateDate) {
        this.UpdateDate = UpdateDate;
    }

    public String getCheckProject() {
        return CheckProject;
    }

    public void setCheckProject(String CheckProject) {
        this.CheckProject = CheckProject;
    }

    public String getImagingDemonstrated() {
        return ImagingDemonstrated;
    }

    public void setImagingDemonstrated(String ImagingDemonstrated) {
        this.ImagingDemonstrated = ImagingDemonstrated;
    }

    public String getDiagnosis() {
        return Diagnosis;
    }

    public void setDiagnosis(String Diagnosis) {
        this.Diagnosis = Diagnosis;
    }

    public String getReportDoctor() {
        return ReportDoctor;
    }

    public void setReportDoctor(String ReportDoctor) {
        this.ReportDoctor = ReportDoctor;
    }

    public String getReportDate() {
        return ReportDate;
    }

    public void setReportDate(String ReportDate) {
        this.ReportDate = ReportDate;
    }

    public String getCheckDoctor() {
        return CheckDoctor;
    }

    public void setCheckDoctor(String CheckDoctor) {
        this.CheckDoctor = CheckDoctor;
    }

    public String getCheckDate() {
        return CheckDate;
    }

    public void setCheckDate(String CheckDate) {
        this.CheckDate = CheckDate;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result show in this
     * bean; it is null until set.
     */
    public List<PhotoListBean> getPhotoList() {
        return Photo;
    }

    public void setPhotoList(List<PhotoListBean> PhotoList) {
        this.Photo = PhotoList;
    }

    /**
     * One entry per image, carrying only the photo string.
     */
    public static class PhotoListBean {
        private String Photo;

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }
    }

    /**
     * These public fields have no accessors and are read and written directly; UserAge is an int
     * that defaults to 0.
     */
    public String Department;               // 科室
    public String SendDoctor;               // 开单医生
    public String Acceptance;               // 验收者
    public String Auditor;                  // 审核者
    public int UserAge;
    public String PrescribedTime;           // 开单时间
    public String ReportTime;               // 报告时间
    public String AcceptanceTime;           // 验收时间
    public String AuditTime;                // 审核时间
}
