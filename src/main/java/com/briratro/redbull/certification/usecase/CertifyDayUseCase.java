/*
 * Marks a driver's day as certified. It stores the certification record, records a certification
 * event through CertificationEventUseCase, and asks ServiceManager to start the certification
 * upload delegator. It then posts CERTIFICATION_UPDATE and UPDATE_ALERTS on the default EventBus.
 * One certify overload looks up or creates the record from account, driver and day; the other
 * takes a record the caller has already filled in. A static helper turns a day and a driver into
 * the UTC date value used for certification.
 */
package com.briratro.redbull.certification.usecase;

import com.briratro.redbull.database.TimezoneDbAccessor;
import com.briratro.redbull.database.certification.CertificationDbAccessor;
import com.briratro.redbull.eventbus.EventBusCodes;
import com.briratro.redbull.model.Certification;
import com.briratro.redbull.model.DriverTimezone;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.services.ServiceManager;
import com.briratro.redbull.utilities.DateUtils;
import com.briratro.redbull.utilities.TimeProvider;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

public class CertifyDayUseCase {

    private final CertificationEventUseCase certificationEventUseCase;

    private final CertificationDbAccessor certificationDbAccessor;

    private final ServiceManager serviceManager;

    @Inject
    public CertifyDayUseCase(CertificationEventUseCase certificationEventUseCase,
                             CertificationDbAccessor certificationDbAccessor,
                             ServiceManager serviceManager) {

        this.certificationEventUseCase = certificationEventUseCase;
        this.certificationDbAccessor = certificationDbAccessor;
        this.serviceManager = serviceManager;
    }

    /**
     * Finds the start of the given day in the driver's timezone, as UTC.
     */
    public static DateTime getDateForCertification(DateTime day, int driverId) {

        // A null lookup means this driver has no stored timezone, so DateUtils supplies a default
        // before getTimezoneName is read.
        final DriverTimezone timeZoneObject = new TimezoneDbAccessor().getOneTimeZoneObject(driverId);
        DriverTimezone driversAssignedTimezone =
                timeZoneObject != null ? timeZoneObject : DateUtils.getDefaultDriverTimezone(driverId);

        final DateTime startOfDay = DateUtils.getStartOfDay(day,
                driversAssignedTimezone.getTimezoneName());
        return
                TimeProvider.getUTCTimeForDateTime(startOfDay);
    }

    /**
     * Reuses the stored record for that account, driver and day when one exists; otherwise it
     * creates a new one.
     */
    public void certify(final int accountId, final int driverId, DateTime day, String remark) {

        Certification cert = new CertificationDbAccessor().getCertificationForDay(accountId, driverId, day);

        if (cert == null) {
            cert = new Certification(accountId, driverId, day);
        }
        cert.setCertified(true);
        // A null remark is stored as an empty string, so this path never writes a null remark.
        cert.setRemark(remark != null ? remark : "");
        // The client update time is stamped in UTC on every call, so certifying an existing record
        // again refreshes it.
        cert.setClientUpdateDateTimeUtc(TimeProvider.getUTCTime());

        // Here the record is saved and its upload scheduled before the event is generated; the
        // other overload generates the event between two saves.
        saveCertificationAndScheduleSync(cert);

        certificationEventUseCase.generateCertificationEvent(cert, ActiveDrivers.getInstance().getDriver(driverId));

        // Listeners receive the certification update before the alerts update, and both are posted
        // only after the record and the event have been written.
        EventBus.getDefault().post(EventBusCodes.Codes.CERTIFICATION_UPDATE);
        EventBus.getDefault().post(EventBusCodes.Codes.UPDATE_ALERTS);
    }

    /**
     * Saves the given certification, generates its certification event and schedules its upload.
     *
     * @param cert Cert object already filled out
     * @return always true
     */
    public boolean certify(Certification cert) {

        new CertificationDbAccessor().saveCertification(cert);

        certificationEventUseCase.generateCertificationEvent(cert,
                ActiveDrivers.getInstance().getDriver(cert.getDriverId()));

        // saveCertificationAndScheduleSync stamps the ready-sync time, saves again through the
        // injected accessor, and then starts the upload delegator.
        saveCertificationAndScheduleSync(cert);

        EventBus.getDefault().post(EventBusCodes.Codes.CERTIFICATION_UPDATE);
        EventBus.getDefault().post(EventBusCodes.Codes.UPDATE_ALERTS);

        return true;
    }

    private void saveCertificationAndScheduleSync(Certification cert) {
        // The ready-sync time uses new DateTime(), which is in the device's default zone, unlike
        // the UTC client update time stamped in the other overload.
        cert.setReadySyncTime(new DateTime());
        certificationDbAccessor.saveCertification(cert);
        // This runs after the save, so by the time the delegator is started the record and its
        // ready-sync time are already written.
        serviceManager.startCertificationUploadDelegator();
    }
}
