/*
 * Shows a dialog that lists an inspection summary, lets the driver verify the items and add a
 * general comment, then builds an inspection and passes it to a listener. newInstance packs the
 * vehicle, the notes and a flag into the fragment arguments and keeps the listener in the
 * companion, and onCreate reads the arguments back. onCreateDialog decides whether the inspection
 * is new, then builds the layout and adapter, whose callbacks enable Finish and write the comment
 * into the shared notes. Finish runs submitInspection, and onDismiss may clear the comment again.
 */
package com.briratro.redbull.ui.fragments.vehicleinspection

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Window
import com.briratro.redbull.databinding.VehicleInspectionSummaryFragmentBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.model.InspectionNotes
import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.ui.adapters.VehicleSummaryAdapter
import com.briratro.redbull.ui.listeners.VehicleSummaryListener
import com.briratro.redbull.ui.usecase.VehicleInspectionCreationUseCase
import com.telmera.eld.data.source.VehicleHistoryDataSource
import com.solnotro.eld.extensions.empty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import androidx.recyclerview.widget.LinearLayoutManager

@NavigationActivityScoped
@AndroidEntryPoint
class VehicleInspectionSummaryFragment : Hilt_VehicleInspectionSummaryFragment() {

    @Inject
    lateinit var vehicleHistoryDataSource: VehicleHistoryDataSource

    @Inject
    lateinit var activeDrivers: ActiveDrivers

    @Inject
    lateinit var vehicleInspectionCreationUseCase: VehicleInspectionCreationUseCase

    private lateinit var dialogBinding: VehicleInspectionSummaryFragmentBinding

    private var vehicle: Vehicle? = null

    /**
     * Read from the arguments; when true, onDismiss wipes any non-empty general comment from the
     * notes.
     */
    private var inspectionIsNull: Boolean = false

    private var inspectionNotes: InspectionNotes? = null

    /**
     * Set in onCreateDialog before the adapter is built; onResume relies on it having been set by
     * then.
     */
    private var isNewInspection = true

    companion object {
        private const val INSPECTION_NOTES = "INSPECTION_NOTES"
        private const val INSPECTION_IS_NULL = "INSPECTION_IS_NULL"
        private const val VEHICLE_KEY = "VEHICLE_KEY"

        /**
         * Held in the companion rather than the arguments, so every newInstance call replaces the
         * listener seen by all instances.
         */
        private var listener: VehicleSummaryListener? = null

        fun newInstance(
            vehicle: Vehicle,
            inspectionNotes: InspectionNotes?,
            listener: VehicleSummaryListener?,
            inspectionIsNull: Boolean
        ): VehicleInspectionSummaryFragment {
            this.listener = listener
            val args = Bundle().apply {
                putParcelable(INSPECTION_NOTES, inspectionNotes)
                putBoolean(INSPECTION_IS_NULL, inspectionIsNull)
                putParcelable(VEHICLE_KEY, vehicle)
            }
            return VehicleInspectionSummaryFragment().apply {
                arguments = args
            }
        }

        /**
         * Null notes, a null comment or "" all give true; a comment such as "ok" gives false.
         */
        fun isNewInspection(inspectionNotes: InspectionNotes?): Boolean {
            return inspectionNotes?.generalComment == null || inspectionNotes.generalComment.isEmpty()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            inspectionNotes = it.getParcelable(INSPECTION_NOTES)
            vehicle = it.getParcelable(VEHICLE_KEY)
            inspectionIsNull = it.getBoolean(INSPECTION_IS_NULL)
        }
        // Reads the same keys again; with no arguments, vehicle and notes become null and
        // inspectionIsNull becomes false.
        vehicle = arguments?.getParcelable(VEHICLE_KEY)
        inspectionNotes = arguments?.getParcelable(INSPECTION_NOTES)
        inspectionIsNull = arguments?.getBoolean(INSPECTION_IS_NULL) ?: false
    }

    override fun onResume() {
        super.onResume()

        // For an existing inspection, the stored comment is written back into the notes and Finish
        // stays disabled. dialogBinding exists here because onCreateDialog has already run.
        if (!isNewInspection) {
            inspectionNotes?.let {
                generalCommentAdded(it.generalComment)
            }
            dialogBinding.finish.isEnabled = false
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This must run before the adapter is created, because the adapter receives the flag.
        isNewInspection = isNewInspection(inspectionNotes)

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBinding = VehicleInspectionSummaryFragmentBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        // Resize dialog box size
        val displayMetrics = DisplayMetrics()
        val activity = requireActivity()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val orientation = this.resources.configuration.orientation
        dialog.window?.let {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // For example, a 1080-pixel-wide landscape display gives an 864-pixel dialog.
                it.attributes.width = (displayMetrics.widthPixels * 0.8).toInt() // Using 80% width only
            } else {
                it.attributes.width = displayMetrics.widthPixels // Using full width
            }
        }

        dialogBinding.back.setOnClickListener { dismiss() }

        dialogBinding.finish.setOnClickListener { submitInspection() }

        dialogBinding.recyclerView.apply {
            setItemViewCacheSize(10)
            layoutManager = LinearLayoutManager(activity)
            // The first callback turns Finish on or off as the verified state changes. The second
            // callback stores typed text in the notes that submitInspection later uses.
            adapter = VehicleSummaryAdapter(
                inspectionNotes, isNewInspection, context,
                { isVerified -> allVerified(isVerified) },
                { comment -> generalCommentAdded(comment) }
            )
        }

        return dialog
    }

    private fun submitInspection() {
        val mainDriver = activeDrivers.mainDriver
        val vehicle = this.vehicle
        // If there is no main driver or no vehicle, the dialog closes without creating an
        // inspection and without telling the listener.
        if (mainDriver == null || vehicle == null) {
            Timber.e("Driver cannot be null")
            dismiss()
        } else {
            // The inspection is built from the current notes, including any comment added through
            // the adapter, and from the latest vehicle history.
            val inspection = vehicleInspectionCreationUseCase.createInspection(
                inspectionNotes = inspectionNotes,
                driver = mainDriver.driverInfo,
                vehicle = vehicle,
                vehicleHistory = vehicleHistoryDataSource.getLatestVehicleHistory()
            )
            listener?.onSavedClick(inspection)
            dismiss()
        }
    }

    private fun allVerified(isChecked: Boolean) {
        dialogBinding.finish.isEnabled = isChecked
    }

    private fun generalCommentAdded(comment: String) {
        // When the notes are null, the comment is discarded.
        inspectionNotes?.generalComment = comment
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clear comment only if a inspection wasn't created previously
        inspectionNotes?.let {
            // If inspectionIsNull is true and the comment is "scratch", the comment becomes empty.
            // If the flag is false, the comment is kept.
            if (inspectionIsNull && it.generalComment != null && it.generalComment.isNotEmpty()) {
                it.generalComment = String.empty
            }
        }
        super.onDismiss(dialog)
    }
}
