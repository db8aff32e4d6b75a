/*
 * Converts and formats times for display and logging. UTC instants and millisecond counts are
 * shifted into a named driver time zone or the device zone, split into hour and minute strings or
 * arrays, or printed with fixed patterns. Most methods are static and share no state beyond the
 * pattern constants, while the instance methods only format. Current time comes from TimeProvider
 * or from the system clock, depending on the method. Device-zone strings go through
 * getDateFormattedDeviceTimeZone and driver-zone strings through the private getDateForDisplay
 * overload.
 */
package com.briratro.redbull.utilities;

import android.content.Context;

import com.briratro.redbull.R;
import com.briratro.redbull.database.TimezoneDbAccessor;
import com.briratro.redbull.model.DriverTimezone;
import com.briratro.redbull.model.StatusChange;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Singleton scope gives injection sites one shared instance; the class has no fields besides
 * constants, so the scope only affects identity.
 */
@Singleton
public class DateUtils {

    private final static String CERTIFY_DATE_FORMAT = "MMM dd yyyy";
    private final static String NEW_DATE_FORMAT = "MMM dd yyyy - hh:mm a";
    private final static String DIAGNOSTIC_MALFUNCTION_DATE_FORMAT = "MMM dd, h:mm a";
    /**
     * Unlike the other constants this is a String.format template, not a date pattern: six
     * zero-padded integers give fourteen digits in year, month, day, hour, minute, second order.
     */
    private final static String TIME_STAMP_FORMAT = "%04d%02d%02d%02d%02d%02d";
    private final static String DATE_FORMAT = "MM/dd/yyyy hh:mm a";
    private final static String SIMPLE_DATE_FORMAT = "MM/dd/yyyy";
    private final static String SHIPPING_REFERENCES_DATE_FORMAT = "EEE MMM dd yyyy hh:mm a";

    /**
     * Empty injectable constructor; DateUtils_Factory calls it.
     */
    @Inject
    public DateUtils() {
    }

    /**
     * Moves the instant into the named zone and sets the wall clock to midnight, giving local
     * midnight of the day the instant falls on there. Returns null for a null instant or an empty
     * name; DateTimeZone.forID throws IllegalArgumentException for an id it does not know.
     */
    public static DateTime getStartOfDay(final DateTime inputDateUtc, final String timezoneName) {
        DateTime dateTime = null;
        if (inputDateUtc != null && !timezoneName.isEmpty()) {
            dateTime = inputDateUtc.withZone(DateTimeZone.forID(timezoneName)).withTime(0, 0, 0, 0);
        }
        return dateTime;
    }

    /**
     * Same conversion and null rules as getStartOfDay, but sets 23:59:59.999, the last millisecond
     * of that local day.
     */
    public static DateTime getEndOfDay(final DateTime inputDateUtc, final String timezoneName) {
        DateTime dateTime = null;
        if (inputDateUtc != null && !timezoneName.isEmpty()) {
            dateTime = inputDateUtc.withZone(DateTimeZone.forID(timezoneName)).withTime(23, 59, 59, 999);
        }
        return dateTime;
    }

    /**
     * True only when selectedDate lies strictly between local midnight of dateInUtc's day in the
     * driver zone and local midnight computed from dateInUtc plus one day. Both bounds are
     * exclusive, so a selectedDate exactly at either midnight counts as outside.
     */
    public static boolean isDateWithinSelectedDay(DateTime dateInUtc, DateTime selectedDate, DriverTimezone selectedTimezone) {
        DateTime startOfDate = getStartOfDay(dateInUtc, selectedTimezone.getTimezoneName());
        DateTime startOfNextDate = getStartOfDay(dateInUtc.plusDays(1), selectedTimezone.getTimezoneName());
        return selectedDate.isAfter(startOfDate) && selectedDate.isBefore(startOfNextDate);
    }

    /**
     * Splits millis into whole hours and minutes and rounds leftover whole seconds up to the next
     * minute. For example, 3,661,000 ms is 1 h 1 min 1 s and returns {"01", ":", "02"}. Likewise,
     * 3,599,000 ms is 0 h 59 min 59 s, which rounds to 60 minutes and rolls over to {"01", ":",
     * "00"}. A leftover under 1000 ms counts as zero seconds and is not rounded.
     */
    public static String[] millisToHoursAndCeiledMinutes(long millis) {

        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes);
        if (seconds > 0) {
            minutes++;
            if (minutes == 60) {
                hours++;
                minutes = 0;
            }
        }
        String[] hourParts = new String[3];
        // %02d pads to at least two digits; hour counts above 99 print in full.
        hourParts[0] = String.format(Locale.getDefault(), "%02d", hours);
        hourParts[1] = ":";
        hourParts[2] = String.format(Locale.getDefault(), "%02d", minutes);

        return hourParts;
    }

    /**
     * Truncates rather than rounds: 5,999,999 ms gives 1 h, then 39 min from the 2,399,999 ms
     * left, so the result is {"01", ":", "39"}. Zero or negative input returns the all-zero array
     * directly.
     */
    public static String[] millisToHoursAndMinutesStringArray(long millis) {
        if (millis <= 0) {
            return new String[] {
                    "00", ":", "00"
            };
        } else {
            int hours = (int) TimeUnit.MILLISECONDS.toHours(millis);
            // Removes the whole hours so the minute conversion sees only the remainder below one
            // hour.
            millis -= TimeUnit.HOURS.toMillis(hours);
            int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(millis);

            String hoursString;
            String minutesString;

            StringBuilder hourStringBuilder = new StringBuilder();
            // Pads to two characters by hand; values of ten or more are appended unchanged.
            hoursString = (hours < 10) ? hourStringBuilder.append("0")
                    .append(hours).toString() : hourStringBuilder.append(hours).toString();

            StringBuilder minuteStringBuilder = new StringBuilder();
            minutesString = (minutes < 10) ? minuteStringBuilder.append("0")
                    .append(minutes).toString() : minuteStringBuilder.append(minutes).toString();

            return new String[] {
                    hoursString, ":", minutesString
            };
        }
    }

    /**
     * Peels off hours, then minutes, then truncates what remains to seconds. For example,
     * 3,725,500 ms leaves 125,500 after the hour and 5,500 after two minutes, giving "01:02:05".
     */
    public static String millisToHoursMinutesAndSecondsString(long millis) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        millis -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);

        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Current instant as a Calendar whose fields read in the driver zone; TimeZone.getTimeZone
     * falls back to GMT for an id it does not recognise.
     */
    public static Calendar getDriverLocalCalendarNow(DriverTimezone driverTimezone) {
        return Calendar.getInstance(TimeZone.getTimeZone(driverTimezone.getTimezoneName()));
    }

    /**
     * Keeps the instant and only sets the zone the fields are read in; unknown names fall back to
     * GMT.
     */
    public static Calendar utcMillisToDriverLocalCalendar(long utcMillis, String driverTimezoneName) {
        TimeZone driverTimeZone = TimeZone.getTimeZone(driverTimezoneName);
        GregorianCalendar c = new GregorianCalendar(driverTimeZone);
        c.setTime(new Date(utcMillis));
        return c;
    }

    /**
     * Prints a leading space plus 12-hour time with US AM/PM markers, such as " 3:07 PM". The
     * formatter's zone is set explicitly because getTime reduces the Calendar to a bare instant
     * and drops its zone.
     */
    public static String driverLocalCalendarToTimeDisplayStringStatusLog(Calendar driverLocalCalendar,
                                                                         String driverTimezoneName) {
        SimpleDateFormat sdfTime = new SimpleDateFormat(" h:mm a", Locale.US);
        sdfTime.setTimeZone(TimeZone.getTimeZone(driverTimezoneName));
        return sdfTime.format(driverLocalCalendar.getTime());
    }

    /**
     * Same instant, with its fields now read in UTC.
     */
    public static Calendar driverLocalCalendarToUtcCalendar(Calendar driverCalendar) {
        Date time = new Date(driverCalendar.getTimeInMillis());
        Calendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        c.setTime(time);
        return c;
    }

    /**
     * Calendar.getInstance supplies the device zone, and its time is then overwritten with
     * TimeProvider's device time.
     */
    public static Calendar getDeviceTimeCalendar() {
        Calendar deviceTimeCalendar = Calendar.getInstance();
        deviceTimeCalendar.setTime(TimeProvider.getInstance().getCurrentDeviceDateTime().toDate());
        return deviceTimeCalendar;
    }

    /**
     * Reads hour, minute and AM_PM straight from the calendar, so the result follows the
     * calendar's own zone. The expression (hours + 11) % 12 + 1 maps 0 to 12, 12 to 12 and 13 to
     * 1, and an AM_PM of 0 means AM. Returns {hh, ":", mm, "AM"/"PM"}.
     */
    public static String[]  driverLocalCalendarToTimeDisplayArray(Calendar driverLocalCalendar,
                                                                  DriverTimezone driverTimezone) {
        DateFormat sdfTime;
        sdfTime = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.US);
        sdfTime.setTimeZone(TimeZone.getTimeZone(driverTimezone.getTimezoneName()));

        int amPm = driverLocalCalendar.get(Calendar.AM_PM);
        String amPmStr;
        amPmStr = (amPm == 0) ? "AM" : "PM";

        int hours = driverLocalCalendar.get(Calendar.HOUR_OF_DAY);
        int hours12 = (hours + 11) % 12 + 1;
        int minutes = driverLocalCalendar.get(Calendar.MINUTE);

        return new String[] {
                String.format(Locale.getDefault(), "%02d", hours12),
                ":",
                String.format(Locale.getDefault(), "%02d", minutes),
                amPmStr
        };
    }

    /**
     * Returns whole hours and truncated minutes as "Xh Ym". When the sub-second part exceeds 500
     * ms, 500 ms is added first. For example, 3,659,600 ms becomes 3,660,100 and prints "1h 1m";
     * the unadjusted value would print "1h 0m".
     */
    public static String getHoursAndMinutes(long duration) {
        StringBuilder sb = new StringBuilder();
        long hours;
        long minutes;
        long leftOverSeconds;
        if (duration % 1000 > 500)
            duration += 500;
        hours = duration / 3600000;
        leftOverSeconds = duration % 3600000;
        minutes = leftOverSeconds / ( 1000 * 60 );
        sb.append(hours).append("h ");
        sb.append(minutes).append("m");
        return sb.toString();
    }

    /**
     * Calendar months are zero-based, hence the +1. Fields are read in whatever zone the Calendar
     * carries, so the stamp is UTC only when the Calendar is in UTC.
     */
    public static String utcCalendarToUtcTimeStamp(Calendar utcCal) {
        return String.format(TIME_STAMP_FORMAT,
                utcCal.get(Calendar.YEAR),
                utcCal.get(Calendar.MONTH) +1,
                utcCal.get(Calendar.DATE),
                utcCal.get(Calendar.HOUR_OF_DAY),
                utcCal.get(Calendar.MINUTE),
                utcCal.get(Calendar.SECOND));
    }

    /**
     * Adds an hour to TimeProvider's UTC time, then zeroes minutes, seconds and millis. For
     * example, 10:59 becomes 11:00, and 10:00:00.000 exactly also becomes 11:00.
     */
    public static DateTime getNextExactHour() {
        return TimeProvider.getUTCTime()
                .plusHours(1)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0);
    }

    /**
     * Below one minute, this uses the no-time resource. Otherwise it builds the "you have" text,
     * an hours phrase, "and", a minutes phrase and the available-to-drive text, leaving out any
     * part that is zero. The conjunction appears only when both parts are at least one. For
     * example, 5,400,000 ms gives 1 hour and 30 minutes, while 3,600,000 ms gives only the hour
     * phrase.
     */
    public static String generateRecapString(long availableTimeMillis, Context context) {
        StringBuilder statusLogRecapText = new StringBuilder();

        if (availableTimeMillis < 60000L) {
            statusLogRecapText.append(context.getString(R.string.status_log_recap_you_have_no_time))
                    .append(" ")
                    .append(context.getString(R.string.status_log_recap_available_to_drive));
        } else {
            statusLogRecapText.append(context.getString(R.string.status_log_recap_you_have))
                    .append(" ");
            long numOfHours = availableTimeMillis / 3600000L;
            long numOfMinutes = (availableTimeMillis % 3600000L) / 60000L;

            if (numOfHours > 0) {
                // The int cast only selects the plural form; the long count is what gets formatted
                // into the text.
                statusLogRecapText.append(context.getResources()
                        .getQuantityString(R.plurals.status_log_recap_hours, (int) numOfHours, numOfHours))
                        .append(" ");
            }
            if (numOfHours >= 1 && numOfMinutes >= 1) {
                statusLogRecapText.append(context.getString(R.string.word_and))
                        .append(" ");
            }
            if (numOfMinutes > 0) {
                statusLogRecapText.append(context.getResources()
                        .getQuantityString(R.plurals.status_log_recap_minutes, (int) numOfMinutes, numOfMinutes))
                        .append(" ");
            }

            statusLogRecapText.append(context.getString(R.string.status_log_recap_available_to_drive));
        }

        return statusLogRecapText.toString();
    }

    public static String getDateFormatted(long millis) {
        // Device zone and default locale, using the MM/dd/yyyy hh:mm a pattern.
        return getDateFormattedDeviceTimeZone(millis, DATE_FORMAT, Locale.getDefault());
    }

    public static String getNewFormattedDate(long millis) {
        // Same as getDateFormatted, but with the dash pattern and US month and AM/PM names.
        return getDateFormattedDeviceTimeZone(millis, NEW_DATE_FORMAT, Locale.US);
    }

    public static String getTimeForDisplay(long utcMillis, String driverTimezoneName)
    {
        // Two-step conversion: into a driver-zone Calendar, then to the " h:mm a" string.
        Calendar localCal = DateUtils.utcMillisToDriverLocalCalendar(utcMillis, driverTimezoneName);

        return DateUtils.driverLocalCalendarToTimeDisplayStringStatusLog(localCal, driverTimezoneName);
    }

    public static String getTimeForDisplayWithElapsedTime(long utcMillis) {
        // Builds an abbreviated relative phrase against system time at minute granularity; the
        // absolute DATE_FORMAT string is used only if Android returns null.
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        CharSequence relativeTimeSpanString = android.text.format.DateUtils.getRelativeTimeSpanString(utcMillis,
                currentTimeMillis, android.text.format.DateUtils.MINUTE_IN_MILLIS, android.text.format.DateUtils.FORMAT_ABBREV_RELATIVE);
        return relativeTimeSpanString == null ? getDateFormatted(utcMillis)
                : relativeTimeSpanString.toString();
    }

    public String getCertifyDateFormatted(final DateTime date) {
        // Prints in the DateTime's own zone without converting it.
        return DateTimeFormat.forPattern(CERTIFY_DATE_FORMAT).print(date);
    }

    public static String getShippingReferencesDateFormatted(long millis) {
        return getDateFormattedDeviceTimeZone(millis, SHIPPING_REFERENCES_DATE_FORMAT, Locale.getDefault());
    }

    public static String getSimpleDateFormatted(long millis) {
        return getDateFormattedDeviceTimeZone(millis, SIMPLE_DATE_FORMAT, Locale.getDefault());
    }

    /**
     * SimpleDateFormat starts in the device's default zone, so that is the zone printed. A new
     * formatter is built on each call, so no formatter instance is shared between threads.
     */
    private static String getDateFormattedDeviceTimeZone(long millis, String format, Locale locale) {
        Calendar cal = Calendar.getInstance();
        Date date = new Date(millis);
        cal.setTime(date);
        SimpleDateFormat sdf = new SimpleDateFormat(format, locale);
        return sdf.format(cal.getTime());
    }

    public static String getDateTimeFormattedWithinSelectedDay(DateTime dateTimeInUtc, DateTime selectedDate, DriverTimezone selectedTimezone) {
        String dateFormatted;
        // Hour and minute are read in selectedDate's own zone and always shown with AM/PM in the
        // default locale.
        dateFormatted = formatTime(selectedDate.toDateTime().hourOfDay().get(), selectedDate.toDateTime().getMinuteOfHour(), true, Locale.getDefault());
        // When selectedDate falls outside the driver-zone day containing dateTimeInUtc, its
        // MM/dd/yyyy date is put in front of the time.
        if (!isDateWithinSelectedDay(dateTimeInUtc, selectedDate, selectedTimezone)) {
            dateFormatted = DateTimeFormat.forPattern(SIMPLE_DATE_FORMAT).print(selectedDate) + " " + dateFormatted;
        }
        return dateFormatted;
    }

    public static boolean isToday(DateTime date) {
        DateTime now = TimeProvider.getUTCTime();
        // Compares the year, month and day of TimeProvider's UTC time with the fields of date as
        // read in date's own zone.
        return now.getDayOfMonth() == date.getDayOfMonth() && now.getMonthOfYear() == date.getMonthOfYear() && now.getYear() == date.getYear();
    }

    /**
     * Range string from one week before now, printed as day and month, to now, printed as month,
     * day and year, joined by " - "; both ends use the device zone and default locale.
     */
    public static String getEmailFMCSAFormat() {
        SimpleDateFormat sdfcurDate = new SimpleDateFormat("dd MMM", Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        Calendar minCal = Calendar.getInstance();
        minCal.add(Calendar.WEEK_OF_YEAR, -1);
        SimpleDateFormat sdflastWeek = new SimpleDateFormat("MMM dd yyyy", Locale.getDefault());
        return sdfcurDate.format(minCal.getTime()) + " - " + sdflastWeek.format(cal.getTime());
    }

    public static String getEmailCanadianReportFormat() {
        SimpleDateFormat sdfcurDate = new SimpleDateFormat("dd MMM", Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        Calendar minCal = Calendar.getInstance();
        // Same layout as the weekly range, but the start is six months back.
        minCal.add(Calendar.MONTH, -6);
        SimpleDateFormat sdflastWeek = new SimpleDateFormat("MMM dd yyyy", Locale.getDefault());
        return sdfcurDate.format(minCal.getTime()) + " - " + sdflastWeek.format(cal.getTime());
    }

    public static DateTime getModifiedTime(StatusChange statusChange, int year, int monthOfYear, int dayOfMonth, int hourOfDay,
                                                         int minutes) {
        // Replaces the time, then the date, of the status change's DateTime, zeroing seconds and
        // millis; Joda months here run from 1 to 12.
        DateTime utcDate = statusChange.getStatusDateTimeUtc().withTime(hourOfDay, minutes, 0, 0).withDate(year, monthOfYear, dayOfMonth);
        // Reads the new wall-clock fields and re-anchors them in the status change's zone.
        LocalDateTime localDate = new LocalDateTime(utcDate);
        return localDate.toDateTime(statusChange.getStatusDateTimeUtc().getZone());
    }

    public static String getMonthDayYearFromDate(DateTime dateTimeUtc, String driverTimeZoneName)
    {
        DateTimeZone timeZone = DateTimeZone.forID(driverTimeZoneName);
        // new DateTime(timeZone) only supplies the zone; withMillis swaps in the given instant so
        // the fields print in the driver zone.
        DateTime dt =
                new DateTime(timeZone).withMillis(dateTimeUtc.getMillis());
        DateTimeFormatter dtf = DateTimeFormat.forPattern("MMM d YYYY");
        return dtf.print(dt);
    }

    public static String getMonthDayYearFromDate(DateTime dateInUTC){
        // Prints in the DateTime's own zone without converting it.
        DateTimeFormatter dtf = DateTimeFormat.forPattern("MMM d YYYY");
        return dtf.print(dateInUTC);
    }

    public static String getDateForDisplay(DateTime dateTimeUtc, String driverTimeZoneName)
    {
        // Static entry point that boxes the millis and uses DATE_FORMAT in the driver zone.
        return getDateForDisplay(Long.valueOf(dateTimeUtc.getMillis()), driverTimeZoneName, DATE_FORMAT);
    }

    public String getDateForDisplay(Long dateTimeUtcMillis, String driverTimeZoneName)
    {
        return getDateForDisplay(dateTimeUtcMillis, driverTimeZoneName, DATE_FORMAT);
    }

    public String getDateTimeForDisplay(Long dateTimeUtcMillis, String driverTimeZoneName)
    {
        // Same driver-zone conversion, but with the shorter month, day, time pattern.
        return getDateForDisplay(dateTimeUtcMillis, driverTimeZoneName, DIAGNOSTIC_MALFUNCTION_DATE_FORMAT);
    }

    /**
     * Shared driver-zone formatter behind the three public display overloads; unboxing a null Long
     * throws.
     */
    private static String getDateForDisplay(Long dateTimeUtcMillis, String driverTimeZoneName, String formatPattern)
    {
        DateTimeZone timeZone = DateTimeZone.forID(driverTimeZoneName);
        DateTime dt =
                new DateTime(timeZone).withMillis(dateTimeUtcMillis);
        DateTimeFormatter dtf = DateTimeFormat.forPattern(formatPattern);
        return dtf.print(dt);
    }

    /**
     * Builds a DriverTimezone with a fixed zone name, display text and timezone id for the given
     * driver; nothing is read from or written to the database.
     */
    public static DriverTimezone getDefaultDriverTimezone(int driverId) {
        DriverTimezone t = new DriverTimezone();
        t.setTimezoneName("America/Indianapolis");
        t.setTimezoneDisplay("Eastern Standard Time");
        t.setDriverId(driverId);
        t.setTimezoneId(15);
        return t;
    }

    public static String getUserTimeString(DateTime dateTime, int driverId) {
        // A stored zone for the driver gives DATE_FORMAT in that zone; with no stored row the
        // result falls back to the device zone and default locale.
        if (new TimezoneDbAccessor().getOneTimeZoneObject(driverId) != null) {
            return getDateForDisplay(dateTime, new TimezoneDbAccessor().getOneTimeZoneObject(driverId).getTimezoneName());
        }
        return getDateFormatted(dateTime.getMillis());
    }

    /**
     * Takes the current DateTime, replaces its hour and minute, and prints "hh:mm", plus AM/PM
     * when asked. Any exception, such as a null Integer or an hour Joda rejects, is swallowed and
     * null is returned.
     */
    public static String formatTime(Integer hourOfDay, Integer minuteOfHour, boolean showMeridiem, Locale locale) {
        String formattedTime = null;
        try {
            DateTime dateTime = new DateTime().withHourOfDay(hourOfDay).withMinuteOfHour(minuteOfHour);
            formattedTime = dateTime.toString(showMeridiem ? "hh:mm a" : "hh:mm", locale);
        } catch (Exception ignored) {
        }
        return formattedTime;
    }

    public static String formatTime(Integer hourOfDay, Integer minuteOfHour, boolean showMeridiem) {
        // Shortcut that uses the default locale.
        return formatTime(hourOfDay, minuteOfHour, showMeridiem, Locale.getDefault());
    }

}
