/*
 * Builds and refreshes the device list shown after a configuration run. It merges the configured
 * devices with unlocked local devices and groups them by whether product info is cached. initData
 * seeds the list and can start smart config, whose probe callbacks replace the list.
 * getProductInfo fetches and caches missing product info, then rebuilds the list. registerProbe
 * rebuilds it every five seconds until unregisterProbe. Every path that rebuilds the list ends in
 * dealData, which pushes the grouped items to the view if it is still attached.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.product.view.IConfigDeviceListView;
import cn.com.broadlink.unify.app.product.view.adapter.ConfigDeviceListAdapter;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductDetail;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductInfoResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ConfigDeviceListPresenter extends IBasePresenter<IConfigDeviceListView> {

    /**
     * Devices from the last initData or probe callback; it is the base that neatenLocalDevice
     * merges local devices into.
     */
    private List<BLDNADevice>  mDeviceList = new ArrayList<>();
    private TimerTask          mTimerTask;
    private Timer              mTimer;

    /**
     * 整理数据 本地校验
     */
    @SuppressLint("CheckResult")
    private void dealData() {

        // neatenLocalDevice() is evaluated here on the calling thread when just() is built. Only
        // the grouping inside map runs on the io thread.
        Observable.just(neatenLocalDevice()).map(new Function<List<BLDNADevice>, List<ConfigDeviceListAdapter.Item>>() {
            @Override public @NonNull List<ConfigDeviceListAdapter.Item> apply(@NonNull List<BLDNADevice> devices) {
                List<ConfigDeviceListAdapter.Item> list = new ArrayList<ConfigDeviceListAdapter.Item>();
                List<ConfigDeviceListAdapter.Item> unknowProductInfoItemList = new ArrayList<ConfigDeviceListAdapter.Item>();
                // Splits devices by whether the cache has their product info. Known products go
                // first, in input order, then one title-only item, then the unknown ones.
                for (BLDNADevice device : devices) {
                    BLProductInfo productInfo = ProductDataCacheProvider.getInstance().productInfo(device.getPid());
                    BLLogUtils.d("ConfigDeviceListPresenter","productInfo" + JSON.toJSONString(productInfo));
                    if (productInfo == null) {
                        ConfigDeviceListAdapter.Item item = new ConfigDeviceListAdapter.Item();
                        item.setDevice(device);
                        unknowProductInfoItemList.add(item);
                    } else {
                        ConfigDeviceListAdapter.Item item = new ConfigDeviceListAdapter.Item();
                        item.setDevice(device);
                        item.setProduct(productInfo);
                        list.add(item);
                    }
                }

                // The title item has no device or product; it is added only when at least one
                // device lacks product info.
                if (!unknowProductInfoItemList.isEmpty()) {
                    ConfigDeviceListAdapter.Item unknowProductInfoItem = new ConfigDeviceListAdapter.Item();
                    unknowProductInfoItem.setTitle(BLMultiResourceFactory.text(2131953848));
                    list.add(unknowProductInfoItem);
                    list.addAll(unknowProductInfoItemList);
                }
                return list;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ConfigDeviceListAdapter.Item>>() {
            @Override public void accept(@NonNull List<ConfigDeviceListAdapter.Item> items) throws Exception {
                // The result arrives asynchronously, so the view may have detached; updates are
                // dropped in that case.
                if (isViewAttached()) {
                    getMvpView().updateList(items);
                }
            }
        });
    }

    /**
     * 取消smart配置
     */
    public void cancelSmartConfig() {
        SmartConfigDeviceContainer.instance().unregisterProbeDeviceListener();
        SmartConfigDeviceContainer.instance().stopConfig();
    }

    /**
     * Fetches product details for one device's pid and caches them on the io thread, before the
     * main-thread observer sees the result. On success the observer rebuilds the list so the
     * device moves out of the unknown group. A response carrying one of four listed error codes
     * goes to onProductInfoNotExist. Any other failure goes to onProductInfoTimeout when
     * showDialog is true, otherwise to onFail.
     */
    public void getProductInfo(final BLDNADevice device, final boolean showDialog) {
        ParamGetProductDetail detailParam = new ParamGetProductDetail();
        detailParam.setPid(device.getPid());
        IProductService.Creater.newService().productDetail(detailParam).map(new Function<ProductInfoResult, ProductInfoResult>() {
            @Override public @NonNull ProductInfoResult apply(@NonNull ProductInfoResult result) {
                if (result != null && result.isSuccess()) {
                    ProductDataCacheProvider.getInstance().cacheProductInfo(result.getProductinfo());
                }
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductInfoResult>() {

                    // Created only if the view was attached at subscribe time, which is why
                    // onComplete checks it for null.
                    BLProgressDialog mProgressDialog;

                    @Override public void onSubscribe(Disposable disposable) {
                        if (isViewAttached()) {
                            mProgressDialog = getMvpView().progressDialog();
                            mProgressDialog.show();
                        }
                    }

                    @Override public void onNext(ProductInfoResult productInfoResult) {
                        // 获取产品信息返回结果
                        if (productInfoResult != null) {
                            if (productInfoResult.isSuccess()) {
                                dealData();
                                return;
                            } else if (productInfoResult.getError() == -14044
                                    || productInfoResult.getError() == -14045
                                    || productInfoResult.getError() == -14054
                                    || productInfoResult.getError() == -14061) {
                                // 产品信息不存在
                                if (isViewAttached()) {
                                    getMvpView().onProductInfoNotExist();
                                }
                                return;
                            }
                        }
                        // Reached for a null result or an unlisted error code.
                        if (isViewAttached()) {
                            if (showDialog) {
                                // 获取产品信息超时
                                getMvpView().onProductInfoTimeout(device);
                            } else {
                                getMvpView().onFail();
                            }
                        }

                    }

                    @Override public void onError(Throwable throwable) {
                        if (isViewAttached()) {
                            if (showDialog) {
                                getMvpView().onProductInfoTimeout(device);
                            } else {
                                getMvpView().onFail();
                            }
                        }
                        // RxJava never calls onComplete after onError, so it is called here to
                        // dismiss the progress dialog.
                        onComplete();
                    }

                    @Override public void onComplete() {
                        if (isViewAttached()) {
                            if (mProgressDialog != null) mProgressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Replaces the list and renders it at once. When startScan is true it starts smart config with
     * the wifi credentials and type, then listens for probes. Each probe replaces the list with
     * the container's current devices, and the finish event tells the view that configuration
     * ended. The listener is registered after startConfig, and cancelSmartConfig removes it.
     */
    public void initData(List<BLDNADevice> list, BLWifiInfo info, int type, boolean startScan) {
        mDeviceList.clear();
        mDeviceList.addAll(list);
        dealData();
        if (startScan) {
            SmartConfigDeviceContainer.instance().startConfig(info.getSsid(), info.getPassword(), type, false);
            SmartConfigDeviceContainer.instance().registerProbeDeviceListener(
                    new SmartConfigDeviceContainer.ProbeDeviceListener() {
                        @Override
                        public void onProbed() {
                            if (isViewAttached()) {
                                mDeviceList.clear();
                                mDeviceList.addAll(SmartConfigDeviceContainer.instance().getDeviceList());
                                dealData();
                            }
                        }

                        @Override
                        public void onFinish() {
                            if (isViewAttached()) {
                                getMvpView().configFinish();
                            }
                        }
                    });
        }
    }
 /**
     * 整理本地设备
     */
    public List<BLDNADevice> neatenLocalDevice() {
        // Returns a new list: a copy of mDeviceList followed by each unlocked local device whose
        // did is not already present. Example: mDeviceList {A, B} and local {B, C locked, D} gives
        // {A, B, D}.
        List<BLDNADevice> localDevicList = BLEndpointSDKHelper.localDeviceList();
        List<BLDNADevice> list = new ArrayList<BLDNADevice>(mDeviceList);
        BLDNADevice bldnaDevice = null;
        boolean localDev = false;
        for (BLDNADevice device : localDevicList) {

            // 过滤掉被锁住的设备
            if (device.isLock()) {
                continue;
            }
            localDev = false;
            // The size is read fresh for each local device, so a device added earlier in this loop
            // is also compared. Duplicate dids in the local list are therefore added only once.
            int size = list.size();
            for (int i = 0; i < size; i++) {
                bldnaDevice = list.get(i);
                // Devices are matched by did alone; a device already in mDeviceList keeps its own
                // entry rather than the local one.
                if(device.getDid().equals(bldnaDevice.getDid())) {
                    localDev = true;
                    break;
                }
            }
            if(!localDev) {
                list.add(device);
            }
        }
        return list;
    }

    /**
     * Refreshes the list every 5000 ms, starting at once. The Timer thread posts each refresh to
     * the activity's UI thread. A second call while a timer exists does nothing, so only one timer
     * runs at a time.
     */
    public void registerProbe(final Activity activity) {
        if (mTimer == null) {
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override public void run() {
                            dealData();
                        }
                    });
                }
            };
            mTimer.schedule(mTimerTask, 0, 5000);
        }
    }

    /**
     * Cancels and clears both the timer and its task, so that a later registerProbe can create a
     * new one.
     */
    public void unregisterProbe() {
        if(mTimer != null) {
            mTimer.cancel();
            mTimer = null;

            mTimerTask.cancel();
            mTimerTask = null;
        }
    }
}
