/*
 * Builds the demo control panel in code and acts as the passive view of DemoContract. The
 * presenter pushes values in through the set methods, and user edits go out through the listeners
 * that listen attaches. Each control is created as a property that adds itself to the controls
 * column, so declaration order is screen order. init runs last and slots in the four views made
 * without the helpers. setPresenter must come before start, which lets the presenter fill the
 * controls, attaches the listeners and starts the frequency bar; stop reverses this and detaches
 * the view.
 */
package com.telmera.eld.bluetooth.demo.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView

/**
 * The demo vehicle unit's control panel, laid over the current activity: a DEMO button that opens
 * and closes the controls, and the controls that edit what the demo connection transmits.
 * Listeners are attached after the presenter has filled the controls, so filling them in start()
 * reports nothing back.
 */
@Suppress("UseSwitchCompatOrMaterialCode")
class DemoView(context: Context) : LinearLayout(context), DemoContract.View {

    /**
     * Because this is lateinit, calling start, or firing any listener, before setPresenter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: DemoContract.Presenter
    /**
     * Keeps listen to a single run. addTextChangedListener adds rather than replaces, so a second
     * run would report each edit twice.
     */
    private var listening = false

    private val demoButton = Button(context).apply { text = "DEMO" }
    private val controls = LinearLayout(context).apply { orientation = VERTICAL }
    /**
     * The controls start hidden; expandControls and collapseControls toggle them, and when
     * collapsed only the DEMO button takes space.
     */
    private val scrollView = ScrollView(context).apply { addView(controls); visibility = GONE }

    private val imeiText = TextView(context)
    /**
     * switch and input add to controls, so controls must be declared above them or it is still
     * null when they run.
     */
    private val connectedSwitch = switch("Connected")
    private val transmittingSwitch = switch("Transmitting")
    private val vinInput = input("VIN", InputType.TYPE_CLASS_TEXT)
    private val latLonInput = input("Lat,Lon", InputType.TYPE_CLASS_TEXT)
    private val frequencyInput = input("Frequency (ms)", InputType.TYPE_CLASS_NUMBER)
    private val frequencyValueText = TextView(context)
    private val frequencyProgress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
    /**
     * Loops progress from 0 to 100 forever. The presenter sets the duration to the send interval,
     * so with 2000 ms the bar fills once every two seconds.
     */
    private val frequencyAnimator = ObjectAnimator.ofInt(frequencyProgress, "progress", 0, 100).apply {
        repeatCount = ValueAnimator.INFINITE
    }
    private val engineOnSwitch = switch("Engine on")
    private val engineHoursInput = input("Engine hours", DECIMAL)
    private val engineHoursHoldSwitch = switch("Hold engine hours")
    private val derivedEngineHoursDistinctSwitch = switch("Distinct derived engine hours")
    private val derivedEngineHoursInput = input("Derived engine hours", DECIMAL)
    private val derivedEngineHoursHoldSwitch = switch("Hold derived engine hours")
    private val movingSwitch = switch("Moving")
    private val speedInput = input("Speed", DECIMAL)
    /**
     * Range 0 to MAX_SPEED. It only mirrors speedInput, whose text is what reaches the presenter.
     */
    private val speedSeekBar = SeekBar(context).apply { max = MAX_SPEED }
    private val odometerInput = input("Odometer", DECIMAL)
    private val odometerHoldSwitch = switch("Hold odometer")
    private val derivedOdometerDistinctSwitch = switch("Distinct derived odometer")
    private val derivedOdometerInput = input("Derived odometer", DECIMAL)
    private val derivedOdometerHoldSwitch = switch("Hold derived odometer")
    private val sendingTimeSwitch = switch("Sending time")
    private val ignitionSecondInput = input("Ignition second", InputType.TYPE_CLASS_NUMBER)

    /**
     * Runs after every property above, so all the helper-made controls are already in place for
     * the index lookups below.
     */
    init {
        orientation = VERTICAL
        // Alpha 0xDD gives a mostly opaque white, so the activity shows faintly behind the panel.
        setBackgroundColor(Color.argb(0xDD, 0xFF, 0xFF, 0xFF))
        addView(demoButton)
        addView(scrollView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        controls.addView(imeiText, 0)
        // Each insert is relative to a view already placed: the value text goes after
        // frequencyInput, then the progress bar after it, so the three stay together whatever sits
        // above them.
        controls.addView(frequencyValueText, controls.indexOfChild(frequencyInput) + 1)
        controls.addView(frequencyProgress, controls.indexOfChild(frequencyValueText) + 1)
        controls.addView(speedSeekBar, controls.indexOfChild(speedInput) + 1)
    }

    fun setPresenter(presenter: DemoContract.Presenter) {
        this.presenter = presenter
    }

    /**
     * presenter.start fills the controls through the setters while no listener is attached, so
     * those values do not echo back. On a later start the listeners already exist and do report
     * them.
     */
    fun start() {
        presenter.start()
        if (!listening) listen()
        frequencyAnimator.start()
    }

    fun stop() {
        // Ends the infinite loop; the next start runs the animator again.
        frequencyAnimator.cancel()
        presenter.stop()
        (parent as? ViewGroup)?.removeView(this)
    }

    /**
     * Moves the overlay onto the activity's content, above its own views.
     */
    fun attachToActivity(activity: Activity) {
        (parent as? ViewGroup)?.removeView(this)
        // A view can have only one parent, which is why it is removed above first. If the activity
        // has no content view, nothing is added.
        activity.findViewById<ViewGroup>(android.R.id.content)?.addView(
            this,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.END
            )
        )
    }

    private fun listen() {
        listening = true
        demoButton.setOnClickListener { presenter.demoButtonClicked() }
        connectedSwitch.onChecked { presenter.connectedSwitchChanged(it) }
        transmittingSwitch.onChecked { presenter.transmittingSwitchChanged(it) }
        // VIN and lat,lon go out as raw text; the presenter judges them and marks a bad lat,lon
        // through setLatLonValid.
        vinInput.onText { presenter.vinChanged(it) }
        latLonInput.onText { presenter.latLonChanged(it) }
        // Empty or unparseable text is skipped, and the presenter keeps the last frequency it was
        // given.
        frequencyInput.onText { text -> text.toLongOrNull()?.let { presenter.setFrequencyEmitMs(it) } }
        engineOnSwitch.onChecked { presenter.engineOnSwitchChanged(it) }
        // DECIMAL allows a sign. While "-5" is typed, the lone "-" parses to null and is skipped,
        // and the next keystroke sends -5.0.
        engineHoursInput.onText { text -> text.toDoubleOrNull()?.let { presenter.engineHoursChanged(it) } }
        engineHoursHoldSwitch.onChecked { presenter.engineHoursHoldSwitchChanged(it) }
        derivedEngineHoursDistinctSwitch.onChecked { presenter.derivedEngineHoursDistinctSwitchChanged(it) }
        derivedEngineHoursInput.onText { text -> text.toDoubleOrNull()?.let { presenter.derivedEngineHoursChanged(it) } }
        derivedEngineHoursHoldSwitch.onChecked { presenter.derivedEngineHoursHoldSwitchChanged(it) }
        movingSwitch.onChecked { presenter.movingIsMovingSwitchChanged(it) }
        // Speed goes out as raw text, including text that the seek bar wrote.
        speedInput.onText { presenter.speedChanged(it) }
        speedSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags write back. Dragging to 65 sets speedInput to "65", whose watcher
                // calls speedChanged("65"). Progress set by setSpeedSeekbarProgress has fromUser
                // false and stops here, so the two controls do not feed each other.
                if (fromUser) speedInput.setText(progress.toString())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
        // Odometer values parse as Float and engine hours as Double, matching the presenter's
        // parameter types.
        odometerInput.onText { text -> text.toFloatOrNull()?.let { presenter.movingOdometerChanged(it) } }
        odometerHoldSwitch.onChecked { presenter.movingOdometerHoldSwitchChanged(it) }
        derivedOdometerDistinctSwitch.onChecked { presenter.movingDerivedOdometerDistinctSwitchChanged(it) }
        derivedOdometerInput.onText { text -> text.toFloatOrNull()?.let { presenter.movingDerivedOdometerChanged(it) } }
        derivedOdometerHoldSwitch.onChecked { presenter.movingDerivedOdometerHoldSwitchChanged(it) }
        sendingTimeSwitch.onChecked { presenter.sendingTimeSwitchChanged(it) }
        // Text beyond the Int range parses to null and is skipped.
        ignitionSecondInput.onText { text -> text.toIntOrNull()?.let { presenter.ignitionSecondChanged(it) } }
    }

    override fun setImei(imei: Long) {
        imeiText.text = "IMEI $imei"
    }

    override fun setVin(vin: String) = vinInput.setText(vin)

    /**
     * Float toString builds the pair shown in the field; for example, 40.5f and -73.25f give
     * "40.5,-73.25".
     */
    override fun setLatLon(lat: Float, lon: Float) = latLonInput.setText("$lat,$lon")

    override fun setLatLonValid(isValid: Boolean) {
        // A null error clears the field's error marker.
        latLonInput.error = if (isValid) null else "Expected lat,lon"
    }

    override fun setConnectedSwitchIsChecked(checked: Boolean) {
        connectedSwitch.isChecked = checked
    }

    override fun setTransmittingIsChecked(checked: Boolean) {
        transmittingSwitch.isChecked = checked
    }

    override fun setFrequencyEditText(ms: String) = frequencyInput.setText(ms)

    override fun setFrequencyValueText(ms: String) {
        frequencyValueText.text = "Every $ms ms"
    }

    override fun setFrequencyProgressAnimationDuration(ms: Long) {
        frequencyAnimator.duration = ms
    }

    override fun setEngineIsOnSwitchIsChecked(checked: Boolean) {
        engineOnSwitch.isChecked = checked
    }

    override fun setEngineHoursInput(engHours: Double) = engineHoursInput.setText(engHours.toString())

    override fun setEngineHoursHoldIsChecked(checked: Boolean) {
        engineHoursHoldSwitch.isChecked = checked
    }

    override fun setDerivedEngineHoursDistinctIsChecked(checked: Boolean) {
        derivedEngineHoursDistinctSwitch.isChecked = checked
    }

    override fun setDerivedEngineHoursInput(dEngHours: Double) = derivedEngineHoursInput.setText(dEngHours.toString())

    override fun setDerivedEngineHoursHoldIsChecked(checked: Boolean) {
        derivedEngineHoursHoldSwitch.isChecked = checked
    }

    override fun setMovingIsMovingIsChecked(checked: Boolean) {
        movingSwitch.isChecked = checked
    }

    override fun setSpeedInput(speed: String) = speedInput.setText(speed)

    override fun setSpeedSeekbarProgress(progress: String) {
        // Takes the speed field's text: "72.9" becomes 72, unparseable text becomes 0, and the
        // seek bar clamps values above MAX_SPEED to it.
        speedSeekBar.progress = progress.toFloatOrNull()?.toInt() ?: 0
    }

    override fun setMovingOdometerInput(odometer: Float) = odometerInput.setText(odometer.toString())

    override fun setMovingOdoHoldIsChecked(checked: Boolean) {
        odometerHoldSwitch.isChecked = checked
    }

    override fun setMovingDerivedOdometerDistinctIsChecked(checked: Boolean) {
        derivedOdometerDistinctSwitch.isChecked = checked
    }

    override fun setMovingDerivedOdometerInput(derivedOdometer: Float) =
        derivedOdometerInput.setText(derivedOdometer.toString())

    override fun setMovingDerivedOdometerHoldIsChecked(checked: Boolean) {
        derivedOdometerHoldSwitch.isChecked = checked
    }

    override fun setSendingTime(checked: Boolean) {
        sendingTimeSwitch.isChecked = checked
    }

    override fun setIgnitionSecond(ignitionSecond: Int) = ignitionSecondInput.setText(ignitionSecond.toString())

    override fun expandControls() {
        scrollView.visibility = View.VISIBLE
    }

    override fun collapseControls() {
        scrollView.visibility = View.GONE
    }

    /**
     * Read live from the switch, so it reflects the user's latest toggle as well as any value the
     * presenter set.
     */
    override fun isEngineSwitchChecked(): Boolean = engineOnSwitch.isChecked

    override fun isMovingToggleSwitchChecked(): Boolean = movingSwitch.isChecked

    private fun switch(label: String): Switch = Switch(context).apply {
        text = label
        controls.addView(this)
    }

    /**
     * The hint labels the field while it is empty, and the type picks the keyboard.
     */
    private fun input(hint: String, type: Int): EditText = EditText(context).apply {
        this.hint = hint
        inputType = type
        controls.addView(this)
    }

    /**
     * Drops the button argument; setOnCheckedChangeListener replaces any earlier listener.
     */
    private fun CompoundButton.onChecked(onChanged: (Boolean) -> Unit) =
        setOnCheckedChangeListener { _, checked -> onChanged(checked) }

    private fun EditText.onText(onChanged: (String) -> Unit) = addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // Reports the whole text after each change, passing a null Editable on as an empty string.
        override fun afterTextChanged(s: Editable?) = onChanged(s?.toString().orEmpty())
    })

    private companion object {
        // Number keyboard with a decimal point and a minus sign, for the fields parsed as Double
        // or Float.
        const val DECIMAL = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or
            InputType.TYPE_NUMBER_FLAG_SIGNED
        const val MAX_SPEED = 150
    }
}
