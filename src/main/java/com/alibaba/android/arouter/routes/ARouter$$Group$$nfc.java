/*
 * Registers the three "nfc" activity routes, for adding an NFC entry, choosing its action and
 * executing it, in ARouter's path-to-RouteMeta map. The router loads them when a "/nfc/..." path
 * is first needed.
 */
package com.alibaba.android.arouter.routes;

import cn.com.broadlink.unify.app.nfc.activity.AddNfcActivity;
import cn.com.broadlink.unify.app.nfc.activity.NfcActionActivity;
import cn.com.broadlink.unify.app.nfc.activity.NfcExecuteActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$nfc implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // These keys are already lower case with underscores, so each map key and its stored RouteMeta
    // path are the same string.
    atlas.put("/nfc/add_nfc", RouteMeta.build(RouteType.ACTIVITY, AddNfcActivity.class, "/nfc/add_nfc", "nfc", null, -1, Integer.MIN_VALUE));
    atlas.put("/nfc/nfc_action", RouteMeta.build(RouteType.ACTIVITY, NfcActionActivity.class, "/nfc/nfc_action", "nfc", null, -1, Integer.MIN_VALUE));
    atlas.put("/nfc/nfc_execute", RouteMeta.build(RouteType.ACTIVITY, NfcExecuteActivity.class, "/nfc/nfc_execute", "nfc", null, -1, Integer.MIN_VALUE));
  }
}
