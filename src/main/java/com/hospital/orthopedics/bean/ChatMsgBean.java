/*
 * Holds one message record in flat form: sender and receiver accounts, their nicknames and photos,
 * an int time window, and the message type and content as plain strings. Unlike ChatDetailsBean,
 * the content is a single string, not a list of typed body elements.
 */
package com.hospital.orthopedics.bean;

/**
 * 接收IM信息内容的类
 */
public class ChatMsgBean {

    private String Id;
    private String FormAccount;
    /**
     * The nickname and photo fields are typed Object, so they hold whatever value is assigned. A
     * reader must check or cast one before using it as text.
     */
    private Object FormNickName;
    private Object FormPhoto;
    private String ToAccount;
    private Object ToNickName;
    private Object ToPhoto;
    /**
     * Both bounds are ints that default to 0; nothing here checks that MinTime does not exceed
     * MaxTime.
     */
    private int MinTime;
    private int MaxTime;
    private String MsgType;
    private String MsgContent;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getFormAccount() {
        return FormAccount;
    }

    public void setFormAccount(String FormAccount) {
        this.FormAccount = FormAccount;
    }

    public Object getFormNickName() {
        return FormNickName;
    }

    public void setFormNickName(Object FormNickName) {
        this.FormNickName = FormNickName;
    }

    public Object getFormPhoto() {
        return FormPhoto;
    }

    public void setFormPhoto(Object FormPhoto) {
        this.FormPhoto = FormPhoto;
    }

    public String getToAccount() {
        return ToAccount;
    }

    public void setToAccount(String ToAccount) {
        this.ToAccount = ToAccount;
    }

    public Object getToNickName() {
        return ToNickName;
    }

    public void setToNickName(Object ToNickName) {
        this.ToNickName = ToNickName;
    }

    public Object getToPhoto() {
        return ToPhoto;
    }

    public void setToPhoto(Object ToPhoto) {
        this.ToPhoto = ToPhoto;
    }

    public int getMinTime() {
        return MinTime;
    }

    public void setMinTime(int MinTime) {
        this.MinTime = MinTime;
    }

    public int getMaxTime() {
        return MaxTime;
    }

    public void setMaxTime(int MaxTime) {
        this.MaxTime = MaxTime;
    }

    public String getMsgType() {
        return MsgType;
    }

    public void setMsgType(String MsgType) {
        this.MsgType = MsgType;
    }

    public String getMsgContent() {
        return MsgContent;
    }

    public void setMsgContent(String MsgContent) {
        this.MsgContent = MsgContent;
    }
}
