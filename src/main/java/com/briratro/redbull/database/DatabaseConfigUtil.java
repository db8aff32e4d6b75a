/*
 * Generates the OrmLite table configuration file for the app's persisted model classes. It runs as
 * a standalone main program rather than inside the app. OrmLiteConfigUtil.writeConfigFile inspects
 * each listed class and writes its table and field settings to a text file under the raw resources
 * folder.
 */
package com.briratro.redbull.database;

import com.briratro.redbull.model.Alert;
import com.briratro.redbull.model.Assignment;
import com.briratro.redbull.model.Certification;
import com.briratro.redbull.model.CmvPosition;
import com.briratro.redbull.model.Driver;
import com.briratro.redbull.model.DriverConfigurationDetail;
import com.briratro.redbull.model.DriverTimezone;
import com.briratro.redbull.model.HosNotification;
import com.briratro.redbull.model.Inspection;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.model.Vehicle;
import com.briratro.redbull.model.events.CoDriverEventHistory;
import com.briratro.redbull.model.events.CoDriverHOSHistory;
import com.briratro.redbull.model.events.Event;
import com.briratro.redbull.model.proposal.Proposal;
import com.briratro.redbull.model.unidentifiedmiles.UnidentifiedMile;
import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;
import com.telmera.eld.data.local.model.DiagnosticData;
import com.telmera.eld.data.local.model.OnDemandReconciliationTrigger;
import com.telmera.eld.data.local.model.ShippingReference;
import com.telmera.eld.data.local.model.SyncTimeRecord;
import com.telmera.eld.data.local.model.VehicleHistory;

import java.io.File;

public class DatabaseConfigUtil extends OrmLiteConfigUtil {


    /**
     * Every entity stored through OrmLite should appear here, because a class left out gets no
     * entry in the generated file; the file has to be regenerated after any entity change.
     */
    private static final Class<?>[] classes = new Class[]{
            Driver.class,
            DriverConfigurationDetail.class,
            DriverTimezone.class,
            ShippingReference.class,
            Inspection.class,
            StatusChange.class,
            SyncTimeRecord.class,
            Vehicle.class,
            Assignment.class,
            HosNotification.class,
            Alert.class,
            DiagnosticData.class,
            VehicleHistory.class,
            Certification.class,
            Event.class,
            Proposal.class,
            UnidentifiedMile.class,
            CoDriverHOSHistory.class,
            CoDriverEventHistory.class,
            OnDemandReconciliationTrigger.class,
            CmvPosition.class
    };

    public static void main(String[] args) {
        File file;
        try {
            // The path is relative, so the program must be started from the directory that
            // contains the app module.
            file = new File("app/src/main/res/raw/ormlite_config.txt");
            writeConfigFile(file, classes);
        } catch (Exception ex) {
            // Failures are only printed, and main still ends normally.
            System.out.println(ex.getMessage());
        }
    }
}
