/*
 * Registers one activity route in group module_notice, mapping the three-segment key
 * /module_notice/notice/home to ServerNoticeHomeActivity with no extras; key and stored path are
 * identical because both are all lower case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welvodor.calvovan.notice.ui.activity.ServerNoticeHomeActivity;

import java.util.Map;

public class ARouter$$Group$$module_notice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_notice/notice/home", RouteMeta.build(RouteType.ACTIVITY, ServerNoticeHomeActivity.class, "/module_notice/notice/home", "module_notice", null, -1, Integer.MIN_VALUE));
  }
}
