/*
 * Wraps the edit-log layout, a ConstraintLayout root holding one RecyclerView for log entries.
 * inflate builds the tree and optionally attaches it, and bind resolves the list by id or throws a
 * NullPointerException naming the missing resource. Callers attach an adapter through editLogList
 * and use getRoot as the fragment's view.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class FragmentEditLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView editLogList;

  private FragmentEditLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView editLogList) {
    this.rootView = rootView;
    this.editLogList = editLogList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching happens
    // manually below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_log_list;
      // The only required child; if it is missing, id still holds R.id.edit_log_list for the
      // message.
      RecyclerView editLogList = ViewBindings.findChildViewById(rootView, id);
      if (editLogList == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise the cast throws ClassCastException.
      return new FragmentEditLogBinding((ConstraintLayout) rootView, editLogList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
