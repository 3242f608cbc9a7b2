/*
 * Resolves data bindings for the home module's four layouts: main, recommend, tab and banner.
 * getDataBinder translates the framework layout id through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * constant from 1 to 4, insists on a root tag, and builds the binding only when the tag equals
 * that layout's "_0" string. getLayoutId goes the opposite way via LayoutIdMap, and
 * collectDependencies lists the other modules' mappers that handle layouts this one does not own.
 */
package com.welvodor.calvovan.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.databinding.HomeBinding;
import app.home.databinding.RecyclerListBinding;
import app.home.databinding.RefreshListBinding;
import app.home.databinding.ProductItemBinding;

import app.base.res.HomeLayouts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_HOMEFRAMAIN = 1;

  private static final int LAYOUT_HOMEFRARECOMMEND = 2;

  private static final int LAYOUT_HOMEFRATAB = 3;

  private static final int LAYOUT_HOMEVIEWBANNER = 4;

  /**
   * Sized for the four entries put in the static block; keys are resource ids, and values are the
   * local constants declared above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayouts.home_fra_main, LAYOUT_HOMEFRAMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayouts.home_fra_recommend, LAYOUT_HOMEFRARECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayouts.home_fra_tab, LAYOUT_HOMEFRATAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayouts.home_view_banner, LAYOUT_HOMEVIEWBANNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: home_fra_tab maps to 3, so the switch checks for "layout/home_fra_tab_0" and
    // returns a RefreshListBinding; a resource id not in the table gives 0 and ends at the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case either returns a binding or throws, so a valid local id never falls through to
        // the null return.
        case  LAYOUT_HOMEFRAMAIN: {
          if ("layout/home_fra_main_0".equals(tag)) {
            // The binding class names differ from the layout names, so the switch, not naming,
            // decides which class serves each layout: home_fra_recommend uses RecyclerListBinding
            // and home_view_banner uses ProductItemBinding.
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fra_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRARECOMMEND: {
          if ("layout/home_fra_recommend_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fra_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRATAB: {
          if ("layout/home_fra_tab_0".equals(tag)) {
            return new RefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fra_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIEWBANNER: {
          if ("layout/home_view_banner_0".equals(tag)) {
            return new ProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_view_banner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below; for an owned layout the only outcome besides null is the
    // missing-tag exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag would otherwise be passed to HashMap.get, which accepts null keys; returning 0
    // keeps the result the same as for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, which is registered as "_all".
    String tmpVal = BrNameMap.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Thirteen mappers are added, matching the capacity; unlike the favorite module's list, there
    // is no common-module mapper here.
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

  public static class BrNameMap {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);

    static {
      tagToLayoutId.put("layout/home_fra_main_0", HomeLayouts.home_fra_main);
      tagToLayoutId.put("layout/home_fra_recommend_0", HomeLayouts.home_fra_recommend);
      tagToLayoutId.put("layout/home_fra_tab_0", HomeLayouts.home_fra_tab);
      tagToLayoutId.put("layout/home_view_banner_0", HomeLayouts.home_view_banner);
    }
  }
}
