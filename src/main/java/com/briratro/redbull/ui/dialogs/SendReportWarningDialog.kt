/*
 * Asks the user to confirm before a report is sent, in a non-cancelable dialog built from a layout
 * resource whose views are looked up by id. Close and cancel only dismiss the dialog. Continue
 * calls continueToSendReport, which opens DownloadReportDialog with the same ReportData from the
 * arguments and then dismisses this dialog. The reportType changes only the title.
 */
package com.briratro.redbull.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.briratro.redbull.R
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.ui.models.ReportData
import dagger.hilt.android.AndroidEntryPoint

@NavigationActivityScoped
@AndroidEntryPoint(DialogFragment::class)
class SendReportWarningDialog : Hilt_SendReportWarningDialog() {

    private val reportData by lazy {
        arguments?.getParcelable<ReportData>("REPORT_DATA_KEY")
    }

    companion object {
        @JvmStatic
        fun newInstance(reportData: ReportData): SendReportWarningDialog {
            return SendReportWarningDialog().apply {
                arguments = Bundle().apply { putParcelable("REPORT_DATA_KEY", reportData) }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The layout is set directly on the dialog, so the findViewById lookups below must come
        // after this call to find their views.
        dialog.setContentView(R.layout.send_report_warning_dialog_fragment)
        isCancelable = false
        val dialogTitle = dialog.findViewById<TextView>(R.id.dialog_title)
        dialog.findViewById<View>(R.id.close).setOnClickListener { dismiss() }
        dialog.findViewById<View>(R.id.cancel_button).setOnClickListener { dismiss() }
        dialog.findViewById<View>(R.id.continue_button)
            .setOnClickListener { this.continueToSendReport() }

        // Canadian reports use the "Send Logs" title
        if (reportData?.reportType == "Canada") {
            dialogTitle.text = getString(R.string.send_logs_title)
        }

        return dialog
    }

    /**
     * Public, so it can run outside the continue button's listener; with no ReportData it only
     * dismisses.
     */
    fun continueToSendReport() {
        reportData?.let {
            DownloadReportDialog.newInstance(it).show(parentFragmentManager,
                "DOWNLOAD_DIALOG_TAG"
            )
        }
        dismiss()
    }
}
