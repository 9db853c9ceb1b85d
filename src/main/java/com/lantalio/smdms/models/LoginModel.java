/*
 * Holds the data of one login exchange in mutable fields: codes and credentials, user details, a
 * login result with its message and token, a sync date, device details and a few string flags.
 * Callers either use the eight-argument constructor for the credential and user fields, or the
 * empty constructor, and then fill the rest through setters. No accessor checks or converts its
 * value, so whatever string or null is set is returned unchanged.
 */
package com.lantalio.smdms.models;

public class LoginModel {

    private String cmpCode;
    private String loginCode;
    private String password;
    private String distrCode;
    private String userName;
    private String userStatus;
    private String newPassword;
    /**
     * Primitive boolean, so it is false whenever no constructor argument or setter has set it.
     */
    private boolean loginStatus;
    private String message;
    private String token;
    private String syncDate;
    private String deviceBrand;
    private String deviceModel;
    private  String deviceVersion;

    public String getAdvId() {
        return advId;
    }

    public void setAdvId(String advId) {
        this.advId = advId;
    }

    /**
     * Declared after its accessors, but like every field it starts as null until setAdvId is
     * called.
     */
    private String advId;

    /**
     * Kept as a String rather than a boolean, so this class never interprets the value and callers
     * must agree on its format.
     */
    public String getEnableConsentForm() {
        return enableConsentForm;
    }

    public void setEnableConsentForm(String enableConsentForm) {
        this.enableConsentForm = enableConsentForm;
    }

    private String enableConsentForm;

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    /**
     * Sets only the first eight fields. The message, token, syncDate, device fields, advId,
     * enableConsentForm and isFlexibleAppUpdate stay null until their setters are called.
     */
    public LoginModel(String cmpCode, String loginCode, String password, String distrCode, String userName, String userStatus, String newPassword, boolean loginStatus) {
        this.cmpCode = cmpCode;
        this.loginCode = loginCode;
        this.password = password;
        this.distrCode = distrCode;
        this.userName = userName;
        this.userStatus = userStatus;
        this.newPassword = newPassword;
        this.loginStatus = loginStatus;
    }

    /**
     * Leaves every String field null and loginStatus false, so every value must come from the
     * setters.
     */
    public LoginModel() {
    }

    public String getIsFlexibleAppUpdate() {
        return isFlexibleAppUpdate;
    }

    public void setIsFlexibleAppUpdate(String isFlexibleAppUpdate) {
        this.isFlexibleAppUpdate = isFlexibleAppUpdate;
    }

    /**
     * Also a String flag. The "get" prefix on its getter follows from the field name starting with
     * "is".
     */
    private String isFlexibleAppUpdate;

    public String getSyncDate() {
        return syncDate;
    }

    /**
     * The setters take snake_case parameter names but store into the camelCase fields. They apply
     * no trimming or validation, and null is accepted.
     */
    public void setSyncDate(String sync_date) {
        this.syncDate = sync_date;
    }

    public String getCmpCode() {
        return cmpCode;
    }

    public void setCmpCode(String cmp_code) {
        this.cmpCode = cmp_code;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public void setLoginCode(String login_code) {
        this.loginCode = login_code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDistrCode() {
        return distrCode;
    }

    public void setDistrCode(String distr_code) {
        this.distrCode = distr_code;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String user_name) {
        this.userName = user_name;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String user_status) {
        this.userStatus = user_status;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String new_password) {
        this.newPassword = new_password;
    }

    /**
     * Uses the "is" prefix because the field is a primitive boolean.
     */
    public boolean isLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(boolean login_status) {
        this.loginStatus = login_status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Concatenates fourteen of the seventeen fields, so advId, enableConsentForm and
     * isFlexibleAppUpdate never appear. A null field prints as the text null inside the quotes,
     * for example token='null'.
     */
    @Override
    public String toString() {
        return "LoginModel{" +
                "cmpCode='" + cmpCode + '\'' +
                ", loginCode='" + loginCode + '\'' +
                ", password='" + password + '\'' +
                ", distrCode='" + distrCode + '\'' +
                ", userName='" + userName + '\'' +
                ", userStatus='" + userStatus + '\'' +
                ", newPassword='" + newPassword + '\'' +
                ", loginStatus=" + loginStatus +
                ", message='" + message + '\'' +
                ", token='" + token + '\'' +
                ", syncDate='" + syncDate + '\'' +
                ", deviceBrand='" + deviceBrand + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", deviceVersion='" + deviceVersion + '\'' +
                '}';
    }
}
