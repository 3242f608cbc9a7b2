/*
 * Turns a layout resource id plus the tagged root view of an inflated layout into the matching
 * generated binding object for thirteen layouts. Each layout id is first turned into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP; the switch in getDataBinder then checks the view's
 * tag against that layout's expected tag string before building the binding. LayoutIdMap runs the
 * other way, from tag string to layout id, and BrIdMap names binding ids. collectDependencies
 * supplies the other mappers that cover layouts this one does not. Adding a layout means touching
 * the constant list, the lookup, a switch case and LayoutIdMap together.
 */
package com.welvodor.calvovan.base.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res4.LayoutRes2;

import app.ui.binding.ProductDetailBinding;
import app.ui.binding.ProductMatchingBinding;
import app.ui.binding.TitleBarBindingImpl;
import app.ui.binding.DetailTitleTabBinding;
import app.ui.binding.ConfirmDialogDataBinding;
import app.ui.binding.ListDialogBinding;
import app.ui.binding.InputDialogBinding2;
import app.ui.binding.SearchTitleBinding;
import app.ui.binding.MessageItemBindingImpl;
import app.ui.binding.BannerBindingImpl;
import app.ui.binding.StateLayoutBindingImpl;
import app.ui.binding.VideoPlayerBinding;
import app.ui.binding.VideoControllerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 13 with no gaps and no zero; zero has to stay unused because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_BASEDETAILVIEWBANNER = 1;

  private static final int LAYOUT_BASEDETAILVIEWTAB = 2;

  private static final int LAYOUT_BASEDETAILVIEWTITLE = 3;

  private static final int LAYOUT_BASEDETAILVIEWTOP = 4;

  private static final int LAYOUT_BASEDIALOGCIRCLEMANAGER = 5;

  private static final int LAYOUT_BASEDIALOGCLASSIFICATION = 6;

  private static final int LAYOUT_BASEDIALOGJOINCIRCLE = 7;

  private static final int LAYOUT_BASEHOMESEARCHVIEW = 8;

  private static final int LAYOUT_BASEINTRODUCEVIEWBANNER = 9;

  private static final int LAYOUT_BASEVIEWMSG = 10;

  private static final int LAYOUT_BASEVIEWSTATUS = 11;

  private static final int LAYOUT_BASEVIEWVIDEO = 12;

  private static final int LAYOUT_BASEVIEWVIDEOITEM = 13;

  /**
   * Capacity 13 matches the thirteen puts below; the array still grows if more are added, so the
   * number only sizes the first allocation.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.base_detail_view_banner, LAYOUT_BASEDETAILVIEWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.base_detail_view_tab, LAYOUT_BASEDETAILVIEWTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.base_detail_view_title, LAYOUT_BASEDETAILVIEWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.base_detail_view_top, LAYOUT_BASEDETAILVIEWTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.base_dialog_circle_manager, LAYOUT_BASEDIALOGCIRCLEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.base_dialog_classification, LAYOUT_BASEDIALOGCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.base_dialog_join_circle, LAYOUT_BASEDIALOGJOINCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.base_home_search_view, LAYOUT_BASEHOMESEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.base_introduce_view_banner, LAYOUT_BASEINTRODUCEVIEWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.base_view_msg, LAYOUT_BASEVIEWMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.base_view_status, LAYOUT_BASEVIEWSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.base_view_video, LAYOUT_BASEVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.base_view_video_item, LAYOUT_BASEVIEWVIDEOITEM);
  }

  /**
   * Builds five new mapper instances on every call, so nothing is cached or shared through this
   * list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.download.library.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.base.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.base.download.DataBinderMapperImpl());
    return result;
  }

  /**
   * Unknown layout ids fall through to null without reading the tag; known ones either return a
   * binding or throw, and they never return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: a view inflated from base_view_msg gives its resource id, the lookup returns 10,
    // and the switch reaches the LAYOUT_BASEVIEWMSG case; an id outside the table returns 0 and
    // skips straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails at once with a RuntimeException, before any
      // case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEDETAILVIEWBANNER: {
          // The tag must match the string exactly, including the trailing _0; so for base_view_msg
          // the tag layout/base_view_msg_0 yields MessageItemBindingImpl, while any other tag,
          // even another layout's valid one, throws IllegalArgumentException naming this layout
          // and showing the tag that was received.
          if ("layout/base_detail_view_banner_0".equals(tag)) {
            return new ProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_detail_view_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDETAILVIEWTAB: {
          if ("layout/base_detail_view_tab_0".equals(tag)) {
            return new ProductMatchingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_detail_view_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDETAILVIEWTITLE: {
          if ("layout/base_detail_view_title_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_detail_view_title is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDETAILVIEWTOP: {
          if ("layout/base_detail_view_top_0".equals(tag)) {
            return new DetailTitleTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_detail_view_top is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGCIRCLEMANAGER: {
          if ("layout/base_dialog_circle_manager_0".equals(tag)) {
            return new ConfirmDialogDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_circle_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGCLASSIFICATION: {
          if ("layout/base_dialog_classification_0".equals(tag)) {
            return new ListDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGJOINCIRCLE: {
          if ("layout/base_dialog_join_circle_0".equals(tag)) {
            return new InputDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_join_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEHOMESEARCHVIEW: {
          if ("layout/base_home_search_view_0".equals(tag)) {
            return new SearchTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_home_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEINTRODUCEVIEWBANNER: {
          if ("layout/base_introduce_view_banner_0".equals(tag)) {
            return new BannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_introduce_view_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEVIEWMSG: {
          if ("layout/base_view_msg_0".equals(tag)) {
            return new MessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_view_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEVIEWSTATUS: {
          if ("layout/base_view_status_0".equals(tag)) {
            return new StateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_view_status is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEVIEWVIDEO: {
          if ("layout/base_view_video_0".equals(tag)) {
            return new VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_view_video is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEVIEWVIDEOITEM: {
          if ("layout/base_view_video_item_0".equals(tag)) {
            return new VideoControllerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_view_video_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a null tag or a tag not in LayoutIdMap gives 0,
   * which the single-view getDataBinder also treats as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A null or empty array returns null before any lookup; for a known layout the first view must
   * carry a tag or a RuntimeException is thrown, and because the switch has no cases every other
   * path ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns null for any id other than 0, since BrIdMap holds a single entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdMap.idToName.get(localId);
    return tmpVal;
  }

  /**
   * Only id 0 is named, as "_all"; no other binding ids are registered in this mapper.
   */
  public static class BrIdMap {
    public static final SparseArray<String> idToName = new SparseArray<String>(1);

    static {
      idToName.put(0, "_all");
    }
  }

  /**
   * Holds the same thirteen tag strings that getDataBinder compares against, each pointing back to
   * its layout id, so the two lists have to change together.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(13);

    static {
      tagToLayoutId.put("layout/base_detail_view_banner_0", LayoutRes2.base_detail_view_banner);
      tagToLayoutId.put("layout/base_detail_view_tab_0", LayoutRes2.base_detail_view_tab);
      tagToLayoutId.put("layout/base_detail_view_title_0", LayoutRes2.base_detail_view_title);
      tagToLayoutId.put("layout/base_detail_view_top_0", LayoutRes2.base_detail_view_top);
      tagToLayoutId.put("layout/base_dialog_circle_manager_0", LayoutRes2.base_dialog_circle_manager);
      tagToLayoutId.put("layout/base_dialog_classification_0", LayoutRes2.base_dialog_classification);
      tagToLayoutId.put("layout/base_dialog_join_circle_0", LayoutRes2.base_dialog_join_circle);
      tagToLayoutId.put("layout/base_home_search_view_0", LayoutRes2.base_home_search_view);
      tagToLayoutId.put("layout/base_introduce_view_banner_0", LayoutRes2.base_introduce_view_banner);
      tagToLayoutId.put("layout/base_view_msg_0", LayoutRes2.base_view_msg);
      tagToLayoutId.put("layout/base_view_status_0", LayoutRes2.base_view_status);
      tagToLayoutId.put("layout/base_view_video_0", LayoutRes2.base_view_video);
      tagToLayoutId.put("layout/base_view_video_item_0", LayoutRes2.base_view_video_item);
    }
  }
}
