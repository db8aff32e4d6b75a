/*
 * Binds the status log layout, whose root is a NestedScrollView, to typed fields. These cover the
 * graph, list and recap frames and their containers, a tab bar, dividers, an expand icon, two
 * LinearLayouts, and the bindings of three included layouts. inflate creates the detached root and
 * hands it to bind. bind looks up each child in a fixed order and wraps each include view with its
 * own binding class. It throws on the first absent id, so any returned instance holds only
 * non-null views and bindings.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentStatusLogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout exemptionLabel;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final FrameLayout frameGraph;

  @NonNull
  public final LinearLayout frameGraphContainer;

  @NonNull
  public final FrameLayout frameList;

  @NonNull
  public final FrameLayout frameListContainer;

  @NonNull
  public final FrameLayout frameRecap;

  @NonNull
  public final FrameLayout frameRecapContainer;

  /**
   * The three include fields hold bindings built from the include views, not the views themselves.
   */
  @NonNull
  public final StatusLogHosTotalsBinding includeHosTotals;

  @NonNull
  public final StatusLogDateViewBinding includeStatusLogDate;

  @NonNull
  public final StatusLogStatusTotalsBinding includeStatusLogTotals;

  /**
   * Typed only as View because no wider type is needed; the same holds for statusLogDivider2.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final View statusLogDivider2;

  @NonNull
  public final NestedScrollView statusLogParent;

  @NonNull
  public final LinearLayout statusLogViewToHide;

  private FragmentStatusLogBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout exemptionLabel, @NonNull ImageView expand,
      @NonNull FrameLayout frameGraph, @NonNull LinearLayout frameGraphContainer,
      @NonNull FrameLayout frameList, @NonNull FrameLayout frameListContainer,
      @NonNull FrameLayout frameRecap, @NonNull FrameLayout frameRecapContainer,
      @NonNull StatusLogHosTotalsBinding includeHosTotals,
      @NonNull StatusLogDateViewBinding includeStatusLogDate,
      @NonNull StatusLogStatusTotalsBinding includeStatusLogTotals, @NonNull View separator,
      @NonNull TabLayout slidingTabs, @NonNull View statusLogDivider2,
      @NonNull NestedScrollView statusLogParent, @NonNull LinearLayout statusLogViewToHide) {
    this.rootView = rootView;
    this.exemptionLabel = exemptionLabel;
    this.expand = expand;
    this.frameGraph = frameGraph;
    this.frameGraphContainer = frameGraphContainer;
    this.frameList = frameList;
    this.frameListContainer = frameListContainer;
    this.frameRecap = frameRecap;
    this.frameRecapContainer = frameRecapContainer;
    this.includeHosTotals = includeHosTotals;
    this.includeStatusLogDate = includeStatusLogDate;
    this.includeStatusLogTotals = includeStatusLogTotals;
    this.separator = separator;
    this.slidingTabs = slidingTabs;
    this.statusLogDivider2 = statusLogDivider2;
    this.statusLogParent = statusLogParent;
    this.statusLogViewToHide = statusLogViewToHide;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, with no parent, so the root takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the root itself, which bind needs.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_status_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id naming that view. Lookups run in the order below,
    // so if for example both frame_graph and separator are absent, only frame_graph is reported.
    missingId: {
      id = R.id.exemption_label;
      LinearLayout exemptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (exemptionLabel == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.frame_graph;
      FrameLayout frameGraph = ViewBindings.findChildViewById(rootView, id);
      if (frameGraph == null) {
        break missingId;
      }

      id = R.id.frame_graph_container;
      LinearLayout frameGraphContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameGraphContainer == null) {
        break missingId;
      }

      id = R.id.frame_list;
      FrameLayout frameList = ViewBindings.findChildViewById(rootView, id);
      if (frameList == null) {
        break missingId;
      }

      id = R.id.frame_list_container;
      FrameLayout frameListContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameListContainer == null) {
        break missingId;
      }

      id = R.id.frame_recap;
      FrameLayout frameRecap = ViewBindings.findChildViewById(rootView, id);
      if (frameRecap == null) {
        break missingId;
      }

      id = R.id.frame_recap_container;
      FrameLayout frameRecapContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameRecapContainer == null) {
        break missingId;
      }

      id = R.id.include_hos_totals;
      // An include is looked up as a plain View, then wrapped below by the included layout's own
      // binding class.
      View includeHosTotals = ViewBindings.findChildViewById(rootView, id);
      if (includeHosTotals == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind never receives a null view.
      StatusLogHosTotalsBinding binding_includeHosTotals = StatusLogHosTotalsBinding.bind(includeHosTotals);

      id = R.id.include_status_log_date;
      View includeStatusLogDate = ViewBindings.findChildViewById(rootView, id);
      if (includeStatusLogDate == null) {
        break missingId;
      }
      StatusLogDateViewBinding binding_includeStatusLogDate = StatusLogDateViewBinding.bind(includeStatusLogDate);

      id = R.id.include_status_log_totals;
      View includeStatusLogTotals = ViewBindings.findChildViewById(rootView, id);
      if (includeStatusLogTotals == null) {
        break missingId;
      }
      StatusLogStatusTotalsBinding binding_includeStatusLogTotals = StatusLogStatusTotalsBinding.bind(includeStatusLogTotals);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.status_log_divider_2;
      View statusLogDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (statusLogDivider2 == null) {
        break missingId;
      }

      // The root is itself statusLogParent, so there is no lookup and id keeps its previous value.
      // The cast throws ClassCastException if the root is not a NestedScrollView.
      NestedScrollView statusLogParent = (NestedScrollView) rootView;

      id = R.id.status_log_view_to_hide;
      LinearLayout statusLogViewToHide = ViewBindings.findChildViewById(rootView, id);
      if (statusLogViewToHide == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as statusLogParent, so getRoot() and
      // statusLogParent return the same view.
      return new FragmentStatusLogBinding((NestedScrollView) rootView, exemptionLabel, expand,
          frameGraph, frameGraphContainer, frameList, frameListContainer, frameRecap,
          frameRecapContainer, binding_includeHosTotals, binding_includeStatusLogDate,
          binding_includeStatusLogTotals, separator, slidingTabs, statusLogDivider2, statusLogParent,
          statusLogViewToHide);
    }
    // getResourceName turns the failing id into its full name, such as
    // com.briratro.redbull:id/sliding_tabs, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
