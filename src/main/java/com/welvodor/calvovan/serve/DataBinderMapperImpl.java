/*
 * Maps the serve module's four data-binding layouts to their binding classes for the data binding
 * runtime. viewTypeIds turns a layout id into a local key from 1 to 4. getDataBinder then checks
 * the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding. InnerLayoutIdLookup maps those same tag strings back to layout ids for getLayoutId.
 * Layouts this module does not know yield null or 0, leaving them to the mappers from
 * collectDependencies.
 */
package com.welvodor.calvovan.serve;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding5.CustomerFragmentBindingImpl;
import app.databinding5.FrameLayoutBindingImpl;
import app.databinding5.HomeFragmentBindingImpl;
import app.databinding5.OrderPageBinding;
import app.resources.serve.ServeLayouts;

/**
 * Binds the four data-binding layouts of the service tab to their binding classes. Layouts of
 * other modules come from the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout does not belong here;
   * that is why the local keys start at 1.
   */
  public static final SparseIntArray viewTypeIds = new SparseIntArray(4);

  static {
    viewTypeIds.put(ServeLayouts.engineer_order_fra_layout, 1);
    viewTypeIds.put(ServeLayouts.serve_fra_customer, 2);
    viewTypeIds.put(ServeLayouts.serve_fra_engineer, 3);
    viewTypeIds.put(ServeLayouts.serve_fra_home, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: ServeLayouts.serve_fra_home gives 4, which builds FrameLayoutBindingImpl if the
    // view's tag is "layout/serve_fra_home_0".
    int localizedLayoutId = viewTypeIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag decides which binding to build, so a known layout whose view carries no tag
        // fails here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/engineer_order_fra_layout_0".equals(tag)) {
            return new OrderPageBinding(component, view);
          }
          // The layout id matched but the tag did not, so the view does not come from the expected
          // layout file.
          throw new IllegalArgumentException("The tag for engineer_order_fra_layout is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/serve_fra_customer_0".equals(tag)) {
            return new CustomerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for serve_fra_customer is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/serve_fra_engineer_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for serve_fra_engineer is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/serve_fra_home_0".equals(tag)) {
            return new FrameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for serve_fra_home is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root form: a null or empty array gives null. For a known layout, only the first view's
    // tag is checked, and none of the four cases builds from several roots, so this also ends with
    // null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewTypeIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same "not found" value that viewTypeIds uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 ("_all") is known; any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys must be exactly the tag strings that getDataBinder compares against, so both tables
     * change together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/engineer_order_fra_layout_0", ServeLayouts.engineer_order_fra_layout);
      sKeys.put("layout/serve_fra_customer_0", ServeLayouts.serve_fra_customer);
      sKeys.put("layout/serve_fra_engineer_0", ServeLayouts.serve_fra_engineer);
      sKeys.put("layout/serve_fra_home_0", ServeLayouts.serve_fra_home);
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
