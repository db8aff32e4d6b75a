/*
 * Shows alert dialogs on the support fragment manager of the activity passed in. Each public
 * method picks a fixed id, a message resource and, for some, a title and a button type. The
 * private overloads layer these onto a dialog built by createAlertDialog, and the single-argument
 * overload shows it tagged with its id. Both error methods use id 1, so their dialogs carry the
 * same tag.
 */
package com.briratro.redbull.utilities.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.briratro.redbull.R;
import com.briratro.redbull.ui.dialogs.AlertDialogFragment;

public class DialogHelper {

    /**
     * Taken once in the constructor, so every dialog from this helper attaches to that one
     * activity.
     */
    private FragmentManager fragmentManager;

    private static final int UPGRADE_REQUIRED_DIALOG_ID = 200;
    private static final int ERROR_DIALOG_ID = 1;

    public DialogHelper(FragmentActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
    }

    private AlertDialogFragment createAlertDialog(int id, int message) {
        AlertDialogFragment dialog = AlertDialogFragment.newInstance(id);
        dialog.setMessage(message);
        return dialog;
    }

    private void showAlertDialog(AlertDialogFragment dialog) {
        // Show the dialog, tagged with its id
        int id = dialog.getArguments().getInt("id");
        dialog.show(fragmentManager, String.valueOf(id));
    }

    private void showAlertDialog(int id, int message) {
        AlertDialogFragment dialog = createAlertDialog(id, message);
        showAlertDialog(dialog);
    }

    private void showAlertDialog(int id, int message, AlertDialogFragment.DialogType type) {
        AlertDialogFragment dialog = createAlertDialog(id, message);
        dialog.setDialogType(type);
        showAlertDialog(dialog);
    }

    private void showAlertDialog(int id, int message, int titleId, AlertDialogFragment.DialogType type) {
        AlertDialogFragment dialog = createAlertDialog(id, message);
        dialog.setTitle(titleId);
        dialog.setDialogType(type);
        showAlertDialog(dialog);
    }

    /**
     * Displays an error dialog with the given message.
     *
     * @param message The id of the string resource containing the message you wish to display.
     */
    public void displayErrorMessage(int message) {
        showAlertDialog(ERROR_DIALOG_ID, message);
    }

    public void showUpgradeRequiredDialog() {
        // The upgrade dialog uses its own id, 200, and offers OK and Cancel buttons.
        showAlertDialog(UPGRADE_REQUIRED_DIALOG_ID, R.string.upgrade_required, AlertDialogFragment.DialogType.OK_CANCEL_BUTTONS);
    }

    public void displayLoginCloseableErrorMessage(int message) {
        showAlertDialog(ERROR_DIALOG_ID, message, R.string.login_error, AlertDialogFragment.DialogType.ONE_CUSTOM_BUTTON);

    }
}
