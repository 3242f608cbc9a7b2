/*
 * Acts as this module's data-binding mapper without any bound layouts. The tag table and name map
 * start empty, so neither getDataBinder overload can create a binding and getLayoutId reports 0.
 * Meanwhile collectDependencies returns thirteen mappers from other modules for the framework to
 * consult as well.
 */
package com.welvodor.calvovan.update;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Zero-size and never filled, so every lookup falls back to SparseIntArray's default of 0.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public static class LayoutIdMap{
    /**
     * No tag strings are registered, so lookups in getLayoutId find nothing.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(0);
  }

  public static class BrIdNameMap{
    public static final SparseArray<String> brIdNames = new SparseArray<>(1);
    static {
      // Binding-resource id 0 is named "_all"; no other ids are defined.
      brIdNames.put(0, "_all");
    }
  }


  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the thirteen entries added next.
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
    // A layoutId missing from the table yields 0, which fails the test below; as the table is
    // empty, the method always ends at return null.
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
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
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    // A null lookup result maps to 0 instead of being unboxed, which would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] view,
      int layoutId) {
    // Returns null early so view[0] is only read from a non-empty array.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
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
    // Ids other than 0 give null.
    return BrIdNameMap.brIdNames.get(localId);
  }
}
