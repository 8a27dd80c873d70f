/*
 * Lets the user pick a device for a sensor widget and decide which sensor readings it shows.
 * canChoose runs for each endpoint. It keeps only products whose profile exposes a supported
 * sensor interface, and it caches those functions by product id. saveData then uses that cache to
 * choose a path: one function is saved at once, several open the sort screen, and a
 * temperature-plus-humidity pair first checks the device's "lb_online1" value off the main thread.
 * Sorted results come back through onActivityResult, and the saving paths all end in
 * saveWidgetData, which stores the record, returns the widget id and starts a sensor status query.
 */
package cn.com.broadlink.unify.app.widget.activity;

import cn.com.broadlink.unify.app.R;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.widget.WidgetStatusQueryExecuter;
import cn.com.broadlink.unify.app.widget.activity.data.SensorFucDescribe;
import cn.com.broadlink.unify.app.widget.common.WidgetConstants;
import cn.com.broadlink.unify.app.widget.component.sensor.SensorDeviceFuncSP;
import cn.com.broadlink.unify.app.widget.component.sensor.SensorStatusQueryTask;
import cn.com.broadlink.unify.app.widget.db.DBWidgetHelper;
import cn.com.broadlink.unify.app.widget.db.data.WidgetDeviceInfo;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description widget设备选择页面
 */
public class WidgetSensorSelectDeviceActivity extends WidgetCreateSelectDeviceActivity {
    /**
     * Request code for the sort screen; onActivityResult acts only on results that carry this code
     * together with RESULT_OK.
     */
    private final int           REQ_SORT_FUC = 5;
    /**
     * Cache from product id to the sensor functions found for it. canChoose fills it through
     * saveFuc and createWidget reads it, so devices that share a product id share one entry;
     * nothing here removes an entry.
     */
    private HashMap<String, List<String>> mPidSupportFunc;

    public WidgetSensorSelectDeviceActivity() {
        mPidSupportFunc = new HashMap();
    }

    /**
     * Picks the save path from the cached function list, and does nothing when canChoose cached
     * nothing for this product. One function, e.g. ["envtemp"], is saved after the background-run
     * tip without the sort screen. A list holding both "tempsensor" and "humsensor" first needs
     * the online check, and any other list of two or more goes straight to sorting.
     */
    private void createWidget(BLEndpointInfo endpointInfo) {
        List<String> funs = mPidSupportFunc.get(endpointInfo.getProductId());
        if (funs == null || funs.isEmpty()) {
            return;
        }
        if (funs.size() > 1) {
            if (isRM4Device(funs)) {
                queryDeviceSupport(endpointInfo, funs);
            } else {
                toSortSensorFunc(endpointInfo, funs);
            }
        } else {
            new AppBackgroundRunTip().show(this, () -> saveWidgetData(endpointInfo, funs));
        }

    }

    /**
     * True only when the product already has a non-empty cached list, which lets canChoose skip
     * the profile lookup.
     */
    private boolean exitFunc(String productId) {
        if (mPidSupportFunc.containsKey(productId) && !mPidSupportFunc.get(productId).isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a function key to its localized label. Keys outside the four groups give null, and the
     * sort screen later leaves such rows out of the keys it returns.
     */
    private String getFunDesc(String func) {
        if ("envtemp".equals(func) || "tempsensor".equals(func)) {
            return BLMultiResourceFactory.text(R.string.text_temperature);
        }
        if ("envhumid".equals(func) || "humsensor".equals(func)) {
            return BLMultiResourceFactory.text(R.string.app_hum);
        }
        if ("envlux".equals(func)) {
            return BLMultiResourceFactory.text(R.string.text_illumination);
        }
        if ("pir_detected".equals(func)) {
            return BLMultiResourceFactory.text(R.string.text_pir_detect);
        }
        return null;
    }

    /**
     * True when both "tempsensor" and "humsensor" are present, which routes createWidget through
     * queryDeviceSupport before sorting.
     */
    private boolean isRM4Device(List<String> funs) {
        return funs.contains("tempsensor") && funs.contains("humsensor");
    }

    /**
     * Reads the device's "lb_online1" value through a control call on an io thread and handles the
     * answer on the main thread. A non-zero value continues to the sort screen, while null or zero
     * shows an alert that the function needs the device online. A failed result shows its error
     * message instead.
     */
    private void queryDeviceSupport(BLEndpointInfo endpointInfo, final List<String> funs) {
        Observable.just(endpointInfo)
                .map(new Function<BLEndpointInfo, BLStdControlResult>() {
                    @Override
                    public BLStdControlResult apply(@NonNull BLEndpointInfo endpointInfo) {
                        return BLEndpointSDKHelper.dnaCtrl(endpointInfo, EndpointControlDataUtils.queryDeviceStatus("lb_online1"));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLStdControlResult>() {
                    // Created in onSubscribe, which runs on the calling thread before the io work
                    // starts, so both onComplete and onError can dismiss it.
                    BLProgressDialog progressDialog;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        progressDialog = BLProgressDialog.createDialog(WidgetSensorSelectDeviceActivity.this);
                        progressDialog.show();
                    }

                    @Override
                    public void onNext(@NonNull BLStdControlResult result) {
                        if (result.succeed()) {
                            // The value is compared as an Integer: e.g. 1 continues to sorting and
                            // 0 shows the alert.
                            Object value = EndpointControlDataUtils.checkOutItfValue(result.getData(), "lb_online1");
                            if (value != null && ((Integer) value).intValue() != 0) {
                                toSortSensorFunc(endpointInfo, funs);
                            } else {
                                BLAlertDialog dialog = BLAlertDialog.Builder(WidgetSensorSelectDeviceActivity.this)
                                        .setMessage(BLMultiResourceFactory.text(R.string.text_tips_only_available_if_device_online));
                                dialog.setConfimButton(BLMultiResourceFactory.text(2131952232)).show();
                            }
                        } else {
                            BLHttpErrCodeMsgUtils.errorMsgShow(result);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On an exception the dialog is closed and a generic error is shown with
                        // no result object.
                        progressDialog.dismiss();
                        BLHttpErrCodeMsgUtils.errorMsgShow((BLBaseResult) null);
                    }

                    @Override
                    public void onComplete() {
                        // Reached after onNext on a normal run, so the dialog stays up while
                        // onNext decides the next step.
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * Appends a function to the product's cached list unless it is already there, creating the
     * list on first use; calling it twice with "envlux" keeps one copy.
     */
    private void saveFuc(String productId, String fuc) {
        List<String> list = mPidSupportFunc.get(productId);
        if (list == null) {
            list = new ArrayList<>();
        }
        if (!list.contains(fuc)) {
            list.add(fuc);
        }
        mPidSupportFunc.put(productId, list);
    }

    /**
     * Stores the widget-to-device record and the ordered function list under mAppWidgetId. It then
     * returns RESULT_OK with the widget id, as a widget configuration screen must, and finishes.
     * The sensor status query runs last, so the new widget is queried right away.
     */
    private void saveWidgetData(BLEndpointInfo endpointInfo, List<String> funs) {
        // The first argument is 0 here, while the single-device screen passes 1.
        WidgetDeviceInfo widgetDeviceInfo = new WidgetDeviceInfo(0, mAppWidgetId, endpointInfo.getFamilyId());
        widgetDeviceInfo.setDeviceDid(endpointInfo.getEndpointId());
        DBWidgetHelper.getInstance().installWidgetDevice(widgetDeviceInfo);
        SensorDeviceFuncSP.getInstance().setDeviceFunc(mAppWidgetId, funs);

        Intent intent = new Intent();
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        this.setResult(Activity.RESULT_OK, intent);
        this.finish();
        WidgetStatusQueryExecuter.Instance().runNow(SensorStatusQueryTask.getInstance());
    }

    /**
     * Checks only the first suid's interface list; a null profile, or one without suids, counts as
     * unsupported.
     */
    private boolean supportFunction(BLProductProfileInfo profileInfo, String fuc) {
        if (profileInfo == null || profileInfo.getSuids() == null || profileInfo.getSuids().size() <= 0) {
            return false;
        }
        return profileInfo.getSuids().get(0).getIntfsList().contains(fuc);
    }

    /**
     * When needSortFunc is true, opens the sort screen with the device and a header-marked
     * description list. Otherwise it saves the functions in their cached order.
     */
    private void toSortSensorFunc(BLEndpointInfo endpointInfo, List<String> funs) {
        if (needSortFunc()) {
            Intent intent = new Intent();
            intent.putExtra("INTENT_DEVICE", endpointInfo);
            intent.putParcelableArrayListExtra("INTENT_FUNCS", initFuncDesc(funs));
            intent.setClass(this, WidgetSensorSortFuncActivity.class);
            // The sorted result arrives in onActivityResult under REQ_SORT_FUC.
            startActivityForResult(intent, REQ_SORT_FUC);
        } else {
            saveWidgetData(endpointInfo, funs);
        }
    }

    /**
     * Builds the sort screen's rows: a main header, the first function, a sub header, then the
     * rest. For ["envtemp","envhumid","envlux"] the rows are TITLE_MAIN, envtemp, TITLE_SUB,
     * envhumid, envlux. funcs must hold at least one entry, since get(0) is always called.
     */
    private ArrayList<SensorFucDescribe> initFuncDesc(List<String> funcs) {
        ArrayList<SensorFucDescribe> list = new ArrayList<>();
        list.add(new SensorFucDescribe("TITLE_MAIN"));
        list.add(new SensorFucDescribe(funcs.get(0), getFunDesc(funcs.get(0))));
        list.add(new SensorFucDescribe("TITLE_SUB"));
        for (int i = 1; i < funcs.size(); i++) {
            list.add(new SensorFucDescribe(funcs.get(i), getFunDesc(funcs.get(i))));
        }
        return list;
    }

    /**
     * Decides whether an endpoint can be listed and, as a side effect, caches its functions. A key
     * from SENSOR_WIDGET_SUPPORT_FUCS that the profile lists is kept only when checkOutIn gives a
     * non-empty list whose first value is not 3. The result is true once any key is kept, and an
     * already cached product returns true at once.
     */
    @Override
    public boolean canChoose(BLEndpointInfo endpointInfo) {
        if (exitFunc(endpointInfo.getProductId())) {
            return true;
        }
        BLProductProfileInfo profileInfo = EndpointProfileTools.profileInfoByPid(endpointInfo.getProductId());
        boolean flag = false;
        for (String fuc : WidgetConstants.SENSOR_WIDGET_SUPPORT_FUCS) {
            // 判断是否为该功能
            boolean hasFuc = supportFunction(profileInfo, fuc);
            if (hasFuc) {
                List<Integer> value = EndpointProfileTools.checkOutIn(profileInfo, fuc);
                if (value != null && !value.isEmpty() && value.get(0).intValue() != 3) {
                    saveFuc(endpointInfo.getProductId(), fuc);
                    flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * Always true here; a subclass overriding it to return false would save the functions in cache
     * order without the sort screen.
     */
    public boolean needSortFunc() {
        return true;
    }


    /**
     * Reads the device and the reordered function keys that the sort screen put in its result,
     * then saves them. Other request codes and cancelled results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SORT_FUC && resultCode == Activity.RESULT_OK) {
            BLEndpointInfo deviceInfo = data.getParcelableExtra("INTENT_DEVICE");
            List<String> funcs = data.getStringArrayListExtra("INTENT_FUNCS");
            saveWidgetData(deviceInfo, funcs);
        }
    }

    /**
     * Entry point for the chosen device; it relies on canChoose having already cached this
     * product's functions.
     */
    @Override
    public void saveData(BLEndpointInfo endpointInfo) {
        createWidget(endpointInfo);
    }

}
