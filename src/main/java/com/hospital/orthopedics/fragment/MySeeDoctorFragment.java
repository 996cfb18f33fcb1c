/*
 * A subclass whose only change is the value of the inherited type field.
 */
package com.hospital.orthopedics.fragment;

/**
 * 我的 - 等待就诊：与历史就诊同一列表，只是Type为"0"
 */
public class MySeeDoctorFragment extends MySeeDoctorFragment2 {

    public MySeeDoctorFragment() {
        type = "0";
    }
}
