/*
 * Shows a list of regions in a spinner and returns the chosen location to the calling activity.
 * onCreate builds a RegionSelectionPresenter over the shared user discovery controller and calls
 * created(). created() calls back initRegionList to fill the spinner. Each spinner selection is
 * forwarded to the presenter, and the Next button asks the presenter to resolve the current
 * selection. The presenter then ends the screen through finishWithResultOk or
 * finishWithResultError.
 */
package com.telmera.vzcauth.region_selection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import com.telmera.vzcauth.AuthHelper
import com.telmera.vzcauth.R
import com.telmera.vzcauth.data.IRegionConfig

class RegionSelectionActivity : AppCompatActivity(), RegionSelectionContract.View {

    companion object {
        /**
         * Result code set when no location matches the selection; the caller gets it instead of
         * RESULT_OK, with no extras.
         */
        private const val LOCATION_SELECTION_ERROR = 2
        private const val PLATFORM_ID_KEY = "platformId"
        private const val REGION_ID_KEY = "regionId"

        fun newIntent(context: Context): Intent {
            return Intent(context, RegionSelectionActivity::class.java)
        }
    }

    private lateinit var presenter: RegionSelectionContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vzc_activity_region_selection)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The presenter is assigned before created() because initRegionList installs a listener
        // that calls it.
        presenter = RegionSelectionPresenter(this, AuthHelper.userDiscoveryController)
        presenter.created()

        findViewById<Button>(R.id.buttonNext).setOnClickListener {
            presenter.nextButtonClicked()
        }
    }

    override fun initRegionList(regionList: List<IRegionConfig>) {
        val regionTitleList = regionList.map { it.description(this) }
        val regionSpinnerAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, regionTitleList)

        regionSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        findViewById<AppCompatSpinner>(R.id.spinnerRegion).adapter = regionSpinnerAdapter
        findViewById<AppCompatSpinner>(R.id.spinnerRegion).onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Nothing to do here.
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes regionList directly, because the adapter titles were mapped
                // from that list in the same order.
                presenter.regionSelected(regionList[position])
            }
        }
    }

    override fun finishWithResultOk(platformId: Int, regionId: Int) {
        // Both ids go back under the companion keys, so the caller can read them from the result
        // intent.
        val intent = Intent().apply {
            putExtra(PLATFORM_ID_KEY, platformId)
            putExtra(REGION_ID_KEY, regionId)
        }

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun finishWithResultError() {
        setResult(LOCATION_SELECTION_ERROR)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item?.itemId) {
            // The up arrow enabled in onCreate arrives as android.R.id.home and is handled as a
            // back press.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
