/*
 * Lets the user pick a mocked REST endpoint and edit its mock status code and running time in
 * seconds. loadApiData copies the mock client's apiMap into apiList, which feeds the adapter.
 * Clicking an entry sets selectedApiIndex, and every later edit changes the entry at that index.
 * updateApiConfig then refreshes the list and writes the configuration back into apiMap under the
 * entry's URL. Save hands apiMap to the mock client and closes the screen, while the on/off button
 * switches RestClient's test-service flag at once.
 */
package com.briratro.redbull.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.briratro.redbull.R
import com.briratro.redbull.databinding.ActivityRestApiTestBinding
import com.briratro.redbull.model.Alert
import com.briratro.redbull.rest.retrofit.client.MockClient
import com.briratro.redbull.rest.retrofit.client.RestClient
import com.briratro.redbull.ui.adapters.ApiAdapter
import com.briratro.redbull.ui.dashboard.listeners.ApiClickListener

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class RestApiTestActivity : Hilt_RestApiTestActivity(), ApiClickListener {

    @Inject
    lateinit var apiAdapter: ApiAdapter
    private lateinit var binding: ActivityRestApiTestBinding
    /**
     * Position in apiList of the entry being edited; it stays 0 until an entry is clicked, so
     * edits made before that change the first entry.
     */
    private var selectedApiIndex: Int = 0
    private val apiList = mutableListOf<ApiAdapter.ApiUrl>()
    /**
     * Set in loadApiData from the mock client; edited configurations are stored here by URL and
     * passed back on save.
     */
    private lateinit var apiMap: MutableMap<String, MockClient.MockApiConfiguration>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRestApiTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupRecyclerView()
        setupButtons()
        // Runs after setupRecyclerView, so the adapter is already attached when setApiList gives
        // it entries.
        loadApiData()
    }

    override fun showAlert(alerts: List<Alert>) {
    }

    private fun setupRecyclerView() {
        binding.apiSelector.apply {
            adapter = apiAdapter
            layoutManager = LinearLayoutManager(this@RestApiTestActivity)
        }
        apiAdapter.setApiClickListener(this)
    }

    private fun setupButtons() {
        with(binding) {
            buttonSaveRunningTime.setOnClickListener {
                onSaveRunningTimeButtonClicked()
            }
            buttonSave.setOnClickListener {
                onSaveButtonClicked()
            }
            buttonTurnOn.setOnClickListener {
                onOnOffButtonClicked(it)
            }
            listOf(
                buttonLayout.button200,
                buttonLayout.button400,
                buttonLayout.button401,
                buttonLayout.button404,
                buttonLayout.button423,
                buttonLayout.button426,
                buttonLayout.button500,
                buttonLayout.button600,
                buttonLayout.button2001,
                buttonLayout.button2002
            ).forEach { button ->
                button.setOnClickListener { onStatusCodeButtonClicked(it) }
            }
        }
    }

    private fun loadApiData() {
        apiMap = RestClient.getInstance().mockClient.apiMap
        // Each map entry becomes one ApiUrl in the map's iteration order, and that order fixes the
        // indices that selectedApiIndex refers to.
        apiList.addAll(apiMap.map {
            ApiAdapter.ApiUrl(
                it.key,
                it.value
            )
        })
        apiAdapter.setApiList(apiList)
        binding.buttonTurnOn.setText(if (RestClient.isTestService()) R.string.turn_off else R.string.turn_on)
        // Fills the field with the default before any entry is chosen.
        binding.runningTimeSecs.setText(DEFAULT_RUNNING_TIME)
        binding.runningTimeSecs.setOnEditorActionListener { view, actionId, _ ->
            when (actionId) {
                // The keyboard's Done action applies the typed value, the same as the
                // save-running-time button; returning true marks the action as handled.
                EditorInfo.IME_ACTION_DONE -> {
                    updateRunningTime(view.text.toString())
                    true
                }

                else -> false
            }
        }
    }

    override fun apiClicked(apiUrl: ApiAdapter.ApiUrl) {
        binding.apiUrlTitle.text = apiUrl.apiUrl
        selectedApiIndex = apiList.indexOf(apiUrl)
        // Highlights the button for the configured code; a code without a button leaves every
        // button cleared.
        selectStatusCodeButton(apiUrl.mockApiConfiguration.statusCode)
        // Formatting the number alone gives just its digits, e.g. 30 becomes "30".
        binding.runningTimeSecs.setText(String.format(apiUrl.mockApiConfiguration.runningTimeSecs.toString()))
    }

    private fun selectStatusCodeButton(statusCode: Int) {
        clearSelections()
        when (statusCode) {
            200 -> binding.buttonLayout.button200.isSelected = true
            404 -> binding.buttonLayout.button404.isSelected = true
            423 -> binding.buttonLayout.button423.isSelected = true
            426 -> binding.buttonLayout.button426.isSelected = true
            500 -> binding.buttonLayout.button500.isSelected = true
            600 -> binding.buttonLayout.button600.isSelected = true
            400 -> binding.buttonLayout.button400.isSelected = true
            401 -> binding.buttonLayout.button401.isSelected = true
            2001 -> binding.buttonLayout.button2001.isSelected = true
            2002 -> binding.buttonLayout.button2002.isSelected = true
            else -> {}
        }
    }

    private fun clearSelections() {
        with(binding.buttonLayout) {
            listOf(
                button200,
                button400,
                button401,
                button404,
                button423,
                button426,
                button500,
                button600,
                button2001,
                button2002
            ).forEach { button ->
                button.isSelected = false
            }
        }
    }

    private fun onStatusCodeButtonClicked(view: View) {
        clearSelections()
        (view as Button).isSelected = true
        // The button's label is parsed as the new code, e.g. "404" gives 404; toInt throws
        // NumberFormatException if a label is not a plain integer.
        apiList[selectedApiIndex].mockApiConfiguration.statusCode = (view).text.toString().toInt()
        updateApiConfig()
    }

    private fun onOnOffButtonClicked(view: View) {
        // Takes effect at once, without waiting for Save; the label then shows what the next press
        // will do.
        RestClient.setTestService(!RestClient.isTestService())
        (view as TextView).setText(if (RestClient.isTestService()) R.string.turn_off else R.string.turn_on)
    }

    private fun onSaveButtonClicked() {
        // Only this call hands the edits to the mock client; leaving the screen without Save skips
        // it.
        RestClient.getInstance().mockClient.setMockStatusCodes(apiMap)
        finish()
    }

    private fun onSaveRunningTimeButtonClicked() {
        updateRunningTime(binding.runningTimeSecs.text.toString())
    }

    private fun updateRunningTime(input: String) {
        // Valid input is clamped to 1..600 seconds; anything unparsable falls back to the default
        val runningTime = input.toIntOrNull()?.coerceIn(1, 600)
            ?: DEFAULT_RUNNING_TIME.toInt()
        // Worked cases: "900" is stored as 600, "0" as 1 and "abc" as the default of 1.
        apiList[selectedApiIndex].mockApiConfiguration.setRunningTimeSecs(runningTime)
        updateApiConfig()
    }

    private fun updateApiConfig() {
        // Redraws every row so the list shows the edited configuration.
        apiAdapter.notifyDataSetChanged()
        // Replaces the stored configuration for that URL key, so apiMap keeps one entry per URL.
        apiMap[(apiList[selectedApiIndex]).apiUrl] = apiList[selectedApiIndex].mockApiConfiguration
    }

    companion object {
        /**
         * Kept as text because it goes to setText and is parsed with toInt for the fallback.
         */
        private const val DEFAULT_RUNNING_TIME = "1"

        /**
         * Builds an explicit Intent for this activity with no extras.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, RestApiTestActivity::class.java)
        }
    }
}
