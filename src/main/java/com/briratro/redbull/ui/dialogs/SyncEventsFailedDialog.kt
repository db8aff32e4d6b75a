/*
 * Tells the user that syncing events is delayed and offers two ways forward, built as a
 * MaterialDialog. Sending logs hands off to the hosting activity when it implements
 * NavigationContract.View. Syncing again reads the shared ReportData from the injected
 * ReportStateManager, counts one more retry there and reopens SendReportDialog.
 */
package com.briratro.redbull.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.briratro.redbull.R
import com.briratro.redbull.ui.contracts.NavigationContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DialogFragment::class)
class SyncEventsFailedDialog : Hilt_SyncEventsFailedDialog() {

    @Inject
    lateinit var reportStateManager: ReportStateManager

    /**
     * Returns null when the fragment is detached or the host does not implement the contract, so
     * the positive button then does nothing.
     */
    private fun getSendReportTask(): NavigationContract.View? {
        val activity = activity
        return if (activity is NavigationContract.View) activity else null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialDialog.Builder(requireContext())
            .title(R.string.sync_data_delayed)
            .content(R.string.sync_data_delayed_message)
            .positiveText(R.string.send_logs_now)
            .onPositive { _, _ ->
                getSendReportTask()?.triggerSendReport()
            }
            .negativeText(R.string.sync_data_again)
            .onNegative { _, _ ->
                reportStateManager.reportData?.let {
                    // The counter is raised only when ReportData exists, just before the new send
                    // attempt is shown.
                    reportStateManager.numberOfRetries += 1
                    SendReportDialog.newInstance(it)
                        .show(parentFragmentManager, "DOWNLOAD_DIALOG_TAG")
                }
            }.build()
    }
}
