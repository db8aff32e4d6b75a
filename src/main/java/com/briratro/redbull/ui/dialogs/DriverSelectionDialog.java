/*
 * Shows a picker of up to three drivers, each with an avatar and full name, and reports the chosen
 * driver's id to a listener. getInstance reuses one static dialog object and replaces its title,
 * listener, id and driver list on every call, so only the latest caller's values remain.
 * onCreateDialog fills three fixed slots from the list and hides slots that have no driver. The
 * dialog closes itself whenever the fragment pauses.
 */
package com.briratro.redbull.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briratro.redbull.R;
import com.briratro.redbull.di.NavigationActivityScoped;
import com.briratro.redbull.model.roles.DriverUser;
import com.briratro.redbull.ui.listeners.DriverSelectionDialogListener;
import com.briratro.redbull.ui.usecase.DriversAvatarUseCase;

import java.util.List;

import javax.inject.Inject;

@NavigationActivityScoped
public class DriverSelectionDialog extends Hilt_DriverSelectionDialog {

    /**
     * Shared by all callers of getInstance; created on first use and reused after that.
     */
    @SuppressLint("StaticFieldLeak")
    private static DriverSelectionDialog fragment;

    /**
     * Set through the setters below before the dialog is shown; none of these fields are stored in
     * the fragment's arguments.
     */
    private String title;

    private List<DriverUser> drivers;
    private DriverSelectionDialogListener listener;
    /**
     * Only stored and returned through getDialogId; nothing in this class reads it otherwise.
     */
    private String dialogId;

    @Inject
    DriversAvatarUseCase driversAvatarUseCase;

    /**
     * Mutates and returns the shared instance; for example, two calls in a row return the same
     * object, which holds the second call's drivers and listener.
     */
    public static DriverSelectionDialog getInstance(String title,
                                                    List<DriverUser> drivers,
                                                    DriverSelectionDialogListener listener,
                                                    String dialogId) {
        if (fragment == null) {
            fragment = new DriverSelectionDialog();
        }
        fragment.setTitle(title);
        fragment.setListener(listener);
        fragment.setDialogId(dialogId);
        fragment.setDrivers(drivers);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View rootView = inflater.inflate(R.layout.driver_selection_dialog, null);

        builder.setView(rootView);

        // With a null or empty driver list (null once the system has recreated the dialog), it
        // closes instead of showing one.
        if (drivers == null || drivers.size() == 0) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }

        // Three fixed slots from the layout, where slot i shows drivers.get(i).
        DriverView[] driverViews = new DriverView[]{
                new DriverView(rootView, R.id.driver_1, R.id.driver_1_image, R.id.driver_1_name),
                new DriverView(rootView, R.id.driver_2, R.id.driver_2_image, R.id.driver_2_name),
                new DriverView(rootView, R.id.driver_3, R.id.driver_3_image, R.id.driver_3_name),
        };

        // With 2 drivers, drivers.get(2) throws for the third slot before anything is set on it,
        // so that slot is hidden; with more than 3 drivers, the extra ones are not shown.
        for (int i = 0; i < driverViews.length; i++) {
            try {
                // The driver id is carried on the slot view's tag, and the click handler reads it
                // back as an Integer.
                driverViews[i].view.setTag(drivers.get(i).getId());
                driverViews[i].view.setOnClickListener(v -> {
                    listener.onDriverClick((Integer) v.getTag());
                    dismiss();
                });
                driverViews[i].driverImageView.setBackground(driversAvatarUseCase.getDriverAvatar(drivers.get(i).getId()));
                driverViews[i].driverTextView.setText(drivers.get(i).getDriverInfo().getFullName());
            } catch (IndexOutOfBoundsException ex) {
                // Hide drivers that are not used
                driverViews[i].view.setVisibility(View.GONE);
            }
        }

        builder.setTitle(title);
        // The positive slot carries a cancel label, and tapping it only dismisses the dialog.
        builder.setPositiveButton(getString(R.string.cancel_button), (dialog, which) -> dismiss());
        return builder.create();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setListener(DriverSelectionDialogListener listener) {
        this.listener = listener;
    }

    public String getDialogId() {
        return dialogId;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public void setDrivers(List<DriverUser> drivers) {
        this.drivers = drivers;
    }

    /**
     * Acts only on a dialog that exists and is showing, so a call before it appears or after it
     * closes does nothing.
     */
    @Override
    public void dismiss() {
        if (getDialog() != null && getDialog().isShowing()) {
            getDialog().dismiss();
        }
    }

    /**
     * Closes the picker every time the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismiss();
    }

    /**
     * Holds the three views of one slot, looked up once from the inflated root; an id missing from
     * the layout leaves that field null.
     */
    static class DriverView {
        public final View view;
        public final ImageView driverImageView;
        public final TextView driverTextView;

        public DriverView(View parent, int viewId, int imageViewId, int textViewId) {
            this.view = parent.findViewById(viewId);
            this.driverImageView = parent.findViewById(imageViewId);
            this.driverTextView = parent.findViewById(textViewId);
        }
    }
}
