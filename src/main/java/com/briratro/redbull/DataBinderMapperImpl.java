/*
 * Maps Android layout resource ids and view tags to the data-binding classes that wrap an inflated
 * layout, as a DataBinderMapper subclass. getDataBinder first turns a resource id into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * tag strings expected for that layout and its sw600dp variant, and only then constructs the
 * matching binding. getLayoutId goes the other way, from a tag string back to a resource id, and
 * convertBrIdToString turns a numeric binding-variable id into its name. All tables are static and
 * filled once in static initializers, so the mapper keeps no per-instance state.
 */
package com.briratro.redbull;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.databinding.ActivityCycleChangeBindingImpl;
import com.briratro.redbull.databinding.ConnectToVehiclesFragmentBindingImpl;
import com.briratro.redbull.databinding.ConnectedDevicesRowItemBindingImpl;
import com.briratro.redbull.databinding.EnvSelectorLayoutBindingImpl;
import com.briratro.redbull.databinding.EventListHeaderBindingImpl;
import com.briratro.redbull.databinding.EventListHeaderBindingSw600dpImpl;
import com.briratro.redbull.databinding.EventListRowBindingImpl;
import com.briratro.redbull.databinding.EventListRowBindingSw600dpImpl;
import com.briratro.redbull.databinding.FragmentAlertBindingImpl;
import com.briratro.redbull.databinding.FragmentAlertDebugBindingImpl;
import com.briratro.redbull.databinding.FragmentAppDataSummaryBindingImpl;
import com.briratro.redbull.databinding.FragmentCycleChangeDebugBindingImpl;
import com.briratro.redbull.databinding.FragmentDiagnosticsMalfunctionsBindingImpl;
import com.briratro.redbull.databinding.FragmentDriverDashBindingImpl;
import com.briratro.redbull.databinding.FragmentDrivingBindingImpl;
import com.briratro.redbull.databinding.FragmentFeatureControlBindingImpl;
import com.briratro.redbull.databinding.FragmentLogoutBindingImpl;
import com.briratro.redbull.databinding.FragmentStatusGraphBindingImpl;
import com.briratro.redbull.databinding.FragmentStatusListBindingImpl;
import com.briratro.redbull.databinding.FragmentStatusRecapBindingImpl;
import com.briratro.redbull.databinding.ItemAlertAdapterContentBindingImpl;
import com.briratro.redbull.databinding.ItemAlertAdapterTopBindingImpl;
import com.briratro.redbull.databinding.ItemAlertDebugBindingImpl;
import com.briratro.redbull.databinding.ItemAlertSpacerBindingImpl;
import com.briratro.redbull.databinding.ItemAppDataBindingImpl;
import com.briratro.redbull.databinding.ItemDiagnosticHeaderBindingImpl;
import com.briratro.redbull.databinding.ItemDiagnosticMalfunctionBindingImpl;
import com.briratro.redbull.databinding.ItemEventStatusBindingImpl;
import com.briratro.redbull.databinding.ItemLastDataInformationBindingImpl;
import com.briratro.redbull.databinding.ItemSubStatusBindingImpl;
import com.briratro.redbull.databinding.LoginComponentBindingImpl;
import com.briratro.redbull.databinding.StatusChangeListItemBindingImpl;
import com.briratro.redbull.databinding.StatusSelectorViewBindingImpl;
import com.briratro.redbull.databinding.StatusSelectorViewBindingSw600dpImpl;
import com.briratro.redbull.databinding.ViewAppDataBindingImpl;
import com.briratro.redbull.databinding.ViewDiagnosticMalfunctionDashBindingImpl;
import com.briratro.redbull.databinding.ViewDiagnosticMalfunctionIndicatorBindingImpl;
import com.briratro.redbull.databinding.ViewDrivingDashBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance reads the same static tables, filled when this class
 * or one of its nested holder classes is first initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 35 with no gaps. 0 stays unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats any value not above 0 as unknown. A new
   * layout needs an unused number here, a put in the static block below and a matching case in the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYCYCLECHANGE = 1;

  private static final int LAYOUT_CONNECTTOVEHICLESFRAGMENT = 2;

  private static final int LAYOUT_CONNECTEDDEVICESROWITEM = 3;

  private static final int LAYOUT_ENVSELECTORLAYOUT = 4;

  private static final int LAYOUT_EVENTLISTHEADER = 5;

  private static final int LAYOUT_EVENTLISTROW = 6;

  private static final int LAYOUT_FRAGMENTALERT = 7;

  private static final int LAYOUT_FRAGMENTALERTDEBUG = 8;

  private static final int LAYOUT_FRAGMENTAPPDATASUMMARY = 9;

  private static final int LAYOUT_FRAGMENTCYCLECHANGEDEBUG = 10;

  private static final int LAYOUT_FRAGMENTDIAGNOSTICSMALFUNCTIONS = 11;

  private static final int LAYOUT_FRAGMENTDRIVERDASH = 12;

  private static final int LAYOUT_FRAGMENTDRIVING = 13;

  private static final int LAYOUT_FRAGMENTFEATURECONTROL = 14;

  private static final int LAYOUT_FRAGMENTLOGOUT = 15;

  private static final int LAYOUT_FRAGMENTSTATUSGRAPH = 16;

  private static final int LAYOUT_FRAGMENTSTATUSLIST = 17;

  private static final int LAYOUT_FRAGMENTSTATUSRECAP = 18;

  private static final int LAYOUT_ITEMALERTADAPTERCONTENT = 19;

  private static final int LAYOUT_ITEMALERTADAPTERTOP = 20;

  private static final int LAYOUT_ITEMALERTDEBUG = 21;

  private static final int LAYOUT_ITEMALERTSPACER = 22;

  private static final int LAYOUT_ITEMAPPDATA = 23;

  private static final int LAYOUT_ITEMDIAGNOSTICHEADER = 24;

  private static final int LAYOUT_ITEMDIAGNOSTICMALFUNCTION = 25;

  private static final int LAYOUT_ITEMEVENTSTATUS = 26;

  private static final int LAYOUT_ITEMLASTDATAINFORMATION = 27;

  private static final int LAYOUT_ITEMSUBSTATUS = 28;

  private static final int LAYOUT_LOGINCOMPONENT = 29;

  private static final int LAYOUT_STATUSCHANGELISTITEM = 30;

  private static final int LAYOUT_STATUSSELECTORVIEW = 31;

  private static final int LAYOUT_VIEWAPPDATA = 32;

  private static final int LAYOUT_VIEWDIAGNOSTICMALFUNCTIONDASH = 33;

  private static final int LAYOUT_VIEWDIAGNOSTICMALFUNCTIONINDICATOR = 34;

  private static final int LAYOUT_VIEWDRIVINGDASHBOTTOM = 35;

  /**
   * Translates an R.layout resource id into the dense local numbers above, so the switch can use
   * constant cases. Capacity 35 matches the 35 puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each put pairs one layout resource with its local number. The sw600dp variants of a layout
    // share one resource id, so they need no extra entry here; the view tag tells them apart
    // later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cycle_change, LAYOUT_ACTIVITYCYCLECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connect_to_vehicles_fragment, LAYOUT_CONNECTTOVEHICLESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connected_devices_row_item, LAYOUT_CONNECTEDDEVICESROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.env_selector_layout, LAYOUT_ENVSELECTORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_header, LAYOUT_EVENTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_row, LAYOUT_EVENTLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert, LAYOUT_FRAGMENTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_debug, LAYOUT_FRAGMENTALERTDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_data_summary, LAYOUT_FRAGMENTAPPDATASUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cycle_change_debug, LAYOUT_FRAGMENTCYCLECHANGEDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagnostics_malfunctions, LAYOUT_FRAGMENTDIAGNOSTICSMALFUNCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_dash, LAYOUT_FRAGMENTDRIVERDASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driving, LAYOUT_FRAGMENTDRIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feature_control, LAYOUT_FRAGMENTFEATURECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_status_graph, LAYOUT_FRAGMENTSTATUSGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_status_list, LAYOUT_FRAGMENTSTATUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_status_recap, LAYOUT_FRAGMENTSTATUSRECAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert_adapter_content, LAYOUT_ITEMALERTADAPTERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert_adapter_top, LAYOUT_ITEMALERTADAPTERTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert_debug, LAYOUT_ITEMALERTDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert_spacer, LAYOUT_ITEMALERTSPACER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_data, LAYOUT_ITEMAPPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diagnostic_header, LAYOUT_ITEMDIAGNOSTICHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diagnostic_malfunction, LAYOUT_ITEMDIAGNOSTICMALFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_status, LAYOUT_ITEMEVENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_last_data_information, LAYOUT_ITEMLASTDATAINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_status, LAYOUT_ITEMSUBSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_component, LAYOUT_LOGINCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_change_list_item, LAYOUT_STATUSCHANGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_selector_view, LAYOUT_STATUSSELECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_app_data, LAYOUT_VIEWAPPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_diagnostic_malfunction_dash, LAYOUT_VIEWDIAGNOSTICMALFUNCTIONDASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_diagnostic_malfunction_indicator, LAYOUT_VIEWDIAGNOSTICMALFUNCTIONINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_driving_dash_bottom, LAYOUT_VIEWDRIVINGDASHBOTTOM);
  }

  /**
   * Returns a new binding wrapping view for the given resource id, or null when the id is not one
   * of this class's layouts. component is handed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, so such a layout falls through to return null
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. Each case
      // compares it with literal strings such as layout/fragment_driving_0.
      final Object tag = view.getTag();
      // A missing tag fails with a RuntimeException before any case is tried, since every case
      // needs a tag to compare.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag strings listed for its layout and otherwise throws
      // IllegalArgumentException quoting the received tag, so a view from another layout is
      // rejected rather than wrapped by the wrong class. equals is called on the literal, so a tag
      // that is not a String just fails to match.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCYCLECHANGE: {
          // Layouts without a wide-screen variant accept exactly one tag.
          if ("layout/activity_cycle_change_0".equals(tag)) {
            return new ActivityCycleChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cycle_change is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTTOVEHICLESFRAGMENT: {
          if ("layout/connect_to_vehicles_fragment_0".equals(tag)) {
            return new ConnectToVehiclesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connect_to_vehicles_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTEDDEVICESROWITEM: {
          if ("layout/connected_devices_row_item_0".equals(tag)) {
            return new ConnectedDevicesRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connected_devices_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ENVSELECTORLAYOUT: {
          if ("layout/env_selector_layout_0".equals(tag)) {
            return new EnvSelectorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for env_selector_layout is invalid. Received: " + tag);
        }
        // event_list_header has two bindings. A tag beginning layout-sw600dp/ picks
        // EventListHeaderBindingSw600dpImpl, and the plain layout/ tag picks
        // EventListHeaderBindingImpl. The two tags differ, so the order of the checks does not
        // change the outcome.
        case  LAYOUT_EVENTLISTHEADER: {
          if ("layout-sw600dp/event_list_header_0".equals(tag)) {
            return new EventListHeaderBindingSw600dpImpl(component, view);
          }
          if ("layout/event_list_header_0".equals(tag)) {
            return new EventListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_list_header is invalid. Received: " + tag);
        }
        // Same two-way choice as event_list_header, checked in the opposite order. For example,
        // tag layout-sw600dp/event_list_row_0 fails the first test and returns
        // EventListRowBindingSw600dpImpl.
        case  LAYOUT_EVENTLISTROW: {
          if ("layout/event_list_row_0".equals(tag)) {
            return new EventListRowBindingImpl(component, view);
          }
          if ("layout-sw600dp/event_list_row_0".equals(tag)) {
            return new EventListRowBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERT: {
          if ("layout/fragment_alert_0".equals(tag)) {
            return new FragmentAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTDEBUG: {
          if ("layout/fragment_alert_debug_0".equals(tag)) {
            return new FragmentAlertDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPDATASUMMARY: {
          if ("layout/fragment_app_data_summary_0".equals(tag)) {
            return new FragmentAppDataSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_data_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCYCLECHANGEDEBUG: {
          if ("layout/fragment_cycle_change_debug_0".equals(tag)) {
            return new FragmentCycleChangeDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cycle_change_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIAGNOSTICSMALFUNCTIONS: {
          if ("layout/fragment_diagnostics_malfunctions_0".equals(tag)) {
            return new FragmentDiagnosticsMalfunctionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diagnostics_malfunctions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERDASH: {
          if ("layout/fragment_driver_dash_0".equals(tag)) {
            return new FragmentDriverDashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_dash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVING: {
          if ("layout/fragment_driving_0".equals(tag)) {
            return new FragmentDrivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driving is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEATURECONTROL: {
          if ("layout/fragment_feature_control_0".equals(tag)) {
            return new FragmentFeatureControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feature_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOUT: {
          if ("layout/fragment_logout_0".equals(tag)) {
            return new FragmentLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATUSGRAPH: {
          if ("layout/fragment_status_graph_0".equals(tag)) {
            return new FragmentStatusGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_status_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATUSLIST: {
          if ("layout/fragment_status_list_0".equals(tag)) {
            return new FragmentStatusListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_status_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATUSRECAP: {
          if ("layout/fragment_status_recap_0".equals(tag)) {
            return new FragmentStatusRecapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_status_recap is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALERTADAPTERCONTENT: {
          if ("layout/item_alert_adapter_content_0".equals(tag)) {
            return new ItemAlertAdapterContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alert_adapter_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALERTADAPTERTOP: {
          if ("layout/item_alert_adapter_top_0".equals(tag)) {
            return new ItemAlertAdapterTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alert_adapter_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALERTDEBUG: {
          if ("layout/item_alert_debug_0".equals(tag)) {
            return new ItemAlertDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alert_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALERTSPACER: {
          if ("layout/item_alert_spacer_0".equals(tag)) {
            return new ItemAlertSpacerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alert_spacer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPDATA: {
          if ("layout/item_app_data_0".equals(tag)) {
            return new ItemAppDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIAGNOSTICHEADER: {
          if ("layout/item_diagnostic_header_0".equals(tag)) {
            return new ItemDiagnosticHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diagnostic_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIAGNOSTICMALFUNCTION: {
          if ("layout/item_diagnostic_malfunction_0".equals(tag)) {
            return new ItemDiagnosticMalfunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diagnostic_malfunction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTSTATUS: {
          if ("layout/item_event_status_0".equals(tag)) {
            return new ItemEventStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLASTDATAINFORMATION: {
          if ("layout/item_last_data_information_0".equals(tag)) {
            return new ItemLastDataInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_last_data_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSTATUS: {
          if ("layout/item_sub_status_0".equals(tag)) {
            return new ItemSubStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_status is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINCOMPONENT: {
          if ("layout/login_component_0".equals(tag)) {
            return new LoginComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_component is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSCHANGELISTITEM: {
          if ("layout/status_change_list_item_0".equals(tag)) {
            return new StatusChangeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_change_list_item is invalid. Received: " + tag);
        }
        // status_selector_view is the third layout with a wide-screen variant, chosen by the
        // layout-sw600dp/ tag prefix as above.
        case  LAYOUT_STATUSSELECTORVIEW: {
          if ("layout/status_selector_view_0".equals(tag)) {
            return new StatusSelectorViewBindingImpl(component, view);
          }
          if ("layout-sw600dp/status_selector_view_0".equals(tag)) {
            return new StatusSelectorViewBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_selector_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAPPDATA: {
          if ("layout/view_app_data_0".equals(tag)) {
            return new ViewAppDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_app_data is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDIAGNOSTICMALFUNCTIONDASH: {
          if ("layout/view_diagnostic_malfunction_dash_0".equals(tag)) {
            return new ViewDiagnosticMalfunctionDashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_diagnostic_malfunction_dash is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDIAGNOSTICMALFUNCTIONINDICATOR: {
          if ("layout/view_diagnostic_malfunction_indicator_0".equals(tag)) {
            return new ViewDiagnosticMalfunctionIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_diagnostic_malfunction_indicator is invalid. Received: " + tag);
        }
        // Last case. A layout with a table entry but no case here would fall out of the switch and
        // get null despite being known.
        case  LAYOUT_VIEWDRIVINGDASHBOTTOM: {
          if ("layout/view_driving_dash_bottom_0".equals(tag)) {
            return new ViewDrivingDashBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_driving_dash_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Every one of the 35 cases either returns or throws, so this is reached only for resource ids
    // absent from INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller this mapper has no binding for
    // that layout.
    return null;
  }

  /**
   * Variant that takes several root views; only views[0] is read for the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-for-missing rule as the single-view method applies here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still ends in return
      // null. None of the 35 layouts gets a binding through this path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id, returning 0 when nothing matches.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unrecognised tag, so callers see a single
    // not-found value.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static initializer, so its map is built on
    // the first tag lookup. Both tag forms of a layout map to one id. For example,
    // layout/event_list_row_0 and layout-sw600dp/event_list_row_0 both give
    // R.layout.event_list_row; getDataBinder maps that to local number 6 and splits the two again
    // by tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which becomes 0 here rather than being unboxed into a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id, initializing InnerBrLookup on first use.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 through 15 resolve to names. SparseArray.get returns null for any other id, and that
    // null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns further mappers that sit alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added. Fresh instances are built on every call, so the
    // list is never shared between callers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written with its full package name because its simple name, DataBinderMapperImpl, is the
    // same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A second mapper from a separate module's package, also fully qualified to avoid the clash
    // with this class's name.
    result.add(new com.telmera.eld.coreui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding-variable names. As a nested static class, its table is built when
   * convertBrIdToString first touches it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the ids 0 to 15, sixteen entries matching the initial capacity. Key 0 maps to _all,
     * and the remaining names are listed in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "alertItemUiModel");
      sKeys.put(2, "data");
      sKeys.put(3, "diagnosticIndicator");
      sKeys.put(4, "eventStatus");
      sKeys.put(5, "hosData");
      sKeys.put(6, "info");
      sKeys.put(7, "malfunctionIndicator");
      sKeys.put(8, "pendingData");
      sKeys.put(9, "position");
      sKeys.put(10, "text");
      sKeys.put(11, "title");
      sKeys.put(12, "toggleInterface");
      sKeys.put(13, "value");
      sKeys.put(14, "vehicle");
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId, loaded on first access in the same way
   * as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 38 entries: one per layout, plus one for each of the three layouts with a
     * layout-sw600dp variant (35 + 3). Keys must match the tags compared in getDataBinder
     * character for character, or a tag found here would be rejected there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      sKeys.put("layout/activity_cycle_change_0", R.layout.activity_cycle_change);
      sKeys.put("layout/connect_to_vehicles_fragment_0", R.layout.connect_to_vehicles_fragment);
      sKeys.put("layout/connected_devices_row_item_0", R.layout.connected_devices_row_item);
      sKeys.put("layout/env_selector_layout_0", R.layout.env_selector_layout);
      // The wide-screen and default tags for event_list_header both point to one resource id. The
      // binding class is chosen later from the tag, not from this id.
      sKeys.put("layout-sw600dp/event_list_header_0", R.layout.event_list_header);
      sKeys.put("layout/event_list_header_0", R.layout.event_list_header);
      sKeys.put("layout/event_list_row_0", R.layout.event_list_row);
      sKeys.put("layout-sw600dp/event_list_row_0", R.layout.event_list_row);
      sKeys.put("layout/fragment_alert_0", R.layout.fragment_alert);
      sKeys.put("layout/fragment_alert_debug_0", R.layout.fragment_alert_debug);
      sKeys.put("layout/fragment_app_data_summary_0", R.layout.fragment_app_data_summary);
      sKeys.put("layout/fragment_cycle_change_debug_0", R.layout.fragment_cycle_change_debug);
      sKeys.put("layout/fragment_diagnostics_malfunctions_0", R.layout.fragment_diagnostics_malfunctions);
      sKeys.put("layout/fragment_driver_dash_0", R.layout.fragment_driver_dash);
      sKeys.put("layout/fragment_driving_0", R.layout.fragment_driving);
      sKeys.put("layout/fragment_feature_control_0", R.layout.fragment_feature_control);
      sKeys.put("layout/fragment_logout_0", R.layout.fragment_logout);
      sKeys.put("layout/fragment_status_graph_0", R.layout.fragment_status_graph);
      sKeys.put("layout/fragment_status_list_0", R.layout.fragment_status_list);
      sKeys.put("layout/fragment_status_recap_0", R.layout.fragment_status_recap);
      sKeys.put("layout/item_alert_adapter_content_0", R.layout.item_alert_adapter_content);
      sKeys.put("layout/item_alert_adapter_top_0", R.layout.item_alert_adapter_top);
      sKeys.put("layout/item_alert_debug_0", R.layout.item_alert_debug);
      sKeys.put("layout/item_alert_spacer_0", R.layout.item_alert_spacer);
      sKeys.put("layout/item_app_data_0", R.layout.item_app_data);
      sKeys.put("layout/item_diagnostic_header_0", R.layout.item_diagnostic_header);
      sKeys.put("layout/item_diagnostic_malfunction_0", R.layout.item_diagnostic_malfunction);
      sKeys.put("layout/item_event_status_0", R.layout.item_event_status);
      sKeys.put("layout/item_last_data_information_0", R.layout.item_last_data_information);
      sKeys.put("layout/item_sub_status_0", R.layout.item_sub_status);
      sKeys.put("layout/login_component_0", R.layout.login_component);
      sKeys.put("layout/status_change_list_item_0", R.layout.status_change_list_item);
      sKeys.put("layout/status_selector_view_0", R.layout.status_selector_view);
      // Second tag for status_selector_view, mirroring the other sw600dp entries, both resolving
      // to the same resource id.
      sKeys.put("layout-sw600dp/status_selector_view_0", R.layout.status_selector_view);
      sKeys.put("layout/view_app_data_0", R.layout.view_app_data);
      sKeys.put("layout/view_diagnostic_malfunction_dash_0", R.layout.view_diagnostic_malfunction_dash);
      sKeys.put("layout/view_diagnostic_malfunction_indicator_0", R.layout.view_diagnostic_malfunction_indicator);
      sKeys.put("layout/view_driving_dash_bottom_0", R.layout.view_driving_dash_bottom);
    }
  }
}
