/*
 * Shows a non-cancelable dialog for one report passed in as a parcelable argument, from which the
 * user can send the report by email or open the last saved PDF. The report is read lazily from the
 * arguments, and its reportType decides the email text and which controls are visible. The send
 * button picks the next dialog from data connectivity and report type, clears the shared
 * ReportStateManager before an online send, and then dismisses this dialog. The print button turns
 * the saved file path into a FileProvider URI and either launches a PDF viewer or posts an alert
 * on EventBus when no app can handle it.
 */
package com.briratro.redbull.ui.dialogs

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.content.FileProvider
import com.briratro.redbull.R
import com.briratro.redbull.databinding.DownloadReportDialogFragmentBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.ui.models.ReportData
import com.briratro.redbull.ui.usecase.NetworkUseCase
import com.briratro.redbull.utilities.AlertManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@NavigationActivityScoped
@AndroidEntryPoint
class DownloadReportDialog : Hilt_DownloadReportDialog() {


    /**
     * newInstance writes under REPORT_DATA_KEY and the lazy reportData reads under it, so both
     * must keep the same key.
     */
    companion object {
        private const val REPORT_DATA_KEY = "REPORT_DATA_KEY"

        @JvmStatic
        fun newInstance(reportData: ReportData): DownloadReportDialog {
            // The report goes into the arguments Bundle rather than a constructor parameter
            // because Android recreates fragments through the no-argument constructor and restores
            // only their arguments.
            return DownloadReportDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(REPORT_DATA_KEY, reportData)
                }
            }
        }
    }

    @Inject
    lateinit var logbookPreferences: LogbookPreferences

    @Inject
    lateinit var networkUseCase: NetworkUseCase

    @Inject
    lateinit var activeDrivers: ActiveDrivers

    @Inject
    lateinit var reportStateManager: ReportStateManager

    /**
     * This is null when there are no arguments or no report under the key, which is why every use
     * below goes through ?. or let.
     */
    private val reportData: ReportData? by lazy {
        arguments?.getParcelable(REPORT_DATA_KEY)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DownloadReportDialogFragmentBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        // Back presses and outside touches no longer close the dialog, so the close, send and
        // print buttons are the only ways out.
        isCancelable = false

        binding.printText.text = reportData?.pdfString

        // The format template depends on the report type, and emailString is put into it.
        reportData?.let { report ->
            binding.emailText.text = String.format(
                if (report.reportType == "Canada") {
                    getString(R.string.email_logs_value_six_months)
                } else {
                    getString(R.string.email_logs_value)
                },
                report.emailString
            )

            // A "Canada" report hides the disclaimer and print button, and any other type shows
            // them. With no report neither branch runs and the layout defaults stay.
            if (report.reportType == "Canada") {
                binding.dialogTitle.text = getString(R.string.send_logs_title)
                binding.sendLogsTitle.text = getString(R.string.send_logs_title)
                binding.disclaimer.visibility = View.GONE
                binding.printPdf.visibility = View.GONE
            } else {
                binding.printPdf.visibility = View.VISIBLE
                binding.disclaimer.visibility = View.VISIBLE
            }
        }

        // The send button appears only when activeDrivers reports the selected driver as ELD.
        binding.sendEmail.visibility = if(activeDrivers.isSelectedDriverELD) View.VISIBLE else View.GONE
        binding.sendEmail.setOnClickListener {

            if (networkUseCase.hasDataConnection()) {
                // Clears any earlier send object, report and retry count before a new online send
                // dialog opens. The offline path leaves that state alone.
                reportStateManager.reset();
                //transition to send dialog
                reportData?.let { report ->
                    when (report.reportType) {
                        "Standard" -> {
                            val fragment = SendReportDialog.newInstance(report)
                            fragment.show(
                                parentFragmentManager,
                                "DOWNLOAD_DIALOG_TAG"
                            )
                        }
                        "Canada" -> {
                            val fragment = SendCanadianReportDialog.newInstance(report)
                            fragment.show(
                                parentFragmentManager,
                                "DOWNLOAD_DIALOG_TAG"
                            )
                        }
                        else -> {}
                    }

                }
            }
            else {
                //transition to offline send dialog
               reportData?.let {
                   // The offline dialog is the same for every report type.
                   SendReportOfflineDialog.newInstance(it)
                       .show(parentFragmentManager, "DOWNLOAD_DIALOG_TAG")

               }
            }

            // This runs after whichever branch above, so this dialog closes even when no follow-up
            // dialog was shown.
            dialog.dismiss()
        }

        binding.printPdf.setOnClickListener {
            // The dialog closes first. If no saved report path exists, nothing else happens.
            dialog.dismiss()
            logbookPreferences.getLastSavedReport()?.let { filePath ->
                val intent = Intent(Intent.ACTION_VIEW)
                val uri: Uri

                // A content URI with a read grant lets an outside viewer open the private file.
                // The authority must match a FileProvider the app declares, or getUriForFile
                // throws.
                uri = FileProvider.getUriForFile(requireContext(),
                                "com.briratro.eld.provider",
                                File(filePath))
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                intent.setDataAndType(uri, "application/pdf")

                // A null activity and an empty result both count as having no viewer, so the alert
                // is posted instead of starting an activity that cannot resolve.
                if (activity?.packageManager?.queryIntentActivities(intent, 0).isNullOrEmpty()) {
                    EventBus.getDefault()
                        .post(AlertManager.createAlertForSelectedDriver(AlertType.PDF_VIEWER_MISSING))
                } else {
                    reportData?.let {
                        // For inspector reports, the session-expired flag is set to false just
                        // before the viewer is launched.
                        if(it.isInspectorReport)
                            logbookPreferences.setSessionExpired(false)
                    }
                    startActivity(intent)
                }
            }
        }

        binding.close.setOnClickListener {
            dialog.dismiss()
        }

        return dialog
    }

}
