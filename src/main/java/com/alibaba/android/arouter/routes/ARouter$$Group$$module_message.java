/*
 * Registers six activity routes for group module_message: a base /module_message/list route and
 * five routes nested under it by path, each mapped to its own activity class. None declares
 * extras, so each passes null with the same -1 and Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welvodor.calvovan.message.ui.activity.MessageListActivity;
import com.welvodor.calvovan.message.ui.activity.MessageMentionListActivity;
import com.welvodor.calvovan.message.ui.activity.MessageNewFansListActivity;
import com.welvodor.calvovan.message.ui.activity.MessageReplyListActivity;
import com.welvodor.calvovan.message.ui.activity.MessageSystemListActivity;
import com.welvodor.calvovan.message.ui.activity.MessageZangListActivity;

import java.util.Map;

public class ARouter$$Group$$module_message implements IRouteGroup {
  /**
   * Each call adds six new entries to the given map; calling again replaces them with fresh
   * RouteMeta values under the same keys.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_message/list", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/module_message/list", "module_message", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_message/list/mention", RouteMeta.build(RouteType.ACTIVITY, MessageMentionListActivity.class, "/module_message/list/mention", "module_message", null, -1, Integer.MIN_VALUE));
    // newFans is the only key segment here with a capital letter, so this is the only route whose
    // stored path, /module_message/list/newfans, differs from its key.
    atlas.put("/module_message/list/newFans", RouteMeta.build(RouteType.ACTIVITY, MessageNewFansListActivity.class, "/module_message/list/newfans", "module_message", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_message/list/reply", RouteMeta.build(RouteType.ACTIVITY, MessageReplyListActivity.class, "/module_message/list/reply", "module_message", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_message/list/system", RouteMeta.build(RouteType.ACTIVITY, MessageSystemListActivity.class, "/module_message/list/system", "module_message", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_message/list/zang", RouteMeta.build(RouteType.ACTIVITY, MessageZangListActivity.class, "/module_message/list/zang", "module_message", null, -1, Integer.MIN_VALUE));
  }
}
