/*
 * Wraps the synchronization-passed layout: a RelativeLayout root with a close icon, an image and a
 * text view. inflate produces the tree, attaches it only on request and then calls bind. bind
 * looks up the three children by id and throws a NullPointerException naming the first absent one.
 * The synchronizationPassed field holds the root view itself, the same object getRoot returns.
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

public final class SynchronizationPassedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView synchronizationClose;

  @NonNull
  public final ImageView synchronizationImage;

  @NonNull
  public final RelativeLayout synchronizationPassed;

  @NonNull
  public final TextView synchronizationText;

  private SynchronizationPassedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView synchronizationClose, @NonNull ImageView synchronizationImage,
      @NonNull RelativeLayout synchronizationPassed, @NonNull TextView synchronizationText) {
    this.rootView = rootView;
    this.synchronizationClose = synchronizationClose;
    this.synchronizationImage = synchronizationImage;
    this.synchronizationPassed = synchronizationPassed;
    this.synchronizationText = synchronizationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SynchronizationPassedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynchronizationPassedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps its layout params without attaching, and the addView call
    // then attaches only when asked. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.synchronization_passed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynchronizationPassedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Every null lookup breaks to the code after
    // it, where id still names the view that was not found.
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

      // Taken from the root by a cast, not looked up, so it needs no null check. It sits between
      // the lookups without changing id.
      RelativeLayout synchronizationPassed = (RelativeLayout) rootView;

      id = R.id.synchronization_text;
      TextView synchronizationText = ViewBindings.findChildViewById(rootView, id);
      if (synchronizationText == null) {
        break missingId;
      }

      return new SynchronizationPassedBinding((RelativeLayout) rootView, synchronizationClose,
          synchronizationImage, synchronizationPassed, synchronizationText);
    }
    // The message combines a fixed prefix with the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
