package cn.com.broadlink.unify.app.main.activity.web.jsbridge;

import android.Manifest;
import android.content.Context;
import android.location.Location;

import cn.com.broadlink.tool.libs.common.gps.LocationProvider;
import cn.com.broadlink.unify.app.account.common.APPUserSetting;
import cn.com.broadlink.unify.common.BLVibratorUtils;
import cn.com.broadlink.unify.libs.h5_bridge.INativePageCallbacker;
import cn.com.broadlink.unify.libs.h5_bridge.service.IAppServiceByFunction;
import cn.com.broadlink.unify.libs.logger.BLLogger;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Native services for the H5 bridge. Results go back to the page as JSON strings.
 */
public class AppServiceByFunction implements IAppServiceByFunction {
    /**
     * 获取App设置信息
     */
    @Override
    public String getAppSetting() {

        JSONObject jsonObject = new JSONObject();

        // The returned object holds exactly two keys: tempUnit and vibrateEnable.
        jsonObject.put("tempUnit", APPUserSetting.info().getTempUnit());

        jsonObject.put("vibrateEnable",
                BLVibratorUtils.instance().getVibrateStatus());

        return jsonObject.toString();
    }

    /**
     * 定位获取经纬度
     */
    @Override
    public void gpsLocation(Context context, INativePageCallbacker callbacker) {
        //先判断是否有定位权限
        if (!BLAppPermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            BLAppPermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).
                    callback(
                        new BLAppPermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                //获取定位信息
                                reuqusetLocation(context, callbacker);
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                // Denial, temporary or permanent, gets the same empty reply as
                                // a failed fix.
                                reuqusetLocationError(callbacker);
                            }
                        }).request();
        } else {
            //已经拥有的话直接回调可以获取定位信息
            reuqusetLocation(context, callbacker);
        }
    }

    /**
     * Each call builds its own LocationProvider. The callbacker is answered from whichever of its
     * callbacks fires.
     */
    private void reuqusetLocation(Context context, INativePageCallbacker callbacker) {
        final LocationProvider locationProvider = new LocationProvider();
        locationProvider.initialize(context, new LocationProvider.OnLocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                double lon = location.getLongitude();
                double lat = location.getLatitude();

                JSONObject jsonObject = new JSONObject();

                // city and address are always empty strings; only the coordinates carry data.
                jsonObject.put("city", "");
                jsonObject.put("address", "");
                jsonObject.put("longitude", location.getLongitude());
                jsonObject.put("latitude", location.getLatitude());

                callbacker.onBack(jsonObject.toJSONString());

                BLLogger.e("AppUIJSBridge", "updateLocation 维度：" + lat + "\n" + "经度" + lon);
            }

            @Override
            public void onLocationFailed() {
                reuqusetLocationError(callbacker);
                BLLogger.e("AppUIJSBridge", "onLocationFailed");
            }
        });
        locationProvider.request();
    }

    /**
     * The failure reply has empty city and address and no longitude or latitude keys. That is how
     * it differs from a success reply.
     */
    private void reuqusetLocationError(INativePageCallbacker callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("city", "");
        jsonObject.put("address", "");
        callback.onBack(jsonObject.toJSONString());
    }

}
