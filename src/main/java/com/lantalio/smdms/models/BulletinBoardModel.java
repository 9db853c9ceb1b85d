/*
 * Carries one bulletin message and the codes of its audience as plain string fields with getters
 * and setters. Nothing is checked or parsed here, and every field starts as an empty string rather
 * than null.
 */
package com.lantalio.smdms.models;

/**
 * A bulletin board notification from the day start, and the customers it is meant for.
 */
public class BulletinBoardModel {

    private String cmpCode = "";
    private String messageCode = "";
    /**
     * The channel, sub-channel, group, class and distributor codes are each stored exactly as
     * given. An empty one just stays empty, because this class gives no value a special meaning.
     */
    private String channelCode = "";
    private String subChannelCode = "";
    private String groupCode = "";
    private String classCode = "";
    private String distrCode = "";
    /**
     * Held as text in whatever format it arrived in, so comparing it with the current date is left
     * to the caller, who must parse it first.
     */
    private String expiryDate = "";
    private String subject = "";
    private String messageDesc = "";
    /**
     * Only the attachment value is kept, as text; nothing in this class loads it or checks what it
     * points to.
     */
    private String attachment = "";
    /**
     * Stored as given and never checked against a set of allowed types.
     */
    private String notificationType = "";

    public String getCmpCode() {
        return cmpCode;
    }

    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getSubChannelCode() {
        return subChannelCode;
    }

    public void setSubChannelCode(String subChannelCode) {
        this.subChannelCode = subChannelCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getDistrCode() {
        return distrCode;
    }

    public void setDistrCode(String distrCode) {
        this.distrCode = distrCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessageDesc() {
        return messageDesc;
    }

    public void setMessageDesc(String messageDesc) {
        this.messageDesc = messageDesc;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }
}
