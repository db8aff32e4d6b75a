/*
 * Gives typed access to the views of the status_change_editable_item_fields layout: buttons,
 * toggles, text inputs with their containers, spinners, a seek bar and three RecyclerViews under a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind. bind resolves each
 * required child in alphabetical order of ID, takes the root itself as expandedContainer, and
 * passes all thirty views to the constructor. Only that constructor sets the fields. bind sets no
 * adapters, listeners, text or state, so callers must configure the views after they get an
 * instance.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class StatusChangeEditableItemFieldsBinding implements ViewBinding {
  /**
   * The same LinearLayout object is also exposed through the public expandedContainer field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCoDriverButton;

  @NonNull
  public final Button addShippingButton;

  @NonNull
  public final Button addTrailerButton;

  @NonNull
  public final ToggleButton amToggle;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextInputEditText coDriverComment;

  @NonNull
  public final TextInputLayout coDriverCommentContainer;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final TextInputLayout commentContainer;

  @NonNull
  public final TextView connectionInfo;

  @NonNull
  public final RecyclerView driverList;

  @NonNull
  public final Spinner editableStatus;

  @NonNull
  public final Spinner editableSubStatus;

  @NonNull
  public final TextView endOfRange;

  /**
   * This field is not looked up as a child. bind fills it with the root view, so it is always
   * identical to getRoot().
   */
  @NonNull
  public final LinearLayout expandedContainer;

  @NonNull
  public final EditText hours;

  @NonNull
  public final TextInputEditText location;

  @NonNull
  public final TextInputLayout locationContainer;

  @NonNull
  public final EditText minutes;

  @NonNull
  public final ToggleButton pmToggle;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RecyclerView shippingList;

  @NonNull
  public final TextView startOfRange;

  @NonNull
  public final TextInputLayout timeErrorContainer;

  @NonNull
  public final SeekBar timeSlider;

  @NonNull
  public final LinearLayout timeSliderRanges;

  @NonNull
  public final TextView timeSubtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView trailerList;

  /**
   * The arguments are positional, and several share a type, such as the five Buttons and the four
   * TextInputLayouts. Swapping two same-typed arguments still compiles but binds the wrong views,
   * so the order here and in bind must match.
   */
  private StatusChangeEditableItemFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull Button addCoDriverButton, @NonNull Button addShippingButton,
      @NonNull Button addTrailerButton, @NonNull ToggleButton amToggle,
      @NonNull Button cancelButton, @NonNull TextInputEditText coDriverComment,
      @NonNull TextInputLayout coDriverCommentContainer, @NonNull TextInputEditText comment,
      @NonNull TextInputLayout commentContainer, @NonNull TextView connectionInfo,
      @NonNull RecyclerView driverList, @NonNull Spinner editableStatus,
      @NonNull Spinner editableSubStatus, @NonNull TextView endOfRange,
      @NonNull LinearLayout expandedContainer, @NonNull EditText hours,
      @NonNull TextInputEditText location, @NonNull TextInputLayout locationContainer,
      @NonNull EditText minutes, @NonNull ToggleButton pmToggle, @NonNull Button saveButton,
      @NonNull RecyclerView shippingList, @NonNull TextView startOfRange,
      @NonNull TextInputLayout timeErrorContainer, @NonNull SeekBar timeSlider,
      @NonNull LinearLayout timeSliderRanges, @NonNull TextView timeSubtitle,
      @NonNull TextView title, @NonNull RecyclerView trailerList) {
    this.rootView = rootView;
    this.addCoDriverButton = addCoDriverButton;
    this.addShippingButton = addShippingButton;
    this.addTrailerButton = addTrailerButton;
    this.amToggle = amToggle;
    this.cancelButton = cancelButton;
    this.coDriverComment = coDriverComment;
    this.coDriverCommentContainer = coDriverCommentContainer;
    this.comment = comment;
    this.commentContainer = commentContainer;
    this.connectionInfo = connectionInfo;
    this.driverList = driverList;
    this.editableStatus = editableStatus;
    this.editableSubStatus = editableSubStatus;
    this.endOfRange = endOfRange;
    this.expandedContainer = expandedContainer;
    this.hours = hours;
    this.location = location;
    this.locationContainer = locationContainer;
    this.minutes = minutes;
    this.pmToggle = pmToggle;
    this.saveButton = saveButton;
    this.shippingList = shippingList;
    this.startOfRange = startOfRange;
    this.timeErrorContainer = timeErrorContainer;
    this.timeSlider = timeSlider;
    this.timeSliderRanges = timeSliderRanges;
    this.timeSubtitle = timeSubtitle;
    this.title = title;
    this.trailerList = trailerList;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers need no cast to use layout methods on
   * the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusChangeEditableItemFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusChangeEditableItemFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching happens solely
    // through the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.status_change_editable_item_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusChangeEditableItemFieldsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Any break from this block leaves id holding the ID that failed, and the code after the block
    // turns it into the exception message.
    missingId: {
      id = R.id.add_co_driver_button;
      // findChildViewById searches the root's descendants, not the root itself, and its generic
      // result is cast by this assignment. A view with the right ID but a different class
      // therefore throws ClassCastException rather than the missing-view error.
      Button addCoDriverButton = ViewBindings.findChildViewById(rootView, id);
      if (addCoDriverButton == null) {
        break missingId;
      }

      id = R.id.add_shipping_button;
      Button addShippingButton = ViewBindings.findChildViewById(rootView, id);
      if (addShippingButton == null) {
        break missingId;
      }

      id = R.id.add_trailer_button;
      Button addTrailerButton = ViewBindings.findChildViewById(rootView, id);
      if (addTrailerButton == null) {
        break missingId;
      }

      id = R.id.am_toggle;
      ToggleButton amToggle = ViewBindings.findChildViewById(rootView, id);
      if (amToggle == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.co_driver_comment;
      TextInputEditText coDriverComment = ViewBindings.findChildViewById(rootView, id);
      if (coDriverComment == null) {
        break missingId;
      }

      // The edit field and its TextInputLayout container are looked up under separate IDs. A
      // layout that has the field but not the container still fails, and it reports
      // co_driver_comment_container.
      id = R.id.co_driver_comment_container;
      TextInputLayout coDriverCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (coDriverCommentContainer == null) {
        break missingId;
      }

      id = R.id.comment;
      TextInputEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_container;
      TextInputLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.connection_info;
      TextView connectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (connectionInfo == null) {
        break missingId;
      }

      // The three lists are bound here only as RecyclerViews; nothing in bind gives them a layout
      // manager or adapter.
      id = R.id.driver_list;
      RecyclerView driverList = ViewBindings.findChildViewById(rootView, id);
      if (driverList == null) {
        break missingId;
      }

      id = R.id.editable_status;
      Spinner editableStatus = ViewBindings.findChildViewById(rootView, id);
      if (editableStatus == null) {
        break missingId;
      }

      id = R.id.editable_sub_status;
      Spinner editableSubStatus = ViewBindings.findChildViewById(rootView, id);
      if (editableSubStatus == null) {
        break missingId;
      }

      id = R.id.end_of_range;
      TextView endOfRange = ViewBindings.findChildViewById(rootView, id);
      if (endOfRange == null) {
        break missingId;
      }

      // The expanded container is the root view itself.
      LinearLayout expandedContainer = (LinearLayout) rootView;

      // The root cast just above runs between the end_of_range and hours lookups. If the root is
      // not a LinearLayout, ClassCastException is thrown at that point, before any missing-ID
      // report for hours or any later view.
      id = R.id.hours;
      EditText hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.location;
      TextInputEditText location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_container;
      TextInputLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.minutes;
      EditText minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      // amToggle and pmToggle are two independent ToggleButtons, and bind does nothing to tie
      // their checked states together.
      id = R.id.pm_toggle;
      ToggleButton pmToggle = ViewBindings.findChildViewById(rootView, id);
      if (pmToggle == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.shipping_list;
      RecyclerView shippingList = ViewBindings.findChildViewById(rootView, id);
      if (shippingList == null) {
        break missingId;
      }

      id = R.id.start_of_range;
      TextView startOfRange = ViewBindings.findChildViewById(rootView, id);
      if (startOfRange == null) {
        break missingId;
      }

      id = R.id.time_error_container;
      TextInputLayout timeErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeErrorContainer == null) {
        break missingId;
      }

      id = R.id.time_slider;
      SeekBar timeSlider = ViewBindings.findChildViewById(rootView, id);
      if (timeSlider == null) {
        break missingId;
      }

      id = R.id.time_slider_ranges;
      LinearLayout timeSliderRanges = ViewBindings.findChildViewById(rootView, id);
      if (timeSliderRanges == null) {
        break missingId;
      }

      id = R.id.time_subtitle;
      TextView timeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (timeSubtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trailer_list;
      RecyclerView trailerList = ViewBindings.findChildViewById(rootView, id);
      if (trailerList == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as expandedContainer, so both fields refer to
      // one LinearLayout. This cast repeats the earlier one, which has already succeeded by this
      // point.
      return new StatusChangeEditableItemFieldsBinding((LinearLayout) rootView, addCoDriverButton,
          addShippingButton, addTrailerButton, amToggle, cancelButton, coDriverComment,
          coDriverCommentContainer, comment, commentContainer, connectionInfo, driverList,
          editableStatus, editableSubStatus, endOfRange, expandedContainer, hours, location,
          locationContainer, minutes, pmToggle, saveButton, shippingList, startOfRange,
          timeErrorContainer, timeSlider, timeSliderRanges, timeSubtitle, title, trailerList);
    }
    // Only the first missing ID is reported. If the title and trailer_list views are both absent,
    // the message names only the title view, for example com.briratro.redbull:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
