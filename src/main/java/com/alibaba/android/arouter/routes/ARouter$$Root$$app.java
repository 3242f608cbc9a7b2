package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The root index of the app module: each route group and the table that holds its routes. ARouter
 * loads a group's table the first time a path of that group is built.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("palm_user", ARouter$$Group$$palm_user.class);
    routes.put("module_home", ARouter$$Group$$module_home.class);
    routes.put("palm_external", ARouter$$Group$$palm_external.class);
    routes.put("palm_lib", ARouter$$Group$$palm_lib.class);
    routes.put("palm_statistics", ARouter$$Group$$palm_statistics.class);
    routes.put("module_main", ARouter$$Group$$module_main.class);
    routes.put("module_community", ARouter$$Group$$module_community.class);
    routes.put("palm_community", ARouter$$Group$$palm_community.class);
    routes.put("module_message", ARouter$$Group$$module_message.class);
    routes.put("module_notice", ARouter$$Group$$module_notice.class);
    routes.put("module_product", ARouter$$Group$$module_product.class);
    routes.put("module_post_detail", ARouter$$Group$$module_post_detail.class);
    routes.put("module_address", ARouter$$Group$$module_address.class);
    routes.put("module_serve", ARouter$$Group$$module_serve.class);
    routes.put("module_third_party_login", ARouter$$Group$$module_third_party_login.class);
    routes.put("module_recharge", ARouter$$Group$$module_recharge.class);
    routes.put("module_user_medal", ARouter$$Group$$module_user_medal.class);
    routes.put("module_user", ARouter$$Group$$module_user.class);
    routes.put("module_common", ARouter$$Group$$module_common.class);
    routes.put("module_detail", ARouter$$Group$$module_detail.class);
    routes.put("module_favorite", ARouter$$Group$$module_favorite.class);
    routes.put("module_post_publish", ARouter$$Group$$module_post_publish.class);
    routes.put("module_post_base", ARouter$$Group$$module_post_base.class);
    routes.put("module_user_score", ARouter$$Group$$module_user_score.class);
    routes.put("palm_task", ARouter$$Group$$palm_task.class);
    // Groups whose tables wait on the excluded list (build/excluded-sources.txt) for the classes
    // they name: when a table comes into the build, move its line above this comment.
    // routes.put("app", ARouter$$Group$$app.class);
    routes.put("external_tiktok", ARouter$$Group$$external_tiktok.class);
    routes.put("module_pk", ARouter$$Group$$module_pk.class);
    routes.put("module_report_publish", ARouter$$Group$$module_report_publish.class);
    routes.put("module_service_order_client", ARouter$$Group$$module_service_order_client.class);
    routes.put("module_service_order_engineer", ARouter$$Group$$module_service_order_engineer.class);
    routes.put("module_solution", ARouter$$Group$$module_solution.class);
  }
}
