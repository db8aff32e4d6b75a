/*
 * Keeps the vehicle history in step with the driver's current vehicle and its three trailer slots.
 * Connecting writes a new record from the trailer states in logbook preferences, disconnecting
 * stamps the latest record with server time, and trailer edits act on the latest record.
 * reorderTrailers shifts trailers in both the preferences and that record so the two stay aligned.
 * Connection and trailer saves store empty labels as null, and trailer changes may post
 * TRAILER_REF_UPDATE on the event bus.
 */
package com.briratro.redbull.ui.usecase;

import com.briratro.redbull.eventbus.EventBusCodes;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.utilities.TimeProvider;
import com.telmera.eld.data.model.VehicleHistory;
import com.telmera.eld.data.source.VehicleHistoryDataSource;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

public class VehicleHistoryUseCase {

    private final VehicleHistoryDataSource vehicleHistoryDataSource;
    /**
     * Used only to post TRAILER_REF_UPDATE.
     */
    private final EventBus eventBus;
    private final TimeProvider timeProvider;
    /**
     * reorderTrailers clears slots here with an empty string.
     */
    private final LogbookPreferences logbookPreferences;

    @Inject
    public VehicleHistoryUseCase(VehicleHistoryDataSource vehicleHistoryDataSource,
                                 EventBus eventBus,
                                 TimeProvider timeProvider,
                                 LogbookPreferences logbookPreferences) {
        this.vehicleHistoryDataSource = vehicleHistoryDataSource;
        this.eventBus = eventBus;
        this.timeProvider = timeProvider;
        this.logbookPreferences = logbookPreferences;
    }

    /**
     * Posts the event only if some label is non-empty. The check runs before the record is changed
     * in place, where empty labels become null before saving.
     */
    private void saveVehicleHistory(VehicleHistory vehicleHistory) {
        if (!isTrailerEmpty(vehicleHistory.getFirstTrailerLabel(),
                vehicleHistory.getSecondTrailerLabel(),
                vehicleHistory.getThirdTrailerLabel())) {
            eventBus.post(EventBusCodes.Codes.TRAILER_REF_UPDATE);
        }

        vehicleHistoryDataSource.saveVehicleHistory(isTrailerEmpty(vehicleHistory));
    }

    /**
     * Nothing is saved when there is no record or its vehicle label is null or empty. Otherwise
     * the latest record itself gets the server time as its disconnection time.
     */
    public void disconnectVehicle() {
        VehicleHistory currentHistory = vehicleHistoryDataSource.getLatestVehicleHistory();
        if (currentHistory != null &&
                currentHistory.getVehicleLabel() != null &&
                !currentHistory.getVehicleLabel().equalsIgnoreCase("")) {
            currentHistory.setDisconnectionTime(timeProvider.getServerTime());
            vehicleHistoryDataSource.saveVehicleHistory(currentHistory);
        }
    }

    /**
     * Changes the given record in place, turning empty labels into null, and returns that same
     * record.
     */
    private static VehicleHistory isTrailerEmpty(VehicleHistory vehicleHistory) {
        vehicleHistory.setFirstTrailerLabel(
                isTrailerEmpty(vehicleHistory.getFirstTrailerLabel()));
        vehicleHistory.setSecondTrailerLabel(
                isTrailerEmpty(vehicleHistory.getSecondTrailerLabel()));
        vehicleHistory.setThirdTrailerLabel(
                isTrailerEmpty(vehicleHistory.getThirdTrailerLabel()));

        return vehicleHistory;
    }

    /**
     * Returns null for a null or empty label and the label otherwise, so != null means a trailer
     * is present. A label made only of spaces counts as present.
     */
    private static String isTrailerEmpty(String trailerLabel) {
        return trailerLabel == null || trailerLabel.equalsIgnoreCase("") ? null : trailerLabel;
    }

    /**
     * True only if all three are null or empty, e.g. (null, "", null) gives true.
     */
    private static boolean isTrailerEmpty(String trailerLabel1, String trailerLabel2, String trailerLabel3) {
        return (trailerLabel1 == null || trailerLabel1.isEmpty())
                && (trailerLabel2 == null || trailerLabel2.isEmpty())
                && (trailerLabel3 == null || trailerLabel3.isEmpty());
    }

    /**
     * Trailers come from the preferences, not from the previous record.
     */
    public void updateVehicleHistoryConnection(DateTime timestamp, String vehicleLabel) {
        DateTime firstTrailerTimestamp = null;
        DateTime secondTrailerTimestamp = null;
        DateTime thirdTrailerTimestamp = null;

        String firstTrailer = null;
        String secondTrailer = null;
        String thirdTrailer = null;

        // Only a non-empty preference label gets timestamp as its time, e.g. "T1", "" and null
        // leave just the first slot filled.
        if (isTrailerEmpty(logbookPreferences.getFirstTrailerState()) != null) {
            firstTrailerTimestamp = timestamp;
            firstTrailer = logbookPreferences.getFirstTrailerState();
        }
        if (isTrailerEmpty(logbookPreferences.getSecondTrailerState()) != null) {
            secondTrailerTimestamp = timestamp;
            secondTrailer = logbookPreferences.getSecondTrailerState();
        }
        if (isTrailerEmpty(logbookPreferences.getThirdTrailerState()) != null) {
            thirdTrailerTimestamp = timestamp;
            thirdTrailer = logbookPreferences.getThirdTrailerState();
        }
        // Each trailer takes three arguments: its label, its connection time, then null.
        VehicleHistory newVehicleHistory = new VehicleHistory(
                0,
                timestamp,
                null,
                vehicleLabel,
                firstTrailer,
                firstTrailerTimestamp,
                null,
                secondTrailer,
                secondTrailerTimestamp,
                null,
                thirdTrailer,
                thirdTrailerTimestamp,
                null);
        saveVehicleHistory(newVehicleHistory);
    }

    /**
     * With no stored record it returns without saving or posting.
     */
    public void saveTrailers(String firstTrailerLabel,
                             String secondTrailerLabel,
                             String thirdTrailerLabel) {
        VehicleHistory dbHistory = vehicleHistoryDataSource.getLatestVehicleHistory();
        if (dbHistory == null) return;

        // Only the connection time and the vehicle label carry over from the stored record.
        VehicleHistory newVehicleHistory = new VehicleHistory(
                0,
                dbHistory.getConnectionTime(),
                null,
                dbHistory.getVehicleLabel(),
                null, null, null,
                null, null, null,
                null, null, null
        );
        // Times go by slot, not by label: a slot keeps its stored time or gets the server time.
        // E.g. with a stored first trailer at 08:00, ("T1", "T2", "") keeps 08:00 for T1, gives T2
        // the server time and leaves the third slot null.
        newVehicleHistory = setTrailers(
                firstTrailerLabel,
                secondTrailerLabel,
                thirdTrailerLabel,
                dbHistory.getFirstTrailerConnectionTime() == null ? timeProvider.getServerTime() : dbHistory.getFirstTrailerConnectionTime(),
                dbHistory.getSecondTrailerConnectionTime() == null ? timeProvider.getServerTime() : dbHistory.getSecondTrailerConnectionTime(),
                dbHistory.getThirdTrailerConnectionTime() == null ? timeProvider.getServerTime() : dbHistory.getThirdTrailerConnectionTime(),
                newVehicleHistory);

        vehicleHistoryDataSource.deleteVehicleHistory(dbHistory.getId());
        vehicleHistoryDataSource.saveVehicleHistory(newVehicleHistory);

        // Posted whenever a record existed, even if all labels were empty.
        eventBus.post(EventBusCodes.Codes.TRAILER_REF_UPDATE);
    }

    /**
     * Shifts trailers forward to close gaps. The arguments only flag which slots are empty, while
     * the values moved come from the preferences and the record.
     */
    public void reorderTrailers(String firstTrailerLabel,
                                String secondTrailerLabel,
                                String thirdTrailerLabel) {
        VehicleHistory dbHistory = vehicleHistoryDataSource.getLatestVehicleHistory();

        // This branch needs the second slot present and the next one needs it empty, so at most
        // one of them runs. E.g. ("", "B", "C") ends as B, C, empty.
        if (isTrailerEmpty(firstTrailerLabel) == null
                && isTrailerEmpty(secondTrailerLabel) != null) {
            logbookPreferences.setFirstTrailerState(logbookPreferences.getSecondTrailerState());
            // Preferences clear a slot with an empty string, while the record uses null for both
            // label and time.
            logbookPreferences.setSecondTrailerState("");

            if (dbHistory != null) {
                dbHistory.setFirstTrailerLabel(dbHistory.getSecondTrailerLabel());
                dbHistory.setFirstTrailerConnectionTime(dbHistory.getSecondTrailerConnectionTime());
                dbHistory.setSecondTrailerLabel(null);
                dbHistory.setSecondTrailerConnectionTime(null);
            }

            if (isTrailerEmpty(thirdTrailerLabel) != null) {
                swapTrailer(dbHistory);
            }
        }

        // The third moves to the second, then on to the first if that is empty too, e.g. ("", "",
        // "C") ends as C, empty, empty.
        if (isTrailerEmpty(secondTrailerLabel) == null
                && isTrailerEmpty(thirdTrailerLabel) != null) {
            swapTrailer(dbHistory);

            if (isTrailerEmpty(firstTrailerLabel) == null) {
                logbookPreferences.setFirstTrailerState(logbookPreferences.getSecondTrailerState());
                logbookPreferences.setSecondTrailerState("");

                if (dbHistory != null) {
                    dbHistory.setFirstTrailerLabel(dbHistory.getSecondTrailerLabel());
                    dbHistory.setFirstTrailerConnectionTime(dbHistory.getSecondTrailerConnectionTime());
                    dbHistory.setSecondTrailerLabel(null);
                    dbHistory.setSecondTrailerConnectionTime(null);
                }
            }
        }

        // Saved even if nothing changed, and no event is posted here.
        if (dbHistory != null) {
            vehicleHistoryDataSource.saveVehicleHistory(dbHistory);
        }
    }

    /**
     * Overwrites the second slot without checking it. The preferences change even when the record
     * is null.
     */
    private void swapTrailer(VehicleHistory dbHistory) {
        logbookPreferences.setSecondTrailerState(logbookPreferences.getThirdTrailerState());
        logbookPreferences.setThirdTrailerState("");

        if (dbHistory != null) {
            dbHistory.setSecondTrailerLabel(dbHistory.getThirdTrailerLabel());
            dbHistory.setSecondTrailerConnectionTime(dbHistory.getThirdTrailerConnectionTime());
            dbHistory.setThirdTrailerLabel(null);
            dbHistory.setThirdTrailerConnectionTime(null);
        }
    }

    /**
     * Empty labels leave their slot untouched, which in saveTrailers means null.
     */
    private VehicleHistory setTrailers(String trailer1Label,
                                       String trailer2Label,
                                       String trailer3Label,
                                       DateTime trailer1connectionTime,
                                       DateTime trailer2connectionTime,
                                       DateTime trailer3connectionTime,
                                       VehicleHistory newVehicleHistory) {
        if (isTrailerEmpty(trailer1Label) != null) {
            newVehicleHistory.setFirstTrailerLabel(trailer1Label);
            newVehicleHistory.setFirstTrailerConnectionTime(trailer1connectionTime);
        }

        if (isTrailerEmpty(trailer2Label) != null) {
            newVehicleHistory.setSecondTrailerLabel(trailer2Label);
            newVehicleHistory.setSecondTrailerConnectionTime(trailer2connectionTime);
        }

        if (isTrailerEmpty(trailer3Label) != null) {
            newVehicleHistory.setThirdTrailerLabel(trailer3Label);
            newVehicleHistory.setThirdTrailerConnectionTime(trailer3connectionTime);
        }

        return newVehicleHistory;
    }

    /**
     * Returns the non-null labels in slot order with gaps closed, or an empty list when there is
     * no record.
     */
    public ArrayList<String> getTrailers() {
        VehicleHistory history = vehicleHistoryDataSource.getLatestVehicleHistory();
        ArrayList<String> trailers = new ArrayList<>();
        if (history != null) {
            if (history.getFirstTrailerLabel() != null) {
                trailers.add(history.getFirstTrailerLabel());
            }

            if (history.getSecondTrailerLabel() != null) {
                trailers.add(history.getSecondTrailerLabel());
            }

            if (history.getThirdTrailerLabel() != null) {
                trailers.add(history.getThirdTrailerLabel());
            }
        }
        return trailers;
    }

    /**
     * Deletes every stored history row by id, vehicle data included, not just the trailers.
     */
    public void clearTrailers() {
        vehicleHistoryDataSource.getVehicleHistory()
                .forEach(vehicleHistory ->
                        vehicleHistoryDataSource.deleteVehicleHistory(vehicleHistory.getId()));
    }
}
