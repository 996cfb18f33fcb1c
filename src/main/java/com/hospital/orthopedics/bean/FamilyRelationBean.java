package com.hospital.orthopedics.bean;

/**
 * 就诊人关系（FamilyRelationList），字段同FramilyList
 */
public class FamilyRelationBean extends FramilyList {
}
