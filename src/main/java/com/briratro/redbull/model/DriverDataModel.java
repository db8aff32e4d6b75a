/*
 * Holds one driver's record data as a mutable bean. The fields cover licence, carrier, trailers,
 * odometer and engine-hour text, and diagnostic and malfunction status. An instance comes either
 * from the no-arg constructor plus setters, or from the nested Builder. The Builder fills in
 * defaults, trims the shipping document number, and on build() pushes every value through the
 * model's setters, so setter-side rules such as engine-hour rounding always apply. The co-driver
 * getters ignore the stored coDriverName and coDriverId. They ask the ActiveDrivers singleton at
 * call time, using the numeric driverId, so their output can change between calls.
 */
package com.briratro.redbull.model;

import android.text.TextUtils;

import com.briratro.redbull.BaseApplication;
import com.briratro.redbull.R;
import com.briratro.redbull.model.events.CoDriver;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.utilities.LogbookMathUtils;

import java.util.List;

/**
 * Plain getters and setters expose every field; only getTrailers, the two co-driver getters and
 * setEngineHours compute anything.
 */
public class DriverDataModel {

    private String recordDate;
    /**
     * Stays 0 when never set, because the Builder and the no-arg constructor give it no other
     * default.
     */
    private int usDotNumber;
    private String licenceNumber;
    private String licenceIssuingState;
    private String eldId;
    private String trailer1;
    private String trailer2;
    private String trailer3;
    private String timezoneOffset;
    private String timezone;
    private String driverName;
    private String coDriverName;
    private String eldManufacturer;
    private String shippingDocumentNumber;
    private String diagnosticIndicatorStatus;
    private String startTime;
    private String driverId;
    private String coDriverId;
    private String truckId;
    private String unidentifiedDriverRecord;
    /**
     * Parsed from the Builder's string code, so 0 also stands for a missing or unparseable code.
     */
    private int malfunctionCode;
    private String malfunctionIndicatorStatus;
    private String carrierName;
    private String carrierAddress;
    private String startEndOdm;
    private String startEndEngHours;
    private String milesToday;
    private String cMVVin;
    private String exempt;
    /**
     * Only written through setEngineHours, so the stored value is always the rounded form.
     */
    private double engineHours;
    private String location;
    private String comment;
    private String printDate;

    /**
     * Leaves every field null or zero, so callers get none of the Builder defaults: both indicator
     * statuses and truckId are null here, not "0" or "".
     */
    public DriverDataModel() {

    }

    /**
     * Copies through the public setters rather than assigning fields, so setEngineHours rounding
     * and the malfunction-code parse happen exactly once, at build time.
     */
    private DriverDataModel(Builder builder) {
        setRecordDate(builder.recordDate);
        setUsDotNumber(builder.usDotNumber);
        setLicenceNumber(builder.licenceNumber);
        setLicenceIssuingState(builder.licenceIssuingState);
        setEldId(builder.eldId);
        setTrailer1(builder.trailer1);
        setTrailer2(builder.trailer2);
        setTrailer3(builder.trailer3);
        setTimezoneOffset(builder.timezoneOffset);
        setTimezone(builder.timezone);
        setDriverName(builder.driverName);
        setCoDriverName(builder.coDriverName);
        setEldManufacturer(builder.eldManufacturer);
        setShippingDocumentNumber(builder.shippingDocumentNumber);
        setDiagnosticIndicatorStatus(builder.diagnosticIndicatorStatus);
        setStartTime(builder.startTime);
        setDriverId(builder.driverId);
        setCoDriverId(builder.coDriverId);
        // The Builder defaults truckId to "", but truckId(null) can overwrite that, so null is
        // mapped back to "" here.
        setTruckId(builder.truckId == null ? "" : builder.truckId);
        setUnidentifiedDriverRecord(builder.unidentifiedDriverRecord);
        try {
            // Integer.parseInt also rejects values outside the int range, so "3000000000" leaves
            // the code at 0 just like a null or "abc" would.
            setMalfunctionCode(Integer.parseInt(builder.malfunctionCode));
        } catch (NumberFormatException e) {
            // Null or non-numeric codes keep the default of zero.
        }
        setMalfunctionIndicatorStatus(builder.malfunctionIndicatorStatus);
        setCarrierName(builder.carrierName);
        setCarrierAddress(builder.carrierAddress);
        setStartEndOdm(builder.startEndOdm);
        setStartEndEngHours(builder.startEndEngHours);
        setMilesToday(builder.milesToday);
        setcMVVin(builder.cMVVin);
        setExempt(builder.exempt);
        setEngineHours(builder.engineHours);
        setLocation(builder.location);
        setComment(builder.comment);
        setPrintDate(builder.printDate);
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public int getUsDotNumber() {
        return usDotNumber;
    }

    public void setUsDotNumber(int usDotNumber) {
        this.usDotNumber = usDotNumber;
    }

    public String getLicenceNumber() {
        return licenceNumber;
    }

    public void setLicenceNumber(String licenceNumber) {
        this.licenceNumber = licenceNumber;
    }

    public String getLicenceIssuingState() {
        return licenceIssuingState;
    }

    public void setLicenceIssuingState(String licenceIssuingState) {
        this.licenceIssuingState = licenceIssuingState;
    }

    public String getEldId() {
        return eldId;
    }

    public void setEldId(String eldId) {
        this.eldId = eldId;
    }

    public String getTrailer1() {
        return trailer1;
    }

    public void setTrailer1(String trailer1) {
        this.trailer1 = trailer1;
    }

    public String getTrailer2() {
        return trailer2;
    }

    public void setTrailer2(String trailer2) {
        this.trailer2 = trailer2;
    }

    public String getTrailer3() {
        return trailer3;
    }

    public void setTrailer3(String trailer3) {
        this.trailer3 = trailer3;
    }

    /**
     * Joins the trailers with single spaces but stops at the first null or empty one. For example,
     * trailer1 "T1", trailer2 "" and trailer3 "T3" give "T1", and an empty trailer1 gives ""
     * whatever the others hold.
     */
    public String getTrailers() {
        String result = "";
        if (trailer1 != null && !trailer1.isEmpty()) {
            result = result + trailer1;
            if (trailer2 != null && !trailer2.isEmpty()) {
                result = result + " " + trailer2;
                if (trailer3 != null && !trailer3.isEmpty()) {
                    result = result + " " + trailer3;
                }
            }
        }
        return result;
    }

    public String getCoDriversNames() {
        // driverId must be a numeric string: Integer.valueOf throws NumberFormatException for null
        // or non-digits before the lookup runs.
        List<CoDriver> coDrivers = ActiveDrivers.getInstance().getCoDrivers(Integer.valueOf(driverId));
        String coDriversUsername;
        if (coDrivers == null || coDrivers.isEmpty()) {
            // A null or empty co-driver list yields the localized no_co_driver text instead of an
            // empty string.
            coDriversUsername = BaseApplication.getAppContext().getString(R.string.no_co_driver);
        } else {
            coDriversUsername = "";
            for (CoDriver coDriver : coDrivers) {
                // Each full name is followed by the platform line separator, so two co-drivers "A"
                // and "B" give "A\nB\n" on Android, with a trailing separator.
                coDriversUsername += coDriver.getFullName() + System.getProperty("line.separator");
            }
        }
        return coDriversUsername;
    }


    /**
     * Same lookup, fallback and line-per-entry layout as getCoDriversNames, but lists each
     * co-driver's username instead of full name.
     */
    public String getCoDriversUserNames() {
        List<CoDriver> coDrivers = ActiveDrivers.getInstance().getCoDrivers(Integer.valueOf(driverId));
        String coDriversUsername;
        if (coDrivers == null || coDrivers.isEmpty()) {
            coDriversUsername = BaseApplication.getAppContext().getString(R.string.no_co_driver);
        } else {
            coDriversUsername = "";
            for (CoDriver coDriver : coDrivers) {
                coDriversUsername += coDriver.getUsername() + System.getProperty("line.separator");
            }
        }
        return coDriversUsername;
    }

    public String getTimezoneOffset() {
        return timezoneOffset;
    }

    public void setTimezoneOffset(String timezoneOffset) {
        this.timezoneOffset = timezoneOffset;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getCoDriverName() {
        return coDriverName;
    }

    public void setCoDriverName(String coDriverName) {
        this.coDriverName = coDriverName;
    }

    public String getEldManufacturer() {
        return eldManufacturer;
    }

    public void setEldManufacturer(String eldManufacturer) {
        this.eldManufacturer = eldManufacturer;
    }

    public String getShippingDocumentNumber() {
        return shippingDocumentNumber;
    }

    public void setShippingDocumentNumber(String shippingDocumentNumber) {
        this.shippingDocumentNumber = shippingDocumentNumber;
    }

    public String getDiagnosticIndicatorStatus() {
        return diagnosticIndicatorStatus;
    }

    public void setDiagnosticIndicatorStatus(String diagnosticIndicatorStatus) {
        this.diagnosticIndicatorStatus = diagnosticIndicatorStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getCoDriverId() {
        return coDriverId;
    }

    public void setCoDriverId(String coDriverId) {
        this.coDriverId = coDriverId;
    }

    public String getTruckId() {
        return truckId;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    public String getUnidentifiedDriverRecord() {
        return unidentifiedDriverRecord;
    }

    public void setUnidentifiedDriverRecord(String unidentifiedDriverRecord) {
        this.unidentifiedDriverRecord = unidentifiedDriverRecord;
    }

    public int getMalfunctionCode() {
        return malfunctionCode;
    }

    public void setMalfunctionCode(int malfunctionCode) {
        this.malfunctionCode = malfunctionCode;
    }

    public String getMalfunctionIndicatorStatus() {
        return malfunctionIndicatorStatus;
    }

    public void setMalfunctionIndicatorStatus(String malfunctionIndicatorStatus) {
        this.malfunctionIndicatorStatus = malfunctionIndicatorStatus;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getCarrierAddress() {
        return carrierAddress;
    }

    public void setCarrierAddress(String carrierAddress) {
        this.carrierAddress = carrierAddress;
    }

    public String getStartEndOdm() {
        return startEndOdm;
    }

    public void setStartEndOdm(String startEndOdm) {
        this.startEndOdm = startEndOdm;
    }

    public String getStartEndEngHours() {
        return startEndEngHours;
    }

    public void setStartEndEngHours(String startEndEngHours) {
        this.startEndEngHours = startEndEngHours;
    }

    public String getMilesToday() {
        return milesToday;
    }

    public void setMilesToday(String milesToday) {
        this.milesToday = milesToday;
    }

    public String getcMVVin() {
        return cMVVin;
    }

    public void setcMVVin(String cMVVin) {
        this.cMVVin = cMVVin;
    }

    public String getExempt() {
        return exempt;
    }

    public void setExempt(String exempt) {
        this.exempt = exempt;
    }

    public double getEngineHours() {
        return engineHours;
    }

    public void setEngineHours(double engineHours) {
        // Rounded through LogbookMathUtils.round with precision argument 1 on every write,
        // including the copy made by build().
        this.engineHours = LogbookMathUtils.round(engineHours, 1);
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getPrintDate() {
        return printDate;
    }

    public void setPrintDate(String printDate) {
        this.printDate = printDate;
    }

    /**
     * Fluent builder whose fields mirror the model. It differs in three ways: malfunctionCode is
     * kept as a String and parsed only in build(), some fields carry non-null defaults, and the
     * shipping document number is length-limited on entry.
     */
    public static final class Builder {
        private String recordDate;
        private int usDotNumber;
        private String licenceNumber;
        private String licenceIssuingState;
        private String eldId;
        private String trailer1;
        private String trailer2;
        private String trailer3;
        private String timezoneOffset;
        private String timezone;
        private String driverName;
        private String coDriverName;
        private String eldManufacturer;
        private String shippingDocumentNumber;
        /**
         * Defaults to "0", so a built model has a non-null diagnostic status even if the caller
         * never sets one.
         */
        private String diagnosticIndicatorStatus = "0";
        private String startTime;
        private String driverId;
        private String coDriverId;
        private String truckId = "";
        /**
         * Resolved from the application context when the Builder is created, so BaseApplication's
         * context must already be available before any Builder is constructed.
         */
        private String unidentifiedDriverRecord = BaseApplication.getAppContext().getString(R.string.no_vehicle_unidentified_miles);
        private String malfunctionIndicatorStatus = "0";
        /**
         * No default; left null it makes the parse in the model constructor fail, and the code
         * ends up 0.
         */
        private String malfunctionCode;
        private String carrierName;
        private String carrierAddress;
        private String startEndOdm;
        private String startEndEngHours;
        private String milesToday;
        private String cMVVin;
        private String exempt;
        private double engineHours;
        private String location;
        private String comment;
        private String printDate;

        public Builder() {
        }

        public Builder recordDate(String val) {
            recordDate = val;
            return this;
        }

        public Builder usDotNumber(int val) {
            usDotNumber = val;
            return this;
        }

        public Builder licenceNumber(String val) {
            licenceNumber = val;
            return this;
        }

        public Builder licenceIssuingState(String val) {
            licenceIssuingState = val;
            return this;
        }

        public Builder eldId(String val) {
            eldId = val;
            return this;
        }

        public Builder trailer1(String val) {
            trailer1 = val;
            return this;
        }

        public Builder trailer2(String val) {
            trailer2 = val;
            return this;
        }

        public Builder trailer3(String val) {
            trailer3 = val;
            return this;
        }

        public Builder timezoneOffset(String val) {
            timezoneOffset = val;
            return this;
        }

        public Builder timezone(String val) {
            timezone = val;
            return this;
        }

        public Builder driverName(String val) {
            driverName = val;
            return this;
        }

        public Builder coDriverName(String val) {
            coDriverName = val;
            return this;
        }

        public Builder eldManufacturer(String val) {
            eldManufacturer = val;
            return this;
        }

        /**
         * Truncates to the first 40 characters, so a 45-character number keeps characters 0–39.
         * Null and empty values pass through untouched because TextUtils.isEmpty short-circuits
         * the length check.
         */
        public Builder shippingDocumentNumber(String val) {
            shippingDocumentNumber = val;
            final int maxSize = 40;
            if (!TextUtils.isEmpty(shippingDocumentNumber) && shippingDocumentNumber.length() > maxSize) {
                shippingDocumentNumber = shippingDocumentNumber.substring(0, maxSize);
            }
            return this;
        }

        public Builder diagnosticIndicatorStatus(String val) {
            diagnosticIndicatorStatus = val;
            return this;
        }

        public Builder startTime(String val) {
            startTime = val;
            return this;
        }

        public Builder driverId(String val) {
            driverId = val;
            return this;
        }

        public Builder coDriverId(String val) {
            coDriverId = val;
            return this;
        }

        public Builder truckId(String val) {
            truckId = val;
            return this;
        }

        public Builder unidentifiedDriverRecord(String val) {
            unidentifiedDriverRecord = val;
            return this;
        }

        public Builder malfunctionIndicatorStatus(String val) {
            malfunctionIndicatorStatus = val;
            return this;
        }

        public Builder carrierName(String val) {
            carrierName = val;
            return this;
        }

        public Builder carrierAddress(String val) {
            carrierAddress = val;
            return this;
        }

        public Builder startEndOdm(String val) {
            startEndOdm = val;
            return this;
        }

        public Builder startEndEngHours(String val) {
            startEndEngHours = val;
            return this;
        }

        public Builder milesToday(String val) {
            milesToday = val;
            return this;
        }

        public Builder cMVVin(String val) {
            cMVVin = val;
            return this;
        }

        public Builder exempt(String val) {
            exempt = val;
            return this;
        }

        public Builder engineHours(double val) {
            engineHours = val;
            return this;
        }

        public Builder location(String val) {
            location = val;
            return this;
        }

        public Builder comment(String val) {
            comment = val;
            return this;
        }

        public Builder printDate(String val) {
            printDate = val;
            return this;
        }


        public Builder malfunctionCode(String paramMalfunctionCode) {
            malfunctionCode = paramMalfunctionCode;
            return this;
        }

        /**
         * Each call makes a new, independent model from the current builder state, so one builder
         * can produce several models.
         */
        public DriverDataModel build() {
            return new DriverDataModel(this);
        }

        /**
         * Lets callers read the status, default "0" included, before building.
         */
        public String getDiagnosticIndicatorStatus(){
            return diagnosticIndicatorStatus;
        }

        /**
         * Like getDiagnosticIndicatorStatus, returns the current value, which is "0" unless
         * overridden.
         */
        public String getMalfunctionIndicatorStatus(){
            return  malfunctionIndicatorStatus;
        }
    }
}
