/*
 * Shows a small dialog where the user types defect text for one checklist item. newInstance sets
 * the item id and message; saving wraps id, message and the typed text into a Defect and hands it
 * to the onSave callback given to the constructor.
 */
package com.briratro.redbull.ui.fragments.vehicleinspection

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.briratro.redbull.databinding.VehicleInspectionDialogFragmentBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.model.Defect
import dagger.hilt.android.AndroidEntryPoint

@NavigationActivityScoped
@AndroidEntryPoint(DialogFragment::class)
class VehicleInspectionDefectDialogFragment(
    private val onSave: ((Defect) -> Unit)? = null
) : Hilt_VehicleInspectionDefectDialogFragment() {

    /**
     * Stays 0 unless setId is called, which newInstance always does.
     */
    private var id: Int = 0

    private var contentText: String? = null

    private var messageText: String? = null

    private lateinit var dialogBinding: VehicleInspectionDialogFragmentBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Recreated by the system, the dialog has no callback to save the defect through, so it
        // closes.
        if (onSave == null) dismiss()
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBinding = VehicleInspectionDialogFragmentBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.cancelButton.setOnClickListener { dismiss() }
        dialogBinding.saveButton.setOnClickListener { saveClick() }
        dialogBinding.message.text = messageText
        dialogBinding.content.setText(contentText)
        return dialog
    }

    private fun saveClick() {
        // Text from an EditText is not null in practice, so an empty entry still produces a Defect
        // with empty content.
        if (dialogBinding.content.text != null) {
            onSave?.invoke(Defect(id, messageText, dialogBinding.content.text.toString()))
        }
        // The dialog closes whether or not a callback was given.
        dismiss()
    }

    companion object {
        fun newInstance(
            id: Int, messageText: String,
            onSave: (Defect) -> Unit,
        ): VehicleInspectionDefectDialogFragment {
            // The callback exists only on this instance; a copy recreated by the system has none.
            val newInstance = VehicleInspectionDefectDialogFragment(onSave)
            newInstance.messageText = messageText
            newInstance.setId(id)
            // The text field starts empty, even for an item that already has a defect.
            newInstance.contentText = null
            return newInstance
        }
    }

    fun setId(id: Int) {
        this.id = id
    }
}
