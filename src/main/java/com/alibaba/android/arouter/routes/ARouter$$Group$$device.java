/*
 * Adds the nine activity routes of the "device" group to ARouter's path-to-RouteMeta map when the
 * router first resolves a "/device/..." path. The entries cover device attributes, sharing,
 * grouping, H5 pages and the virtual experience screen. Each entry carries the group "device",
 * which matches this class's key in ARouter$$Root$$app.
 */
package com.alibaba.android.arouter.routes;

import cn.com.broadlink.unify.app.device.activity.DeviceAttrActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceGroupListSetActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceGroupSetActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceH5Activity;
import cn.com.broadlink.unify.app.device.activity.DevicePayTipsActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceShareInfoActivity;
import cn.com.broadlink.unify.app.device.activity.ShareDeviceAttrActivity;
import cn.com.broadlink.unify.app.device.activity.VirtualDeviceExperienceActivity;
import cn.com.broadlink.unify.app.device_group.activity.DeviceGroupAttrActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$device implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path "/device/accessibilityPermissionSet" opens DevicePayTipsActivity, so the path name
    // alone does not tell which activity opens. Its stored path is the lower-case form,
    // "/device/accessibilitypermissionset".
    atlas.put("/device/accessibilityPermissionSet", RouteMeta.build(RouteType.ACTIVITY, DevicePayTipsActivity.class, "/device/accessibilitypermissionset", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/attribute", RouteMeta.build(RouteType.ACTIVITY, DeviceAttrActivity.class, "/device/attribute", "device", null, -1, Integer.MIN_VALUE));
    // This path has three segments and its target class comes from the device_group package, yet
    // its group argument is still "device". The route therefore loads together with the other
    // "/device/..." entries.
    atlas.put("/device/group/groupAttribute", RouteMeta.build(RouteType.ACTIVITY, DeviceGroupAttrActivity.class, "/device/group/groupattribute", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/h5", RouteMeta.build(RouteType.ACTIVITY, DeviceH5Activity.class, "/device/h5", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/share", RouteMeta.build(RouteType.ACTIVITY, DeviceShareInfoActivity.class, "/device/share", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/shareAttribute", RouteMeta.build(RouteType.ACTIVITY, ShareDeviceAttrActivity.class, "/device/shareattribute", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/vGroupList", RouteMeta.build(RouteType.ACTIVITY, DeviceGroupListSetActivity.class, "/device/vgrouplist", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/vGroupSet", RouteMeta.build(RouteType.ACTIVITY, DeviceGroupSetActivity.class, "/device/vgroupset", "device", null, -1, Integer.MIN_VALUE));
    // The mixed-case keys vGroupList, vGroupSet and virtualExperience each store a lower-case copy
    // in their RouteMeta. Lookups go through the map key, so callers must use the exact casing of
    // the key.
    atlas.put("/device/virtualExperience", RouteMeta.build(RouteType.ACTIVITY, VirtualDeviceExperienceActivity.class, "/device/virtualexperience", "device", null, -1, Integer.MIN_VALUE));
  }
}
