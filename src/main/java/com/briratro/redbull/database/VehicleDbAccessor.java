package com.briratro.redbull.database;

import com.briratro.redbull.model.Vehicle;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Vehicles related database accessor
 */
@Singleton
public class VehicleDbAccessor {

    private final DatabaseHelper databaseHelper;
    private final RuntimeExceptionDao<Vehicle, Integer> vehiclesDao;

    @Inject
    public VehicleDbAccessor() {
        // The DAO is taken once from the helper and reused for every call.
        this.databaseHelper = DatabaseHelperManager.getHelper();
        vehiclesDao = this.databaseHelper.getVehicleDao();
    }

    /**
     * Returns all vehicles stored in the vehicle table
     *
     * @return list of all saved vehicles
     */
    public List<Vehicle> getVehicles() {
      return vehiclesDao.queryForAll();
    }

    public Vehicle getVehicleByVehicleId(int vehicleId) {
        ArrayList<Vehicle> vehicles;
        Vehicle vehicleByVehicleId = null;
        QueryBuilder<Vehicle, Integer> queryBuilder = vehiclesDao.queryBuilder();
        try {
            Where<Vehicle, Integer> vehiclesWhere= queryBuilder.where();
            vehiclesWhere.eq("vehicleId", vehicleId);
            vehicles = (ArrayList<Vehicle>) vehiclesDao.query(queryBuilder.prepare());
            // Zero rows and several rows with this vehicle id both give null.
            if (vehicles.size()!=1){
                return vehicleByVehicleId;
            }
            vehicleByVehicleId= vehicles.get(0); //Get the first 1 row of the returned rows
            return vehicleByVehicleId;
        } catch (SQLException e) {
            Timber.e(e,"Failed to find vehicle id in vehicle table");
        }
        return null;
    }

    /**
     * Saves the vehicles with box type 17 or 22 to the database
     * @param vehicles List of vehicle objects to be saved in the database
     */
    public void saveVehicles(List<Vehicle> vehicles) {
        // Null or empty input returns immediately.
        if (vehicles == null || vehicles.size() == 0) {
            return;
        }
        for (Vehicle vehicle : vehicles) {
            // Each vehicle has its own try block, so one failure is logged and the remaining
            // vehicles are still saved. This includes a null entry.
            try {
                // Only box types 17 and 22 are stored; other vehicles are skipped without any log
                // entry.
                if (vehicle.getBoxType() == 17 || vehicle.getBoxType() == 22){
                    // Save the vehicle
                    vehiclesDao.createOrUpdate(vehicle);
                }

            } catch (Exception e) {
                Timber.e(e, "DatabaseHelper.saveVehicles");
            }
        }
    }

    /**
     * Returns the number of rows from vehicle table
     *
     * @return the number of rows from vehicle table
     */
    public int count() {
        return (int) vehiclesDao.countOf();
    }

    /**
     * Empties the vehicle table
     */
    public void clearTable() throws SQLException {
            TableUtils.clearTable(databaseHelper.getConnectionSource(), Vehicle.class);
    }
}
