/*
 * Binds the activity_oz_change layout, a ConstraintLayout with three text views, a confirm button,
 * a RecyclerView and six guidelines, to public final fields. Inflation through either inflate
 * overload ends in bind, which looks up the eleven children in alphabetical field order. It leaves
 * the labelled block at the first one missing and throws a NullPointerException carrying that
 * view's resource name. On success the constructor stores every reference once, so the fields
 * never change or become null afterwards.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class ActivityOzChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a View subclass, so it is found and stored the same way as the visible widgets.
   */
  @NonNull
  public final Guideline bottomNinetyPercentHorizontalGuideline;

  @NonNull
  public final TextView changingText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Guideline confirmButtonLeftGuideline;

  @NonNull
  public final Guideline confirmButtonRightGuideline;

  /**
   * Only the RecyclerView instance is bound here; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView dialsListRv;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final Guideline rightNinetyFiveVerticalGuideline;

  @NonNull
  public final Guideline rightThirdVerticalGuideline;

  @NonNull
  public final TextView ruleSetTextView;

  @NonNull
  public final Guideline topSeparatorHorizontalGuideline;

  /**
   * Takes views already resolved and non-null; the parameter order matches the order of the
   * lookups in bind.
   */
  private ActivityOzChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomNinetyPercentHorizontalGuideline, @NonNull TextView changingText,
      @NonNull Button confirmButton, @NonNull Guideline confirmButtonLeftGuideline,
      @NonNull Guideline confirmButtonRightGuideline, @NonNull RecyclerView dialsListRv,
      @NonNull TextView reviewText, @NonNull Guideline rightNinetyFiveVerticalGuideline,
      @NonNull Guideline rightThirdVerticalGuideline, @NonNull TextView ruleSetTextView,
      @NonNull Guideline topSeparatorHorizontalGuideline) {
    this.rootView = rootView;
    this.bottomNinetyPercentHorizontalGuideline = bottomNinetyPercentHorizontalGuideline;
    this.changingText = changingText;
    this.confirmButton = confirmButton;
    this.confirmButtonLeftGuideline = confirmButtonLeftGuideline;
    this.confirmButtonRightGuideline = confirmButtonRightGuideline;
    this.dialsListRv = dialsListRv;
    this.reviewText = reviewText;
    this.rightNinetyFiveVerticalGuideline = rightNinetyFiveVerticalGuideline;
    this.rightThirdVerticalGuideline = rightThirdVerticalGuideline;
    this.ruleSetTextView = ruleSetTextView;
    this.topSeparatorHorizontalGuideline = topSeparatorHorizontalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOzChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOzChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, since the third argument is false. When attachToParent is
    // true the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_oz_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOzChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labelled block is a single exit for every failed lookup: each break skips the remaining
    // lookups and the return, landing on the code after the block.
    missingId: {
      id = R.id.bottom_ninety_percent_horizontal_guideline;
      // findChildViewById returns null rather than throwing when nothing matches, which is what
      // lets each check below turn an absence into a break.
      Guideline bottomNinetyPercentHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomNinetyPercentHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.changing_text;
      TextView changingText = ViewBindings.findChildViewById(rootView, id);
      if (changingText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_button_left_guideline;
      Guideline confirmButtonLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonLeftGuideline == null) {
        break missingId;
      }

      id = R.id.confirm_button_right_guideline;
      Guideline confirmButtonRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonRightGuideline == null) {
        break missingId;
      }

      id = R.id.dials_list_rv;
      RecyclerView dialsListRv = ViewBindings.findChildViewById(rootView, id);
      if (dialsListRv == null) {
        break missingId;
      }

      id = R.id.review_text;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.right_ninety_five_vertical_guideline;
      Guideline rightNinetyFiveVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightNinetyFiveVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.right_third_vertical_guideline;
      Guideline rightThirdVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightThirdVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.rule_set_text_view;
      TextView ruleSetTextView = ViewBindings.findChildViewById(rootView, id);
      if (ruleSetTextView == null) {
        break missingId;
      }

      id = R.id.top_separator_horizontal_guideline;
      Guideline topSeparatorHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topSeparatorHorizontalGuideline == null) {
        break missingId;
      }

      // Narrowing cast to the root type; it succeeds only when the inflated or supplied root
      // really is a ConstraintLayout.
      return new ActivityOzChangeBinding((ConstraintLayout) rootView,
          bottomNinetyPercentHorizontalGuideline, changingText, confirmButton,
          confirmButtonLeftGuideline, confirmButtonRightGuideline, dialsListRv, reviewText,
          rightNinetyFiveVerticalGuideline, rightThirdVerticalGuideline, ruleSetTextView,
          topSeparatorHorizontalGuideline);
    }
    // getResourceName turns the numeric ID into a readable name. If rule_set_text_view were the
    // missing view, the message would end in id/rule_set_text_view instead of showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
