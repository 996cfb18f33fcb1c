/*
 * Models one chat message: sender and receiver accounts, a sequence number, a random value, a
 * timestamp, flag bits, a key and a list of typed body elements. Each body element pairs a string
 * MsgType with a MsgContentBean, which carries text, a Url, a Second count and a list of image
 * size entries. The string constants name element types a body can carry. The int codes and the
 * self flag are separate values that callers set.
 */
package com.hospital.orthopedics.bean;

import java.util.List;

/**
 * 直接返回腾讯类型 根据类型传
 */
public class ChatDetailsBean {

    /**
     * Match values for MsgBodyBean.MsgType; they are plain strings, so a comparison must match
     * case exactly.
     */
    public static final String TIMTEXTELEM = "TIMTextElem";
    public static final String TIMIMAGEELEM = "TIMImageElem";
    public static final String TIMSOUNDELEM = "TIMSoundElem";

    /**
     * Codes for the separate int msgType field, not for the string MsgType of a body element.
     */
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_IMAGE = 32;
    public static final int MSG_TYPE_AUDIO = 48;
    public static final int MSG_TYPE_CUSTOM = 128;

    /**
     * No method here derives it from From_Account; it holds whatever setSelf last stored and is
     * false by default.
     */
    private boolean self;
    private int msgType; //自定义类型
    private String From_Account;
    private String To_Account;
    private int MsgSeq;
    private long MsgRandom;
    private long MsgTimeStamp;
    private int MsgFlagBits;
    private String MsgKey;
    private List<MsgBodyBean> MsgBody;

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getFrom_Account() {
        return From_Account;
    }

    public void setFrom_Account(String From_Account) {
        this.From_Account = From_Account;
    }

    public String getTo_Account() {
        return To_Account;
    }

    public void setTo_Account(String To_Account) {
        this.To_Account = To_Account;
    }

    public int getMsgSeq() {
        return MsgSeq;
    }

    public void setMsgSeq(int MsgSeq) {
        this.MsgSeq = MsgSeq;
    }

    public long getMsgRandom() {
        return MsgRandom;
    }

    /**
     * Takes an int, which Java widens into the long field, so any value passed here fits in int
     * range.
     */
    public void setMsgRandom(int MsgRandom) {
        this.MsgRandom = MsgRandom;
    }

    public long getMsgTimeStamp() {
        return MsgTimeStamp;
    }

    public void setMsgTimeStamp(long MsgTimeStamp) {
        this.MsgTimeStamp = MsgTimeStamp;
    }

    public int getMsgFlagBits() {
        return MsgFlagBits;
    }

    public void setMsgFlagBits(int MsgFlagBits) {
        this.MsgFlagBits = MsgFlagBits;
    }

    public String getMsgKey() {
        return MsgKey;
    }

    public void setMsgKey(String MsgKey) {
        this.MsgKey = MsgKey;
    }

    public List<MsgBodyBean> getMsgBody() {
        return MsgBody;
    }

    public void setMsgBody(List<MsgBodyBean> MsgBody) {
        this.MsgBody = MsgBody;
    }


    public static class MsgBodyBean {

        private String MsgType;
        private MsgContentBean MsgContent;

        public String getMsgType() {
            return MsgType;
        }

        public void setMsgType(String MsgType) {
            this.MsgType = MsgType;
        }

        public MsgContentBean getMsgContent() {
            return MsgContent;
        }

        public void setMsgContent(MsgContentBean MsgContent) {
            this.MsgContent = MsgContent;
        }

        public static class ImageInfoArrayBean {
            public String URL;
            public int Width;
            public int Height;
        }

        public static class MsgContentBean {

            private String Text;  //具体信息内容

            public String Url;

            public int Second;
            /**
             * Has a getter but no setter in this class, and the getter returns the list itself, so
             * edits to it change this bean.
             */
            private List<ImageInfoArrayBean> ImageInfoArray;


            public String getText() {
                return Text;
            }

            public void setText(String Text) {
                this.Text = Text;
            }

            public List<ImageInfoArrayBean> getImageInfoArray() {
                return ImageInfoArray;
            }
        }
    }
}
