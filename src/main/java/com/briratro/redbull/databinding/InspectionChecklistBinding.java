/*
 * Binds the inspection checklist screen rooted at a RelativeLayout: inflate builds the tree and
 * bind collects eleven child views. Nine are required and checked one at a time in field order.
 * The first missing one aborts with a NullPointerException naming it, so no partly built binding
 * is returned. checked and hasDefect are looked up without a check and may be null.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class InspectionChecklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final Button cancel;

  /**
   * May be null. Callers must check before use.
   */
  @Nullable
  public final TextView checked;

  @NonNull
  public final Button continueButton;

  /**
   * May be null like checked. Callers must check before use.
   */
  @Nullable
  public final TextView hasDefect;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView itemsChecked;

  @NonNull
  public final RelativeLayout recyclerHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  /**
   * Private, so instances come only from bind, which has already verified the required views.
   */
  private InspectionChecklistBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttons, @NonNull Button cancel, @Nullable TextView checked,
      @NonNull Button continueButton, @Nullable TextView hasDefect, @NonNull RelativeLayout header,
      @NonNull TextView headerTitle, @NonNull TextView itemsChecked,
      @NonNull RelativeLayout recyclerHeader, @NonNull RecyclerView recyclerView,
      @NonNull View separator) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.cancel = cancel;
    this.checked = checked;
    this.continueButton = continueButton;
    this.hasDefect = hasDefect;
    this.header = header;
    this.headerTitle = headerTitle;
    this.itemsChecked = itemsChecked;
    this.recyclerHeader = recyclerHeader;
    this.recyclerView = recyclerView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but attaches separately. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.inspection_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionChecklistBinding bind(@NonNull View rootView) {
    // Set only before required lookups. After a break it holds the id of the first required view
    // that was missing.
    int id;
    missingId: {
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      TextView checked = ViewBindings.findChildViewById(rootView, R.id.checked);

      // id is reassigned here rather than for the optional lookup above, so a break at this point
      // names continue_button.
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      TextView hasDefect = ViewBindings.findChildViewById(rootView, R.id.has_defect);

      // Checks continue in field order, so with several views missing only the first one is
      // reported.
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.items_checked;
      TextView itemsChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemsChecked == null) {
        break missingId;
      }

      id = R.id.recycler_header;
      RelativeLayout recyclerHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. The optional views may be passed
      // as null here.
      return new InspectionChecklistBinding((RelativeLayout) rootView, buttons, cancel, checked,
          continueButton, hasDefect, header, headerTitle, itemsChecked, recyclerHeader, recyclerView,
          separator);
    }
    // Reached only by a break, with id naming the missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
