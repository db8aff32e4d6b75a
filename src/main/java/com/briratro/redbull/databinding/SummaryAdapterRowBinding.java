/*
 * Holds direct references to the views of one summary row layout: a RelativeLayout root with an
 * editable content field and two text views. The inflate overloads build the view tree and pass it
 * to bind, which looks up each child by id and fails on the first one it cannot find.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class SummaryAdapterRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView defectTitle;

  @NonNull
  public final TextView title;

  private SummaryAdapterRowBinding(@NonNull RelativeLayout rootView, @NonNull EditText content,
      @NonNull TextView defectTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.defectTitle = defectTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryAdapterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryAdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.summary_adapter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryAdapterRowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so on a break the exception names exactly the child
    // that was missing.
    missingId: {
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.defect_title;
      TextView defectTitle = ViewBindings.findChildViewById(rootView, id);
      if (defectTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new SummaryAdapterRowBinding((RelativeLayout) rootView, content, defectTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
