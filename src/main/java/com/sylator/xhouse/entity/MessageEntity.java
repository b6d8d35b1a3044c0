/*
 * Holds one message whose four fields are set once by the constructor and have no setters, so an
 * entry never changes after it is built. Title, content and time have getters; msgType has none
 * here.
 */
package com.sylator.xhouse.entity;

/**
 * One entry of the message list. msgType is "system" or "device".
 */
public class MessageEntity {
    private String msgTitle;
    private String msgType;
    private String msgContent;
    private long msgTime;

    public MessageEntity(String msgTitle, String msgType, String msgContent, long msgTime) {
        this.msgTitle = msgTitle;
        this.msgType = msgType;
        this.msgContent = msgContent;
        this.msgTime = msgTime;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public long getMsgTime() {
        return msgTime;
    }
}
