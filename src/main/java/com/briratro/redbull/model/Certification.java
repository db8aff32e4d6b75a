/*
 * Holds one certification record for a driver and account at a start time. It is stored as an
 * ORMLite row in the "certifications" table and mapped to JSON through Gson's @Expose annotations.
 * The constructors set defaults and stamp readySyncTime with the current time, which the
 * SynchronizableData getter and setter expose. Times are compared and hashed by their millisecond
 * instant, so equals and hashCode ignore the zone a DateTime carries. The attached event is held
 * only in memory.
 */
package com.briratro.redbull.model;

import com.briratro.redbull.model.events.Event;
import com.briratro.redbull.utilities.TimeProvider;
import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.telmera.eld.data.model.SynchronizableData;

import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@DatabaseTable(tableName = "certifications")
public class Certification implements SynchronizableData {

  /**
   * These strings equal the field names below, so they can name those columns in ORMLite queries.
   */
  public static final String DRIVER_ID = "driverId";
  public static final String ACCOUNT_ID = "accountId";
  public static final String START_DATE_TIME_UTC = "startDateTimeUtc";
  public static final String IS_CERTIFIED = "isCertified";
  public static final String CLIENT_UPDATE_DATE_TIME_UTC = "clientUpdateDateTimeUtc";
  public static final String UPDATED_OFFLINE = "updatedOffline";

  /**
   * ORMLite assigns this on insert, and it stays 0 until the row is created.
   */
  @DatabaseField(generatedId = true)
  private long primaryKey;
  @DatabaseField
  @Expose(serialize = false)
  private boolean updatedOffline = false;
  @DatabaseField
  @Expose(serialize = false)
  private DateTime readySyncTime;
  @DatabaseField
  @Expose(serialize = false)
  private int accountId;
  @DatabaseField
  @Expose
  private int driverId;
  @DatabaseField
  @Expose
  private DateTime startDateTimeUtc;
  @DatabaseField
  @Expose
  private String remark;
  @DatabaseField
  @Expose
  private DateTime clientUpdateDateTimeUtc;
  @DatabaseField
  @Expose(serialize = false)
  private boolean isCertified;
  @DatabaseField
  @Expose(serialize = false)
  private String guid;

  private Event event;

  /**
   * ORMLite builds loaded rows through this no-arg constructor and then fills the columns, so the
   * readySyncTime set here is replaced by the stored value. Until set, the start time and the
   * strings stay null.
   */
  public Certification() {
    this.readySyncTime = new DateTime();
  }

  /**
   * A new record defaults to certified, with an empty remark and guid. The client update time
   * comes from TimeProvider in UTC, and readySyncTime is now in the default zone.
   */
  public Certification(int accountId, int driverId, DateTime startDateTimeUtc) {
    this.accountId = accountId;
    this.driverId = driverId;
    this.startDateTimeUtc = startDateTimeUtc;
    this.remark = "";
    this.clientUpdateDateTimeUtc = TimeProvider.getUTCTime();
    this.isCertified = true;
    this.guid = "";
    this.readySyncTime = new DateTime();
    this.updatedOffline = false;
  }

  public long getPrimaryKey() {
    return primaryKey;
  }

  public void setPrimaryKey(long primaryKey) {
    this.primaryKey = primaryKey;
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

  public DateTime getStartDateTimeUtc() {
    // This rebuilds the value in UTC from its millis, so the stored zone is dropped. It throws
    // NullPointerException when startDateTimeUtc is null, as it is after the no-arg constructor.
    return new DateTime(startDateTimeUtc.getMillis(), DateTimeZone.UTC);
  }

  public void setStartDateTimeUtc(DateTime startDateTimeUtc) {
    this.startDateTimeUtc = startDateTimeUtc;
  }

  public boolean isCertified() {
    return isCertified;
  }

  public void setCertified(boolean certified) {
    isCertified = certified;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public DateTime getClientUpdateDateTimeUtc() {
    return clientUpdateDateTimeUtc;
  }

  public void setClientUpdateDateTimeUtc(DateTime clientUpdateDateTimeUtc) {
    this.clientUpdateDateTimeUtc = clientUpdateDateTimeUtc;
  }

  public Event getEvent() {
    return event;
  }

  public void setEvent(Event event) {
    this.event = event;
  }

  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public void setUpdatedOffline(boolean updatedOffline) {
    this.updatedOffline = updatedOffline;
  }

  @Override
  public DateTime getReadySyncTime() {
    return this.readySyncTime;
  }

  @Override
  public void setReadySyncTime(DateTime readyToSyncTimeUtc) {
    this.readySyncTime = readyToSyncTimeUtc;
  }

  @Override
  public String toString() {
    return "Certification{" +
        ", startDateTimeUtc=" + startDateTimeUtc +
        ", isCertified=" + isCertified +
        ", remark='" + remark +
        '\'' +
        ", clientUpdateDateTimeUtc=" + clientUpdateDateTimeUtc +
        ", readySyncTime=" + readySyncTime +
        ", guid='" + guid + '\'' +
        ", updatedOffline=" + updatedOffline +
        ", event=" + event +
        '}';
  }

  /**
   * Two records are equal when account, driver, certified flag, offline flag, remark, start time
   * and readySyncTime all match. guid, primaryKey, clientUpdateDateTimeUtc and event are not
   * compared.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    Certification that = (Certification) obj;

    if (accountId != that.accountId) {
      return false;
    }
    if (driverId != that.driverId) {
      return false;
    }
    if (isCertified != that.isCertified) {
      return false;
    }
    if (updatedOffline != that.updatedOffline) {
      return false;
    }
    // Times match by instant, so 12:00 UTC equals 07:00 at UTC-05:00, and two null start times
    // also count as equal.
    if (startDateTimeUtc != null ?
        that.startDateTimeUtc == null
            || startDateTimeUtc.getMillis() != that.startDateTimeUtc.getMillis()
        : that.startDateTimeUtc != null) {
      return false;
    }
    if (!Objects.equals(remark, that.remark)) {
      return false;
    }

    // Boxing the millis lets Objects.equals treat two null sync times as equal and a single null
    // as different.
    Long thisReadySyncTime = null;
    if (getReadySyncTime() != null) {
      thisReadySyncTime = getReadySyncTime().getMillis();
    }

    Long otherReadySyncTime = null;
    if (that.getReadySyncTime() != null) {
      otherReadySyncTime = that.getReadySyncTime().getMillis();
    }
    return Objects.equals(thisReadySyncTime, otherReadySyncTime);
  }

  @Override
  public int hashCode() {
    // Uses only the fields that equals compares, with times hashed by their millis.
    int result = accountId;
    result = 31 * result + driverId;
    // Long.hashCode folds the 64-bit millis into an int as (int)(v ^ (v >>> 32)). Equal instants
    // in different zones therefore get the same hash, as equals requires.
    result = 31 * result
        + (startDateTimeUtc != null ? Long.valueOf(startDateTimeUtc.getMillis()).hashCode() : 0);
    result = 31 * result + (isCertified ? 1 : 0);
    result = 31 * result + (remark != null ? remark.hashCode() : 0);
    result = 31 * result
        + (readySyncTime != null ? Long.valueOf(readySyncTime.getMillis()).hashCode() : 0);
    result = 31 * result + (updatedOffline ? 1 : 0);
    return result;
  }
}
