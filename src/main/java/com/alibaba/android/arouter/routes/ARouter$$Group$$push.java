/*
 * Adds the two "push" activity routes, the notification center and the per-device notification
 * detail, to ARouter's path map. The router loads both the first time a "/push/..." path is
 * requested.
 */
package com.alibaba.android.arouter.routes;

import cn.com.broadlink.unify.app.push.view.activity.NotificationCenterActivity;
import cn.com.broadlink.unify.app.push.view.activity.NotificationDeviceDetailActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$push implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Underscored lower-case keys mean each map key equals the path stored in its RouteMeta.
    atlas.put("/push/notification_center", RouteMeta.build(RouteType.ACTIVITY, NotificationCenterActivity.class, "/push/notification_center", "push", null, -1, Integer.MIN_VALUE));
    atlas.put("/push/notification_device_detail", RouteMeta.build(RouteType.ACTIVITY, NotificationDeviceDetailActivity.class, "/push/notification_device_detail", "push", null, -1, Integer.MIN_VALUE));
  }
}
