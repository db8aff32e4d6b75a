/*
 * Collects a recipient email and an optional comment for a report, then sends them through
 * SendReportUseCase off the main thread. Cancel goes back to DownloadReportDialog with the same
 * report. Success or failure replaces this dialog with a result dialog. The pending send is kept
 * as a Disposable so that onStop can drop it.
 */
package com.briratro.redbull.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Window
import com.briratro.redbull.R
import com.briratro.redbull.databinding.SendCanadianReportDialogFragmentBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.events.usecase.SendReportUseCase
import com.briratro.redbull.model.events.SendCanadianEldReportObject
import com.briratro.redbull.ui.models.ReportData
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@NavigationActivityScoped
@AndroidEntryPoint
class SendCanadianReportDialog : Hilt_SendCanadianReportDialog() {

    companion object {
        @JvmStatic
        fun newInstance(reportData: ReportData): SendCanadianReportDialog {
            return SendCanadianReportDialog().apply {
                arguments = Bundle().apply {
                    // This literal must match the one read in the lazy reportData below. It is
                    // written separately from DownloadReportDialog's constant.
                    putParcelable("REPORT_DATA_KEY", reportData)
                }
            }
        }
    }

    private val reportData: ReportData? by lazy {
        arguments?.getParcelable("REPORT_DATA_KEY")
    }

    /**
     * Each submit overwrites this field, and onStop disposes only the latest send.
     */
    private var sendReportSubscription: Disposable? = null

    @Inject lateinit var sendReportUseCase: SendReportUseCase

    override fun onStop() {
        super.onStop()
        // Disposing here drops a pending result, so if the dialog stops mid-send, neither the
        // success dialog nor the fail dialog appears.
        sendReportSubscription?.dispose()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding =
            SendCanadianReportDialogFragmentBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        isCancelable = false

        binding.secondaryOptionDate.text = String.format(
            getString(R.string.email_logs_value_six_months),
            reportData?.emailString
        )

        //cancel
        binding.cancel.setOnClickListener {
            //transition to download dialog
            reportData?.let { reportData ->
                val fragment = DownloadReportDialog.newInstance(reportData)
                fragment.show(parentFragmentManager, "DOWNLOAD_DIALOG_TAG")
            }
            dialog.dismiss()
        }

        //submit
        binding.submit.setOnClickListener {
            val emailText = binding.email.text?.trim() ?: ""

            if (TextUtils.isEmpty(emailText) ||
                !Patterns.EMAIL_ADDRESS.matcher(binding.email.text?.trim() ?: "").matches()
            ) {

                binding.email.error = getString(R.string.report_email_invalid_error)
            } else {
                // The comment is passed untrimmed, while the email is trimmed again before being
                // sent.
                sendReport(binding.comment.text.toString(), binding.email.text?.trim().toString())
            }
        }

        //close (X in dialog)
        binding.dialogTitleContainer.close.setOnClickListener {
            // The X closes the dialog without sending and without returning to the download
            // dialog.
            dialog.dismiss()
        }
        return dialog
    }

    private fun sendReport(comment: String, recipientEmail: String) {
        // Only the comment and the email go into the request, and reportData itself is not sent.
        val reportObject = SendCanadianEldReportObject(comment,recipientEmail)
        // The work runs on the IO scheduler and results arrive on the main thread, so the dialog
        // can be dismissed and fragments shown there. Either outcome closes this dialog and shows
        // the fail or success dialog with no tag.
        sendReportSubscription = sendReportUseCase
            .send(reportObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    //Show email failure dialog
                    dialog?.dismiss()
                    reportData?.let { reportData ->
                        SendReportFailDialog.newInstance(reportData)
                            .show(parentFragmentManager, null)
                    }
                },
                onComplete = {
                    //Show email success dialog
                    dialog?.dismiss()
                    reportData?.let { reportData ->
                        SendReportSuccessDialog.newInstance(reportData)
                            .show(parentFragmentManager, null)
                    }
                }
            )
    }
}
