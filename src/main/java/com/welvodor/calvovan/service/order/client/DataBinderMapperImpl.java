/*
 * Maps the order module's nine data-binding layouts to their binding classes. getDataBinder turns
 * a layout resource id into a local number 1 to 9 through layoutIdMap, checks the root view's tag
 * against "layout/<name>_0", and builds the binding for that case. getLayoutId goes the other way,
 * from tag to resource id, through ServiceOrderLayoutTags. collectDependencies lists sixteen other
 * mappers, including the service base module's, for layouts this class does not hold. Adding or
 * removing a layout means editing layoutIdMap, the switch and layoutTags together.
 */
package com.welvodor.calvovan.service.order.client;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding3.CustomerOrderProductItemBindingImpl;
import app.binding3.CustomerOrderProductItemLayoutBindingImpl;
import app.binding3.OrderItemBindingImpl;
import app.binding3.OrderPageDataBinding;
import app.binding3.OrderProductItemBinding2;
import app.binding3.OrderProductItemBindingImpl;
import app.binding3.ReviewProductItemBindingImpl;
import app.binding3.ServiceIntroduceBindingImpl;
import app.binding3.SrvocDescriptionBinding;
import app.res5.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run 1 to 9 in the order of the puts below. 0 is left out because
   * SparseIntArray.get returns 0 for a missing key, which marks a layout as not registered here.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(9);

  static {
    layoutIdMap.put(LayoutIds.customer_order_fra_layout, 1);
    layoutIdMap.put(LayoutIds.customer_order_item_layout, 2);
    layoutIdMap.put(LayoutIds.customer_order_product_item_layout, 3);
    layoutIdMap.put(LayoutIds.srvoc_activity_service_introduce, 4);
    layoutIdMap.put(LayoutIds.srvoc_item_emergency_detail, 5);
    layoutIdMap.put(LayoutIds.srvoc_item_failure_detail, 6);
    layoutIdMap.put(LayoutIds.srvoc_item_installation_detail, 7);
    layoutIdMap.put(LayoutIds.srvoc_item_share_detail, 8);
    layoutIdMap.put(LayoutIds.srvoc_shared_parts_motion_header, 9);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 equals the number of mappers added. This list holds the same fifteen as the
    // service base mapper's list, plus that mapper itself at the end.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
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
    result.add(new com.welvodor.calvovan.service.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutIds.srvoc_item_failure_detail gives 6, while a layout not registered
    // above gives 0 and the method returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to a variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own _0 tag and builds one fixed binding class. Any other tag,
      // such as another layout's name, throws an IllegalArgumentException that names the expected
      // layout.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/customer_order_fra_layout_0".equals(tag)) {
            return new OrderPageDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_order_fra_layout is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/customer_order_item_layout_0".equals(tag)) {
            return new OrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_order_item_layout is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/customer_order_product_item_layout_0".equals(tag)) {
            return new CustomerOrderProductItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_order_product_item_layout is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/srvoc_activity_service_introduce_0".equals(tag)) {
            return new ServiceIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for srvoc_activity_service_introduce is invalid. Received: " + tag);
        }
        case  5: {
          // The class built for each case is fixed by this switch. srvoc_item_emergency_detail
          // yields ReviewProductItemBindingImpl, so callers that cast the result must use that
          // type.
          if("layout/srvoc_item_emergency_detail_0".equals(tag)) {
            return new ReviewProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for srvoc_item_emergency_detail is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/srvoc_item_failure_detail_0".equals(tag)) {
            return new OrderProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for srvoc_item_failure_detail is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/srvoc_item_installation_detail_0".equals(tag)) {
            return new CustomerOrderProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for srvoc_item_installation_detail is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/srvoc_item_share_detail_0".equals(tag)) {
            return new OrderProductItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for srvoc_item_share_detail is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/srvoc_shared_parts_motion_header_0".equals(tag)) {
            return new SrvocDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for srvoc_shared_parts_motion_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = ServiceOrderLayoutTags.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and even for a registered layout with a tag the
      // result is null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 maps to a name, and any other id returns null.
    String tmpVal = ServiceOrderBrIds.brIdNames.get(localId);
    return tmpVal;
  }

  public static class ServiceOrderLayoutTags {
    /**
     * Capacity 9, and the keys mirror layoutIdMap. Each value is the resource id whose local
     * number selects the switch case that checks this same tag.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(9);

    static {
      layoutTags.put("layout/customer_order_fra_layout_0", LayoutIds.customer_order_fra_layout);
      layoutTags.put("layout/customer_order_item_layout_0", LayoutIds.customer_order_item_layout);
      layoutTags.put("layout/customer_order_product_item_layout_0", LayoutIds.customer_order_product_item_layout);
      layoutTags.put("layout/srvoc_activity_service_introduce_0", LayoutIds.srvoc_activity_service_introduce);
      layoutTags.put("layout/srvoc_item_emergency_detail_0", LayoutIds.srvoc_item_emergency_detail);
      layoutTags.put("layout/srvoc_item_failure_detail_0", LayoutIds.srvoc_item_failure_detail);
      layoutTags.put("layout/srvoc_item_installation_detail_0", LayoutIds.srvoc_item_installation_detail);
      layoutTags.put("layout/srvoc_item_share_detail_0", LayoutIds.srvoc_item_share_detail);
      layoutTags.put("layout/srvoc_shared_parts_motion_header_0", LayoutIds.srvoc_shared_parts_motion_header);
    }
  }

  public static class ServiceOrderBrIds {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      // The single entry, matching the one in the service base mapper.
      brIdNames.put(0, "_all");
    }
  }
}
