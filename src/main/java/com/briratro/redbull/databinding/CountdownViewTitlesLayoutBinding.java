/*
 * Binds countdown_view_titles_layout, a LinearLayout that includes three copies of the countdown
 * titles block, with the ids title_center, title_left and title_right. bind finds each included
 * root by id and immediately binds it with CountdownViewTitlesBinding. The holder therefore
 * exposes nested holders rather than raw views. Each inner view exists three times, once per
 * position, and is reached as titleLeft.countdownViewTitle and so on.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class CountdownViewTitlesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownViewTitlesBinding titleCenter;

  @NonNull
  public final CountdownViewTitlesBinding titleLeft;

  @NonNull
  public final CountdownViewTitlesBinding titleRight;

  private CountdownViewTitlesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownViewTitlesBinding titleCenter, @NonNull CountdownViewTitlesBinding titleLeft,
      @NonNull CountdownViewTitlesBinding titleRight) {
    this.rootView = rootView;
    this.titleCenter = titleCenter;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownViewTitlesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownViewTitlesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.countdown_view_titles_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownViewTitlesLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_center;
      // Only the included root is found here. Its six inner views are checked by the nested bind.
      View titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }
      // A nested bind throws its own NullPointerException, so a view missing inside an include is
      // reported by its inner id, for example countdown_view_sub_title, not title_center. The
      // includes after it are never checked.
      CountdownViewTitlesBinding binding_titleCenter = CountdownViewTitlesBinding.bind(titleCenter);

      id = R.id.title_left;
      View titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }
      CountdownViewTitlesBinding binding_titleLeft = CountdownViewTitlesBinding.bind(titleLeft);

      id = R.id.title_right;
      View titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }
      CountdownViewTitlesBinding binding_titleRight = CountdownViewTitlesBinding.bind(titleRight);

      // Returned only when all three includes and all their inner views resolved.
      return new CountdownViewTitlesLayoutBinding((LinearLayout) rootView, binding_titleCenter,
          binding_titleLeft, binding_titleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Covers only a missing include root. Failures inside an include have already thrown from the
    // nested bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
