/*
 * Maps this module's five bound layouts to their generated binding classes. getLayoutId turns a
 * view's tag string such as "layout/user_cancel_activity_0" into a layout id, and tagRequiredIds
 * turns that id into a local number from 1 to 5. The single-view getDataBinder switches on that
 * number, checks the view's tag against the expected string and constructs the binding.
 * collectDependencies lists seventeen mappers of other modules, including the update module's.
 */
package com.welvodor.calvovan.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.CancelDeleteBindingImpl;
import app.binding2.MotionHeaderBindingImpl;
import app.binding2.SharedMotionHeaderBindingImpl;
import app.binding2.UserHomeMotionHeaderBindingImpl;

import app.user.res.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a local case number; numbering starts at 1 because get returns 0 for a
   * missing key, so 0 means the layout is not handled here.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(5);

  public static class LayoutIdMap{
    /**
     * Keys are the tag strings the views carry, each ending in "_0"; values are the layout ids
     * used as keys in tagRequiredIds.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(5);
    static {
      layoutIdsByName.put("layout/user_cancel_activity_0", LayoutIds.user_cancel_activity);
      layoutIdsByName.put("layout/user_motion_coordinator_header_0", LayoutIds.user_motion_coordinator_header);
      layoutIdsByName.put("layout/user_my_home_motion_header_0", LayoutIds.user_my_home_motion_header);
      layoutIdsByName.put("layout/user_other_home_motion_header_0", LayoutIds.user_other_home_motion_header);
      layoutIdsByName.put("layout/user_shared_motion_coordinator_header_0", LayoutIds.user_shared_motion_coordinator_header);
    }
  }

  public static class BrIdNameMap{
    public static final SparseArray<String> brIdNames = new SparseArray<>(1);
    static {
      brIdNames.put(0, "_all");
    }
  }

  static {
    // Each number here must match a case in the single-view getDataBinder switch: a new number
    // with no case falls through to return null, and a case with no entry here is never reached.
    tagRequiredIds.put(LayoutIds.user_cancel_activity, 1);
    tagRequiredIds.put(LayoutIds.user_motion_coordinator_header, 2);
    tagRequiredIds.put(LayoutIds.user_my_home_motion_header, 3);
    tagRequiredIds.put(LayoutIds.user_other_home_motion_header, 4);
    tagRequiredIds.put(LayoutIds.user_shared_motion_coordinator_header, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 17 matches the mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(17);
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
    result.add(new com.welvodor.calvovan.post.base.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.update.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
      int layoutId) {
    // Example: for LayoutIds.user_cancel_activity this yields 1, and a view tagged
    // "layout/user_cancel_activity_0" then gets a CancelDeleteBindingImpl. Any other non-null tag
    // throws IllegalArgumentException naming the received tag.
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  1: {
            if ("layout/user_cancel_activity_0".equals(tag)) {
              return new CancelDeleteBindingImpl(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for user_cancel_activity is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/user_motion_coordinator_header_0".equals(tag)) {
              return new MotionHeaderBindingImpl(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for user_motion_coordinator_header is invalid. Received: " + tag);
          }
          // Cases 3 and 4 build the same binding class from two different layouts, each accepted
          // only with its own tag.
          case  3: {
            if ("layout/user_my_home_motion_header_0".equals(tag)) {
              return new UserHomeMotionHeaderBindingImpl(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for user_my_home_motion_header is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/user_other_home_motion_header_0".equals(tag)) {
              return new UserHomeMotionHeaderBindingImpl(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for user_other_home_motion_header is invalid. Received: " + tag);
          }
          case  5: {
            if ("layout/user_shared_motion_coordinator_header_0".equals(tag)) {
              return new SharedMotionHeaderBindingImpl(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for user_shared_motion_coordinator_header is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached when the layout id is not in the table, signalling that this mapper does not handle
    // the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Yields the layout id for a known tag string and 0 for null or unknown tags.
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] view,
      int layoutId) {
    // Null or empty arrays return null before view[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    // For the array form only the first view's tag is checked; even for the five layouts in the
    // table the method then returns null rather than a binding.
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
    // Only id 0 has a name; others return null.
    return BrIdNameMap.brIdNames.get(localId);
  }
}
