/*
 * Registers one route of the config group: the path /config/i18n/download opens
 * AppResourceDownloadActivity.
 */
package com.alibaba.android.arouter.routes;

import cn.com.broadlink.unify.app.multi_language.activity.AppResourceDownloadActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Path table for the "config" group.
 */
public class ARouter$$Group$$config implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The route has no parameter type map, priority -1 and extra Integer.MIN_VALUE.
    atlas.put("/config/i18n/download", RouteMeta.build(RouteType.ACTIVITY, AppResourceDownloadActivity.class, "/config/i18n/download", "config", null, -1, Integer.MIN_VALUE));
  }
}
