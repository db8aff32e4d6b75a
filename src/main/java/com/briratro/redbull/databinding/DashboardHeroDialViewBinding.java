/*
 * Gives typed access to the views of the dashboard_hero_dial_view layout: a cancel button, a
 * progress wheel, two linear layouts and two nested bindings. Both inflate overloads create the
 * layout and pass its root to bind. bind looks up each required child in a fixed order and builds
 * the binding only when every one is found. The dial_detail child is itself passed through
 * DashboardHeroDialViewDetailBinding.bind, so views missing inside it also fail here.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;
import com.briratro.redbull.ui.views.ProgressWheel;

public final class DashboardHeroDialViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final DashboardHeroDialViewDetailBinding dialDetail;

  @NonNull
  public final HeroDialDetailTabButtonBinding heroDialDetail;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ProgressWheel progressWheel;

  private DashboardHeroDialViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelButton, @NonNull DashboardHeroDialViewDetailBinding dialDetail,
      @NonNull HeroDialDetailTabButtonBinding heroDialDetail,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout5,
      @NonNull ProgressWheel progressWheel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialDetail = dialDetail;
    this.heroDialDetail = heroDialDetail;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardHeroDialViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardHeroDialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the new root. Attaching is left to
    // the next step because inflating with attach set to true returns the parent, not the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.dashboard_hero_dial_view, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardHeroDialViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dial_detail;
      View dialDetail = ViewBindings.findChildViewById(rootView, id);
      if (dialDetail == null) {
        break missingId;
      }
      // A view missing inside dial_detail throws from that nested bind with its own id, before
      // hero_dial_detail is looked up.
      DashboardHeroDialViewDetailBinding binding_dialDetail = DashboardHeroDialViewDetailBinding.bind(dialDetail);

      id = R.id.hero_dial_detail;
      View heroDialDetail = ViewBindings.findChildViewById(rootView, id);
      if (heroDialDetail == null) {
        break missingId;
      }
      HeroDialDetailTabButtonBinding binding_heroDialDetail = HeroDialDetailTabButtonBinding.bind(heroDialDetail);

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      return new DashboardHeroDialViewBinding((ConstraintLayout) rootView, cancelButton,
          binding_dialDetail, binding_heroDialDetail, linearLayout3, linearLayout5, progressWheel);
    }
    // Reached only by a break, so id holds the first failed lookup. If cancel_button exists but
    // dial_detail does not, the message names dial_detail and the later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
