/*
 * Holds typed references to the seven views of the fragment_autoduty layout under its
 * ConstraintLayout root: a progress bar, a time-left label and other labels, the go-on-duty button
 * and the remain image. inflate creates the view tree and passes it to bind. bind finds each child
 * by id in a fixed order and builds the holder only when all seven are present; otherwise it
 * throws, naming the first missing id.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class FragmentAutodutyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar autoDutyProgressbar;

    @NonNull
    public final TextView autoDutyTimeLeft;

    @NonNull
    public final TextView countdownLabel;

    @NonNull
    public final TextView drivingModeLabel;

    @NonNull
    public final Button goOnDutyButton;

    @NonNull
    public final ImageView remainButton;

    @NonNull
    public final TextView tapToRemainLabel;

    /**
     * Private, so instances come only from bind, after every view has been checked to be non-null.
     */
    private FragmentAutodutyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar autoDutyProgressbar, @NonNull TextView autoDutyTimeLeft,
            @NonNull TextView countdownLabel, @NonNull TextView drivingModeLabel,
            @NonNull Button goOnDutyButton, @NonNull ImageView remainButton,
            @NonNull TextView tapToRemainLabel) {
        this.rootView = rootView;
        this.autoDutyProgressbar = autoDutyProgressbar;
        this.autoDutyTimeLeft = autoDutyTimeLeft;
        this.countdownLabel = countdownLabel;
        this.drivingModeLabel = drivingModeLabel;
        this.goOnDutyButton = goOnDutyButton;
        this.remainButton = remainButton;
        this.tapToRemainLabel = tapToRemainLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAutodutyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAutodutyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that inflate returns the layout root itself rather than the parent;
        // addView then attaches it, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_autoduty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAutodutyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first, so after a break id holds the view that was missing; the
        // order below decides which id is reported when several are absent.
        missingId: {

            id = R.id.auto_duty_progressbar;

            ProgressBar autoDutyProgressbar = ViewBindings.findChildViewById(rootView, id);

            if (autoDutyProgressbar == null) {
                break missingId;
            }

            id = R.id.auto_duty_time_left;

            TextView autoDutyTimeLeft = ViewBindings.findChildViewById(rootView, id);

            if (autoDutyTimeLeft == null) {
                break missingId;
            }

            id = R.id.countdown_label;

            TextView countdownLabel = ViewBindings.findChildViewById(rootView, id);

            if (countdownLabel == null) {
                break missingId;
            }

            id = R.id.driving_mode_label;

            TextView drivingModeLabel = ViewBindings.findChildViewById(rootView, id);

            if (drivingModeLabel == null) {
                break missingId;
            }

            id = R.id.go_on_duty_button;

            Button goOnDutyButton = ViewBindings.findChildViewById(rootView, id);

            if (goOnDutyButton == null) {
                break missingId;
            }

            id = R.id.remain_button;

            // remain_button is typed as ImageView, so the layout must declare an ImageView or a
            // subclass under that id, or the lookup fails with ClassCastException.
            ImageView remainButton = ViewBindings.findChildViewById(rootView, id);

            if (remainButton == null) {
                break missingId;
            }

            id = R.id.tap_to_remain_label;

            TextView tapToRemainLabel = ViewBindings.findChildViewById(rootView, id);

            if (tapToRemainLabel == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, the root type this layout is expected to have.
            return new FragmentAutodutyBinding((ConstraintLayout) rootView, autoDutyProgressbar,
                    autoDutyTimeLeft, countdownLabel, drivingModeLabel, goOnDutyButton,
                    remainButton, tapToRemainLabel);
        }
        // Resolves the failing id to its resource name, which becomes the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
