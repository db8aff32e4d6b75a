/*
 * Finds which of the selected driver's days, from 180 days ago through today, still need
 * certifying, and reports each one to a listener before calling finish(). The driver's first login
 * date, moved to the regulation's day-start hour and minute, marks the earliest day that can be
 * reported. Stored certifications are matched against each candidate day's certification start.
 * certifiedDaysUseCase is set by field injection after the constructor runs, so it must be set
 * before getUncertifiedDays is called.
 */
package com.briratro.redbull.utilities;

import com.briratro.redbull.certification.usecase.CertifyDayUseCase;
import com.briratro.redbull.certification.usecase.GetCertifiedDaysUseCase;
import com.briratro.redbull.model.Certification;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.DriverUser;
import com.telmera.eld.data.source.SyncTimeRecordDataSource;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class CertificationUtils {

    /**
     * The loop below runs for 181 values of i, from 180 days ago down to today at i = 0.
     */
    private static final int DAYS_TO_GO_BACK = 180;

    @Inject
    GetCertifiedDaysUseCase certifiedDaysUseCase;

    private final SyncTimeRecordDataSource syncTimeRecordDataSource;

    @Inject
    public CertificationUtils(SyncTimeRecordDataSource syncTimeRecordDataSource) {
        this.syncTimeRecordDataSource = syncTimeRecordDataSource;
    }
    public void getUncertifiedDays(final CertificationUtilsListener listener) {
        ActiveDrivers activeDrivers = ActiveDrivers.getInstance();
        DriverUser driver = activeDrivers.getSelectedDriver();
        // With no selected driver nothing is reported, and finish() is not called either.
        if (driver == null) return;

        DateTime dayResetTime = driver.getDriverRegulation().getDayStartTime();
        long firstLoginDayInMillis = UIUtils.getFirstLoginDate(driver.getId(),
                syncTimeRecordDataSource);
        // Example: with a day start of 05:30, the first login's UTC date becomes that date at
        // 05:30:00.000 UTC.
        DateTime firstLoginDayStart =
                TimeProvider.getUTCTimeForMillis(firstLoginDayInMillis)
                        .withHourOfDay(dayResetTime.getHourOfDay())
                        .withMinuteOfHour(dayResetTime.getMinuteOfHour())
                        .withSecondOfMinute(0)
                        .withMillisOfSecond(0);

        List<Certification> certifiedDays = certifiedDaysUseCase.getCertifiedDaysForDriver(
                activeDrivers.getAccountId(driver.getId()),
                driver.getId());

        Calendar cal = Calendar.getInstance();//current date and time
        cal.add(Calendar.DAY_OF_YEAR, -DAYS_TO_GO_BACK);
            for (int i = DAYS_TO_GO_BACK; i >= 0; i--) {
                DateTime day = TimeProvider.getUTCTime().minusDays(i);
                DateTime certifyDay = CertifyDayUseCase.getDateForCertification(day, driver.getId());
                // With no stored certifications, every day whose certification start is strictly
                // after the first-login day start is reported.
                if (certifiedDays.isEmpty()) {
                    if (certifyDay.isAfter(firstLoginDayStart.getMillis())) {
                        listener.add(day);
                    }
                } else {
                    // Days starting before the first-login day start are skipped; a start exactly
                    // equal to it is kept here, unlike in the empty-list branch.
                    if (certifyDay.isBefore(firstLoginDayStart.getMillis())) {
                        continue;
                    }

                    boolean exists =
                            false; //If a day to be certified has no certified entry in certifiedDays, then add it to the list
                    for (Certification certification : certifiedDays) {
                        // A day counts as certified only if an entry's start compares equal to it
                        // and isCertified() is true; a matching but uncertified entry still leaves
                        // the day reported.
                        if (certifyDay.compareTo(certification.getStartDateTimeUtc()) == 0 &&
                                certification.isCertified()) {
                            exists = true;
                            break;
                        }
                    }
                    if (!exists) {
                        listener.add(day);
                    }
                }
            }
        // Called once, after every candidate day has been checked.
        listener.finish();
    }
}
