package com.briratro.redbull.bluetooth.common

import android.content.Context
import androidx.core.content.edit
import com.telmera.eld.bluetooth.model.Device
import com.telmera.eld.bluetooth.model.VTUConnectionType
import dagger.hilt.android.qualifiers.ApplicationContext
import timber.log.Timber
import javax.inject.Inject

/**
 * Responsible for tracking which VTU connection type the user has selected to use.
 * No validation of the ID actually being a known connection type is done, the calling code must
 * do that.
 */
class VTUConnectionTypePreferenceHolder @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Lazy, so the preference file is opened only on the first read or write.
     */
    private val sharedPreferences by lazy {
        context.getSharedPreferences(
            PREFERENCE_FILE_KEY,
            Context.MODE_PRIVATE
        )
    }

    /**
     * Currently the app will only support the Xirgo and GenX VTUs. Others may be available
     * from the list but will not be returned.
     * @return One of the VTUConnectionTypes from the param list that match one of
     * the supported connection types. Null if no match or input.
     */
    fun getVTUConnectionTypePreference(
        availableConnectionTypes: List<VTUConnectionType>
    ): VTUConnectionType? {
        // Empty input returns null before the preference file is touched.
        if (availableConnectionTypes.isEmpty()) {
            Timber.i("There are no available connection types.")
            return null
        }

        // The saved ID is matched only against supported types. A saved ID of any other type falls
        // through to GenX, then Xirgo. With nothing saved, the ID reads as -1.
        val filteredConnectionTypes = availableConnectionTypes.filter {
            // Only the Xirgo and GenX VTUs are supported
            it.type == Device.Type.XIRGO || it.type == Device.Type.GENX
        }
        if (filteredConnectionTypes.isEmpty()) {
            Timber.i("There are no available connection types that are supported.")
            return null
        }

        /* The saved preference ID may not be in the list, in which case
           the fallbacks below are used. */
        val id = sharedPreferences.getInt(PREFERENCE_KEY, -1)
        /* Will return a NOT NULL preferred connection type or a GenX or a Xirgo or
           null if no matches. */
        return listOfNotNull(
            filteredConnectionTypes.firstOrNull { it.id == id },
            filteredConnectionTypes.firstOrNull { it.type == Device.Type.GENX },
            filteredConnectionTypes.firstOrNull { it.type == Device.Type.XIRGO }
        ).firstOrNull().also {
            // Should never get hit without other errors
            if (it == null) {
                // The filtered list is non-empty and every entry is GenX or Xirgo, so one of the
                // fallbacks always matches here.
                Timber.i("There is no valid connection type from list:$availableConnectionTypes")
            }
        }
    }

    /**
     * Any ID is stored unchecked; one that matches no supported type is passed over on read by the
     * fallback order.
     */
    fun setVTUConnectionTypePreference(id: Int) {
        sharedPreferences.edit {
            putInt(PREFERENCE_KEY, id)
        }
    }

    companion object {
        /**
         * Renaming either key makes earlier saved selections unreadable.
         */
        const val PREFERENCE_FILE_KEY = "com.briratro.eld.BT_PREF_KEY"
        const val PREFERENCE_KEY = "BT_PREF"
    }
}
