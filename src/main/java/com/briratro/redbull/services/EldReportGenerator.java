/*
 * Builds a one-day ELD report for the currently selected driver as background work. A caller
 * queues a job with enqueueWork, which carries the day's start and an integer report type as
 * intent extras. Later, onHandleWork reads them, stores the selected driver and that driver's
 * saved timezone in fields, and calls printEldOutput. That method loads the day's events and
 * status changes, turns the events into a DriverDataModel header, and picks event rows or
 * status-change rows by report type. It hands header and rows to the ReportFactory reporter. The
 * two SimpleDateFormat fields are shared: their timezone is set while building the header and
 * reused for the rows.
 */
package com.briratro.redbull.services;

import android.content.Context;
import android.content.Intent;

import com.briratro.redbull.BaseApplication;
import com.briratro.redbull.R;
import com.briratro.redbull.bluetooth.common.VTUConnectionTypePreferenceHolder;
import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.database.TimezoneDbAccessor;
import com.briratro.redbull.database.VehicleDbAccessor;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.eldoutput.ReportFactory;
import com.briratro.redbull.eldoutput.ReportType;
import com.briratro.redbull.events.mileage.MileageManager;
import com.briratro.redbull.model.DriverConfiguration;
import com.briratro.redbull.model.DriverConfigurationDetail;
import com.briratro.redbull.model.DriverDataModel;
import com.briratro.redbull.model.DriverTimezone;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.model.StatusLogModel;
import com.briratro.redbull.model.Vehicle;
import com.briratro.redbull.model.events.Event;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.DriverUser;
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager;
import com.briratro.redbull.utilities.EngineDataUtils;
import com.briratro.redbull.utilities.EventUIUtils;
import com.briratro.redbull.utilities.UIUtils;
import com.briratro.redbull.utilities.ui.TrailerDataUtils;
import com.briratro.redbull.utilities.ui.VehicleDataUtils;
import com.telmera.eld.regulation.model.RuleTypes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@SuppressWarnings("PMD.CouplingBetweenObjects")
public class EldReportGenerator extends Hilt_EldReportGenerator {
    /**
     * Extra keys written by enqueueWork and read back by onHandleWork; both must match, or the job
     * does nothing.
     */
    public static final String CURRENT_DATE_KEY = "CURRENT_DATE";
    public static final String REPORT_TYPE_KEY = "REPORT_TYPE";

    @Inject
    MileageManager mileageManager;
    @Inject
    EventUIUtils eventUIUtils;
    @Inject
    VTUConnectionTypePreferenceHolder vtuConnectionTypePreferenceHolder;
    @Inject
    EventDbAccessor eventDbAccessor;
    @Inject
    ReportFactory reportFactory;
    /**
     * Shared by the header and both row builders; its timezone stays the device default until
     * generateDriverDataModel sets the driver's zone.
     */
    SimpleDateFormat eldHourDataFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    SimpleDateFormat eldDayDataFormat = new SimpleDateFormat("dd-MMM-yy", Locale.getDefault());

    /**
     * Per-job state, filled by onHandleWork before printEldOutput runs and read by every later
     * step.
     */
    private DateTime currentSelectedDate;
    private int reportType;
    private DriverUser selectedDriver;

    DriverTimezone driverTimeZone;

    /**
     * The DateTime travels as a Serializable extra and should be the start of the day to report,
     * since printEldOutput covers exactly one day from it.
     */
    public static void enqueueWork(Context context, DateTime currentDate, int reportType) {
        Intent intent = new Intent();
        intent.putExtra(CURRENT_DATE_KEY, currentDate);
        intent.putExtra(REPORT_TYPE_KEY, reportType);
        enqueueWork(context, EldReportGenerator.class, ServiceUtils.ELD_REPORT_GENERATOR_SERVICE_JOB_ID, intent);
    }

    /**
     * Does nothing unless both extras are present, so the default of 0 for the report type is
     * never the one used. The driver comes from ActiveDrivers when the job runs, not when it was
     * queued.
     */
    @Override
    protected void onHandleWork(Intent intent) {
        if (intent.hasExtra(CURRENT_DATE_KEY) && intent.hasExtra(REPORT_TYPE_KEY)) {
            currentSelectedDate = (DateTime) intent.getSerializableExtra(CURRENT_DATE_KEY);
            reportType = intent.getIntExtra(REPORT_TYPE_KEY, 0);
            selectedDriver = ActiveDrivers.getInstance().getSelectedDriver();
            driverTimeZone = new TimezoneDbAccessor().getOneTimeZoneObject(ActiveDrivers.getInstance().getSelectedDriverId());
            printEldOutput();
        }
    }

    private void printEldOutput() {
        // Inclusive end of the range: one calendar day later minus one millisecond. A start at
        // 00:00:00.000 therefore ends at 23:59:59.999 of the same day, and the next midnight is
        // excluded.
        DateTime endDate = currentSelectedDate.plusDays(1).minusMillis(1);
        List<Event> driverEvents = eventDbAccessor.getEventsInTimeRange(selectedDriver.getId(), currentSelectedDate.getMillis(), endDate.getMillis());

        ArrayList<StatusChange> statusChanges = new StatusFmDBAccessor().getStatusChangesInTimeRange(currentSelectedDate.getMillis(), endDate.getMillis(), selectedDriver.getId());

        // Must run before the row builders because it sets the timezone of eldHourDataFormat,
        // which they format with.
        DriverDataModel driverDataModel = generateDriverDataModel(driverEvents);
        // Type 0 lists every event; any other value lists status changes, so the status changes
        // fetched above are only used in that case.
        List<StatusLogModel> statusLogModel = reportType == 0 ? getStatusLogByEvents(driverEvents, eldHourDataFormat) : getStatusLogByStatusChanges(statusChanges, eldHourDataFormat);
        this.reportFactory.getReporter(ReportType.reportByInt(reportType), driverDataModel, statusLogModel).createReport();
    }

    @SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.NPathComplexity", "PMD.NcssMethodCount"})
    DriverDataModel generateDriverDataModel(List<Event> selectedDriverEvents) {
        // Null when no vehicle matches the latest vehicle id in the events; the vehicle-dependent
        // fields below are then skipped or fall back.
        Vehicle sessionVehicle = new VehicleDbAccessor().getVehicleByVehicleId(EngineDataUtils.getLatestVehicleIdFromEvents(selectedDriverEvents));

        DriverDataModel.Builder builder = new DriverDataModel.Builder();
        // TimeZone.getTimeZone falls back to GMT for an unknown ID, so an unrecognised stored zone
        // name yields GMT times rather than an error.
        DateTimeZone dateTimeZone = DateTimeZone.forTimeZone(TimeZone.getTimeZone(driverTimeZone.getTimezoneName()));

        DriverConfiguration driverConfiguration = selectedDriver.getDriverConfiguration();
        DriverConfigurationDetail driverConfigurationDetail = driverConfiguration.getConfiguration();

        eldDayDataFormat.setTimeZone(dateTimeZone.toTimeZone());
        eldHourDataFormat.setTimeZone(dateTimeZone.toTimeZone());

        builder.driverName(selectedDriver.getDriverInfo().getFullName());
        builder.usDotNumber(driverConfigurationDetail.getUsDotNumber());
        builder.licenceNumber(driverConfigurationDetail.getLicenceNumber());
        builder.licenceIssuingState(driverConfigurationDetail.getLicenceState());
        builder.driverId(String.valueOf(selectedDriver.getId()));
        builder.carrierName(driverConfigurationDetail.getCarrierName());
        builder.carrierAddress(driverConfigurationDetail.getCarrierHomeTerminal());
        // The UTC day start is shown in the driver's zone; for example, 05:00 UTC in a zone five
        // hours behind prints "12:00 AM".
        builder.startTime(eldHourDataFormat.format(driverConfigurationDetail.getDayStartTimeInUtc().getMillis()));
        builder.recordDate(eldDayDataFormat.format(new Date(currentSelectedDate.getMillis())));
        // Uses the current device time, formatted in the driver's zone like the record date.
        builder.printDate(eldDayDataFormat.format(Calendar.getInstance().getTime()));
        // The name comes from the first configured timezone, not from driverTimeZone, and
        // List.get(0) throws when that list is empty.
        builder.timezone(driverConfiguration.getTimezones().get(0).getTimezoneName());
        builder.timezoneOffset(String.valueOf(driverConfigurationDetail.getOffsetFromTimeZone()));
        builder.cMVVin(EngineDataUtils.getVINFromEvents(selectedDriverEvents));
        builder.startEndEngHours(EngineDataUtils.getFirstAndLastEngHoursFromEvents(selectedDriverEvents, currentSelectedDate));
        builder.startEndOdm(EngineDataUtils.getFirstAndLastOdmFromEvents(selectedDriverEvents, currentSelectedDate));
        builder.eldManufacturer(getString(R.string.eld_manufacturer));
        // Default identifier, used when there is no session vehicle or its box type is anything
        // other than 22.
        final String genxIdentifier = getString(R.string.genx_eld_identifier);
        // Box type 22 identifies a Xirgo device
        builder.eldId((sessionVehicle != null && sessionVehicle.getBoxType() == 22) ? getString(R.string.xirgo_eld_identifier) : genxIdentifier);
        builder.exempt(VehicleDataUtils.isExemptDriverStatus());
        builder.diagnosticIndicatorStatus(EngineDataUtils.hasDataDiagnostics(selectedDriverEvents));
        builder.malfunctionIndicatorStatus(EngineDataUtils.hasMalfunctionIndicators(selectedDriverEvents));
        // Location is taken from the last event in the list; with no events, no location is set on
        // the builder.
        if (!selectedDriverEvents.isEmpty()) {
            builder.location(selectedDriverEvents.get(selectedDriverEvents.size() - 1).getDriverLocation());
        }

        List<String> trailers = TrailerDataUtils.INSTANCE.getTrailersFromEvents(selectedDriverEvents);
        int numberOfTrailers = trailers.size();

        // Only the first three trailers are kept: with four trailers, trailers 1 to 3 are set and
        // the fourth is dropped. With none, trailer1 gets a placeholder string.
        if (numberOfTrailers == 0) {
            builder.trailer1(BaseApplication.getAppContext().getString(R.string.no_trailer_reference));
        }
        if (numberOfTrailers > 0) {
            builder.trailer1(trailers.get(0));
        }
        if (numberOfTrailers > 1) {
            builder.trailer2(trailers.get(1));
        }
        if (numberOfTrailers > 2) {
            builder.trailer3(trailers.get(2));
        }
        builder.shippingDocumentNumber(VehicleDataUtils.getShippingDocumentNumberFormatted(VehicleDataUtils.getShippingReferencesForSelectedDate(currentSelectedDate, driverTimeZone)));

        // Truck id and the unidentified-record flag are only set when a vehicle was found.
        if (sessionVehicle != null) {
            builder.truckId(sessionVehicle.getLabel());
            builder.unidentifiedDriverRecord(VehicleDataUtils.hasUnidentifiedMiles(sessionVehicle));
        }
        return builder.build();
    }

    /**
     * Rows use the formatter passed in, which printEldOutput supplies as the shared field already
     * set to the driver's zone. applyMileage runs once over the whole list before any row reads
     * its odometer.
     */
    private List<StatusLogModel> getStatusLogByEvents(List<Event> driverEvents, SimpleDateFormat eldHourDataFormat) {
        List<StatusLogModel> eldCertificationElementsList = new ArrayList<>();
        mileageManager.applyMileage(driverEvents);
        RuleTypes.RuleCountry ruleCountry = selectedDriver.getDriverRegulation().getRuleCountry();
        for (Event event : driverEvents) {
            // Engine hours are shown with one decimal in the default locale: 1234.56 becomes
            // "1234.6", or "1234,6" where the decimal mark is a comma. Record origin is shown as a
            // plain integer.
            eldCertificationElementsList.add(new StatusLogModel(eldHourDataFormat.format(new Date(event.getDatetime().getMillis())),
                    event.getDriverLocation(),
                    EngineDataUtils.getOdometerValuesInMilesOrKM(event, ruleCountry),
                    String.format(Locale.getDefault(), "%.1f", event.getEngineHours()),
                    eventUIUtils.getEventTypeName(event),
                    Integer.toString(event.getRecordOrigin())));
        }
        return eldCertificationElementsList;
    }

    /**
     * One row per status change, in the order the accessor returned them, each with time, combined
     * status, address and remark.
     */
    private List<StatusLogModel> getStatusLogByStatusChanges(List<StatusChange> statusChanges, SimpleDateFormat eldHourDataFormat) {
        List<StatusLogModel> eldCertificationElementsList = new ArrayList<>();
        for (StatusChange statusChange : statusChanges) {
            final String mainStatus = UIUtils.statusCodeToString(BaseApplication.getAppContext(), statusChange.getStatusCode());
            final String subStatusCodeString = StatusSelectorManager.subStatusCodeToString(BaseApplication.getAppContext(), statusChange.getSubStatusCode());
            // An empty substatus string is replaced by the substatus-none resource, so the status
            // column always reads main/sub with both parts filled.
            String subStatus = subStatusCodeString.equals("") ? BaseApplication.getAppContext().getString(R.string.substatus_none_mixed_case) : StatusSelectorManager.subStatusCodeToString(BaseApplication.getAppContext(), statusChange.getSubStatusCode());
            eldCertificationElementsList.add(new StatusLogModel(eldHourDataFormat.format(new Date(statusChange.getStatusDateTimeUtc().getMillis())),
                    mainStatus + "/" + subStatus,
                    statusChange.getAddress(),
                    statusChange.getRemark()));
        }
        return eldCertificationElementsList;
    }

}
