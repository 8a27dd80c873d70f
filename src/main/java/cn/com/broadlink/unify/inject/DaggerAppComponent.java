package cn.com.broadlink.unify.inject;

import Y3.d_2;

import b4.a_2;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI;

import java.util.Map;

import w3.m;

/**
 * Holds one a_2 field per injected activity or fragment, plus a few shared ones. The Dispatching
 * injector methods below build the same kind of injector for activities and fragments from one
 * shared map.
 */
public final class DaggerAppComponent implements AppComponent {
    private a_2 loadingActivitySubcomponentBuilderProvider;
    private a_2 broadlinkAccountLoginActivitySubcomponentBuilderProvider;
    private a_2 deviceListFragmentSubcomponentBuilderProvider;
    private a_2 meFragmentSubcomponentBuilderProvider;
    private a_2 deviceInfoActivitySubcomponentBuilderProvider;
    private a_2 familyNameModifyActivitySubcomponentBuilderProvider;
    private a_2 roomNameModifyActivitySubcomponentBuilderProvider;
    private a_2 subDeviceHintActivitySubcomponentBuilderProvider;
    private a_2 subDeviceListActivitySubcomponentBuilderProvider;
    private a_2 roomOrderActivitySubcomponentBuilderProvider;
    private a_2 roomAddActivitySubcomponentBuilderProvider;
    private a_2 roomInfoActivitySubcomponentBuilderProvider;
    private a_2 roomManagementActivitySubcomponentBuilderProvider;
    private a_2 changeServerActivitySubcomponentBuilderProvider;
    private a_2 nightModeActivitySubcomponentBuilderProvider;
    private a_2 productInfoActivitySubcomponentBuilderProvider;
    private a_2 familySetActivitySubcomponentBuilderProvider;
    private a_2 familyQrCodeShareActivitySubcomponentBuilderProvider;
    private a_2 familyAddressModifyActivitySubcomponentBuilderProvider;
    private a_2 familyCreateSelectAddressActivitySubcomponentBuilderProvider;
    private a_2 familyListActivitySubcomponentBuilderProvider;
    private a_2 familyJoinInfoActivitySubcomponentBuilderProvider;
    private a_2 familyMemberManagementActivitySubcomponentBuilderProvider;
    private a_2 familyMemberSetActivitySubcomponentBuilderProvider;
    private a_2 selectServerActivitySubcomponentBuilderProvider;
    private a_2 destroyAccountActivitySubcomponentBuilderProvider;
    private a_2 destroyAccountVerifyCodeActivitySubcomponentBuilderProvider;
    private a_2 destroyAccountTipActivitySubcomponentBuilderProvider;
    private a_2 privacyTermWithdrawActivitySubcomponentBuilderProvider;
    private a_2 accountInfoActivitySubcomponentBuilderProvider;
    private a_2 accountPasswordInputActivitySubcomponentBuilderProvider;
    private a_2 accountModifyPwdActivitySubcomponentBuilderProvider;
    private a_2 accountThreePartyActivitySubcomponentBuilderProvider;
    private a_2 bindThirdAccountActivitySubcomponentBuilderProvider;
    private a_2 accountSignUpInputAccountActivitySubcomponentBuilderProvider;
    private a_2 accountInputPwdVerifyActivitySubcomponentBuilderProvider;
    private a_2 accountBoundVerifyCodeActivitySubcomponentBuilderProvider;
    private a_2 accountBoundEmailActivitySubcomponentBuilderProvider;
    private a_2 accountBoundPhoneActivitySubcomponentBuilderProvider;
    private a_2 accountLoginActivitySubcomponentBuilderProvider;
    private a_2 accountNicknameEditActivitySubcomponentBuilderProvider;
    private a_2 accountFastVerfiCodeActivitiySubcomponentBuilderProvider;
    private a_2 accountFastLoginInputVCodeActivitySubcomponentBuilderProvider;
    private a_2 thirdAccountLoginFragmentSubcomponentBuilderProvider;
    private a_2 broadlinkLoginByPasswordFragmentSubcomponentBuilderProvider;
    private a_2 broadlinkPhoneLoginFragmentSubcomponentBuilderProvider;
    private a_2 broadlinkEmailLoginFragmentSubcomponentBuilderProvider;
    private a_2 accountResetPasswordActivitySubcomponentBuilderProvider;
    private a_2 accountLoginFragmentSubcomponentBuilderProvider;
    private a_2 scenePropertyActivitySubcomponentBuilderProvider;
    private a_2 sceneOneKeySelectDevActivitySubcomponentBuilderProvider;
    private a_2 sceneDevListActivitySubcomponentBuilderProvider;
    private a_2 sceneSelectTimeActivitySubcomponentBuilderProvider;
    private a_2 sceneInfoActivitySubcomponentBuilderProvider;
    private a_2 sceneEditActivitySubcomponentBuilderProvider;
    private a_2 sceneSelectTypeActivitySubcomponentBuilderProvider;
    private a_2 sceneHistoryActivitySubcomponentBuilderProvider;
    private a_2 sceneListActivitySubcomponentBuilderProvider;
    private a_2 sceneListEditActivitySubcomponentBuilderProvider;
    private a_2 sceneSelectCatActivitySubcomponentBuilderProvider;
    private a_2 sceneEditNameActivitySubcomponentBuilderProvider;
    private a_2 widgetSceneSelectActivitySubcomponentBuilderProvider;
    private a_2 widgetScene2x2SelectActivitySubcomponentBuilderProvider;
    private a_2 sceneListFragmentSubcomponentBuilderProvider;
    private a_2 sceneDevListFragmentSubcomponentBuilderProvider;
    private a_2 sceneSelectDevForPidFragmentSubcomponentBuilderProvider;
    private a_2 sceneSelectDevForRoomFragmentSubcomponentBuilderProvider;
    private a_2 nfcExecuteActivitySubcomponentBuilderProvider;
    private a_2 nfcActionActivitySubcomponentBuilderProvider;
    private a_2 addNfcActivitySubcomponentBuilderProvider;
    private a_2 nfcInductionActivitySubcomponentBuilderProvider;
    private a_2 homeSceneFragmentSubcomponentBuilderProvider;
    private a_2 bLEndpointDataManagerProvider;
    private a_2 homeFamilyDeviceEditActivitySubcomponentBuilderProvider;
    private a_2 homepageActivitySubcomponentBuilderProvider;
    private a_2 homepageFragmentSubcomponentBuilderProvider;
    private a_2 homeShareDevEditFragmentSubcomponentBuilderProvider;
    private a_2 homeIrDevEditFragmentSubcomponentBuilderProvider;
    private a_2 homeGroupDevEditFragmentSubcomponentBuilderProvider;
    private a_2 homeGroupEditFragmentSubcomponentBuilderProvider;
    private a_2 homepageShareDevFragmentSubcomponentBuilderProvider;
    private a_2 homepageIrDevFragmentSubcomponentBuilderProvider;
    private a_2 homepageDevFragmentSubcomponentBuilderProvider;
    private a_2 linkageSelectSceneActivitySubcomponentBuilderProvider;
    private a_2 linkageSelectDeviceActivitySubcomponentBuilderProvider;
    private a_2 notificationDeviceDetailActivitySubcomponentBuilderProvider;
    private a_2 notificationCenterActivitySubcomponentBuilderProvider;
    private a_2 linkageBackgroundSelectActivitySubcomponentBuilderProvider;
    private a_2 linkageEditActivitySubcomponentBuilderProvider;
    private a_2 linkageNameEditActivitySubcomponentBuilderProvider;
    private a_2 linkageRoomDeviceListFragmentSubcomponentBuilderProvider;
    private a_2 linkageCategoryListFragmentSubcomponentBuilderProvider;
    private a_2 linkageFragmentSubcomponentBuilderProvider;
    private a_2 linkageSetActivitySubcomponentBuilderProvider;
    private a_2 thirdPartyVoiceServiceActivitySubcomponentBuilderProvider;
    private a_2 thirdPartyVoiceBindActivitySubcomponentBuilderProvider;
    private a_2 appResourceDownloadActivitySubcomponentBuilderProvider;
    private a_2 findDeviceChooseHomeActivitySubcomponentBuilderProvider;
    private a_2 findDeviceChooseRoomActivitySubcomponentBuilderProvider;
    private a_2 findDeviceSetNameActivitySubcomponentBuilderProvider;
    private a_2 findDeviceSetGroupActivitySubcomponentBuilderProvider;
    private a_2 findDeviceListActivitySubcomponentBuilderProvider;
    private a_2 findDeviceAddActivitySubcomponentBuilderProvider;
    private a_2 deviceSmartConfigWifiInfoActivitySubcomponentBuilderProvider;
    private a_2 productTypeSelectActivitySubcomponentBuilderProvider;
    private a_2 appActivateQRCodeInputActivitySubcomponentBuilderProvider;
    private a_2 appActivateScanQRCodeActivitySubcomponentBuilderProvider;
    private a_2 commonQrCodeScanActivitySubcomponentBuilderProvider;
    private a_2 commonQrInputActivitySubcomponentBuilderProvider;
    private a_2 apConfigInputConnectSSIDActivitySubcomponentBuilderProvider;
    private a_2 dataDownloadActivitySubcomponentBuilderProvider;
    private a_2 deviceSNInputActivitySubcomponentBuilderProvider;
    private a_2 programChannelActivitySubcomponentBuilderProvider;
    private a_2 reservationProgramActivitySubcomponentBuilderProvider;
    private a_2 googleAppFlipActivitySubcomponentBuilderProvider;
    private a_2 addDeviceRMGateWayListActivitySubcomponentBuilderProvider;
    private a_2 addDeviceRMListActivitySubcomponentBuilderProvider;
    private a_2 configDeviceListActivitySubcomponentBuilderProvider;
    private a_2 widgetSensorSelectDeviceActivitySubcomponentBuilderProvider;
    private a_2 widgetVTBtnSelectDeviceActivitySubcomponentBuilderProvider;
    private a_2 widgetWeatherSelectDeviceActivitySubcomponentBuilderProvider;
    private a_2 widgetSensor4x2SelectDeviceActivitySubcomponentBuilderProvider;
    private a_2 findRokuDeviceActivitySubcomponentBuilderProvider;
    private a_2 addCustomRoomActivitySubcomponentBuilderProvider;
    private a_2 bwpLinkSelectDeviceActivitySubcomponentBuilderProvider;
    /**
     * This is a separate field from addCustomRoomActivitySubcomponentBuilderProvider despite the
     * near-identical name. The two are distinct members, so merging or renaming one must not fold
     * in the other.
     */
    private a_2 addCustomRoomActivitySubcomponentBuilderProvider2;
    private a_2 groupDeviceListSelectActivitySubcomponentBuilderProvider;
    private a_2 groupTypeActivitySubcomponentBuilderProvider;
    private a_2 deviceShortcutActivitySubcomponentBuilderProvider;
    private a_2 deviceShareActivitySubcomponentBuilderProvider;
    private a_2 deviceQrCodeShareActivitySubcomponentBuilderProvider;
    private a_2 shareDeviceAttrActivitySubcomponentBuilderProvider;
    private a_2 widgetSingleDeviceActivitySubcomponentBuilderProvider;
    private a_2 bwpRoomSelectActivitySubcomponentBuilderProvider;
    private a_2 bwpFamilySelectActivitySubcomponentBuilderProvider;
    private a_2 commonSetActivitySubcomponentBuilderProvider;
    private a_2 deviceApplianceSelectActivitySubcomponentBuilderProvider;
    private a_2 deviceAttrActivitySubcomponentBuilderProvider;
    private a_2 deviceH5ActivitySubcomponentBuilderProvider;
    private a_2 linkageDeviceH5ActivitySubcomponentBuilderProvider;
    private a_2 devicePayTipsActivitySubcomponentBuilderProvider;
    private a_2 deviceGroupAttrActivitySubcomponentBuilderProvider;
    private a_2 deviceGroupSetActivitySubcomponentBuilderProvider;
    private a_2 deviceFirmwareActivitySubcomponentBuilderProvider;
    private a_2 deviceIFTTTModifyActivitySubcomponentBuilderProvider;
    private a_2 deviceIFTTTListActivitySubcomponentBuilderProvider;
    private a_2 deviceAddDataUsageDescriptionActivitySubcomponentBuilderProvider;
    private a_2 deviceShareInfoActivitySubcomponentBuilderProvider;
    private a_2 deviceGroupListSetActivitySubcomponentBuilderProvider;
    /**
     * These two presenter fields are the only ones with public static getters, so renaming them
     * means updating getHomePagePresenterProvider and getPushMsgPresenterProvider as well.
     */
    private a_2 homePagePresenterProvider;
    private a_2 pushMsgPresenterProvider;

    /**
     * The int argument is never read; this constructor only forwards to the no-argument
     * constructor. Any value passed gives the same result.
     */
    public DaggerAppComponent(int ignore) {
        this();
    }

    /**
     * Returns the field reference itself, not a copy. Callers see whatever value the field holds
     * at the time of the call, and there is no null check.
     */
    public static a_2 getHomePagePresenterProvider(DaggerAppComponent daggerAppComponent) {
        return daggerAppComponent.homePagePresenterProvider;
    }

    /**
     * Same rule as the home page accessor: the raw field is returned, with no copy and no null
     * check.
     */
    public static a_2 getPushMsgPresenterProvider(DaggerAppComponent daggerAppComponent) {
        return daggerAppComponent.pushMsgPresenterProvider;
    }

    /**
     * Every Builder starts from the argument 0, the same value create() passes.
     */
    public static Builder builder() {
        return new Builder(0);
    }

    /**
     * Static bridge to the private factory method, so code outside this instance can obtain a
     * manager. Like that method, it creates a fresh manager on every call rather than returning a
     * stored one.
     */
    public static BLEndpointDataManager getBLEndpointDataManagerOf(DaggerAppComponent daggerAppComponent) {
        return daggerAppComponent.getBLEndpointDataManager();
    }

    /**
     * Equivalent to builder().build() with nothing configured in between. Both paths construct the
     * Builder with the same argument, 0. Use builder() when anything must be set before building.
     */
    public static AppComponent create() {
        return new Builder(0).build();
    }

    /**
     * Each call builds a new BLEndpointDataManager with its own new EndpointServiceAPI, so no
     * instance is cached or shared. Two calls return two distinct managers. The
     * bLEndpointDataManagerProvider field is not read here.
     */
    private BLEndpointDataManager getBLEndpointDataManager() {
        return new BLEndpointDataManager(new EndpointServiceAPI());
    }

    /**
     * A new d_2 is built on every call. The lookup map is also fetched again each time, so the
     * result reflects the map as it is at the moment of the call.
     */
    private d_2 getDispatchingAndroidInjectorOfActivity() {
        Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
        return new d_2(mapOfClassOfAndProviderOfFactoryOf, m.g);
    }

    /**
     * Built exactly like the activity injector, from the same map and the same m.g. Any change to
     * how one is assembled has to be mirrored here, or the two will resolve targets differently.
     */
    private d_2 getDispatchingAndroidInjectorOfFragment() {
        Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
        return new d_2(mapOfClassOfAndProviderOfFactoryOf, m.g);
    }
}
