/*
 * Registers the three "family" activity routes, covering join info, the family list and QR-code
 * sharing, in ARouter's path map when the group is first loaded. The "family" group string matches
 * this class's key in ARouter$$Root$$app.
 */
package com.alibaba.android.arouter.routes;

import cn.com.broadlink.unify.app.family.activity.FamilyJoinInfoActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyListActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyQrCodeShareActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$family implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/family/familyJoinInfo" keeps its mixed case, while the RouteMeta path is
    // "/family/familyjoininfo". "/family/qrCode" follows the same pattern.
    atlas.put("/family/familyJoinInfo", RouteMeta.build(RouteType.ACTIVITY, FamilyJoinInfoActivity.class, "/family/familyjoininfo", "family", null, -1, Integer.MIN_VALUE));
    atlas.put("/family/list", RouteMeta.build(RouteType.ACTIVITY, FamilyListActivity.class, "/family/list", "family", null, -1, Integer.MIN_VALUE));
    atlas.put("/family/qrCode", RouteMeta.build(RouteType.ACTIVITY, FamilyQrCodeShareActivity.class, "/family/qrcode", "family", null, -1, Integer.MIN_VALUE));
  }
}
