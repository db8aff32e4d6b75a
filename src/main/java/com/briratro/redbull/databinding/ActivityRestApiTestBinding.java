/*
 * Binds the REST API test screen's RelativeLayout root to its API selector list, URL title, save
 * and turn-on buttons, running time input and label, and an included block of status code buttons
 * held as a nested binding. Either inflate overload produces a root and calls bind. bind resolves
 * the eight children one by one and throws a NullPointerException naming the first absent ID, so
 * any returned binding has all fields set.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class ActivityRestApiTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView apiSelector;

  @NonNull
  public final TextView apiUrlTitle;

  /**
   * A nested binding rather than a view; the included layout's buttons are reached through it.
   */
  @NonNull
  public final StatusCodeButtonsBinding buttonLayout;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final Button buttonSaveRunningTime;

  @NonNull
  public final Button buttonTurnOn;

  /**
   * The EditText is exposed as is; reading or validating its text happens outside this class.
   */
  @NonNull
  public final EditText runningTimeSecs;

  @NonNull
  public final TextView runningTimeText;

  private ActivityRestApiTestBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView apiSelector, @NonNull TextView apiUrlTitle,
      @NonNull StatusCodeButtonsBinding buttonLayout, @NonNull Button buttonSave,
      @NonNull Button buttonSaveRunningTime, @NonNull Button buttonTurnOn,
      @NonNull EditText runningTimeSecs, @NonNull TextView runningTimeText) {
    this.rootView = rootView;
    this.apiSelector = apiSelector;
    this.apiUrlTitle = apiUrlTitle;
    this.buttonLayout = buttonLayout;
    this.buttonSave = buttonSave;
    this.buttonSaveRunningTime = buttonSaveRunningTime;
    this.buttonTurnOn = buttonTurnOn;
    this.runningTimeSecs = runningTimeSecs;
    this.runningTimeText = runningTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestApiTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent and no attaching, so the root carries no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestApiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rest_api_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestApiTestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.apiSelector;
      RecyclerView apiSelector = ViewBindings.findChildViewById(rootView, id);
      if (apiSelector == null) {
        break missingId;
      }

      id = R.id.apiUrlTitle;
      TextView apiUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (apiUrlTitle == null) {
        break missingId;
      }

      id = R.id.button_layout;
      // The included layout's root is found under this ID and then handed to
      // StatusCodeButtonsBinding.bind. If it is absent, the error names button_layout, not any of
      // the included buttons.
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }
      StatusCodeButtonsBinding buttonLayout = StatusCodeButtonsBinding.bind(view0);

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.button_save_running_time;
      Button buttonSaveRunningTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveRunningTime == null) {
        break missingId;
      }

      id = R.id.button_turn_on;
      Button buttonTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (buttonTurnOn == null) {
        break missingId;
      }

      // These IDs mix camelCase and snake_case names exactly as declared; each R.id constant must
      // match a view in the layout or this lookup fails.
      id = R.id.runningTimeSecs;
      EditText runningTimeSecs = ViewBindings.findChildViewById(rootView, id);
      if (runningTimeSecs == null) {
        break missingId;
      }

      id = R.id.runningTimeText;
      TextView runningTimeText = ViewBindings.findChildViewById(rootView, id);
      if (runningTimeText == null) {
        break missingId;
      }

      return new ActivityRestApiTestBinding((RelativeLayout) rootView, apiSelector, apiUrlTitle,
          buttonLayout, buttonSave, buttonSaveRunningTime, buttonTurnOn, runningTimeSecs,
          runningTimeText);
    }
    // Runs only after a break, with id still holding the failed lookup. If apiSelector and
    // apiUrlTitle are found but button_layout is not, the message names button_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
