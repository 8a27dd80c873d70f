/*
 * Registers one route of the guide group: the path /guide/tv_reservation opens
 * ReservationProgramActivity.
 */
package com.alibaba.android.arouter.routes;

import cn.com.broadlink.unify.app.tvguide.activity.ReservationProgramActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Path table for the "guide" group.
 */
public class ARouter$$Group$$guide implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The route has no parameter type map, priority -1 and extra Integer.MIN_VALUE.
    atlas.put("/guide/tv_reservation", RouteMeta.build(RouteType.ACTIVITY, ReservationProgramActivity.class, "/guide/tv_reservation", "guide", null, -1, Integer.MIN_VALUE));
  }
}
