/*
 * Shows a non-cancelable notice that a report could not be sent while offline, with only a close
 * button. The ReportData from newInstance is kept in the fragment arguments and read lazily. Its
 * reportType picks either the Canadian title and body text with the disclaimer hidden, or the
 * layout's default text with the disclaimer shown.
 */
package com.briratro.redbull.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.briratro.redbull.R
import com.briratro.redbull.databinding.SendReportOfflineDialogFragmentBinding
import com.briratro.redbull.ui.models.ReportData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class SendReportOfflineDialog : Hilt_SendReportOfflineDialog() {
    /**
     * Null when no arguments were set, which sends the setup below down the default, non-Canadian
     * branch.
     */
    private val reportData by lazy {
        arguments?.getParcelable<ReportData>("REPORT_DATA_KEY")
    }

    companion object {
        @JvmStatic
        fun newInstance(reportData: ReportData): SendReportOfflineDialog {
            return SendReportOfflineDialog().apply {
                arguments = Bundle().apply { putParcelable("REPORT_DATA_KEY", reportData) }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = SendReportOfflineDialogFragmentBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        isCancelable = false
        binding.close.setOnClickListener { dismiss() }

        // Canadian reports use their own copy and hide the disclaimer
        if (reportData?.reportType == "Canada") {
            binding.dialogTitle.text = getString(R.string.send_logs_title)
            binding.body.text = getString(R.string.canadian_report_send_offline)
            // INVISIBLE keeps the space the disclaimer takes in the layout instead of collapsing
            // it.
            binding.disclaimer.visibility = View.INVISIBLE
        } else {
            // Set explicitly for every non-Canadian report rather than relying on the layout's
            // default visibility.
            binding.disclaimer.visibility = View.VISIBLE
        }

        return dialog
    }
}
