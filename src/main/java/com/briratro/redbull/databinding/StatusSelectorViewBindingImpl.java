/*
 * Copies the fields of a StatusSelectorData into the status icon, title and sub-status icon views.
 * setData and invalidateAll set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later reads and clears those bits, and if either is set it pushes the click
 * listener, title text and image resources onto the views. No observable fields are registered, so
 * the views change only through setData or invalidateAll.
 */
package com.briratro.redbull.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatusSelectorViewBindingImpl extends StatusSelectorViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks new data and bit 0x2 a full refresh. The -1 start value is replaced by 0x2 when
   * the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public StatusSelectorViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four views are collected from the layout: index 0 is the root LinearLayout, 1 the status
    // icon, 2 the sub-status icon and 3 the title, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private StatusSelectorViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags are cleared once the views have been mapped, and setRootTag then records this
    // binding on the root view.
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
        // Assigns instead of ORing, so a pending data bit is dropped. 0x2 still passes the 0x3
        // test in executeBindings, so the views are rebound from the current mData anyway.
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
    // Variable id 2 is the data variable. Any other id returns false, so the caller knows this
    // binding does not hold it.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock. A setData that arrives during this pass
      // sets its bit again and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int selectorTitleId = 0;
    int selectorSubStatusId = 0;
    com.briratro.redbull.ui.dashboard.models.StatusSelectorData data = mData;
    android.view.View.OnClickListener dataOnClickListener = null;
    com.briratro.redbull.ui.dashboard.models.StatusSelector dataSelector = null;

    // A null data gives a null listener and a null selector, and a null selector leaves both
    // resource ids at 0. For example, after setData(null) both clickable views have their
    // listeners removed.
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
