package com.hospital.orthopedics.fragment;

/**
 * 消息页（会话列表），界面即DoctorFragment
 */
public class MessageFragment extends DoctorFragment {
}
