/*
 * Wraps the synchronization-failed layout, whose RelativeLayout root carries a close icon, an
 * image and a text view. inflate builds the tree and optionally adds it to a parent, then hands it
 * to bind. bind resolves the three children by id in order and throws on the first one absent. The
 * synchronizationFailed field is the root view itself, so it and getRoot return the same object.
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

public final class SynchronizationFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView synchronizationClose;

  @NonNull
  public final RelativeLayout synchronizationFailed;

  @NonNull
  public final ImageView synchronizationImage;

  @NonNull
  public final TextView synchronizationText;

  private SynchronizationFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView synchronizationClose, @NonNull RelativeLayout synchronizationFailed,
      @NonNull ImageView synchronizationImage, @NonNull TextView synchronizationText) {
    this.rootView = rootView;
    this.synchronizationClose = synchronizationClose;
    this.synchronizationFailed = synchronizationFailed;
    this.synchronizationImage = synchronizationImage;
    this.synchronizationText = synchronizationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SynchronizationFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynchronizationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The explicit addView below does the attaching,
    // which fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.synchronization_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynchronizationFailedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id pointing at the
    // missing child for the error message.
    missingId: {
      id = R.id.synchronization_close;
      ImageView synchronizationClose = ViewBindings.findChildViewById(rootView, id);
      if (synchronizationClose == null) {
        break missingId;
      }

      // This is the root rather than a lookup, so it cannot be missing. A root of another type
      // throws ClassCastException.
      RelativeLayout synchronizationFailed = (RelativeLayout) rootView;

      id = R.id.synchronization_image;
      ImageView synchronizationImage = ViewBindings.findChildViewById(rootView, id);
      if (synchronizationImage == null) {
        break missingId;
      }

      id = R.id.synchronization_text;
      TextView synchronizationText = ViewBindings.findChildViewById(rootView, id);
      if (synchronizationText == null) {
        break missingId;
      }

      return new SynchronizationFailedBinding((RelativeLayout) rootView, synchronizationClose,
          synchronizationFailed, synchronizationImage, synchronizationText);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
