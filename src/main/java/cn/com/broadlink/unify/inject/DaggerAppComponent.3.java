package cn.com.broadlink.unify.inject;

import b4.a_2;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountBoundEmailActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountBoundPhoneActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountBoundVerifyCodeActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountFastLoginInputVCodeActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountFastVerfiCodeActivitiy;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountInfoActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountInputPwdVerifyActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountLoginActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountModifyPwdActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountNicknameEditActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountPasswordInputActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountResetPasswordActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountSignUpInputAccountActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountThreePartyActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_BindThirdAccountActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_BroadlinkLoginActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_BwpFamilySelectActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_BwpLinkSelectDeviceActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_BwpRoomSelectActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_ChangeServerActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_DestroyAccountActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_DestroyAccountTipActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_DestroyAccountVerifyCodeActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_GoogleAppFlipActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_PrivacyTermWithdrawActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_SelectServerActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceApplianceSetActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceAttrActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceFirmwareActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceGroupListSetActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceH5Activity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceInfoActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceNotifactionSetActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceNotificationAddActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DevicePayTipsActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceQrCodeShareActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceSNInputActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceShareActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceShareInfoActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceShortcutActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_ShareDeviceAttrActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_SubDeviceListActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_AddCustomRoomActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_FamilyAddressModifyActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_FamilyCreateSelectAddressActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_FamilyJoinInfoActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_FamilyListActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_FamilyMemberManagementActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_FamilyMemberSetActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_FamilyNameModifyActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_FamilyQrCodeShareActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_FamilySetActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_RoomAddActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_AppActivateQRCodeInputActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_CommonQrCodeScanActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_CommonSetActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_DataDownloadActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_GateWayListActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_HomeFamilyDeviceEditActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_HomepageActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_LoadingActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_NightModeActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_ProductInfoActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_QrInputActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_ScanAppActivateQRCodeActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_ThirdPartyVoiceBindActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_ThirdPartyVoiceServiceActivity;
import cn.com.broadlink.unify.app.multi_language.inject.ComponentLanguageActivities_AppResourceDownloadActivity;
import cn.com.broadlink.unify.app.nfc.inject.ComponentNfcActivities_AddNfcActivity;
import cn.com.broadlink.unify.app.nfc.inject.ComponentNfcActivities_NfcActionActivity;
import cn.com.broadlink.unify.app.nfc.inject.ComponentNfcActivities_NfcInductionActivity;
import cn.com.broadlink.unify.app.nfc.inject.ComponentNfcActivities_NfcSceneExecuteActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_AddCustomRoomActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_ApConfigInputConnectSSIDActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_ConfigDeviceListActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_DeviceAddDataUsageDescriptionActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_DeviceApplianceSelectActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_DeviceSmartConfigWifiInfoActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_FindDeviceAddActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_FindDeviceChooseHomeActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_FindDeviceChooseRoomActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_FindDeviceListActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_FindDeviceSetGroupActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_FindDeviceSetNameActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_FindRokuDeviceActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_ProductTypeSelectActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_RmDeviceListActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_SubDeviceHintActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_SceneDevListActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_SceneEditActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_SceneEditNameActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_SceneHistoryActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_SceneInfoActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_SceneListActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_SceneListEditActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_SceneOneKeySelectDevActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_ScenePropertyActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_SceneSelectCatActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_SceneSelectTimeActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_SceneSelectTypeActivity;

/**
 * Application-level implementation of AppComponent. Each activity that has its own subcomponent
 * gets one a_2 field, and that field's get() returns a Builder for the activity's subcomponent.
 * All such fields are filled in by initialize().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These fields hold null until initialize() has run, so it must finish before any of them is
   * read. They are not final because they are assigned in a method rather than in a constructor or
   * field initializer.
   */
  private a_2 commonQrCodeScanActivitySubcomponentBuilderProvider;

  /**
   * The field is named AppActivateScanQRCode, but get() returns the Builder declared in
   * ComponentMainActivities_ScanAppActivateQRCodeActivity. Search by both word orders when tracing
   * this activity.
   */
  private a_2 appActivateScanQRCodeActivitySubcomponentBuilderProvider;

  private a_2 commonQrInputActivitySubcomponentBuilderProvider;

  private a_2 appActivateQRCodeInputActivitySubcomponentBuilderProvider;

  private a_2 addDeviceRMGateWayListActivitySubcomponentBuilderProvider;

  private a_2 dataDownloadActivitySubcomponentBuilderProvider;

  private a_2 commonSetActivitySubcomponentBuilderProvider;

  private a_2 appResourceDownloadActivitySubcomponentBuilderProvider;

  /**
   * Filled with the provider for the DeviceApplianceSetActivity module.
   */
  private a_2 deviceGroupSetActivitySubcomponentBuilderProvider;

  private a_2 deviceAttrActivitySubcomponentBuilderProvider;

  private a_2 deviceFirmwareActivitySubcomponentBuilderProvider;

  private a_2 deviceGroupListSetActivitySubcomponentBuilderProvider;

  private a_2 deviceH5ActivitySubcomponentBuilderProvider;

  private a_2 deviceInfoActivitySubcomponentBuilderProvider;

  private a_2 deviceSNInputActivitySubcomponentBuilderProvider;

  private a_2 deviceShareActivitySubcomponentBuilderProvider;

  private a_2 deviceQrCodeShareActivitySubcomponentBuilderProvider;

  private a_2 deviceShareInfoActivitySubcomponentBuilderProvider;

  private a_2 devicePayTipsActivitySubcomponentBuilderProvider;

  /**
   * The field is named for IFTTT lists, but the provider assigned to it returns the Builder from
   * the DeviceNotifactionSetActivity module.
   */
  private a_2 deviceIFTTTListActivitySubcomponentBuilderProvider;

  /**
   * The field is named for IFTTT modification, but the provider assigned to it returns the Builder
   * from the DeviceNotificationAddActivity module.
   */
  private a_2 deviceIFTTTModifyActivitySubcomponentBuilderProvider;

  private a_2 deviceShortcutActivitySubcomponentBuilderProvider;

  /**
   * Holds the product module's AddCustomRoomActivity builder. The family module's activity with
   * the same name uses the field ending in 2.
   */
  private a_2 addCustomRoomActivitySubcomponentBuilderProvider;

  private a_2 deviceApplianceSelectActivitySubcomponentBuilderProvider;

  private a_2 deviceSmartConfigWifiInfoActivitySubcomponentBuilderProvider;

  private a_2 apConfigInputConnectSSIDActivitySubcomponentBuilderProvider;

  private a_2 configDeviceListActivitySubcomponentBuilderProvider;

  private a_2 deviceAddDataUsageDescriptionActivitySubcomponentBuilderProvider;

  /**
   * Filled with the provider for the RmDeviceListActivity module.
   */
  private a_2 addDeviceRMListActivitySubcomponentBuilderProvider;

  private a_2 addNfcActivitySubcomponentBuilderProvider;

  private a_2 accountBoundEmailActivitySubcomponentBuilderProvider;

  private a_2 accountBoundPhoneActivitySubcomponentBuilderProvider;

  private a_2 accountBoundVerifyCodeActivitySubcomponentBuilderProvider;

  private a_2 accountInfoActivitySubcomponentBuilderProvider;

  private a_2 accountInputPwdVerifyActivitySubcomponentBuilderProvider;

  private a_2 accountLoginActivitySubcomponentBuilderProvider;

  private a_2 accountModifyPwdActivitySubcomponentBuilderProvider;

  private a_2 accountNicknameEditActivitySubcomponentBuilderProvider;

  private a_2 accountPasswordInputActivitySubcomponentBuilderProvider;

  private a_2 accountResetPasswordActivitySubcomponentBuilderProvider;

  private a_2 accountSignUpInputAccountActivitySubcomponentBuilderProvider;

  private a_2 destroyAccountTipActivitySubcomponentBuilderProvider;

  private a_2 destroyAccountVerifyCodeActivitySubcomponentBuilderProvider;

  private a_2 destroyAccountActivitySubcomponentBuilderProvider;

  private a_2 accountFastVerfiCodeActivitiySubcomponentBuilderProvider;

  private a_2 bindThirdAccountActivitySubcomponentBuilderProvider;

  /**
   * Filled with the provider for the BroadlinkLoginActivity module.
   */
  private a_2 broadlinkAccountLoginActivitySubcomponentBuilderProvider;

  private a_2 accountThreePartyActivitySubcomponentBuilderProvider;

  private a_2 changeServerActivitySubcomponentBuilderProvider;

  private a_2 accountFastLoginInputVCodeActivitySubcomponentBuilderProvider;

  private a_2 bwpFamilySelectActivitySubcomponentBuilderProvider;

  private a_2 bwpRoomSelectActivitySubcomponentBuilderProvider;

  private a_2 bwpLinkSelectDeviceActivitySubcomponentBuilderProvider;

  /**
   * Second builder field for an AddCustomRoomActivity, this one for the family module. The product
   * module's AddCustomRoomActivity uses addCustomRoomActivitySubcomponentBuilderProvider instead.
   * Both modules declare an activity with that simple name, so the trailing 2 is what keeps the
   * two field names distinct, and dropping it would not compile.
   */
  private a_2 addCustomRoomActivitySubcomponentBuilderProvider2;

  private a_2 familyAddressModifyActivitySubcomponentBuilderProvider;

  private a_2 familyCreateSelectAddressActivitySubcomponentBuilderProvider;

  private a_2 familyJoinInfoActivitySubcomponentBuilderProvider;

  private a_2 familyListActivitySubcomponentBuilderProvider;

  private a_2 familyMemberManagementActivitySubcomponentBuilderProvider;

  private a_2 familyMemberSetActivitySubcomponentBuilderProvider;

  private a_2 familyNameModifyActivitySubcomponentBuilderProvider;

  // One provider per activity; each call hands out a fresh subcomponent builder.
  private void initialize() {
    // Each assignment here only creates an anonymous object. No get() is called while this method
    // runs, so the assignments can be reordered, or new ones added anywhere, without affecting the
    // others.
    this.loadingActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentMainActivities_LoadingActivity.LoadingActivitySubcomponent.Builder get() {
            // The builder is never cached, so two launches of the same activity get two separate
            // builders. Storing one builder and returning it again would make those launches share
            // it.
            return new LoadingActivitySubcomponentBuilder(0);
          }
        };
    this.homepageActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentMainActivities_HomepageActivity.HomepageActivitySubcomponent.Builder
              get() {
            return new HomepageActivitySubcomponentBuilder(0);
          }
        };
    this.homeFamilyDeviceEditActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentMainActivities_HomeFamilyDeviceEditActivity.HomeFamilyDeviceEditActivitySubcomponent.Builder
              get() {
            return new HomeFamilyDeviceEditActivitySubcomponentBuilder(0);
          }
        };
    this.commonQrCodeScanActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentMainActivities_CommonQrCodeScanActivity.CommonQrCodeScanActivitySubcomponent.Builder
              get() {
            return new CommonQrCodeScanActivitySubcomponentBuilder(0);
          }
        };
    // The word order differs on purpose of naming only: the module class is
    // ScanAppActivateQRCodeActivity, while the field and builder are AppActivateScanQRCode. All
    // three refer to the same provider.
    this.appActivateScanQRCodeActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentMainActivities_ScanAppActivateQRCodeActivity.AppActivateScanQRCodeActivitySubcomponent.Builder
              get() {
            return new AppActivateScanQRCodeActivitySubcomponentBuilder(0);
          }
        };
    // The field and builder say CommonQrInput, but the Builder type comes from
    // ComponentMainActivities_QrInputActivity.
    this.commonQrInputActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentMainActivities_QrInputActivity.CommonQrInputActivitySubcomponent.Builder
              get() {
            return new CommonQrInputActivitySubcomponentBuilder(0);
          }
        };
    this.appActivateQRCodeInputActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentMainActivities_AppActivateQRCodeInputActivity.AppActivateQRCodeInputActivitySubcomponent.Builder
              get() {
            return new AppActivateQRCodeInputActivitySubcomponentBuilder(0);
          }
        };
    // The module class is ComponentMainActivities_GateWayListActivity. The field and builder use
    // the longer name AddDeviceRMGateWayList.
    this.addDeviceRMGateWayListActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentMainActivities_GateWayListActivity.AddDeviceRMGateWayListActivitySubcomponent.Builder
              get() {
            return new AddDeviceRMGateWayListActivitySubcomponentBuilder(0);
          }
        };
    this.nightModeActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentMainActivities_NightModeActivity.NightModeActivitySubcomponent.Builder
              get() {
            return new NightModeActivitySubcomponentBuilder(0);
          }
        };
    this.dataDownloadActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentMainActivities_DataDownloadActivity.DataDownloadActivitySubcomponent.Builder
              get() {
            return new DataDownloadActivitySubcomponentBuilder(0);
          }
        };
    this.commonSetActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentMainActivities_CommonSetActivity.CommonSetActivitySubcomponent.Builder
              get() {
            return new CommonSetActivitySubcomponentBuilder(0);
          }
        };
    this.productInfoActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentMainActivities_ProductInfoActivity.ProductInfoActivitySubcomponent.Builder
              get() {
            return new ProductInfoActivitySubcomponentBuilder(0);
          }
        };
    this.thirdPartyVoiceServiceActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentMainActivities_ThirdPartyVoiceServiceActivity.ThirdPartyVoiceServiceActivitySubcomponent.Builder
              get() {
            return new ThirdPartyVoiceServiceActivitySubcomponentBuilder(0);
          }
        };
    this.thirdPartyVoiceBindActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentMainActivities_ThirdPartyVoiceBindActivity.ThirdPartyVoiceBindActivitySubcomponent.Builder
              get() {
            return new ThirdPartyVoiceBindActivitySubcomponentBuilder(0);
          }
        };
    this.appResourceDownloadActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentLanguageActivities_AppResourceDownloadActivity.AppResourceDownloadActivitySubcomponent.Builder
              get() {
            return new AppResourceDownloadActivitySubcomponentBuilder(0);
          }
        };
    // This one provider goes by three names. The field and builder are DeviceGroupSet, while the
    // module class is ComponentDeviceActivities_DeviceApplianceSetActivity.
    this.deviceGroupSetActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentDeviceActivities_DeviceApplianceSetActivity.DeviceGroupSetActivitySubcomponent.Builder
              get() {
            return new DeviceGroupSetActivitySubcomponentBuilder(0);
          }
        };
    this.deviceAttrActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentDeviceActivities_DeviceAttrActivity.DeviceAttrActivitySubcomponent.Builder
              get() {
            return new DeviceAttrActivitySubcomponentBuilder(0);
          }
        };
    this.deviceFirmwareActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentDeviceActivities_DeviceFirmwareActivity.DeviceFirmwareActivitySubcomponent.Builder
              get() {
            return new DeviceFirmwareActivitySubcomponentBuilder(0);
          }
        };
    this.deviceGroupListSetActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentDeviceActivities_DeviceGroupListSetActivity.DeviceGroupListSetActivitySubcomponent.Builder
              get() {
            return new DeviceGroupListSetActivitySubcomponentBuilder(0);
          }
        };
    this.deviceH5ActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentDeviceActivities_DeviceH5Activity.DeviceH5ActivitySubcomponent.Builder
              get() {
            return new DeviceH5ActivitySubcomponentBuilder(0);
          }
        };
    this.deviceInfoActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentDeviceActivities_DeviceInfoActivity.DeviceInfoActivitySubcomponent.Builder
              get() {
            return new DeviceInfoActivitySubcomponentBuilder(0);
          }
        };
    this.subDeviceListActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentDeviceActivities_SubDeviceListActivity.SubDeviceListActivitySubcomponent.Builder
              get() {
            return new SubDeviceListActivitySubcomponentBuilder(0);
          }
        };
    this.deviceSNInputActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentDeviceActivities_DeviceSNInputActivity.DeviceSNInputActivitySubcomponent.Builder
              get() {
            return new DeviceSNInputActivitySubcomponentBuilder(0);
          }
        };
    this.deviceShareActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentDeviceActivities_DeviceShareActivity.DeviceShareActivitySubcomponent.Builder
              get() {
            return new DeviceShareActivitySubcomponentBuilder(0);
          }
        };
    this.deviceQrCodeShareActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentDeviceActivities_DeviceQrCodeShareActivity.DeviceQrCodeShareActivitySubcomponent.Builder
              get() {
            return new DeviceQrCodeShareActivitySubcomponentBuilder(0);
          }
        };
    this.deviceShareInfoActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentDeviceActivities_DeviceShareInfoActivity.DeviceShareInfoActivitySubcomponent.Builder
              get() {
            return new DeviceShareInfoActivitySubcomponentBuilder(0);
          }
        };
    this.shareDeviceAttrActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentDeviceActivities_ShareDeviceAttrActivity.ShareDeviceAttrActivitySubcomponent.Builder
              get() {
            return new ShareDeviceAttrActivitySubcomponentBuilder(0);
          }
        };
    this.devicePayTipsActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentDeviceActivities_DevicePayTipsActivity.DevicePayTipsActivitySubcomponent.Builder
              get() {
            return new DevicePayTipsActivitySubcomponentBuilder(0);
          }
        };
    // The field and builder say DeviceIFTTTList, but the Builder type is declared in
    // ComponentDeviceActivities_DeviceNotifactionSetActivity. That name is spelled "Notifaction",
    // so a search for "Notification" will not find it.
    this.deviceIFTTTListActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentDeviceActivities_DeviceNotifactionSetActivity.DeviceIFTTTListActivitySubcomponent.Builder
              get() {
            return new DeviceIFTTTListActivitySubcomponentBuilder(0);
          }
        };
    // The field and builder say DeviceIFTTTModify, but the Builder type is declared in
    // ComponentDeviceActivities_DeviceNotificationAddActivity. Unlike the list provider above,
    // this name spells "Notification" in full.
    this.deviceIFTTTModifyActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentDeviceActivities_DeviceNotificationAddActivity.DeviceIFTTTModifyActivitySubcomponent.Builder
              get() {
            return new DeviceIFTTTModifyActivitySubcomponentBuilder(0);
          }
        };
    this.deviceShortcutActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentDeviceActivities_DeviceShortcutActivity.DeviceShortcutActivitySubcomponent.Builder
              get() {
            return new DeviceShortcutActivitySubcomponentBuilder(0);
          }
        };
    this.productTypeSelectActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentProductActivities_ProductTypeSelectActivity.ProductTypeSelectActivitySubcomponent.Builder
              get() {
            return new ProductTypeSelectActivitySubcomponentBuilder(0);
          }
        };
    // Product module's AddCustomRoomActivity. The builder carries a CPA_ACRA prefix because the
    // family module declares an activity with the same simple name, and that one is built by
    // CFA_ACRA_AddCustomRoomActivitySubcomponentBuilder. Keep the prefix matched to the
    // ComponentProductActivities type in the return.
    this.addCustomRoomActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentProductActivities_AddCustomRoomActivity.AddCustomRoomActivitySubcomponent.Builder
              get() {
            return new CPA_ACRA_AddCustomRoomActivitySubcomponentBuilder(0);
          }
        };
    this.deviceApplianceSelectActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentProductActivities_DeviceApplianceSelectActivity.DeviceApplianceSelectActivitySubcomponent.Builder
              get() {
            return new DeviceApplianceSelectActivitySubcomponentBuilder(0);
          }
        };
    this.deviceSmartConfigWifiInfoActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentProductActivities_DeviceSmartConfigWifiInfoActivity.DeviceSmartConfigWifiInfoActivitySubcomponent.Builder
              get() {
            return new DeviceSmartConfigWifiInfoActivitySubcomponentBuilder(0);
          }
        };
    this.findDeviceAddActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentProductActivities_FindDeviceAddActivity.FindDeviceAddActivitySubcomponent.Builder
              get() {
            return new FindDeviceAddActivitySubcomponentBuilder(0);
          }
        };
    this.findDeviceChooseHomeActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentProductActivities_FindDeviceChooseHomeActivity.FindDeviceChooseHomeActivitySubcomponent.Builder
              get() {
            return new FindDeviceChooseHomeActivitySubcomponentBuilder(0);
          }
        };
    this.findDeviceChooseRoomActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentProductActivities_FindDeviceChooseRoomActivity.FindDeviceChooseRoomActivitySubcomponent.Builder
              get() {
            return new FindDeviceChooseRoomActivitySubcomponentBuilder(0);
          }
        };
    this.findDeviceListActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentProductActivities_FindDeviceListActivity.FindDeviceListActivitySubcomponent.Builder
              get() {
            return new FindDeviceListActivitySubcomponentBuilder(0);
          }
        };
    this.findDeviceSetNameActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentProductActivities_FindDeviceSetNameActivity.FindDeviceSetNameActivitySubcomponent.Builder
              get() {
            return new FindDeviceSetNameActivitySubcomponentBuilder(0);
          }
        };
    this.apConfigInputConnectSSIDActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentProductActivities_ApConfigInputConnectSSIDActivity.ApConfigInputConnectSSIDActivitySubcomponent.Builder
              get() {
            return new ApConfigInputConnectSSIDActivitySubcomponentBuilder(0);
          }
        };
    this.configDeviceListActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentProductActivities_ConfigDeviceListActivity.ConfigDeviceListActivitySubcomponent.Builder
              get() {
            return new ConfigDeviceListActivitySubcomponentBuilder(0);
          }
        };
    this.subDeviceHintActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentProductActivities_SubDeviceHintActivity.SubDeviceHintActivitySubcomponent.Builder
              get() {
            return new SubDeviceHintActivitySubcomponentBuilder(0);
          }
        };
    this.deviceAddDataUsageDescriptionActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentProductActivities_DeviceAddDataUsageDescriptionActivity.DeviceAddDataUsageDescriptionActivitySubcomponent.Builder
              get() {
            return new DeviceAddDataUsageDescriptionActivitySubcomponentBuilder(0);
          }
        };
    this.findDeviceSetGroupActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentProductActivities_FindDeviceSetGroupActivity.FindDeviceSetGroupActivitySubcomponent.Builder
              get() {
            return new FindDeviceSetGroupActivitySubcomponentBuilder(0);
          }
        };
    // The module class is ComponentProductActivities_RmDeviceListActivity. The field and builder
    // are named AddDeviceRMList.
    this.addDeviceRMListActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentProductActivities_RmDeviceListActivity.AddDeviceRMListActivitySubcomponent.Builder
              get() {
            return new AddDeviceRMListActivitySubcomponentBuilder(0);
          }
        };
    this.findRokuDeviceActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentProductActivities_FindRokuDeviceActivity.FindRokuDeviceActivitySubcomponent.Builder
              get() {
            return new FindRokuDeviceActivitySubcomponentBuilder(0);
          }
        };
    this.addNfcActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentNfcActivities_AddNfcActivity.AddNfcActivitySubcomponent.Builder get() {
            return new AddNfcActivitySubcomponentBuilder(0);
          }
        };
    // The module class is NfcSceneExecuteActivity. The field and builder leave out "Scene" and
    // read NfcExecute.
    this.nfcExecuteActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentNfcActivities_NfcSceneExecuteActivity.NfcExecuteActivitySubcomponent.Builder
              get() {
            return new NfcExecuteActivitySubcomponentBuilder(0);
          }
        };
    this.nfcActionActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentNfcActivities_NfcActionActivity.NfcActionActivitySubcomponent.Builder get() {
            return new NfcActionActivitySubcomponentBuilder(0);
          }
        };
    this.nfcInductionActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentNfcActivities_NfcInductionActivity.NfcInductionActivitySubcomponent.Builder
              get() {
            return new NfcInductionActivitySubcomponentBuilder(0);
          }
        };
    this.sceneEditActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentSceneActivities_SceneEditActivity.SceneEditActivitySubcomponent.Builder
              get() {
            return new SceneEditActivitySubcomponentBuilder(0);
          }
        };
    this.sceneEditNameActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentSceneActivities_SceneEditNameActivity.SceneEditNameActivitySubcomponent.Builder
              get() {
            return new SceneEditNameActivitySubcomponentBuilder(0);
          }
        };
    this.sceneInfoActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentSceneActivities_SceneInfoActivity.SceneInfoActivitySubcomponent.Builder
              get() {
            return new SceneInfoActivitySubcomponentBuilder(0);
          }
        };
    this.sceneHistoryActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentSceneActivities_SceneHistoryActivity.SceneHistoryActivitySubcomponent.Builder
              get() {
            return new SceneHistoryActivitySubcomponentBuilder(0);
          }
        };
    this.scenePropertyActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentSceneActivities_ScenePropertyActivity.ScenePropertyActivitySubcomponent.Builder
              get() {
            return new ScenePropertyActivitySubcomponentBuilder(0);
          }
        };
    this.sceneSelectCatActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentSceneActivities_SceneSelectCatActivity.SceneSelectCatActivitySubcomponent.Builder
              get() {
            return new SceneSelectCatActivitySubcomponentBuilder(0);
          }
        };
    this.sceneSelectTimeActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentSceneActivities_SceneSelectTimeActivity.SceneSelectTimeActivitySubcomponent.Builder
              get() {
            return new SceneSelectTimeActivitySubcomponentBuilder(0);
          }
        };
    this.sceneDevListActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentSceneActivities_SceneDevListActivity.SceneDevListActivitySubcomponent.Builder
              get() {
            return new SceneDevListActivitySubcomponentBuilder(0);
          }
        };
    this.sceneSelectTypeActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentSceneActivities_SceneSelectTypeActivity.SceneSelectTypeActivitySubcomponent.Builder
              get() {
            return new SceneSelectTypeActivitySubcomponentBuilder(0);
          }
        };
    this.sceneOneKeySelectDevActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentSceneActivities_SceneOneKeySelectDevActivity.SceneOneKeySelectDevActivitySubcomponent.Builder
              get() {
            return new SceneOneKeySelectDevActivitySubcomponentBuilder(0);
          }
        };
    this.sceneListActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentSceneActivities_SceneListActivity.SceneListActivitySubcomponent.Builder
              get() {
            return new SceneListActivitySubcomponentBuilder(0);
          }
        };
    this.sceneListEditActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentSceneActivities_SceneListEditActivity.SceneListEditActivitySubcomponent.Builder
              get() {
            return new SceneListEditActivitySubcomponentBuilder(0);
          }
        };
    this.accountBoundEmailActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_AccountBoundEmailActivity.AccountBoundEmailActivitySubcomponent.Builder
              get() {
            return new AccountBoundEmailActivitySubcomponentBuilder(0);
          }
        };
    this.accountBoundPhoneActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_AccountBoundPhoneActivity.AccountBoundPhoneActivitySubcomponent.Builder
              get() {
            return new AccountBoundPhoneActivitySubcomponentBuilder(0);
          }
        };
    this.accountBoundVerifyCodeActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_AccountBoundVerifyCodeActivity.AccountBoundVerifyCodeActivitySubcomponent.Builder
              get() {
            return new AccountBoundVerifyCodeActivitySubcomponentBuilder(0);
          }
        };
    this.accountInfoActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_AccountInfoActivity.AccountInfoActivitySubcomponent.Builder
              get() {
            return new AccountInfoActivitySubcomponentBuilder(0);
          }
        };
    this.accountInputPwdVerifyActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_AccountInputPwdVerifyActivity.AccountInputPwdVerifyActivitySubcomponent.Builder
              get() {
            return new AccountInputPwdVerifyActivitySubcomponentBuilder(0);
          }
        };
    this.accountLoginActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_AccountLoginActivity.AccountLoginActivitySubcomponent.Builder
              get() {
            return new AccountLoginActivitySubcomponentBuilder(0);
          }
        };
    this.accountModifyPwdActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_AccountModifyPwdActivity.AccountModifyPwdActivitySubcomponent.Builder
              get() {
            return new AccountModifyPwdActivitySubcomponentBuilder(0);
          }
        };
    this.accountNicknameEditActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_AccountNicknameEditActivity.AccountNicknameEditActivitySubcomponent.Builder
              get() {
            return new AccountNicknameEditActivitySubcomponentBuilder(0);
          }
        };
    this.accountPasswordInputActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_AccountPasswordInputActivity.AccountPasswordInputActivitySubcomponent.Builder
              get() {
            return new AccountPasswordInputActivitySubcomponentBuilder(0);
          }
        };
    this.accountResetPasswordActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_AccountResetPasswordActivity.AccountResetPasswordActivitySubcomponent.Builder
              get() {
            return new AccountResetPasswordActivitySubcomponentBuilder(0);
          }
        };
    this.accountSignUpInputAccountActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_AccountSignUpInputAccountActivity.AccountSignUpInputAccountActivitySubcomponent.Builder
              get() {
            return new AccountSignUpInputAccountActivitySubcomponentBuilder(0);
          }
        };
    this.destroyAccountTipActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_DestroyAccountTipActivity.DestroyAccountTipActivitySubcomponent.Builder
              get() {
            return new DestroyAccountTipActivitySubcomponentBuilder(0);
          }
        };
    this.destroyAccountVerifyCodeActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_DestroyAccountVerifyCodeActivity.DestroyAccountVerifyCodeActivitySubcomponent.Builder
              get() {
            return new DestroyAccountVerifyCodeActivitySubcomponentBuilder(0);
          }
        };
    this.destroyAccountActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_DestroyAccountActivity.DestroyAccountActivitySubcomponent.Builder
              get() {
            return new DestroyAccountActivitySubcomponentBuilder(0);
          }
        };
    this.privacyTermWithdrawActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_PrivacyTermWithdrawActivity.PrivacyTermWithdrawActivitySubcomponent.Builder
              get() {
            return new PrivacyTermWithdrawActivitySubcomponentBuilder(0);
          }
        };
    // The spellings "Verfi" and "Activitiy" are part of the class names. They must match exactly
    // across the field, the module class and the builder.
    this.accountFastVerfiCodeActivitiySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_AccountFastVerfiCodeActivitiy.AccountFastVerfiCodeActivitiySubcomponent.Builder
              get() {
            return new AccountFastVerfiCodeActivitiySubcomponentBuilder(0);
          }
        };
    this.bindThirdAccountActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_BindThirdAccountActivity.BindThirdAccountActivitySubcomponent.Builder
              get() {
            return new BindThirdAccountActivitySubcomponentBuilder(0);
          }
        };
    // The module class is ComponentAccountActivities_BroadlinkLoginActivity. The field and builder
    // are named BroadlinkAccountLogin.
    this.broadlinkAccountLoginActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_BroadlinkLoginActivity.BroadlinkAccountLoginActivitySubcomponent.Builder
              get() {
            return new BroadlinkAccountLoginActivitySubcomponentBuilder(0);
          }
        };
    this.selectServerActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_SelectServerActivity.SelectServerActivitySubcomponent.Builder
              get() {
            return new SelectServerActivitySubcomponentBuilder(0);
          }
        };
    this.accountThreePartyActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_AccountThreePartyActivity.AccountThreePartyActivitySubcomponent.Builder
              get() {
            return new AccountThreePartyActivitySubcomponentBuilder(0);
          }
        };
    this.changeServerActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_ChangeServerActivity.ChangeServerActivitySubcomponent.Builder
              get() {
            return new ChangeServerActivitySubcomponentBuilder(0);
          }
        };
    this.accountFastLoginInputVCodeActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_AccountFastLoginInputVCodeActivity.AccountFastLoginInputVCodeActivitySubcomponent.Builder
              get() {
            return new AccountFastLoginInputVCodeActivitySubcomponentBuilder(0);
          }
        };
    this.googleAppFlipActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_GoogleAppFlipActivity.GoogleAppFlipActivitySubcomponent.Builder
              get() {
            return new GoogleAppFlipActivitySubcomponentBuilder(0);
          }
        };
    this.bwpFamilySelectActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_BwpFamilySelectActivity.BwpFamilySelectActivitySubcomponent.Builder
              get() {
            return new BwpFamilySelectActivitySubcomponentBuilder(0);
          }
        };
    this.bwpRoomSelectActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_BwpRoomSelectActivity.BwpRoomSelectActivitySubcomponent.Builder
              get() {
            return new BwpRoomSelectActivitySubcomponentBuilder(0);
          }
        };
    this.bwpLinkSelectDeviceActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentAccountActivities_BwpLinkSelectDeviceActivity.BwpLinkSelectDeviceActivitySubcomponent.Builder
              get() {
            return new BwpLinkSelectDeviceActivitySubcomponentBuilder(0);
          }
        };
    // Family module's AddCustomRoomActivity. It has the same simple name as the product one above,
    // so both the field (suffix 2) and the builder class (CFA_ACRA prefix) stay distinct from the
    // product provider's. The module class in the return type and the builder's prefix must stay
    // paired: CFA here, CPA in the product provider.
    this.addCustomRoomActivitySubcomponentBuilderProvider2 =
        new a_2() {
          @Override
          public ComponentFamilyActivities_AddCustomRoomActivity.AddCustomRoomActivitySubcomponent.Builder
              get() {
            return new CFA_ACRA_AddCustomRoomActivitySubcomponentBuilder(0);
          }
        };
    this.familyAddressModifyActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentFamilyActivities_FamilyAddressModifyActivity.FamilyAddressModifyActivitySubcomponent.Builder
              get() {
            return new FamilyAddressModifyActivitySubcomponentBuilder(0);
          }
        };
    this.familyCreateSelectAddressActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentFamilyActivities_FamilyCreateSelectAddressActivity.FamilyCreateSelectAddressActivitySubcomponent.Builder
              get() {
            return new FamilyCreateSelectAddressActivitySubcomponentBuilder(0);
          }
        };
    this.familyJoinInfoActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentFamilyActivities_FamilyJoinInfoActivity.FamilyJoinInfoActivitySubcomponent.Builder
              get() {
            return new FamilyJoinInfoActivitySubcomponentBuilder(0);
          }
        };
    this.familyListActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentFamilyActivities_FamilyListActivity.FamilyListActivitySubcomponent.Builder
              get() {
            return new FamilyListActivitySubcomponentBuilder(0);
          }
        };
    this.familyMemberManagementActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentFamilyActivities_FamilyMemberManagementActivity.FamilyMemberManagementActivitySubcomponent.Builder
              get() {
            return new FamilyMemberManagementActivitySubcomponentBuilder(0);
          }
        };
    this.familyMemberSetActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentFamilyActivities_FamilyMemberSetActivity.FamilyMemberSetActivitySubcomponent.Builder
              get() {
            return new FamilyMemberSetActivitySubcomponentBuilder(0);
          }
        };
    this.familyNameModifyActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentFamilyActivities_FamilyNameModifyActivity.FamilyNameModifyActivitySubcomponent.Builder
              get() {
            return new FamilyNameModifyActivitySubcomponentBuilder(0);
          }
        };
    this.familyQrCodeShareActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentFamilyActivities_FamilyQrCodeShareActivity.FamilyQrCodeShareActivitySubcomponent.Builder
              get() {
            return new FamilyQrCodeShareActivitySubcomponentBuilder(0);
          }
        };
    this.familySetActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentFamilyActivities_FamilySetActivity.FamilySetActivitySubcomponent.Builder
              get() {
            return new FamilySetActivitySubcomponentBuilder(0);
          }
        };
    this.roomAddActivitySubcomponentBuilderProvider =
        new a_2() {
          @Override
          public ComponentFamilyActivities_RoomAddActivity.RoomAddActivitySubcomponent.Builder
              get() {
            return new RoomAddActivitySubcomponentBuilder(0);
          }
        };
  }

}
