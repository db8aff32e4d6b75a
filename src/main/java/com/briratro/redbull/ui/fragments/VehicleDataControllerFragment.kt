/*
 * Dialog where the user picks an engine on/off state and an engine speed, then pushes them into
 * the status machine with an odometer one unit past the stored ECM value. onCreateDialog builds an
 * untitled dialog and wires the toggle and spinner to two fields holding the current choice.
 * onSave reads those fields, sends one data record and dismisses. Spinner positions index
 * ENGINE_SPEEDS, so the engine_speeds resource array must match that list in order and length.
 */
package com.briratro.redbull.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.briratro.redbull.R
import com.briratro.redbull.databinding.VehicleDataControllerFragmentLayoutBinding
import com.briratro.redbull.di.LockScreenActivityScoped
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.status.StatusMachine
import com.briratro.redbull.utilities.HosDataPersistence
import com.briratro.redbull.utilities.StatusMachineDataUtils
import com.briratro.redbull.utilities.StatusMachineDataUtilsWrapper
import com.briratro.redbull.utilities.StatusMachineUtilData
import com.telmera.eld.data.model.VehicleGPSState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@LockScreenActivityScoped
@NavigationActivityScoped
@AndroidEntryPoint
class VehicleDataControllerFragment : Hilt_VehicleDataControllerFragment() {
    private lateinit var mDialogBinding: VehicleDataControllerFragmentLayoutBinding

    private var engineStateOn = true
    /**
     * Defaults to the first speed, matching the spinner's first position before any selection
     * callback arrives.
     */
    private var engineSpeed = StatusMachineDataUtils.ENGINE_SPEEDS[0]

    @Inject
    lateinit var statusMachine: StatusMachine

    @Inject
    lateinit var statusMachineDataUtilsWrapper: StatusMachineDataUtilsWrapper

    @Inject
    lateinit var hosDataPersistence: HosDataPersistence

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // The binding is assigned here rather than in onCreateView because the layout is set
        // straight on the dialog.
        mDialogBinding = VehicleDataControllerFragmentLayoutBinding.inflate(layoutInflater)

        dialog.setContentView(mDialogBinding.root)
        this.isCancelable = true

        mDialogBinding.engineStateToggleBtn
            .setOnCheckedChangeListener { _, isChecked -> engineStateOn = isChecked }
        mDialogBinding.engineSpeedSelector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position is used directly as an index, so a resource array longer than
                // ENGINE_SPEEDS would throw here.
                this@VehicleDataControllerFragment.engineSpeed =
                    StatusMachineDataUtils.ENGINE_SPEEDS[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        mDialogBinding.saveButton.setOnClickListener { v: View? -> this.onSave() }

        // Must come after the binding is assigned, since it sets the adapter on the binding's
        // spinner.
        loadEngineSpeedTypes()
        return dialog
    }

    private fun loadEngineSpeedTypes() {
        val adapter = ArrayAdapter.createFromResource(
            (requireActivity() as Context),
            R.array.engine_speeds,
            android.R.layout.simple_spinner_item
        )

        adapter
            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        this.mDialogBinding.engineSpeedSelector.adapter = adapter
    }

    fun onSave() {
        val hosData = hosDataPersistence.hosData
        var odometer = 0f
        if (hosData?.ecmOdometer != null) {
            odometer = hosData.ecmOdometer!!
        }
        // With no stored ECM reading the value sent is 1; a stored 1200.5 is sent as 1201.5.
        odometer++

        val data = StatusMachineUtilData(
            odometer, odometer,
            VehicleGPSState.GPS_GOOD, engineSpeed, engineStateOn, true
        )
        // Both odometer arguments get the same incremented value, GPS is fixed as good, and the
        // last flag is always true.
        statusMachineDataUtilsWrapper.updateStatusMachineWithData(data)
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(): VehicleDataControllerFragment {
            return VehicleDataControllerFragment()
        }
    }
}
