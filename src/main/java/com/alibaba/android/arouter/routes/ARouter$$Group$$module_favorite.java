/*
 * Registers six activity routes for group module_favorite, all nested by path under
 * /module_favorite/favorite. Only the root favorite route has no extras. Four routes declare the
 * single extra favInfo with code 9, and the batch route instead declares favId with code 8 and
 * listType with code 3.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welvodor.calvovan.favorite.activity.FavoriteActivity;
import com.welvodor.calvovan.favorite.activity.FavoriteDetailActivity;
import com.welvodor.calvovan.favorite.activity.FavoriteDetailBatchActivity;
import com.welvodor.calvovan.favorite.activity.FavoriteDetailInfoActivity;
import com.welvodor.calvovan.favorite.activity.FavoriteModifyNameActivity;
import com.welvodor.calvovan.favorite.activity.FavoriteSharedDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$module_favorite implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_favorite/favorite", RouteMeta.build(RouteType.ACTIVITY, FavoriteActivity.class, "/module_favorite/favorite", "module_favorite", null, -1, Integer.MIN_VALUE));
    // Each extras map is a new anonymous HashMap subclass filled in an instance initializer, so
    // routes that declare the same favInfo entry still hold separate map objects.
    atlas.put("/module_favorite/favorite/detail", RouteMeta.build(RouteType.ACTIVITY, FavoriteDetailActivity.class, "/module_favorite/favorite/detail", "module_favorite", new HashMap<String, Integer>() {{put("favInfo", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_favorite/favorite/detail/batch", RouteMeta.build(RouteType.ACTIVITY, FavoriteDetailBatchActivity.class, "/module_favorite/favorite/detail/batch", "module_favorite", new HashMap<String, Integer>() {{put("favId", 8); put("listType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_favorite/favorite/detail/info", RouteMeta.build(RouteType.ACTIVITY, FavoriteDetailInfoActivity.class, "/module_favorite/favorite/detail/info", "module_favorite", new HashMap<String, Integer>() {{put("favInfo", 9); }}, -1, Integer.MIN_VALUE));
    // In this deepest key, four segments below the group, the stored path changes only modifyName
    // to modifyname; the other segments are already lower case.
    atlas.put("/module_favorite/favorite/detail/info/modifyName", RouteMeta.build(RouteType.ACTIVITY, FavoriteModifyNameActivity.class, "/module_favorite/favorite/detail/info/modifyname", "module_favorite", new HashMap<String, Integer>() {{put("favInfo", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_favorite/favorite/sharedDetail", RouteMeta.build(RouteType.ACTIVITY, FavoriteSharedDetailActivity.class, "/module_favorite/favorite/shareddetail", "module_favorite", new HashMap<String, Integer>() {{put("favInfo", 9); }}, -1, Integer.MIN_VALUE));
  }
}
