/*
 * Fills the caller's route map with four activity routes in group external_tiktok, each carrying a
 * map from extra name to an integer code. The plain and shared routes of each list differ by one
 * extra: topId on the plain route becomes shareId on the shared one. The list2 pair has neither
 * feedbackEntity nor resourceId.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welvodor.calvovan.external.tiktok.activity.TikTok2Activity;
import com.welvodor.calvovan.external.tiktok.activity.TikTok2SharedActivity;
import com.welvodor.calvovan.external.tiktok.activity.TikTokActivity;
import com.welvodor.calvovan.external.tiktok.activity.TikTokSharedActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$external_tiktok implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each extras map is an anonymous HashMap subclass filled by an instance initializer, so every
    // loadInto call builds new maps rather than sharing one map across routes.
    atlas.put("/external_tiktok/list", RouteMeta.build(RouteType.ACTIVITY, TikTokActivity.class, "/external_tiktok/list", "external_tiktok", new HashMap<String, Integer>() {{put("feedbackEntity", 10); put("resourceId", 8); put("msgType", 8); put("sourceType", 3); put("topId", 8); put("topCommentId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/external_tiktok/list/shared", RouteMeta.build(RouteType.ACTIVITY, TikTokSharedActivity.class, "/external_tiktok/list/shared", "external_tiktok", new HashMap<String, Integer>() {{put("feedbackEntity", 10); put("resourceId", 8); put("msgType", 8); put("sourceType", 3); put("shareId", 8); put("topCommentId", 8); }}, -1, Integer.MIN_VALUE));
    // Unlike the list route, only msgType, sourceType, topId and topCommentId are declared here,
    // each with the same code it has on the list route.
    atlas.put("/external_tiktok/list2", RouteMeta.build(RouteType.ACTIVITY, TikTok2Activity.class, "/external_tiktok/list2", "external_tiktok", new HashMap<String, Integer>() {{put("msgType", 8); put("sourceType", 3); put("topId", 8); put("topCommentId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/external_tiktok/list2/shared", RouteMeta.build(RouteType.ACTIVITY, TikTok2SharedActivity.class, "/external_tiktok/list2/shared", "external_tiktok", new HashMap<String, Integer>() {{put("msgType", 8); put("sourceType", 3); put("shareId", 8); put("topCommentId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
