/*
 * Drives the screen that lists discovered devices and starts adding the one the user picks.
 * Probe-container changes are pushed to the view as the full device list, and a picked item is
 * routed by its runtime type and product profile to a next-button label and an add-device screen.
 * Gateway checks scan the cached endpoints for top-level endpoints whose profile is a gateway
 * supporting protocol "16". Attaching the view switches discovery to periodic AUTO mode with BLE
 * scanning on, and detaching puts discovery to sleep with BLE scanning off.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.net.wifi.ScanResult;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.com.broadlink.libs.ble.data.BLEDeviceInfo;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.product.utils.DeviceDiscoveryService;
import cn.com.broadlink.unify.app.product.utils.DiscoverTypeEnableSet;
import cn.com.broadlink.unify.app.product.utils.IDiscoverDevice;
import cn.com.broadlink.unify.app.product.utils.ProbeDeviceContainer;
import cn.com.broadlink.unify.app.product.view.IFindDeviceListMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.data.FastconEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.intfs.IEndpointOnlineStatusModel;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.BLProductProfileParser;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProtocolTools;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.ArrayList;
import java.util.List;

public class FindDeviceListPresenter extends IBasePresenter<IFindDeviceListMvpView> {

    /**
     * Taken from the singleton at construction; all product lookups in this presenter, through
     * productInfo, go through this cache.
     */
    private ProductDataCacheProvider   mProductDataCacheProvider;
    private BLEndpointDataManager      mEndpointManager;
    private BLFamilyDataManager        mFamilyDataManager;

    public FindDeviceListPresenter(BLEndpointDataManager manager, BLFamilyDataManager familyDataManager) {
        mProductDataCacheProvider = ProductDataCacheProvider.getInstance();
        mEndpointManager = manager;
        mFamilyDataManager = familyDataManager;
    }

    /**
     * Lists the gateways a Fastcon sub-device can be added through, in cache order; toAddDevice
     * hands this list to the sub-device screen, and an empty list sends the item to the direct-add
     * screen instead.
     */
    private List<BLEndpointInfo> getGatewayList() {
        List<BLEndpointInfo> gatewayList = new ArrayList<>();
        List<BLEndpointInfo> tempDevices = mEndpointManager.endpointCacheList();
        for (BLEndpointInfo endpointInfo : tempDevices) {
            // An endpoint with a non-empty gateway id is itself a sub-device, so it can never
            // serve as the gateway.
            if (!TextUtils.isEmpty(endpointInfo.getGatewayId())) {
                continue;
            }
            BLProductProfileInfo blProductProfileInfo = EndpointProfileTools.profileInfoByPid(endpointInfo.getProductId());
            if(EndpointProtocolTools.isGateway(blProductProfileInfo) && EndpointProtocolTools.gatewayContainsProtocols(blProductProfileInfo, "16")){
                gatewayList.add(endpointInfo);
            }
        }
        return gatewayList;
    }

    /**
     * Applies the same filter as getGatewayList but stops at the first match, so an empty cache or
     * no qualifying endpoint gives false.
     */
    private boolean haveGateway() {
        List<BLEndpointInfo> tempDevices = mEndpointManager.endpointCacheList();
        for (BLEndpointInfo endpointInfo : tempDevices) {
            if (!TextUtils.isEmpty(endpointInfo.getGatewayId())) {
                continue;
            }
            BLProductProfileInfo blProductProfileInfo = EndpointProfileTools.profileInfoByPid(endpointInfo.getProductId());
            if(EndpointProtocolTools.isGateway(blProductProfileInfo) && EndpointProtocolTools.gatewayContainsProtocols(blProductProfileInfo, "16")){
                return true;
            }
        }
        return false;
    }

    /**
     * The list is read even when no view is attached, but it is only delivered while one is, so a
     * change that arrives after detachView is dropped.
     */
    private void notifyDeviceListChanged() {
        ArrayList<Parcelable> probDeviceList = ProbeDeviceContainer.instance().getAllDeviceList();
        if (isViewAttached()) {
            getMvpView().notifyProductDataChanged(probDeviceList);
        }
    }

    /**
     * Returns without unregistering when the view or its context is already gone.
     */
    public void unregisterEndpointStatus() {
        if (getMvpView() == null || getMvpView().getContext() == null) return;
        BLEndpointOnlineStatusHelper.getInstance().unregisterDevStatusListener(null);
    }

    /**
     * Keeps top-level endpoints whose profile exists and either has bit 0 of fccap set or supports
     * gateway protocol "16". For example, fccap 3 gives 3 & 1 = 1 and is kept, while fccap 2 is
     * kept only with the protocol. A null input gives an empty list.
     */
    private List<BLEndpointInfo> masterDeviceList(List<BLEndpointInfo> devices) {
        List<BLEndpointInfo> gwDevices = new ArrayList<>();

        if (devices != null) {
            for (BLEndpointInfo cacheDevice : devices) {
                //子设备不注册
                if (!TextUtils.isEmpty(cacheDevice.getGatewayId())) {
                    continue;
                }
                BLProductProfileInfo productProfileInfo = EndpointProfileTools.profileInfoByPid(cacheDevice.getProductId());
                if (productProfileInfo != null && ((productProfileInfo.getFccap() & 1) == 1 || EndpointProtocolTools.gatewayContainsProtocols(productProfileInfo, "16"))) {
                    gwDevices.add(cacheDevice);
                }
            }
        }

        return gwDevices;
    }

    /**
     * Only the endpoints chosen by masterDeviceList are registered, and the listener ignores every
     * status change it receives.
     */
    public void registerEndpointStatus() {
        List<BLEndpointInfo> devices     = masterDeviceList(mEndpointManager.endpointCacheList());
        BLEndpointOnlineStatusHelper helper = BLEndpointOnlineStatusHelper.getInstance();
        helper.registerDevStatusListener(devices, new IEndpointOnlineStatusModel.IDevOnlineStatusChangerListener() {
            @Override
            public void onStatusChange(String did, int status) {
            }
        });
    }

    public void registerProbeDeviceListener() {
        // Every container change pushes the whole list again through notifyDeviceListChanged;
        // removeProbeDeviceListener ends this.
        ProbeDeviceContainer.instance().registerProbeDeviceListener(() -> notifyDeviceListChanged());
    }

    public void removeProbeDeviceListener() {
        ProbeDeviceContainer.instance().unregisterProbeDeviceListener();
    }

    @Override
    public void attachView(IFindDeviceListMvpView view) {
        super.attachView(view);
        DeviceDiscoveryService.getInstance().setDiscoveryPeriod(DeviceDiscoveryService.DiscoveryPeriod.PERIOD, IDiscoverDevice.DiscoveryType.AUTO);
        DiscoverTypeEnableSet.needScanBLEDevice = true;
    }

    @Override
    public void detachView() {
        super.detachView();
        DeviceDiscoveryService.getInstance().setDiscoveryPeriod(DeviceDiscoveryService.DiscoveryPeriod.SLEEP);
        DiscoverTypeEnableSet.needScanBLEDevice = false;
        BLLogUtils.d("BroadLinkTest", "detachView:");
    }

    /**
     * True only when the product for this pid is marked as a sub-device and no qualifying gateway
     * is cached.
     */
    public boolean gatewayNotExist(FastconEndpointInfo info) {
        return isSubDev(info.getPid()) && !haveGateway();
    }

    /**
     * Parses the cached product's profile and treats issubdev == 1 as a sub-device. The product
     * info is used directly, so the pid must be in the product cache.
     */
    public boolean isSubDev(String pid){
        BLProductInfo productInfo = productInfo(pid);
        BLProductProfileInfo profileInfo  = BLProductProfileParser.parseObject(productInfo.getProfile());
        return profileInfo.getIssubdev() == 1;
    }

    public BLProductInfo productInfo(String productId){
        return mProductDataCacheProvider.productInfo(productId);
    }

    /**
     * BLDNADevice items and unrecognised types get one label; ScanResult items and Fastcon items
     * without a usable gateway share a second; a Fastcon sub-device with a gateway present gets a
     * third. isListEmpty does not affect the choice.
     */
    public void setNextButtonText(Parcelable dData , boolean isListEmpty){
        if(dData instanceof BLDNADevice){
            getMvpView().setNextButtonText(BLMultiResourceFactory.text(2131953853));
        }else if(dData instanceof FastconEndpointInfo){
            BLProductInfo productInfo = productInfo(((FastconEndpointInfo) dData).getPid());
            BLProductProfileInfo profileInfo = BLProductProfileParser.parseObject(productInfo.getProfile());
            boolean isSubdev = profileInfo.getIssubdev() ==1;
            if(isSubdev && haveGateway()){
                getMvpView().setNextButtonText(BLMultiResourceFactory.text(2131952429));
            }else{
                getMvpView().setNextButtonText(BLMultiResourceFactory.text(2131952430));
            }
        }else if(dData instanceof ScanResult){
            getMvpView().setNextButtonText(BLMultiResourceFactory.text(2131952430));
        }else{
            getMvpView().setNextButtonText(BLMultiResourceFactory.text(2131953853));
        }
    }

    /**
     * Nothing happens if the view is detached or the item matches none of the listed types.
     */
    public void toAddDevice(Parcelable data){
        if (isViewAttached()) {
            if(data instanceof BLDNADevice){
                BLDNADevice dData = (BLDNADevice)data;
                BLProductInfo productInfo = productInfo(dData.getPid());
                // An empty parent did means a standalone Wi-Fi device; otherwise the device is
                // added under its parent.
                if (TextUtils.isEmpty(dData.getpDid())) {
                    getMvpView().toAddWiFiDeviceActivity(dData, productInfo);
                } else {
                    getMvpView().toAddSubDeviceActivity(dData, productInfo);
                }
            }else if(data instanceof FastconEndpointInfo){
                FastconEndpointInfo deviceInfo = (FastconEndpointInfo)data;
                BLProductInfo productInfo = productInfo(deviceInfo.getPid());

                // Repackages the Fastcon item as a BLDNADevice so the add screens get the same
                // type; its name comes from the product record, not from the scan.
                BLDNADevice dData = new BLDNADevice();
                dData.setpDid(deviceInfo.getpDid());
                dData.setName(productInfo.getName());
                dData.setDid(deviceInfo.getDid());
                // The MAC is built from characters 20 to 31 of the did (12 characters), so a did
                // shorter than 32 characters throws StringIndexOutOfBoundsException here.
                dData.setMac(EndpointUtils.macFormat(deviceInfo.getDid().substring(20, 32)));
                dData.setPid(deviceInfo.getPid());
                dData.setType((int)EndpointUtils.pid2type(deviceInfo.getPid()));


                BLProductProfileInfo  profileInfo = BLProductProfileParser.parseObject(productInfo.getProfile());
                List<BLEndpointInfo> gwEndpoints = getGatewayList();
                boolean isSubDev = profileInfo.getIssubdev() == 1;
                // The sub-device route needs at least one gateway, plus either a sub-device
                // profile or the Fastcon sub-device config switch with fccap not exactly 1. For
                // example, issubdev 0, switch on, fccap 0 and one gateway goes to the sub-device
                // screen, while the same item with no gateway goes to the direct screen. fccap 3
                // is not equal to 1 here.
                if((isSubDev  || (AppFunctionConfigs.deviceAdd.isFastconAddSubDevice() && profileInfo.getFccap() != 1)) && !gwEndpoints.isEmpty()) {
                    getMvpView().toAddFastconSubDeviceActivity(dData, productInfo, gwEndpoints);
                }else {
                    getMvpView().toAddFastconDeviceActivity(dData, productInfo);
                }
            }else if(data instanceof ScanResult){
                ScanResult scanResult = (ScanResult)data;
                getMvpView().toAPConnectActivity(scanResult);
            }else if( data instanceof IRDeviceInfo){
                IRDeviceInfo dData = (IRDeviceInfo)data;
                getMvpView().toIRDeviceActivity(dData);
            }else if(data instanceof BLEDeviceInfo){
                BLEDeviceInfo dData = (BLEDeviceInfo)data;
                getMvpView().toBLEDeviceActivity(dData);
            }
        }

    }

}
