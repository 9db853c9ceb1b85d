/*
 * Serializable holder for a user's account fields, login result, nested Users record, stockist
 * list and selected stockist. Gson maps it to and from JSON, and @SerializedName changes the key
 * where the field name differs. Every String field except message starts empty, and the nested
 * objects and list start as fresh instances. Getters therefore return non-null values until a
 * setter or deserialization stores null. toString masks the credential and leaves out cmpCode,
 * mobileNo, accessToken, enableSubSearch and both stockist fields.
 */
package com.lantalio.smdms.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserModel implements Serializable {

	private String userCode = "", cmpCode = "";

	/**
	 * Read from and written to the JSON key "password". It stays separate from the Users
	 * credential, which maps to "passwordHash".
	 */
	@SerializedName("password")
	private String credential = "";
	private String userName = "";
	private String userType = "";
	private String mappedCode = "";
	/**
	 * Unlike loginStatus and enableSubSearch, this starts as TRUE. Gson uses the JSON key
	 * "isLastLevel" because it reads fields, not the getter name.
	 */
	private Boolean isLastLevel = Boolean.TRUE;
	private String hierLevel = "";
	private String lastHierLevel = "";
	private Boolean loginStatus = false;
	/**
	 * This is the only String with no default, so it is null until set, and toString then prints
	 * message='null'.
	 */
	private String message;

	@SerializedName("enableSubSearch")
	private Boolean enableSubSearch = false;
	@SerializedName("mobileNo")
	private String mobileNo = "";
	@SerializedName("token")
	private String accessToken = "";

	/**
	 * Filled from the JSON object "salesman". A payload without that key keeps the empty Users
	 * created here.
	 */
	@SerializedName("salesman")
	private Users users = new Users();

	/**
	 * Gson replaces this whole list from "stockistMappingList". It is not kept in step with the
	 * selected stockistModel below.
	 */
	@SerializedName("stockistMappingList")
	private List<StockistModel> stockistModelList = new ArrayList<>();

	/**
	 * field that handles the selected stockist object
	 */
	private StockistModel stockistModel = new StockistModel();

	public UserModel()
	{

	}

	public String getAccessToken()
	{
		return accessToken;
	}

	public String getCmpCode()
	{
		return cmpCode;
	}

	public String getCredential()
	{
		return credential;
	}

	public Boolean getEnableSubSearch()
	{
		return enableSubSearch;
	}

	public String getHierLevel()
	{
		return hierLevel;
	}

	public String getLastHierLevel()
	{
		return lastHierLevel;
	}

	/**
	 * The getter and setter drop the "is" prefix, but they read and write isLastLevel.
	 */
	public Boolean getLastLevel()
	{
		return isLastLevel;
	}

	/**
	 * The Boolean getters return the wrapper type, so they can return null after a null is set or
	 * deserialized, and unboxing them would then throw.
	 */
	public Boolean getLoginStatus()
	{
		return loginStatus;
	}

	public String getMappedCode()
	{
		return mappedCode;
	}

	public String getMessage()
	{
		return message;
	}

	public String getMobileNo()
	{
		return mobileNo;
	}


	public StockistModel getStockistModel()
	{
		return stockistModel;
	}

	public List<StockistModel> getStockistModelList()
	{
		return stockistModelList;
	}

	public String getUserCode()
	{
		return userCode;
	}

	public String getUserName()
	{
		return userName;
	}

	public String getUserType()
	{
		return userType;
	}

	public Users getUsers()
	{
		return users;
	}

	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}

	public void setCmpCode(String cmpCode)
	{
		this.cmpCode = cmpCode;
	}

	public void setCredential(String credential)
	{
		this.credential = credential;
	}

	public void setEnableSubSearch(Boolean enableSubSearch)
	{
		this.enableSubSearch = enableSubSearch;
	}

	public void setHierLevel(String hierLevel)
	{
		this.hierLevel = hierLevel;
	}

	public void setLastHierLevel(String lastHierLevel)
	{
		this.lastHierLevel = lastHierLevel;
	}

	public void setLastLevel(Boolean lastLevel)
	{
		isLastLevel = lastLevel;
	}

	public void setLoginStatus(Boolean loginStatus)
	{
		this.loginStatus = loginStatus;
	}

	public void setMappedCode(String mappedCode)
	{
		this.mappedCode = mappedCode;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	public void setMobileNo(String mobileNo)
	{
		this.mobileNo = mobileNo;
	}

	/**
	 * Stores the given object as is, with no check that it appears in stockistModelList.
	 */
	public void setStockistModel(StockistModel stockistModel)
	{
		this.stockistModel = stockistModel;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show up here.
	 */
	public void setStockistModelList(List<StockistModel> stockistModelList)
	{
		this.stockistModelList = stockistModelList;
	}

	public void setUserCode(String userCode)
	{
		this.userCode = userCode;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public void setUserType(String userType)
	{
		this.userType = userType;
	}

	public void setUsers(Users users)
	{
		this.users = users;
	}

	/**
	 * Masks the credential: null or "" prints as '', and any other value, such as "abc", prints as
	 * '****'. The users field is printed through Users.toString.
	 */
	@Override
	public String toString()
	{
		return "UserModel{" +
				"userCode='" + userCode + '\'' +
				", credential='" + (credential == null || credential.isEmpty() ? "" : "****") + '\'' +
				", userName='" + userName + '\'' +
				", userType='" + userType + '\'' +
				", mappedCode='" + mappedCode + '\'' +
				", isLastLevel=" + isLastLevel +
				", hierLevel='" + hierLevel + '\'' +
				", lastHierLevel='" + lastHierLevel + '\'' +
				", loginStatus=" + loginStatus +
				", message='" + message + '\'' +
				", users=" + users +
				'}';
	}
}
