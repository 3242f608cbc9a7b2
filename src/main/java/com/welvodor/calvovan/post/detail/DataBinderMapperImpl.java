/*
 * Maps this module's data-binding layouts to their generated binding classes, and maps root view
 * tags back to layout ids. getDataBinder turns a layout resource id into a local index from 1 to 3
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string, and only then builds the
 * matching binding. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup. collectDependencies returns the mappers of the other libraries and modules
 * that this one depends on.
 */
package com.welvodor.calvovan.post.detail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.PostCircleHeadBindingImpl;
import app.databinding2.PostDetailBindingImpl;
import app.databinding2.PostHeadBindingImpl;

import resources.ids.PosdLayoutRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so local indexes start at 1 and 0 means the
   * layout is not one of this module's three.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static  {
   INTERNAL_LAYOUT_ID_LOOKUP.put(PosdLayoutRes.posd_act_detail, 1);
   INTERNAL_LAYOUT_ID_LOOKUP.put(PosdLayoutRes.posd_view_detail_title, 2);
   INTERNAL_LAYOUT_ID_LOOKUP.put(PosdLayoutRes.posd_view_detail_top, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module yields 0, which skips the switch and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws rather than returning null, so a view without a tag fails here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string; any other tag throws instead of falling through
          // to another case.
          if("layout/posd_act_detail_0".equals(tag)) {
            return new PostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for posd_act_detail is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/posd_view_detail_title_0".equals(tag)) {
            return new PostHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for posd_view_detail_title is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/posd_view_detail_top_0".equals(tag)) {
            return new PostCircleHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for posd_view_detail_top is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout here has a multi-view case, so after the tag check this method returns null for
    // every input that does not throw.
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
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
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
    result.add(new com.welvodor.calvovan.post.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lookup from binding-resource ids to names; this module registers only the "_all" entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each tag string maps to the layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP accepts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/posd_act_detail_0", PosdLayoutRes.posd_act_detail);
      sKeys.put("layout/posd_view_detail_title_0", PosdLayoutRes.posd_view_detail_title);
      sKeys.put("layout/posd_view_detail_top_0", PosdLayoutRes.posd_view_detail_top);
    }
  }
}
