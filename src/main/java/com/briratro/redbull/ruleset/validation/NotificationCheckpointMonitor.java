/*
 * Keeps one driver's latest warning and violation checkpoint times for each notification kind,
 * loaded from HosNotificationDbAccessor when the monitor is built. Each kind is looked up by a
 * numeric type code, and every warning code used is its violation code minus 100. The save methods
 * turn a zero checkpoint into -1, copy it into the matching field, then persist the notification,
 * so the fields follow what was last written through this object. The plain setters change only
 * memory and never touch the store.
 */
package com.briratro.redbull.ruleset.validation;

import com.briratro.redbull.database.HosNotificationDbAccessor;
import com.briratro.redbull.model.HosNotification;

public class NotificationCheckpointMonitor {
    /**
     * The constructor replaces this before any lookup, and every method calls through it, so it is
     * non-null once construction finishes.
     */
    private HosNotificationDbAccessor hosNotificationDbService = null;

    private long mandatoryWarningCheckpoint;
    private long mandatoryViolationCheckpoint;
    private long workshiftWindowWarningCheckpoint;
    private long workshiftWindowViolationCheckpoint;
    private long dayDutyWarningCheckpoint;
    private long dayDutyViolationCheckpoint;
    /**
     * Workshift duty has only this violation field. No warning field exists for it, which is why
     * its warning save keeps no in-memory copy.
     */
    private long workshiftDutyViolationCheckpoint;
    private long dailyDrivingViolationCheckpoint;
    private long dailyDrivingWarningCheckpoint;

    private long cycleDutyWarningCheckpoint;
    private long cycleDutyViolationCheckpoint;

    private long canadaCycle14DayWarningCheckpoint;
    private long canadaCycle14DayViolationCheckpoint;
    private long canadaDutyBreakWarningCheckpoint;
    private long canadaDutyBreakViolationCheckpoint;

    /**
     * Loads everything eagerly: eight violation lookups, then seven warning lookups, fifteen store
     * reads in all per monitor. An exception thrown by a lookup leaves the constructor, and no
     * monitor is returned.
     */
    public NotificationCheckpointMonitor(int driverId) {
        hosNotificationDbService = new HosNotificationDbAccessor();
        // The two loaders write disjoint fields, so calling them in the other order would give the
        // same state.
        setViolationCheckpointTimes(driverId);
        setWarningCheckpointTimes(driverId);
    }

    /**
     * Loads the latest violation checkpoint for each notification type code.
     */
    public void setViolationCheckpointTimes(int driverId) {
        // Code pairs used here: 1200 mandatory, 400 workshift window, 200 workshift duty, 600 day
        // duty, 800 daily driving, 1000 cycle duty, 1400 Canada 14-day cycle, 1600 Canada duty
        // break. Because the method is public, it can be called again to reload these fields
        // without touching the warning ones.
        mandatoryViolationCheckpoint = hosNotificationDbService.getLatestNotificationCheckpointTime(driverId, 1200);

        workshiftWindowViolationCheckpoint = hosNotificationDbService.getLatestNotificationCheckpointTime(driverId, 400);

        workshiftDutyViolationCheckpoint = hosNotificationDbService.getLatestNotificationCheckpointTime(driverId, 200);

        dayDutyViolationCheckpoint = hosNotificationDbService.getLatestNotificationCheckpointTime(driverId, 600);

        dailyDrivingViolationCheckpoint = hosNotificationDbService.getLatestNotificationCheckpointTime(driverId, 800);

        cycleDutyViolationCheckpoint = hosNotificationDbService.getLatestNotificationCheckpointTime(driverId, 1000);

        canadaCycle14DayViolationCheckpoint = hosNotificationDbService.getLatestNotificationCheckpointTime(driverId, 1400);

        canadaDutyBreakViolationCheckpoint = hosNotificationDbService.getLatestNotificationCheckpointTime(driverId, 1600);
    }

    /**
     * Loads the latest warning checkpoint for each notification type code.
     */
    public void setWarningCheckpointTimes(int driverId) {
        // Each code sits 100 below its violation partner, for example 1100 against 1200 for the
        // mandatory break. No warning code is read for workshift duty.
        mandatoryWarningCheckpoint = hosNotificationDbService.getLatestNotificationCheckpointTime(driverId, 1100);

        workshiftWindowWarningCheckpoint = hosNotificationDbService.getLatestNotificationCheckpointTime(driverId, 300);

        dayDutyWarningCheckpoint = hosNotificationDbService.getLatestNotificationCheckpointTime(driverId, 500);

        dailyDrivingWarningCheckpoint = hosNotificationDbService.getLatestNotificationCheckpointTime(driverId, 700);

        cycleDutyWarningCheckpoint = hosNotificationDbService.getLatestNotificationCheckpointTime(driverId, 900);

        canadaCycle14DayWarningCheckpoint = hosNotificationDbService.getLatestNotificationCheckpointTime(driverId, 1300);

        canadaDutyBreakWarningCheckpoint = hosNotificationDbService.getLatestNotificationCheckpointTime(driverId, 1500);
    }

    public long getMandatoryWarningCheckpoint() {
        return mandatoryWarningCheckpoint;
    }

    /**
     * The setters update only the in-memory field. Use the matching save method when the
     * notification must also be persisted.
     */
    public void setMandatoryWarningCheckpoint(long mandatoryWarningCheckpoint) {
        this.mandatoryWarningCheckpoint = mandatoryWarningCheckpoint;
    }

    /**
     * Worked case: a notification with checkpoint 0 leaves with checkpoint -1, the field becomes
     * -1, and the record is saved with -1. A checkpoint of 5400 passes through unchanged. The
     * caller's notification object is modified in place.
     */
    public void saveMandatoryWarningCheckpoint(HosNotification notification) {

        // Only exactly zero is rewritten; negative and other values are kept as given.
        if (notification.getCheckpointTime() == 0) {
            notification.setCheckpointTime(-1);
        }

        // The field is set before the store write, so if saveNotification throws, the in-memory
        // checkpoint already holds the new value while the record may not.
        setMandatoryWarningCheckpoint(notification.getCheckpointTime());
        hosNotificationDbService.saveNotification(notification);
    }

    public long getMandatoryViolationCheckpoint() {
        return mandatoryViolationCheckpoint;
    }

    public void setMandatoryViolationCheckpoint(long mandatoryViolationCheckpoint) {
        this.mandatoryViolationCheckpoint = mandatoryViolationCheckpoint;
    }

    /**
     * Same steps as the warning save: turn 0 into -1, update mandatoryViolationCheckpoint, then
     * persist.
     */
    public void saveMandatoryViolationCheckpoint(HosNotification notification) {

        if (notification.getCheckpointTime() == 0) {
            notification.setCheckpointTime(-1);
        }

        setMandatoryViolationCheckpoint(notification.getCheckpointTime());
        hosNotificationDbService.saveNotification(notification);
    }

    public long getWorkshiftWindowWarningCheckpoint() {
        return workshiftWindowWarningCheckpoint;
    }

    public void setWorkshiftWindowWarningCheckpoint(long workshiftWindowWarningCheckpoint) {
        this.workshiftWindowWarningCheckpoint = workshiftWindowWarningCheckpoint;
    }

    /**
     * Normalises 0 to -1, records the value in workshiftWindowWarningCheckpoint, then persists.
     * The caller's notification is changed in place.
     */
    public void saveWorkshiftWindowWarningCheckpoint(HosNotification notification) {
        if (notification.getCheckpointTime() == 0) {
            notification.setCheckpointTime(-1);
        }

        setWorkshiftWindowWarningCheckpoint(notification.getCheckpointTime());
        hosNotificationDbService.saveNotification(notification);
    }

    public long getWorkshiftWindowViolationCheckpoint() {
        return workshiftWindowViolationCheckpoint;
    }

    public void setWorkshiftWindowViolationCheckpoint(long workshiftWindowViolationCheckpoint) {
        this.workshiftWindowViolationCheckpoint = workshiftWindowViolationCheckpoint;
    }

    /**
     * Same sequence for the workshift window violation field: normalise, update memory, then write
     * to the store.
     */
    public void saveWorkshiftWindowViolationCheckpoint(HosNotification notification) {
        if (notification.getCheckpointTime() == 0) {
            notification.setCheckpointTime(-1);
        }

        setWorkshiftWindowViolationCheckpoint(notification.getCheckpointTime());
        hosNotificationDbService.saveNotification(notification);
    }

    public long getDayDutyWarningCheckpoint() {
        return dayDutyWarningCheckpoint;
    }

    public void setDayDutyWarningCheckpoint(long dayDutyWarningCheckpoint) {
        this.dayDutyWarningCheckpoint = dayDutyWarningCheckpoint;
    }

    /**
     * Updates dayDutyWarningCheckpoint after the zero-to-minus-one rewrite, then saves the
     * notification.
     */
    public void saveDayDutyWarningCheckpoint(HosNotification notification) {
        if (notification.getCheckpointTime() == 0) {
            notification.setCheckpointTime(-1);
        }

        setDayDutyWarningCheckpoint(notification.getCheckpointTime());
        hosNotificationDbService.saveNotification(notification);
    }

    public long getDayDutyViolationCheckpoint() {
        return dayDutyViolationCheckpoint;
    }

    public void setDayDutyViolationCheckpoint(long dayDutyViolationCheckpoint) {
        this.dayDutyViolationCheckpoint = dayDutyViolationCheckpoint;
    }

    /**
     * Updates dayDutyViolationCheckpoint after the same zero rewrite, then saves.
     */
    public void saveDayDutyViolationCheckpoint(HosNotification notification) {
        if (notification.getCheckpointTime() == 0) {
            notification.setCheckpointTime(-1);
        }

        setDayDutyViolationCheckpoint(notification.getCheckpointTime());
        hosNotificationDbService.saveNotification(notification);
    }

    /**
     * Only normalises and persists. With no workshift duty warning field, nothing in memory
     * changes, and no getter reflects this save.
     */
    public void saveWorkshiftDutyWarningCheckpoint(HosNotification notification) {
        if (notification.getCheckpointTime() == 0) {
            notification.setCheckpointTime(-1);
        }

        hosNotificationDbService.saveNotification(notification);
    }

    public long getWorkshiftDutyViolationCheckpoint() {
        return workshiftDutyViolationCheckpoint;
    }

    public void setWorkshiftDutyViolationCheckpoint(long workshiftDutyViolationCheckpoint) {
        this.workshiftDutyViolationCheckpoint = workshiftDutyViolationCheckpoint;
    }

    /**
     * Normalises, sets workshiftDutyViolationCheckpoint, then persists, in the same order as the
     * other saves.
     */
    public void saveWorkshiftDutyViolationCheckpoint(HosNotification notification) {
        if (notification.getCheckpointTime() == 0) {
            notification.setCheckpointTime(-1);
        }

        setWorkshiftDutyViolationCheckpoint(notification.getCheckpointTime());
        hosNotificationDbService.saveNotification(notification);
    }

    public long getDailyDrivingViolationCheckpoint() {
        return dailyDrivingViolationCheckpoint;
    }

    public void setDailyDrivingViolationCheckpoint(long dailyDrivingViolationCheckpoint) {
        this.dailyDrivingViolationCheckpoint = dailyDrivingViolationCheckpoint;
    }

    /**
     * Daily driving violation: a 0 checkpoint becomes -1 before both the field and the store
     * receive it.
     */
    public void saveDailyDrivingViolationCheckpoint(HosNotification notification) {
        if (notification.getCheckpointTime() == 0) {
            notification.setCheckpointTime(-1);
        }

        setDailyDrivingViolationCheckpoint(notification.getCheckpointTime());
        hosNotificationDbService.saveNotification(notification);
    }

    public long getDailyDrivingWarningCheckpoint() {
        return dailyDrivingWarningCheckpoint;
    }

    public void setDailyDrivingWarningCheckpoint(long dailyDrivingWarningCheckpoint) {
        this.dailyDrivingWarningCheckpoint = dailyDrivingWarningCheckpoint;
    }

    /**
     * Daily driving warning: same rewrite, field update, then store write.
     */
    public void saveDailyDrivingWarningCheckpoint(HosNotification notification) {
        if (notification.getCheckpointTime() == 0) {
            notification.setCheckpointTime(-1);
        }

        setDailyDrivingWarningCheckpoint(notification.getCheckpointTime());
        hosNotificationDbService.saveNotification(notification);
    }

    public long getCycleDutyWarningCheckpoint() {
        return cycleDutyWarningCheckpoint;
    }

    public void setCycleDutyWarningCheckpoint(long cycleDutyWarningCheckpoint) {
        this.cycleDutyWarningCheckpoint = cycleDutyWarningCheckpoint;
    }

    /**
     * Writes the cycle duty warning field, so getCycleDutyWarningCheckpoint reflects this save
     * even though the method name says weekly.
     */
    public void saveWeeklyDutyWarningCheckpoint(HosNotification notification) {
        if (notification.getCheckpointTime() == 0) {
            notification.setCheckpointTime(-1);
        }

        setCycleDutyWarningCheckpoint(notification.getCheckpointTime());
        hosNotificationDbService.saveNotification(notification);
    }

    public long getCycleDutyViolationCheckpoint() {
        return cycleDutyViolationCheckpoint;
    }

    public void setCycleDutyViolationCheckpoint(long cycleDutyViolationCheckpoint) {
        this.cycleDutyViolationCheckpoint = cycleDutyViolationCheckpoint;
    }

    /**
     * Writes cycleDutyViolationCheckpoint, the same field that code 1000 loads, after normalising
     * 0 to -1.
     */
    public void saveWeeklyDutyViolationCheckpoint(HosNotification notification) {
        if (notification.getCheckpointTime() == 0) {
            notification.setCheckpointTime(-1);
        }

        setCycleDutyViolationCheckpoint(notification.getCheckpointTime());
        hosNotificationDbService.saveNotification(notification);
    }

    public long getCanadaCycle14DayWarningCheckpoint() {
        return canadaCycle14DayWarningCheckpoint;
    }

    public void setCanadaCycle14DayWarningCheckpoint(long canadaCycle14DayWarningCheckpoint) {
        this.canadaCycle14DayWarningCheckpoint = canadaCycle14DayWarningCheckpoint;
    }

    /**
     * Canada 14-day cycle warning: normalise, update memory, persist.
     */
    public void saveCanadaCycle14DayWarningCheckpoint(HosNotification notification) {
        if (notification.getCheckpointTime() == 0) {
            notification.setCheckpointTime(-1);
        }

        setCanadaCycle14DayWarningCheckpoint(notification.getCheckpointTime());
        hosNotificationDbService.saveNotification(notification);
    }

    public long getCanadaCycle14DayViolationCheckpoint() {
        return canadaCycle14DayViolationCheckpoint;
    }

    public void setCanadaCycle14DayViolationCheckpoint(long canadaCycle14DayViolationCheckpoint) {
        this.canadaCycle14DayViolationCheckpoint = canadaCycle14DayViolationCheckpoint;
    }

    /**
     * Canada 14-day cycle violation: normalise, update memory, persist.
     */
    public void saveCanadaCycle14DayViolationCheckpoint(HosNotification notification) {
        if (notification.getCheckpointTime() == 0) {
            notification.setCheckpointTime(-1);
        }

        setCanadaCycle14DayViolationCheckpoint(notification.getCheckpointTime());
        hosNotificationDbService.saveNotification(notification);
    }

    public long getCanadaDutyBreakWarningCheckpoint() {
        return canadaDutyBreakWarningCheckpoint;
    }

    public void setCanadaDutyBreakWarningCheckpoint(long canadaDutyBreakWarningCheckpoint) {
        this.canadaDutyBreakWarningCheckpoint = canadaDutyBreakWarningCheckpoint;
    }

    /**
     * Canada duty break warning: a 0 checkpoint becomes -1 before the field is set and the
     * notification saved.
     */
    public void saveCanadaDutyBreakWarningCheckpoint(HosNotification notification) {
        if (notification.getCheckpointTime() == 0) {
            notification.setCheckpointTime(-1);
        }

        setCanadaDutyBreakWarningCheckpoint(notification.getCheckpointTime());
        hosNotificationDbService.saveNotification(notification);
    }

    public long getCanadaDutyBreakViolationCheckpoint() {
        return canadaDutyBreakViolationCheckpoint;
    }

    public void setCanadaDutyBreakViolationCheckpoint(long canadaDutyBreakViolationCheckpoint) {
        this.canadaDutyBreakViolationCheckpoint = canadaDutyBreakViolationCheckpoint;
    }

    /**
     * Canada duty break violation, saved in the same order: the field is updated before the store
     * write.
     */
    public void saveCanadaDutyBreakViolationCheckpoint(HosNotification notification) {
        if (notification.getCheckpointTime() == 0) {
            notification.setCheckpointTime(-1);
        }

        setCanadaDutyBreakViolationCheckpoint(notification.getCheckpointTime());
        hosNotificationDbService.saveNotification(notification);
    }
}
