/*
 * Maps the favorite module's two data-binding layouts to their binding classes, and lists the
 * dependency mappers that handle all other layouts. A layout resource id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a local constant. The view's root tag is then matched
 * against the expected "layout/<name>_0" string before a binding is built. LayoutIdMap answers the
 * reverse question, tag to resource id, and BrNameMap names binding variable ids.
 */
package com.welvodor.calvovan.favorite;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.FavoriteMotionHeaderBindingImpl;
import app.binding.SharedMotionHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res6.FavoriteLayoutRes;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unmapped key, so 0 can signal
   * that this mapper does not own the layout.
   */
  private static final int LAYOUT_FAVORITEMOTIONHEADER = 1;

  private static final int LAYOUT_SHAREDMOTIONHEADER = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(FavoriteLayoutRes.favorite_motion_coordinator_header, LAYOUT_FAVORITEMOTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FavoriteLayoutRes.favorite_shared_motion_coordinator_header, LAYOUT_SHAREDMOTIONHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id this mapper does not own, the lookup yields 0, the check below fails, and
    // the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view inflated from one of these layouts is expected to carry its layout tag; a missing
      // tag is treated as an error rather than as an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FAVORITEMOTIONHEADER: {
          // Only the _0 tag is accepted; a view from this layout with any other tag value, for
          // example "layout/favorite_motion_coordinator_header_1", makes the method throw.
          if ("layout/favorite_motion_coordinator_header_0".equals(tag)) {
            return new FavoriteMotionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_motion_coordinator_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDMOTIONHEADER: {
          if ("layout/favorite_shared_motion_coordinator_header_0".equals(tag)) {
            return new SharedMotionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_shared_motion_coordinator_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-view variant returns null for a null or empty array, throws when the first view
    // of an owned layout lacks a tag, and otherwise returns null.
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
    // Unknown and null tags both map to 0, the same sentinel used for unowned layouts.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id yields null.
    String tmpVal = BrNameMap.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 matches the number of mappers added; each call builds fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.download.library.DataBinderMapperImpl());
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

  public static class BrNameMap {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

    static {
      tagToLayoutId.put("layout/favorite_motion_coordinator_header_0", FavoriteLayoutRes.favorite_motion_coordinator_header);
      tagToLayoutId.put("layout/favorite_shared_motion_coordinator_header_0", FavoriteLayoutRes.favorite_shared_motion_coordinator_header);
    }
  }
}
