/*
 * Process-wide holder for the signed-in customer and the current trip, kept in static fields with
 * a static getter and setter for each. Screens share state through it. The profile screen reads
 * name and phone from it and writes them back after a successful update, and the settings menu
 * reads the card flags. Nothing here is written to storage, so values last only as long as the
 * process and restart from the defaults below.
 */
package com.syrelio.bean;

import android.content.Context;
import android.location.Location;

/*
*This CustomerProperties file is used to set, get methods of 
*different values related with Customer and trip 
*/
public  class CustomerPropertiesBO {

	/**
	 * Strings default to "" rather than null, so callers can test them with equals("").
	 * customerUniqueId below is the exception and starts as null.
	 */
	private static String userId = "", phoneNo = "", userPermanentName = "";
	/**
	 * cCode starts at "180" instead of "".
	 */
	private static String userEmailId = "", sessionId = "", cCode = "180", message = "";
	private static String loginCheck = "", web = "";
	private static boolean loggedIn = false;

	private static double currentLattitude = 0.0, currentLongitude = 0.0;
	private static long lastPositionReportedTime = 0;
	private static int lastPositionReoportedBy = 0;
	private static float currentSpeed = 0.0f;
	private static boolean getLocationFromNetwork = false;
	/**
	 * Boxed, unlike currentLattitude and currentLongitude, so these can hold null after
	 * setLattitude(null) and must be unboxed with care.
	 */
	private static Double Lattitude = 0.0, Longitude = 0.0;
	private  static String tripId = "";
	private static long postingServiceEnteredTime = 0, jobUpdate = 0, lastJobUpdate = 0;
	/**
	 * language starts as "en".
	 */
	private static String swVersion = "", language = "en";
	private static String gcmID = "", pushKey = "", uniquereconnectKey = "";
	/**
	 * Starts true, the only boolean field here that does.
	 */
	private static boolean isPrimary = true;
	/**
	 * With no initialiser, lasttime, customerUniqueId and companyCcProcess begin as 0, null and 0.
	 */
	private static long lasttime;
	private static String customerUniqueId;
	private static int companyCcProcess;
	/**
	 * The settings menu opens card registration only when cCMandatory is true and ccAvailable is
	 * false.
	 */
	private static boolean ccAvailable = false;
	private static boolean cCMandatory = false;
	private static boolean PaymentMandatory = false;
	/**
	 * Held as the string "5", not a number, so callers that need an amount must parse it.
	 */
	private static String cCAuthorizeAmount = "5";
	private static String reSetUserid = "";
	private static boolean reSetKey = false;
	private static int ETA_Calculate = 0;
	/**
	 * currentLocation and cntext stay null until their setters are called.
	 */
	private static Location currentLocation = null;
	private static Context cntext=null;

	public static String getReSetUserid() {
		return reSetUserid;
	}

	public static void setReSetUserid(String reSetUserid) {
		CustomerPropertiesBO.reSetUserid = reSetUserid;
	}

	public static boolean isReSetKey() {
		return reSetKey;
	}

	public static void setReSetKey(boolean reSetKey) {
		CustomerPropertiesBO.reSetKey = reSetKey;
	}

	public static String getcCAuthorizeAmount() {
		return cCAuthorizeAmount;
	}

	public static void setcCAuthorizeAmount(String cCAuthorizeAmount) {
		CustomerPropertiesBO.cCAuthorizeAmount = cCAuthorizeAmount;
	}

	public static boolean iscCMandatory() {
		return cCMandatory;
	}

	public static void setcCMandatory(boolean cCMandatory) {
		CustomerPropertiesBO.cCMandatory = cCMandatory;
	}

	public static boolean isCcAvailable() {
		return ccAvailable;
	}

	public static void setCcAvailable(boolean ccAvailable) {
		CustomerPropertiesBO.ccAvailable = ccAvailable;
	}

	/**
	 * Returns the boxed value as it is, which may be null.
	 */
	public static Double getLattitude() {
		return Lattitude;
	}

	public static void setLattitude(Double lattitude) {
		Lattitude = lattitude;
	}

	public static Double getLongitude() {
		return Longitude;
	}

	public static void setLongitude(Double longitude) {
		Longitude = longitude;
	}

	public static float getCurrentSpeed() {
		return currentSpeed;
	}

	public static void setCurrentSpeed(float currentSpeed) {
		CustomerPropertiesBO.currentSpeed = currentSpeed;
	}

	public static long getLastPositionReportedTime() {
		return lastPositionReportedTime;
	}

	public static void setLastPositionReportedTime(long lastPositionReportedTime) {
		CustomerPropertiesBO.lastPositionReportedTime = lastPositionReportedTime;
	}

	/**
	 * Returns a primitive, so it is 0.0 until set.
	 */
	public static double getCurrentLattitude() {
		return currentLattitude;
	}

	/**
	 * Takes a Double but stores a double, so setCurrentLattitude(null) throws NullPointerException
	 * during unboxing, and the same holds for setCurrentLongitude.
	 */
	public static void setCurrentLattitude(Double currentLattitude) {
		CustomerPropertiesBO.currentLattitude = currentLattitude;
	}

	public static double getCurrentLongitude() {
		return currentLongitude;
	}

	public static void setCurrentLongitude(Double currentLongitude) {
		CustomerPropertiesBO.currentLongitude = currentLongitude;
	}

	/**
	 * The profile screen shows this value in its locked email box.
	 */
	public static String getUserId() {
		return userId;
	}

	public static void setUserId(String userId) {
		CustomerPropertiesBO.userId = userId;
	}

	public static String getWeb() {
		return web;
	}

	public static void setWeb(String web) {
		CustomerPropertiesBO.web = web;
	}

	public static String getPhoneNo() {
		return phoneNo;
	}

	public static void setPhoneNo(String phoneNo) {
		CustomerPropertiesBO.phoneNo = phoneNo;
	}

	public static String getUserPermanentName() {
		return userPermanentName;
	}

	/**
	 * The profile screen calls this and setPhoneNo after the server reports success, and reads
	 * both back when it opens.
	 */
	public static void setUserPermanentName(String userPermanentName) {
		CustomerPropertiesBO.userPermanentName = userPermanentName;
	}

	/**
	 * The profile screen compares this with the email box to decide whether anything changed.
	 */
	public static String getUserEmailId() {
		return userEmailId;
	}

	public static void setUserEmailId(String userEmailId) {
		CustomerPropertiesBO.userEmailId = userEmailId;
	}

	public static String getSessionId() {
		return sessionId;
	}

	public static void setSessionId(String sessionId) {
		CustomerPropertiesBO.sessionId = sessionId;
	}

	public static String getcCode() {
		return cCode;
	}

	public static void setcCode(String cCode) {
		CustomerPropertiesBO.cCode = cCode;
	}

	public static String getMessage() {
		return message;
	}

	public static void setMessage(String message) {
		CustomerPropertiesBO.message = message;
	}

	public static String getLoginCheck() {
		return loginCheck;
	}

	public static void setLoginCheck(String loginCheck) {
		CustomerPropertiesBO.loginCheck = loginCheck;
	}

	public static boolean isLoggedIn() {
		return loggedIn;
	}

	public static void setLoggedIn(boolean loggedIn) {
		CustomerPropertiesBO.loggedIn = loggedIn;
	}

	public static int getLastPositionReoportedBy() {
		return lastPositionReoportedBy;
	}

	public static void setLastPositionReoportedBy(int lastPositionReoportedBy) {
		CustomerPropertiesBO.lastPositionReoportedBy = lastPositionReoportedBy;
	}

	public static boolean isGetLocationFromNetwork() {
		return getLocationFromNetwork;
	}

	public static void setGetLocationFromNetwork(boolean getLocationFromNetwork) {
		CustomerPropertiesBO.getLocationFromNetwork = getLocationFromNetwork;
	}

	public static String getTripId() {
		return tripId;
	}

	public static void setTripId(String tripId) {
		CustomerPropertiesBO.tripId = tripId;
	}

	public static long getPostingServiceEnteredTime() {
		return postingServiceEnteredTime;
	}

	public static void setPostingServiceEnteredTime(long postingServiceEnteredTime) {
		CustomerPropertiesBO.postingServiceEnteredTime = postingServiceEnteredTime;
	}

	public static long getLastJobUpdate() {
		return lastJobUpdate;
	}

	public static void setLastJobUpdate(long lastJobUpdate) {
		CustomerPropertiesBO.lastJobUpdate = lastJobUpdate;
	}

	public static long getJobUpdate() {
		return jobUpdate;
	}

	public static void setJobUpdate(long jobUpdate) {
		CustomerPropertiesBO.jobUpdate = jobUpdate;
	}

	public static String getSwVersion() {
		return swVersion;
	}

	public static void setSwVersion(String swVersion) {
		CustomerPropertiesBO.swVersion = swVersion;
	}

	public static String getLanguage() {
		return language;
	}

	public static void setLanguage(String language) {
		CustomerPropertiesBO.language = language;
	}

	public static String getGcmID() {
		return gcmID;
	}

	public static void setGcmID(String gcmID) {
		CustomerPropertiesBO.gcmID = gcmID;
	}

	public static String getPushKey() {
		return pushKey;
	}

	public static void setPushKey(String pushKey) {
		CustomerPropertiesBO.pushKey = pushKey;
	}

	public static String getUniquereconnectKey() {
		return uniquereconnectKey;
	}

	public static void setUniquereconnectKey(String uniquereconnectKey) {
		CustomerPropertiesBO.uniquereconnectKey = uniquereconnectKey;
	}

	public static boolean isPrimary() {
		return isPrimary;
	}

	public static void setPrimary(boolean isPrimary) {
		CustomerPropertiesBO.isPrimary = isPrimary;
	}

	public static long getLasttime() {
		return lasttime;
	}

	public static void setLasttime(long lasttime) {
		CustomerPropertiesBO.lasttime = lasttime;
	}

	public static String getCustomerUniqueId() {
		return customerUniqueId;
	}

	public static void setCustomerUniqueId(String customerUniqueId) {
		CustomerPropertiesBO.customerUniqueId = customerUniqueId;
	}

	public static int getCompanyCcProcess() {
		return companyCcProcess;
	}

	public static void setCompanyCcProcess(int companyCcProcess) {
		CustomerPropertiesBO.companyCcProcess = companyCcProcess;
	}

	public static boolean isPaymentMandatory() {
		return PaymentMandatory;
	}

	public static void setPaymentMandatory(boolean paymentMandatory) {
		PaymentMandatory = paymentMandatory;
	}

	public static int getETA_Calculate() {
		return ETA_Calculate;
	}

	public static void setETA_Calculate(int eTA_Calculate) {
		ETA_Calculate = eTA_Calculate;
	}

	public static Location getCurrentLocation() {
		return currentLocation;
	}

	public static void setCurrentLocation(Location currentLocation) {
		CustomerPropertiesBO.currentLocation = currentLocation;
	}

	public static Context getCntext() {
		return cntext;
	}

	/**
	 * Stores the reference itself, so the passed Context stays reachable from this static field
	 * until it is replaced.
	 */
	public static void setCntext(Context cntext) {
		CustomerPropertiesBO.cntext = cntext;
	}

	

}// class
