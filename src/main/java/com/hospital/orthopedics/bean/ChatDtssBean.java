/*
 * Bundles a ChatDetailsBean list with its count, last key and last time.
 */
package com.hospital.orthopedics.bean;

import java.util.List;

public class ChatDtssBean {

    public int MsgCnt;
    public String LastMsgKey;
    public long LastMsgTime;
    public List<ChatDetailsBean> MsgList;


}
