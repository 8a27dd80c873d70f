/*
 * Fills ARouter's path-to-RouteMeta map with the eleven activity routes of the "common" group,
 * such as the home, settings, about, scanning and web screens. The router calls loadInto once for
 * the group, the first time a "/common/..." path is requested; every entry then resolves directly
 * to its activity class. The group string "common" must match the key that ARouter$$Root$$app uses
 * to register this class.
 */
package com.alibaba.android.arouter.routes;

import cn.com.broadlink.unify.app.main.activity.AboutActivity;
import cn.com.broadlink.unify.app.main.activity.AppActivateScanQRCodeActivity;
import cn.com.broadlink.unify.app.main.activity.AppFAEActivity;
import cn.com.broadlink.unify.app.main.activity.CommonSetActivity;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.app.main.activity.NightModeActivity;
import cn.com.broadlink.unify.app.main.activity.ThirdPartyVoiceBindActivity;
import cn.com.broadlink.unify.app.main.activity.ThirdPartyVoiceServiceActivity;
import cn.com.broadlink.unify.app.main.activity.scans.CommonQrCodeScanActivity;
import cn.com.broadlink.unify.app.main.activity.web.BaseCordovaActivity;
import cn.com.broadlink.unify.app.main.activity.web.ThirdPartyWebActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build receives the route type, target class, path, group, parameter-type map (null
    // in every entry here), priority -1 and extra Integer.MIN_VALUE. The same last three values
    // repeat across the whole file.
    atlas.put("/common/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/common/about", "common", null, -1, Integer.MIN_VALUE));
    // The map key keeps its capital letter ("/common/appActivate"), while the path stored inside
    // the RouteMeta is all lower case ("/common/appactivate"). nightMode, scanQRCode and
    // thirdServiceVoice follow the same pattern, so a change to one form should not silently
    // assume the other.
    atlas.put("/common/appActivate", RouteMeta.build(RouteType.ACTIVITY, AppActivateScanQRCodeActivity.class, "/common/appactivate", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/bind_path", RouteMeta.build(RouteType.ACTIVITY, ThirdPartyVoiceBindActivity.class, "/common/bind_path", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/home", RouteMeta.build(RouteType.ACTIVITY, HomepageActivity.class, "/common/home", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/nightMode", RouteMeta.build(RouteType.ACTIVITY, NightModeActivity.class, "/common/nightmode", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/scanQRCode", RouteMeta.build(RouteType.ACTIVITY, CommonQrCodeScanActivity.class, "/common/scanqrcode", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/set", RouteMeta.build(RouteType.ACTIVITY, CommonSetActivity.class, "/common/set", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/support", RouteMeta.build(RouteType.ACTIVITY, AppFAEActivity.class, "/common/support", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/thirdServiceVoice", RouteMeta.build(RouteType.ACTIVITY, ThirdPartyVoiceServiceActivity.class, "/common/thirdservicevoice", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/thirdweb", RouteMeta.build(RouteType.ACTIVITY, ThirdPartyWebActivity.class, "/common/thirdweb", "common", null, -1, Integer.MIN_VALUE));
    // Both web routes open different activity classes: "/common/thirdweb" opens
    // ThirdPartyWebActivity and "/common/web" opens BaseCordovaActivity.
    atlas.put("/common/web", RouteMeta.build(RouteType.ACTIVITY, BaseCordovaActivity.class, "/common/web", "common", null, -1, Integer.MIN_VALUE));
  }
}
