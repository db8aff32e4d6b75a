/*
 * Runs a modal dialog that collects a transfer choice and a comment, sends a report through
 * SendReportUseCase, and then hands off to a success, failure or download dialog. Submitting
 * stores the request and the report in ReportStateManager, so a recreated dialog can resume a send
 * that is still pending. If events are still unsynced, the send waits for a
 * CompletedSyncEventEvent from the event bus, which is registered only between resume and pause. A
 * 30-second timer shows the sync failure dialog instead if that event does not arrive.
 */
package com.briratro.redbull.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.briratro.redbull.R
import com.briratro.redbull.databinding.SendReportDialogFragmentBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.eventbus.CompletedSyncEventEvent
import com.briratro.redbull.events.usecase.SendReportUseCase
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.events.SendEldReportObject
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.services.ServiceManager
import com.briratro.redbull.ui.models.ReportData
import com.briratro.redbull.utilities.UIUtils
import com.telmera.eld.data.source.SynchronizableDataDataSource
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@NavigationActivityScoped
@AndroidEntryPoint
class SendReportDialog : Hilt_SendReportDialog() {
    private lateinit var binding : SendReportDialogFragmentBinding
    /**
     * Read once, on first access, from the arguments that newInstance sets. When no argument is
     * given this is null, and the cancel button then opens no download dialog.
     */
    private val reportData: ReportData? by lazy {
        arguments?.getParcelable("REPORT_DATA_KEY")
    }
    @Inject lateinit var sendReportUseCase: SendReportUseCase
    @Inject lateinit var eventBus: EventBus

    @Inject lateinit var eventSyncDataSource: SynchronizableDataDataSource<Event>
    @Inject lateinit var reportStateManager: ReportStateManager
    @Inject lateinit var logbookPreferences: LogbookPreferences

    private var sendReportSubscription: Disposable? = null
    /**
     * Created on first use and reused for later shows. It receives the same state manager, so it
     * works on the pending report.
     */
    private val syncEventsFailureDialog: SyncEventsFailedDialog by lazy {
        SyncEventsFailedDialog().apply {
            this.reportStateManager = this@SendReportDialog.reportStateManager
        }
    }
    @Inject lateinit var serviceManager: ServiceManager
    private var showSyncEventsDialogJob: Job? = null

    /**
     * Disposing and cancelling here drops any send result or timeout that arrives after the dialog
     * stops, while the pending request stays in the state manager.
     */
    override fun onStop() {
        super.onStop()
        sendReportSubscription?.dispose()
        showSyncEventsDialogJob?.cancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val layoutInflater = LayoutInflater.from(context)
        binding = SendReportDialogFragmentBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        // Back presses and outside taps do not close the dialog; only the buttons and the result
        // paths do.
        isCancelable = false


        binding.secondaryOptionDate.text = reportData?.emailString

        binding.cancel.setOnClickListener {
            reportData?.let { report -> DownloadReportDialog.newInstance(report).show(parentFragmentManager, "DOWNLOAD_DIALOG_TAG") }
            dialog.dismiss()
        }
        binding.submit.setOnClickListener {
            UIUtils.hideSoftKeyboard(activity)

            submit()
        }
        binding.close.setOnClickListener { dialog.dismiss() }

        binding.moreOptionsButton.setOnClickListener { toggleOptionsVisibility() }

        // Choosing web transfer hides the email option again.
        binding.radioWebTransfer.setOnCheckedChangeListener { _, checked ->
            if (checked) collapseOptions()
        }

        // A dialog rebuilt while a send is still pending picks up where it left off instead of
        // waiting for another submit.
        if (reportStateManager.isSendingReport())
            processBeforeSendingReport()

        return dialog
    }

    private fun submit() {
        if (isCommentInvalid())
            binding.comment.error = getString(R.string.fmcsa_comment_limit_error, 4, 60)
        else {
            buildEldReportObject()
            processBeforeSendingReport()
        }
    }

    private fun processBeforeSendingReport() {
        binding.progressView.visibility = View.VISIBLE

        reportStateManager.reportData = reportData

        // With no unsynced events the report goes out at once. Otherwise events are uploaded
        // first, and the result arrives in onEventMainThread.
        if (eventSyncDataSource.getUnsyncedItemCount().toInt() == 0)
            sendReport()
        else {
            // Show the failure dialog if the sync result does not arrive within 30 seconds
            showSyncEventsDialogJob = lifecycleScope.launch {
                delay(30000L)
                showSyncEventsFailedDialog()
            }
            serviceManager.startEventUploadDelegator()
        }
    }

    private fun buildEldReportObject() {
        // 1 = e-mail transfer, 2 = web transfer
        val transfer = if(binding.radioEmail.isChecked) 1 else 2
        val comment: String = binding.comment.text.toString()

        reportStateManager.sendEldReportObject = SendEldReportObject(transfer, comment)
    }

    private fun sendReport() {
        // Both values come from the state manager rather than from fields, so a resumed dialog
        // sends what an earlier one stored. If either is missing, nothing is sent.
        val sendEldReportObject = reportStateManager.sendEldReportObject ?: return
        val report = reportStateManager.reportData ?: return
        sendReportSubscription = sendReportUseCase.send(sendEldReportObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                dismiss()
                Timber.i("FMCSA send log failure")
                SendReportFailDialog.newInstance(report).show(parentFragmentManager, null)
                reportStateManager.reset()
            }, onComplete = {
                dismiss()

                SendReportSuccessDialog.newInstance(report).show(parentFragmentManager, null)

                Timber.i("FMCSA send log success")
                reportStateManager.reset()
            })
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread, so binding changes and dialog transactions
     * happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: CompletedSyncEventEvent) {
        // Events that arrive while no report is pending are ignored. A result cancels the
        // 30-second timer so that the failure dialog is not also shown by the timeout.
        if (reportStateManager.isSendingReport()) {
            Timber.i("FMCSA sync events result: ${event.isSuccess}")
            showSyncEventsDialogJob?.cancel()
            if (event.isSuccess) sendReport() else {
                binding.progressView.visibility = View.GONE
                showSyncEventsFailedDialog()
            }
        }
    }

    private fun showSyncEventsFailedDialog() {
        syncEventsFailureDialog.show(parentFragmentManager, null)
        // The failure dialog is shown through the parent fragment manager before this dialog is
        // dismissed, so it is not tied to this dialog's own fragments.
        dialog?.dismiss()
    }

    private fun isCommentInvalid(): Boolean {
        // Null text counts as length 0. For example, 3 characters are rejected and 60 are
        // accepted, matching the 4 and 60 passed into the error message.
        return (binding.comment.text?.length ?: 0) !in 4..60
    }

    private fun toggleOptionsVisibility() {
        if (!isOptionsExpanded())
            expandOptions()
        else
            collapseOptions()
    }

    /**
     * The email option's visibility serves as the expanded flag; no separate field tracks it.
     */
    private fun isOptionsExpanded() = binding.radioEmail.visibility == View.VISIBLE

    private fun collapseOptions() {
        binding.radioEmail.visibility = View.GONE
        binding.moreOptionsButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
            null,
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_keyboard_arrow_down_24dp_wrapped
            ),
            null)
        binding.moreOptionsButton.setText(R.string.more_options)
    }

    private fun expandOptions() {
        binding.radioEmail.visibility = View.VISIBLE
        binding.moreOptionsButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
            null,
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_keyboard_arrow_up_24dp_wrapped
            ),
            null)
        binding.moreOptionsButton.setText(R.string.less_options)
    }

    override fun onResume() {
        super.onResume()
        setLayout()
        if (!eventBus.isRegistered(this))
            // The check avoids registering twice, and an EventBusException from registering is
            // swallowed.
            try { eventBus.register(this) } catch (e: EventBusException) { }
    }

    override fun onPause() {
        // This pairs with the registration in onResume, so sync results are delivered only while
        // the dialog is in the foreground.
        eventBus.unregister(this)
        super.onPause()
    }

    private fun setLayout() {
        // -1 is the platform value of MATCH_PARENT, so the window fills the screen width and wraps
        // its content height.
        dialog?.window?.setLayout(-1, WRAP_CONTENT)
    }

    companion object {
        @JvmStatic
        fun newInstance(reportData: ReportData): SendReportDialog {
            val dialog = SendReportDialog()
            val bundle = Bundle()
            // Uses the same key that the lazy reportData reads, so the report is restored from the
            // arguments after recreation.
            bundle.putParcelable("REPORT_DATA_KEY", reportData)
            dialog.arguments = bundle
            return dialog
        }
    }
}
