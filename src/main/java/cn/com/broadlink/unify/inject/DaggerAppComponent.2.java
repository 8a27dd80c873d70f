package cn.com.broadlink.unify.inject;

import collect.MapBuilder;

import provider.Provider;

import product.ProductListCallable;
import cn.com.broadlink.unify.app.account.activity.AccountBoundEmailActivity;
import cn.com.broadlink.unify.app.account.activity.AccountBoundPhoneActivity;
import cn.com.broadlink.unify.app.account.activity.AccountBoundVerifyCodeActivity;
import cn.com.broadlink.unify.app.account.activity.AccountFastLoginInputVCodeActivity;
import cn.com.broadlink.unify.app.account.activity.AccountFastVerfiCodeActivitiy;
import cn.com.broadlink.unify.app.account.activity.AccountInfoActivity;
import cn.com.broadlink.unify.app.account.activity.AccountInputPwdVerifyActivity;
import cn.com.broadlink.unify.app.account.activity.AccountLoginActivity;
import cn.com.broadlink.unify.app.account.activity.AccountModifyPwdActivity;
import cn.com.broadlink.unify.app.account.activity.AccountNicknameEditActivity;
import cn.com.broadlink.unify.app.account.activity.AccountPasswordInputActivity;
import cn.com.broadlink.unify.app.account.activity.AccountResetPasswordActivity;
import cn.com.broadlink.unify.app.account.activity.AccountSignUpInputAccountActivity;
import cn.com.broadlink.unify.app.account.activity.AccountThreePartyActivity;
import cn.com.broadlink.unify.app.account.activity.BindThirdAccountActivity;
import cn.com.broadlink.unify.app.account.activity.BroadlinkAccountLoginActivity;
import cn.com.broadlink.unify.app.account.activity.ChangeServerActivity;
import cn.com.broadlink.unify.app.account.activity.DestroyAccountActivity;
import cn.com.broadlink.unify.app.account.activity.DestroyAccountTipActivity;
import cn.com.broadlink.unify.app.account.activity.DestroyAccountVerifyCodeActivity;
import cn.com.broadlink.unify.app.account.activity.GoogleAppFlipActivity;
import cn.com.broadlink.unify.app.account.activity.PrivacyTermWithdrawActivity;
import cn.com.broadlink.unify.app.account.activity.SelectServerActivity;
import cn.com.broadlink.unify.app.account.activity.bwp.BwpFamilySelectActivity;
import cn.com.broadlink.unify.app.account.activity.bwp.BwpLinkSelectDeviceActivity;
import cn.com.broadlink.unify.app.account.activity.bwp.BwpRoomSelectActivity;
import cn.com.broadlink.unify.app.account.fragment.AccountLoginFragment;
import cn.com.broadlink.unify.app.account.fragment.BroadlinkEmailLoginFragment;
import cn.com.broadlink.unify.app.account.fragment.BroadlinkLoginByPasswordFragment;
import cn.com.broadlink.unify.app.account.fragment.BroadlinkPhoneLoginFragment;
import cn.com.broadlink.unify.app.account.fragment.ThirdAccountLoginFragment;
import cn.com.broadlink.unify.app.device.activity.DeviceAttrActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceFirmwareActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceGroupListSetActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceGroupSetActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceH5Activity;
import cn.com.broadlink.unify.app.device.activity.DeviceIFTTTListActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceIFTTTModifyActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceInfoActivity;
import cn.com.broadlink.unify.app.device.activity.DevicePayTipsActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceQrCodeShareActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceSNInputActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceShareActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceShareInfoActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceShortcutActivity;
import cn.com.broadlink.unify.app.device.activity.ShareDeviceAttrActivity;
import cn.com.broadlink.unify.app.device.activity.SubDeviceListActivity;
import cn.com.broadlink.unify.app.device_group.activity.DeviceGroupAttrActivity;
import cn.com.broadlink.unify.app.device_group.activity.GroupDeviceListSelectActivity;
import cn.com.broadlink.unify.app.device_group.activity.GroupTypeActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyAddressModifyActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyCreateSelectAddressActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyJoinInfoActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyListActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyMemberManagementActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyMemberSetActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyNameModifyActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyQrCodeShareActivity;
import cn.com.broadlink.unify.app.family.activity.FamilySetActivity;
import cn.com.broadlink.unify.app.family.activity.RoomAddActivity;
import cn.com.broadlink.unify.app.family.activity.RoomInfoActivity;
import cn.com.broadlink.unify.app.family.activity.RoomManagementActivity;
import cn.com.broadlink.unify.app.family.activity.RoomNameModifyActivity;
import cn.com.broadlink.unify.app.family.activity.RoomOrderActivity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageBackgroundSelectActivity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageDeviceH5Activity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageEditActivity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageNameEditActivity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageSelectDeviceActivity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageSelectSceneActivity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageSetActivity;
import cn.com.broadlink.unify.app.linkage.fragment.LinkageCategoryListFragment;
import cn.com.broadlink.unify.app.linkage.fragment.LinkageFragment;
import cn.com.broadlink.unify.app.linkage.fragment.LinkageRoomDeviceListFragment;
import cn.com.broadlink.unify.app.main.activity.AppActivateQRCodeInputActivity;
import cn.com.broadlink.unify.app.main.activity.AppActivateScanQRCodeActivity;
import cn.com.broadlink.unify.app.main.activity.CommonSetActivity;
import cn.com.broadlink.unify.app.main.activity.DataDownloadActivity;
import cn.com.broadlink.unify.app.main.activity.HomeFamilyDeviceEditActivity;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.app.main.activity.LoadingActivity;
import cn.com.broadlink.unify.app.main.activity.NightModeActivity;
import cn.com.broadlink.unify.app.main.activity.ThirdPartyVoiceBindActivity;
import cn.com.broadlink.unify.app.main.activity.ThirdPartyVoiceServiceActivity;
import cn.com.broadlink.unify.app.main.activity.scans.CommonQrCodeScanActivity;
import cn.com.broadlink.unify.app.main.activity.scans.CommonQrInputActivity;
import cn.com.broadlink.unify.app.main.fragment.HomeSceneFragment;
import cn.com.broadlink.unify.app.main.fragment.HomepageFragment;
import cn.com.broadlink.unify.app.main.fragment.MeFragment;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeGroupDevEditFragment;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeGroupEditFragment;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeIrDevEditFragment;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeShareDevEditFragment;
import cn.com.broadlink.unify.app.main.fragment.main.HomepageDevFragment;
import cn.com.broadlink.unify.app.main.fragment.main.HomepageIrDevFragment;
import cn.com.broadlink.unify.app.main.fragment.main.HomepageShareDevFragment;
import cn.com.broadlink.unify.app.multi_language.activity.AppResourceDownloadActivity;
import cn.com.broadlink.unify.app.nfc.activity.AddNfcActivity;
import cn.com.broadlink.unify.app.nfc.activity.NfcActionActivity;
import cn.com.broadlink.unify.app.nfc.activity.NfcExecuteActivity;
import cn.com.broadlink.unify.app.nfc.activity.NfcInductionActivity;
import cn.com.broadlink.unify.app.product.view.activity.AddCustomRoomActivity;
import cn.com.broadlink.unify.app.product.view.activity.AddDeviceRMGateWayListActivity;
import cn.com.broadlink.unify.app.product.view.activity.AddDeviceRMListActivity;
import cn.com.broadlink.unify.app.product.view.activity.ApConfigInputConnectSSIDActivity;
import cn.com.broadlink.unify.app.product.view.activity.ConfigDeviceListActivity;
import cn.com.broadlink.unify.app.product.view.activity.DeviceAddDataUsageDescriptionActivity;
import cn.com.broadlink.unify.app.product.view.activity.DeviceApplianceSelectActivity;
import cn.com.broadlink.unify.app.product.view.activity.DeviceSmartConfigWifiInfoActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceAddActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseHomeActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseRoomActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceListActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceSetGroupActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceSetNameActivity;
import cn.com.broadlink.unify.app.product.view.activity.ProductInfoActivity;
import cn.com.broadlink.unify.app.product.view.activity.ProductTypeSelectActivity;
import cn.com.broadlink.unify.app.product.view.activity.SubDeviceHintActivity;
import cn.com.broadlink.unify.app.product.view.activity.roku.FindRokuDeviceActivity;
import cn.com.broadlink.unify.app.push.view.activity.NotificationCenterActivity;
import cn.com.broadlink.unify.app.push.view.activity.NotificationDeviceDetailActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneDevListActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneEditActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneEditNameActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneHistoryActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneInfoActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneListActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneListEditActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneOneKeySelectDevActivity;
import cn.com.broadlink.unify.app.scene.view.activity.ScenePropertyActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneSelectCatActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneSelectTimeActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneSelectTypeActivity;
import cn.com.broadlink.unify.app.scene.view.fragment.DeviceListFragment;
import cn.com.broadlink.unify.app.scene.view.fragment.SceneDevListFragment;
import cn.com.broadlink.unify.app.scene.view.fragment.SceneListFragment;
import cn.com.broadlink.unify.app.scene.view.fragment.SceneSelectDevForPidFragment;
import cn.com.broadlink.unify.app.scene.view.fragment.SceneSelectDevForRoomFragment;
import cn.com.broadlink.unify.app.tvguide.activity.ProgramChannelActivity;
import cn.com.broadlink.unify.app.tvguide.activity.ReservationProgramActivity;
import cn.com.broadlink.unify.app.widget.activity.WidgetScene2x2SelectActivity;
import cn.com.broadlink.unify.app.widget.activity.WidgetSceneSelectActivity;
import cn.com.broadlink.unify.app.widget.activity.WidgetSensor4x2SelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.activity.WidgetSensorSelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.activity.WidgetSingleDeviceActivity;
import cn.com.broadlink.unify.app.widget.activity.WidgetVTBtnSelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.activity.WidgetWeatherSelectDeviceActivity;

import java.util.Map;

/**
 * Component that keeps one provider per screen class and exposes them as a single map keyed by
 * that class. Activities and fragments share the same map, so one lookup by the runtime Class
 * works for both kinds.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Each field below holds the provider for exactly one screen class, and the map method reads
     * it under that class as key. Keep the field and its put call in step: a field with no put is
     * never reachable through the map.
     */
    private Provider accountBoundEmailActivitySubcomponentBuilderProvider;

    private Provider accountBoundPhoneActivitySubcomponentBuilderProvider;

    private Provider accountBoundVerifyCodeActivitySubcomponentBuilderProvider;

    private Provider accountFastLoginInputVCodeActivitySubcomponentBuilderProvider;

    /**
     * The name follows the class AccountFastVerfiCodeActivitiy letter for letter, including its
     * spelling. Renaming only one of the two makes the pairing hard to find.
     */
    private Provider accountFastVerfiCodeActivitiySubcomponentBuilderProvider;

    private Provider accountInfoActivitySubcomponentBuilderProvider;

    private Provider accountInputPwdVerifyActivitySubcomponentBuilderProvider;

    private Provider accountLoginActivitySubcomponentBuilderProvider;

    /**
     * A fragment provider mixed in among the activity providers. It is still keyed by
     * AccountLoginFragment.class, and fields are not grouped by screen kind.
     */
    private Provider accountLoginFragmentSubcomponentBuilderProvider;

    private Provider accountModifyPwdActivitySubcomponentBuilderProvider;

    private Provider accountNicknameEditActivitySubcomponentBuilderProvider;

    private Provider accountPasswordInputActivitySubcomponentBuilderProvider;

    private Provider accountResetPasswordActivitySubcomponentBuilderProvider;

    private Provider accountSignUpInputAccountActivitySubcomponentBuilderProvider;

    private Provider accountThreePartyActivitySubcomponentBuilderProvider;

    /**
     * Provider for cn.com.broadlink.unify.app.product.view.activity.AddCustomRoomActivity, the
     * imported class.
     */
    private Provider addCustomRoomActivitySubcomponentBuilderProvider;

    /**
     * Provider for cn.com.broadlink.unify.app.family.activity.AddCustomRoomActivity. The two
     * classes share a simple name, so they need two separate fields. The numeric suffix is the
     * only thing that tells them apart.
     */
    private Provider addCustomRoomActivitySubcomponentBuilderProvider2;

    private Provider addDeviceRMGateWayListActivitySubcomponentBuilderProvider;

    private Provider addDeviceRMListActivitySubcomponentBuilderProvider;

    private Provider addNfcActivitySubcomponentBuilderProvider;

    private Provider apConfigInputConnectSSIDActivitySubcomponentBuilderProvider;

    private Provider appActivateQRCodeInputActivitySubcomponentBuilderProvider;

    private Provider appActivateScanQRCodeActivitySubcomponentBuilderProvider;

    private Provider appResourceDownloadActivitySubcomponentBuilderProvider;

    private Provider bindThirdAccountActivitySubcomponentBuilderProvider;

    private Provider broadlinkAccountLoginActivitySubcomponentBuilderProvider;

    /**
     * The three Broadlink login fragments each get their own provider, because they are three
     * distinct map keys.
     */
    private Provider broadlinkEmailLoginFragmentSubcomponentBuilderProvider;

    private Provider broadlinkLoginByPasswordFragmentSubcomponentBuilderProvider;

    private Provider broadlinkPhoneLoginFragmentSubcomponentBuilderProvider;

    private Provider bwpFamilySelectActivitySubcomponentBuilderProvider;

    private Provider bwpLinkSelectDeviceActivitySubcomponentBuilderProvider;

    private Provider bwpRoomSelectActivitySubcomponentBuilderProvider;

    private Provider changeServerActivitySubcomponentBuilderProvider;

    private Provider commonQrCodeScanActivitySubcomponentBuilderProvider;

    private Provider commonQrInputActivitySubcomponentBuilderProvider;

    private Provider commonSetActivitySubcomponentBuilderProvider;

    private Provider configDeviceListActivitySubcomponentBuilderProvider;

    private Provider dataDownloadActivitySubcomponentBuilderProvider;

    private Provider destroyAccountActivitySubcomponentBuilderProvider;

    private Provider destroyAccountTipActivitySubcomponentBuilderProvider;

    private Provider destroyAccountVerifyCodeActivitySubcomponentBuilderProvider;

    private Provider deviceAddDataUsageDescriptionActivitySubcomponentBuilderProvider;

    private Provider deviceApplianceSelectActivitySubcomponentBuilderProvider;

    private Provider deviceAttrActivitySubcomponentBuilderProvider;

    private Provider deviceFirmwareActivitySubcomponentBuilderProvider;

    private Provider deviceGroupAttrActivitySubcomponentBuilderProvider;

    private Provider deviceGroupListSetActivitySubcomponentBuilderProvider;

    private Provider deviceGroupSetActivitySubcomponentBuilderProvider;

    /**
     * Provider for DeviceH5Activity. LinkageDeviceH5Activity is a different class and has its own
     * key, so the two never share this provider.
     */
    private Provider deviceH5ActivitySubcomponentBuilderProvider;

    private Provider deviceIFTTTListActivitySubcomponentBuilderProvider;

    private Provider deviceIFTTTModifyActivitySubcomponentBuilderProvider;

    private Provider deviceInfoActivitySubcomponentBuilderProvider;

    private Provider deviceListFragmentSubcomponentBuilderProvider;

    private Provider devicePayTipsActivitySubcomponentBuilderProvider;

    private Provider deviceQrCodeShareActivitySubcomponentBuilderProvider;

    private Provider deviceSNInputActivitySubcomponentBuilderProvider;

    private Provider deviceShareActivitySubcomponentBuilderProvider;

    private Provider deviceShareInfoActivitySubcomponentBuilderProvider;

    private Provider deviceShortcutActivitySubcomponentBuilderProvider;

    private Provider deviceSmartConfigWifiInfoActivitySubcomponentBuilderProvider;

    /**
     * Provider for the one fragment in this field list that is declared after the activity
     * providers. Field order does not affect the map.
     */
    private Provider meFragmentSubcomponentBuilderProvider;

    /**
     * Builds the Class-to-provider map used to find the provider for a given screen class. Every
     * call starts a new builder and puts all 148 entries again. Keys are Class objects, not names,
     * so two classes with the same simple name stay separate entries.
     */
    private Map<Class<?>, Provider> getMapOfClassOfAndProviderOfFactoryOf() {
        // The literal must equal both the builder's size argument and the number of put calls
        // below. Right now that is 148 puts: activities come first, then fragments from
        // HomepageFragment on. Adding or removing a screen means changing both literals together.
        ProductListCallable.checkNonNegative(148, "expectedSize");
        // The size is the same literal that was just checked, so the check and the builder always
        // agree.
        MapBuilder builder = new MapBuilder(148);
        // Insertion order follows feature areas: main, device, product, NFC, scene, account,
        // family, group, push, linkage, widget, TV guide, then fragments. Lookups go by key, so
        // moving a line only changes readability.
        builder.put(LoadingActivity.class, loadingActivitySubcomponentBuilderProvider);
        builder.put(HomepageActivity.class, homepageActivitySubcomponentBuilderProvider);
        builder.put(HomeFamilyDeviceEditActivity.class, homeFamilyDeviceEditActivitySubcomponentBuilderProvider);
        builder.put(CommonQrCodeScanActivity.class, commonQrCodeScanActivitySubcomponentBuilderProvider);
        builder.put(AppActivateScanQRCodeActivity.class, appActivateScanQRCodeActivitySubcomponentBuilderProvider);
        builder.put(CommonQrInputActivity.class, commonQrInputActivitySubcomponentBuilderProvider);
        builder.put(AppActivateQRCodeInputActivity.class, appActivateQRCodeInputActivitySubcomponentBuilderProvider);
        builder.put(AddDeviceRMGateWayListActivity.class, addDeviceRMGateWayListActivitySubcomponentBuilderProvider);
        builder.put(NightModeActivity.class, nightModeActivitySubcomponentBuilderProvider);
        builder.put(DataDownloadActivity.class, dataDownloadActivitySubcomponentBuilderProvider);
        builder.put(CommonSetActivity.class, commonSetActivitySubcomponentBuilderProvider);
        builder.put(ProductInfoActivity.class, productInfoActivitySubcomponentBuilderProvider);
        builder.put(ThirdPartyVoiceServiceActivity.class, thirdPartyVoiceServiceActivitySubcomponentBuilderProvider);
        builder.put(ThirdPartyVoiceBindActivity.class, thirdPartyVoiceBindActivitySubcomponentBuilderProvider);
        builder.put(AppResourceDownloadActivity.class, appResourceDownloadActivitySubcomponentBuilderProvider);
        builder.put(DeviceGroupSetActivity.class, deviceGroupSetActivitySubcomponentBuilderProvider);
        builder.put(DeviceAttrActivity.class, deviceAttrActivitySubcomponentBuilderProvider);
        builder.put(DeviceFirmwareActivity.class, deviceFirmwareActivitySubcomponentBuilderProvider);
        builder.put(DeviceGroupListSetActivity.class, deviceGroupListSetActivitySubcomponentBuilderProvider);
        builder.put(DeviceH5Activity.class, deviceH5ActivitySubcomponentBuilderProvider);
        builder.put(DeviceInfoActivity.class, deviceInfoActivitySubcomponentBuilderProvider);
        builder.put(SubDeviceListActivity.class, subDeviceListActivitySubcomponentBuilderProvider);
        builder.put(DeviceSNInputActivity.class, deviceSNInputActivitySubcomponentBuilderProvider);
        builder.put(DeviceShareActivity.class, deviceShareActivitySubcomponentBuilderProvider);
        builder.put(DeviceQrCodeShareActivity.class, deviceQrCodeShareActivitySubcomponentBuilderProvider);
        builder.put(DeviceShareInfoActivity.class, deviceShareInfoActivitySubcomponentBuilderProvider);
        builder.put(ShareDeviceAttrActivity.class, shareDeviceAttrActivitySubcomponentBuilderProvider);
        builder.put(DevicePayTipsActivity.class, devicePayTipsActivitySubcomponentBuilderProvider);
        builder.put(DeviceIFTTTListActivity.class, deviceIFTTTListActivitySubcomponentBuilderProvider);
        builder.put(DeviceIFTTTModifyActivity.class, deviceIFTTTModifyActivitySubcomponentBuilderProvider);
        builder.put(DeviceShortcutActivity.class, deviceShortcutActivitySubcomponentBuilderProvider);
        // ProductTypeSelectActivity starts the product-adding screens. They run up to
        // FindRokuDeviceActivity.
        builder.put(ProductTypeSelectActivity.class, productTypeSelectActivitySubcomponentBuilderProvider);
        // This AddCustomRoomActivity is the imported one from the product package, and it pairs
        // with the field that has no suffix.
        builder.put(AddCustomRoomActivity.class, addCustomRoomActivitySubcomponentBuilderProvider);
        builder.put(DeviceApplianceSelectActivity.class, deviceApplianceSelectActivitySubcomponentBuilderProvider);
        builder.put(DeviceSmartConfigWifiInfoActivity.class, deviceSmartConfigWifiInfoActivitySubcomponentBuilderProvider);
        builder.put(FindDeviceAddActivity.class, findDeviceAddActivitySubcomponentBuilderProvider);
        builder.put(FindDeviceChooseHomeActivity.class, findDeviceChooseHomeActivitySubcomponentBuilderProvider);
        builder.put(FindDeviceChooseRoomActivity.class, findDeviceChooseRoomActivitySubcomponentBuilderProvider);
        builder.put(FindDeviceListActivity.class, findDeviceListActivitySubcomponentBuilderProvider);
        builder.put(FindDeviceSetNameActivity.class, findDeviceSetNameActivitySubcomponentBuilderProvider);
        builder.put(ApConfigInputConnectSSIDActivity.class, apConfigInputConnectSSIDActivitySubcomponentBuilderProvider);
        builder.put(ConfigDeviceListActivity.class, configDeviceListActivitySubcomponentBuilderProvider);
        builder.put(SubDeviceHintActivity.class, subDeviceHintActivitySubcomponentBuilderProvider);
        // The value sits on a second line only because of its length. It is still a single entry.
        builder.put(DeviceAddDataUsageDescriptionActivity.class,
                deviceAddDataUsageDescriptionActivitySubcomponentBuilderProvider);
        builder.put(FindDeviceSetGroupActivity.class, findDeviceSetGroupActivitySubcomponentBuilderProvider);
        builder.put(AddDeviceRMListActivity.class, addDeviceRMListActivitySubcomponentBuilderProvider);
        builder.put(FindRokuDeviceActivity.class, findRokuDeviceActivitySubcomponentBuilderProvider);
        // The four NFC screens each map to their own provider.
        builder.put(AddNfcActivity.class, addNfcActivitySubcomponentBuilderProvider);
        builder.put(NfcExecuteActivity.class, nfcExecuteActivitySubcomponentBuilderProvider);
        builder.put(NfcActionActivity.class, nfcActionActivitySubcomponentBuilderProvider);
        builder.put(NfcInductionActivity.class, nfcInductionActivitySubcomponentBuilderProvider);
        builder.put(SceneEditActivity.class, sceneEditActivitySubcomponentBuilderProvider);
        builder.put(SceneEditNameActivity.class, sceneEditNameActivitySubcomponentBuilderProvider);
        builder.put(SceneInfoActivity.class, sceneInfoActivitySubcomponentBuilderProvider);
        builder.put(SceneHistoryActivity.class, sceneHistoryActivitySubcomponentBuilderProvider);
        builder.put(ScenePropertyActivity.class, scenePropertyActivitySubcomponentBuilderProvider);
        builder.put(SceneSelectCatActivity.class, sceneSelectCatActivitySubcomponentBuilderProvider);
        builder.put(SceneSelectTimeActivity.class, sceneSelectTimeActivitySubcomponentBuilderProvider);
        builder.put(SceneDevListActivity.class, sceneDevListActivitySubcomponentBuilderProvider);
        builder.put(SceneSelectTypeActivity.class, sceneSelectTypeActivitySubcomponentBuilderProvider);
        builder.put(SceneOneKeySelectDevActivity.class, sceneOneKeySelectDevActivitySubcomponentBuilderProvider);
        builder.put(SceneListActivity.class, sceneListActivitySubcomponentBuilderProvider);
        builder.put(SceneListEditActivity.class, sceneListEditActivitySubcomponentBuilderProvider);
        // The account screens begin here. This includes the destroy-account and privacy withdrawal
        // screens, as well as server selection.
        builder.put(AccountBoundEmailActivity.class, accountBoundEmailActivitySubcomponentBuilderProvider);
        builder.put(AccountBoundPhoneActivity.class, accountBoundPhoneActivitySubcomponentBuilderProvider);
        builder.put(AccountBoundVerifyCodeActivity.class, accountBoundVerifyCodeActivitySubcomponentBuilderProvider);
        builder.put(AccountInfoActivity.class, accountInfoActivitySubcomponentBuilderProvider);
        builder.put(AccountInputPwdVerifyActivity.class, accountInputPwdVerifyActivitySubcomponentBuilderProvider);
        builder.put(AccountLoginActivity.class, accountLoginActivitySubcomponentBuilderProvider);
        builder.put(AccountModifyPwdActivity.class, accountModifyPwdActivitySubcomponentBuilderProvider);
        builder.put(AccountNicknameEditActivity.class, accountNicknameEditActivitySubcomponentBuilderProvider);
        builder.put(AccountPasswordInputActivity.class, accountPasswordInputActivitySubcomponentBuilderProvider);
        builder.put(AccountResetPasswordActivity.class, accountResetPasswordActivitySubcomponentBuilderProvider);
        builder.put(AccountSignUpInputAccountActivity.class, accountSignUpInputAccountActivitySubcomponentBuilderProvider);
        builder.put(DestroyAccountTipActivity.class, destroyAccountTipActivitySubcomponentBuilderProvider);
        builder.put(DestroyAccountVerifyCodeActivity.class, destroyAccountVerifyCodeActivitySubcomponentBuilderProvider);
        builder.put(DestroyAccountActivity.class, destroyAccountActivitySubcomponentBuilderProvider);
        builder.put(PrivacyTermWithdrawActivity.class, privacyTermWithdrawActivitySubcomponentBuilderProvider);
        // The key and the field share the class's own spelling. Both must be changed together if
        // the class is renamed.
        builder.put(AccountFastVerfiCodeActivitiy.class, accountFastVerfiCodeActivitiySubcomponentBuilderProvider);
        builder.put(BindThirdAccountActivity.class, bindThirdAccountActivitySubcomponentBuilderProvider);
        builder.put(BroadlinkAccountLoginActivity.class, broadlinkAccountLoginActivitySubcomponentBuilderProvider);
        builder.put(SelectServerActivity.class, selectServerActivitySubcomponentBuilderProvider);
        builder.put(AccountThreePartyActivity.class, accountThreePartyActivitySubcomponentBuilderProvider);
        builder.put(ChangeServerActivity.class, changeServerActivitySubcomponentBuilderProvider);
        builder.put(AccountFastLoginInputVCodeActivity.class, accountFastLoginInputVCodeActivitySubcomponentBuilderProvider);
        builder.put(GoogleAppFlipActivity.class, googleAppFlipActivitySubcomponentBuilderProvider);
        // The three Bwp screens come from the account.activity.bwp package.
        builder.put(BwpFamilySelectActivity.class, bwpFamilySelectActivitySubcomponentBuilderProvider);
        builder.put(BwpRoomSelectActivity.class, bwpRoomSelectActivitySubcomponentBuilderProvider);
        builder.put(BwpLinkSelectDeviceActivity.class, bwpLinkSelectDeviceActivitySubcomponentBuilderProvider);
        // This key has to be fully qualified because the simple name AddCustomRoomActivity is
        // already imported from the product package. Importing this one as well would not compile.
        // It pairs with the field that has the 2 suffix, so swapping the two providers would hand
        // each screen the other one's provider.
        builder.put(cn.com.broadlink.unify.app.family.activity.AddCustomRoomActivity.class,
                addCustomRoomActivitySubcomponentBuilderProvider2);
        builder.put(FamilyAddressModifyActivity.class, familyAddressModifyActivitySubcomponentBuilderProvider);
        builder.put(FamilyCreateSelectAddressActivity.class, familyCreateSelectAddressActivitySubcomponentBuilderProvider);
        builder.put(FamilyJoinInfoActivity.class, familyJoinInfoActivitySubcomponentBuilderProvider);
        builder.put(FamilyListActivity.class, familyListActivitySubcomponentBuilderProvider);
        builder.put(FamilyMemberManagementActivity.class, familyMemberManagementActivitySubcomponentBuilderProvider);
        builder.put(FamilyMemberSetActivity.class, familyMemberSetActivitySubcomponentBuilderProvider);
        builder.put(FamilyNameModifyActivity.class, familyNameModifyActivitySubcomponentBuilderProvider);
        builder.put(FamilyQrCodeShareActivity.class, familyQrCodeShareActivitySubcomponentBuilderProvider);
        builder.put(FamilySetActivity.class, familySetActivitySubcomponentBuilderProvider);
        builder.put(RoomAddActivity.class, roomAddActivitySubcomponentBuilderProvider);
        builder.put(RoomInfoActivity.class, roomInfoActivitySubcomponentBuilderProvider);
        builder.put(RoomManagementActivity.class, roomManagementActivitySubcomponentBuilderProvider);
        builder.put(RoomOrderActivity.class, roomOrderActivitySubcomponentBuilderProvider);
        builder.put(RoomNameModifyActivity.class, roomNameModifyActivitySubcomponentBuilderProvider);
        // The device group screens come from the device_group package. DeviceGroupSetActivity and
        // DeviceGroupListSetActivity come from the device package and are entered earlier.
        builder.put(GroupDeviceListSelectActivity.class, groupDeviceListSelectActivitySubcomponentBuilderProvider);
        builder.put(GroupTypeActivity.class, groupTypeActivitySubcomponentBuilderProvider);
        builder.put(DeviceGroupAttrActivity.class, deviceGroupAttrActivitySubcomponentBuilderProvider);
        builder.put(NotificationCenterActivity.class, notificationCenterActivitySubcomponentBuilderProvider);
        builder.put(NotificationDeviceDetailActivity.class, notificationDeviceDetailActivitySubcomponentBuilderProvider);
        builder.put(LinkageSelectSceneActivity.class, linkageSelectSceneActivitySubcomponentBuilderProvider);
        builder.put(LinkageSelectDeviceActivity.class, linkageSelectDeviceActivitySubcomponentBuilderProvider);
        builder.put(LinkageDeviceH5Activity.class, linkageDeviceH5ActivitySubcomponentBuilderProvider);
        builder.put(LinkageBackgroundSelectActivity.class, linkageBackgroundSelectActivitySubcomponentBuilderProvider);
        builder.put(LinkageEditActivity.class, linkageEditActivitySubcomponentBuilderProvider);
        builder.put(LinkageNameEditActivity.class, linkageNameEditActivitySubcomponentBuilderProvider);
        builder.put(LinkageSetActivity.class, linkageSetActivitySubcomponentBuilderProvider);
        // Widget configuration screens. The 2x2 and 4x2 variants are separate classes, so each
        // needs its own entry.
        builder.put(WidgetVTBtnSelectDeviceActivity.class, widgetVTBtnSelectDeviceActivitySubcomponentBuilderProvider);
        builder.put(WidgetSingleDeviceActivity.class, widgetSingleDeviceActivitySubcomponentBuilderProvider);
        builder.put(WidgetSceneSelectActivity.class, widgetSceneSelectActivitySubcomponentBuilderProvider);
        builder.put(WidgetScene2x2SelectActivity.class, widgetScene2x2SelectActivitySubcomponentBuilderProvider);
        builder.put(WidgetWeatherSelectDeviceActivity.class, widgetWeatherSelectDeviceActivitySubcomponentBuilderProvider);
        builder.put(WidgetSensorSelectDeviceActivity.class, widgetSensorSelectDeviceActivitySubcomponentBuilderProvider);
        builder.put(WidgetSensor4x2SelectDeviceActivity.class, widgetSensor4x2SelectDeviceActivitySubcomponentBuilderProvider);
        builder.put(ProgramChannelActivity.class, programChannelActivitySubcomponentBuilderProvider);
        builder.put(ReservationProgramActivity.class, reservationProgramActivitySubcomponentBuilderProvider);
        // From here on the keys are fragments. They go into the same map as the activities, so a
        // fragment class and an activity class must never be the same Class object. Being
        // different types, they cannot be.
        builder.put(HomepageFragment.class, homepageFragmentSubcomponentBuilderProvider);
        builder.put(HomeSceneFragment.class, homeSceneFragmentSubcomponentBuilderProvider);
        builder.put(HomeGroupDevEditFragment.class, homeGroupDevEditFragmentSubcomponentBuilderProvider);
        builder.put(HomeGroupEditFragment.class, homeGroupEditFragmentSubcomponentBuilderProvider);
        builder.put(HomeIrDevEditFragment.class, homeIrDevEditFragmentSubcomponentBuilderProvider);
        builder.put(HomepageDevFragment.class, homepageDevFragmentSubcomponentBuilderProvider);
        builder.put(HomepageIrDevFragment.class, homepageIrDevFragmentSubcomponentBuilderProvider);
        builder.put(HomepageShareDevFragment.class, homepageShareDevFragmentSubcomponentBuilderProvider);
        builder.put(HomeShareDevEditFragment.class, homeShareDevEditFragmentSubcomponentBuilderProvider);
        builder.put(MeFragment.class, meFragmentSubcomponentBuilderProvider);
        // DeviceListFragment comes from the scene.view.fragment package, not from a device
        // package.
        builder.put(DeviceListFragment.class, deviceListFragmentSubcomponentBuilderProvider);
        builder.put(SceneDevListFragment.class, sceneDevListFragmentSubcomponentBuilderProvider);
        builder.put(SceneListFragment.class, sceneListFragmentSubcomponentBuilderProvider);
        builder.put(SceneSelectDevForPidFragment.class, sceneSelectDevForPidFragmentSubcomponentBuilderProvider);
        builder.put(SceneSelectDevForRoomFragment.class, sceneSelectDevForRoomFragmentSubcomponentBuilderProvider);
        // The login fragments from the account.fragment package.
        builder.put(AccountLoginFragment.class, accountLoginFragmentSubcomponentBuilderProvider);
        builder.put(ThirdAccountLoginFragment.class, thirdAccountLoginFragmentSubcomponentBuilderProvider);
        builder.put(BroadlinkEmailLoginFragment.class, broadlinkEmailLoginFragmentSubcomponentBuilderProvider);
        builder.put(BroadlinkPhoneLoginFragment.class, broadlinkPhoneLoginFragmentSubcomponentBuilderProvider);
        builder.put(BroadlinkLoginByPasswordFragment.class, broadlinkLoginByPasswordFragmentSubcomponentBuilderProvider);
        // The last three entries are the linkage fragments. They bring the total to the 148
        // declared above.
        builder.put(LinkageCategoryListFragment.class, linkageCategoryListFragmentSubcomponentBuilderProvider);
        builder.put(LinkageRoomDeviceListFragment.class, linkageRoomDeviceListFragmentSubcomponentBuilderProvider);
        builder.put(LinkageFragment.class, linkageFragmentSubcomponentBuilderProvider);
        // The result holds one entry per distinct class put above. The 148 figure depends on every
        // key being different.
        return builder.build();
    }
}
