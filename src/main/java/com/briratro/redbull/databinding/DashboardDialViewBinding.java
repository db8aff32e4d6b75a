/*
 * Binds dashboard_dial_view: a LinearLayout root containing an included detail block and a
 * ProgressWheel. bind resolves the included root and wraps it in a DashboardDialViewDetailBinding
 * before it looks for the wheel. The holder therefore gives typed access to every nested detail
 * view through dialDetail.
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
import com.briratro.redbull.ui.views.ProgressWheel;

public final class DashboardDialViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DashboardDialViewDetailBinding dialDetail;

  @NonNull
  public final ProgressWheel progressWheel;

  private DashboardDialViewBinding(@NonNull LinearLayout rootView,
      @NonNull DashboardDialViewDetailBinding dialDetail, @NonNull ProgressWheel progressWheel) {
    this.rootView = rootView;
    this.dialDetail = dialDetail;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardDialViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardDialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_dial_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardDialViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dial_detail;
      View dialDetail = ViewBindings.findChildViewById(rootView, id);
      if (dialDetail == null) {
        break missingId;
      }
      // Runs before the wheel lookup, so a missing view inside the detail block throws from the
      // nested bind even if progress_wheel is also absent.
      DashboardDialViewDetailBinding binding_dialDetail = DashboardDialViewDetailBinding.bind(dialDetail);

      id = R.id.progress_wheel;
      // If this id names a view of another class, the assignment throws ClassCastException instead
      // of the missing-id error.
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      return new DashboardDialViewBinding((LinearLayout) rootView, binding_dialDetail,
          progressWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when dial_detail or progress_wheel itself is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
