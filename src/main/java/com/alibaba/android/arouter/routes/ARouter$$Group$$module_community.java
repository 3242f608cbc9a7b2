/*
 * Registers eleven routes for group module_community in the caller's map: ten activities and one
 * fragment. No route declares extras, so each passes null along with -1 and Integer.MIN_VALUE.
 * Every key here contains a capital letter, so the stored lower-case path differs from the key in
 * each entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welvodor.calvovan.community.ui.activity.AllCircleActivity;
import com.welvodor.calvovan.community.ui.activity.CircleDescActivity;
import com.welvodor.calvovan.community.ui.activity.CircleEditDescActivity;
import com.welvodor.calvovan.community.ui.activity.CircleEditMemberActivity;
import com.welvodor.calvovan.community.ui.activity.CircleExpectActivity;
import com.welvodor.calvovan.community.ui.activity.CircleHomeActivity;
import com.welvodor.calvovan.community.ui.activity.CircleSearchActivity;
import com.welvodor.calvovan.community.ui.activity.CircleSearchPostActivity;
import com.welvodor.calvovan.community.ui.activity.HotPostActivity;
import com.welvodor.calvovan.community.ui.activity.TopicHomeActivity;
import com.welvodor.calvovan.community.ui.fragment.HomeCircleFragment;

import java.util.Map;

public class ARouter$$Group$$module_community implements IRouteGroup {
  /**
   * loadInto keeps no state of its own: each call builds eleven new RouteMeta values and puts
   * them, replacing any entries already stored under the same keys.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries appear in ASCII order of key; this has no effect on the map because no two keys are
    // equal.
    atlas.put("/module_community/allCircle", RouteMeta.build(RouteType.ACTIVITY, AllCircleActivity.class, "/module_community/allcircle", "module_community", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_community/circleDesc", RouteMeta.build(RouteType.ACTIVITY, CircleDescActivity.class, "/module_community/circledesc", "module_community", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_community/circleEditDesc", RouteMeta.build(RouteType.ACTIVITY, CircleEditDescActivity.class, "/module_community/circleeditdesc", "module_community", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_community/circleEditMember", RouteMeta.build(RouteType.ACTIVITY, CircleEditMemberActivity.class, "/module_community/circleeditmember", "module_community", null, -1, Integer.MIN_VALUE));
    // circleHome and communityHome are separate keys: the first opens CircleHomeActivity and the
    // second a fragment.
    atlas.put("/module_community/circleHome", RouteMeta.build(RouteType.ACTIVITY, CircleHomeActivity.class, "/module_community/circlehome", "module_community", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_community/circleSearchPost", RouteMeta.build(RouteType.ACTIVITY, CircleSearchPostActivity.class, "/module_community/circlesearchpost", "module_community", null, -1, Integer.MIN_VALUE));
    // This is the only FRAGMENT route in the group. Its class, HomeCircleFragment, does not share
    // a name with the communityHome key, so searching for the key text will not turn up the class.
    atlas.put("/module_community/communityHome", RouteMeta.build(RouteType.FRAGMENT, HomeCircleFragment.class, "/module_community/communityhome", "module_community", null, -1, Integer.MIN_VALUE));
    // expectCircle maps to CircleExpectActivity, and searchCircle below maps to
    // CircleSearchActivity; the word order is reversed between key and class name.
    atlas.put("/module_community/expectCircle", RouteMeta.build(RouteType.ACTIVITY, CircleExpectActivity.class, "/module_community/expectcircle", "module_community", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_community/hotPost", RouteMeta.build(RouteType.ACTIVITY, HotPostActivity.class, "/module_community/hotpost", "module_community", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_community/searchCircle", RouteMeta.build(RouteType.ACTIVITY, CircleSearchActivity.class, "/module_community/searchcircle", "module_community", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_community/topicHome", RouteMeta.build(RouteType.ACTIVITY, TopicHomeActivity.class, "/module_community/topichome", "module_community", null, -1, Integer.MIN_VALUE));
  }
}
