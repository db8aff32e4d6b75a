/*
 * A base for fragments that ties an injected ChronosConnector to the fragment lifecycle and shows
 * yes/no, OK/Cancel or custom-labelled confirm dialogs. The connector is created with the saved
 * state, and its state is snapshotted right away; every resume binds it again from that snapshot
 * before resuming it. Each dialog helper stores its dialog in one shared field, which onPause
 * dismisses. Subclasses get an empty title and no back button unless they override them.
 */
package com.briratro.redbull.ui.fragments

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.briratro.redbull.R
import com.briratro.redbull.ui.activities.BaseActivity
import com.briratro.redbull.ui.contracts.BaseContract
import com.briratro.redbull.ui.listeners.ConfirmDialogListener
import com.briratro.redbull.utilities.UIUtils
import com.redmadrobot.chronos.ChronosConnector
import com.solnotro.eld.extensions.empty

import javax.inject.Inject

abstract class BaseFragment : Fragment(), BaseContract.View,
    ITitledFragment {
    /**
     * These are instance properties rather than constants, so each fragment holds its own copy.
     */
    val DRIVER_ID = "DriverId"
    val FRAGMENT_TITLE = "FragmentTitle"

    @Inject
    lateinit var chronosConnector: ChronosConnector

    /**
     * Holds only the most recently shown dialog, so opening a second one drops the reference to
     * the first, and onPause dismisses only the latest.
     */
    private var confirmDialogFragment: MaterialDialog? = null

    private var connectorState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chronosConnector?.onCreate(this, savedInstanceState)
        // Taken once, right after creation, so that onResume can bind the connector again from
        // this same bundle.
        connectorState = Bundle().also { chronosConnector?.onSaveInstanceState(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The connector writes its entries into outState before the superclass saves the fragment
        // state.
        chronosConnector?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        // Every pause closes the open dialog, so a dialog that is still needed after resume must
        // be shown again.
        confirmDialogFragment?.dismiss()
        chronosConnector?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Binds the connector again on every resume, keeping the identity it was given at
        // creation.
        chronosConnector?.onCreate(this, connectorState)
        chronosConnector?.onResume()
        // The soft keyboard is hidden on every resume.
        UIUtils.hideSoftKeyboard(activity)
    }

    override fun getTitle(): String? {
        return String.empty
    }

    protected fun showConfirmDialog(
        title: String, message: String,
        dialogId: String, listener: ConfirmDialogListener,
        cancelable: Boolean
    ) {

        // Labels come from the yes/no string resources, and both buttons report the dialogId to
        // the listener.
        confirmDialogFragment = MaterialDialog.Builder(requireContext())
            .title(title)
            .content(message)
            .positiveText(R.string.yes)
            .negativeText(R.string.no)
            .cancelable(false)
            .onPositive { _, _ -> listener.onPositiveClick(dialogId) }
            .onNegative { _, _ -> listener.onNegativeClick(dialogId) }
            .cancelable(cancelable)
            .show()
    }

    protected fun showConfirmDialogOKCancel(
        title: String, message: String,
        dialogId: String, listener: ConfirmDialogListener,
        cancelable: Boolean
    ) {

        // Same as the yes/no dialog, but with OK/Cancel labels from resources.
        confirmDialogFragment = MaterialDialog.Builder(requireContext())
            .title(title)
            .content(message)
            .positiveText(R.string.word_ok)
            .negativeText(R.string.word_cancel)
            .onPositive { _, _ -> listener.onPositiveClick(dialogId) }
            .onNegative { _, _ -> listener.onNegativeClick(dialogId) }
            .cancelable(cancelable)
            .show()
    }

    protected fun showConfirmDialog(
        title: String, message: String,
        dialogId: String, yes: String, no: String, listener: ConfirmDialogListener,
        cancelable: Boolean
    ) {

        // Button labels are supplied by the caller instead of resources.
        confirmDialogFragment = MaterialDialog.Builder(requireContext())
            .title(title)
            .content(message)
            .positiveText(yes)
            .negativeText(no)
            .onPositive { _, _ -> listener.onPositiveClick(dialogId) }
            .onNegative { _, _ -> listener.onNegativeClick(dialogId) }
            .cancelable(cancelable)
            .show()
    }


    protected fun showConfirmDialog(
        title: String, message: String,
        dialogId: String, ok: String, listener: ConfirmDialogListener,
        cancelable: Boolean
    ) {

        // Single-button dialog: if it is cancelable and the user cancels it, the listener is never
        // called.
        confirmDialogFragment = MaterialDialog.Builder(requireContext())
            .title(title)
            .content(message)
            .positiveText(ok)
            .onPositive { dialog, which ->
                confirmDialogFragment?.dismiss()
                listener.onPositiveClick(dialogId)
            }
            .cancelable(cancelable)
            .show()
    }

    /**
     * Throws if the fragment is detached or its host activity is not a BaseActivity.
     */
    fun isTablet() = ((requireActivity() as BaseActivity).isTablet)

    override fun showBack(): Boolean {
        return false
    }
}
