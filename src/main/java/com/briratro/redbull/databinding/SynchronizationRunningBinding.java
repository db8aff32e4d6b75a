/*
 * Wraps the synchronization-running layout: a RelativeLayout root with a close icon, an image and
 * a text view. inflate builds the tree, attaches it only when requested and passes it to bind.
 * bind looks up the children in a fixed order and throws on the first one missing. The
 * synchronizationRunning field refers to the root view itself, so it is identical to getRoot.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class SynchronizationRunningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView synchronizationClose;

  @NonNull
  public final ImageView synchronizationImage;

  @NonNull
  public final RelativeLayout synchronizationRunning;

  @NonNull
  public final TextView synchronizationText;

  private SynchronizationRunningBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView synchronizationClose, @NonNull ImageView synchronizationImage,
      @NonNull RelativeLayout synchronizationRunning, @NonNull TextView synchronizationText) {
    this.rootView = rootView;
    this.synchronizationClose = synchronizationClose;
    this.synchronizationImage = synchronizationImage;
    this.synchronizationRunning = synchronizationRunning;
    this.synchronizationText = synchronizationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SynchronizationRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynchronizationRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that bind always receives the inflated root rather
    // than the parent. That would not hold if true were passed here.
    View root = inflater.inflate(R.layout.synchronization_running, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynchronizationRunningBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it identifies the view that was absent, and
    // later lookups are skipped.
    missingId: {
      id = R.id.synchronization_close;
      ImageView synchronizationClose = ViewBindings.findChildViewById(rootView, id);
      if (synchronizationClose == null) {
        break missingId;
      }

      id = R.id.synchronization_image;
      ImageView synchronizationImage = ViewBindings.findChildViewById(rootView, id);
      if (synchronizationImage == null) {
        break missingId;
      }

      // The root doubles as this field, so no lookup or missing-id check applies. A
      // non-RelativeLayout root fails the cast.
      RelativeLayout synchronizationRunning = (RelativeLayout) rootView;

      id = R.id.synchronization_text;
      TextView synchronizationText = ViewBindings.findChildViewById(rootView, id);
      if (synchronizationText == null) {
        break missingId;
      }

      return new SynchronizationRunningBinding((RelativeLayout) rootView, synchronizationClose,
          synchronizationImage, synchronizationRunning, synchronizationText);
    }
    // The exception is raised only on the break path; a complete layout returns from inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
