/*
 * Keeps a process-wide clock that follows a server time reading and a GENX reading. It advances
 * each reading by the SystemClock.elapsedRealtime() difference since that reading was taken,
 * rather than trusting the device wall clock. setServerTime() keeps the server reading in memory
 * and in default SharedPreferences with its elapsed stamp and the boot count. restoreServerTime()
 * reloads it only when those values fit the current boot, and resetServerTime() clears it. While
 * no server reading is held, getServerTime() falls back to device UTC time.
 */
package com.briratro.redbull.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.preference.PreferenceManager;

import com.briratro.redbull.BaseApplication;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class TimeProvider {

    private static TimeProvider instance;
    /**
     * The GENX time in UTC, paired with the elapsed-realtime value taken at the same moment, which
     * stays -1 until the first reading.
     */
    private DateTime genxUtc = null;
    private long timeElapsedSinceGenxReading = -1;

    private DateTime serverUtc = null;
    private long timeOfLastServerReading = -1;

    private static final String SERVER_TIME = "SERVER_TIME";
    private static final String ELAPSED_TIME = "ELAPSED_TIME";
    private static final String BOOT_COUNT = "BOOT_COUNT";

    private TimeProvider() {
    }

    public static TimeProvider getInstance() {
        if (instance == null) {
            instance = new TimeProvider();
        }
        return instance;
    }

    public static DateTime getUTCTime() {
        return new DateTime(DateTimeZone.UTC);
    }

    public DateTime getCurrentTimeUTC(){
        return new DateTime(DateTimeZone.UTC);
    }

    public static long getUTCTimeInMillis() {
        return new DateTime(DateTimeZone.UTC).getMillis();
    }

    public static DateTime getUTCTimeForMillis(long m) {
        return new DateTime(DateTimeZone.UTC).withMillis(m);
    }

    public static DateTime getUTCTimeForDateTime(DateTime date) {
        return new DateTime(DateTimeZone.UTC).withMillis(date.getMillis());
    }

    public static DateTime getUTCTimeForString(String dateTime) {
        // Parsed with Joda's ISO parser, so an offset in the string is applied and the instant is
        // then shown in UTC. Unparseable text throws IllegalArgumentException, and Joda treats a
        // null instant as now.
        return (new DateTime(dateTime)).withZone(DateTimeZone.UTC);
    }

    private synchronized void setServerTimeSharedPreference(long value, Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(SERVER_TIME, value);
        editor.apply();
    }

    private synchronized long getServerTimeSharedPreference() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext());
        return preferences.getLong(SERVER_TIME, -1);
    }

    private void setElapsedRealTimeSharedPreference(long value, Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(ELAPSED_TIME, value);
        editor.apply();
    }

    /**
     * Settings.Global.BOOT_COUNT needs API 24 (N); on older devices, and when the setting is
     * absent, the result is -1.
     */
    private static int getBootCount() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Settings.Global.getInt(BaseApplication.getAppContext().getContentResolver(), Settings.Global.BOOT_COUNT, -1);
        }
        return -1;
    }

    private long getElapsedRealTimeSharedPreference() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext());
        return preferences.getLong(ELAPSED_TIME, -1);
    }


    /*
     * Get current device datetime
     */
    public DateTime getCurrentDeviceDateTime() {
        // Returns the server-adjusted time, so the raw device clock is used only while no server
        // reading is held.
        return this.getServerTime();
    }

    /*
     * Get current device time in milliseconds
     */
    public long getCurrentDeviceTimeMillis() {
        return this.getServerTime().getMillis();
    }

    //For GENX style, prefer to use the setter before the getter to avoid using old data
    public synchronized void setGenxTime(DateTime dateTime) {
        //dateTime is in UTC
        genxUtc = dateTime;
        // elapsedRealtime() counts from boot and keeps running during sleep, so later differences
        // measure real elapsed time even if the wall clock is changed.
        timeElapsedSinceGenxReading = SystemClock.elapsedRealtime();
    }

    //Best used for submitting status events for GENX: the last GENX reading is advanced by the time elapsed since it was taken.
    public synchronized DateTime getGenxTimeForStatus() {
        DateTime time = null;
        if (genxUtc != null) {
            //calculate genx time to current moment
            DateTime now = new DateTime(DateTimeZone.UTC);
            long nowMillis = SystemClock.elapsedRealtime();
            // Returns null until setGenxTime() has run. Example: a reading of 12:00:00.000 stamped
            // at elapsed 10000 ms and queried at elapsed 70000 ms gives 12:01:00.000.
            long calculatedTimeMillis = genxUtc.getMillis() + (nowMillis - timeElapsedSinceGenxReading);
            time = now.withMillis(calculatedTimeMillis);
        }
        return time;
    }

    /**
     * dateTime must be non-null because its millis are saved below. The preference writes use
     * apply(), which returns at once and writes to disk in the background.
     */
    public synchronized void setServerTime(DateTime dateTime) {
        //datetime is in UTC
        serverUtc = dateTime;
        timeOfLastServerReading = SystemClock.elapsedRealtime();
        //after updating the serverUtc and timeOfLastServerReading, save them to sharedpref
        setServerTimeSharedPreference(serverUtc.getMillis(), BaseApplication.getAppContext());
        setElapsedRealTimeSharedPreference(timeOfLastServerReading, BaseApplication.getAppContext());
        // The boot count lets restoreServerTime() reject an elapsed stamp saved during an earlier
        // boot, because elapsedRealtime() restarts from zero on reboot.
        PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext()).edit().putInt(BOOT_COUNT, getBootCount()).apply();
    }

    public synchronized DateTime getServerTime() {
        DateTime now = getUTCTime();
        long nowMillis = SystemClock.elapsedRealtime();

        if (serverUtc != null) {
            long calculatedTimeMillis = serverUtc.getMillis() + (nowMillis - timeOfLastServerReading);
            // Example: server time 08:00:00 stamped at elapsed 5000 ms, with elapsed now 35000 ms,
            // gives 08:00:30.
            now = now.withMillis(calculatedTimeMillis);
        }

        return now;
    }

    public void restoreServerTime() {
        long preferredServerTime = getServerTimeSharedPreference();
        long preferredTimeOfLastReading = getElapsedRealTimeSharedPreference();
        int preferredBootCount = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext()).getInt(BOOT_COUNT, -1);
        //only update if both preferences are available and were saved during the current boot
        if (preferredServerTime != -1 && preferredTimeOfLastReading != -1
                && preferredTimeOfLastReading <= SystemClock.elapsedRealtime()
                && preferredBootCount == getBootCount()) {
            // The saved stamp must not exceed the current elapsedRealtime() and the boot counts
            // must match. Below API N both counts are -1, so only the stamp comparison can detect
            // a reboot there. If any check fails, the fields are left unchanged.
            serverUtc = new DateTime(preferredServerTime, DateTimeZone.UTC);
            timeOfLastServerReading = preferredTimeOfLastReading;
        }
    }

    /**
     * The saved boot count is kept, but the -1 markers already make restoreServerTime() skip.
     */
    public void resetServerTime() {
        serverUtc = null;
        timeOfLastServerReading = -1;

        setServerTimeSharedPreference(-1, BaseApplication.getAppContext());
        setElapsedRealTimeSharedPreference(-1, BaseApplication.getAppContext());
    }

    public Boolean isReadyToEvaluate() {
        //  Ready when there is no server reading or more than one whole minute has passed since it
        if (timeOfLastServerReading == -1 || Math.abs(timeOfLastServerReading - SystemClock.elapsedRealtime()) / (long) 60000 > 1) {
            return true; //ready to evaluate
        }
        return false; //not ready to evaluate
    }
}
