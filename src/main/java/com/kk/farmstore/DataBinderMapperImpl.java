/*
 * Connects Android layout resources to their binding classes for nine layouts, picking the default
 * or large-screen class from the root view's tag. getDataBinder first turns the resource id into a
 * local case number 1–9 through INTERNAL_LAYOUT_ID_LOOKUP. It then compares the view tag against
 * the exact folder/name strings for that case. getLayoutId goes the other way, from a tag string
 * back to the resource id, and convertBrIdToString turns a BR id into its variable name. The
 * static tables are filled once when their class loads and are only read after that.
 */
package com.kk.farmstore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kk.farmstore.databinding.LayoutAccountReportsItemsBindingImpl;
import com.kk.farmstore.databinding.LayoutAccountReportsItemsBindingLargeImpl;
import com.kk.farmstore.databinding.LayoutInvoiceItemListBindingImpl;
import com.kk.farmstore.databinding.LayoutInvoiceItemListBindingLargeImpl;
import com.kk.farmstore.databinding.LayoutOrderActivityBindingImpl;
import com.kk.farmstore.databinding.LayoutOrderActivityBindingLargeImpl;
import com.kk.farmstore.databinding.LayoutOrderListAdapterBindingImpl;
import com.kk.farmstore.databinding.LayoutOrderListAdapterBindingLargeImpl;
import com.kk.farmstore.databinding.LayoutOrderListOldBindingImpl;
import com.kk.farmstore.databinding.LayoutReportsBindingImpl;
import com.kk.farmstore.databinding.LayoutReportsBindingLargeImpl;
import com.kk.farmstore.databinding.LayoutReportsDetailsItemsBindingImpl;
import com.kk.farmstore.databinding.LayoutReportsDetailsItemsBindingLargeImpl;
import com.kk.farmstore.databinding.LayoutReportsItemListBindingImpl;
import com.kk.farmstore.databinding.LayoutReportsItemListBindingLargeImpl;
import com.kk.farmstore.databinding.LayoutUserReportBindingImpl;
import com.kk.farmstore.databinding.LayoutUserReportBindingLargeImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not a layout handled here".
   */
  private static final int LAYOUT_LAYOUTACCOUNTREPORTSITEMS = 1;

  private static final int LAYOUT_LAYOUTINVOICEITEMLIST = 2;

  private static final int LAYOUT_LAYOUTORDERACTIVITY = 3;

  private static final int LAYOUT_LAYOUTORDERLISTADAPTER = 4;

  private static final int LAYOUT_LAYOUTORDERLISTOLD = 5;

  private static final int LAYOUT_LAYOUTREPORTS = 6;

  private static final int LAYOUT_LAYOUTREPORTSDETAILSITEMS = 7;

  private static final int LAYOUT_LAYOUTREPORTSITEMLIST = 8;

  private static final int LAYOUT_LAYOUTUSERREPORT = 9;

  /**
   * Keyed by R.layout resource id, valued by the local case numbers above; sized for exactly the
   * nine entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_reports_items, LAYOUT_LAYOUTACCOUNTREPORTSITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invoice_item_list, LAYOUT_LAYOUTINVOICEITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_activity, LAYOUT_LAYOUTORDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_list_adapter, LAYOUT_LAYOUTORDERLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_list_old, LAYOUT_LAYOUTORDERLISTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reports, LAYOUT_LAYOUTREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reports_details_items, LAYOUT_LAYOUTREPORTSDETAILSITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reports_item_list, LAYOUT_LAYOUTREPORTSITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_report, LAYOUT_LAYOUTUSERREPORT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.layout_reports yields 6, while any resource id not in the table yields
    // 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag carries the resource folder and layout name, so it tells which
      // compiled variant of the layout was inflated.
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag check runs before the switch, so any known layout whose root view has no tag
        // fails here rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTACCOUNTREPORTSITEMS: {
          // Matching uses exact string equality, so the order of the two checks does not change
          // the result; "layout-large/…_0" selects the Large class.
          if ("layout-large/layout_account_reports_items_0".equals(tag)) {
            return new LayoutAccountReportsItemsBindingLargeImpl(component, view);
          }
          if ("layout/layout_account_reports_items_0".equals(tag)) {
            return new LayoutAccountReportsItemsBindingImpl(component, view);
          }
          // A tag that matches neither variant, for example one naming a different layout, ends in
          // an IllegalArgumentException that includes the received tag.
          throw new IllegalArgumentException("The tag for layout_account_reports_items is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVOICEITEMLIST: {
          if ("layout/layout_invoice_item_list_0".equals(tag)) {
            return new LayoutInvoiceItemListBindingImpl(component, view);
          }
          if ("layout-large/layout_invoice_item_list_0".equals(tag)) {
            return new LayoutInvoiceItemListBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invoice_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERACTIVITY: {
          if ("layout/layout_order_activity_0".equals(tag)) {
            return new LayoutOrderActivityBindingImpl(component, view);
          }
          if ("layout-large/layout_order_activity_0".equals(tag)) {
            return new LayoutOrderActivityBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERLISTADAPTER: {
          if ("layout/layout_order_list_adapter_0".equals(tag)) {
            return new LayoutOrderListAdapterBindingImpl(component, view);
          }
          if ("layout-large/layout_order_list_adapter_0".equals(tag)) {
            return new LayoutOrderListAdapterBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_list_adapter is invalid. Received: " + tag);
        }
        // This layout has only the default-folder variant, so a "layout-large/" tag for it throws
        // below instead of building a binding.
        case  LAYOUT_LAYOUTORDERLISTOLD: {
          if ("layout/layout_order_list_old_0".equals(tag)) {
            return new LayoutOrderListOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_list_old is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREPORTS: {
          if ("layout-large/layout_reports_0".equals(tag)) {
            return new LayoutReportsBindingLargeImpl(component, view);
          }
          if ("layout/layout_reports_0".equals(tag)) {
            return new LayoutReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREPORTSDETAILSITEMS: {
          if ("layout-large/layout_reports_details_items_0".equals(tag)) {
            return new LayoutReportsDetailsItemsBindingLargeImpl(component, view);
          }
          if ("layout/layout_reports_details_items_0".equals(tag)) {
            return new LayoutReportsDetailsItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reports_details_items is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREPORTSITEMLIST: {
          if ("layout/layout_reports_item_list_0".equals(tag)) {
            return new LayoutReportsItemListBindingImpl(component, view);
          }
          if ("layout-large/layout_reports_item_list_0".equals(tag)) {
            return new LayoutReportsItemListBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reports_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERREPORT: {
          if ("layout/layout_user_report_0".equals(tag)) {
            return new LayoutUserReportBindingImpl(component, view);
          }
          if ("layout-large/layout_user_report_0".equals(tag)) {
            return new LayoutUserReportBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_report is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known layout
    // either returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from throwing an index or null
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view is tagged still falls through
      // to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag gives, so callers see one "not found"
    // result for both.
    if (tag == null) {
      return 0;
    }
    // Both "layout/layout_user_report_0" and "layout-large/layout_user_report_0" map to
    // R.layout.layout_user_report, so either variant resolves to the same resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0–2, such as 3, have no entry and produce null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance of the library's base-adapters mapper is created on each call, so the list
    // returned is never shared between callers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested static holder, this table is built only when convertBrIdToString first touches
   * it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0, 1 and 2 must stay in step with the constants in BR; a new BR id needs a matching
     * entry here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "itemClickListener");
      sKeys.put(2, "model");
    }
  }

  /**
   * Like InnerBrLookup, this table is built on first use by getLayoutId. Capacity 17 matches its
   * entries: two tags for each of eight layouts plus one for layout_order_list_old.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each layout with a large variant gets two keys pointing at the same resource id, one per
      // folder prefix.
      sKeys.put("layout-large/layout_account_reports_items_0", com.kk.farmstore.R.layout.layout_account_reports_items);
      sKeys.put("layout/layout_account_reports_items_0", com.kk.farmstore.R.layout.layout_account_reports_items);
      sKeys.put("layout/layout_invoice_item_list_0", com.kk.farmstore.R.layout.layout_invoice_item_list);
      sKeys.put("layout-large/layout_invoice_item_list_0", com.kk.farmstore.R.layout.layout_invoice_item_list);
      sKeys.put("layout/layout_order_activity_0", com.kk.farmstore.R.layout.layout_order_activity);
      sKeys.put("layout-large/layout_order_activity_0", com.kk.farmstore.R.layout.layout_order_activity);
      sKeys.put("layout/layout_order_list_adapter_0", com.kk.farmstore.R.layout.layout_order_list_adapter);
      sKeys.put("layout-large/layout_order_list_adapter_0", com.kk.farmstore.R.layout.layout_order_list_adapter);
      sKeys.put("layout/layout_order_list_old_0", com.kk.farmstore.R.layout.layout_order_list_old);
      // layout_order_list_old, just above, has no "layout-large/" key, consistent with
      // getDataBinder accepting only its default tag.
      sKeys.put("layout-large/layout_reports_0", com.kk.farmstore.R.layout.layout_reports);
      sKeys.put("layout/layout_reports_0", com.kk.farmstore.R.layout.layout_reports);
      sKeys.put("layout-large/layout_reports_details_items_0", com.kk.farmstore.R.layout.layout_reports_details_items);
      sKeys.put("layout/layout_reports_details_items_0", com.kk.farmstore.R.layout.layout_reports_details_items);
      sKeys.put("layout/layout_reports_item_list_0", com.kk.farmstore.R.layout.layout_reports_item_list);
      sKeys.put("layout-large/layout_reports_item_list_0", com.kk.farmstore.R.layout.layout_reports_item_list);
      sKeys.put("layout/layout_user_report_0", com.kk.farmstore.R.layout.layout_user_report);
      sKeys.put("layout-large/layout_user_report_0", com.kk.farmstore.R.layout.layout_user_report);
    }
  }
}
