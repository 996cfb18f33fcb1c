/*
 * Holds one inspection report as plain data: patient identity, specimen and ward details, the
 * request, acceptance, report and audit steps, and a list of result rows. Every field is a String
 * except the detail list, so times, age and numbers keep whatever text was set and are never
 * parsed or checked. Each nested InspectionReportDetailBean is one result row. The outer bean only
 * holds the list reference and never builds or changes rows. Fields read null until their setters
 * are called.
 */
package com.hospital.orthopedics.bean;

import java.util.List;

public class ReportInfoBean {

    /**
     * Field names start with a capital letter and setter parameters start lower-case, so the
     * setters can assign without this. and still reach the field.
     */
    private String Id;
    private String UserId;
    private String UserName;
    private String UserSex;
    /**
     * Age is kept as text, not a number, so callers that compare or sort ages must parse it first;
     * a non-numeric value is stored just as given.
     */
    private String UserAge;
    private String Category;
    private String SpecimenType;
    private String SpecimenNum;
    private String HospitalNum;
    private String Department;
    private String BedNum;
    private String SendDoctor;
    private String ClinicalDiagnosis;
    /**
     * The time fields are plain Strings with no format imposed, so their order can't be compared
     * reliably unless every caller uses one layout.
     */
    private String PrescribedTime;
    private String AcceptanceTime;
    private String Acceptance;
    private String ReportTime;
    private String AuditTime;
    private String Auditor;
    /**
     * Stays null until setInspectionReportDetail is called; a report with no rows has no default
     * empty list.
     */
    private List<InspectionReportDetailBean> InspectionReportDetail;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserSex() {
        return UserSex;
    }

    public void setUserSex(String userSex) {
        UserSex = userSex;
    }

    public String getUserAge() {
        return UserAge;
    }

    public void setUserAge(String userAge) {
        UserAge = userAge;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getSpecimenType() {
        return SpecimenType;
    }

    public void setSpecimenType(String specimenType) {
        SpecimenType = specimenType;
    }

    public String getSpecimenNum() {
        return SpecimenNum;
    }

    public void setSpecimenNum(String specimenNum) {
        SpecimenNum = specimenNum;
    }

    public String getHospitalNum() {
        return HospitalNum;
    }

    public void setHospitalNum(String hospitalNum) {
        HospitalNum = hospitalNum;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    public String getBedNum() {
        return BedNum;
    }

    public void setBedNum(String bedNum) {
        BedNum = bedNum;
    }

    public String getSendDoctor() {
        return SendDoctor;
    }

    public void setSendDoctor(String sendDoctor) {
        SendDoctor = sendDoctor;
    }

    public String getClinicalDiagnosis() {
        return ClinicalDiagnosis;
    }

    public void setClinicalDiagnosis(String clinicalDiagnosis) {
        ClinicalDiagnosis = clinicalDiagnosis;
    }

    public String getPrescribedTime() {
        return PrescribedTime;
    }

    public void setPrescribedTime(String prescribedTime) {
        PrescribedTime = prescribedTime;
    }

    public String getAcceptanceTime() {
        return AcceptanceTime;
    }

    public void setAcceptanceTime(String acceptanceTime) {
        AcceptanceTime = acceptanceTime;
    }

    public String getAcceptance() {
        return Acceptance;
    }

    public void setAcceptance(String acceptance) {
        Acceptance = acceptance;
    }

    public String getReportTime() {
        return ReportTime;
    }

    public void setReportTime(String reportTime) {
        ReportTime = reportTime;
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public void setAuditTime(String auditTime) {
        AuditTime = auditTime;
    }

    public String getAuditor() {
        return Auditor;
    }

    public void setAuditor(String auditor) {
        Auditor = auditor;
    }

    public List<InspectionReportDetailBean> getInspectionReportDetail() {
        // Returns the very list this bean holds, not a copy, so adding or removing rows through
        // the result changes this report.
        return InspectionReportDetail;
    }

    public void setInspectionReportDetail(List<InspectionReportDetailBean> inspectionReportDetail) {
        // Stores the caller's list reference as is; later changes the caller makes to that list
        // show up through the getter.
        InspectionReportDetail = inspectionReportDetail;
    }

    /**
     * Static nested class, so a row holds no link to an enclosing report and can be created alone
     * with new ReportInfoBean.InspectionReportDetailBean().
     */
    public static class InspectionReportDetailBean {

        private String Project;
        private String Abbreviations;
        private String Result;
        private String Unit;
        private String Reference;
        /**
         * Mark is free text like the other row fields; this class gives none of its values a
         * meaning.
         */
        private String Mark;

        public String getProject() {
            return Project;
        }

        public void setProject(String project) {
            Project = project;
        }

        public String getAbbreviations() {
            return Abbreviations;
        }

        public void setAbbreviations(String abbreviations) {
            Abbreviations = abbreviations;
        }

        public String getResult() {
            return Result;
        }

        public void setResult(String result) {
            Result = result;
        }

        public String getMark() {
            return Mark;
        }

        public void setMark(String mark) {
            Mark = mark;
        }

        public String getReference() {
            return Reference;
        }

        public void setReference(String reference) {
            Reference = reference;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            // this. is needed here because the parameter has the field's name, Unit; without it
            // the assignment would only write the parameter back to itself and the field would
            // stay null.
            this.Unit = Unit;
        }
    }
}
