/*
 * Runs two device-authorization cloud calls for a web page and reports the outcome through the
 * Cordova callback. deviceAuth builds a request from the endpoint and a JSON string.
 * deviceAuthCheck fetches the stored authorization list and compares the stored ticket for the
 * endpoint with the page's ticket. Both calls do their network work on the io scheduler and
 * deliver results on the Android main thread, so the callback is called from the main thread.
 */
package cn.com.broadlink.unify.libs.h5_bridge.jsbridge;

import android.text.TextUtils;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.unify.libs.data_logic.common.AppCommonService;
import cn.com.broadlink.unify.libs.data_logic.common.data.DataDevAuthInfo;
import cn.com.broadlink.unify.libs.data_logic.common.data.ParamDeviceAuth;
import cn.com.broadlink.unify.libs.data_logic.common.data.ResultAuthQueryDevInfoList;
import cn.com.broadlink.unify.libs.data_logic.common.data.ResultDeviceAuth;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;

import org.apache.cordova.CallbackContext;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskDeviceAuther {


    /**
     * exSource is a JSON object string. Its "extend" value is copied as is, and only the keys of
     * its "servicelist" object are kept, not their values. For example,
     * {"servicelist":{"a":1,"b":2}} adds "a" and "b" to the server list.
     */
    public void deviceAuth(BLEndpointInfo epInfo, String exSource, final CallbackContext callbackContext) {
        ParamDeviceAuth paramDeviceAuth = new ParamDeviceAuth();
        try {
            JSONObject jsonObject = new JSONObject(exSource);
            paramDeviceAuth.setExtend(jsonObject.optString("extend"));
            JSONObject service = jsonObject.optJSONObject("servicelist");
            if (service != null) {
                Iterator<String> it = service.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    paramDeviceAuth.getServerlist().add(key);
                }
            }
            // The endpoint id, product id and license id are set inside the try block, so they are
            // set only when exSource parses.
            paramDeviceAuth.setDid(epInfo.getEndpointId());
            paramDeviceAuth.setPid(epInfo.getProductId());
            paramDeviceAuth.setLid(BLLet.getLicenseId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppCommonService.Creater.newService(Boolean.FALSE).deviceAuth(paramDeviceAuth).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultDeviceAuth>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDeviceAuth resultDeviceAuth) {
                // The whole result object is serialized with fastjson and returned to the page as
                // one string.
                callbackContext.success(JSON.toJSONString(resultDeviceAuth));
            }

            @Override
            public void onError(Throwable e) {
                callbackContext.success();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The endpoint id of epInfo selects the entry to check, and ticket is the value the page
     * holds. The request itself carries no parameters.
     */
    public void deviceAuthCheck(BLEndpointInfo epInfo, String ticket, CallbackContext callbackContext) {
        AppCommonService.Creater.newService(Boolean.FALSE).deviceAuthCheck().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultAuthQueryDevInfoList>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultAuthQueryDevInfoList resultAuthQueryDevInfoList) {
                // A failed response or a missing data list gives a success callback with no
                // payload instead of a status object.
                if (resultAuthQueryDevInfoList != null && resultAuthQueryDevInfoList.isSuccess() && resultAuthQueryDevInfoList.getData() != null) {
                    try {
                        com.alibaba.fastjson.JSONObject target = null;
                        Iterator<DataDevAuthInfo> iterator = resultAuthQueryDevInfoList.getData().iterator();
                        while (iterator.hasNext()) {
                            DataDevAuthInfo checkItem = iterator.next();
                            // Entries are matched by did against the endpoint id. Each matching
                            // entry produces its own status object and its own callback.
                            if (checkItem.getDid() != null && checkItem.getDid().equals(epInfo.getEndpointId())) {
                                target = new com.alibaba.fastjson.JSONObject();
                                target.put("did", checkItem.getDid());
                                target.put("ticket", checkItem.getTicket());

                                // status: 0 = ticket matches (or none on either side), 1 = ticket mismatch, 2 = ticket given but none stored
                                if (TextUtils.isEmpty(checkItem.getTicket())) {
                                    if (TextUtils.isEmpty(ticket)) {
                                        target.put("status", 0);
                                    } else {
                                        target.put("status", 2);
                                    }
                                } else {
                                    // For example, a stored "abc" with page ticket "abd" gives 1,
                                    // and a stored "abc" with an empty page ticket also gives 1.
                                    if (TextUtils.isEmpty(ticket) || !ticket.equals(checkItem.getTicket())) {
                                        target.put("status", 1);
                                    } else {
                                        target.put("status", 0);
                                    }
                                }
                                callbackContext.success(target.toString());
                            }
                        }

                        // When no entry matched the endpoint, an empty stored ticket is reported.
                        // Status is then 0 without a page ticket and 2 with one, the same rule as
                        // an entry whose stored ticket is empty.
                        if (target == null) {
                            target = new com.alibaba.fastjson.JSONObject();
                            target.put("did", epInfo.getEndpointId());
                            target.put("ticket", "");

                            if (TextUtils.isEmpty(ticket)) {
                                target.put("status", 0);
                            } else {
                                target.put("status", 2);
                            }
                            callbackContext.success(target.toString());
                        }

                    } catch (com.alibaba.fastjson.JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    callbackContext.success();
                }
            }

            @Override
            public void onError(Throwable e) {
                callbackContext.success();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
