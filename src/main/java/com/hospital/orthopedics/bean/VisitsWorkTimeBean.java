/*
 * Serializable record for a doctor: identity and contact data, department and title, fee level and
 * amount, popularity figures, a list of schedule periods, and an optional family-member record.
 * Every private field is reached through a getter and setter pair, while the public fields (Week,
 * Date, Period, StaffNature, PayType, PayStatusDesc, Id, ToFamilyInfo) have no accessors and are
 * read and written directly. Java serialization of an instance also writes the PeriodList entries
 * and the ToFamilyInfo object, which is why both nested types implement Serializable too.
 */
package com.hospital.orthopedics.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class VisitsWorkTimeBean implements Serializable{


    private String DoctorId;
    private String OfficeLocation;
    private String CreateDate;
    private String Department;
    private int HasHelpedNum;
    /**
     * Plain int with no range check in setRate; any value passed is stored as is.
     */
    private int Rate;
    /**
     * Null until setPeriodList is called; the setter stores the caller's list itself, so later
     * changes to that list show through getPeriodList.
     */
    private ArrayList<PeriodListBean> PeriodList;
    public String Week;
    public String Date;
    /**
     * Null unless assigned directly; nothing in this class creates it.
     */
    public ToFamilyInfoBean ToFamilyInfo;
    public String Period;
    private String RealName;
    private int Sex;
    private String Mobile;
    private int Age;
    public String StaffNature;
    public int PayType;
    public String PayStatusDesc;
    private String Photo;//头像
    private String Title;//职称
    private double Heat;//热度
    private int CurativeEffect;//治愈率
    private String Profession;//职业
    private String Career;//生涯
    private String TitleId;//职称ID
    private String RegisteredLevel;//挂号费等级
    private double RegisteredMoney;//挂号费用
    private String IdCard;//身份证
    private String Pwd;//密码
    private String DepartmentId;//科室ID
    /**
     * Declared as Object, so any value type can be stored and callers must check or cast it before
     * use.
     */
    private Object Email;//邮箱
    /**
     * Independent of DoctorId: writing this field does not change what getId returns, and setId
     * does not change it.
     */
    public String Id;

    /**
     * Reads DoctorId, so after setId("7") this returns "7" while the public Id field stays null.
     */
    public String getId() {
        return DoctorId;
    }

    public void setId(String Id) {
        this.DoctorId = Id;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getPwd() {
        return Pwd;
    }

    public void setPwd(String Pwd) {
        this.Pwd = Pwd;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int Age) {
        this.Age = Age;
    }

    public Object getEmail() {
        return Email;
    }

    public void setEmail(Object Email) {
        this.Email = Email;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public String getTitleId() {
        return TitleId;
    }

    public void setTitleId(String TitleId) {
        this.TitleId = TitleId;
    }

    public String getRegisteredLevel() {
        return RegisteredLevel;
    }

    public void setRegisteredLevel(String RegisteredLevel) {
        this.RegisteredLevel = RegisteredLevel;
    }

    public double getRegisteredMoney() {
        return RegisteredMoney;
    }

    public void setRegisteredMoney(double RegisteredMoney) {
        this.RegisteredMoney = RegisteredMoney;
    }

    public String getOfficeLocation() {
        return OfficeLocation;
    }

    public void setOfficeLocation(String OfficeLocation) {
        this.OfficeLocation = OfficeLocation;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String Department) {
        this.Department = Department;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getProfession() {
        return Profession;
    }

    public void setProfession(String Profession) {
        this.Profession = Profession;
    }

    public String getCareer() {
        return Career;
    }

    public void setCareer(String Career) {
        this.Career = Career;
    }

    public double getHeat() {
        return Heat;
    }

    public void setHeat(double Heat) {
        this.Heat = Heat;
    }

    public int getCurativeEffect() {
        return CurativeEffect;
    }

    public void setCurativeEffect(int CurativeEffect) {
        this.CurativeEffect = CurativeEffect;
    }

    public int getHasHelpedNum() {
        return HasHelpedNum;
    }

    public void setHasHelpedNum(int HasHelpedNum) {
        this.HasHelpedNum = HasHelpedNum;
    }

    public int getRate() {
        return Rate;
    }

    public void setRate(int Rate) {
        this.Rate = Rate;
    }

    public ArrayList<PeriodListBean> getPeriodList() {
        return PeriodList;
    }

    public void setPeriodList(ArrayList<PeriodListBean> PeriodList) {
        this.PeriodList = PeriodList;
    }

    /**
     * Family-member record with public fields only; FamilySex is an int while FamilyAge is kept as
     * a String, unlike Sex and Age in the outer class.
     */
    public static class ToFamilyInfoBean implements Serializable {
        public String Id;
        public String ParentId;
        public String FamilyName;
        public int FamilySex;
        public String FamilyIdCard;
        public String FamilyAge;
        public String FamilyMobile;
        public String Relation;
        public String Photo;
    }

    /**
     * One schedule entry: flag and Period go through accessors, the remaining fields are public;
     * an instance starts with flag 0 and every String null until set.
     */
    public static class PeriodListBean implements Serializable {
        /**
         * flag : 1
         * Period : 1427-03-09
         */

        private int flag;
        private String Period;

        public String type;
        public String department_id;
        public String seq_no;
        public String asrowid;
        public String doctor_id;
        public String getPeriod() {
            return Period;
        }

        public void setPeriod(String Period) {
            this.Period = Period;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }
    }
}
