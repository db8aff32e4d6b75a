/*
 * Runs a two-step certification dialog. The first step shows a title with the display date and a
 * remark field. Certify switches to a confirmation step, and OK passes the date to certify, in
 * millis, and the remark text to closeClick before dismissing. The dates travel in the arguments
 * bundle written by newInstance. The callback lives only in the constructor, so a recreated
 * instance has none and closes itself.
 */
package com.briratro.redbull.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import com.briratro.redbull.R
import com.briratro.redbull.databinding.CertificationDialogFragmentBinding
import com.briratro.redbull.di.NavigationActivityScoped
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime

@NavigationActivityScoped
@AndroidEntryPoint
class CertificationDialog(private val closeClick: ((Long, String) -> Unit)? = null) :
    Hilt_CertificationDialog() {

    companion object {
        const val DATE_TIME_TO_CERTIFY = "DATE_TIME_TO_CERTIFY"
        const val DATE_TIME_TO_DISPLAY = "DATE_TIME_TO_DISPLAY"

        fun newInstance(
            dateToCertify: Long,
            dateToDisplay: String,
            closeClick: (Long, String) -> Unit
        ): CertificationDialog {
            val args = Bundle().apply {
                putLong(DATE_TIME_TO_CERTIFY, dateToCertify)
                putString(DATE_TIME_TO_DISPLAY, dateToDisplay)
            }
            return CertificationDialog(closeClick).also { it.arguments = args }
        }
    }

    /**
     * Read lazily on first use. If the bundle exists but lacks the key, getLong returns 0. The
     * current-time fallback applies only when arguments is null.
     */
    private val dateToCertify by lazy {
        arguments?.getLong(DATE_TIME_TO_CERTIFY) ?: DateTime.now().millis
    }

    private val dateToDisplay by lazy {
        arguments?.getString(DATE_TIME_TO_DISPLAY) ?: DateTime.now().millis
    }

    lateinit var binding: CertificationDialogFragmentBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Recreated by the system, the dialog has no callback to certify through, so it closes.
        if (closeClick == null) dismiss()
        val dialog = super.onCreateDialog(savedInstanceState)

        with(dialog) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            binding = CertificationDialogFragmentBinding.inflate(this@CertificationDialog.layoutInflater)
            setContentView(binding.root)
            // Back presses and outside taps do not close the dialog. Only the Cancel and OK
            // buttons dismiss it.
            isCancelable = false

            binding.certificationTitle.text =
                resources.getString(R.string.certify_dialog_title, dateToDisplay)

            binding.certificationCancel.setOnClickListener {
                dismiss()
            }

            binding.certificationCertify.setOnClickListener {
                // Locks the remark and hides the keyboard before the confirmation step appears.
                binding.certificationRemark.isFocusable = false
                val inputMethodManager: InputMethodManager =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binding.certificationRemark.windowToken, 0)

                binding.certificationCertifyMessage.text =
                    getString(R.string.certification_message, dateToDisplay)
                // The remark view stays in the binding while hidden, and its text is read when OK
                // is pressed.
                binding.certificationFirstStep.visibility = View.GONE
                binding.certificationSecondStep.visibility = View.VISIBLE
            }

            binding.certificationOk.setOnClickListener {
                // The remark is passed as typed, possibly empty.
                closeClick?.invoke(dateToCertify, binding.certificationRemark.text.toString())
                dismiss()
            }
        }

        return dialog
    }
}
