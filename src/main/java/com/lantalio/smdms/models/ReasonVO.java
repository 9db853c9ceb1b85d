/*
 * Carries one feedback reason parsed by Gson: the payload's feedbackType fills reasonCode and
 * feedbackName fills reasonName, while reasonType has no annotation and maps to a key of the same
 * name. No field has an initializer, so any missing key leaves its getter returning null.
 */
package com.lantalio.smdms.models;

import com.google.gson.annotations.SerializedName;

public class ReasonVO {

    @SerializedName("feedbackType")
    private String reasonCode ;
    @SerializedName("feedbackName")
    private String reasonName ;
    private String reasonType;

    public String getReasonCode() {
        return reasonCode;
    }

    public String getReasonName() {
        return reasonName;
    }

    public String getReasonType() {
        return reasonType;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
    }
}
