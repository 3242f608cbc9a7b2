/*
 * Registers two activity routes for group module_detail, neither with extras. The detailInsParDat
 * key is stored with the lower-case path /module_detail/detailinspardat, while
 * /module_detail/detail is spelled the same both ways.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welvodor.calvovan.detail.ui.activity.DetailActivity;
import com.welvodor.calvovan.detail.ui.activity.DetailInsParDatActivity;

import java.util.Map;

public class ARouter$$Group$$module_detail implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_detail/detail", RouteMeta.build(RouteType.ACTIVITY, DetailActivity.class, "/module_detail/detail", "module_detail", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_detail/detailInsParDat", RouteMeta.build(RouteType.ACTIVITY, DetailInsParDatActivity.class, "/module_detail/detailinspardat", "module_detail", null, -1, Integer.MIN_VALUE));
  }
}
