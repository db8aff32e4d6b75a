/*
 * Holds a driver's identity, login credentials and app flags as an ORMLite row in the "drivers"
 * table, keyed by driverId. The same object maps to JSON through Gson's @Expose annotations. The
 * feature flags and the personal-use check state are stored in the table but skipped by Gson in
 * both directions. authHeader has no @Expose, so it is also left out of JSON. The copy constructor
 * carries over only identity, credentials and dial flags, and the name getters turn null into an
 * empty string so getFullName never prints "null".
 */
package com.briratro.redbull.model;

import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "drivers")
public class Driver {

  /**
   * These are column-name strings for ORMLite queries; most equal their field names.
   */
  public static final String AUTH_TOKEN = "authToken";
  public static final String DRIVER_ID = "driverId";
  public static final String AUTH_HEADER = "authHeader";
  public static final String LOGGED_IN = "loggedIn";
  public static final String USER_NAME = "username";
  public static final String DAILY_DIAL_SHOW_TIME_USED = "isDailyDialsShowTimeUsed";
  public static final String DRIVING_DIAL_SHOW_TIME_USED = "isDrivingDialsShowTimeUsed";
  public static final String WAS_DUTY_EXTENSION_OFFERED = "wasDutyExtensionOffered";
  public static final String CHECK_FOR_PERSONAL_USE_STATE = "checkForPersonalUseState";
  public static final String IS_YARD_MOVES_ENABLED = "isYardMovesEnabled";
  public static final String IS_PERSONAL_USE_ENABLED = "isPersonalUseEnabled";
  public static final String IS_UNREGULATED_DRIVING_ENABLED = "isUnregulatedDrivingEnabled";

  /**
   * These codes are the values held in checkForPersonalUseState, and a new driver starts at
   * CHECK_FOR_PERSONAL_USE_DONE.
   */
  public static final int CHECK_FOR_PERSONAL_USE_DONE = 0;
  public static final int CHECK_FOR_PERSONAL_USE_AWAITING_STATUS_DOWNLOAD = 1;
  public static final int CHECK_FOR_PERSONAL_USE_SHOW_DIALOG = 2;
  @Expose
  @DatabaseField
  private boolean wasDutyExtensionOffered = false;
  @Expose(deserialize = false, serialize = false)
  @DatabaseField
  private boolean isYardMovesEnabled = false;
  @Expose(deserialize = false, serialize = false)
  @DatabaseField
  private boolean isPersonalUseEnabled = false;
  @Expose(deserialize = false, serialize = false)
  @DatabaseField
  private boolean isUnregulatedDrivingEnabled = false;
  @Expose(deserialize = false, serialize = false)
  @DatabaseField
  private int checkForPersonalUseState = CHECK_FOR_PERSONAL_USE_DONE;
  /**
   * The caller supplies this primary key rather than ORMLite generating it, so two Driver objects
   * saved with the same id target the same row.
   */
  @Expose
  @DatabaseField(id = true)
  private int driverId;
  @Expose
  @DatabaseField
  private int accountId;
  @Expose
  @DatabaseField
  private String driverFirstname;
  @Expose
  @DatabaseField
  private String driverLastname;
  @Expose
  @DatabaseField
  private String authToken;
  @Expose
  @DatabaseField
  private String userName;
  @DatabaseField
  private String authHeader;
  @Expose
  @DatabaseField
  private boolean loggedIn;
  @Expose
  @DatabaseField
  private boolean isDailyDialsShowTimeUsed;
  @Expose
  @DatabaseField
  private boolean isDrivingDialsShowTimeUsed;

  /**
   * ORMLite needs this no-arg constructor to build rows loaded from the table.
   */
  public Driver() {
  }

  /**
   * Only identity, credential and dial fields are copied, and the String references are shared.
   * wasDutyExtensionOffered, the three feature flags and checkForPersonalUseState fall back to
   * their declared defaults of false and CHECK_FOR_PERSONAL_USE_DONE.
   */
  public Driver(Driver copyDriver) {
    this.driverId = copyDriver.driverId;
    this.accountId = copyDriver.accountId;
    this.driverFirstname = copyDriver.driverFirstname;
    this.driverLastname = copyDriver.driverLastname;
    this.authToken = copyDriver.authToken;
    this.userName = copyDriver.userName;
    this.authHeader = copyDriver.authHeader;
    this.loggedIn = copyDriver.loggedIn;
    this.isDailyDialsShowTimeUsed = copyDriver.isDailyDialsShowTimeUsed;
    this.isDrivingDialsShowTimeUsed = copyDriver.isDrivingDialsShowTimeUsed;
  }

  public int getAccountId() {
    return accountId;
  }

  public void setAccountId(int accountId) {
    this.accountId = accountId;
  }

  public int getDriverId() {
    return driverId;
  }

  public void setDriverId(int driverId) {
    this.driverId = driverId;
  }

  public String getAuthToken() {
    return authToken;
  }

  public void setAuthToken(String authToken) {
    this.authToken = authToken;
  }

  public boolean hasAuthToken() {
    // An empty token gives false, while a null token throws NullPointerException because isEmpty
    // is called on it directly.
    return !authToken.isEmpty();
  }

  public String getDriverFirstname() {
    if (driverFirstname != null) {
      return driverFirstname;
    } else {
      return "";
    }
  }

  public void setDriverFirstname(String driverFirstname) {
    this.driverFirstname = driverFirstname;
  }

  public String getDriverLastname() {
    if (driverLastname != null) {
      return driverLastname;
    } else {
      return "";
    }
  }

  public void setDriverLastname(String driverLastname) {
    this.driverLastname = driverLastname;
  }

  public String getFullName() {
    // One space is always inserted. For example, firstname "X" with a null lastname gives "X ",
    // and both null give " ".
    return getDriverFirstname() + " " + getDriverLastname();
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getAuthHeader() {
    return authHeader;
  }

  public void setAuthHeader(String authHeader) {
    this.authHeader = authHeader;
  }

  public boolean isLoggedIn() {
    return loggedIn;
  }

  public void setLoggedIn(boolean loggedIn) {
    this.loggedIn = loggedIn;
  }

  public boolean isDailyDialsShowTimeUsed() {
    return isDailyDialsShowTimeUsed;
  }

  public void setDailyDialsShowTimeUsed(boolean dailyDialsShowTimeUsed) {
    isDailyDialsShowTimeUsed = dailyDialsShowTimeUsed;
  }

  public boolean isDrivingDialsShowTimeUsed() {
    return isDrivingDialsShowTimeUsed;
  }

  public void setDrivingDialsShowTimeUsed(boolean drivingDialsShowTimeUsed) {
    isDrivingDialsShowTimeUsed = drivingDialsShowTimeUsed;
  }

  public boolean wasDutyExtensionOffered() {
    return wasDutyExtensionOffered;
  }

  public void setWasDutyExtensionOffered(boolean wasDutyExtensionOffered) {
    this.wasDutyExtensionOffered = wasDutyExtensionOffered;
  }

  public boolean isYardMovesEnabled() {
    return isYardMovesEnabled;
  }

  public boolean isPersonalUseEnabled() {
    return isPersonalUseEnabled;
  }

  public boolean isUnregulatedDrivingEnabled() {
    return isUnregulatedDrivingEnabled;
  }

  /**
   * Returns the stored state code, which starts at CHECK_FOR_PERSONAL_USE_DONE (0) on a new
   * object.
   */
  public int checkForPersonalUseState() {
    return checkForPersonalUseState;
  }
}
