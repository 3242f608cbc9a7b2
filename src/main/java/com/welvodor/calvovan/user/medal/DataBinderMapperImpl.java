/*
 * Maps the module's single bound layout, medal_motion_coordinator_header, to
 * MedalMotionCoordinatorHeaderBindingImpl. getLayoutId converts a tag string to the layout id, and
 * tagRequiredIds converts that id to local number 1. The single-view getDataBinder then checks the
 * view's tag against the expected string before building the binding. collectDependencies returns
 * the thirteen mappers of other modules.
 */
package com.welvodor.calvovan.user.medal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.viewbinding.MedalMotionCoordinatorHeaderBindingImpl;

import medallayout.MedalLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local number 1 marks the one handled layout; ids not present come back as 0 and are ignored.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(1);

  public static class LayoutIdMap{
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(1);
    static {
      // Views of this layout must carry this "_0" tag string for getDataBinder to accept them.
      layoutIdsByName.put("layout/medal_motion_coordinator_header_0", MedalLayoutIds.medal_motion_coordinator_header);
    }
  }

  public static class BrIdNameMap{
    public static final SparseArray<String> brIdNames = new SparseArray<>(1);
    static {
      brIdNames.put(0, "_all");
    }
  }

  static {
    // Must match case 1 below.
    tagRequiredIds.put(MedalLayoutIds.medal_motion_coordinator_header, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Thirteen slots for the thirteen mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<>(13);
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
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
      int layoutId) {
    // Example: MedalLayoutIds.medal_motion_coordinator_header gives 1 and leads to the binding,
    // provided the tag equals "layout/medal_motion_coordinator_header_0". A different non-null tag
    // throws IllegalArgumentException, and a null tag throws RuntimeException.
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  1: {
            if ("layout/medal_motion_coordinator_header_0".equals(tag)) {
              return new MedalMotionCoordinatorHeaderBindingImpl(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for medal_motion_coordinator_header is invalid. Received: " + tag);
          }
        }
      }
    }
    // Layout ids other than the one registered end here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    // Null-safe unboxing: an unregistered tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] view,
      int layoutId) {
    // Prevents reading view[0] from a null or empty array.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    // Only the first view's tag is checked, and the array form returns null even for the
    // registered layout.
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all" for id 0 and null for any other id.
    return BrIdNameMap.brIdNames.get(localId);
  }
}
