/*
 * Runs the alerts screen, which has a horizontal strip of page tabs and a vertical list of the
 * alerts on the selected page, both fed by AlertContentViewModel LiveData. onViewCreated starts
 * alert observation, asks the view model to refresh, and builds both lists. It then observes the
 * current page's items and the selection count, and subscribes to one-shot events that open
 * dialogs. Dialog buttons, bottom buttons and row buttons all call back into the view model, so
 * this fragment holds almost no alert state of its own. Swipe-to-delete is active only while the
 * warning page is shown. The host activity's app bar alert notification and navigation are hidden
 * while the view exists and restored in onDestroyView.
 */
package com.briratro.redbull.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.briratro.redbull.R
import com.briratro.redbull.databinding.FragmentAlertBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.eventbus.ProposalErrorEvent
import com.briratro.redbull.eventbus.StatusConflictEvent
import com.briratro.redbull.eventbus.UnidentifiedMileAcceptSentEvent
import com.briratro.redbull.eventbus.UnidentifiedMileRejectSentEvent
import com.briratro.redbull.eventbus.UnidentifiedMilesErrorEvent
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.status.usecase.editing.StatusConflictErrorMessageUseCase
import com.briratro.redbull.ui.activities.NavigationActivity
import com.briratro.redbull.ui.adapters.alerts.AlertContentAdapter
import com.briratro.redbull.ui.adapters.alerts.AlertPageType
import com.briratro.redbull.ui.adapters.alerts.AlertSpacerItemAdapter
import com.briratro.redbull.ui.adapters.alerts.AlertTopItemAdapter
import com.briratro.redbull.ui.dialogs.CertificationDialog
import com.briratro.redbull.ui.extensions.smoothScrollHorizonByItem
import com.briratro.redbull.ui.listeners.AlertItemActionListener
import com.briratro.redbull.ui.models.AlertItemUiModel
import com.briratro.redbull.ui.models.AlertState
import com.briratro.redbull.viewmodel.AlertContentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Injected, scoped to the navigation activity component, and also a Hilt entry point, so the view
 * model and dependencies are provided by Hilt.
 */
@NavigationActivityScoped
@AndroidEntryPoint
class AlertFragment @Inject constructor() : Hilt_AlertFragment(), ITitledFragment {
    /**
     * Set in onCreateView and set back to null only in onDestroy, so the binding outlives a
     * destroyed view until the fragment itself is destroyed.
     */
    private var _binding: FragmentAlertBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!
    private lateinit var alertTopItemAdapter: AlertTopItemAdapter
    private lateinit var alertContentAdapter: AlertContentAdapter
    private val viewModel: AlertContentViewModel by viewModels()
    /**
     * Holds the most recent list emitted for the current page; the bottom accept and reject
     * buttons send the whole list, and it stays empty until the first emission.
     */
    private var alertItemUiModels: List<AlertItemUiModel> = mutableListOf()

    /**
     * Created once on first use, then attached to or detached from the content list as the page
     * changes.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy {
        // Deletes a swiped row only when the warning page is current and the row's view tag is an
        // AlertItemUiModel; otherwise the swipe does nothing.
        val callback = AlertWarningSwipeLeftCallback { viewHolder, direction ->
            if (viewModel.isWarningPage) {
                (viewHolder.itemView.tag as? AlertItemUiModel)?.let { alertItemUiModel ->
                    viewModel.delete(alertItemUiModel = alertItemUiModel)
                }
            }
        }
        ItemTouchHelper(
            callback
        )
    }

    /**
     * Null when the host is some other activity, in which case every show/hide call through it is
     * skipped.
     */
    private val navigationActivity: NavigationActivity?
        get() = activity as? NavigationActivity

    /**
     * Keeps a builder, not a built dialog; being lazy, requireContext runs on first access, which
     * needs the fragment attached.
     */
    private val acceptOrRejectFailedErrorDialog by lazy {
        MaterialDialog.Builder(requireContext())
            .title(R.string.an_error_occurred_title)
            .content(R.string.could_not_complete_this_action_description)
            .positiveText(R.string.try_again)
            .negativeText(R.string.close)
            .cancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hides and observeAlert here are undone in onDestroyView by the matching show calls
        // and removeObserveAlert.
        navigationActivity?.hideAppBarAlertNotification(this)
        navigationActivity?.hideNavigation()
        viewModel.observeAlert()

        binding.viewModel = viewModel
        // Lets data-binding expressions on viewModel update for as long as the view lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.updateAlerts()
        setUpTopItemView()
        setUpAlertContentRecyclerAdapter()
        // Registered after setUpAlertContentRecyclerAdapter because the callback uses the lateinit
        // alertContentAdapter.
        viewModel.currentPageAlertUIs.observe(viewLifecycleOwner) {
            // Swipe support is set for the new page before the adapter receives its items.
            updateEnableOrDisableSwipe()
            alertItemUiModels = it
            alertContentAdapter.updateItems(it)
        }

        viewModel.eventSelectedCounter.observe(viewLifecycleOwner) {
            // A count of 0 shows the select prompt; a count of 3, for example, picks the plural
            // for quantity 3 and formats 3 into it. A null emission would throw at it!!.
            if (it != ZERO_COUNTER) {
                binding.alertNumberItemTextView.text =
                    resources.getQuantityString(R.plurals.alert_n_selected, it!!, it)
            } else {
                binding.alertNumberItemTextView.text = getString(R.string.select_alerts)
            }
        }

        observerAlertEventsData()

        binding.bottomAlertAcceptButton.setOnClickListener {
            // The loading state is handled right after the accept request, and the reject button
            // does the same.
            viewModel.accept(alertItemUiModels)
            viewModel.handleAcceptRejectLoadingState()
        }

        binding.bottomAlertRejectButton.setOnClickListener {
            viewModel.reject(alertItemUiModels)
            viewModel.handleAcceptRejectLoadingState()
        }
    }

    /**
     * Each observer below, except changedStateAlert, reads its event through contentIfNotHandled
     * and acts only when that returns non-null.
     */
    private fun observerAlertEventsData() {
        observerStatusConflictEvent()
        observerUnidentifiedMileAcceptSentFailedEvent()
        observerUnidentifiedMileRejectSentFailedEvent()
        observerUnidentifiedMileErrorEvent()
        observerProposalErrorEvent()
        observerShowOutstandingProposalsEvent()
        observerShowCertifyDayEvent()
        observerChangedStateAlert()
        observerClearAllAlerts()
    }

    private fun observerChangedStateAlert() {
        // Applies one item's new state to the adapter, without replacing the whole list.
        viewModel.changedStateAlert.observe(viewLifecycleOwner) { alertItemUiModel ->
            alertContentAdapter.updateState(alertItemUiModel)
        }
    }

    private fun observerShowCertifyDayEvent() {
        viewModel.showCertifyDayEventLiveData.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { alertItemUiModel ->
                showCertifyDayDialog(alertItemUiModel)
            }
        }
    }

    private fun observerShowOutstandingProposalsEvent() {
        // Only a true value opens the dialog; false is ignored.
        viewModel.isShowOutstandingProposalsEventLiveData.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                if (it) {
                    showOutstandingProposalsDialog()
                }
            }
        }
    }

    private fun observerProposalErrorEvent() {
        viewModel.proposalErrorEventLiveData.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { errorEvent ->
                showProposalErrorDialog(errorEvent)
            }
        }
    }

    private fun observerUnidentifiedMileRejectSentFailedEvent() {
        // A failed reject opens no dialog; the matching item, found by refId, is marked
        // REJECT_FAILED instead.
        viewModel.unidentifiedMileRejectSentFailedEventLiveData.observe(
            viewLifecycleOwner
        ) { event ->
            event.contentIfNotHandled?.let { unidentifiedMileRejectSentFailedEvent ->
                viewModel.handleRejectFailed(
                    unidentifiedMileRejectSentFailedEvent.refId, AlertState.REJECT_FAILED
                )
            }
        }
    }

    private fun observerUnidentifiedMileAcceptSentFailedEvent() {
        // Same as the reject case, but the item is marked ACCEPT_FAILED.
        viewModel.unidentifiedMileAcceptSentFailedEventLiveData.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { unidentifiedMileAcceptSentFailedEvent ->
                viewModel.handleAcceptFailed(
                    unidentifiedMileAcceptSentFailedEvent.refId, AlertState.ACCEPT_FAILED
                )
            }
        }
    }

    private fun observerUnidentifiedMileErrorEvent() {
        viewModel.unidentifiedMilesErrorEventLiveData.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { unidentifiedMilesErrorEvent ->
                showUnidentifiedMilesErrorDialog(
                    unidentifiedMilesErrorEvent
                )
            }
        }
    }

    private fun observerStatusConflictEvent() {
        // Terminal conflicts get an OK-only dialog. Non-terminal ones get accept/reject, and the
        // event is passed along so the choice can be routed by alert type and refId.
        viewModel.statusConflictEventLiveData.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { statusConflictEvent ->
                val parameters = viewModel.getStatusConflictMessageParameters(statusConflictEvent)
                if (statusConflictEvent.isTerminalConflict) {
                    showTerminalStatusConflictConfirmationDialog(parameters)
                } else {
                    showNonTerminalStatusConflictConfirmationDialog(
                        parameters, statusConflictEvent
                    )
                }
            }
        }
    }

    private fun observerClearAllAlerts() {
        viewModel.showClearAllDialog.observe(viewLifecycleOwner) {
            // The event's content is ignored; any unhandled event opens the clear-all
            // confirmation.
            it.contentIfNotHandled?.let {
                clearAllWarningAlerts()
            }
        }
    }

    /**
     * The binding is not cleared here; that happens in onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        navigationActivity?.showAppBarAlertNotification()
        navigationActivity?.showNavigation()
        viewModel.removeObserveAlert()
    }

    private fun setUpTopItemView() {
        alertTopItemAdapter =
            AlertTopItemAdapter { view, alertPageType ->
                onListAlertItemClick(view, alertPageType)
            }

        val alertTopItemRecyclerView = binding.alertTopItemRecyclerView
        // Spacers before and after the tab adapter shift positions by one: the tab for ordinal n
        // sits at adapter position n + 1.
        val concatAdapter = ConcatAdapter(
            AlertSpacerItemAdapter(),
            alertTopItemAdapter,
            AlertSpacerItemAdapter()
        )
        alertTopItemRecyclerView.adapter = concatAdapter
        alertTopItemRecyclerView.setHasFixedSize(true)
        alertTopItemRecyclerView.itemAnimator = null // disable or remove item animator

        // Comes from updateInputPageType's bundle; missing arguments default to WARNINGS.
        val alertPageType: AlertPageType = arguments?.getParcelable(PAGE_TYPE_ARGUMENT)
            ?: AlertPageType.WARNINGS

        alertTopItemAdapter.userDidChange(
            index = alertPageType.ordinal
        )
        // Posted so the list is laid out before scrolling. After login it jumps straight to
        // ordinal + 1 (WARNINGS, ordinal 0, lands at position 1 after the leading spacer).
        // Otherwise it smooth-scrolls.
        binding.alertTopItemRecyclerView.post {
            if (viewModel.isFromLoginScreen()) {
                val layoutManager = binding.alertTopItemRecyclerView.layoutManager
                layoutManager?.scrollToPosition(alertPageType.ordinal + 1)
            } else {
                scrollFilterToPage(alertPageType = alertPageType)
            }
        }
        viewModel.listAlertHeaderInfo.observe(viewLifecycleOwner) {
            alertTopItemAdapter.updateListAlertTopInfo(it)
        }
    }

    /**
     * Tab tap handler: fills the empty-state title and message for the chosen page, switches the
     * view model's page, then scrolls the strip to the tapped tab.
     */
    private fun onListAlertItemClick(itemView: View?, alertPageType: AlertPageType) {
        binding.noItemsTitleTextView.text = this.formatNoItemsTitle(alertPageType)
        binding.noItemsMessageTextView.setText(alertPageType.noItemsMessageId)

        viewModel.updateCurrentPage(alertPageType)
        scrollFilterToPage(itemView, alertPageType)
    }

    /**
     * view is null when called from setup, so the extension gets only the page ordinal as tag plus
     * the total number of page types.
     */
    private fun scrollFilterToPage(
        view: View? = null,
        alertPageType: AlertPageType
    ) {
        binding.alertTopItemRecyclerView.smoothScrollHorizonByItem(
            itemView = view,
            tag = alertPageType.ordinal,
            size = AlertPageType.values().size
        )
    }

    /**
     * Passing null detaches the helper. Re-attaching to the same RecyclerView is ignored by
     * ItemTouchHelper, so repeated emissions on the warning page do no harm.
     */
    private fun updateEnableOrDisableSwipe() {
        if (viewModel.isWarningPage) {
            itemTouchHelper.attachToRecyclerView(binding.alertContentRecyclerView)
        } else {
            itemTouchHelper.attachToRecyclerView(null)
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    private fun setUpAlertContentRecyclerAdapter() {
        // Row accept and reject taps forward the row position and model, then update the loading
        // state; checkbox changes only update the selection.
        alertContentAdapter = AlertContentAdapter(object :
            AlertItemActionListener {
            override fun onPositiveItemClick(position: Int, alertItemUiModel: AlertItemUiModel) {
                viewModel.handlePositiveItemBehaviour(position, alertItemUiModel)
                viewModel.handleAcceptRejectLoadingState()
            }

            override fun onNegativeItemClick(position: Int, alertItemUiModel: AlertItemUiModel) {
                viewModel.handleNegativeItemBehaviour(position, alertItemUiModel)
                viewModel.handleAcceptRejectLoadingState()
            }

            override fun onCheckedChange(position: Int, isChecked: Boolean) {
                viewModel.handleCheckedChangeItemBehaviour(position, isChecked)
            }
        })
        binding.alertContentRecyclerView.adapter = alertContentAdapter
        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        binding.alertContentRecyclerView.addItemDecoration(dividerItemDecoration)
        // Attached unconditionally here; the first currentPageAlertUIs emission detaches it if the
        // page is not the warning page.
        itemTouchHelper.attachToRecyclerView(binding.alertContentRecyclerView)
    }

    private fun showUnidentifiedMilesErrorDialog(
        unidentifiedMilesErrorEvent: UnidentifiedMilesErrorEvent
    ) {
        // refId ties the user's choice back to the failing unidentified-miles alert.
        val refId = unidentifiedMilesErrorEvent.refId
        val errorMessage = unidentifiedMilesErrorEvent.errorMessage
        // Not cancelable, so the dialog closes only through accept or reject, each passing refId
        // to the view model.
        MaterialDialog.Builder(requireContext())
            .title(getString(R.string.word_warning))
            .positiveText(getString(R.string.accept))
            .content(errorMessage)
            .cancelable(false)
            .negativeText(getString(R.string.reject))
            .onNegative { _, _ -> viewModel.rejectUnidentifiedMilesError(refId) }
            .onPositive { _, _ -> viewModel.acceptUnidentifiedMilesError(refId) }
            .build()
            .show()
    }

    private fun showProposalErrorDialog(proposalErrorEvent: ProposalErrorEvent) {
        val proposalId = proposalErrorEvent.proposalId
        // Both buttons dismiss the dialog explicitly before passing proposalId to the view model.
        MaterialDialog.Builder(requireContext())
            .title(getString(R.string.word_warning))
            .positiveText(getString(R.string.accept))
            .content(proposalErrorEvent.errorMessage)
            .cancelable(false)
            .negativeText(getString(R.string.reject))
            .onNegative { dialog, _ ->
                dialog.dismiss()
                viewModel.rejectProposalError(proposalId)
            }
            .onPositive { dialog, _ ->
                dialog.dismiss()
                viewModel.acceptProposalError(proposalId)
            }
            .build()
            .show()
    }

    private fun showTerminalStatusConflictConfirmationDialog(parameters: StatusConflictErrorMessageUseCase.ErrorMessageParameters) {
        // Informational only: OK just logs and changes nothing.
        MaterialDialog.Builder(requireContext())
            .title(parameters.title)
            .content(parameters.message)
            .positiveText(getString(R.string.word_ok))
            .cancelable(false)
            .onPositive { _, _ -> Timber.i("The user dismissed the terminal conflict dialog") }
            .build()
            .show()
    }

    private fun showNonTerminalStatusConflictConfirmationDialog(
        parameters: StatusConflictErrorMessageUseCase.ErrorMessageParameters,
        statusConflictEvent: StatusConflictEvent
    ) {
        MaterialDialog.Builder(requireContext())
            .title(parameters.title)
            .positiveText(getString(R.string.accept))
            .content(parameters.message)
            .cancelable(false)
            .negativeText(getString(R.string.reject))
            .onPositive { _, _ ->
                Timber.i("the user has decided to continue with the proposal despite this warning so evaluate regs")
                // Any alert type other than PROPOSAL is treated as unidentified miles, on accept
                // and on reject alike.
                if (statusConflictEvent.alertType == AlertType.PROPOSAL) {
                    viewModel.evaluateRegulationsForProposal(statusConflictEvent.refId)
                } else {
                    viewModel.evaluateRegulationsForUnidentifiedMiles(statusConflictEvent.refId)
                }
            }
            .onNegative { _, _ ->
                Timber.i("the user has decided not to continue with the proposal due to this warning")
                if (statusConflictEvent.alertType == AlertType.PROPOSAL) {
                    viewModel.rejectProposal(statusConflictEvent.refId)
                } else {
                    viewModel.rejectUnidentifiedMiles(statusConflictEvent.refId)
                }
            }
            .build()
            .show()
    }

    private fun showOutstandingProposalsDialog() {
        // Cancelable and purely informational; there are no button callbacks.
        MaterialDialog.Builder(requireContext())
            .title(getString(R.string.outstanding_proposals_title))
            .positiveText(getString(R.string.word_ok))
            .content(getString(R.string.outstanding_proposals_message))
            .cancelable(true)
            .build()
            .show()
    }

    private fun showCertifyDayDialog(alertItemUiModel: AlertItemUiModel) {
        // The dialog receives the alert's timestamp and title. Its callback passes the chosen day
        // and entered text to certifyDay.
        val dialog: CertificationDialog =
            CertificationDialog.newInstance(
                alertItemUiModel.timestamp, alertItemUiModel.alertTitle
            )
            { day, text -> viewModel.certifyDay(day, text) }
        // Shown with the child fragment manager, so it is tied to this fragment, and tagged with
        // the class's simple name.
        dialog.show(childFragmentManager, AlertFragment::class.simpleName)
    }

    private fun formatNoItemsTitle(alertPageType: AlertPageType): String {
        // Inserts the page's own title string into the shared no_items format.
        return getString(R.string.no_items, getString(alertPageType.noItemsTitleId))
    }

    /**
     * Confirming deletes all alerts through the view model; go back and cancel only close the
     * dialog.
     */
    private fun clearAllWarningAlerts() {
        MaterialDialog.Builder(requireContext())
            .positiveText(R.string.dialog_action_confirm)
            .content(R.string.clear_all_alerts_content)
            .cancelable(true)
            .negativeText(R.string.dialog_action_go_back)
            .onPositive { _, _ -> viewModel.deleteAllAlerts() }
            .build()
            .show()
    }

    /**
     * Replaces the whole arguments bundle, which setUpTopItemView reads, so the new page applies
     * on the next view creation. Fragment rejects new arguments once its state has been saved.
     */
    fun updateInputPageType(pageType: AlertPageType) {
        arguments = Bundle().apply {
            putParcelable(PAGE_TYPE_ARGUMENT, pageType)
        }
    }

    companion object {
        /**
         * Selection count at which the counter label shows the select prompt instead of a plural.
         */
        private const val ZERO_COUNTER = 0
        private const val PAGE_TYPE_ARGUMENT = "page_type_argument"
    }

    /**
     * No title is given; the back control is shown.
     */
    override fun getTitle(): String? {
        return null
    }

    override fun showBack(): Boolean {
        return true
    }
}
