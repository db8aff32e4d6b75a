/*
 * Lists the distinct platforms in the shared discovery controller's locations. A tap stores that
 * platform on the controller and asks it for the next step. That step either opens the region
 * screen for result and passes back any non-cancel answer unchanged, or returns the matching
 * location's platform and region ids. For any other step it finishes with error code 2, which
 * LoginActivity treats as a credential error.
 */
package com.telmera.vzcauth.platform_selection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.telmera.vzcauth.AuthHelper
import com.telmera.vzcauth.navigation.NavigationHelper
import com.telmera.vzcauth.region_selection.RegionSelectionActivity

/**
 * Lets the user pick one of the platforms that discovery found, then either returns its location
 * or goes on to the region choice. Returns the same result extras as RegionSelectionActivity.
 */
class PlatformSelectionActivity : AppCompatActivity() {

    private val userDiscoveryController = AuthHelper.userDiscoveryController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // distinct keeps one row per platform even when a platform has several regions.
        val platforms = userDiscoveryController.locations.map { it.platform }.distinct()
        val listView = ListView(this)
        listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, platforms)
        listView.setOnItemClickListener { _, _, position, _ ->
            userDiscoveryController.platform = platforms[position]
            when (userDiscoveryController.nextStateAfterPlatformSelected()) {
                NavigationHelper.VZCAuthState.REGION_SELECTION -> startActivityForResult(
                    RegionSelectionActivity.newIntent(this), REGION_SELECTION_REQUEST
                )
                NavigationHelper.VZCAuthState.LOCATION_SELECTED ->
                    userDiscoveryController.getLocationByPlatform()?.let {
                        finishWithResult(Activity.RESULT_OK, Intent().apply {
                            putExtra(PLATFORM_ID_KEY, it.platform.id())
                            putExtra(REGION_ID_KEY, it.region.id())
                        })
                    }
                else -> finishWithResult(LOCATION_SELECTION_ERROR, null)
            }
        }
        setContentView(listView)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The region screen's answer is passed straight back to the caller.
        if (requestCode == REGION_SELECTION_REQUEST && resultCode != Activity.RESULT_CANCELED) {
            // A cancel from the region screen skips this and leaves the platform list open for
            // another choice.
            finishWithResult(resultCode, data)
        }
    }

    private fun finishWithResult(resultCode: Int, data: Intent?) {
        setResult(resultCode, data)
        finish()
    }

    companion object {
        private const val REGION_SELECTION_REQUEST = 1
        /**
         * A custom result code outside RESULT_OK and RESULT_CANCELED; LoginActivity's fallback
         * branch handles it.
         */
        private const val LOCATION_SELECTION_ERROR = 2
        const val PLATFORM_ID_KEY = "platformId"
        const val REGION_ID_KEY = "regionId"

        fun newIntent(context: Context): Intent = Intent(context, PlatformSelectionActivity::class.java)
    }
}
