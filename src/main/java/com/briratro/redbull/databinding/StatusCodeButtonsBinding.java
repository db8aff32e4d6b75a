/*
 * Gives typed access to the ten buttons and the top-row container of the status_code_buttons
 * layout. inflate creates the layout detached, adds the root to the parent itself when asked, and
 * then hands the root to bind. bind looks up each required child by id in a fixed order inside a
 * labelled block. The first lookup that returns null leaves the block, and the id held at that
 * moment becomes a resource name in the thrown NullPointerException. The root must be a
 * RelativeLayout, because bind casts it.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class StatusCodeButtonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button200;

  @NonNull
  public final Button button2001;

  @NonNull
  public final Button button2002;

  @NonNull
  public final Button button400;

  @NonNull
  public final Button button401;

  @NonNull
  public final Button button404;

  @NonNull
  public final Button button423;

  @NonNull
  public final Button button426;

  @NonNull
  public final Button button500;

  @NonNull
  public final Button button600;

  @NonNull
  public final LinearLayout topButtons;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the stored references is
   * null.
   */
  private StatusCodeButtonsBinding(@NonNull RelativeLayout rootView, @NonNull Button button200,
      @NonNull Button button2001, @NonNull Button button2002, @NonNull Button button400,
      @NonNull Button button401, @NonNull Button button404, @NonNull Button button423,
      @NonNull Button button426, @NonNull Button button500, @NonNull Button button600,
      @NonNull LinearLayout topButtons) {
    this.rootView = rootView;
    this.button200 = button200;
    this.button2001 = button2001;
    this.button2002 = button2002;
    this.button400 = button400;
    this.button401 = button401;
    this.button404 = button404;
    this.button423 = button423;
    this.button426 = button426;
    this.button500 = button500;
    this.button600 = button600;
    this.topButtons = topButtons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout the buttons were found under. This is the view to add to a
    // hierarchy or set as content.
    return rootView;
  }

  @NonNull
  public static StatusCodeButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusCodeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout's own root rather than the
    // parent, so bind gets the right view. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.status_code_buttons, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusCodeButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any break from this block skips the return and falls through to the exception below.
    missingId: {
      // Each id is assigned before its lookup, so after a break the variable names the view that
      // was missing.
      id = R.id.button_200;
      // findChildViewById searches below the root. If a view is found with the right id but the
      // wrong class, the assignment throws ClassCastException instead of reaching the missing-id
      // path.
      Button button200 = ViewBindings.findChildViewById(rootView, id);
      if (button200 == null) {
        break missingId;
      }

      id = R.id.button_2001;
      Button button2001 = ViewBindings.findChildViewById(rootView, id);
      if (button2001 == null) {
        break missingId;
      }

      id = R.id.button_2002;
      Button button2002 = ViewBindings.findChildViewById(rootView, id);
      if (button2002 == null) {
        break missingId;
      }

      id = R.id.button_400;
      Button button400 = ViewBindings.findChildViewById(rootView, id);
      if (button400 == null) {
        break missingId;
      }

      id = R.id.button_401;
      Button button401 = ViewBindings.findChildViewById(rootView, id);
      if (button401 == null) {
        break missingId;
      }

      id = R.id.button_404;
      Button button404 = ViewBindings.findChildViewById(rootView, id);
      if (button404 == null) {
        break missingId;
      }

      id = R.id.button_423;
      Button button423 = ViewBindings.findChildViewById(rootView, id);
      if (button423 == null) {
        break missingId;
      }

      id = R.id.button_426;
      Button button426 = ViewBindings.findChildViewById(rootView, id);
      if (button426 == null) {
        break missingId;
      }

      id = R.id.button_500;
      Button button500 = ViewBindings.findChildViewById(rootView, id);
      if (button500 == null) {
        break missingId;
      }

      id = R.id.button_600;
      Button button600 = ViewBindings.findChildViewById(rootView, id);
      if (button600 == null) {
        break missingId;
      }

      // The last check. If only top_buttons is absent, the exception names the top_buttons
      // resource.
      id = R.id.top_buttons;
      LinearLayout topButtons = ViewBindings.findChildViewById(rootView, id);
      if (topButtons == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new StatusCodeButtonsBinding((RelativeLayout) rootView, button200, button2001,
          button2002, button400, button401, button404, button423, button426, button500, button600,
          topButtons);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
