/*
 * Holds one family member record tied to a parent record: ids, name, sex, age, id card, photo,
 * mobile, guardian details, relation and birthday. Two extra int fields, type and type2, sit
 * beside the record data with their own getter and setter pairs. So does the IsOneself flag.
 */
package com.hospital.orthopedics.bean;

import java.io.Serializable;

/**
 * Serializable, but the Object-typed fields must hold serializable values at run time; otherwise
 * Java serialization of the bean throws NotSerializableException.
 */
public class FramilyListBean implements Serializable {

    private String Id;
    private String ParentId;
    private String RelationId;
    private String FamilyName;
    /**
     * Sex and age are ints, so an unset value reads 0 and cannot be told apart from a real 0.
     */
    private int FamilySex;
    private int FamilyAge;
    /**
     * The id card and the three guardian fields are typed Object, so readers must check or cast
     * them before using them as text.
     */
    private Object FamilyIdCard;
    private String FamilyPhoto;
    private String FamilyMobile;
    private String CreateDate;
    private Object GuardianName;
    private Object GuardianIdCard;
    private Object GuardianMobile;
    private String Photo;
    private String Relation;
    /**
     * Public and also wrapped by getIsOneself and setIsOneself, so it can change through either
     * path.
     */
    public int IsOneself;
    /**
     * Public with no accessors; the birthday stays a string and is not checked against FamilyAge.
     */
    public String FamilyBirthday;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Declared after its accessors, which has no effect on behaviour; it starts at 0, as does
     * type2.
     */
    private int type;

    public int getType2() {
        return type2;
    }

    public void setType2(int type2) {
        this.type2 = type2;
    }

    private int type2;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String ParentId) {
        this.ParentId = ParentId;
    }

    public String getRelationId() {
        return RelationId;
    }

    public void setRelationId(String RelationId) {
        this.RelationId = RelationId;
    }

    public String getFamilyName() {
        return FamilyName;
    }

    public void setFamilyName(String FamilyName) {
        this.FamilyName = FamilyName;
    }

    public int getFamilySex() {
        return FamilySex;
    }

    public void setFamilySex(int FamilySex) {
        this.FamilySex = FamilySex;
    }

    public int getFamilyAge() {
        return FamilyAge;
    }

    public void setFamilyAge(int FamilyAge) {
        this.FamilyAge = FamilyAge;
    }

    public Object getFamilyIdCard() {
        return FamilyIdCard;
    }

    public void setFamilyIdCard(Object FamilyIdCard) {
        this.FamilyIdCard = FamilyIdCard;
    }

    public String getFamilyPhoto() {
        return FamilyPhoto;
    }

    public void setFamilyPhoto(String FamilyPhoto) {
        this.FamilyPhoto = FamilyPhoto;
    }

    public String getFamilyMobile() {
        return FamilyMobile;
    }

    public void setFamilyMobile(String FamilyMobile) {
        this.FamilyMobile = FamilyMobile;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public Object getGuardianName() {
        return GuardianName;
    }

    public void setGuardianName(Object GuardianName) {
        this.GuardianName = GuardianName;
    }

    public Object getGuardianIdCard() {
        return GuardianIdCard;
    }

    public void setGuardianIdCard(Object GuardianIdCard) {
        this.GuardianIdCard = GuardianIdCard;
    }

    public Object getGuardianMobile() {
        return GuardianMobile;
    }

    public void setGuardianMobile(Object GuardianMobile) {
        this.GuardianMobile = GuardianMobile;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

    public String getRelation() {
        return Relation;
    }

    public void setRelation(String Relation) {
        this.Relation = Relation;
    }

    public void setIsOneself(int IsOneself) {
        this.IsOneself = IsOneself;
    }

    public int getIsOneself() {
        return IsOneself;
    }
}
