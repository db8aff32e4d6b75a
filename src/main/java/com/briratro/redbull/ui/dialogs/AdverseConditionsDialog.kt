/*
 * Shows a dialog that cannot be cancelled. Its title, message and input hint come from the
 * fragment arguments, and at first it offers yes and no. Pressing yes swaps those two buttons for
 * a text field with submit and cancel. Submit becomes enabled once the text has three or more
 * characters. The entered text reaches the listener either through submit or through the
 * keyboard's done action, and the dialog then dismisses itself. Every other button only dismisses.
 * newInstance packs the strings into the arguments that onCreateDialog reads back.
 */
package com.briratro.redbull.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import com.briratro.redbull.R
import com.briratro.redbull.databinding.AlertAdverseDialogFragmentBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.ui.listeners.AdverseConditionsClickListener
import com.solnotro.eld.extensions.empty
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@NavigationActivityScoped
@AndroidEntryPoint
class AdverseConditionsDialog : Hilt_AdverseConditionsDialog() {
    private lateinit var titleText: String
    private lateinit var messageText: String
    private lateinit var hintText: String
    /**
     * Held only in this field and not in the arguments, so it must be set on each instance. While
     * it is null, the ?. calls skip the callback and the dialog simply dismisses.
     */
    private var listener: AdverseConditionsClickListener? = null

    fun setListener(listener: AdverseConditionsClickListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let {
            titleText = it.getString(TITLE) ?: String.empty
            messageText = it.getString(MESSAGE) ?: String.empty
            hintText = it.getString(HINT) ?: String.empty
        }

        val dialog = super.onCreateDialog(savedInstanceState)
        val bind = AlertAdverseDialogFragmentBinding.inflate(layoutInflater)
        dialog.apply {
            // Android requires window features to be requested before content is set, so this call
            // must come before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(bind.root)
        }
        // With this set, back presses and outside touches do not close the dialog; only its
        // buttons do.
        isCancelable = false
        bind.title.text = titleText
        bind.message.text = messageText
        bind.editText.hint = hintText

        bind.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Elvis binds tighter than comparison, so this reads (length or 0) > 2. For
                // example, "ab" leaves submit disabled, and "abc" enables it.
                bind.submit.isEnabled = s?.length ?: 0 > 2
            }

        })

        // The done key submits only when the length rule has enabled submit. Returning true
        // consumes the action; returning false lets the keyboard's default handling run.
        bind.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && bind.submit.isEnabled) {
                listener?.setMessage(bind.editText.text.toString())
                dismiss()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        bind.no.setOnClickListener {
            dismiss()
        }

        bind.cancel.setOnClickListener {
            dismiss()
        }

        // Turns the yes/no question into the input step. There is no way back, except that cancel
        // dismisses the whole dialog.
        bind.yes.setOnClickListener {
            bind.editText.visibility = View.VISIBLE
            bind.submit.visibility = View.VISIBLE
            bind.cancel.visibility = View.VISIBLE
            bind.yes.visibility = View.GONE
            bind.no.visibility = View.GONE
        }

        bind.submit.setOnClickListener {
            // Until the watcher first runs, submit has whatever enabled state the layout gives it,
            // so empty text is still checked here and reported on the field.
            if (bind.editText.text.isEmpty()) {
                bind.editText.error = getString(R.string.adverse_condition_input_message)
            } else {
                listener?.setMessage(bind.editText.text.toString())
                dismiss()
            }
        }
        return dialog
    }

    companion object {
        const val TITLE = "TITLE"
        const val MESSAGE = "MESSAGE"
        const val HINT = "HINT"

        @JvmStatic
        fun newInstance(
            title: String?,
            message: String?,
            hint: String?,
            listener: AdverseConditionsClickListener?
        ): AdverseConditionsDialog {
            // A null title, message or hint is stored as null and is read back as String.empty in
            // onCreateDialog.
            val args = Bundle()
            args.putString(TITLE, title)
            args.putString(MESSAGE, message)
            args.putString(HINT, hint)
            val fragment = AdverseConditionsDialog()
            fragment.arguments = args
            fragment.setListener(listener)
            return fragment
        }
    }
}
