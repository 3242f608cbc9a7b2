/*
 * Connects this module's data-binding layouts to their generated binding classes and to the
 * mappers of the modules it depends on. A layout resource id is first turned into a local constant
 * from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag
 * string before it builds the binding for that constant. getLayoutId works the other way, from tag
 * string to resource id, through InnerLayoutIdLookup. The two tables must list the same six
 * layouts under the same "layout/<name>_0" tags, or a lookup in one direction will succeed while
 * the other fails.
 */
package com.welvodor.calvovan.post.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.post.CommentLongClickDialogBindingImpl;
import app.databinding.post.CommentsBindingImpl;
import app.databinding.post.PostCommentBarBinding;
import app.databinding.post.PostEditBindingImpl;
import app.databinding.post.PostItemBindingImpl;
import app.databinding.post.PostOperationDialogBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_BASEDIALOGCIRCLEMANAGER = 1;

  private static final int LAYOUT_COMMENTLONGCLICKDIALOGLAYOUT = 2;

  private static final int LAYOUT_POSBVIEWDETAILBOTTOM = 3;

  private static final int LAYOUT_POSBVIEWITEM = 4;

  private static final int LAYOUT_POSTDETAILCOMMENTLAYOUT = 5;

  private static final int LAYOUT_REPORTACTIVITY = 6;

  /**
   * Keyed by R.layout resource id, with the LAYOUT_* constant as the value; the capacity of 6
   * matches the six entries added below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvodor.calvovan.post.base.R.layout.base_dialog_circle_manager, LAYOUT_BASEDIALOGCIRCLEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvodor.calvovan.post.base.R.layout.comment_long_click_dialog_layout, LAYOUT_COMMENTLONGCLICKDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvodor.calvovan.post.base.R.layout.posb_view_detail_bottom, LAYOUT_POSBVIEWDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvodor.calvovan.post.base.R.layout.posb_view_item, LAYOUT_POSBVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvodor.calvovan.post.base.R.layout.post_detail_comment_layout, LAYOUT_POSTDETAILCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvodor.calvovan.post.base.R.layout.report_activity, LAYOUT_REPORTACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table comes back as 0, skips the switch and ends in the null return,
    // meaning this mapper does not handle that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be checked, so it fails at once
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEDIALOGCIRCLEMANAGER: {
          // The tag must equal the exact string for this layout. Each case follows the same
          // pattern: for example, a posb_view_item root tagged "layout/posb_view_item_0" yields a
          // PostItemBindingImpl, and any other tag throws IllegalArgumentException.
          if ("layout/base_dialog_circle_manager_0".equals(tag)) {
            return new PostOperationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_circle_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTLONGCLICKDIALOGLAYOUT: {
          if ("layout/comment_long_click_dialog_layout_0".equals(tag)) {
            return new CommentLongClickDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_long_click_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POSBVIEWDETAILBOTTOM: {
          if ("layout/posb_view_detail_bottom_0".equals(tag)) {
            return new PostCommentBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for posb_view_detail_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_POSBVIEWITEM: {
          if ("layout/posb_view_item_0".equals(tag)) {
            return new PostItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for posb_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTDETAILCOMMENTLAYOUT: {
          if ("layout/post_detail_comment_layout_0".equals(tag)) {
            return new CommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_detail_comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTACTIVITY: {
          if ("layout/report_activity_0".equals(tag)) {
            return new PostEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a null or empty array there is no root view whose tag could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No layout here is built from several root views, so
      // a known layout with a tag still falls through to null.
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
    // Reverse lookup; for example, "layout/report_activity_0" gives R.layout.report_activity, and
    // an unknown tag gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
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

  /**
   * Maps binding variable ids to their names for convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps view tag strings to layout resource ids for getLayoutId; its keys are the same strings
   * that getDataBinder compares against.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/base_dialog_circle_manager_0", com.welvodor.calvovan.post.base.R.layout.base_dialog_circle_manager);
      sKeys.put("layout/comment_long_click_dialog_layout_0", com.welvodor.calvovan.post.base.R.layout.comment_long_click_dialog_layout);
      sKeys.put("layout/posb_view_detail_bottom_0", com.welvodor.calvovan.post.base.R.layout.posb_view_detail_bottom);
      sKeys.put("layout/posb_view_item_0", com.welvodor.calvovan.post.base.R.layout.posb_view_item);
      sKeys.put("layout/post_detail_comment_layout_0", com.welvodor.calvovan.post.base.R.layout.post_detail_comment_layout);
      sKeys.put("layout/report_activity_0", com.welvodor.calvovan.post.base.R.layout.report_activity);
    }
  }
}
