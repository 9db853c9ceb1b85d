/*
 * Holds a sales return header: company, distributor, salesman, route and customer strings, eight
 * double totals that start at 0.0, two nullable Long dates, an upload flag and a list of
 * SalesReturnVO detail rows. It moves between Android components as a Parcelable. writeToParcel
 * and the protected Parcel constructor must stay in the same fixed order, and CREATOR calls that
 * constructor when unparceling. The detail list has no initializer, so its getter creates it on
 * first use, and callers get an empty list rather than null.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SalesReturnModel implements Parcelable {
  private String cmpCode;
  private String address;
  /**
   * Starts as null, and getSalesReturnDetailModelList replaces a null with a new empty ArrayList.
   */
  private List<SalesReturnVO> salesReturnDetailModelList;
  private double totGrossAmt = 0.0;
  private double totCashDiscAmt = 0.0;
  private double totDBDiscAmt = 0.0;
  private double totSchDiscAmt = 0.0;
  private double totTaxAmt = 0.0;
  private double totNetAmt = 0.0;
  private double roundOffAmt = 0.0;
  private double totCrNoteAmt = 0.0;
  private boolean isCheckEnable = false;
  /**
   * Starts as "N" for objects built with the no-arg constructor; the Parcel constructor overwrites
   * it with whatever string was written.
   */
  private String uploadFlag = "N";
  /**
   * Boxed Long so a missing date can be null, unlike the primitive double totals; the parcel code
   * writes a presence byte before each.
   */
  private Long modDt;
  private String distrCode = "";
  private String salesReturnNo = "";
  private Long returnDt;
  private String salesmanName="";
  private String salesmanCode="";
  private String gstTinNo="";
  private String fssaiNo="";
  private String routeName="";
  private String routeCode="";
  private String mobileNo="";
  private String customerName="";

  public SalesReturnModel() {
  }

  /**
   * Must mirror writeToParcel step for step: cmpCode and address, the eight doubles from
   * totGrossAmt to totCrNoteAmt, three strings, two flagged dates, then salesmanName.
   */
  protected SalesReturnModel(Parcel in) {
    cmpCode = in.readString();
    address = in.readString();
    totGrossAmt = in.readDouble();
    totCashDiscAmt = in.readDouble();
    totDBDiscAmt = in.readDouble();
    totSchDiscAmt = in.readDouble();
    totTaxAmt = in.readDouble();
    totNetAmt = in.readDouble();
    roundOffAmt = in.readDouble();
    totCrNoteAmt = in.readDouble();
    uploadFlag = in.readString();
    distrCode = in.readString();
    salesReturnNo = in.readString();
    // nullable dates are preceded by a presence byte
    if (in.readByte() == 0) {
      modDt = null;
    } else {
      modDt = in.readLong();
    }
    // This flag belongs to returnDt and comes after modDt's long, if one was written. For example,
    // a null modDt and a returnDt of 42 give the bytes 0, then 1, then the long 42.
    if (in.readByte() == 0) {
      returnDt = null;
    } else {
      returnDt = in.readLong();
    }
    salesmanName = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(cmpCode);
    dest.writeString(address);
    dest.writeDouble(totGrossAmt);
    dest.writeDouble(totCashDiscAmt);
    dest.writeDouble(totDBDiscAmt);
    dest.writeDouble(totSchDiscAmt);
    dest.writeDouble(totTaxAmt);
    dest.writeDouble(totNetAmt);
    dest.writeDouble(roundOffAmt);
    dest.writeDouble(totCrNoteAmt);
    dest.writeString(uploadFlag);
    dest.writeString(distrCode);
    dest.writeString(salesReturnNo);
    // Writes a presence byte so the reader knows whether a long follows: null writes only 0, and a
    // value writes 1 and then the long.
    if (modDt == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(modDt);
    }
    if (returnDt == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(returnDt);
    }
    // Written last, and read last by the constructor, so a field added after it must come after it
    // on both sides.
    dest.writeString(salesmanName);
  }

  /**
   * Android uses createFromParcel to rebuild a model through the protected constructor, and
   * newArray to allocate typed arrays.
   */
  public static final Creator<SalesReturnModel> CREATOR = new Creator<SalesReturnModel>() {
    @Override
    public SalesReturnModel createFromParcel(Parcel in) {
      return new SalesReturnModel(in);
    }

    @Override
    public SalesReturnModel[] newArray(int size) {
      return new SalesReturnModel[size];
    }
  };

  public String getAddress() {
    return address;
  }

  public String getCmpCode() {
    return cmpCode;
  }

  public String getCustomerName() {
    return customerName;
  }

  public String getDistrCode() {
    return distrCode;
  }

  public String getFssaiNo() {
    return fssaiNo;
  }

  public String getGstTinNo() {
    return gstTinNo;
  }

  public String getMobileNo() {
    return mobileNo;
  }

  public Long getModDt() {
    return modDt;
  }

  public Long getReturnDt() {
    return returnDt;
  }

  public double getRoundOffAmt() {
    return roundOffAmt;
  }

  public String getRouteCode() {
    return routeCode;
  }

  public String getRouteName() {
    return routeName;
  }

  /**
   * Returns the stored list itself, so items added to the result change this model. After
   * setSalesReturnDetailModelList(null), the next call creates a fresh empty list.
   */
  public List<SalesReturnVO> getSalesReturnDetailModelList() {
    if (salesReturnDetailModelList == null) {
      salesReturnDetailModelList = new ArrayList<>();
    }
    return salesReturnDetailModelList;
  }

  public String getSalesReturnNo() {
    return salesReturnNo;
  }

  public String getSalesmanCode() {
    return salesmanCode;
  }

  public String getSalesmanName() {
    return salesmanName;
  }

  public double getTotCashDiscAmt() {
    return totCashDiscAmt;
  }

  public double getTotCrNoteAmt() {
    return totCrNoteAmt;
  }

  public double getTotDBDiscAmt() {
    return totDBDiscAmt;
  }

  public double getTotGrossAmt() {
    return totGrossAmt;
  }

  public double getTotNetAmt() {
    return totNetAmt;
  }

  public double getTotSchDiscAmt() {
    return totSchDiscAmt;
  }

  public double getTotTaxAmt() {
    return totTaxAmt;
  }

  public String getUploadFlag() {
    return uploadFlag;
  }

  /**
   * Starts false and is changed only through setCheckEnable.
   */
  public boolean isCheckEnable() { return isCheckEnable;  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setCheckEnable(boolean checkEnable) {
    isCheckEnable = checkEnable;
  }

  public void setCmpCode(String cmpCode) {
    this.cmpCode = cmpCode;
  }

  public void setCustomerName(String customerName) {
    this.customerName = customerName;
  }

  public void setDistrCode(String distrCode) {
    this.distrCode = distrCode;
  }

  public void setFssaiNo(String fssaiNo) {
    this.fssaiNo = fssaiNo;
  }

  public void setGstTinNo(String gstTinNo) {
    this.gstTinNo = gstTinNo;
  }

  public void setMobileNo(String mobileNo) {
    this.mobileNo = mobileNo;
  }

  public void setModDt(Long modDt) {
    this.modDt = modDt;
  }

  public void setReturnDt(Long returnDt) {
    this.returnDt = returnDt;
  }

  public void setRoundOffAmt(double roundOffAmt) {
    this.roundOffAmt = roundOffAmt;
  }

  public void setRouteCode(String routeCode) {
    this.routeCode = routeCode;
  }

  public void setRouteName(String routeName) {
    this.routeName = routeName;
  }

  /**
   * Stores the caller's list reference as given, so later changes to that list show through the
   * getter; passing null is allowed.
   */
  public void setSalesReturnDetailModelList(List<SalesReturnVO> salesReturnDetailModelList) {
    this.salesReturnDetailModelList = salesReturnDetailModelList;
  }

  public void setSalesReturnNo(String salesReturnNo) {
    this.salesReturnNo = salesReturnNo;
  }

  public void setSalesmanCode(String salesmanCode) {
    this.salesmanCode = salesmanCode;
  }

  public void setSalesmanName(String salesmanName) {
    this.salesmanName = salesmanName;
  }

  public void setTotCashDiscAmt(double totCashDiscAmt) {
    this.totCashDiscAmt = totCashDiscAmt;
  }

  public void setTotCrNoteAmt(double totCrNoteAmt) {
    this.totCrNoteAmt = totCrNoteAmt;
  }

  public void setTotDBDiscAmt(double totDBDiscAmt) {
    this.totDBDiscAmt = totDBDiscAmt;
  }

  public void setTotGrossAmt(double totGrossAmt) {
    this.totGrossAmt = totGrossAmt;
  }

  public void setTotNetAmt(double totNetAmt) {
    this.totNetAmt = totNetAmt;
  }

  public void setTotSchDiscAmt(double totSchDiscAmt) {
    this.totSchDiscAmt = totSchDiscAmt;
  }

  public void setTotTaxAmt(double totTaxAmt) {
    this.totTaxAmt = totTaxAmt;
  }

  public void setUploadFlag(String uploadFlag) {
    this.uploadFlag = uploadFlag;
  }
}
