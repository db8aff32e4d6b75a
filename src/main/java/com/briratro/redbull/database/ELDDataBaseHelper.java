/*
 * Opens the ELD database bundled with the app: the file name and schema version come from Android
 * resources, and one SQLiteAssetHelper built from them is kept and handed to callers.
 */
package com.briratro.redbull.database;

import android.content.Context;

import com.briratro.redbull.R;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import timber.log.Timber;

public class ELDDataBaseHelper {
    private final String DB_NAME;
    private final int DB_VERSION;

    private SQLiteAssetHelper mSqliteAssetHelper;
    private final Context mContext;

    public ELDDataBaseHelper(Context context) {
        mContext = context;
        DB_NAME = context.getString(R.string.eldDBName);
        DB_VERSION = context.getResources().getInteger(R.integer.ELD_DATABASE_VERSION);
        Timber.i("ELdDatabaseHelper init version: %d db name: %s", DB_VERSION, DB_NAME);
        // Null selects the default cursor factory.
        mSqliteAssetHelper  = new SQLiteAssetHelper(mContext, DB_NAME, null, DB_VERSION);
    }

    public SQLiteAssetHelper getHelper() {
        return mSqliteAssetHelper;
    }
}
