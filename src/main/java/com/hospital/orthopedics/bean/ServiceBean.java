/*
 * Holds one staff member's profile as a flat set of fields with matching getters and setters and
 * no other logic. Ids, names and dates are Strings, counters and codes are primitive ints, and
 * several fields are typed Object, so they accept any value, null included. Nothing is validated
 * or derived: each getter returns exactly what its setter last stored, or the type default (null,
 * or 0 for an int) if it was never set.
 */
package com.hospital.orthopedics.bean;

public class ServiceBean {

    private String Id;
    /**
     * Primitive int: an SN that was never set reads as 0, so 0 can't be told apart from a value
     * that was never supplied. The same holds for every int field here.
     */
    private int SN;
    private String RealName;
    private String Mobile;
    private String Pwd;
    private String IdCard;
    /**
     * Sex is an int code; this class never maps it to text, so its meaning rests entirely on
     * whoever sets it.
     */
    private int Sex;
    private int Age;
    private String Photo;
    /**
     * Typed Object, so any value can be stored here; readers must check the type and cast, and a
     * wrong cast fails with ClassCastException at the caller, not in this class. Profession,
     * Career, Label and DepServiceDoctorNum work the same way.
     */
    private Object OfficeLocation;
    /**
     * Kept as a String with no date format imposed, so sorting or comparing by creation date needs
     * parsing by the caller.
     */
    private String CreateDate;
    private Object Profession;
    private Object Career;
    private int Heat;
    private int CurativeEffect;
    private int HasHelpedNum;
    private int Rate;
    private int Type;
    private String DoctorNum;
    private String SerFilmAccount;
    private String SeeFilmPwd;
    private Object Label;
    /**
     * DepartmentId, StaffTypeId and StaffNatureId each sit beside a display field (Department,
     * StaffType, StaffNature). Setting one never updates its partner, so callers must keep each
     * pair in step.
     */
    private String DepartmentId;
    private String StaffTypeId;
    private String StaffNatureId;
    private int DepType;
    private String Department;
    private String StaffType;
    private String StaffNature;
    private int DSN;
    private int TSN;
    private int NSN;
    /**
     * TitleId and Title are independent fields; changing the id leaves the stored Title text
     * unchanged.
     */
    private String TitleId;
    private String Title;
    private int BSN;
    private Object DepServiceDoctorNum;
    /**
     * HIS_UserId and HIS_DepId are ints, while Id and DepartmentId are Strings, so the two kinds
     * of identifier can't be compared without converting one side.
     */
    private int HIS_UserId;
    private int HIS_DepId;

    public String getId() {
        return Id;
    }

    /**
     * Each setter parameter has the same name as its field, so this. is required. Dropping it
     * would compile but would only assign the parameter to itself, and the field would keep its
     * old value.
     */
    public void setId(String Id) {
        this.Id = Id;
    }

    public int getSN() {
        return SN;
    }

    public void setSN(int SN) {
        this.SN = SN;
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

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

    public Object getOfficeLocation() {
        return OfficeLocation;
    }

    public void setOfficeLocation(Object OfficeLocation) {
        this.OfficeLocation = OfficeLocation;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public Object getProfession() {
        return Profession;
    }

    public void setProfession(Object Profession) {
        this.Profession = Profession;
    }

    public Object getCareer() {
        return Career;
    }

    public void setCareer(Object Career) {
        this.Career = Career;
    }

    public int getHeat() {
        return Heat;
    }

    public void setHeat(int Heat) {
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

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getDoctorNum() {
        return DoctorNum;
    }

    public void setDoctorNum(String DoctorNum) {
        this.DoctorNum = DoctorNum;
    }

    public String getSerFilmAccount() {
        return SerFilmAccount;
    }

    public void setSerFilmAccount(String SerFilmAccount) {
        this.SerFilmAccount = SerFilmAccount;
    }

    public String getSeeFilmPwd() {
        return SeeFilmPwd;
    }

    public void setSeeFilmPwd(String SeeFilmPwd) {
        this.SeeFilmPwd = SeeFilmPwd;
    }

    public Object getLabel() {
        return Label;
    }

    public void setLabel(Object Label) {
        this.Label = Label;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public String getStaffTypeId() {
        return StaffTypeId;
    }

    public void setStaffTypeId(String StaffTypeId) {
        this.StaffTypeId = StaffTypeId;
    }

    public String getStaffNatureId() {
        return StaffNatureId;
    }

    public void setStaffNatureId(String StaffNatureId) {
        this.StaffNatureId = StaffNatureId;
    }

    public int getDepType() {
        return DepType;
    }

    public void setDepType(int DepType) {
        this.DepType = DepType;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String Department) {
        this.Department = Department;
    }

    public String getStaffType() {
        return StaffType;
    }

    public void setStaffType(String StaffType) {
        this.StaffType = StaffType;
    }

    public String getStaffNature() {
        return StaffNature;
    }

    public void setStaffNature(String StaffNature) {
        this.StaffNature = StaffNature;
    }

    public int getDSN() {
        return DSN;
    }

    public void setDSN(int DSN) {
        this.DSN = DSN;
    }

    public int getTSN() {
        return TSN;
    }

    public void setTSN(int TSN) {
        this.TSN = TSN;
    }

    public int getNSN() {
        return NSN;
    }

    public void setNSN(int NSN) {
        this.NSN = NSN;
    }

    public String getTitleId() {
        return TitleId;
    }

    public void setTitleId(String TitleId) {
        this.TitleId = TitleId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public int getBSN() {
        return BSN;
    }

    public void setBSN(int BSN) {
        this.BSN = BSN;
    }

    public Object getDepServiceDoctorNum() {
        return DepServiceDoctorNum;
    }

    public void setDepServiceDoctorNum(Object DepServiceDoctorNum) {
        this.DepServiceDoctorNum = DepServiceDoctorNum;
    }

    public int getHIS_UserId() {
        return HIS_UserId;
    }

    public void setHIS_UserId(int HIS_UserId) {
        this.HIS_UserId = HIS_UserId;
    }

    public int getHIS_DepId() {
        return HIS_DepId;
    }

    public void setHIS_DepId(int HIS_DepId) {
        this.HIS_DepId = HIS_DepId;
    }

}
