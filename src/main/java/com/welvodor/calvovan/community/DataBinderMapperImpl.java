/*
 * Maps this module's data-binding layouts to their binding classes for the Android data binding
 * runtime. A layout resource id is first turned into a small local number by
 * INTERNAL_LAYOUT_ID_LOOKUP; getDataBinder then checks that the inflated root view carries the
 * expected layout tag and builds the matching binding, while getLayoutId answers the reverse
 * question from tag to resource id. Layouts this module does not own yield null or 0, and
 * collectDependencies lists the mappers of other modules and libraries so the runtime can ask them
 * instead. The constants, both lookup tables and the switch must list the same sixteen layouts to
 * stay consistent.
 */
package com.welvodor.calvovan.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import communityres.LayoutIds;

import app.databinding3.HomeBindingImpl;
import app.databinding3.CircleHomeBindingImpl;
import app.databinding3.CircleDataBindingImpl;
import app.databinding3.EditTextBindingImpl;
import app.databinding3.SearchNumBindingImpl;
import app.databinding3.CircleDataBindingImpl2;
import app.databinding3.CircleHomeBindingImpl2;
import app.databinding3.DetailTopicBinding;
import app.databinding3.TopicHomeBinding;
import app.databinding3.RecyclerPageBinding;
import app.databinding3.HomeBinding;
import app.databinding3.CircleHomeBinding2;
import app.databinding3.NestedListStatusBindingImpl;
import app.databinding3.ListStatusBindingImpl;
import app.databinding3.CircleTopicBindingImpl;
import app.databinding3.SearchListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 16 and must stay positive and distinct, because the lookup
   * below yields 0 for an unknown layout and getDataBinder treats 0 as a layout it does not own.
   */
  private static final int LAYOUT_COMMUNITYACTALLCIRCLE = 1;

  private static final int LAYOUT_COMMUNITYACTCIRCLEDESC = 2;

  private static final int LAYOUT_COMMUNITYACTCIRCLEEDITDESC = 3;

  private static final int LAYOUT_COMMUNITYACTCIRCLEEDITMEMBER = 4;

  private static final int LAYOUT_COMMUNITYACTCIRCLEEXPECT = 5;

  private static final int LAYOUT_COMMUNITYACTCIRCLEHOME = 6;

  private static final int LAYOUT_COMMUNITYACTHOTPOST = 7;

  private static final int LAYOUT_COMMUNITYACTTOPICHOME = 8;

  private static final int LAYOUT_COMMUNITYFRAALLCIRCLE = 9;

  private static final int LAYOUT_COMMUNITYFRACIRCLE = 10;

  private static final int LAYOUT_COMMUNITYFRACIRCLEHOMEALL = 11;

  private static final int LAYOUT_COMMUNITYFRACIRCLESQUARE = 12;

  private static final int LAYOUT_COMMUNITYFRAHOTPOST = 13;

  private static final int LAYOUT_COMMUNITYMOTIONCIRCLEHOMEHEADER = 14;

  private static final int LAYOUT_COMMUNITYMOTIONTOPICHOMEHEADER = 15;

  private static final int LAYOUT_COMMUNITYSEARCHCIRCLE = 16;

  /**
   * Keyed by layout resource id and valued by the local numbers above; the capacity of 16 matches
   * the number of entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.community_act_all_circle, LAYOUT_COMMUNITYACTALLCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.community_act_circle_desc, LAYOUT_COMMUNITYACTCIRCLEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.community_act_circle_edit_desc, LAYOUT_COMMUNITYACTCIRCLEEDITDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.community_act_circle_edit_member, LAYOUT_COMMUNITYACTCIRCLEEDITMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.community_act_circle_expect, LAYOUT_COMMUNITYACTCIRCLEEXPECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.community_act_circle_home, LAYOUT_COMMUNITYACTCIRCLEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.community_act_hot_post, LAYOUT_COMMUNITYACTHOTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.community_act_topic_home, LAYOUT_COMMUNITYACTTOPICHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.community_fra_all_circle, LAYOUT_COMMUNITYFRAALLCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.community_fra_circle, LAYOUT_COMMUNITYFRACIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.community_fra_circle_home_all, LAYOUT_COMMUNITYFRACIRCLEHOMEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.community_fra_circle_square, LAYOUT_COMMUNITYFRACIRCLESQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.community_fra_hot_post, LAYOUT_COMMUNITYFRAHOTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.community_motion_circle_home_header, LAYOUT_COMMUNITYMOTIONCIRCLEHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.community_motion_topic_home_header, LAYOUT_COMMUNITYMOTIONTOPICHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.community_search_circle, LAYOUT_COMMUNITYSEARCHCIRCLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from another module skips the
    // switch and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each layout root owned here is expected to carry a tag of the form layout/<name>_0; a
      // missing tag on a known layout is an error rather than a sign of a foreign layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only its own tag. Example: community_act_hot_post maps to 7, so the
        // view's tag must equal layout/community_act_hot_post_0 to get a DetailTopicBinding; any
        // other tag throws IllegalArgumentException naming the layout and the tag received.
        case  LAYOUT_COMMUNITYACTALLCIRCLE: {
          if ("layout/community_act_all_circle_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_act_all_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYACTCIRCLEDESC: {
          if ("layout/community_act_circle_desc_0".equals(tag)) {
            return new CircleDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_act_circle_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYACTCIRCLEEDITDESC: {
          if ("layout/community_act_circle_edit_desc_0".equals(tag)) {
            return new EditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_act_circle_edit_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYACTCIRCLEEDITMEMBER: {
          if ("layout/community_act_circle_edit_member_0".equals(tag)) {
            return new SearchNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_act_circle_edit_member is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYACTCIRCLEEXPECT: {
          if ("layout/community_act_circle_expect_0".equals(tag)) {
            return new CircleDataBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for community_act_circle_expect is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYACTCIRCLEHOME: {
          if ("layout/community_act_circle_home_0".equals(tag)) {
            return new CircleHomeBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for community_act_circle_home is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYACTHOTPOST: {
          if ("layout/community_act_hot_post_0".equals(tag)) {
            return new DetailTopicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for community_act_hot_post is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYACTTOPICHOME: {
          if ("layout/community_act_topic_home_0".equals(tag)) {
            return new TopicHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for community_act_topic_home is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYFRAALLCIRCLE: {
          if ("layout/community_fra_all_circle_0".equals(tag)) {
            return new RecyclerPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for community_fra_all_circle is invalid. Received: " + tag);
        }
        // Binding class names do not follow the layout names, so the pairing written in each case
        // is the only link between a layout and its binding class.
        case  LAYOUT_COMMUNITYFRACIRCLE: {
          if ("layout/community_fra_circle_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for community_fra_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYFRACIRCLEHOMEALL: {
          if ("layout/community_fra_circle_home_all_0".equals(tag)) {
            return new CircleHomeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for community_fra_circle_home_all is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYFRACIRCLESQUARE: {
          if ("layout/community_fra_circle_square_0".equals(tag)) {
            return new NestedListStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_fra_circle_square is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYFRAHOTPOST: {
          if ("layout/community_fra_hot_post_0".equals(tag)) {
            return new ListStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_fra_hot_post is invalid. Received: " + tag);
        }
        // The two motion header layouts are resolved through the same tag check as the screen and
        // list layouts above.
        case  LAYOUT_COMMUNITYMOTIONCIRCLEHOMEHEADER: {
          if ("layout/community_motion_circle_home_header_0".equals(tag)) {
            return new CircleHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_motion_circle_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYMOTIONTOPICHOMEHEADER: {
          if ("layout/community_motion_topic_home_header_0".equals(tag)) {
            return new CircleTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_motion_topic_home_header is invalid. Received: " + tag);
        }
        // The last local number, 16; adding a layout needs a new constant, a lookup entry, a case
        // here and a tag entry in InnerLayoutIdLookup.
        case  LAYOUT_COMMUNITYSEARCHCIRCLE: {
          if ("layout/community_search_circle_0".equals(tag)) {
            return new SearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_search_circle is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layout not in the lookup; a null result lets the runtime try the mappers
    // returned by collectDependencies.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one missing from InnerLayoutIdLookup, yields 0, which the caller reads as a
    // layout not owned by this module.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so no tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout a null tag still throws even
      // though no binding is built below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every known layout also reaches null here; none of this
      // module's layouts is bound from an array of root views.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, mapping to _all; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 equals the number of mappers added; each one covers another module or
    // library, so layouts outside this module resolve through them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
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
    result.add(new com.welvodor.calvovan.post.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table read by convertBrIdToString; it holds a single entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps each layout tag to its resource id for getLayoutId; the keys are the same strings
     * getDataBinder compares against, so a tag changed in one place must be changed in both.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/community_act_all_circle_0", LayoutIds.community_act_all_circle);
      sKeys.put("layout/community_act_circle_desc_0", LayoutIds.community_act_circle_desc);
      sKeys.put("layout/community_act_circle_edit_desc_0", LayoutIds.community_act_circle_edit_desc);
      sKeys.put("layout/community_act_circle_edit_member_0", LayoutIds.community_act_circle_edit_member);
      sKeys.put("layout/community_act_circle_expect_0", LayoutIds.community_act_circle_expect);
      sKeys.put("layout/community_act_circle_home_0", LayoutIds.community_act_circle_home);
      sKeys.put("layout/community_act_hot_post_0", LayoutIds.community_act_hot_post);
      sKeys.put("layout/community_act_topic_home_0", LayoutIds.community_act_topic_home);
      sKeys.put("layout/community_fra_all_circle_0", LayoutIds.community_fra_all_circle);
      sKeys.put("layout/community_fra_circle_0", LayoutIds.community_fra_circle);
      sKeys.put("layout/community_fra_circle_home_all_0", LayoutIds.community_fra_circle_home_all);
      sKeys.put("layout/community_fra_circle_square_0", LayoutIds.community_fra_circle_square);
      sKeys.put("layout/community_fra_hot_post_0", LayoutIds.community_fra_hot_post);
      sKeys.put("layout/community_motion_circle_home_header_0", LayoutIds.community_motion_circle_home_header);
      sKeys.put("layout/community_motion_topic_home_header_0", LayoutIds.community_motion_topic_home_header);
      sKeys.put("layout/community_search_circle_0", LayoutIds.community_search_circle);
    }
  }
}
