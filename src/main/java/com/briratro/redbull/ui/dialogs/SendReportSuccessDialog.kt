/*
 * Confirms that a report was sent, with close and OK buttons that both dismiss. The ReportData
 * from newInstance is read lazily from the arguments. Its reportType picks the title, whether the
 * disclaimer shows and which body template is used. Its emailString is inserted into that template
 * and set in bold by getFormattedBody.
 */
package com.briratro.redbull.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.briratro.redbull.R
import com.briratro.redbull.databinding.SendReportSuccessDialogFragmentBinding
import com.briratro.redbull.ui.models.ReportData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class SendReportSuccessDialog : Hilt_SendReportSuccessDialog() {
    private val reportData by lazy {
        arguments?.getParcelable<ReportData>("REPORT_DATA_KEY")
    }

    companion object {
        @JvmStatic
        fun newInstance(reportData: ReportData): SendReportSuccessDialog {
            return SendReportSuccessDialog().apply {
                arguments = Bundle().apply { putParcelable("REPORT_DATA_KEY", reportData) }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = SendReportSuccessDialogFragmentBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        isCancelable = false
        binding.close.setOnClickListener { dismiss() }
        binding.btnOk.setOnClickListener { dismiss() }

        // Canadian reports use the "Send Logs" title and hide the disclaimer
        if (reportData?.reportType == "Canada") {
            binding.dialogTitle.text = getString(R.string.send_logs_title)
            binding.disclaimer.visibility = View.INVISIBLE
        } else {
            binding.disclaimer.visibility = View.VISIBLE
        }

        // With no ReportData or a null emailString the body text is set to null, leaving the view
        // empty instead of showing the template.
        binding.body.text = reportData?.emailString?.let { getFormattedBody(it) }

        return dialog
    }

    /**
     * Formats the chosen template with dateRange, then finds the first occurrence of dateRange in
     * the result and bolds it. For example, a 12-character dateRange found at index 20 gives a
     * bold span from 20 up to, but not including, 32.
     */
    private fun getFormattedBody(dateRange: String): SpannableString {

        // Canadian reports use their own copy
        val bodyText = if (reportData?.reportType == "Canada") {
            getString(R.string.canadian_report_sent_successfully, dateRange)
        } else {
            getString(R.string.report_sent_successfully, dateRange)
        }

        val spannableString = SpannableString(bodyText)

        val startIndex = bodyText.indexOf(dateRange)
        val endIndex = startIndex + dateRange.length

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to text later inserted at either
        // edge of the range.
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }
}
