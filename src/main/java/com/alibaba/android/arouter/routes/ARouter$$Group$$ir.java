/*
 * Adds the two "ir" activity routes, "/ir/add" for IrDeviceTypeSelectActivity and "/ir/device" for
 * IrDeviceLinkActivity, to ARouter's path map. The router loads them when an "/ir/..." path is
 * first requested through the "ir" entry in ARouter$$Root$$app.
 */
package com.alibaba.android.arouter.routes;

import cn.com.broadlink.unify.app.android_ir.view.activity.IrDeviceLinkActivity;
import cn.com.broadlink.unify.app.android_ir.view.activity.IrDeviceTypeSelectActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$ir implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ir/add", RouteMeta.build(RouteType.ACTIVITY, IrDeviceTypeSelectActivity.class, "/ir/add", "ir", null, -1, Integer.MIN_VALUE));
    atlas.put("/ir/device", RouteMeta.build(RouteType.ACTIVITY, IrDeviceLinkActivity.class, "/ir/device", "ir", null, -1, Integer.MIN_VALUE));
  }
}
