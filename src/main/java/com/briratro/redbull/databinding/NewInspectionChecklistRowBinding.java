/*
 * View binding for one row of the new_inspection_checklist_row layout, rooted at a RelativeLayout.
 * bind requires the check switch, defect switch, title and right-side menu, and throws a
 * NullPointerException naming the first one missing. inspectionListRowInfo is looked up without
 * any check and may be null. inflate always creates a detached row and adds it to the parent only
 * on request.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class NewInspectionChecklistRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat inspectionListRowCheck;

  @NonNull
  public final SwitchCompat inspectionListRowHasDefect;

  /**
   * Null when the layout has no view with this id, so callers must check it before use; bind
   * guarantees the other fields are non-null.
   */
  @Nullable
  public final ImageView inspectionListRowInfo;

  @NonNull
  public final TextView inspectionListRowTitle;

  @NonNull
  public final LinearLayout inspectionRightMenu;

  private NewInspectionChecklistRowBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat inspectionListRowCheck,
      @NonNull SwitchCompat inspectionListRowHasDefect, @Nullable ImageView inspectionListRowInfo,
      @NonNull TextView inspectionListRowTitle, @NonNull LinearLayout inspectionRightMenu) {
    this.rootView = rootView;
    this.inspectionListRowCheck = inspectionListRowCheck;
    this.inspectionListRowHasDefect = inspectionListRowHasDefect;
    this.inspectionListRowInfo = inspectionListRowInfo;
    this.inspectionListRowTitle = inspectionListRowTitle;
    this.inspectionRightMenu = inspectionRightMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewInspectionChecklistRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewInspectionChecklistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the row itself; passing parent still gives it layout
    // params for that parent.
    View root = inflater.inflate(R.layout.new_inspection_checklist_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewInspectionChecklistRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each required lookup records its id before searching, so a break reports exactly which view
    // was absent.
    missingId: {
      id = R.id.inspection_list_row_check;
      SwitchCompat inspectionListRowCheck = ViewBindings.findChildViewById(rootView, id);
      if (inspectionListRowCheck == null) {
        break missingId;
      }

      id = R.id.inspection_list_row_has_defect;
      SwitchCompat inspectionListRowHasDefect = ViewBindings.findChildViewById(rootView, id);
      if (inspectionListRowHasDefect == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      ImageView inspectionListRowInfo = ViewBindings.findChildViewById(rootView, R.id.inspection_list_row_info);

      // The optional lookup above never touches id, so if a later required view is missing the
      // message names that view, not the optional one.
      id = R.id.inspection_list_row_title;
      TextView inspectionListRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (inspectionListRowTitle == null) {
        break missingId;
      }

      id = R.id.inspection_right_menu;
      LinearLayout inspectionRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (inspectionRightMenu == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check; any other root type throws
      // ClassCastException here.
      return new NewInspectionChecklistRowBinding((RelativeLayout) rootView,
          inspectionListRowCheck, inspectionListRowHasDefect, inspectionListRowInfo,
          inspectionListRowTitle, inspectionRightMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
