package com.hospital.orthopedics.bean;

/**
 * Holds only the agreement text, as a single public field with no accessors.
 */
public class AgreementBean {
    public String Agreement_Content;
}
