/*
 * Builds ARouter's root index, which maps each group name to the IRouteGroup class that holds that
 * group's routes. The router fills this index first. When a path is requested, it takes the group
 * from the path, instantiates the matching class and calls its loadInto to add that group's
 * RouteMeta entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Only classes are stored here, so no group is loaded until one of its paths is used. Each key
    // must equal the group string passed to RouteMeta.build inside that class, for example
    // "account".
    routes.put("account", ARouter$$Group$$account.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("config", ARouter$$Group$$config.class);
    routes.put("device", ARouter$$Group$$device.class);
    routes.put("family", ARouter$$Group$$family.class);
    routes.put("guide", ARouter$$Group$$guide.class);
    routes.put("ir", ARouter$$Group$$ir.class);
    routes.put("linkage", ARouter$$Group$$linkage.class);
    routes.put("nfc", ARouter$$Group$$nfc.class);
    routes.put("product", ARouter$$Group$$product.class);
    routes.put("push", ARouter$$Group$$push.class);
    routes.put("roku", ARouter$$Group$$roku.class);
    routes.put("scene", ARouter$$Group$$scene.class);
  }
}
