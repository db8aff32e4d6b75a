/*
 * Binds the status selector layout exactly as the default implementation does, with the same four
 * view indexes, dirty bits, null handling and view updates. setData or invalidateAll marks
 * mDirtyFlags and requests a rebind. executeBindings consumes the marks and writes the listener,
 * title and images. Only the class name sets the two apart, so a change to one usually has to be
 * made in both.
 */
package com.briratro.redbull.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatusSelectorViewBindingSw600dpImpl extends StatusSelectorViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * The start value -1 sets every bit, but the constructor's invalidateAll overwrites it with 0x2
   * before any binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public StatusSelectorViewBindingSw600dpImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 covers the root LinearLayout at index 0 and the three child views at indexes 1
    // to 3 that are handed to the superclass below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private StatusSelectorViewBindingSw600dpImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.statusIcon.setTag(null);
    this.statusTitle.setTag(null);
    this.subStatusIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any earlier 0x1 bit is discarded here. That is harmless because 0x2 alone makes
        // executeBindings read mData afresh.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted. A value of the wrong type fails the cast with a
    // ClassCastException.
    if (2 == variableId) {
      setData((com.briratro.redbull.ui.dashboard.models.StatusSelectorData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.briratro.redbull.ui.dashboard.models.StatusSelectorData Data) {
    this.mData = Data;
    synchronized(this) {
      // ORing keeps a pending 0x2 refresh, so after construction the flags read 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // The local field count passed to the superclass is 0, so no observed field can report a
      // change here.
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing inside the same lock lets hasPendingBindings report false until the next setData
      // or invalidateAll.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int selectorTitleId = 0;
    int selectorSubStatusId = 0;
    android.view.View.OnClickListener dataOnClickListener = null;
    com.briratro.redbull.ui.dashboard.models.StatusSelector dataSelector = null;
    com.briratro.redbull.ui.dashboard.models.StatusSelectorData data = mData;

    // Either bit triggers the whole read. With data present but its selector null, the listener is
    // still taken from data while the title and sub-status ids fall back to 0.
    if ((dirtyFlags & 0x3L) != 0) {



          // read data != null ? data.onClickListener : null
          dataOnClickListener = ((data) != null) ? (data).getOnClickListener() : null;
          // read data != null ? data.selector : null
          dataSelector = ((data) != null) ? (data).getSelector() : null;


          // read data.selector != null ? data.selector.subStatusResId : 0
          selectorSubStatusId = ((dataSelector) != null) ? (dataSelector).getSubStatusResId() : 0;
          // read data.selector != null ? data.selector.titleId : 0
          selectorTitleId = ((dataSelector) != null) ? (dataSelector).getTitleId() : 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.statusIcon.setOnClickListener(dataOnClickListener);
      com.telmera.eld.ui.binding.StatusBindingKt.bindSelector(this.statusIcon, data);
      this.statusTitle.setOnClickListener(dataOnClickListener);
      this.statusTitle.setText(selectorTitleId);
      com.telmera.eld.ui.binding.ImageBindingKt.bindResId(this.subStatusIcon, selectorSubStatusId);
    }
  }

}
