/*
 * Finds the stored place nearest to a given position. query first replaces the contents of the
 * current_pos table with that position in one transaction. It then runs the specification's SQL
 * and scans every returned row, keeping the one with the smallest distance from
 * ELDResultGPSDataModel.distanceHaversineMiles together with its bearing. An empty result yields
 * null, and the database helper is built once and reused.
 */
package com.briratro.redbull.database.repository.locationresolution;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.briratro.redbull.database.ELDDataBaseHelper;
import com.briratro.redbull.model.ELDResultGPSDataModel;
import com.briratro.redbull.utilities.LatLng;

public class ELDLocationRepository implements Repository<ELDResultGPSDataModel> {

    private ELDDataBaseHelper mDatabaseHelper;

    @Override
    public ELDResultGPSDataModel query(Context context, LatLng location, Specification specification) {
        // Any specification that is not a SqlSpecification fails here with a ClassCastException.
        SqlSpecification sqlSpecification = (SqlSpecification) specification;
        SQLiteDatabase writableDB = getDatabaseHelper(context).getHelper().getWritableDatabase();
        Double[] params = new Double[]{location.latitude, location.longitude};
        // Delete and insert commit together, so afterwards current_pos holds only this position.
        writableDB.beginTransaction();
        writableDB.execSQL("DELETE FROM current_pos");
        writableDB.execSQL("INSERT INTO current_pos (latitude, longitude) VALUES (?, ?)", params);
        writableDB.setTransactionSuccessful();
        writableDB.endTransaction();

        SQLiteDatabase readableDB = getDatabaseHelper(context).getHelper().getReadableDatabase();
        Cursor cursor = readableDB.rawQuery(sqlSpecification.toSqlQuery(), null);
        cursor.moveToFirst();
        try {
            // An empty result falls through to return null; the finally block closes the cursor on
            // both paths.
            if (cursor.getCount() > 0) {
                return recalculateMinimumDistance(cursor, location);
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    /**
     * Needs at least one row, because the do-while reads the first row before testing. Strict
     * less-than keeps the earlier row on ties, and a row at 100000 or more is never picked.
     * Example: rows at 3.2 then 1.5 give 3.2 first, then 1.5 replaces it and is returned.
     */
    private ELDResultGPSDataModel recalculateMinimumDistance(Cursor cursor, LatLng location) {
        double distance;
        ELDResultGPSDataModel gpsDataModelMinDistance = null;
        double minDistance = 100000; //BIG DISTANCE

        cursor.moveToFirst();
        do{
            double latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
            double longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
            String loc = cursor.getString(cursor.getColumnIndex("name"));
            String abb = cursor.getString(cursor.getColumnIndex("state_code"));
            String fId = cursor.getString(cursor.getColumnIndex("feature_id"));
            LatLng latLng = new LatLng(latitude, longitude);
            distance = ELDResultGPSDataModel.distanceHaversineMiles(latLng, location);
            if(distance < minDistance) {
                minDistance = distance;
                String bearing = ELDResultGPSDataModel.calculateBearing(latLng, location);
                // The constructor takes longitude before latitude.
                gpsDataModelMinDistance = new ELDResultGPSDataModel(longitude, latitude, loc, abb, fId, minDistance, bearing);
            }
        }while(cursor.moveToNext());

        return gpsDataModelMinDistance;
    }

    /**
     * Synchronized so concurrent first calls build one helper; the Context from that first call is
     * the one kept.
     */
    private synchronized ELDDataBaseHelper getDatabaseHelper(Context context) {
        if (mDatabaseHelper == null) {
            mDatabaseHelper = new ELDDataBaseHelper(context);
        }
        return mDatabaseHelper;
    }
}
