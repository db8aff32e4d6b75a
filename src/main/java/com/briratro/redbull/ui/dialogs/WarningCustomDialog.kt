/*
 * Shows a warning message in a custom layout whose close button runs the caller's lambda, reports
 * back to a target fragment and dismisses. The message comes from the arguments set by
 * newInstance. The request code is captured whenever setTargetFragment is called and later passed
 * on by sendResult. The dialog dismisses itself whenever it pauses.
 */
package com.briratro.redbull.ui.dialogs

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.briratro.redbull.databinding.WarningDialogFragmentBinding
import com.briratro.redbull.di.NavigationActivityScoped
import dagger.hilt.android.AndroidEntryPoint

@NavigationActivityScoped
@AndroidEntryPoint(DialogFragment::class)
class WarningCustomDialog(private val warningCloseClick: () -> Unit) : Hilt_WarningCustomDialog() {

    private var messageText: String? = null

    /**
     * Stays 0 unless setTargetFragment runs before the close button is clicked.
     */
    private var requestCode: Int = 0

    override fun setTargetFragment(fragment: Fragment?, requestCode: Int) {
        this.requestCode = requestCode
        super.setTargetFragment(fragment, requestCode)
    }

    companion object {
        const val MESSAGE = "MESSAGE"

        @JvmStatic
        fun newInstance(
            message: String?,
            warningCloseClick: () -> Unit
        ): WarningCustomDialog {
            val args = Bundle().apply {
                putString(MESSAGE, message)
            }
            return WarningCustomDialog(warningCloseClick).apply {
                arguments = args
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Any pause, such as the app going to the background, closes the warning; the state-loss
        // variant lets the removal commit even if the host's state has already been saved.
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        messageText = arguments?.getString(MESSAGE)

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = WarningDialogFragmentBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        binding.message.text = messageText

        binding.close.setOnClickListener {
            warningCloseClick()
            sendResult(requestCode)
            dismiss()
        }

        return dialog
    }

    /**
     * Returns early without a target fragment; otherwise calls its onActivityResult with the
     * stored target request code, the given code in the result-code position, and an empty Intent.
     */
    private fun sendResult(requestCode: Int) {
        if (targetFragment == null) {
            return
        }
        val intent = Intent()
        targetFragment?.onActivityResult(targetRequestCode, requestCode, intent)
    }
}
