package com.briratro.redbull.utilities

import android.content.Context

import androidx.preference.PreferenceManager

import com.briratro.redbull.BaseApplication

import java.io.File

import kotlin.jvm.JvmStatic

import timber.log.Timber

object AppDataUtils {

    /**
     * Clears the app cache directory, shared preferences and database.
     */
    @JvmStatic
    fun deleteCache(context: Context) {
        // The result of deleteDir is ignored. A partly deleted cache still lets preferences and
        // the database be cleared, and those two steps catch their own exceptions.
        try {
            val dir = context.cacheDir
            deleteDir(dir)
            clearSharedPrefs()
            deleteDatabase()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Works depth first: children are deleted before their directory, and the first child that
     * fails stops the walk with false. A null path, or one that is neither file nor directory,
     * also returns false.
     */
    private fun deleteDir(filePath: File?): Boolean {
        if (filePath != null && filePath.isDirectory) {
            for (aChildren in filePath.list()) {
                val success = deleteDir(File(filePath, aChildren))
                if (!success) {
                    return false
                }
            }
            return filePath.delete()
        } else return filePath != null && (filePath.isFile && filePath.delete())
    }

    /**
     * Clear already saved data under sharedPrefs file. Each key is removed rather than cleared:
     * a clear tells listeners a null key (target SDK 30 and later), which rx-preferences emits
     * as null and fails on.
     */
    private fun clearSharedPrefs() {
        try {
            val prefs = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext())
            prefs.edit().apply { prefs.all.keys.forEach { remove(it) } }.apply()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Deletes Database
     */
    private fun deleteDatabase() {
        try {
            BaseApplication.getAppContext().deleteDatabase("briratro_eld.db")
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
