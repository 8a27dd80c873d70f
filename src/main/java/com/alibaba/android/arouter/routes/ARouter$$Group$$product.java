/*
 * Fills ARouter's path map with the twelve "product" activity routes used to find and add devices:
 * room choice, category lists, Wi-Fi configuration, guides, remote types and Roku and VT hints.
 * The router calls loadInto once, on the first "/product/..." lookup, and each key then resolves
 * straight to its activity. Every entry carries the group "product", which matches this class's
 * key in ARouter$$Root$$app.
 */
package com.alibaba.android.arouter.routes;

import cn.com.broadlink.unify.app.product.view.activity.AddDeviceGuide1Activity;
import cn.com.broadlink.unify.app.product.view.activity.AddDeviceGuide2Activity;
import cn.com.broadlink.unify.app.product.view.activity.AddDeviceLinkActivity;
import cn.com.broadlink.unify.app.product.view.activity.AddDeviceRMListActivity;
import cn.com.broadlink.unify.app.product.view.activity.AddRemoteDeviceTypeActivity;
import cn.com.broadlink.unify.app.product.view.activity.AddWifiDeviceCategoryListActivity;
import cn.com.broadlink.unify.app.product.view.activity.DeviceCategoryListActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseRoomActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceListActivity;
import cn.com.broadlink.unify.app.product.view.activity.roku.AddRokuDeviceHintActivity;
import cn.com.broadlink.unify.app.product.view.activity.vt.AddVTDeviceGuideActivity;
import cn.com.broadlink.unify.app.product.view.activity.wifi.DeviceWifiConfigActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$product implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "/product/add" opens FindDeviceChooseRoomActivity rather than a class named after adding,
    // and "/product/addlist" below opens FindDeviceListActivity.
    atlas.put("/product/add", RouteMeta.build(RouteType.ACTIVITY, FindDeviceChooseRoomActivity.class, "/product/add", "product", null, -1, Integer.MIN_VALUE));
    atlas.put("/product/addVtDevice", RouteMeta.build(RouteType.ACTIVITY, AddVTDeviceGuideActivity.class, "/product/addvtdevice", "product", null, -1, Integer.MIN_VALUE));
    // "/product/add_device_new", "/product/adddevice" and "/product/addVtDevice" are three
    // separate keys that lead to three different activities. Merging or renaming them changes
    // which screen a caller reaches.
    atlas.put("/product/add_device_new", RouteMeta.build(RouteType.ACTIVITY, DeviceWifiConfigActivity.class, "/product/add_device_new", "product", null, -1, Integer.MIN_VALUE));
    atlas.put("/product/adddevice", RouteMeta.build(RouteType.ACTIVITY, AddDeviceLinkActivity.class, "/product/adddevice", "product", null, -1, Integer.MIN_VALUE));
    atlas.put("/product/addlist", RouteMeta.build(RouteType.ACTIVITY, FindDeviceListActivity.class, "/product/addlist", "product", null, -1, Integer.MIN_VALUE));
    atlas.put("/product/device_category_list", RouteMeta.build(RouteType.ACTIVITY, DeviceCategoryListActivity.class, "/product/device_category_list", "product", null, -1, Integer.MIN_VALUE));
    atlas.put("/product/devicetype", RouteMeta.build(RouteType.ACTIVITY, AddRemoteDeviceTypeActivity.class, "/product/devicetype", "product", null, -1, Integer.MIN_VALUE));
    atlas.put("/product/guide1", RouteMeta.build(RouteType.ACTIVITY, AddDeviceGuide1Activity.class, "/product/guide1", "product", null, -1, Integer.MIN_VALUE));
    atlas.put("/product/guide2", RouteMeta.build(RouteType.ACTIVITY, AddDeviceGuide2Activity.class, "/product/guide2", "product", null, -1, Integer.MIN_VALUE));
    // Underscored keys such as this one are already lower case, so the key and the stored path
    // match exactly. Mixed-case keys like "/product/addVtDevice" store "/product/addvtdevice"
    // instead.
    atlas.put("/product/product_category_select", RouteMeta.build(RouteType.ACTIVITY, AddWifiDeviceCategoryListActivity.class, "/product/product_category_select", "product", null, -1, Integer.MIN_VALUE));
    atlas.put("/product/rmlist", RouteMeta.build(RouteType.ACTIVITY, AddDeviceRMListActivity.class, "/product/rmlist", "product", null, -1, Integer.MIN_VALUE));
    // "/product/rokudevice" sits in the product group and opens AddRokuDeviceHintActivity, even
    // though ARouter$$Root$$app also lists a separate "roku" group.
    atlas.put("/product/rokudevice", RouteMeta.build(RouteType.ACTIVITY, AddRokuDeviceHintActivity.class, "/product/rokudevice", "product", null, -1, Integer.MIN_VALUE));
  }
}
