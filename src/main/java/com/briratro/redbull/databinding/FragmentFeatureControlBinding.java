/*
 * Holds the views of the fragment_feature_control layout as eleven final fields, plus a bindable
 * FeatureControlViewModel, and leaves the wiring between them to a concrete subclass. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the fixed layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers get an instance from these factories and then
 * call setViewModel, so that the subclass can push the model's state into the switches.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;
import com.briratro.redbull.viewmodel.FeatureControlViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentFeatureControlBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartPacketListen;

  @NonNull
  public final LinearLayout dismissDetail;

  @NonNull
  public final SwitchMaterial dismissLockscreenSwitch;

  @NonNull
  public final SwitchMaterial intermediateLog;

  @NonNull
  public final LinearLayout intermediateLogContainer;

  @NonNull
  public final EditText intermediateLogInterval;

  @NonNull
  public final TextView intermediateLogSchedule;

  @NonNull
  public final Button intermediateLogUpdateBtn;

  @NonNull
  public final SwitchMaterial leakCanarySwitchMaterial;

  @NonNull
  public final SwitchMaterial logsV2SwitchMaterial;

  @NonNull
  public final EditText txtLimitPacket;

  /**
   * Only the subclass's setViewModel writes this, and getViewModel reads it back. It is null until
   * a model is set, and the subclass binds a null model as if every state were false.
   */
  @Bindable
  protected FeatureControlViewModel mViewModel;

  /**
   * The subclass finds each view in the inflated layout and passes it in already cast; this
   * constructor only stores them. _localFieldCount is how many observable fields the subclass will
   * register, and the subclass passes 4.
   */
  protected FragmentFeatureControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartPacketListen, LinearLayout dismissDetail,
      SwitchMaterial dismissLockscreenSwitch, SwitchMaterial intermediateLog,
      LinearLayout intermediateLogContainer, EditText intermediateLogInterval,
      TextView intermediateLogSchedule, Button intermediateLogUpdateBtn,
      SwitchMaterial leakCanarySwitchMaterial, SwitchMaterial logsV2SwitchMaterial,
      EditText txtLimitPacket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartPacketListen = btnStartPacketListen;
    this.dismissDetail = dismissDetail;
    this.dismissLockscreenSwitch = dismissLockscreenSwitch;
    this.intermediateLog = intermediateLog;
    this.intermediateLogContainer = intermediateLogContainer;
    this.intermediateLogInterval = intermediateLogInterval;
    this.intermediateLogSchedule = intermediateLogSchedule;
    this.intermediateLogUpdateBtn = intermediateLogUpdateBtn;
    this.leakCanarySwitchMaterial = leakCanarySwitchMaterial;
    this.logsV2SwitchMaterial = logsV2SwitchMaterial;
    this.txtLimitPacket = txtLimitPacket;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind, so the switches pick up
   * the new model's flows on the next binding pass.
   */
  public abstract void setViewModel(@Nullable FeatureControlViewModel viewModel);

  @Nullable
  public FeatureControlViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeatureControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeatureControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so a non-null root with true adds the inflated
    // layout to that root.
    return ViewDataBinding.<FragmentFeatureControlBinding>inflateInternal(inflater, R.layout.fragment_feature_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeatureControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeatureControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the root view
    // themselves.
    return ViewDataBinding.<FragmentFeatureControlBinding>inflateInternal(inflater, R.layout.fragment_feature_control, null, false, component);
  }

  @NonNull
  public static FragmentFeatureControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeatureControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this layout's binding, so the view must be the
    // root of an inflated fragment_feature_control layout.
    return (FragmentFeatureControlBinding)bind(component, view, R.layout.fragment_feature_control);
  }
}
