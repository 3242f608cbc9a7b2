/*
 * Maps this module's four data-binding layouts to their binding classes. A layout resource id is
 * first turned into a local number 1 to 4 through layoutIdMap. The root view's tag is then checked
 * against the expected "layout/<name>_0" string, and the matching binding class is built.
 * getLayoutId does the reverse lookup from tag to resource id through ServiceBaseLayoutTags.
 * collectDependencies lists other modules' mappers, which can resolve layouts this class does not
 * hold. layoutIdMap, the switch and layoutTags must list the same layouts to stay consistent.
 */
package com.welvodor.calvovan.service.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding4.EngineerOrderItemBinding2;
import app.binding4.EngineerOrderProductItemBinding;
import app.binding4.ProductPriceBinding;
import app.binding4.ServiceDetailBinding;
import app.resource.ServiceLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the case numbers used by the switch in
   * getDataBinder. 0 is never stored, because SparseIntArray.get returns 0 for a missing key, and
   * that is how an unknown layout is detected.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(4);

  static {
    layoutIdMap.put(ServiceLayoutIds.engineer_order_item_layout, 1);
    layoutIdMap.put(ServiceLayoutIds.engineer_order_product_item_layout, 2);
    layoutIdMap.put(ServiceLayoutIds.srvb_introduce_detail_layout, 3);
    layoutIdMap.put(ServiceLayoutIds.srvb_view_introduce_product, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 15 matches the fifteen mappers added below, and a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.download.library.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.address.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.base.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.base.download.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.base.selector.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.base.widget.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.common.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.external.jpush.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.external.map.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.external.pay.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.external.share.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.external.third.login.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.external.tiktok.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 when layoutId is not one of the four layouts registered above, so the method falls
    // through to return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the inflated layout variant, and a root without one cannot be matched, so
      // this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the _0 variant is accepted. For example, a tag of
          // "layout/engineer_order_item_layout_1" reaches the throw below.
          if("layout/engineer_order_item_layout_0".equals(tag)) {
            return new EngineerOrderItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for engineer_order_item_layout is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/engineer_order_product_item_layout_0".equals(tag)) {
            return new EngineerOrderProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for engineer_order_product_item_layout is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/srvb_introduce_detail_layout_0".equals(tag)) {
            return new ServiceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for srvb_introduce_detail_layout is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/srvb_view_introduce_product_0".equals(tag)) {
            return new ProductPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for srvb_view_introduce_product is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gets null from the map and is reported as 0, the same value returned for a
    // null tag.
    Integer tmpVal = ServiceBaseLayoutTags.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and even when a registered layout's first view has a
      // tag, the result is still null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id returns null from SparseArray.get.
    String tmpVal = ServiceBaseBrIds.brIdNames.get(localId);
    return tmpVal;
  }

  public static class ServiceBaseLayoutTags {
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(4);

    static {
      layoutTags.put("layout/engineer_order_item_layout_0", ServiceLayoutIds.engineer_order_item_layout);
      layoutTags.put("layout/engineer_order_product_item_layout_0", ServiceLayoutIds.engineer_order_product_item_layout);
      layoutTags.put("layout/srvb_introduce_detail_layout_0", ServiceLayoutIds.srvb_introduce_detail_layout);
      layoutTags.put("layout/srvb_view_introduce_product_0", ServiceLayoutIds.srvb_view_introduce_product);
    }
  }

  public static class ServiceBaseBrIds {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }
}
