/*
 * Extends the claim header with console and external-system flags, a reference number, invoice and
 * customer fields, and a boxed utilizedAmt value, each mapped to a JSON key of the same name. Its
 * parcel holds the base class's eleven strings, then the ten strings declared here, then the
 * amount, encoded as a presence byte that may be followed by a double. The Parcel constructor and
 * writeToParcel mirror each other step for step, and CREATOR is the entry point the platform uses
 * to rebuild an instance.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Claim line fields on top of ClaimBaseModel. Its parcel carries the inherited claim fields first,
 * through ClaimBaseModel, then the fields declared here.
 */
public class ClaimDetailModel extends ClaimBaseModel {
    /**
     * Unlike the Claim-suffixed fields in ClaimBaseModel, these JSON keys are the same as the Java
     * field names.
     */
    @Expose
    @SerializedName("consoleFlag")
    private String consoleFlag = "";
    @Expose
    @SerializedName("externalSystemFlag")
    private String externalSystemFlag = "";
    @Expose
    @SerializedName("externalSystemFlag1")
    private String externalSystemFlag1 = "";
    @Expose
    @SerializedName("externalSystemFlag2")
    private String externalSystemFlag2 = "";
    @Expose
    @SerializedName("externalSystemFlag3")
    private String externalSystemFlag3 = "";
    @Expose
    @SerializedName("externalSystemFlag4")
    private String externalSystemFlag4 = "";
    @Expose
    @SerializedName("refNo")
    private String refNo = "";
    @Expose
    @SerializedName("invoiceNo")
    private String invoiceNo = "";
    @Expose
    @SerializedName("invoiceDt")
    private String invoiceDt = "";
    @Expose
    @SerializedName("customerCode")
    private String customerCode = "";
    /**
     * Unlike the other fields this is a boxed Double, so it can be null, and passing null to
     * writeDouble would throw on unboxing; that is why a presence byte comes before it.
     */
    @Expose
    @SerializedName("utilizedAmt")
    private Double utilizedAmt = 0.0;

    /**
     * There is no no-arg constructor, so Gson allocates instances without running field
     * initializers. Keys missing from the JSON then leave fields null, not "" or 0.0. Reads follow
     * writeToParcel: the base fields, then ten strings, then a presence byte.
     */
    protected ClaimDetailModel(Parcel in) {
        super(in);
        consoleFlag = in.readString();
        externalSystemFlag = in.readString();
        externalSystemFlag1 = in.readString();
        externalSystemFlag2 = in.readString();
        externalSystemFlag3 = in.readString();
        externalSystemFlag4 = in.readString();
        refNo = in.readString();
        invoiceNo = in.readString();
        invoiceDt = in.readString();
        customerCode = in.readString();
        // A byte of 0 means no value follows, so the field becomes null and no double is read; any
        // other byte means a double follows. For example, a byte of 1 followed by 12.5 gives
        // utilizedAmt 12.5.
        if (in.readByte() == 0) {
            utilizedAmt = null;
        } else {
            utilizedAmt = in.readDouble();
        }
    }

    /**
     * Needed because ClaimBaseModel.CREATOR would build the base type and stop after its eleven
     * strings.
     */
    public static final Parcelable.Creator<ClaimDetailModel> CREATOR = new Parcelable.Creator<ClaimDetailModel>() {
        @Override
        public ClaimDetailModel createFromParcel(Parcel in) {
            return new ClaimDetailModel(in);
        }

        @Override
        public ClaimDetailModel[] newArray(int size) {
            return new ClaimDetailModel[size];
        }
    };

    public String getConsoleFlag() {
        return consoleFlag;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getExternalSystemFlag() {
        return externalSystemFlag;
    }

    public String getExternalSystemFlag1() {
        return externalSystemFlag1;
    }

    public String getExternalSystemFlag2() {
        return externalSystemFlag2;
    }

    public String getExternalSystemFlag3() {
        return externalSystemFlag3;
    }

    public String getExternalSystemFlag4() {
        return externalSystemFlag4;
    }

    public String getInvoiceDt() {
        return invoiceDt;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getRefNo() {
        return refNo;
    }

    public Double getUtilizedAmt() {
        return utilizedAmt;
    }

    public void setConsoleFlag(String consoleFlag) {
        this.consoleFlag = consoleFlag;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setExternalSystemFlag(String externalSystemFlag) {
        this.externalSystemFlag = externalSystemFlag;
    }

    public void setExternalSystemFlag1(String externalSystemFlag1) {
        this.externalSystemFlag1 = externalSystemFlag1;
    }

    public void setExternalSystemFlag2(String externalSystemFlag2) {
        this.externalSystemFlag2 = externalSystemFlag2;
    }

    public void setExternalSystemFlag3(String externalSystemFlag3) {
        this.externalSystemFlag3 = externalSystemFlag3;
    }

    public void setExternalSystemFlag4(String externalSystemFlag4) {
        this.externalSystemFlag4 = externalSystemFlag4;
    }

    public void setInvoiceDt(String invoiceDt) {
        this.invoiceDt = invoiceDt;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setUtilizedAmt(Double utilizedAmt) {
        this.utilizedAmt = utilizedAmt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first so the stream matches the super(in) call at the start of the
        // Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(consoleFlag);
        dest.writeString(externalSystemFlag);
        dest.writeString(externalSystemFlag1);
        dest.writeString(externalSystemFlag2);
        dest.writeString(externalSystemFlag3);
        dest.writeString(externalSystemFlag4);
        dest.writeString(refNo);
        dest.writeString(invoiceNo);
        dest.writeString(invoiceDt);
        dest.writeString(customerCode);
        // A null amount writes one byte; 12.5 writes a byte of 1 and then the double, which
        // matches the branch in the constructor.
        if (utilizedAmt == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(utilizedAmt);
        }
    }
}
