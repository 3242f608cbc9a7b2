/*
 * Data-binding mapper whose tables hold no layouts. The layout-name table is empty, the id-to-name
 * table holds only id 0 as "_all", and no layout is marked as needing a tag. Both getDataBinder
 * overloads return null unless the tag check throws. collectDependencies returns the five other
 * mappers, which hold the layouts this one lacks.
 */
package com.welvodor.calvovan.external.jpush;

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
   * Maps binding ids to names; only id 0, named "_all", is present.
   */
  public static class JpushBrIdLookup {
    public final static SparseArray<String> namesById;

    static {
      namesById = new SparseArray<>(1);
      namesById.put(0, "_all");
    }
  }

  /**
   * Maps layout names to layout ids; it is created empty.
   */
  public static class JpushLayoutIdLookup {
    public final static HashMap<String,Integer> idsByName;

    static {
      idsByName = new HashMap<>(0);
    }
  }

  /**
   * Layout ids that require a view tag. It is created empty, so get returns the default 0.
   */
  public static final SparseIntArray tagRequiredBrIds;

  static{
    tagRequiredBrIds = new SparseIntArray(0);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A positive entry would make a view without a tag an error; otherwise null is returned.
    int localizedLayoutId = tagRequiredBrIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredBrIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null name and an unknown name both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = JpushLayoutIdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0.
    String tmpVal = JpushBrIdLookup.namesById.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call; the capacity of 5 matches the five mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.download.library.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.base.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.base.widget.DataBinderMapperImpl());
    return result;
  }

}
