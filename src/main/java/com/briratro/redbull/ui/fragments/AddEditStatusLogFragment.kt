/*
 * Shows one day's status changes as an editable list for the DateTime passed in the arguments, and
 * links that list to AddEditStatusLogViewModel. onViewCreated reads the date, builds the adapter
 * and starts four collectors; onStart gives the date to the view model and asks it to fetch the
 * day's list, which comes back as a Success state and fills the adapter. Row clicks go to the view
 * model. Its replies come back as error states, an expand position, save-button enablement and
 * warning events. Error messages, focus and the save button are applied to the view holder at the
 * adapter's expanded position. Dialog answers go back as true or false on the view model's
 * confirmationChannel.
 */
package com.briratro.redbull.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.afollestad.materialdialogs.MaterialDialog
import com.briratro.redbull.R
import com.briratro.redbull.databinding.FragmentEditLogBinding
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.ui.adapters.StatusChangeEditableListAdapter
import com.briratro.redbull.ui.listeners.NavigationActivityController
import com.briratro.redbull.ui.statuslog.EditLogSuccessData
import com.briratro.redbull.ui.statuslog.EditLogUIState
import com.briratro.redbull.ui.statuslog.RegulationWarningEvent
import com.briratro.redbull.ui.statuslog.StatusChangeUIData
import com.briratro.redbull.utilities.UiUtilsWrapper
import com.briratro.redbull.viewmodel.AddEditStatusLogViewModel
import com.briratro.redbull.viewmodel.AddEditStatusLogViewModelV2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class AddEditStatusLogFragment @Inject constructor() : Hilt_AddEditStatusLogFragment(), StatusChangeEditableListAdapter.StatusInteractionListener {
    /**
     * Set in onCreateView and used by every later view lookup, so nothing may touch it before the
     * view exists.
     */
    private lateinit var binding: FragmentEditLogBinding
    @Inject lateinit var logbookPreferences: LogbookPreferences
    /**
     * Null when the arguments hold no DateTime under DATE_KEY; in that case no adapter is created.
     */
    private var selectedDate: DateTime? = null

    internal lateinit var statusChangeEditableListAdapter: StatusChangeEditableListAdapter
    @Inject lateinit var uiUtilsWrapper: UiUtilsWrapper
    /**
     * Index of the expanded row, or POSITION_NONE. It is changed both by clicks and by the view
     * model's expandPosition stream, and it is sent to the shared view model when navigating.
     */
    internal var selectedPosition: Int = POSITION_NONE
    /**
     * Last list received in a Success state, kept so it can be handed to the shared view model on
     * navigation.
     */
    private var statusChangeList: List<StatusChangeEditableListAdapter.Item> = emptyList()

    /**
     * Scoped to the activity so the list and position set here are still there for the fragment
     * reached by navigateToEditLogV2Fragment.
     */
    private val sharedViewModel by activityViewModels<AddEditStatusLogViewModelV2>()
    /**
     * Lazy cast of the host activity; if the host does not implement NavigationActivityController,
     * the first navigation throws ClassCastException.
     */
    private val navigationActivityController: NavigationActivityController by lazy {
        requireActivity() as NavigationActivityController
    }
    /**
     * Scoped to this fragment, so it outlives the view when the view is destroyed and created
     * again.
     */
    private val addEditStatusLogViewModel by viewModels<AddEditStatusLogViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditLogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before the collectors below start, so the state they first read is the one this
        // call leaves.
        addEditStatusLogViewModel.resetDefaultUIState()

        selectedDate = arguments?.run {
            // From API 33 the typed getSerializable is used; older versions use the untyped call
            // with a safe cast, so a value of another type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(DATE_KEY, DateTime::class.java)
            } else {
                getSerializable(DATE_KEY) as? DateTime
            }
        }

        // The adapter, and with it the list, only exists when a date arrived; every later use of
        // statusChangeEditableListAdapter relies on this branch having run.
        selectedDate?.let {
            statusChangeEditableListAdapter = StatusChangeEditableListAdapter(
                selectedDate = it,
                uiUtilsWrapper = uiUtilsWrapper,
                statusInteractionListener = this
            )

            binding.editLogList.adapter = statusChangeEditableListAdapter
        } ?: Timber.e("Selected date is null.")

        // All four collectors run only while the view is at least STARTED, so nothing is drawn
        // into a stopped view.
        collectEditLogUIState()
        collectSaveButtonState()
        collectExpandPosition()
        collectRegulationWarningEvent()
    }

    override fun onStart() {
        super.onStart()

        // Done in onStart rather than once, so each return to this screen hands over the date
        // again and fetches the list fresh.
        selectedDate?.let { addEditStatusLogViewModel.selectedDate = it }

        addEditStatusLogViewModel.fetchStatusChangeList()
    }

    private fun collectEditLogUIState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return;
            // collectLatest cancels the handling of a state once a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                addEditStatusLogViewModel.editLogUIState.collectLatest { editLogUIState ->
                    when (editLogUIState) {
                        EditLogUIState.Default -> Timber.i("Default EditLogUIState")
                        is EditLogUIState.Success -> showStatusChanges(editLogUIState.editLogSuccessData)
                        is EditLogUIState.EditLogUIStateError -> handleErrorState(editLogUIState)
                        is EditLogUIState.NavigateToV2EditLog -> {
                            // contentIfNotHandled yields the date only once, so a collection that
                            // restarts after the view comes back does not navigate a second time.
                            // The list and position are stored in the shared view model first, so
                            // the next fragment can read them.
                            editLogUIState.singleLiveEvent.contentIfNotHandled?.let {
                                updateCurrentSelectedItem()
                                navigationActivityController.navigateToEditLogV2Fragment(
                                    selectedDate = it,
                                    selectedItemPosition = selectedPosition
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun collectRegulationWarningEvent() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                addEditStatusLogViewModel.regulationWarningEvent.collectLatest {
                    when (it) {
                        is RegulationWarningEvent.Default -> Timber.i("Default Warning Type")
                        is RegulationWarningEvent.ShowRegulationWarning -> showRegulationWarningDialog(it.warningMessage)
                        is RegulationWarningEvent.ShowUnmetRequirements -> showUnmeterRequirementsDialog(it.warningMessage)
                        is RegulationWarningEvent.ShowProposalEventDialog -> showMakeProposalDialog(it.fromDriverName, it.toDriverName)
                    }
                }
            }
        }
    }

    private fun collectExpandPosition() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                addEditStatusLogViewModel.expandPosition.collectLatest {
                    // Keeps the adapter's expandedPosition, which getExpandedViewHolder reads,
                    // equal to selectedPosition. The value emitted here replaces whatever
                    // expandStatusClicked set.
                    statusChangeEditableListAdapter.expandedPosition = it
                    selectedPosition = it
                }
            }
        }
    }

    private fun collectSaveButtonState() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                addEditStatusLogViewModel.saveButtonEnable.collectLatest {
                    // Acts only on the expanded row's save button; if no holder is bound at that
                    // position, the change is dropped.
                    setSaveButtonEnabled(it)
                }
            }
        }
    }

    internal fun handleErrorState(errorState: EditLogUIState.EditLogUIStateError) {
        // Each error puts its message on the matching field container of the expanded row and then
        // moves focus to that field. ResetErrorState clears all four containers.
        when(errorState) {
            is EditLogUIState.EditLogUIStateError.ResetErrorState -> resetErrors()
            is EditLogUIState.EditLogUIStateError.CoDriverCommentMandatoryError -> {
                showCoDriverCommentMandatoryError()
                focusCoDriverComment()
            }

            is EditLogUIState.EditLogUIStateError.InvalidTimeEditLogUIStateError -> {
                showInvalidTimeMessage()
                focusStartTime()
            }

            is EditLogUIState.EditLogUIStateError.LocationMandatoryError -> {
                // isEdit tells a change to an existing status apart from a newly added one and
                // picks the message for that case.
                if (errorState.isEdit)
                    showLocationMandatoryWhenEditingError()
                else
                    showLocationMandatoryWhenAddingError()

                focusLocation()
            }
            is EditLogUIState.EditLogUIStateError.CommentMandatoryError -> {
                if (errorState.isEdit)
                    showCommentMandatoryWhenEditingError()
                else
                    showCommentMandatoryWhenAddingError()

                focusComment()
            }
            is EditLogUIState.EditLogUIStateError.TimeOutOfRangeEditLogUIStateError -> {
                showTimeOutOfRangeMessage()
                focusStartTime()
            }
        }
    }

    internal fun showStatusChanges(editLogSuccessData: EditLogSuccessData) {
        // The rule flags, timezone and drivers are set before submitList, so rows bound from the
        // new list already see the current values.
        statusChangeEditableListAdapter.apply {
            driverTimezone = editLogSuccessData.driverTimezone
            isELD = editLogSuccessData.isELD
            hasPersonalUseRule = editLogSuccessData.hasPersonalUseRule
            hasYardMovesRule = editLogSuccessData.hasYardMovesRule
            hasUnregulatedDriving = editLogSuccessData.hasUnregulatedDriving
            hasCycleReset = editLogSuccessData.hasCycleReset
            isOilfieldRuleset = editLogSuccessData.oilfieldRuleSet
            hasMandatoryBreakRule = editLogSuccessData.hasMandatoryBreakRule
            hasOffDutySplits= editLogSuccessData.hasOffDutySplits
            availableDrivers = editLogSuccessData.availableDrivers
        }

        // Stored for updateCurrentSelectedItem; the adapter receives the same list.
        statusChangeList = editLogSuccessData.editableStatusChanges
        statusChangeEditableListAdapter.submitList(editLogSuccessData.editableStatusChanges)
    }

    override fun getTitle() = getString(R.string.edit_log_title)

    override fun showBack(): Boolean = true

    override fun expandStatusClicked(position: Int) {
        // Toggles the row: with 2 selected, clicking 2 gives -1 (POSITION_NONE), while clicking 4
        // gives 4. The view model is told as well, and its expandPosition emission then sets the
        // final value.
        selectedPosition = if (selectedPosition != position) position else POSITION_NONE
        addEditStatusLogViewModel.expandStatusClicked(position)
    }

    override fun addStatusClicked(
        updatedStatusChangeData: StatusChangeUIData,
        startTimeAllowedRange: Pair<DateTime, DateTime>,
        startTimeText: String,
        selectedDate: DateTime
    ) {
        // Checks of the new status are not done here; any problem returns as an
        // EditLogUIStateError on editLogUIState.
        addEditStatusLogViewModel.addNewStatus(
            newStatusChangeData = updatedStatusChangeData,
            startTimeAllowedRange = startTimeAllowedRange,
            startTimeText = startTimeText,
            selectedDate = selectedDate
        )
    }

    override fun updateStatusClicked(
        currentStatusChange: StatusChange,
        updatedStatusChangeData: StatusChangeUIData
    ) {
        // The view model gets both the stored StatusChange and the edited UI data, so it can
        // compare them.
        addEditStatusLogViewModel.updateStatusClicked(
            currentStatusChange = currentStatusChange,
            updatedStatusChangeUIData = updatedStatusChangeData,
        )
    }

    internal fun showRegulationWarningDialog(errorMessage: String) {
        // The dialog cannot be dismissed, so only Accept or Reject ends it, sending true or false
        // on confirmationChannel. trySend does not suspend, and its result is not checked.
        MaterialDialog.Builder(requireContext())
            .title(getString(R.string.word_warning))
            .content(errorMessage)
            .positiveText(R.string.accept)
            .negativeText(R.string.reject)
            .cancelable(false)
            .onPositive { _, _ ->
                addEditStatusLogViewModel.confirmationChannel.trySend(true)
            }
            .onNegative { _, _ ->
                addEditStatusLogViewModel.confirmationChannel.trySend(false)
            }
            .show()
    }

    internal fun showUnmeterRequirementsDialog(substatus: String) {
        Timber.i("Showing unmet requirements dialog")
        // The substatus is put into the message with String.format; as with the other dialogs,
        // only Continue or Cancel closes it.
        MaterialDialog.Builder(requireContext())
            .title(getString(R.string.substatus_error))
            .content(java.lang.String.format(getString(R.string.substatus_error_message), substatus))
            .positiveText(R.string.word_continue)
            .negativeText(R.string.word_cancel)
            .cancelable(false)
            .onPositive { _, _ ->
                addEditStatusLogViewModel.confirmationChannel.trySend(true)
            }
            .onNegative { _, _ ->
                addEditStatusLogViewModel.confirmationChannel.trySend(false)
            }
            .show()
    }

    internal fun showMakeProposalDialog(fromDriverName: String, toDriverName: String) {
        // The two driver names fill the format arguments of make_proposal_message in that order:
        // the giver first, then the receiver.
        MaterialDialog.Builder(requireContext())
            .title(getString(R.string.make_proposal_title))
            .content(
                resources.getString(
                    R.string.make_proposal_message,
                    fromDriverName, toDriverName
                )
            )
            .positiveText(R.string.accept)
            .negativeText(R.string.reject)
            .cancelable(false)
            .onPositive { _, _ ->
                addEditStatusLogViewModel.confirmationChannel.trySend(true)
            }
            .onNegative { _, _ ->
                addEditStatusLogViewModel.confirmationChannel.trySend(false)
            }
            .show()
    }

    private fun resetErrors() {
        // Each line looks up the expanded holder again; a null holder or container leaves that
        // field unchanged.
        getExpandedViewHolder()?.commentContainer?.error = null
        getExpandedViewHolder()?.locationContainer?.error = null
        getExpandedViewHolder()?.coDriverCommentContainer?.error = null
        getExpandedViewHolder()?.timeErrorContainer?.error = null
    }

    private fun showInvalidTimeMessage() {
        getExpandedViewHolder()?.timeErrorContainer?.error =
            getString(R.string.selected_time_invalid_error)
    }

    private fun showTimeOutOfRangeMessage() {
        getExpandedViewHolder()?.timeErrorContainer?.error = getString(
            R.string.selected_time_out_of_range_error
        )
    }

    private fun showCommentMandatoryWhenAddingError() {
        getExpandedViewHolder()?.commentContainer?.error = getString(
            R.string.mandatory_comment_when_adding_error
        )
    }

    private fun showCommentMandatoryWhenEditingError() {
        getExpandedViewHolder()?.commentContainer?.error = getString(
            R.string.mandatory_comment_when_editing_error
        )
    }

    private fun showLocationMandatoryWhenAddingError() {
        getExpandedViewHolder()?.locationContainer?.error = getString(
            R.string.mandatory_location_length_error
        )
    }

    private fun showLocationMandatoryWhenEditingError() {
        getExpandedViewHolder()?.locationContainer?.error = getString(
            R.string.mandatory_location_length_error
        )
    }

    private fun showCoDriverCommentMandatoryError() {
        getExpandedViewHolder()?.coDriverCommentContainer?.error =
            getString(R.string.remark_empty_error)
    }

    private fun focusCoDriverComment() {
        getExpandedViewHolder()?.coDriverComment?.requestFocus()
    }

    private fun focusComment() {
        getExpandedViewHolder()?.comment?.requestFocus()
    }

    private fun focusLocation() {
        getExpandedViewHolder()?.location?.requestFocus()
    }

    private fun focusStartTime() {
        // Invalid-time and out-of-range errors both put focus on the hours field of the expanded
        // row.
        getExpandedViewHolder()?.hours?.requestFocus()
    }

    internal fun setSaveButtonEnabled(isEnabled: Boolean) {
        getExpandedViewHolder()?.saveButton?.apply {
            this.isEnabled = isEnabled
        }
    }

    private fun getExpandedViewHolder(): StatusChangeEditableListAdapter.BaseViewHolder? {
        // findViewHolderForAdapterPosition returns null when no holder is bound at the index,
        // which includes POSITION_NONE. Casting that null to the non-null type throws
        // NullPointerException, which is caught here and turned into a null result.
        return try {
            binding.editLogList.findViewHolderForAdapterPosition(
                statusChangeEditableListAdapter.expandedPosition
            ) as StatusChangeEditableListAdapter.BaseViewHolder
        } catch (ex: NullPointerException) {
            // No view holder is bound at the expanded position
            Timber.i("Could not find expanded view holder at index %s", statusChangeEditableListAdapter.expandedPosition)
            null
        }
    }

    internal fun updateCurrentSelectedItem() {
        // Hands the latest list and the expanded index to the activity-scoped view model;
        // POSITION_NONE is passed on unchanged when no row is open.
        sharedViewModel.setStatusChangeListOfDay(
            statusChangeList, selectedPosition
        )
    }

    companion object {
        /**
         * Argument key whose value must be a Serializable DateTime for the list to be built.
         */
        const val DATE_KEY = "DATE_KEY"
        /**
         * Marks that no row is expanded.
         */
        const val POSITION_NONE = -1
    }
}
