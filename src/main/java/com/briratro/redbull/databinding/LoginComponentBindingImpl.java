/*
 * Concrete binding for login_component that wires the back and login buttons to the view model.
 * mapBindings fills a 16-slot array: slots 0 to 2 (root layout, back button, login button) are not
 * in the id table, and slots 3 to 15 come from sViewsWithIds. The private constructor casts each
 * slot into the parent's fields. A bitmask in mDirtyFlags records pending work, and
 * executeBindings only installs the two click listeners when bit 0x2 is set. Clicks reach
 * _internalCallbackOnClick, which reads mViewModel at that moment and calls its handler if it is
 * non-null.
 */
package com.briratro.redbull.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;
import com.briratro.redbull.generated.callback.OnClickListener;

public class LoginComponentBindingImpl extends LoginComponentBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; the slot numbers match the indices the
    // private constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo, 3);
    sViewsWithIds.put(R.id.username_input_container, 4);
    sViewsWithIds.put(R.id.username_login, 5);
    sViewsWithIds.put(R.id.password_input_container, 6);
    sViewsWithIds.put(R.id.password_login, 7);
    sViewsWithIds.put(R.id.login_notice, 8);
    sViewsWithIds.put(R.id.login_authorization_error_layout, 9);
    sViewsWithIds.put(R.id.login_authorization_error_title, 10);
    sViewsWithIds.put(R.id.login_authorization_error_text, 11);
    sViewsWithIds.put(R.id.login_authorization_error_more_info, 12);
    sViewsWithIds.put(R.id.login_authorization_error_button, 13);
    sViewsWithIds.put(R.id.loading_icon, 14);
    sViewsWithIds.put(R.id.bottom_guideline, 15);
  }

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and reset under the lock, so bits set while this pass runs stay pending for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets 0x2. setViewModel adds only 0x1, so a pass with flags 0x1 redoes
    // nothing here. The listeners still work because they read mViewModel at click time.
    if ((dirtyFlags & 0x2L) != 0) {

      this.backButton.setOnClickListener(mCallback1);
      this.buttonLogin.setOnClickListener(mCallback2);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2 rather than OR-ing it in, so a pending 0x1 bit is replaced by the full-rebind
      // bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 15 is the same property id that setViewModel passes to notifyPropertyChanged. Any other id
    // returns false, so the caller knows this layout has no such variable.
    if (15 == variableId) {
      setViewModel((com.briratro.redbull.ui.fragments.LoginFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.briratro.redbull.ui.fragments.LoginFragment ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks only the view-model bit, which executeBindings does no work for on its own.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the parent constructor got a count of 0), so every call
    // returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  public LoginComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private LoginComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the parent constructor expects; a view of another type at that
    // slot fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[15]
        , (android.widget.Button) bindings[2]
        , (android.widget.ProgressBar) bindings[14]
        , (android.widget.Button) bindings[13]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (android.widget.AutoCompleteTextView) bindings[5]
        );
    this.backButton.setTag(null);
    this.buttonLogin.setTag(null);
    this.loginConstraintLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Source ids 1 and 2 select the back-button and login-button cases in
    // _internalCallbackOnClick.
    mCallback2 = new OnClickListener(this, 2);
    // Sets 0x2 and schedules a rebind, so the first executeBindings attaches both click listeners.
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.briratro.redbull.ui.fragments.LoginFragment viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // With a null view model the click does nothing instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onCloseButtonClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.briratro.redbull.ui.fragments.LoginFragment viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          // Login button path; like the back button, it calls into the view model only when one
          // has been set.
          viewModel.onLoginButtonClicked();
        }
        break;
      }
    }
  }
}
