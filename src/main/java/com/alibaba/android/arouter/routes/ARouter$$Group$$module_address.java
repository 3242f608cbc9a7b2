/*
 * Registers the two activity routes of group module_address. The edit route declares one extra,
 * addressInfo with code 10, and the list route declares none, so it passes null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welvodor.calvovan.address.ui.activity.AddressEditActivity;
import com.welvodor.calvovan.address.ui.activity.AddressListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$module_address implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its camel case while the path handed to build is all lower case, so key
    // and stored path differ in case for both routes here.
    atlas.put("/module_address/addressEdit", RouteMeta.build(RouteType.ACTIVITY, AddressEditActivity.class, "/module_address/addressedit", "module_address", new HashMap<String, Integer>() {{put("addressInfo", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_address/addressList", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/module_address/addresslist", "module_address", null, -1, Integer.MIN_VALUE));
  }
}
