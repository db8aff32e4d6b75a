/*
 * Builds the lists and text shown for a driver's selected day: trailers and shipping references
 * active that day, plus strings for exemption status and unidentified miles. Day queries run from
 * the start of the selected date to the start of the next one, both resolved with the driver's
 * timezone name. History rows from getVehicleHistoryForSelectedDate feed getTrailers, and that
 * list, or the one from getShippingReferencesForSelectedDate, can be joined into one line. Time
 * ranges for both lists come from combineConnectionDates, and all text comes from string resources
 * through the application context.
 */
package com.briratro.redbull.utilities.ui;

import android.content.Context;

import com.briratro.redbull.BaseApplication;
import com.briratro.redbull.R;
import com.briratro.redbull.database.DatabaseHelperManager;
import com.briratro.redbull.database.UnidentifiedMilesDbAccessor;
import com.briratro.redbull.model.DriverTimezone;
import com.briratro.redbull.model.Vehicle;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.ui.statuslog.ShippingReferenceData;
import com.briratro.redbull.ui.statuslog.TrailerData;
import com.briratro.redbull.utilities.DateUtils;
import com.telmera.eld.data.local.mapper.ShippingReferenceMapper;
import com.telmera.eld.data.local.source.ShippingReferenceDbAccessor;
import com.telmera.eld.data.model.ShippingReference;
import com.telmera.eld.data.model.VehicleHistory;
import com.telmera.eld.data.source.VehicleHistoryDataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.joda.time.DateTime;

public class VehicleDataUtils {

    /**
     * Joins trailer names with a space after each, so ["A", "B"] gives "A B " with a trailing
     * space; a null or empty list gives the no-trailer resource string instead.
     */
    public static String getTrailersReference(List<TrailerData> trailers) {
        String trailersReference = "";
        Context context = BaseApplication.getAppContext();
        if (trailers == null || trailers.isEmpty()) {
            trailersReference = context.getString(R.string.no_trailer_reference);
        } else {
            for (TrailerData trailer : trailers) {
                trailersReference = trailersReference + trailer.getTrailerName() + " ";
            }
        }
        return trailersReference;
    }

    /**
     * Uses the same joining rule as getTrailersReference, applied to reference names; null or
     * empty input yields the no-shipping-reference string.
     */
    public static String getShippingDocumentNumberFormatted(List<ShippingReferenceData> shippingReferences) {
        String shippingDocumentNumberFormatted = "";
        Context context = BaseApplication.getAppContext();
        if (shippingReferences == null || shippingReferences.isEmpty()) {
            shippingDocumentNumberFormatted = context.getString(R.string.no_shipping_reference);
        } else {
            for (ShippingReferenceData shippingReference : shippingReferences) {
                shippingDocumentNumberFormatted = shippingDocumentNumberFormatted + shippingReference.getReferenceName() + " ";
            }
        }
        return shippingDocumentNumberFormatted;
    }

    public static List<VehicleHistory> getVehicleHistoryForSelectedDate(DateTime selectedDate, DriverTimezone driverTimezone, VehicleHistoryDataSource vehicleHistoryDataSource) {

        List<VehicleHistory> vehicleHistoryList;
        // The bounds are the start of the selected day and the start of the following day, both
        // computed with the driver's timezone name.
        vehicleHistoryList = vehicleHistoryDataSource.getVehicleHistoryForDateRange(DateUtils.getStartOfDay(selectedDate, driverTimezone.getTimezoneName()),
                DateUtils.getStartOfDay(selectedDate.plusDays(1), driverTimezone.getTimezoneName()));

        return vehicleHistoryList;
    }


    /**
     * Each history row can add up to three trailers, one per slot, in slot order; null rows are
     * skipped, but a null vehicleHistoryList throws.
     */
    public static List<TrailerData> getTrailers(List<VehicleHistory> vehicleHistoryList, DateTime selectedDate, DriverTimezone driverTimezone) {
        List<TrailerData> trailers = new ArrayList<>();
        String activeTime;
        for (VehicleHistory vehicleHistory : vehicleHistoryList) {
            if (vehicleHistory != null) {
                // A slot counts only with a non-empty label and a connection time; a missing
                // disconnection time still adds the trailer, with only a start in its range.
                if (vehicleHistory.getFirstTrailerLabel() != null && !vehicleHistory.getFirstTrailerLabel().equalsIgnoreCase("") &&
                        vehicleHistory.getFirstTrailerConnectionTime() != null) {
                    activeTime = combineConnectionDates(vehicleHistory.getFirstTrailerConnectionTime(), vehicleHistory.getFirstTrailerDisconnectionTime(), selectedDate, driverTimezone);
                    trailers.add(new TrailerData(vehicleHistory.getFirstTrailerLabel(), activeTime, null));
                }

                if (vehicleHistory.getSecondTrailerLabel() != null && !vehicleHistory.getSecondTrailerLabel().equalsIgnoreCase("") &&
                        vehicleHistory.getSecondTrailerConnectionTime() != null) {
                    activeTime = combineConnectionDates(vehicleHistory.getSecondTrailerConnectionTime(), vehicleHistory.getSecondTrailerDisconnectionTime(), selectedDate, driverTimezone);
                    trailers.add(new TrailerData(vehicleHistory.getSecondTrailerLabel(), activeTime, null));
                }

                if (vehicleHistory.getThirdTrailerLabel() != null && !vehicleHistory.getThirdTrailerLabel().equalsIgnoreCase("") &&
                        vehicleHistory.getThirdTrailerConnectionTime() != null) {
                    activeTime = combineConnectionDates(vehicleHistory.getThirdTrailerConnectionTime(), vehicleHistory.getThirdTrailerDisconnectionTime(), selectedDate, driverTimezone);
                    trailers.add(new TrailerData(vehicleHistory.getThirdTrailerLabel(), activeTime, null));
                }
            }
        }
        //Reversing TrailerList
        Collections.reverse(trailers);

        return trailers;
    }

    /**
     * Returns "" when the connection time or the selected date is null; otherwise returns the
     * formatted connection time, followed by " - " and the formatted disconnection time when one
     * exists.
     */
    public static String combineConnectionDates(DateTime connectionTimestamp, DateTime disconnectionTimestamp, DateTime selectedDate, DriverTimezone driverTimezone) {
        String activeTime = "";
        if (connectionTimestamp == null || selectedDate == null) {
            return activeTime;
        } else {

            activeTime = DateUtils.getDateTimeFormattedWithinSelectedDay(selectedDate,
                    connectionTimestamp, driverTimezone);

            if (disconnectionTimestamp != null) {
                activeTime = activeTime + " - " +
                        DateUtils.getDateTimeFormattedWithinSelectedDay(selectedDate,
                                disconnectionTimestamp, driverTimezone);

            }
        }
        return activeTime;
    }

    public static List<ShippingReferenceData> getShippingReferencesForSelectedDate(DateTime selectedDate, DriverTimezone driverTimezone) {

        // A new accessor over the shipping DAO is built on every call, and the lookup uses the
        // same day window as the vehicle history query.
        ShippingReferenceDbAccessor shippingReferenceDbAccessor = new ShippingReferenceDbAccessor(DatabaseHelperManager.getHelper().getShippingDao(), new ShippingReferenceMapper());
        List<ShippingReference> shippingReferenceList = shippingReferenceDbAccessor.getShippingReferencesForToday(DateUtils.getStartOfDay(selectedDate, driverTimezone.getTimezoneName()),
                DateUtils.getStartOfDay(selectedDate.plusDays(1), driverTimezone.getTimezoneName()));

        // Newest start date first
        Collections.sort(shippingReferenceList, new Comparator<ShippingReference>() {
            @Override
            public int compare(ShippingReference o1, ShippingReference o2) {
                DateTime d1 = o1 == null ? null : o1.getStartDateDate();
                DateTime d2 = o2 == null ? null : o2.getStartDateDate();
                // Null entries and null start dates sort after dated ones: d1 null and d2 set
                // returns 1, moving o1 later; two nulls compare equal and keep their order, since
                // Collections.sort is stable.
                if (d1 == null || d2 == null) {
                    return d1 == d2 ? 0 : (d1 == null ? 1 : -1);
                }
                // The arguments are swapped so later start dates come first, e.g. a reference
                // starting at noon precedes one starting at 08:00.
                return d2.compareTo(d1);
            }
        });

        List<ShippingReferenceData> references = new ArrayList<>();

        String activeTime;

        for (ShippingReference shippingReference : shippingReferenceList) {
            // Uses the same filter as the trailers: skips null references, missing or empty names
            // and missing start dates. The accessor's list has already been sorted in place by
            // this point.
            if (shippingReference != null && shippingReference.getReferenceName() != null &&
                    !shippingReference.getReferenceName().equalsIgnoreCase("") &&
                    shippingReference.getStartDateDate() != null) {
                activeTime = VehicleDataUtils.combineConnectionDates(shippingReference.getStartDateDate(), shippingReference.getEndDateDate(), selectedDate, driverTimezone);
                references.add(new ShippingReferenceData(shippingReference.getReferenceName(), activeTime, null));
            }
        }

        return references;
    }

    public static String isExemptDriverStatus() {
        String text;
        // Checks the exemption flag on the regulation of the driver currently selected in the
        // ActiveDrivers singleton, then picks the matching status string.
        if (ActiveDrivers.getInstance().getDriver(ActiveDrivers.getInstance().getSelectedDriverId()).getDriverRegulation().isExemption()) {
            text = BaseApplication.getAppContext().getString(R.string.exempt_driver_status);
        } else {
            text = BaseApplication.getAppContext().getString(R.string.no_exempt_driver_status);
        }
        return text;
    }

    public static String hasUnidentifiedMiles(Vehicle vehicle) {
        // Starts as the no-miles text and changes only when the query runs and finds at least one
        // entry; a null vehicle or vehicle id skips the query.
        String text = BaseApplication.getAppContext().getString(R.string.no_vehicle_unidentified_miles);
        if (vehicle != null && vehicle.getVehicleId() != null) {
            List<?> unidentifiedMilesList = new UnidentifiedMilesDbAccessor().getUnidentifiedMilesByVehicle(vehicle.getVehicleId());

            if (unidentifiedMilesList.size() > 0) {
                text = BaseApplication.getAppContext().getString(R.string.vehicle_unidentified_miles);
            }
        }

        return text;
    }
}
