/*
 * Shows a vehicle inspection checklist as a dialog, either for a new inspection or for an existing
 * one passed in through setInspection before the dialog is built. onCreate reads the vehicle from
 * the arguments, and onCreateDialog builds the list, registers with the presenter and, for an
 * existing inspection, fills it at once. The adapter reports back through hasDefect, removeDefect,
 * allVerified and setNumberOfCheckedItems, which edit the shared inspectionNotes and the continue
 * button. Continue leads, sometimes through a warning, to the summary fragment, whose onSavedClick
 * saves, notifies the listener and dismisses.
 */
package com.briratro.redbull.ui.fragments.vehicleinspection

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.briratro.redbull.R
import com.briratro.redbull.databinding.InspectionChecklistBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.model.Defect
import com.briratro.redbull.model.Inspection
import com.briratro.redbull.model.InspectionNotes
import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.ui.adapters.InspectionAdapterEntity
import com.briratro.redbull.ui.adapters.NewInspectionAdapter
import com.briratro.redbull.ui.contracts.NewVehicleInspectionContract
import com.briratro.redbull.ui.dialogs.WarningCustomDialog
import com.briratro.redbull.ui.listeners.VehicleInspectionStatusChanged
import com.briratro.redbull.ui.listeners.VehicleSummaryListener
import com.briratro.redbull.ui.views.DividerItemDecoration
import com.briratro.redbull.utilities.DateUtils
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the presenter's view, the adapter's status listener and the summary fragment's listener,
 * so callbacks from all three meet in this one dialog.
 */
@NavigationActivityScoped
@AndroidEntryPoint(DialogFragment::class)
class NewVehicleInspectionFragment : Hilt_NewVehicleInspectionFragment(), NewVehicleInspectionContract.View, VehicleInspectionStatusChanged,
    VehicleSummaryListener {

    private var newInspectionAdapter: NewInspectionAdapter? = null
    private var vehicle: Vehicle? = null
    private var inspection: Inspection? = null
    private var listener: VehicleInspectionAddedListener? = null
    /**
     * Collects the defects entered for each checklist item; setInspection replaces it with the
     * notes parsed from an existing inspection.
     */
    private var inspectionNotes: InspectionNotes = InspectionNotes()

    @Inject
    lateinit var presenter: NewVehicleInspectionContract.Presenter

    private lateinit var mBinding: InspectionChecklistBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The vehicle comes from the arguments written by newInstance; if it is missing,
        // showSummaryDialog later returns without opening anything.
        vehicle = requireArguments().getParcelable(VEHICLE_KEY)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The binding is created here rather than in onCreateView, so adapter and presenter
        // callbacks that touch mBinding must not run before onCreateDialog.
        mBinding = InspectionChecklistBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(mBinding.root)

        val displaymetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displaymetrics)
        // In landscape the dialog takes 80% of the screen width, for example 2000 px becomes 1600
        // px; in portrait it takes the full width.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        ) {
            dialog.window?.attributes?.width = (displaymetrics.widthPixels * 0.8).toInt()
        } else {
            dialog.window?.attributes?.width = displaymetrics.widthPixels
        }

        mBinding.continueButton.setOnClickListener { v: View? -> submitClick() }
        mBinding.cancel.setOnClickListener { dismiss() }
        dialog.setCanceledOnTouchOutside(false)

        // Stays disabled until the adapter reports allVerified(true), or until an existing
        // inspection enables it below.
        mBinding.continueButton.isEnabled = false

        // The adapter starts empty and gets its rows from populateChecklist; passing this makes
        // the fragment receive the row status callbacks.
        newInspectionAdapter = NewInspectionAdapter(requireContext(), arrayListOf(), this)
        with(mBinding.recyclerView) {
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            layoutManager = LinearLayoutManager(context)
        }
        mBinding.recyclerView.layoutManager = mBinding.recyclerView.layoutManager
        mBinding.recyclerView.adapter = newInspectionAdapter
        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                mBinding.recyclerView.context,
                R.drawable.recycler_view_divider
            )
        )
        presenter.start(this)

        // Runs only when setInspection was called first: the header shows the inspection date,
        // every item counts as completed and continue is enabled at once. On phones, where
        // isTablet is false, the count label is hidden.
        inspection?.also { item ->
            val dataFormatted = DateUtils.getDateFormatted(item.inspectionDateUtc.millis)
            mBinding.headerTitle.text = String.format(resources.getString(R.string.checklist_header), dataFormatted)
            mBinding.itemsChecked.setText(R.string.checklist_all_completed)
            newInspectionAdapter?.setInspection(item)
            if (!resources.getBoolean(R.bool.isTablet)) {
                mBinding.itemsChecked.visibility = View.GONE
            }
            mBinding.continueButton.isEnabled = true
        }
        return dialog
    }

    /**
     * The defect dialog is labelled with the item's message, and what the user saves comes back
     * through saved.
     */
    private fun showDefectDialog(message: String, id: Int) {
        val vehicleInspectionDefectDialogFragment = VehicleInspectionDefectDialogFragment.newInstance(
            id, message
        ) { saved(it) }
        vehicleInspectionDefectDialogFragment.showIfNotVisible(childFragmentManager, CUSTOM_DIALOG_TAG)
    }

    /**
     * Removing an equal defect before adding it keeps one entry per defect and moves it to the
     * end. For example, saving an equal defect again when the list is [A, B] gives [B, A].
     */
    private fun saved(defect: Defect) {
        val defects = inspectionNotes.defects

        if (defects.contains(defect)) {
            defects.remove(defect)
        }
        defects.add(defect)
    }

    override fun hasDefect(title: String, id: Int) {
        showDefectDialog(title, id)
    }

    override fun removeDefect(title: String) {
        // Removes every defect with this title, not only the first match.
        inspectionNotes.defects.removeIf { it.title == title }
    }

    override fun allVerified(verified: Boolean) {
        mBinding.continueButton.isEnabled = verified
    }

    override fun setNumberOfCheckedItems(checkedInspections: Int) {
        // For example 3 checked out of 12 rows gives "3 /12 items checked".
        mBinding.itemsChecked.text = String.format(
            Locale.getDefault(), "%d /%d items checked", checkedInspections, newInspectionAdapter?.itemCount
        )
    }

    override fun showDetails() {
        // The message is empty, and confirming opens the summary; because the dialog cannot be
        // cancelled, the user has to use its own buttons.
        val warningCustomDialog = WarningCustomDialog.newInstance("") {
            showSummaryDialog()
        }
        warningCustomDialog.isCancelable = false
        warningCustomDialog.showIfNotVisible(childFragmentManager,
            CUSTOM_DIALOG_TAG)
    }

    private fun submitClick() {
        // The offline warning appears only for a new inspection, and a null connection state
        // counts as offline. Existing inspections always go straight to the summary.
        if (!presenter.isConnected().orFalse() && inspection == null) {
            showWarningDialog()
        } else {
            showSummaryDialog()
        }
    }

    private fun showWarningDialog() {
        val warningCustomDialog = WarningCustomDialog.newInstance(
            getString(R.string.vehicle_inspection_no_connection_warning)
        ) {
            showSummaryDialog()
        }
        warningCustomDialog.isCancelable = false
        warningCustomDialog.showIfNotVisible(childFragmentManager, CUSTOM_DIALOG_TAG)
    }

    private fun showSummaryDialog() {
        val vehicleValue = vehicle ?: return
        // For an existing inspection the notes are parsed again from its stored JSON, so defects
        // edited in this session are not passed on; the last argument tells the summary whether
        // the inspection is new.
        val inspNotes = inspection?.notes?.let { InspectionNotes.fromJson(it) } ?: inspectionNotes
        val newInstance = VehicleInspectionSummaryFragment.newInstance(
            vehicleValue,
            inspNotes,
            this, inspection == null
        )
        newInstance.showIfNotVisible(childFragmentManager, CUSTOM_DIALOG_TAG)
    }

    override fun onSavedClick(inspection: Inspection) {
        // Saves first, then notifies the listener, then dismisses, so the listener is called while
        // this dialog is still attached.
        presenter.saveVehicleInspection(inspection)
        listener?.vehicleInspectionAdded()
        dismiss()
    }

    override fun populateChecklist(inspections: ArrayList<InspectionAdapterEntity>) {
        newInspectionAdapter?.addAll(inspections)
        // New rows start with zero checked, so the label resets to 0 out of the adapter's new
        // total.
        mBinding.itemsChecked.text = String.format(
            Locale.getDefault(), "%d /%d items checked", 0, newInspectionAdapter?.itemCount
        )
    }

    /**
     * Must be called before the dialog is created, because onCreateDialog reads inspection only
     * once.
     */
    fun setInspection(inspection: Inspection) {
        this.inspection = inspection
        inspectionNotes = InspectionNotes.fromJson(inspection.notes)
    }

    fun setListener(listener: VehicleInspectionAddedListener?) {
        // The listener is kept only in this field and not in the arguments, so it is not restored
        // when the system recreates the fragment.
        this.listener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared weak reference so that newInstance does not hand out a destroyed
        // fragment.
        instanceRef.clear()
    }

    private fun DialogFragment.showIfNotVisible(fragmentManager: FragmentManager, tag: String) {
        // Every child dialog uses the same tag, so while any of them is visible, further requests
        // to show one are ignored.
        if (fragmentManager.findFragmentByTag(tag)?.isVisible != true) {
            show(fragmentManager, tag)
        }
    }

    private fun Boolean?.orFalse() = this ?: false

    companion object {
        /**
         * newInstance reuses the fragment this reference points to, and creates a new one when it
         * is empty.
         */
        private val instanceRef = WeakReference<NewVehicleInspectionFragment?>(null)
        private const val CUSTOM_DIALOG_TAG = "CUSTOM_DIALOG_TAG"
        private const val VEHICLE_KEY = "VEHICLE_KEY"

        fun newInstance(vehicle: Vehicle, listener: VehicleInspectionAddedListener?): NewVehicleInspectionFragment {
            val args = Bundle()
            args.putParcelable(VEHICLE_KEY, vehicle)
            // Each call writes a fresh arguments bundle, replacing any vehicle that was set
            // before.
            val newInstance = instanceRef.get() ?: NewVehicleInspectionFragment()
            newInstance.setListener(listener)
            newInstance.arguments = args
            return newInstance
        }
    }
}
