/*
 * Shows a non-cancelable dialog after a report fails to send, offering to close it or try again.
 * The ReportData given to newInstance travels in the fragment arguments and is read lazily on
 * first use. Its reportType decides both the title and which send dialog a retry opens. Try again
 * resets the injected ReportStateManager, shows the matching send dialog on the parent fragment
 * manager, then dismisses this dialog.
 */
package com.briratro.redbull.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.briratro.redbull.R
import com.briratro.redbull.databinding.SendReportFailDialogFragmentBinding
import com.briratro.redbull.ui.models.ReportData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DialogFragment::class)
class SendReportFailDialog : Hilt_SendReportFailDialog() {

    @Inject
    lateinit var reportStateManager: ReportStateManager

    /**
     * Read from the arguments set by newInstance, so it is null if the fragment was created some
     * other way; the Canada title check and the retry branch are then both skipped.
     */
    private val reportData by lazy {
        arguments?.getParcelable<ReportData>("REPORT_DATA_KEY")
    }

    companion object {
        @JvmStatic
        fun newInstance(reportData: ReportData): SendReportFailDialog {
            return SendReportFailDialog().apply {
                arguments = Bundle().apply { putParcelable("REPORT_DATA_KEY", reportData) }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = SendReportFailDialogFragmentBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        // Back presses and taps outside do not close the dialog, so the two buttons are the only
        // way out.
        isCancelable = false
        binding.close.setOnClickListener { dismiss() }

        binding.tryAgain.setOnClickListener { onTryAgainClicked() }

        // Canadian reports use the "Send Logs" title
        if (reportData?.reportType == "Canada") {
            binding.dialogTitle.text = getString(R.string.send_logs_title)
        }

        return dialog
    }

    private fun onTryAgainClicked() {
        reportStateManager.reset()
        reportData?.let {
            // Only "Standard" and "Canada" open a new dialog; for any other type the retry just
            // resets state and dismisses.
            when (it.reportType) {
                "Standard" -> {
                    SendReportDialog.newInstance(it)
                        .show(parentFragmentManager, "DOWNLOAD_DIALOG_TAG")
                }

                "Canada" -> {
                    SendCanadianReportDialog.newInstance(it)
                        .show(parentFragmentManager, "DOWNLOAD_DIALOG_TAG")
                }
            }
        }
        dismiss()
    }
}
