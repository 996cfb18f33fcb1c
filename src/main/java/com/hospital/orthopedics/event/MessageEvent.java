package com.hospital.orthopedics.event;

/**
 * Mutable holder for an event message with a string key, a string value and a second key of any
 * type. None of the setters check their input, and all three fields start null.
 */
public class MessageEvent {

    private String messageKey;
    private String messageValue;
    /**
     * Typed as Object, so readers must cast it to the type the sender stored.
     */
    private Object messageKey2;

    public String getMessageKey() {
        return messageKey;
    }

    public Object getMessageKey2() {
        return messageKey2;
    }

    public void setMessageKey(String messageKey) {
        this.messageKey = messageKey;
    }

    public void setMessageKey2(Object messageKey2) {
        this.messageKey2 = messageKey2;
    }

    public String getMessageValue() {
        return messageValue;
    }

    public void setMessageValue(String messageValue) {
        this.messageValue = messageValue;
    }
}
