/*
 * Lets the data binding runtime turn this module's BR ids into their names and pass on to the
 * base-adapters mapper, while every binding and layout lookup here comes back empty. The names
 * come from a table in a nested class, which the JVM loads, running its static block, on the first
 * call to convertBrIdToString. collectDependencies returns one further mapper for the runtime to
 * consult.
 */
package com.telmera.eld.coreui;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The coreui module's mapper, which the app's mapper names as a dependency. The module has no
 * data-binding layouts, so it binds nothing and only names its BR ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns null for every layout id, as does the multi-view form below.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not in the table gives null, since SparseArray.get returns null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because it shares this class's simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The initial capacity of 16 fits the sixteen puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.alertItemUiModel, "alertItemUiModel");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.diagnosticIndicator, "diagnosticIndicator");
      sKeys.put(BR.eventStatus, "eventStatus");
      sKeys.put(BR.hosData, "hosData");
      sKeys.put(BR.info, "info");
      sKeys.put(BR.malfunctionIndicator, "malfunctionIndicator");
      sKeys.put(BR.pendingData, "pendingData");
      sKeys.put(BR.position, "position");
      sKeys.put(BR.text, "text");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.toggleInterface, "toggleInterface");
      sKeys.put(BR.value, "value");
      sKeys.put(BR.vehicle, "vehicle");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }
}
