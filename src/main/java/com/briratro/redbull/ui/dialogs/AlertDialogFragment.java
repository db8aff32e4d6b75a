/*
 * Builds an Android alert dialog from values kept in the fragment's arguments Bundle, and reports
 * button taps to the host activity when it implements Listener. The factory methods create that
 * Bundle with an id and a data value. The setters write more keys into the same Bundle, so they
 * must run after newInstance and before the dialog is built. onCreateDialog reads those keys
 * through appendArgumentsToBuilder and picks buttons by DialogType. onActivityCreated then applies
 * the two cancel flags filled during that pass. Because everything lives in the arguments, the
 * setup is rebuilt the same way when the fragment is recreated.
 */
package com.briratro.redbull.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.briratro.redbull.R;
import com.briratro.redbull.di.EnterPasswordActivityScoped;
import com.briratro.redbull.di.LoginActivityScoped;

@EnterPasswordActivityScoped
@LoginActivityScoped
public class AlertDialogFragment extends Hilt_AlertDialogFragment {

    /**
     * Copied from the arguments in appendArgumentsToBuilder and applied to the Dialog in
     * onActivityCreated; it stays false when its key was never set.
     */
    private boolean cancelableOnTouchOutside = false;
    private boolean cancelable = false;

    /**
     * Starts true, and the checkbox listener stores the inverse of the box, so a checked box makes
     * the positive button report 1 in place of data.
     */
    private boolean checkboxState = true;

    /**
     * Stores data as 0, so callbacks from this dialog carry 0 unless the checkbox path swaps in 1.
     */
    public static AlertDialogFragment newInstance(int id) {
        AlertDialogFragment instance = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("data", 0);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * id tells the listener which dialog was tapped, and data is handed back unchanged; for
     * example, newInstance(5, 42) followed by OK reports (5, 42).
     */
    public static AlertDialogFragment newInstance(int id, int data) {
        AlertDialogFragment instance = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("data", data);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Needs an instance made by newInstance, whose arguments Bundle exists. The key written here
     * is read back under the same spelling in appendArgumentsToBuilder.
     */
    public void setCancelableOnTouchOutside(boolean value) {
        getArguments().putBoolean("cancelableOnTouchOutisde", value);
    }

    /**
     * Does not call the superclass. The value is kept in the arguments and applied to the Dialog
     * in onActivityCreated.
     */
    @Override
    public void setCancelable(boolean value) {
        getArguments().putBoolean("cancelAll", value);
    }

    /**
     * A resource title; if setTitle(String) is also called, the string wins, because
     * appendArgumentsToBuilder applies it later.
     */
    public void setTitle(int title) {
        getArguments().putInt("title", title);
    }

    public void setTitle(String title) {
        getArguments().putString("titleString", title);
    }

    /**
     * Overrides a resource message set through setMessage(int), since the string key is applied
     * last.
     */
    public void setMessage(String message) {
        getArguments().putString("messageString", message);
    }

    public void setMessage(int message) {
        getArguments().putInt("message", message);
    }

    /**
     * Read only for TWO_CUSTOM_BUTTONS; the other types use fixed labels.
     */
    public void setPositiveButtonLabel(int positiveButtonLabel) {
        getArguments().putInt("positiveLabel", positiveButtonLabel);
    }

    /**
     * Read by ONE_CUSTOM_BUTTON and TWO_CUSTOM_BUTTONS; when unset they fall back to close and no
     * respectively.
     */
    public void setNegativeButtonLabel(int negativeButtonLabel) {
        getArguments().putInt("negativeLabel", negativeButtonLabel);
    }

    public void setIcon(int icon) {
        getArguments().putInt("icon", icon);
    }

    /**
     * Stored as Serializable; if never set, onCreateDialog treats the dialog as ONE_OK_BUTTON.
     */
    public void setDialogType(DialogType value) {
        getArguments().putSerializable("type", value);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(activity);
        // Captured as finals so the click listeners below can report them.
        final int id = getArguments().getInt("id");
        final int data = getArguments().getInt("data");

        // Must run before onActivityCreated, because it fills the two cancel flags that method
        // applies.
        appendArgumentsToBuilder(dlgBuilder);

        DialogType dlgType = (DialogType) getArguments().getSerializable("type");

        if (dlgType == null) {
            dlgType = DialogType.ONE_OK_BUTTON;
        }

        // Resolved once when the dialog is built; a host that does not implement Listener gets no
        // callbacks, though the buttons still close the dialog.
        final Listener activityListener = (activity instanceof Listener) ? (Listener) activity : null;
        final DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A checked box leaves checkboxState false, so the reported value becomes 1;
                // unchecked with data 7, the listener gets 7.
                if (activityListener != null) activityListener.onAlertDialogPositiveButtonTapped(id, (checkboxState) ? data : 1);
            }
        };

        final DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (activityListener != null) activityListener.onAlertDialogNegativeButtonTapped(id, data);
            }
        };

        // Each block compares with a single type, and every one of the seven types has a block, so
        // exactly one block runs.
        if (dlgType == DialogType.ONE_OK_BUTTON) {
            dlgBuilder.setPositiveButton(R.string.word_ok, positiveListener);
        }

        if (dlgType == DialogType.ONE_CLOSE_BUTTON) {
            dlgBuilder.setPositiveButton(R.string.word_close, positiveListener);
        }

        if (dlgType == DialogType.ONE_OK_BUTTON_CHECKBOX) {
            // The inflated checkbox layout becomes the dialog body, and its listener keeps
            // checkboxState in step with the box.
            View customView = View.inflate(activity, R.layout.prompts_checkbox_dialog, null);
            CheckBox checkboxDontShow = (CheckBox) customView.findViewById(R.id.checkbox);
            checkboxDontShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    checkboxState = !isChecked;
                }
            });
            dlgBuilder.setView(customView);
            dlgBuilder.setPositiveButton(R.string.word_close, positiveListener);
        }

        if (dlgType == DialogType.OK_CANCEL_BUTTONS) {
            dlgBuilder.setPositiveButton(R.string.word_ok, positiveListener);
            dlgBuilder.setNegativeButton(R.string.word_cancel, negativeListener);
        }

        if (dlgType == DialogType.YES_NO_BUTTONS) {
            dlgBuilder.setPositiveButton(R.string.word_yes, positiveListener);
            dlgBuilder.setNegativeButton(R.string.word_no, negativeListener);
        }

        // The only button sits in the negative slot, so a tap calls
        // onAlertDialogNegativeButtonTapped, not the positive callback.
        if (dlgType == DialogType.ONE_CUSTOM_BUTTON) {
            int NegativeButtonLabel = R.string.word_close;
            if (getArguments().containsKey("negativeLabel")) {
                NegativeButtonLabel = getArguments().getInt("negativeLabel");
            }
            dlgBuilder.setNegativeButton(NegativeButtonLabel, negativeListener);
        }

        // Each default is replaced separately, so setting only one label keeps the other button's
        // default.
        if (dlgType == DialogType.TWO_CUSTOM_BUTTONS) {
            int positiveButtonLabel = R.string.word_yes;
            int negativeButtonLabel = R.string.word_no;

            if (getArguments().containsKey("positiveLabel")) {
                positiveButtonLabel = getArguments().getInt("positiveLabel");
            }
            if (getArguments().containsKey("negativeLabel")) {
                negativeButtonLabel = getArguments().getInt("negativeLabel");
            }

            dlgBuilder.setPositiveButton(positiveButtonLabel, positiveListener);
            dlgBuilder.setNegativeButton(negativeButtonLabel, negativeListener);
        }

        return dlgBuilder.create();
    }

    /**
     * Protected, so a subclass may override it; onCreateDialog calls it before any buttons are
     * added. Resource title and message are set first and string ones after, so a string replaces
     * a resource when both keys exist.
     */
    protected void appendArgumentsToBuilder(AlertDialog.Builder builder) {
        if (getArguments().containsKey("cancelableOnTouchOutisde")) {
            cancelableOnTouchOutside = getArguments().getBoolean("cancelableOnTouchOutisde");
        }
        if (getArguments().containsKey("cancelAll")) {
            cancelable = getArguments().getBoolean("cancelAll");
        }
        if (getArguments().containsKey("title")) {
            builder.setTitle(getArguments().getInt("title"));
        }
        if (getArguments().containsKey("message")) {
            builder.setMessage(getArguments().getInt("message"));
        }
        if (getArguments().containsKey("icon")) {
            builder.setIcon(getArguments().getInt("icon"));
        }

        if (getArguments().containsKey("titleString")) {
            builder.setTitle(getArguments().getString("titleString"));
        }
        if (getArguments().containsKey("messageString")) {
            builder.setMessage(getArguments().getString("messageString"));
        }
    }

    /**
     * Runs after onCreateDialog, so getDialog() returns the built dialog and the flags already
     * hold the argument values. Both default to false, so without the setters back presses and
     * outside taps do not close it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().setCanceledOnTouchOutside(cancelableOnTouchOutside);
        getDialog().setCancelable(cancelable);
    }

    /**
     * Chooses which buttons and labels onCreateDialog adds.
     */
    public enum DialogType {
        ONE_OK_BUTTON,
        OK_CANCEL_BUTTONS,
        YES_NO_BUTTONS,
        ONE_OK_BUTTON_CHECKBOX,
        ONE_CUSTOM_BUTTON,
        TWO_CUSTOM_BUTTONS,
        ONE_CLOSE_BUTTON
    }

    /**
     * Implemented by the host activity; id and data come from newInstance, except that a checked
     * box makes the positive callback report 1 as data.
     */
    public interface Listener {
        void onAlertDialogPositiveButtonTapped(int id, int data);

        void onAlertDialogNegativeButtonTapped(int id, int data);
    }
}
