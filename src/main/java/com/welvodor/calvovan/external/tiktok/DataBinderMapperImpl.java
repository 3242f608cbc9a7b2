/*
 * Maps three comment-related layouts to their generated binding classes. A layout resource id is
 * first translated to a local constant 1–3 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * must then equal the expected "layout/<name>_0" string before the matching binding is
 * constructed. InnerLayoutIdLookup holds the reverse mapping from tag string to resource id, and
 * collectDependencies names the seven mappers consulted for layouts outside this module.
 */
package com.welvodor.calvovan.external.tiktok;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tiktok.ids.TiktokLayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tiktok2.CommentsBindingImpl;
import tiktok2.TiktokCommentLayoutBindingImpl;
import app.databinding.post.CommentLongClickDialogBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because 0 is the value SparseIntArray returns for a missing key, which
   * the lookups treat as "not handled here".
   */
  private static final int LAYOUT_TIKTOKCOMMENTDETAILLAYOUT = 1;

  private static final int LAYOUT_TIKTOKCOMMENTLAYOUT = 2;

  private static final int LAYOUT_TIKTOKLONGCLICKDIALOGLAYOUT = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(TiktokLayoutIds.tiktok_comment_detail_layout, LAYOUT_TIKTOKCOMMENTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TiktokLayoutIds.tiktok_comment_layout, LAYOUT_TIKTOKCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TiktokLayoutIds.tiktok_long_click_dialog_layout, LAYOUT_TIKTOKLONGCLICKDIALOGLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, tiktok_comment_layout gives 2, while an id from another module gives 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag cannot be matched to a binding, so it fails hard instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TIKTOKCOMMENTDETAILLAYOUT: {
          // Only the "_0" tag variant is accepted; any other tag throws IllegalArgumentException
          // rather than returning null.
          if ("layout/tiktok_comment_detail_layout_0".equals(tag)) {
            // The comment detail layout is bound by CommentsBindingImpl.
            return new CommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tiktok_comment_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TIKTOKCOMMENTLAYOUT: {
          if ("layout/tiktok_comment_layout_0".equals(tag)) {
            return new TiktokCommentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tiktok_comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TIKTOKLONGCLICKDIALOGLAYOUT: {
          if ("layout/tiktok_long_click_dialog_layout_0".equals(tag)) {
            // The long-click dialog layout is bound by CommentLongClickDialogBindingImpl.
            return new CommentLongClickDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tiktok_long_click_dialog_layout is invalid. Received: " + tag);
        }
      }
    }
    // Layouts not in INTERNAL_LAYOUT_ID_LOOKUP return null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no binding is created, so the method returns
      // null even for the three known layouts.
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
    // For example, "layout/tiktok_comment_layout_0" returns the tiktok_comment_layout resource id,
    // while an unknown tag returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.download.library.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.base.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.base.download.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.base.widget.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.external.share.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Only binding id 0 is named, as "_all"; any other id yields null.
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/tiktok_comment_detail_layout_0", TiktokLayoutIds.tiktok_comment_detail_layout);
      sKeys.put("layout/tiktok_comment_layout_0", TiktokLayoutIds.tiktok_comment_layout);
      sKeys.put("layout/tiktok_long_click_dialog_layout_0", TiktokLayoutIds.tiktok_long_click_dialog_layout);
    }
  }
}
