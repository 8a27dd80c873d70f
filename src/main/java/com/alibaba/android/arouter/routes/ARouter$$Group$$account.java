/*
 * Registers the three account screens with ARouter: when a path in the "account" group is first
 * needed, the router calls loadInto, which adds one activity route per path to the shared
 * path-to-RouteMeta map. The group string in every entry matches the "account" key listed in
 * ARouter$$Root$$app.
 */
package com.alibaba.android.arouter.routes;

import cn.com.broadlink.unify.app.account.activity.AccountInfoActivity;
import cn.com.broadlink.unify.app.account.activity.AccountLoginActivity;
import cn.com.broadlink.unify.app.account.activity.bwp.BwpLinkSelectDeviceActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key is both the lookup path and the path stored in its RouteMeta; a second put with the
    // same key would replace the earlier entry.
    atlas.put("/account/bwplink", RouteMeta.build(RouteType.ACTIVITY, BwpLinkSelectDeviceActivity.class, "/account/bwplink", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/login", RouteMeta.build(RouteType.ACTIVITY, AccountLoginActivity.class, "/account/login", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/main", RouteMeta.build(RouteType.ACTIVITY, AccountInfoActivity.class, "/account/main", "account", null, -1, Integer.MIN_VALUE));
  }
}
