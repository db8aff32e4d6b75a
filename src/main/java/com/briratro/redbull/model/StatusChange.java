/*
 * Holds one driver duty-status record that ORMLite stores in the status_changes table and Gson
 * exchanges through its @Expose fields; it also implements SynchronizableData through the
 * ready-sync time accessors. New records come from the nested Builder. Its constructor gathers
 * driver configuration, vehicle or cached odometers, trailer and shipping references, co-driver
 * ids and, for ELD drivers, a resolved address, drawing on singletons and the passed sources.
 * Chained methods then adjust single values, and build() hands everything to a private constructor
 * that assigns a fresh random guid. A copy constructor duplicates an existing record including its
 * guid, and equals and hashCode rest on a few key fields rather than the guid.
 */
package com.briratro.redbull.model;

import android.text.TextUtils;

import com.briratro.redbull.BaseApplication;
import com.briratro.redbull.cache.LatestStatusCache;
import com.briratro.redbull.model.events.CoDriverHOSHistory;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.DriverUser;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.services.GNISLocationResolutionService;
import com.briratro.redbull.status.OdometerReader;
import com.briratro.redbull.status.StatusChangeExtensions;
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.utilities.LatLng;
import com.briratro.redbull.utilities.NumberExtensionsKt;
import com.briratro.redbull.utilities.TimeProvider;
import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.telmera.eld.data.model.HosData;
import com.telmera.eld.data.model.SynchronizableData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;

@DatabaseTable(tableName = "status_changes")
public class StatusChange implements SynchronizableData {
	/**
	 * Boxed zero used by the copy constructor to compare the nullable coDriverId with equals,
	 * which avoids unboxing a null Integer.
	 */
	private static final Integer INTEGER_ZERO = Integer.valueOf(0);

	public static final String DRIVER_ID = "driverId";
	public static final String GUID_COLUMN = "guid";
	public static final String HISTORY_FLAG = "historyFlag";
	public static final String IS_HOURLY = "isHourly";
	public static final String IS_VIOLATION = "isViolation";
	public static final String PRIMARY_KEY = "primaryKey";
	public static final String STATUS_CODE = "statusCode";
	public static final String STATUS_DATE_TIME_UTC = "statusDateTimeUtc";

	/**
	 * Values for deferEnum; only 1 and 2 (DEFER_DAY_1, DEFER_DAY_2) count as deferral in isDefer
	 * and setDeferEnum, so any larger value on its own leaves isDefer false.
	 */
	public static final short NO_DEFER = 0;
	public static final short DEFER_DAY_1 = 1;
	public static final short DEFER_DAY_2 = 2;
	public static final short BIG_DAY_EXTENSION = 4;
	public static final short AIR_MILE_150_EXTENSION_1 = 8;
	public static final short AIR_MILE_150_EXTENSION_2 = 16;

	public static final long REGULATION_CHANGE_INDICATOR = -1;

	/**
	 * Generated by ORMLite on insert, so it stays 0 until the record is saved; it takes part in
	 * equals and hashCode.
	 */
	@SuppressWarnings("unused")
	@DatabaseField(generatedId = true)
	@Expose
	private int primaryKey;

	@SuppressWarnings("unused")
	@Expose
	@DatabaseField
	private short deferEnum = NO_DEFER;

	/**
	 * Set to a random UUID only on the Builder path; the copy constructor copies it, so a copy
	 * shares its source's guid, and the no-arg constructor leaves it null until set.
	 */
	@SuppressWarnings("WeakerAccess")
	@Expose
	@DatabaseField
	private String guid;

	@Expose
	@DatabaseField
	private int driverId;

	/**
	 * With Gson's Expose filtering this field is read from JSON but left out when serializing.
	 */
	@Expose(serialize = false)
	@DatabaseField
	private int accountId;

	@Expose
	@DatabaseField
	private byte statusCode;

	@Expose
	@DatabaseField
	private short subStatusCode;

	@SuppressWarnings("WeakerAccess")
	@Expose
	@DatabaseField
	private boolean isHourly;

	/**
	 * The status instant; getStatusDateTimeUtc and getTimeMillis both dereference it without a
	 * null check.
	 */
	@SuppressWarnings("WeakerAccess")
	@Expose
	@DatabaseField
	private DateTime statusDateTimeUtc;

	@Expose
	@DatabaseField
	private DateTime serverDateTimeUtc;

	@Expose
	@DatabaseField
	private DateTime gpsDateTimeUtc;

	@Expose
	@DatabaseField
	private boolean confirmed;

	@Expose
	@DatabaseField
	private char historyFlag;

	@Expose
	@DatabaseField
	private byte startHour;

	@Expose
	@DatabaseField
	private byte startMin;

	@Expose
	@DatabaseField
	private String commodity;

	@Expose
	@DatabaseField
	private byte ruleCycle;

	@Expose
	@DatabaseField
	private int timeZone;

	@Expose
	@DatabaseField
	private byte modifiedFlag;

	@SuppressWarnings("WeakerAccess")
	@Expose
	@DatabaseField
	private String shippingDocumentNumber;

	@Expose
	@DatabaseField
	private boolean isUserGenerated;

	@SuppressWarnings("WeakerAccess")
	@Expose
	@DatabaseField
	private Float latitude;

	@SuppressWarnings("WeakerAccess")
	@Expose
	@DatabaseField
	private Float longitude;

	@SuppressWarnings("WeakerAccess")
	@Expose
	@DatabaseField
	private String address;

	@Expose
	@DatabaseField
	private DateTime readySyncTime;

	@SuppressWarnings("WeakerAccess")
	@Expose
	@DatabaseField
	private short diagnosticCode;

	@Expose
	@DatabaseField
	private String remark;

	@SuppressWarnings("WeakerAccess")
	@Expose
	@DatabaseField
	private boolean isRemark;

	@Expose
	@DatabaseField
	private boolean waitingTime;

	@Expose
	@DatabaseField
	private String businessName;

	@Expose
	@DatabaseField
	private String businessAddress;

	@Expose
	@DatabaseField
	private boolean isViolation;

	@SuppressWarnings("WeakerAccess")
	@Expose
	@DatabaseField
	private short violationCode;

	@SuppressWarnings("WeakerAccess")
	@Expose
	@DatabaseField
	private byte boxType;

	@Expose
	@DatabaseField
	private DateTime lastWeeklyResetDateTimeUtc;

	@SuppressWarnings("WeakerAccess")
	@Expose
	@DatabaseField
	private Float jOdometer;

	@SuppressWarnings("WeakerAccess")
	@Expose
	@DatabaseField
	private Float derivedOdometer;

	@Expose
	@DatabaseField
	private String trailerNumber;

	@SuppressWarnings("WeakerAccess")
	@Expose
	@DatabaseField
	private long boxImei;

	@Expose
	@DatabaseField
	private String truckNumber;

	@Expose
	@DatabaseField
	private boolean coDriver;

	/**
	 * Nullable; both constructors store null instead of 0, so an absent co-driver reads as null.
	 */
	@Expose
	@DatabaseField
	private Integer coDriverId;

	@Expose
	private List<CoDriverHOSHistory> coDriverHOSHistoryList;

	@Expose
	@DatabaseField
	private Integer vehicleId;

	@Expose
	@DatabaseField
	private boolean isDrivingTimeExtended;

	/**
	 * Stored alongside deferEnum; isDefer ORs the two, so either one can mark the record as
	 * deferred.
	 */
	@Expose
	@DatabaseField()
	private boolean defer;

	/**
	 * The six minute counters are set only through setters or the copy constructor; the Builder
	 * path leaves them at 0.
	 */
	@SuppressWarnings("WeakerAccess")
	@Expose
	@DatabaseField
	private int dailyDrivingMinutesRemaining;

	@SuppressWarnings("WeakerAccess")
	@Expose
	@DatabaseField
	private int dailyDrivingMinutesUsed;

	@Expose
	@DatabaseField
	private int dailyOnDutyMinutesRemaining;

	@SuppressWarnings("WeakerAccess")
	@Expose
	@DatabaseField
	private int dailyOnDutyMinutesUsed;

	@SuppressWarnings("WeakerAccess")
	@Expose
	@DatabaseField
	private int weeklyOnDutyMinutesRemaining;

	@SuppressWarnings("WeakerAccess")
	@Expose
	@DatabaseField
	private int weeklyOnDutyMinutesUsed;

	/**
	 * Needed by ORMLite and Gson to instantiate records; leaves every field at its Java default,
	 * including a null guid and statusDateTimeUtc.
	 */
	@SuppressWarnings("unused")
	public StatusChange() {
	}

	private StatusChange(Builder builder) {
		// Each built record gets its own random guid, so building twice from one Builder yields
		// two records with different guids.
		guid = UUID.randomUUID().toString();
		driverId = builder.driverId;
		accountId = builder.accountId;
		statusCode = builder.statusCode;
		subStatusCode = builder.subStatusCode;
		isHourly = builder.isHourly;
		statusDateTimeUtc = builder.statusDateTimeUtc;
		serverDateTimeUtc = builder.serverDateTimeUtc;
		gpsDateTimeUtc = builder.gpsDateTimeUtc;
		confirmed = builder.confirmed;
		historyFlag = builder.historyFlag;
		startHour = builder.startHour;
		startMin = builder.startMin;
		commodity = builder.commodity;
		ruleCycle = builder.ruleCycle;
		timeZone = builder.timeZone;
		modifiedFlag = builder.modifiedFlag;
		shippingDocumentNumber = builder.shippingDocumentNumber;
		isUserGenerated = builder.isUserGenerated;
		latitude = builder.latitude;
		longitude = builder.longitude;

		// ELD drivers keep the Builder's address. For other drivers the address becomes an empty
		// string only when notZero holds for both coordinates; otherwise it stays null, which
		// getAddress then reports as an empty string.
		ActiveDrivers users = ActiveDrivers.getInstance();
		if(users.isEld(driverId)) {
			address = builder.address;
		} else {
			if (NumberExtensionsKt.notZero(latitude) && NumberExtensionsKt.notZero(longitude)) {
				address = "";
			}
		}

		readySyncTime = builder.readySyncTime;
		diagnosticCode = builder.diagnosticCode;
		remark = builder.remark;
		isRemark = builder.isRemark;
		waitingTime = builder.waitingTime;
		businessName = builder.businessName;
		businessAddress = builder.businessAddress;
		isViolation = builder.isViolation;
		violationCode = builder.violationCode;
		boxType = builder.boxType;
		lastWeeklyResetDateTimeUtc = builder.lastWeeklyDateTimeUtc;
		jOdometer = builder.jOdometer;
		derivedOdometer = builder.derivedOdometer;
		trailerNumber = builder.trailerNumber;
		boxImei = builder.boxImei;
		truckNumber = builder.truckNumber;
		coDriver = builder.isCoDriver;
		// The Builder holds 0 when no co-driver was found; storing null keeps 0 out of the record.
		coDriverId = builder.coDriverId != 0 ? builder.coDriverId : null;
		coDriverHOSHistoryList = builder.coDriverHOSHistoryList;
		vehicleId = builder.vehicleId;
		isDrivingTimeExtended = builder.isDrivingTimeExtended;

	}

	/**
	 * Copies every field except primaryKey, readySyncTime and deferEnum, which keep 0, null and
	 * NO_DEFER, so the copy has no database id while its guid equals the source's. A source whose
	 * deferral came only from deferEnum yields a copy whose isDefer is false.
	 */
	public StatusChange(StatusChange statusChange) {
		accountId = statusChange.accountId;
		driverId = statusChange.driverId;
		subStatusCode = statusChange.subStatusCode;
		statusCode = statusChange.statusCode;
		statusDateTimeUtc = statusChange.statusDateTimeUtc;
		latitude = statusChange.latitude;
		longitude = statusChange.longitude;
		jOdometer = statusChange.jOdometer;
		derivedOdometer = statusChange.derivedOdometer;
		remark = statusChange.remark;
		waitingTime = statusChange.waitingTime;
		historyFlag = statusChange.historyFlag;
		isRemark = statusChange.isRemark;
		guid = statusChange.guid;
		address = statusChange.address;
		timeZone = statusChange.timeZone;
		violationCode = statusChange.violationCode;
		defer = statusChange.defer;
		isUserGenerated = statusChange.isUserGenerated();
		isViolation = statusChange.isViolation;
		isHourly = statusChange.isHourly;
		shippingDocumentNumber = statusChange.getShippingDocNumber();
		trailerNumber = statusChange.getTrailerNumber();
		// getCoDriverId may return null; comparing through INTEGER_ZERO.equals handles that
		// without unboxing, and a 0 becomes null.
		coDriverId = !INTEGER_ZERO.equals(statusChange.getCoDriverId()) ? statusChange.getCoDriverId() : null;
		// The getter turns a null list into an empty one; otherwise the copy refers to the same
		// list instance as the source.
		coDriverHOSHistoryList = statusChange.getCoDriverHOSHistoryList();
		coDriver = statusChange.isCoDriver();
		boxImei = statusChange.getBoxIMEI();
		boxType = statusChange.getBoxType();
		vehicleId = statusChange.getVehicleId();
		truckNumber = statusChange.getTruckNumber();
		commodity = statusChange.getCommodity();
		confirmed = statusChange.isConfirmed();
		startHour = statusChange.getStartHour();
		startMin = statusChange.getStartMin();
		ruleCycle = statusChange.getRuleCycle();
		dailyDrivingMinutesRemaining = statusChange.getDailyDrivingMinutesRemaining();
		dailyDrivingMinutesUsed = statusChange.getDailyDrivingMinutesUsed();
		dailyOnDutyMinutesRemaining = statusChange.getDailyOnDutyMinutesRemaining();
		dailyOnDutyMinutesUsed = statusChange.getDailyOnDutyMinutesUsed();
		weeklyOnDutyMinutesRemaining = statusChange.getWeeklyOnDutyMinutesRemaining();
		weeklyOnDutyMinutesUsed = statusChange.getWeeklyOnDutyMinutesUsed();
		diagnosticCode = statusChange.getDiagnosticCode();
		modifiedFlag = statusChange.getModifiedFlag();
		lastWeeklyResetDateTimeUtc = statusChange.getLastWeeklyResetDateTimeUtc();
		isDrivingTimeExtended = statusChange.isDrivingTimeExtended();
		gpsDateTimeUtc = statusChange.getGpsDateTimeUtc();
		serverDateTimeUtc = statusChange.getServerDateTimeUtc();
		businessName = statusChange.getBusinessName();
		businessAddress = statusChange.getBusinessAddress();
	}

	/**
	 * Collects values for a new record: the constructor pre-fills them, and the chained methods
	 * below override single values before build().
	 */
	@SuppressWarnings("WeakerAccess")
	public static class Builder {

		private int driverId;
		private boolean isHourly;
		private byte modifiedFlag;
		private boolean isUserGenerated;
		private DateTime lastWeeklyDateTimeUtc;
		private boolean isDrivingTimeExtended;
		private DateTime statusDateTimeUtc;
		private int accountId;
		private byte statusCode;
		private short subStatusCode;
		private boolean isViolation;
		private short violationCode;
		private float latitude;
		private float longitude;
		/**
		 * Starts empty so that a record built without a resolved location, or without a driver,
		 * still carries an address string into build().
		 */
		private String address = "";
		private short diagnosticCode;
		private DateTime serverDateTimeUtc;
		private DateTime gpsDateTimeUtc;
		private DateTime readySyncTime;
		private boolean confirmed;
		private char historyFlag;
		private String remark;
		private boolean isRemark;
		private boolean waitingTime;
		private String trailerNumber;
		private String shippingDocumentNumber;
		private boolean isCoDriver;
		private int coDriverId;
		private List<CoDriverHOSHistory> coDriverHOSHistoryList;
		private String businessName;
		private String businessAddress;
		// Vehicle
		private Float jOdometer;
		/**
		 * Both odometers stay null when neither a paired vehicle nor a cached driving status
		 * supplies them; the record's getters then report 0.
		 */
		private Float derivedOdometer;
		private long boxImei;
		private String truckNumber;
		private Integer vehicleId;
		private byte boxType;
		// Driver Config
		private String commodity;
		private int timeZone;
		private byte startHour;
		private byte startMin;
		private byte ruleCycle;

		/**
		 * Builder for a status change, pre-fills data from the driver, the
		 * vehicle and the preferences.
		 *
		 * @param mDriver             - Currently logged in driver;
		 * @param status              - status code as specified by the API;
		 * @param subStatus           - substatus as specified by the API (can be empty);
		 * @param lastKnownPosition   - The last known GPS position;
		 * @param mVehicle            - The paired vehicle;
		 * @param shippingRefsUseCase - source of the active shipping document;
		 * @param logbookPrefs        - LogbookPreferences to probe trailer number;
		 */
		public Builder(DriverUser mDriver, int status, int subStatus, HosData lastKnownPosition, Vehicle mVehicle,
					   ShippingReferencesUseCase shippingRefsUseCase, LogbookPreferences logbookPrefs) {
			// Without a driver every field keeps its default, so the built record has a null
			// statusDateTimeUtc, which getStatusDateTimeUtc and getTimeMillis dereference.
			if (mDriver == null) {
				// Nothing to pre-fill without a driver.
				return;
			}

			driverId = mDriver.getId();
			// The narrowing cast keeps only the low eight bits; for example 200 is stored as -56.
			statusCode = (byte) status;
			// A zero substatus is replaced by StatusSelectorManager.mapNoSubstatus for this status
			// before the cast to short.
			if (subStatus == 0) {
				subStatus = StatusSelectorManager.mapNoSubstatus(status);
			}

			TimeProvider timeProvider = TimeProvider.getInstance();
			subStatusCode = (short) subStatus;
			accountId = mDriver.getDriverInfo().getAccountId();
			// statusDateTimeUtc and serverDateTimeUtc come from two separate getServerTime calls,
			// so they can differ by the time between them; cycleReset later copies
			// statusDateTimeUtc.
			statusDateTimeUtc = timeProvider.getServerTime();
			confirmed = false;
			// New records start unconfirmed, with history flag 'C' and modified flag 0;
			// readySyncTime takes the device clock through new DateTime() rather than the
			// TimeProvider.
			historyFlag = 'C';
			modifiedFlag = 0;
			gpsDateTimeUtc = timeProvider.getGenxTimeForStatus();
			serverDateTimeUtc = timeProvider.getServerTime();
			readySyncTime = new DateTime();
			latitude = (float) 0.0;
			longitude = (float) 0.0;
			isRemark = false;
			remark = "";
			waitingTime = false;
			businessName = "";
			businessAddress = "";
			isViolation = false;
			violationCode = 0;
			lastWeeklyDateTimeUtc = null;
			isDrivingTimeExtended = false;

			// Configuration values are copied only when a configuration detail exists; otherwise
			// commodity stays null, the numeric fields stay 0 and the business fields keep the
			// empty strings set above.
			DriverConfigurationDetail configDetail = mDriver.getDriverConfiguration().getConfiguration();
			if (configDetail != null) {
				commodity = configDetail.getCommodity();
				timeZone = configDetail.resolveTimezoneId();
				// startHour, startMin and ruleCycle are narrowed to byte, so values outside -128
				// to 127 wrap.
				startHour = (byte) configDetail.getStartHour();
				startMin = (byte) configDetail.getStartMin();
				ruleCycle = (byte) configDetail.getRuleCycle();
				businessName = configDetail.getBusinessName();
				businessAddress = configDetail.getBusinessAddress();
			}

			OdometerReader odometerReader = OdometerReader.Companion.getInstance();
			if (mVehicle == null) {
				// No paired vehicle: reuse the cached odometers of the last driving status
				StatusChange latestStatusChange = LatestStatusCache.INSTANCE.getLatest(driverId);
				// Cached odometers are looked up only when the driver's latest cached status is a
				// driving one, keyed by that status's vehicleId. Otherwise both stay null, and
				// boxImei, truckNumber, vehicleId and boxType keep their defaults.
				boolean isDriving = latestStatusChange != null && StatusChangeExtensions.isDriving(latestStatusChange);
				if (isDriving) {
					if (jOdometer == null || jOdometer == 0) {
						jOdometer = odometerReader.getCachedJOdometerForStatusChange(latestStatusChange.vehicleId);
					}
					if (derivedOdometer == null || derivedOdometer == 0) {
						derivedOdometer = odometerReader.getCachedDOdometerForStatusChange(latestStatusChange.vehicleId);
					}
				}
			} else {
				// With a paired vehicle, the live odometer readings and the vehicle's identity
				// fields are taken; boxType is narrowed to byte.
				jOdometer = odometerReader.getJOdometerForStatusChange();
				derivedOdometer = odometerReader.getDOdometerForStatusChange();
				boxImei = mVehicle.getImei();
				truckNumber = mVehicle.getLabel();
				vehicleId = mVehicle.getVehicleId();
				boxType = (byte) mVehicle.getBoxType();
			}

			// Trailer and shipping values are stored as single strings; the record's getSeparated
			// methods later split them on spaces.
			trailerNumber = logbookPrefs.getValidTrailer();
			shippingDocumentNumber = shippingRefsUseCase.getActiveShippingDoc();

			ActiveDrivers users = ActiveDrivers.getInstance();
			// A driver is a co-driver whenever its id differs from the main driver's. Only the
			// main driver records a coDriverId, taken from the first non-main driver, so a
			// co-driver's record ends up with a null coDriverId.
			isCoDriver = mDriver.getId() != users.getMainDriver().getId();

			if (!isCoDriver && users.getFirstNonMainDriver() != null) {
				coDriverId = users.getFirstNonMainDriver().getId();
			}

			// The history list is filtered for users.getSelectedDriver() rather than for mDriver.
			coDriverHOSHistoryList = users.getFilteredCoDriversHistoryList(users.getSelectedDriver());

			// For ELD drivers, the last known position supplies latitude and longitude and, when
			// resolution succeeds, the address; a null result keeps the empty address. Non-ELD
			// drivers keep 0,0 coordinates here, which build() turns into a null address.
			if (users.isEld(driverId)) {
				if (lastKnownPosition != null) {
					latitude = lastKnownPosition.getLatitude();
					longitude = lastKnownPosition.getLongitude();
					LatLng gpsLatLng = new LatLng(latitude, longitude);
					ELDResultGPSDataModel eldResult = GNISLocationResolutionService.getELDResultFromLocation(BaseApplication.getAppContext(), gpsLatLng);
					if (eldResult != null) {
						address = eldResult.getELDString();
					}
				}
			} else {
				if (lastKnownPosition != null) {
					address = "";
				}
			}
		}

		public Builder hourly(boolean hourlyType) {
			isHourly = hourlyType;
			return this;
		}

		public Builder userGenerated(boolean isUserGenerated) {
			this.isUserGenerated = isUserGenerated;
			return this;
		}

		/**
		 * Overrides the address, but in build() the value survives only for ELD drivers; other
		 * drivers' records get an empty or null address.
		 */
		public Builder address(String address) {
			this.address = address;
			return this;
		}

		public Builder diagnosticCode(short diagnosticCode) {
			this.diagnosticCode = diagnosticCode;
			return this;
		}

		/**
		 * A null argument leaves the previous coordinates. New coordinates do not recompute the
		 * address, and the double values are narrowed to float.
		 */
		public Builder longitudeLatitude(LatLng longlat) {
			if (longlat != null) {
				longitude = (float) longlat.longitude;
				latitude = (float) longlat.latitude;
			}
			return this;
		}

		/**
		 * Null or empty text is ignored, leaving the empty remark and isRemark false; any other
		 * text sets both.
		 */
		public Builder remark(String remark) {
			if (remark != null && !remark.isEmpty()) {
				isRemark = true;
				this.remark = remark;
			}
			return this;
		}

		public Builder waitingTime(boolean waitingTime) {
			this.waitingTime = waitingTime;
			return this;
		}

		/**
		 * Only a positive code is taken, and it also sets isViolation; 0 or a negative code
		 * changes nothing. A later isViolation call can still override the flag: violationCode(5)
		 * followed by isViolation(false) keeps code 5 with the flag false.
		 */
		public Builder violationCode(short violationCode) {
			if (violationCode > 0) {
				this.violationCode = violationCode;
				this.isViolation = true;
			}
			return this;
		}

		/**
		 * Sets the flag directly without touching violationCode.
		 */
		public Builder isViolation(boolean isViolation) {
			this.isViolation = isViolation;
			return this;
		}

		/**
		 * Marks the weekly reset at the status time chosen by the constructor; passing false
		 * leaves any earlier value in place.
		 */
		public Builder cycleReset(boolean cycleReset) {
			if (cycleReset) {
				this.lastWeeklyDateTimeUtc = statusDateTimeUtc;
			}
			return this;
		}

		public Builder isDrivingTimeExtended(boolean isDrivingTimeExtended) {
			this.isDrivingTimeExtended = isDrivingTimeExtended;
			return this;
		}

		/**
		 * Each call creates a new record with a new guid, so the same Builder can produce several
		 * records.
		 */
		public StatusChange build() {
			return new StatusChange(this);
		}
	}

	//region Getters and Setters

	public int getPrimaryKey() {
		return this.primaryKey;
	}

	public void setPrimaryKey(int primaryKey) {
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

	public Integer getCoDriverId() {
		return coDriverId;
	}

	public void setCoDriverId(Integer coDriverId) {
		this.coDriverId = coDriverId;
	}

	public List<CoDriverHOSHistory> getCoDriverHOSHistoryList() {
		// Never returns null: a missing list, as after loading from the table, becomes an
		// immutable empty list that rejects additions.
		return coDriverHOSHistoryList == null ? Collections.<CoDriverHOSHistory>emptyList() : coDriverHOSHistoryList;
	}

	public void setCoDriverHOSHistoryList(List<CoDriverHOSHistory> coDriverHOSHistoryList) {
		this.coDriverHOSHistoryList = coDriverHOSHistoryList;
	}

	public boolean isCoDriver() {
		return coDriver;
	}

	public void setCoDriver(boolean coDriver) {
		this.coDriver = coDriver;
	}

	public long getBoxIMEI() {
		return boxImei;
	}

	public void setBoxIMEI(long boxImei) {
		this.boxImei = boxImei;
	}

	public byte getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(byte statusCode) {
		this.statusCode = statusCode;
	}

	public short getSubStatusCode() {
		return subStatusCode;
	}

	public void setSubStatusCode(short subStatusCode) {
		this.subStatusCode = subStatusCode;
	}

	public DateTime getStatusDateTimeUtc() {
		// Builds a new DateTime holding the stored instant in the zone and chronology of
		// TimeProvider.getUTCTime(), whatever zone the value was stored with; a null
		// statusDateTimeUtc throws NullPointerException.
		return TimeProvider.getUTCTime().withMillis(statusDateTimeUtc.getMillis());
	}

	public void setStatusDateTimeUtc(DateTime statusDateTimeUtc) {
		this.statusDateTimeUtc = statusDateTimeUtc;
	}

	public String getTrailerNumber() {
		return trailerNumber;
	}

	public void setTrailerNumber(String trailerNumber) {
		this.trailerNumber = trailerNumber;
	}

	/**
	 * Splits on single spaces into a new mutable list. Empty or null input gives an empty list,
	 * and repeated spaces give empty entries: 'T1  T2' yields T1, an empty string, then T2.
	 */
	public List<String> getSeparatedTrailers() {
		List<String> trailers = new ArrayList<>();
		if (!TextUtils.isEmpty(trailerNumber)) {
			List<String> trailerList = Arrays.asList(trailerNumber.split(" "));
			trailers = new ArrayList<>(trailerList);
		}

		return trailers;
	}

	public String getTruckNumber() {
		return truckNumber;
	}

	public void setTruckNumber(String truckNumber) {
		this.truckNumber = truckNumber;
	}

	public String getShippingDocNumber() {
		return shippingDocumentNumber;
	}

	public void setShippingDocumentNumber(String sdn) {
		shippingDocumentNumber = sdn;
	}

	/**
	 * Same splitting rule as getSeparatedTrailers, applied to the shipping document string.
	 */
	public List<String> getSeparatedShippingRefs() {
		List<String> shippings = new ArrayList<>();

		if (!TextUtils.isEmpty(shippingDocumentNumber)) {
			List<String> shippingList = Arrays.asList(shippingDocumentNumber.split(" "));
			shippings = new ArrayList<>(shippingList);
		}

		return shippings;
	}

	public String getCommodity() {
		return commodity;
	}

	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}

	public Float getLatitude() {
		return latitude;
	}

	public void setLatitude(Float latitude) {
		this.latitude = latitude;
	}

	public Float getLongitude() {
		return longitude;
	}

	public void setLongitude(Float longitude) {
		this.longitude = longitude;
	}

	public Float getjOdometer() {
		// A missing odometer reads as 0, so callers cannot tell it apart from a real zero reading;
		// getDerivedOdometer follows the same rule.
		return jOdometer == null ? 0 : jOdometer;
	}

	public void setjOdometer(Float jOdometer) {
		this.jOdometer = jOdometer;
	}

	public Float getDerivedOdometer() {
		return derivedOdometer == null ? 0 : derivedOdometer;
	}

	public void setDerivedOdometer(Float derivedOdometer) {
		this.derivedOdometer = derivedOdometer;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		// Non-empty text also sets isRemark, but null or empty text never clears it, so isRemark
		// can stay true after the remark is cleared. The value itself is stored as given,
		// including null.
		if (remark != null && !remark.equals("")) {
			setRemark(true);
		}
		this.remark = remark;
	}

	public boolean isConfirmed() {
		return confirmed;
	}

	public void setConfirmed(boolean confirmed) {
		this.confirmed = confirmed;
	}

	public int getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(int timeZone) {
		this.timeZone = timeZone;
	}

	public byte getStartHour() {
		return startHour;
	}

	public void setStartHour(byte startHour) {
		this.startHour = startHour;
	}

	public byte getStartMin() {
		return startMin;
	}

	public void setStartMin(byte startMin) {
		this.startMin = startMin;
	}

	public byte getRuleCycle() {
		return ruleCycle;
	}

	public void setRuleCycle(byte ruleCycle) {
		this.ruleCycle = ruleCycle;
	}

	public boolean isWaitingTime() {
		return waitingTime;
	}

	public void setWaitingTime(boolean waitingTime) {
		this.waitingTime = waitingTime;
	}

	public char getHistoryFlag() {
		return historyFlag;
	}

	public void setHistoryFlag(char historyFlag) {
		this.historyFlag = historyFlag;
	}

	public int getDailyDrivingMinutesRemaining() {
		return dailyDrivingMinutesRemaining;
	}

	public void setDailyDrivingMinutesRemaining(int dailyDrivingMinutesRemaining) {
		this.dailyDrivingMinutesRemaining = dailyDrivingMinutesRemaining;
	}

	public int getDailyDrivingMinutesUsed() {
		return dailyDrivingMinutesUsed;
	}

	public void setDailyDrivingMinutesUsed(int dailyDrivingMinutesUsed) {
		this.dailyDrivingMinutesUsed = dailyDrivingMinutesUsed;
	}

	public int getDailyOnDutyMinutesRemaining() {
		return dailyOnDutyMinutesRemaining;
	}

	public void setDailyOnDutyMinutesRemaining(int dailyOnDutyMinutesRemaining) {
		this.dailyOnDutyMinutesRemaining = dailyOnDutyMinutesRemaining;
	}

	public int getDailyOnDutyMinutesUsed() {
		return dailyOnDutyMinutesUsed;
	}

	public void setDailyOnDutyMinutesUsed(int dailyOnDutyMinutesUsed) {
		this.dailyOnDutyMinutesUsed = dailyOnDutyMinutesUsed;
	}

	public int getWeeklyOnDutyMinutesRemaining() {
		return weeklyOnDutyMinutesRemaining;
	}

	public void setWeeklyOnDutyMinutesRemaining(int weeklyOnDutyMinutesRemaining) {
		this.weeklyOnDutyMinutesRemaining = weeklyOnDutyMinutesRemaining;
	}

	public int getWeeklyOnDutyMinutesUsed() {
		return weeklyOnDutyMinutesUsed;
	}

	public void setWeeklyOnDutyMinutesUsed(int weeklyOnDutyMinutesUsed) {
		this.weeklyOnDutyMinutesUsed = weeklyOnDutyMinutesUsed;
	}

	public short getViolationCode() {
		return violationCode;
	}

	public void setViolationCode(short violationCode) {
		this.violationCode = violationCode;
	}

	public short getDiagnosticCode() {
		return diagnosticCode;
	}

	/**
	 * Replaces the whole diagnosticCode with the given value; nothing is combined with the
	 * previous code.
	 */
	public void setDiagnosticCodeBit(short mDiagnosticBit) {
		this.diagnosticCode = mDiagnosticBit;
	}

	public byte getModifiedFlag() {
		return modifiedFlag;
	}

	public void setModifiedFlag(byte modifiedFlag) {
		this.modifiedFlag = modifiedFlag;
	}

	public boolean isHourly() {
		return isHourly;
	}

	public void setHourly(boolean isHourly) {
		this.isHourly = isHourly;
	}

	public boolean isViolation() {
		return isViolation;
	}

	public void setViolation(boolean isViolation) {
		this.isViolation = isViolation;
	}

	public boolean isRemark() {
		return isRemark;
	}

	public void setRemark(boolean isRemark) {
		this.isRemark = isRemark;
	}

	public boolean isUserGenerated() {
		return isUserGenerated;
	}

	public void setUserGenerated(boolean isUserGenerated) {
		this.isUserGenerated = isUserGenerated;
	}

	public Integer getVehicleId() {
		return vehicleId;
	}

	public void setVehicleId(Integer vehicleId) {
		this.vehicleId = vehicleId;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getAddress() {
		// Null reads as an empty string; non-ELD records built without coordinates hold null here.
		return address != null ? address : "";
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public boolean isDefer() {
		// True when defer is set or deferEnum is 1 or 2; for example deferEnum 4 with defer false
		// gives false.
		return defer || (deferEnum > 0 && deferEnum < 3);
	}

	public void setDefer(boolean b) {
		defer = b;
	}

	public short getDeferEnum() {
		return deferEnum;
	}

	public void setDeferEnum(short deferEnum) {
		// Values 1 and 2 also set defer, but no value clears it, so setDeferEnum(NO_DEFER) after
		// setDeferEnum(DEFER_DAY_1) still leaves isDefer true.
		if ((deferEnum > 0 && deferEnum < 3)) {
			defer = true;
		}
		this.deferEnum = deferEnum;
	}

	public DateTime getLastWeeklyResetDateTimeUtc() {
		return lastWeeklyResetDateTimeUtc;
	}

	public void setLastWeeklyResetDateTimeUtc(DateTime lastWeeklyResetDateTimeUtc) {
		this.lastWeeklyResetDateTimeUtc = lastWeeklyResetDateTimeUtc;
	}

	public byte getBoxType() {
		return boxType;
	}

	public void setBoxType(byte boxType) {
		this.boxType = boxType;
	}

	public DateTime getGpsDateTimeUtc() {
		return gpsDateTimeUtc;
	}

	public void setGpsDateTimeUtc(DateTime gpsDateTimeUtc) {
		this.gpsDateTimeUtc = gpsDateTimeUtc;
	}

	public DateTime getServerDateTimeUtc() {
		return serverDateTimeUtc;
	}

	public void setServerDateTimeUtc(DateTime serverDateTimeUtc) {
		this.serverDateTimeUtc = serverDateTimeUtc;
	}

	public boolean isDrivingTimeExtended() {
		return isDrivingTimeExtended;
	}

	public void setDrivingTimeExtended(boolean drivingTimeExtended) {
		isDrivingTimeExtended = drivingTimeExtended;
	}
	//endregion

	public long getTimeMillis() {
		// Reads the raw instant; like getStatusDateTimeUtc, it needs a non-null statusDateTimeUtc.
		return statusDateTimeUtc.getMillis();
	}

	public String getBusinessName() {
		// Null reads as empty here, while getBusinessAddress returns its field unchanged, which
		// may be null.
		return businessName == null ? "" : businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getBusinessAddress() {
		return businessAddress;
	}

	public void setBusinessAddress(String businessAddress) {
		this.businessAddress = businessAddress;
	}

	public boolean isLocationPrecisionReduced() {
		// True for the three substatus codes listed; the main status code is not consulted.
		return subStatusCode == Codes.SUBCODE_OFF_DUTY_PERSONAL_USE ||
				subStatusCode == StatusSelectorManager.ONDUTY_YARD_MOVE ||
					subStatusCode == StatusSelectorManager.ONDUTY_UNREGULATED_DRIVING;
	}

	@Override
	public String toString() {
		// Omits accountId, primaryKey, the minute counters, the defer values, the co-driver fields
		// and several flags and timestamps.
		return "StatusChange{"
				+ "driverId=" + driverId
				+ ", boxImei=" + boxImei
				+ ", boxType=" + boxType
				+ ", vehicleId=" + vehicleId
				+ ", subStatusCode=" + subStatusCode
				+ ", statusCode=" + statusCode
				+ ", statusDateTimeUtc=" + statusDateTimeUtc
				+ ", trailerNumber='" + trailerNumber + '\''
				+ ", truckNumber='" + truckNumber + '\''
				+ ", shippingDocumentNumber='" + shippingDocumentNumber + '\''
				+ ", commodity='" + commodity + '\''
				+ ", latitude=" + latitude
				+ ", longitude=" + longitude
				+ ", jOdometer=" + jOdometer
				+ ", derivedOdometer=" + derivedOdometer
				+ ", remark='" + remark + '\''
				+ ", violationCode=" + violationCode
				+ ", diagnosticCode=" + diagnosticCode
				+ ", modifiedFlag=" + modifiedFlag
				+ ", isHourly=" + isHourly
				+ ", isViolation=" + isViolation
				+ ", isUserGenerated=" + isUserGenerated
				+ ", lastWeeklyResetDateTimeUtc=" + lastWeeklyResetDateTimeUtc
				+ ", guid='" + guid + '\''
				+ ", address='" + address + '\''
				+ ", serverDateTimeUtc=" + serverDateTimeUtc
				+ ", businessName='" + businessName + '\''
				+ ", businessAddress='" + businessAddress + '\''
				+ '}';
	}

	@Override
	public int hashCode() {
		// Uses the same six fields as equals, so equal records hash alike. Because primaryKey is
		// included, the hash changes once ORMLite assigns an id, which matters for records kept in
		// hash-based collections across a save.
		int result = driverId;
		result = 31 * result + accountId;
		result = 31 * result + primaryKey;
		result = 31 * result + (statusDateTimeUtc != null ? statusDateTimeUtc.hashCode() : 0);
		result = 31 * result + (isViolation ? 1 : 0);
		result = 31 * result + (isHourly ? 1 : 0);
		return result;
	}

	@Override
	public boolean equals(Object o) {
		// Records match on account, driver, hourly and violation flags, primaryKey and status
		// time. Guid, status codes and location are ignored, so two unsaved records that agree on
		// those fields compare equal even when their guids differ.
		if(this == o) return true;
		if(o == null || getClass() != o.getClass()) return false;

		StatusChange statusChange = (StatusChange) o;

		if(accountId != statusChange.accountId) return false;
		if(driverId != statusChange.driverId) return false;
		if(isHourly != statusChange.isHourly) return false;
		if(isViolation != statusChange.isViolation) return false;
		if(primaryKey != statusChange.primaryKey) return false;
		if(statusDateTimeUtc != null ? !statusDateTimeUtc.equals(statusChange.statusDateTimeUtc) : statusChange.statusDateTimeUtc != null)
			return false;
		return true;
	}

	@Override
	public DateTime getReadySyncTime() {
		// Part of SynchronizableData; the Builder seeds it with the device clock at construction,
		// and the copy constructor leaves it null.
		return readySyncTime;
	}

	@Override
	public void setReadySyncTime(DateTime readySyncTime) {
		this.readySyncTime = readySyncTime;
	}
}
