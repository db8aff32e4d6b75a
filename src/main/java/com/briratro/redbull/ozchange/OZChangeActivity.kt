/*
 * Shows a full-screen prompt for a change of operating zone and rule set, with a list of dials and
 * a confirm button. The OZChangedEvent from the launch intent goes to the presenter once in
 * onCreate. Later events from the event bus also go to the presenter, but only between onStart and
 * onStop, which is the same span in which the presenter is started. The presenter drives the
 * screen back through refreshDials, updateNewRuleSetCountryName and closePrompt. Back navigation
 * is ignored, so closePrompt is the only way this screen finishes itself.
 */
package com.briratro.redbull.ozchange

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.R
import com.briratro.redbull.eventbus.OZChangedEvent
import com.briratro.redbull.model.dials.Dial
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.ui.activities.BaseActivity
import com.briratro.redbull.ui.adapters.DialViewAdapter
import com.briratro.redbull.utilities.UIUtils
import com.google.firebase.crashlytics.internal.model.ImmutableList
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseActivity::class)
class OZChangeActivity : Hilt_OZChangeActivity(), OZChangeContract.View {

    lateinit var ruleSetTV: TextView
    lateinit var changingTV: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        showDemo = false
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_oz_change)

        val reviewTV = findViewById<TextView>(R.id.review_text)
        val dialListRV = findViewById<RecyclerView>(R.id.dials_list_rv)
        val confirmButton = findViewById<Button>(R.id.confirm_button)
        ruleSetTV = findViewById(R.id.rule_set_text_view)
        changingTV = findViewById(R.id.changing_text)
        // Keeps the display awake for as long as the prompt window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        dialListRV.adapter = dashboardDialViewAdapter
        // On tablets the column count comes from a resource and fills a grid; phones get a single
        // vertical list.
        val layoutManager = if (isTablet) {
            val numberOfItemsRow = resources.getInteger(R.integer.dials_number_of_items_row)
            GridLayoutManager(this, numberOfItemsRow)
        } else {
            LinearLayoutManager(this)
        }
        dialListRV.layoutManager = layoutManager

        // The button disables itself after the first tap so repeated taps cannot call confirmOZ
        // again; nothing in this class enables it again.
        confirmButton.setOnClickListener { v ->
            presenter.confirmOZ()
            v.isEnabled = false
        }

        // The extra may be missing; then no check is requested and getRuleSetString receives null
        // for the rule set.
        val ozChangedEvent = intent.getParcelableExtra<OZChangedEvent>(OZ_CHANGE_EVENT_KEY)
        if (ozChangedEvent != null) {
            presenter.checkNewOZRuleSet(ozChangedEvent)
        }
        setRuleSetName(ozChangedEvent?.newOZRuleSet)
        // The flag defaults to false when absent. Driving mode hides the review text and uses
        // normal rather than bold text for the rule set name.
        val drivingMode = intent.getBooleanExtra(DRIVING_MODE, false)
        reviewTV.visibility = if (drivingMode) View.GONE else View.VISIBLE
        ruleSetTV.setTextAppearance(if (drivingMode) R.style.normalText else R.style.boldText)
    }

    private fun setRuleSetName(newOZRuleSet: Int?) {
        ruleSetTV.text = RegulationUtils.getRuleSetString(newOZRuleSet, resources)
    }

    @Inject
    lateinit var presenter: OZChangeContract.Presenter

    @Inject
    lateinit var dashboardDialViewAdapter: DialViewAdapter

    @Inject
    lateinit var eventBus: EventBus

    /**
     * The presenter is started before the bus registration, so any event delivered to
     * onEventMainThread reaches a started presenter.
     */
    override fun onStart() {
        super.onStart()
        presenter.start(this)
        eventBus.register(this)
    }

    /**
     * Unregistering here stops bus events from reaching the presenter after it has been stopped.
     */
    override fun onStop() {
        super.onStop()
        presenter.stop()
        eventBus.unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        UIUtils.unlockScreenOrientation(this)
    }

    override fun refreshDials(dials: ImmutableList<Dial>) {
        // Assigning the property gives the whole new list to the adapter.
        dashboardDialViewAdapter.dials = dials
    }

    /**
     * Maps the zone number to a country string, for example 2 gives the north Canada name, while
     * 0, 4 or any other value gives the unknown word. The result is then inserted into the
     * changing-to sentence.
     */
    override fun updateNewRuleSetCountryName(newOz: Int) {
        val ozString = when(newOz) {
            1 -> resources.getString(R.string.operating_zone_south_canada)
            2 -> resources.getString(R.string.operating_zone_north_canada)
            3 -> resources.getString(R.string.operating_zone_united_states)
            else -> resources.getString(R.string.unknown_word)
        }
        changingTV.text = resources.getString(R.string.new_rule_set_changing_to_country, ozString)
    }

    override fun closePrompt() {
        finish()
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread, so the posting thread does not wait and
     * events arrive in posting order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(ozChangedEvent: OZChangedEvent) {
        presenter.checkNewOZRuleSet(ozChangedEvent)
    }

    /**
     * Without a call to super, the back press has no effect.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    companion object {

        /**
         * The two factories differ only in the driving-mode flag that onCreate reads.
         */
        @JvmStatic
        fun newDrivingModeIntent(context: Context, ozChangeEvent: OZChangedEvent): Intent {
            val intent = Intent(context, OZChangeActivity::class.java)
            intent.putExtra(OZ_CHANGE_EVENT_KEY, ozChangeEvent)
            intent.putExtra(DRIVING_MODE, true)

            return intent
        }

        @JvmStatic
        fun newNonDrivingModeIntent(context: Context, ozChangeEvent: OZChangedEvent): Intent {
            val intent = Intent(context, OZChangeActivity::class.java)
            intent.putExtra(OZ_CHANGE_EVENT_KEY, ozChangeEvent)
            intent.putExtra(DRIVING_MODE, false)

            return intent
        }

        /**
         * Both keys are shared by the factory methods and onCreate, so they must stay identical
         * for the extras to be found.
         */
        private const val OZ_CHANGE_EVENT_KEY = "OZ_CHANGE_EVENT_KEY"
        private const val DRIVING_MODE = "DRIVING_MODE"
    }
}
