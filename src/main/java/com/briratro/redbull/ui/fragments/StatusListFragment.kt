/*
 * Shows the selected driver's log as either a list of status changes or a list of events,
 * depending on which state the StatusListViewModel emits. onViewCreated builds both adapters from
 * the selected driver's timezone and rule country. It then starts four collectors tied to the view
 * lifecycle: UI state, expanded event row, expanded status row and edit-screen navigation. Both
 * adapters share the one RecyclerView statusLogList, and each show method swaps which adapter it
 * holds and toggles the edit button, list and empty view. Edit-screen requests go to the hosting
 * activity through NavigationActivityController.
 */
package com.briratro.redbull.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.briratro.redbull.R
import com.briratro.redbull.databinding.FragmentStatusListBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.events.mileage.MileageManager
import com.briratro.redbull.model.DriverTimezone
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.ui.adapters.EventListAdapter
import com.briratro.redbull.ui.adapters.StatusChangeListAdapter
import com.briratro.redbull.ui.extensions.gone
import com.briratro.redbull.ui.extensions.show
import com.briratro.redbull.ui.listeners.NavigationActivityController
import com.briratro.redbull.ui.usecase.DriversAvatarUseCase
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.briratro.redbull.utilities.EventUIUtils
import com.briratro.redbull.utilities.HosDataPersistence
import com.briratro.redbull.utilities.UiUtilsWrapper
import com.briratro.redbull.viewmodel.StatusListUiState
import com.briratro.redbull.viewmodel.StatusListUiState.EventsLoaded
import com.briratro.redbull.viewmodel.StatusListUiState.StatusChangesLoaded
import com.briratro.redbull.viewmodel.StatusListViewModel
import com.telmera.eld.regulation.model.RuleTypes
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import org.joda.time.DateTime

@NavigationActivityScoped
@AndroidEntryPoint(UserFragment::class)
class StatusListFragment : Hilt_StatusListFragment() {

    @Inject
    lateinit var hosDataPersistence: HosDataPersistence

    @Inject
    lateinit var driversAvatarUseCase: DriversAvatarUseCase

    @Inject
    lateinit var eventUIUtils: EventUIUtils

    @Inject
    lateinit var logbookPreferences: LogbookPreferences

    @Inject
    lateinit var mileageManager: MileageManager

    @Inject
    lateinit var coroutineContextProvider: CoroutineContextProvider

    @Inject
    lateinit var uiUtilsWrapper: UiUtilsWrapper

    /**
     * Scoped to the fragment rather than its view, so the view model and its state outlive
     * onDestroyView while _binding does not.
     */
    private val viewModel: StatusListViewModel by viewModels()

    /**
     * Throws if read before onCreateView or after onDestroyView; the collectors only reach it
     * through launchWhenStarted on viewLifecycleOwner, which keeps them inside that window.
     */
    private val binding get() = _binding!!

    /**
     * Cast on first use, not on attach, so a host activity that does not implement
     * NavigationActivityController fails only when navigation is first requested.
     */
    private val navigationActivityController by lazy {
        requireActivity() as NavigationActivityController
    }

    private var _binding: FragmentStatusListBinding? = null

    private lateinit var statusChangeListAdapter: StatusChangeListAdapter

    private lateinit var eventListAdapter: EventListAdapter

    /**
     * Assigned in onViewCreated and handed to both adapters, so a timezone change reaches them
     * only when the view is recreated.
     */
    private lateinit var driverTimezone: DriverTimezone
    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this screen asks the view model to start again,
        // not only on first creation.
        viewModel.start()
    }

    override fun getStackLevel(): Int {
        return FIRST_LEVEL
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStatusListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        driverTimezone = activeDrivers.getSelectedDriverTimezone()
        statusChangeListAdapter = StatusChangeListAdapter(driverTimezone.timezoneName,
            { viewModel.statusChangeClicked(it) },
            uiUtilsWrapper)
        // False when there is no selected driver or no regulation, because the null-safe chain
        // then compares null with USA.
        val usa = activeDrivers.selectedDriver?.driverRegulation?.ruleCountry == RuleTypes.RuleCountry.USA
        eventListAdapter = EventListAdapter(eventUIUtils, driverTimezone, usa)
        binding.editLogButton.setOnClickListener {
            viewModel.editLogButtonClicked()
        }

        // The four collectors all need the adapters built above; launchWhenStarted holds each one
        // until the view lifecycle reaches STARTED.
        statusListUiState()
        expandedPosition()
        expandedStatusPosition()
        navigateToEditScreen()
    }

    private fun navigateToEditScreen() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels an unfinished navigation call if a newer date arrives first.
            viewModel.navigateToEditScreen.collectLatest {
                navigateToEditLogScreen(it)
            }
        }
    }

    private fun statusListUiState() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collectLatest {
                // For example, an empty EventsLoaded shows the empty view with the edit button
                // hidden, while an empty StatusChangesLoaded shows the empty view with the
                // add-status label, so a first status can still be created.
                when (it) {
                    StatusListUiState.Loading -> {
                        showLoading()
                    }
                    StatusListUiState.Default -> {
                        hideLoading()
                    }
                    is EventsLoaded -> {
                        hideLoading()
                        if (it.event.isNotEmpty()) {
                            setEvents(it.event)
                            showEvents()
                            hideAddEditStatusButton()
                            // Leaves only this emission's lambda, skipping the empty-view branch;
                            // collection of later states goes on.
                            return@collectLatest
                        }
                        showEmptyView()
                        hideAddEditStatusButton()
                    }
                    is StatusChangesLoaded -> {
                        hideLoading()
                        // Status changes keep the edit button visible with the add/edit label,
                        // while event lists hide it entirely.
                        if (it.statusChanges.isNotEmpty()) {
                            setStatusChanges(it.statusChanges)
                            showStatusChanges()
                            showAddEditStatusButton()
                            return@collectLatest
                        }
                        showEmptyView()
                        showAddStatusButton()
                    }
                }
            }
        }
    }

    private fun expandedPosition() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.expandedPosition.collectLatest {
                setExpandedEventPosition(it)
            }
        }
    }

    private fun expandedStatusPosition() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.expandedStatusPosition.collectLatest {
                setExpandedStatusPosition(it)
            }
        }
    }

    internal fun setExpandedStatusPosition(positionParameter: Int) {
        // The status adapter takes the expanded row as a property, while the event adapter below
        // takes it through a setter method.
        statusChangeListAdapter.expandedPosition = positionParameter
    }

    internal fun setExpandedEventPosition(positionParameter: Int) {
        eventListAdapter.setExpandedPosition(positionParameter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the old view hierarchy; any later read of binding throws
        // until onCreateView runs again.
        _binding = null
    }

    internal fun setEvents(events: List<Event>) {
        eventListAdapter.setEventsList(events)
    }

    internal fun setStatusChanges(statusChanges: List<StatusChange>) {
        statusChangeListAdapter.submitList(statusChanges)
    }

    internal fun showStatusChanges() {
        with(binding) {
            // Blocking descendant focus while visibility and adapter change keeps any child from
            // taking focus mid-swap; the last line restores normal focus order.
            statusListParent.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            statusLogList.adapter = statusChangeListAdapter
            // The event header's container is hidden in both list modes.
            eventListHeader.parent.gone()
            // The button's label is set separately by showAddEditStatusButton or
            // showAddStatusButton in the state collector.
            editLogButton.show()
            statusLogList.show()
            statusListEmpty.gone()
            statusListParent.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        }
    }

    internal fun showEvents() {
        with(binding) {
            statusListParent.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            statusLogList.adapter = eventListAdapter
            eventListHeader.parent.gone()
            // Events are view-only here; the edit button is hidden again even though the state
            // collector also hides it.
            editLogButton.gone()
            statusLogList.show()
            statusListEmpty.gone()
            statusListParent.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        }
    }

    internal fun showEmptyView() {
        with(binding) {
            statusListParent.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            // Unlike showEvents and showStatusChanges, this does not set an adapter or touch the
            // header; it only hides the list and makes the empty view visible.
            statusLogList.gone()
            statusListEmpty.show()
            statusListParent.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        }
    }

    internal fun showLoading() {
        with(binding) {
            statusListParent.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            // Loading only adds the progress bar; the list and empty view keep whatever visibility
            // the previous state left.
            pbLoading.visibility = View.VISIBLE
            statusListParent.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        }
    }

    internal fun hideLoading() {
        with(binding) {
            statusListParent.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            pbLoading.gone()
            statusListParent.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        }
    }

    internal fun navigateToEditLogScreen(selectedDate: DateTime) {
        // Uses the lazily cast controller, so the first call here is where a wrong host activity
        // would fail.
        navigationActivityController.navigateToEditLogFragment(selectedDate)
    }

    internal fun showAddEditStatusButton() {
        binding.editLogButton.visibility = View.VISIBLE
        // Same visible button as showAddStatusButton; only the label differs, chosen by whether
        // any status changes were loaded.
        binding.editLogButton.text = getString(R.string.add_edit_status_label)
    }

    internal fun showAddStatusButton() {
        binding.editLogButton.show()
        binding.editLogButton.text = getString(R.string.add_status_label)
    }

    internal fun hideAddEditStatusButton() {
        binding.editLogButton.gone()
    }

    companion object {
        @JvmStatic
        fun newInstance(): StatusListFragment {
            return StatusListFragment()
        }
    }
}
