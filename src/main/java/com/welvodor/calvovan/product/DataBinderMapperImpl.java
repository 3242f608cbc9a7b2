/*
 * Turns six product layouts into their data-binding objects. getDataBinder maps a layout resource
 * id through viewTypeIds to a local index from 1 to 6. It then checks that the root view's tag is
 * the matching "layout/<name>_0" string and builds that layout's binding class. getLayoutId goes
 * the other way, from tag string to layout id, through InnerLayoutIdLookup, so a layout added to
 * one table needs matching entries in the other and in the switch. Layouts this module does not
 * own are left to the thirteen mappers returned by collectDependencies.
 */
package com.welvodor.calvovan.product;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.product.ids.LayoutIds;

import app.databinding7.ProductListBindingImpl;
import app.databinding7.RecyclerBinding;
import app.databinding7.RecyclerFrameBinding;
import app.databinding7.RecyclerTitleBinding;
import app.databinding7.ServeScreenBinding;
import app.databinding7.TabViewPagerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for absent keys, and 0 therefore means
   * "not a layout of this module".
   */
  public static final SparseIntArray viewTypeIds = new SparseIntArray(6);

  static {
    viewTypeIds.put(LayoutIds.product_fra_main, 1);
    viewTypeIds.put(LayoutIds.product_fra_tab, 2);
    viewTypeIds.put(LayoutIds.product_view_read, 3);
    viewTypeIds.put(LayoutIds.product_view_recommend, 4);
    viewTypeIds.put(LayoutIds.product_view_screen, 5);
    viewTypeIds.put(LayoutIds.product_view_screen_reset, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the thirteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.download.library.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.base.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.base.download.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.base.selector.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.base.widget.DataBinderMapperImpl());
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
    // For example, LayoutIds.product_fra_tab maps to 2 and reaches case 2. An id missing from the
    // table maps to 0 and falls through to return null.
    int localizedLayoutId = viewTypeIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only known layouts require a tag; a null tag on one of them throws before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding classes are chosen per case rather than by name. product_fra_main builds
      // TabViewPagerBindingImpl, and product_view_read builds RecyclerTitleBinding.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/product_fra_main_0".equals(tag)) {
            return new TabViewPagerBindingImpl(component, view);
          }
          // Reached when the tag is set but differs from the expected string, for example a tag
          // other than "layout/product_fra_main_0".
          throw new IllegalArgumentException("The tag for product_fra_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/product_fra_tab_0".equals(tag)) {
            return new ProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_fra_tab is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/product_view_read_0".equals(tag)) {
            return new RecyclerTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_view_read is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/product_view_recommend_0".equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_view_recommend is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/product_view_screen_0".equals(tag)) {
            return new RecyclerFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_view_screen is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/product_view_screen_reset_0".equals(tag)) {
            return new ServeScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_view_screen_reset is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from viewTypeIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewTypeIds.get(layoutId);
    // Even for a known layout, this overload builds no binding. It only throws when views[0] has
    // no tag, and otherwise returns null.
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/product_view_screen_0" gives LayoutIds.product_view_screen. Any
    // unlisted tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for every id except 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // These keys must equal the tag strings compared in getDataBinder, or a tag could resolve
      // here but be rejected there.
      sKeys.put("layout/product_fra_main_0", LayoutIds.product_fra_main);
      sKeys.put("layout/product_fra_tab_0", LayoutIds.product_fra_tab);
      sKeys.put("layout/product_view_read_0", LayoutIds.product_view_read);
      sKeys.put("layout/product_view_recommend_0", LayoutIds.product_view_recommend);
      sKeys.put("layout/product_view_screen_0", LayoutIds.product_view_screen);
      sKeys.put("layout/product_view_screen_reset_0", LayoutIds.product_view_screen_reset);
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // BR id 0 is the only entry and is named "_all".
      sKeys.put(0, "_all");
    }
  }
}
