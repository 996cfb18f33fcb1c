/*
 * Holds a doctor's profile and weekly schedule as serializable data: identity and contact fields,
 * department and title, registration level and fee, rating counters, and a list of DetailBean
 * rows. Each DetailBean holds seven Day slots, and each Day holds an asrowid string and an int
 * flag. Most fields are private with accessors. NumType, DoctorId, doctor_id, Price and
 * StaffNature are public and are read and written directly. All three classes implement
 * Serializable, which Java serialization needs for every object reached from the bean.
 */
package com.hospital.orthopedics.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes that id, and stored instances of the older shape then fail to
 * deserialize with InvalidClassException.
 */
public class VisitsWorkBean implements Serializable {
    private String Id;
    private String RealName;
    private String Mobile;
    private String Pwd;
    private String IdCard;
    private int Sex;
    private int Age;
    /**
     * Typed Object, so any value fits. For serialization to succeed, whatever is stored here must
     * itself be Serializable, or writing the bean throws NotSerializableException.
     */
    private Object Email;
    private String Photo;
    /**
     * The only snake_case private field; it is reached through getDepartmentId and
     * setDepartmentId, whose names don't match it.
     */
    private String department_id;
    private String TitleId;
    private String RegisteredLevel;
    /**
     * Primitive double: an unset fee reads 0.0, and binary floating point can't hold most decimal
     * amounts exactly.
     */
    private double RegisteredMoney;
    private String OfficeLocation;
    private String CreateDate;
    private String Department;
    private String Title;
    private String Profession;
    private String Career;
    private double Heat;
    private int CurativeEffect;
    private int HasHelpedNum;
    private int Rate;
    /**
     * The declared type is List, which doesn't guarantee Serializable, so the list object passed
     * in must itself be serializable (ArrayList is) for the whole bean to serialize.
     */
    private List<DetailBean> Detail;

    /**
     * Public with no accessors, so code must read and write the field directly.
     */
    public String NumType;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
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
        return department_id;
    }

    public void setDepartmentId(String DepartmentId) {
        this.department_id = DepartmentId;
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

    public List<DetailBean> getDetail() {
        return Detail;
    }

    public void setDetail(List<DetailBean> Detail) {
        this.Detail = Detail;
    }

    /**
     * Static nested class with no link to an outer instance; it implements Serializable on its own
     * because it is reached through the Detail list.
     */
    public static class DetailBean implements Serializable {
        private int SN;
        private String UserId;
        private String Identify;
        /**
         * Day0 through Day6 are the seven slots, but their accessors are numbered one higher:
         * getDay1 and setDay1 use Day0, and getDay7 and setDay7 use Day6. Code that counts days
         * from 0 must add 1 to pick the accessor.
         */
        private Day Day0;
        private Day Day1;
        private Day Day2;
        private Day Day3;
        private Day Day4;
        private Day Day5;
        private Day Day6;

        public int getSN() {
            return SN;
        }

        public void setSN(int SN) {
            this.SN = SN;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getIdentify() {
            return Identify;
        }

        public void setIdentify(String Identify) {
            this.Identify = Identify;
        }

        public Day getDay1() {
            return Day0;
        }

        public void setDay1(Day Day0) {
            this.Day0 = Day0;
        }

        public Day getDay2() {
            return Day1;
        }

        public void setDay2(Day Day1) {
            this.Day1 = Day1;
        }

        public Day getDay3() {
            return Day2;
        }

        public void setDay3(Day Day2) {
            this.Day2 = Day2;
        }

        public Day getDay4() {
            return Day3;
        }

        public void setDay4(Day Day3) {
            this.Day3 = Day3;
        }

        public Day getDay5() {
            return Day4;
        }

        public void setDay5(Day Day4) {
            this.Day4 = Day4;
        }

        public Day getDay6() {
            return Day5;
        }

        public void setDay6(Day Day5) {
            this.Day5 = Day5;
        }

        /**
         * Last slot: getDay7 returns the field Day6, and no field named Day7 exists.
         */
        public Day getDay7() {
            return Day6;
        }

        public void setDay7(Day Day6) {
            this.Day6 = Day6;
        }

    }

    /**
     * Its fields are public and also have accessors, so direct access and the getters read the
     * same storage.
     */
    public static class Day implements Serializable {

        public String asrowid;
        /**
         * Primitive int, so a Day that was never given a flag reads 0.
         */
        public int flag;

        public String getAsrowid() {
            return asrowid;
        }

        public void setAsrowid(String asrowid) {
            this.asrowid = asrowid;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }
    }

    /**
     * DoctorId and doctor_id are two separate public fields; setting one leaves the other
     * unchanged, so callers must choose one or fill both.
     */
    public String DoctorId;
    public String doctor_id;
    /**
     * Price is a String here, so it is stored as text and never parsed as a number in this class.
     */
    public String Price;
    public String StaffNature;
}
