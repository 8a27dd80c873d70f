package cn.com.broadlink.unify.inject;

import cn.com.broadlink.unify.UnifyApplication;
import cn.com.broadlink.unify.app.account.activity.AccountBoundEmailActivity;
import cn.com.broadlink.unify.app.account.activity.AccountBoundEmailActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.AccountBoundPhoneActivity;
import cn.com.broadlink.unify.app.account.activity.AccountBoundPhoneActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.AccountBoundVerifyCodeActivity;
import cn.com.broadlink.unify.app.account.activity.AccountBoundVerifyCodeActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.AccountFastLoginInputVCodeActivity;
import cn.com.broadlink.unify.app.account.activity.AccountFastLoginInputVCodeActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.AccountFastVerfiCodeActivitiy;
import cn.com.broadlink.unify.app.account.activity.AccountFastVerfiCodeActivitiy_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.AccountInfoActivity;
import cn.com.broadlink.unify.app.account.activity.AccountInfoActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.AccountInputPwdVerifyActivity;
import cn.com.broadlink.unify.app.account.activity.AccountInputPwdVerifyActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.AccountLoginActivity;
import cn.com.broadlink.unify.app.account.activity.AccountModifyPwdActivity;
import cn.com.broadlink.unify.app.account.activity.AccountModifyPwdActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.AccountNicknameEditActivity;
import cn.com.broadlink.unify.app.account.activity.AccountNicknameEditActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.AccountPasswordInputActivity;
import cn.com.broadlink.unify.app.account.activity.AccountPasswordInputActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.AccountResetPasswordActivity;
import cn.com.broadlink.unify.app.account.activity.AccountResetPasswordActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.AccountSignUpInputAccountActivity;
import cn.com.broadlink.unify.app.account.activity.AccountSignUpInputAccountActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.AccountThreePartyActivity;
import cn.com.broadlink.unify.app.account.activity.AccountThreePartyActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.BindThirdAccountActivity;
import cn.com.broadlink.unify.app.account.activity.BindThirdAccountActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.BroadlinkAccountLoginActivity;
import cn.com.broadlink.unify.app.account.activity.ChangeServerActivity;
import cn.com.broadlink.unify.app.account.activity.DestroyAccountActivity;
import cn.com.broadlink.unify.app.account.activity.DestroyAccountActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.DestroyAccountTipActivity;
import cn.com.broadlink.unify.app.account.activity.DestroyAccountVerifyCodeActivity;
import cn.com.broadlink.unify.app.account.activity.DestroyAccountVerifyCodeActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.GoogleAppFlipActivity;
import cn.com.broadlink.unify.app.account.activity.PrivacyTermWithdrawActivity;
import cn.com.broadlink.unify.app.account.activity.PrivacyTermWithdrawActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.SelectServerActivity;
import cn.com.broadlink.unify.app.account.activity.SelectServerActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.bwp.BwpFamilySelectActivity;
import cn.com.broadlink.unify.app.account.activity.bwp.BwpFamilySelectActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.bwp.BwpLinkSelectDeviceActivity;
import cn.com.broadlink.unify.app.account.activity.bwp.BwpLinkSelectDeviceActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.bwp.BwpRoomSelectActivity;
import cn.com.broadlink.unify.app.account.activity.bwp.BwpRoomSelectActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.fragment.AccountLoginFragment;
import cn.com.broadlink.unify.app.account.fragment.AccountLoginFragment_MembersInjector;
import cn.com.broadlink.unify.app.account.fragment.BroadlinkEmailLoginFragment;
import cn.com.broadlink.unify.app.account.fragment.BroadlinkEmailLoginFragment_MembersInjector;
import cn.com.broadlink.unify.app.account.fragment.BroadlinkLoginByPasswordFragment;
import cn.com.broadlink.unify.app.account.fragment.BroadlinkLoginByPasswordFragment_MembersInjector;
import cn.com.broadlink.unify.app.account.fragment.BroadlinkPhoneLoginFragment;
import cn.com.broadlink.unify.app.account.fragment.BroadlinkPhoneLoginFragment_MembersInjector;
import cn.com.broadlink.unify.app.account.fragment.ThirdAccountLoginFragment;
import cn.com.broadlink.unify.app.account.fragment.ThirdAccountLoginFragment_MembersInjector;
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
import cn.com.broadlink.unify.app.account.inject.ComponetAccountFragments_AccountLoginFragment;
import cn.com.broadlink.unify.app.account.inject.ComponetAccountFragments_BroadlinkEmailLoginFragment;
import cn.com.broadlink.unify.app.account.inject.ComponetAccountFragments_BroadlinkLoginByPasswordFragment;
import cn.com.broadlink.unify.app.account.inject.ComponetAccountFragments_BroadlinkPhoneLoginFragment;
import cn.com.broadlink.unify.app.account.inject.ComponetAccountFragments_ThirdAccountLoginFragment;
import cn.com.broadlink.unify.app.account.presenter.AccountFastVeriCodePresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountInfoPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountLoginPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountLogoutPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountModifyPhoneOrEmailPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountModifyPwdPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountRetrievePwdPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountSignUpPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountThreePartyPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountVerifyPwdPresenter;
import cn.com.broadlink.unify.app.account.presenter.BindThirdAccountPresenter;
import cn.com.broadlink.unify.app.account.presenter.BroadlinkAccountLoginPresenter;
import cn.com.broadlink.unify.app.account.presenter.DestoryAccountPresenter;
import cn.com.broadlink.unify.app.account.presenter.SelectServerPresenter;
import cn.com.broadlink.unify.app.account.presenter.ThirdAccountAuthPresenter;
import cn.com.broadlink.unify.app.account.presenter.ThirdAccountLoginPresenter;
import cn.com.broadlink.unify.app.device.activity.DeviceAttrActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceAttrActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DeviceFirmwareActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceFirmwareActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DeviceGroupListSetActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceGroupListSetActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DeviceGroupSetActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceGroupSetActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DeviceH5Activity;
import cn.com.broadlink.unify.app.device.activity.DeviceH5Activity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DeviceIFTTTListActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceIFTTTListActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DeviceIFTTTModifyActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceIFTTTModifyActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DeviceInfoActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceInfoActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DevicePayTipsActivity;
import cn.com.broadlink.unify.app.device.activity.DevicePayTipsActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DeviceQrCodeShareActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceQrCodeShareActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DeviceSNInputActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceSNInputActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DeviceShareActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceShareActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DeviceShareInfoActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceShareInfoActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DeviceShortcutActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceShortcutActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.ShareDeviceAttrActivity;
import cn.com.broadlink.unify.app.device.activity.ShareDeviceAttrActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.SubDeviceListActivity;
import cn.com.broadlink.unify.app.device.activity.SubDeviceListActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.common.BLEndpointNameFactory;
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
import cn.com.broadlink.unify.app.device.presenter.DeviceAttrPresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceFirmwareUpdatePresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceGroupListSetPresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceH5Presenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceIFTTTListPresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceIFTTTModifyPresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceInfoModifyPresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceInfoPresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceQrSharePresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceShareInfoPresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceSharePresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceShortcutPresenter;
import cn.com.broadlink.unify.app.device.presenter.ShareDeviceAttrPresenter;
import cn.com.broadlink.unify.app.device.presenter.SubDeviceListPresenter;
import cn.com.broadlink.unify.app.device_group.activity.DeviceGroupAttrActivity;
import cn.com.broadlink.unify.app.device_group.activity.DeviceGroupAttrActivity_MembersInjector;
import cn.com.broadlink.unify.app.device_group.activity.GroupDeviceListSelectActivity;
import cn.com.broadlink.unify.app.device_group.activity.GroupDeviceListSelectActivity_MembersInjector;
import cn.com.broadlink.unify.app.device_group.activity.GroupTypeActivity;
import cn.com.broadlink.unify.app.device_group.activity.GroupTypeActivity_MembersInjector;
import cn.com.broadlink.unify.app.device_group.inject.ComponentDeviceGroupActivities_DeviceGroupAttrActivity;
import cn.com.broadlink.unify.app.device_group.inject.ComponentDeviceGroupActivities_GroupDeviceListSelectActivity;
import cn.com.broadlink.unify.app.device_group.inject.ComponentDeviceGroupActivities_GroupTypeActivity;
import cn.com.broadlink.unify.app.device_group.presenter.DeviceGroupAttrPresenter;
import cn.com.broadlink.unify.app.device_group.presenter.DeviceGroupAttrPresenter_Factory;
import cn.com.broadlink.unify.app.device_group.presenter.GroupDeviceListSelectPresenter;
import cn.com.broadlink.unify.app.device_group.presenter.GroupTypePresenter;
import cn.com.broadlink.unify.app.family.activity.FamilyAddressModifyActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyAddressModifyActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.FamilyCreateSelectAddressActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyCreateSelectAddressActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.FamilyJoinInfoActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyJoinInfoActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.FamilyListActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyListActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.FamilyMemberManagementActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyMemberManagementActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.FamilyMemberSetActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyMemberSetActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.FamilyNameModifyActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyNameModifyActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.FamilyQrCodeShareActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyQrCodeShareActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.FamilySetActivity;
import cn.com.broadlink.unify.app.family.activity.FamilySetActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.RoomAddActivity;
import cn.com.broadlink.unify.app.family.activity.RoomAddActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.RoomInfoActivity;
import cn.com.broadlink.unify.app.family.activity.RoomInfoActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.RoomManagementActivity;
import cn.com.broadlink.unify.app.family.activity.RoomManagementActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.RoomNameModifyActivity;
import cn.com.broadlink.unify.app.family.activity.RoomNameModifyActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.RoomOrderActivity;
import cn.com.broadlink.unify.app.family.activity.RoomOrderActivity_MembersInjector;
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
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_RoomInfoActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_RoomManagementActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_RoomNameModifyActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_RoomOrderActivity;
import cn.com.broadlink.unify.app.family.presenter.FamilyAddressMatchPresenter;
import cn.com.broadlink.unify.app.family.presenter.FamilyCreatePresenter;
import cn.com.broadlink.unify.app.family.presenter.FamilyInfoModifyPresenter;
import cn.com.broadlink.unify.app.family.presenter.FamilyJoinInfoPresenter;
import cn.com.broadlink.unify.app.family.presenter.FamilyMemberManagementPresenter;
import cn.com.broadlink.unify.app.family.presenter.FamilyMemberSetPresenter;
import cn.com.broadlink.unify.app.family.presenter.FamilyQrSharePresenter;
import cn.com.broadlink.unify.app.family.presenter.FamilySetPresenter;
import cn.com.broadlink.unify.app.family.presenter.RoomAddPresenter;
import cn.com.broadlink.unify.app.family.presenter.RoomInfoPresenter;
import cn.com.broadlink.unify.app.family.presenter.RoomOrderEditPresenter;
import cn.com.broadlink.unify.app.linkage.activity.LinkageBackgroundSelectActivity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageBackgroundSelectActivity_MembersInjector;
import cn.com.broadlink.unify.app.linkage.activity.LinkageDeviceH5Activity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageDeviceH5Activity_MembersInjector;
import cn.com.broadlink.unify.app.linkage.activity.LinkageEditActivity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageEditActivity_MembersInjector;
import cn.com.broadlink.unify.app.linkage.activity.LinkageNameEditActivity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageNameEditActivity_MembersInjector;
import cn.com.broadlink.unify.app.linkage.activity.LinkageSelectDeviceActivity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageSelectDeviceActivity_MembersInjector;
import cn.com.broadlink.unify.app.linkage.activity.LinkageSelectSceneActivity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageSelectSceneActivity_MembersInjector;
import cn.com.broadlink.unify.app.linkage.activity.LinkageSetActivity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageSetActivity_MembersInjector;
import cn.com.broadlink.unify.app.linkage.fragment.LinkageCategoryListFragment;
import cn.com.broadlink.unify.app.linkage.fragment.LinkageCategoryListFragment_MembersInjector;
import cn.com.broadlink.unify.app.linkage.fragment.LinkageFragment;
import cn.com.broadlink.unify.app.linkage.fragment.LinkageFragment_MembersInjector;
import cn.com.broadlink.unify.app.linkage.fragment.LinkageRoomDeviceListFragment;
import cn.com.broadlink.unify.app.linkage.fragment.LinkageRoomDeviceListFragment_MembersInjector;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageActivities_LinkageBackgroundSelectActivity;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageActivities_LinkageDeviceH5Activity;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageActivities_LinkageEditActivity;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageActivities_LinkageNameEditActivity;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageActivities_LinkageSelectDeviceActivity;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageActivities_LinkageSelectSceneActivity;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageActivities_LinkageSetActivity;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageFragment_LinkageFragment;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageFragment_LinkageListFragment;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageFragment_LinkageRoomDeviceListFragment;
import cn.com.broadlink.unify.app.linkage.presenter.LinkageBackgroundSelectPresenter;
import cn.com.broadlink.unify.app.linkage.presenter.LinkageCategoryListPresenter;
import cn.com.broadlink.unify.app.linkage.presenter.LinkageEditPresenter;
import cn.com.broadlink.unify.app.linkage.presenter.LinkageListPresenter;
import cn.com.broadlink.unify.app.main.activity.AppActivateQRCodeInputActivity;
import cn.com.broadlink.unify.app.main.activity.AppActivateQRCodeInputActivity_MembersInjector;
import cn.com.broadlink.unify.app.main.activity.AppActivateScanQRCodeActivity;
import cn.com.broadlink.unify.app.main.activity.AppActivateScanQRCodeActivity_MembersInjector;
import cn.com.broadlink.unify.app.main.activity.CommonSetActivity;
import cn.com.broadlink.unify.app.main.activity.CommonSetActivity_MembersInjector;
import cn.com.broadlink.unify.app.main.activity.DataDownloadActivity;
import cn.com.broadlink.unify.app.main.activity.DataDownloadActivity_MembersInjector;
import cn.com.broadlink.unify.app.main.activity.HomeFamilyDeviceEditActivity;
import cn.com.broadlink.unify.app.main.activity.HomeFamilyDeviceEditActivity_MembersInjector;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity_MembersInjector;
import cn.com.broadlink.unify.app.main.activity.LoadingActivity;
import cn.com.broadlink.unify.app.main.activity.LoadingActivity_MembersInjector;
import cn.com.broadlink.unify.app.main.activity.NightModeActivity;
import cn.com.broadlink.unify.app.main.activity.ThirdPartyVoiceBindActivity;
import cn.com.broadlink.unify.app.main.activity.ThirdPartyVoiceBindActivity_MembersInjector;
import cn.com.broadlink.unify.app.main.activity.ThirdPartyVoiceServiceActivity;
import cn.com.broadlink.unify.app.main.activity.scans.CommonQrCodeScanActivity;
import cn.com.broadlink.unify.app.main.activity.scans.CommonQrCodeScanActivity_MembersInjector;
import cn.com.broadlink.unify.app.main.activity.scans.CommonQrInputActivity;
import cn.com.broadlink.unify.app.main.activity.scans.CommonQrInputActivity_MembersInjector;
import cn.com.broadlink.unify.app.main.fragment.HomeSceneFragment;
import cn.com.broadlink.unify.app.main.fragment.HomeSceneFragment_MembersInjector;
import cn.com.broadlink.unify.app.main.fragment.HomepageFragment;
import cn.com.broadlink.unify.app.main.fragment.HomepageFragment_MembersInjector;
import cn.com.broadlink.unify.app.main.fragment.MeFragment;
import cn.com.broadlink.unify.app.main.fragment.MeFragment_MembersInjector;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeGroupDevEditFragment;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeGroupDevEditFragment_MembersInjector;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeGroupEditFragment;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeGroupEditFragment_MembersInjector;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeIrDevEditFragment;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeIrDevEditFragment_MembersInjector;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeShareDevEditFragment;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeShareDevEditFragment_MembersInjector;
import cn.com.broadlink.unify.app.main.fragment.main.HomepageDevFragment;
import cn.com.broadlink.unify.app.main.fragment.main.HomepageDevFragment_MembersInjector;
import cn.com.broadlink.unify.app.main.fragment.main.HomepageIrDevFragment;
import cn.com.broadlink.unify.app.main.fragment.main.HomepageIrDevFragment_MembersInjector;
import cn.com.broadlink.unify.app.main.fragment.main.HomepageShareDevFragment;
import cn.com.broadlink.unify.app.main.fragment.main.HomepageShareDevFragment_MembersInjector;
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
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomeGroupDevEditFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomeGroupEditFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomeIrDevEditFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomeSceneFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomeShareDevEditFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomepageDevFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomepageFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomepageIrDevFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomepageShareDevFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_MeFragment;
import cn.com.broadlink.unify.app.main.presenter.AppActivatePresenter;
import cn.com.broadlink.unify.app.main.presenter.CommonQrScanPresenter;
import cn.com.broadlink.unify.app.main.presenter.CommonSetPresenter;
import cn.com.broadlink.unify.app.main.presenter.DataDownloadPresenter;
import cn.com.broadlink.unify.app.main.presenter.HomeEndpointListEditPresenter;
import cn.com.broadlink.unify.app.main.presenter.HomeEndpointListPresenter;
import cn.com.broadlink.unify.app.main.presenter.HomeGroupEditPresenter;
import cn.com.broadlink.unify.app.main.presenter.HomePageDeviceEditPresenter;
import cn.com.broadlink.unify.app.main.presenter.HomePagePresenter;
import cn.com.broadlink.unify.app.main.presenter.HomePagePresenter_Factory;
import cn.com.broadlink.unify.app.main.presenter.HomeScenePresenter;
import cn.com.broadlink.unify.app.main.presenter.HomepageIrDevEditPresenter;
import cn.com.broadlink.unify.app.main.presenter.HomepageIrDevPresenter;
import cn.com.broadlink.unify.app.main.presenter.HomepageShareDevPresenter;
import cn.com.broadlink.unify.app.main.presenter.LoadingPresenter;
import cn.com.broadlink.unify.app.main.presenter.PushMsgPresenter;
import cn.com.broadlink.unify.app.main.presenter.PushMsgPresenter_Factory;
import cn.com.broadlink.unify.app.main.presenter.SkillApp2AppAccountLinkingPresenter;
import cn.com.broadlink.unify.app.main.presenter.helper.AFamilyDataLoadHelper;
import cn.com.broadlink.unify.app.main.service.HomePageService;
import cn.com.broadlink.unify.app.multi_language.activity.AppResourceDownloadActivity;
import cn.com.broadlink.unify.app.multi_language.activity.AppResourceDownloadActivity_MembersInjector;
import cn.com.broadlink.unify.app.multi_language.inject.ComponentLanguageActivities_AppResourceDownloadActivity;
import cn.com.broadlink.unify.app.multi_language.presenter.AppResourceDownloadPresenter;
import cn.com.broadlink.unify.app.nfc.activity.AddNfcActivity;
import cn.com.broadlink.unify.app.nfc.activity.AddNfcActivity_MembersInjector;
import cn.com.broadlink.unify.app.nfc.activity.NfcActionActivity;
import cn.com.broadlink.unify.app.nfc.activity.NfcActionActivity_MembersInjector;
import cn.com.broadlink.unify.app.nfc.activity.NfcExecuteActivity;
import cn.com.broadlink.unify.app.nfc.activity.NfcExecuteActivity_MembersInjector;
import cn.com.broadlink.unify.app.nfc.activity.NfcInductionActivity;
import cn.com.broadlink.unify.app.nfc.activity.NfcInductionActivity_MembersInjector;
import cn.com.broadlink.unify.app.nfc.inject.ComponentNfcActivities_AddNfcActivity;
import cn.com.broadlink.unify.app.nfc.inject.ComponentNfcActivities_NfcActionActivity;
import cn.com.broadlink.unify.app.nfc.inject.ComponentNfcActivities_NfcInductionActivity;
import cn.com.broadlink.unify.app.nfc.inject.ComponentNfcActivities_NfcSceneExecuteActivity;
import cn.com.broadlink.unify.app.nfc.presenter.AddNfcPresenter;
import cn.com.broadlink.unify.app.nfc.presenter.NfcActionPresenter;
import cn.com.broadlink.unify.app.nfc.presenter.NfcExecutePresenter;
import cn.com.broadlink.unify.app.nfc.presenter.NfcInductionPresenter;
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
import cn.com.broadlink.unify.app.product.presenter.ConfigDeviceListPresenter;
import cn.com.broadlink.unify.app.product.presenter.DeviceSmartConfigWifiInfoPresenter;
import cn.com.broadlink.unify.app.product.presenter.FindDeviceAddProductPresenter;
import cn.com.broadlink.unify.app.product.presenter.FindDeviceChooseNamePresenter;
import cn.com.broadlink.unify.app.product.presenter.FindDeviceListPresenter;
import cn.com.broadlink.unify.app.product.presenter.FindDeviceSetNamePresenter;
import cn.com.broadlink.unify.app.product.presenter.ProductApplianceListPresenter;
import cn.com.broadlink.unify.app.product.presenter.roku.FindRokuDevicePresenter;
import cn.com.broadlink.unify.app.product.view.activity.AddCustomRoomActivity;
import cn.com.broadlink.unify.app.product.view.activity.AddCustomRoomActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.AddDeviceRMGateWayListActivity;
import cn.com.broadlink.unify.app.product.view.activity.AddDeviceRMGateWayListActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.AddDeviceRMListActivity;
import cn.com.broadlink.unify.app.product.view.activity.AddDeviceRMListActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.ApConfigInputConnectSSIDActivity;
import cn.com.broadlink.unify.app.product.view.activity.ConfigDeviceListActivity;
import cn.com.broadlink.unify.app.product.view.activity.ConfigDeviceListActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.DeviceAddDataUsageDescriptionActivity;
import cn.com.broadlink.unify.app.product.view.activity.DeviceApplianceSelectActivity;
import cn.com.broadlink.unify.app.product.view.activity.DeviceApplianceSelectActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.DeviceSmartConfigWifiInfoActivity;
import cn.com.broadlink.unify.app.product.view.activity.DeviceSmartConfigWifiInfoActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceAddActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceAddActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseHomeActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseHomeActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseRoomActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseRoomActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceListActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceListActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceSetGroupActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceSetGroupActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceSetNameActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceSetNameActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.ProductInfoActivity;
import cn.com.broadlink.unify.app.product.view.activity.ProductTypeSelectActivity;
import cn.com.broadlink.unify.app.product.view.activity.SubDeviceHintActivity;
import cn.com.broadlink.unify.app.product.view.activity.SubDeviceHintActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.roku.FindRokuDeviceActivity;
import cn.com.broadlink.unify.app.product.view.activity.roku.FindRokuDeviceActivity_MembersInjector;
import cn.com.broadlink.unify.app.push.inject.ComponentPushActivities_NotificationCenterActivity;
import cn.com.broadlink.unify.app.push.inject.ComponentPushActivities_NotificationDeviceDetailActivity;
import cn.com.broadlink.unify.app.push.presenter.NotificationCenterPresenter;
import cn.com.broadlink.unify.app.push.presenter.NotificationDeviceDetailPresenter;
import cn.com.broadlink.unify.app.push.view.activity.NotificationCenterActivity;
import cn.com.broadlink.unify.app.push.view.activity.NotificationCenterActivity_MembersInjector;
import cn.com.broadlink.unify.app.push.view.activity.NotificationDeviceDetailActivity;
import cn.com.broadlink.unify.app.push.view.activity.NotificationDeviceDetailActivity_MembersInjector;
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
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneFragment_DeviceListFragment;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneFragment_SceneDevListFragment;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneFragment_SceneListFragment;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneFragment_SceneSelectDevForPidFragment;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneFragment_SceneSelectDevForRoomFragment;
import cn.com.broadlink.unify.app.scene.presenter.SceneCatListPresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneDeletePresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneEditPresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneHistoryPresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneListDevByPidPresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneListEditPresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneListPresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneListPwrDevPresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneOneKeySelectDevPresenter;
import cn.com.broadlink.unify.app.scene.presenter.ScenePropertyPresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneSelectTypePresenter;
import cn.com.broadlink.unify.app.scene.view.activity.SceneDevListActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneDevListActivity_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.activity.SceneEditActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneEditActivity_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.activity.SceneEditNameActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneEditNameActivity_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.activity.SceneHistoryActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneHistoryActivity_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.activity.SceneInfoActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneInfoActivity_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.activity.SceneListActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneListActivity_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.activity.SceneListEditActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneListEditActivity_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.activity.SceneOneKeySelectDevActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneOneKeySelectDevActivity_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.activity.ScenePropertyActivity;
import cn.com.broadlink.unify.app.scene.view.activity.ScenePropertyActivity_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.activity.SceneSelectCatActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneSelectCatActivity_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.activity.SceneSelectTimeActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneSelectTimeActivity_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.activity.SceneSelectTypeActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneSelectTypeActivity_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.fragment.DeviceListFragment;
import cn.com.broadlink.unify.app.scene.view.fragment.DeviceListFragment_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.fragment.SceneDevListFragment;
import cn.com.broadlink.unify.app.scene.view.fragment.SceneDevListFragment_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.fragment.SceneListFragment;
import cn.com.broadlink.unify.app.scene.view.fragment.SceneListFragment_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.fragment.SceneSelectDevForPidFragment;
import cn.com.broadlink.unify.app.scene.view.fragment.SceneSelectDevForPidFragment_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.fragment.SceneSelectDevForRoomFragment;
import cn.com.broadlink.unify.app.scene.view.fragment.SceneSelectDevForRoomFragment_MembersInjector;
import cn.com.broadlink.unify.app.tvguide.activity.ProgramChannelActivity;
import cn.com.broadlink.unify.app.tvguide.activity.ProgramChannelActivity_MembersInjector;
import cn.com.broadlink.unify.app.tvguide.activity.ReservationProgramActivity;
import cn.com.broadlink.unify.app.tvguide.activity.ReservationProgramActivity_MembersInjector;
import cn.com.broadlink.unify.app.tvguide.inject.ComponentGuideActivities_ProgramChannelActivity;
import cn.com.broadlink.unify.app.tvguide.inject.ComponentGuideActivities_ReservationProgramActivity;
import cn.com.broadlink.unify.app.tvguide.presenter.ProgramChannelPresenter;
import cn.com.broadlink.unify.app.tvguide.presenter.ReservationProgramPresenter;
import cn.com.broadlink.unify.app.widget.activity.WidgetCreateSelectDeviceActivity_MembersInjector;
import cn.com.broadlink.unify.app.widget.activity.WidgetScene2x2SelectActivity;
import cn.com.broadlink.unify.app.widget.activity.WidgetSceneSelectActivity;
import cn.com.broadlink.unify.app.widget.activity.WidgetSceneSelectActivity_MembersInjector;
import cn.com.broadlink.unify.app.widget.activity.WidgetSensor4x2SelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.activity.WidgetSensorSelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.activity.WidgetSingleDeviceActivity;
import cn.com.broadlink.unify.app.widget.activity.WidgetVTBtnSelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.activity.WidgetWeatherSelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.activity.WidgetWeatherSelectDeviceActivity_MembersInjector;
import cn.com.broadlink.unify.app.widget.inject.ComponentWidgetActivities_WidgetScene2x2SelectActivity;
import cn.com.broadlink.unify.app.widget.inject.ComponentWidgetActivities_WidgetSceneSelectActivity;
import cn.com.broadlink.unify.app.widget.inject.ComponentWidgetActivities_WidgetSensor4x2SelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.inject.ComponentWidgetActivities_WidgetSensorSelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.inject.ComponentWidgetActivities_WidgetSingleDeviceActivity;
import cn.com.broadlink.unify.app.widget.inject.ComponentWidgetActivities_WidgetVTBtnSelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.inject.ComponentWidgetActivities_WidgetWeatherSelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.presenter.WidgetCreateSelectDevicePresenter;
import cn.com.broadlink.unify.app.widget.presenter.WidgetSceneSelectPresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager_Factory;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI_Factory;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager_Factory;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager_Factory;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager_Factory;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager_Factory;
import cn.com.broadlink.unify.libs.data_logic.weather.BLWeatherManager;
import cn.com.broadlink.unify.libs.ui.BaseModuleApplication_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Holds one Provider field per injected activity or fragment, plus a few shared ones. The Dispatching
 * injector methods below build the same kind of injector for activities and fragments from one
 * shared map.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider loadingActivitySubcomponentBuilderProvider;

    /**
     * Filled with the provider for the BroadlinkLoginActivity module.
     */
    private Provider broadlinkAccountLoginActivitySubcomponentBuilderProvider;

    private Provider deviceListFragmentSubcomponentBuilderProvider;

    /**
     * Provider for the one fragment in this field list that is declared after the activity
     * providers. Field order does not affect the map.
     */
    private Provider meFragmentSubcomponentBuilderProvider;

    private Provider deviceInfoActivitySubcomponentBuilderProvider;

    private Provider familyNameModifyActivitySubcomponentBuilderProvider;

    private Provider roomNameModifyActivitySubcomponentBuilderProvider;

    private Provider subDeviceHintActivitySubcomponentBuilderProvider;

    private Provider subDeviceListActivitySubcomponentBuilderProvider;

    private Provider roomOrderActivitySubcomponentBuilderProvider;

    private Provider roomAddActivitySubcomponentBuilderProvider;

    private Provider roomInfoActivitySubcomponentBuilderProvider;

    private Provider roomManagementActivitySubcomponentBuilderProvider;

    private Provider changeServerActivitySubcomponentBuilderProvider;

    private Provider nightModeActivitySubcomponentBuilderProvider;

    private Provider productInfoActivitySubcomponentBuilderProvider;

    private Provider familySetActivitySubcomponentBuilderProvider;

    private Provider familyQrCodeShareActivitySubcomponentBuilderProvider;

    private Provider familyAddressModifyActivitySubcomponentBuilderProvider;

    private Provider familyCreateSelectAddressActivitySubcomponentBuilderProvider;

    private Provider familyListActivitySubcomponentBuilderProvider;

    private Provider familyJoinInfoActivitySubcomponentBuilderProvider;

    private Provider familyMemberManagementActivitySubcomponentBuilderProvider;

    private Provider familyMemberSetActivitySubcomponentBuilderProvider;

    private Provider selectServerActivitySubcomponentBuilderProvider;

    private Provider destroyAccountActivitySubcomponentBuilderProvider;

    private Provider destroyAccountVerifyCodeActivitySubcomponentBuilderProvider;

    private Provider destroyAccountTipActivitySubcomponentBuilderProvider;

    private Provider privacyTermWithdrawActivitySubcomponentBuilderProvider;

    private Provider accountInfoActivitySubcomponentBuilderProvider;

    private Provider accountPasswordInputActivitySubcomponentBuilderProvider;

    private Provider accountModifyPwdActivitySubcomponentBuilderProvider;

    private Provider accountThreePartyActivitySubcomponentBuilderProvider;

    private Provider bindThirdAccountActivitySubcomponentBuilderProvider;

    private Provider accountSignUpInputAccountActivitySubcomponentBuilderProvider;

    private Provider accountInputPwdVerifyActivitySubcomponentBuilderProvider;

    private Provider accountBoundVerifyCodeActivitySubcomponentBuilderProvider;

    /**
     * Each field below holds the provider for exactly one screen class, and the map method reads
     * it under that class as key. Keep the field and its put call in step: a field with no put is
     * never reachable through the map.
     */
    private Provider accountBoundEmailActivitySubcomponentBuilderProvider;

    private Provider accountBoundPhoneActivitySubcomponentBuilderProvider;

    private Provider accountLoginActivitySubcomponentBuilderProvider;

    private Provider accountNicknameEditActivitySubcomponentBuilderProvider;

    /**
     * The name follows the class AccountFastVerfiCodeActivitiy letter for letter, including its
     * spelling. Renaming only one of the two makes the pairing hard to find.
     */
    private Provider accountFastVerfiCodeActivitiySubcomponentBuilderProvider;

    private Provider accountFastLoginInputVCodeActivitySubcomponentBuilderProvider;

    private Provider thirdAccountLoginFragmentSubcomponentBuilderProvider;

    private Provider broadlinkLoginByPasswordFragmentSubcomponentBuilderProvider;

    private Provider broadlinkPhoneLoginFragmentSubcomponentBuilderProvider;

    /**
     * The three Broadlink login fragments each get their own provider, because they are three
     * distinct map keys.
     */
    private Provider broadlinkEmailLoginFragmentSubcomponentBuilderProvider;

    private Provider accountResetPasswordActivitySubcomponentBuilderProvider;

    /**
     * A fragment provider mixed in among the activity providers. It is still keyed by
     * AccountLoginFragment.class, and fields are not grouped by screen kind.
     */
    /**
     * Each field ending in SubcomponentBuilderProvider holds an anonymous object whose get() returns
     * a newly constructed builder of the matching subcomponent.
     */
    private Provider accountLoginFragmentSubcomponentBuilderProvider;

    private Provider scenePropertyActivitySubcomponentBuilderProvider;

    private Provider sceneOneKeySelectDevActivitySubcomponentBuilderProvider;

    private Provider sceneDevListActivitySubcomponentBuilderProvider;

    private Provider sceneSelectTimeActivitySubcomponentBuilderProvider;

    private Provider sceneInfoActivitySubcomponentBuilderProvider;

    private Provider sceneEditActivitySubcomponentBuilderProvider;

    private Provider sceneSelectTypeActivitySubcomponentBuilderProvider;

    private Provider sceneHistoryActivitySubcomponentBuilderProvider;

    private Provider sceneListActivitySubcomponentBuilderProvider;

    private Provider sceneListEditActivitySubcomponentBuilderProvider;

    private Provider sceneSelectCatActivitySubcomponentBuilderProvider;

    private Provider sceneEditNameActivitySubcomponentBuilderProvider;

    private Provider widgetSceneSelectActivitySubcomponentBuilderProvider;

    private Provider widgetScene2x2SelectActivitySubcomponentBuilderProvider;

    private Provider sceneListFragmentSubcomponentBuilderProvider;

    private Provider sceneDevListFragmentSubcomponentBuilderProvider;

    private Provider sceneSelectDevForPidFragmentSubcomponentBuilderProvider;

    private Provider sceneSelectDevForRoomFragmentSubcomponentBuilderProvider;

    private Provider nfcExecuteActivitySubcomponentBuilderProvider;

    private Provider nfcActionActivitySubcomponentBuilderProvider;

    private Provider addNfcActivitySubcomponentBuilderProvider;

    private Provider nfcInductionActivitySubcomponentBuilderProvider;

    private Provider homeSceneFragmentSubcomponentBuilderProvider;

    /**
     * The only data-manager factory kept in a field. It is read back when the home page presenter
     * factory is built, so it must be assigned before that.
     */
    private Provider bLEndpointDataManagerProvider;

    private Provider homeFamilyDeviceEditActivitySubcomponentBuilderProvider;

    private Provider homepageActivitySubcomponentBuilderProvider;

    private Provider homepageFragmentSubcomponentBuilderProvider;

    private Provider homeShareDevEditFragmentSubcomponentBuilderProvider;

    private Provider homeIrDevEditFragmentSubcomponentBuilderProvider;

    private Provider homeGroupDevEditFragmentSubcomponentBuilderProvider;

    private Provider homeGroupEditFragmentSubcomponentBuilderProvider;

    private Provider homepageShareDevFragmentSubcomponentBuilderProvider;

    private Provider homepageIrDevFragmentSubcomponentBuilderProvider;

    private Provider homepageDevFragmentSubcomponentBuilderProvider;

    private Provider linkageSelectSceneActivitySubcomponentBuilderProvider;

    private Provider linkageSelectDeviceActivitySubcomponentBuilderProvider;

    private Provider notificationDeviceDetailActivitySubcomponentBuilderProvider;

    private Provider notificationCenterActivitySubcomponentBuilderProvider;

    private Provider linkageBackgroundSelectActivitySubcomponentBuilderProvider;

    private Provider linkageEditActivitySubcomponentBuilderProvider;

    private Provider linkageNameEditActivitySubcomponentBuilderProvider;

    private Provider linkageRoomDeviceListFragmentSubcomponentBuilderProvider;

    /**
     * The field and its builder use the LinkageCategoryList name, but the enclosing type is
     * ComponentLinkageFragment_LinkageListFragment. Search by both names when tracing it.
     */
    private Provider linkageCategoryListFragmentSubcomponentBuilderProvider;

    private Provider linkageFragmentSubcomponentBuilderProvider;

    private Provider linkageSetActivitySubcomponentBuilderProvider;

    private Provider thirdPartyVoiceServiceActivitySubcomponentBuilderProvider;

    private Provider thirdPartyVoiceBindActivitySubcomponentBuilderProvider;

    private Provider appResourceDownloadActivitySubcomponentBuilderProvider;

    private Provider findDeviceChooseHomeActivitySubcomponentBuilderProvider;

    private Provider findDeviceChooseRoomActivitySubcomponentBuilderProvider;

    private Provider findDeviceSetNameActivitySubcomponentBuilderProvider;

    private Provider findDeviceSetGroupActivitySubcomponentBuilderProvider;

    private Provider findDeviceListActivitySubcomponentBuilderProvider;

    private Provider findDeviceAddActivitySubcomponentBuilderProvider;

    private Provider deviceSmartConfigWifiInfoActivitySubcomponentBuilderProvider;

    private Provider productTypeSelectActivitySubcomponentBuilderProvider;

    private Provider appActivateQRCodeInputActivitySubcomponentBuilderProvider;

    /**
     * The field is named AppActivateScanQRCode, but get() returns the Builder declared in
     * ComponentMainActivities_ScanAppActivateQRCodeActivity. Search by both word orders when tracing
     * this activity.
     */
    private Provider appActivateScanQRCodeActivitySubcomponentBuilderProvider;

    /**
     * These fields hold null until initialize() has run, so it must finish before any of them is
     * read. They are not final because they are assigned in a method rather than in a constructor or
     * field initializer.
     */
    private Provider commonQrCodeScanActivitySubcomponentBuilderProvider;

    private Provider commonQrInputActivitySubcomponentBuilderProvider;

    private Provider apConfigInputConnectSSIDActivitySubcomponentBuilderProvider;

    private Provider dataDownloadActivitySubcomponentBuilderProvider;

    private Provider deviceSNInputActivitySubcomponentBuilderProvider;

    private Provider programChannelActivitySubcomponentBuilderProvider;

    private Provider reservationProgramActivitySubcomponentBuilderProvider;

    private Provider googleAppFlipActivitySubcomponentBuilderProvider;

    private Provider addDeviceRMGateWayListActivitySubcomponentBuilderProvider;

    /**
     * Filled with the provider for the RmDeviceListActivity module.
     */
    private Provider addDeviceRMListActivitySubcomponentBuilderProvider;

    private Provider configDeviceListActivitySubcomponentBuilderProvider;

    private Provider widgetSensorSelectDeviceActivitySubcomponentBuilderProvider;

    private Provider widgetVTBtnSelectDeviceActivitySubcomponentBuilderProvider;

    private Provider widgetWeatherSelectDeviceActivitySubcomponentBuilderProvider;

    private Provider widgetSensor4x2SelectDeviceActivitySubcomponentBuilderProvider;

    private Provider findRokuDeviceActivitySubcomponentBuilderProvider;

    /**
     * Provider for cn.com.broadlink.unify.app.product.view.activity.AddCustomRoomActivity, the
     * imported class.
     */
    /**
     * Holds the product module's AddCustomRoomActivity builder. The family module's activity with
     * the same name uses the field ending in 2.
     */
    private Provider addCustomRoomActivitySubcomponentBuilderProvider;

    private Provider bwpLinkSelectDeviceActivitySubcomponentBuilderProvider;

    /**
     * This is a separate field from addCustomRoomActivitySubcomponentBuilderProvider despite the
     * near-identical name. The two are distinct members, so merging or renaming one must not fold
     * in the other.
     */
    /**
     * Provider for cn.com.broadlink.unify.app.family.activity.AddCustomRoomActivity. The two
     * classes share a simple name, so they need two separate fields. The numeric suffix is the
     * only thing that tells them apart.
     */
    /**
     * Second builder field for an AddCustomRoomActivity, this one for the family module. The product
     * module's AddCustomRoomActivity uses addCustomRoomActivitySubcomponentBuilderProvider instead.
     * Both modules declare an activity with that simple name, so the trailing 2 is what keeps the
     * two field names distinct, and dropping it would not compile.
     */
    private Provider addCustomRoomActivitySubcomponentBuilderProvider2;

    private Provider groupDeviceListSelectActivitySubcomponentBuilderProvider;

    private Provider groupTypeActivitySubcomponentBuilderProvider;

    private Provider deviceShortcutActivitySubcomponentBuilderProvider;

    private Provider deviceShareActivitySubcomponentBuilderProvider;

    private Provider deviceQrCodeShareActivitySubcomponentBuilderProvider;

    private Provider shareDeviceAttrActivitySubcomponentBuilderProvider;

    private Provider widgetSingleDeviceActivitySubcomponentBuilderProvider;

    private Provider bwpRoomSelectActivitySubcomponentBuilderProvider;

    private Provider bwpFamilySelectActivitySubcomponentBuilderProvider;

    private Provider commonSetActivitySubcomponentBuilderProvider;

    private Provider deviceApplianceSelectActivitySubcomponentBuilderProvider;

    private Provider deviceAttrActivitySubcomponentBuilderProvider;

    /**
     * Provider for DeviceH5Activity. LinkageDeviceH5Activity is a different class and has its own
     * key, so the two never share this provider.
     */
    private Provider deviceH5ActivitySubcomponentBuilderProvider;

    private Provider linkageDeviceH5ActivitySubcomponentBuilderProvider;

    private Provider devicePayTipsActivitySubcomponentBuilderProvider;

    private Provider deviceGroupAttrActivitySubcomponentBuilderProvider;

    /**
     * Filled with the provider for the DeviceApplianceSetActivity module.
     */
    private Provider deviceGroupSetActivitySubcomponentBuilderProvider;

    private Provider deviceFirmwareActivitySubcomponentBuilderProvider;

    /**
     * The field is named for IFTTT modification, but the provider assigned to it returns the Builder
     * from the DeviceNotificationAddActivity module.
     */
    private Provider deviceIFTTTModifyActivitySubcomponentBuilderProvider;

    /**
     * The field is named for IFTTT lists, but the provider assigned to it returns the Builder from
     * the DeviceNotifactionSetActivity module.
     */
    private Provider deviceIFTTTListActivitySubcomponentBuilderProvider;

    private Provider deviceAddDataUsageDescriptionActivitySubcomponentBuilderProvider;

    private Provider deviceShareInfoActivitySubcomponentBuilderProvider;

    private Provider deviceGroupListSetActivitySubcomponentBuilderProvider;

    /**
     * These two presenter fields are the only ones with public static getters, so renaming them
     * means updating getHomePagePresenterProvider and getPushMsgPresenterProvider as well.
     */
    /**
     * Assigned a DoubleCheck rather than an anonymous class, so the presenter is built once and
     * then shared.
     */
    private Provider homePagePresenterProvider;

    private Provider pushMsgPresenterProvider;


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
    public static Provider getHomePagePresenterProvider(DaggerAppComponent daggerAppComponent) {
        return daggerAppComponent.homePagePresenterProvider;
    }

    /**
     * Same rule as the home page accessor: the raw field is returned, with no copy and no null
     * check.
     */
    public static Provider getPushMsgPresenterProvider(DaggerAppComponent daggerAppComponent) {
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
     * A new DispatchingAndroidInjector is built on every call. The lookup map is also fetched again each time, so the
     * result reflects the map as it is at the moment of the call.
     */
    private DispatchingAndroidInjector getDispatchingAndroidInjectorOfActivity() {
        Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, Collections.emptyMap());
    }

    /**
     * Built exactly like the activity injector, from the same map and the same empty map. Any change to
     * how one is assembled has to be mirrored here, or the two will resolve targets differently.
     */
    private DispatchingAndroidInjector getDispatchingAndroidInjectorOfFragment() {
        Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, Collections.emptyMap());
    }

    /**
     * Root injector for the app. Application-wide members go in through inject(UnifyApplication). Each
     * fragment type below has its own builder and impl pair. Those classes are inner, not static, so
     * they can only be created from a component instance, and they keep a reference to it.
     */

    /**
     * Both dispatching injectors must be set on the application before any activity or fragment asks
     * it for an injector. Until then, those requests have nothing to dispatch to.
     */
    private UnifyApplication injectUnifyApplication(UnifyApplication application) {
        BaseModuleApplication_MembersInjector.injectMActivityAndroidInjector(application,
                getDispatchingAndroidInjectorOfActivity());
        BaseModuleApplication_MembersInjector.injectMFragmentSupportInjector(application,
                getDispatchingAndroidInjectorOfFragment());
        return application;
    }

    @Override
    public void inject(HomePageService service) {}

    /**
     * Only Builder.build() reaches this. Both setup steps run here, initialize() and then
     * initialize2(), before any inject method can be called on the new instance.
     */
    private DaggerAppComponent() {
        initialize();
        initialize2();
    }

    @Override
    public void inject(UnifyApplication application) {
        // The application is changed in place. The returned reference is the same object and is
        // dropped.
        injectUnifyApplication(application);
    }

    /**
     * The int constructor ignores its argument and just delegates to the private one. build() takes
     * no modules, so every call yields a separate component with nothing shared between them.
     */
    public static final class Builder {
        public Builder(int i) {
            this();
        }

        public AppComponent build() {
            return new DaggerAppComponent(0);
        }

        private Builder() {}
    }

    /**
     * Builds the AccountLoginFragment subcomponent from the fragment held in seedInstance, with the
     * same requirement check as the other builders.
     */
    public final class AccountLoginFragmentSubcomponentBuilder
            extends ComponetAccountFragments_AccountLoginFragment.AccountLoginFragmentSubcomponent.Builder {
        private AccountLoginFragment seedInstance;

        public AccountLoginFragmentSubcomponentBuilder(int i) {
            this();
        }

        /**
         * getClass() works as a null check here. A null fragment throws NullPointerException at this
         * call and is never stored.
         */
        public void seedInstance(AccountLoginFragment seedInstance) {
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private AccountLoginFragmentSubcomponentBuilder() {}

        @Override
        public ComponetAccountFragments_AccountLoginFragment.AccountLoginFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, AccountLoginFragment.class);
            return new AccountLoginFragmentSubcomponentImpl(this.seedInstance, 0);
        }
    }

    public final class AccountLoginFragmentSubcomponentImpl
            implements ComponetAccountFragments_AccountLoginFragment.AccountLoginFragmentSubcomponent {
        public AccountLoginFragmentSubcomponentImpl(AccountLoginFragment fragment, int i) {
            this(fragment);
        }

        /**
         * Every call makes a new presenter with its own BLFamilyDataManager and BLAccountService. No
         * two injections share these objects.
         */
        private AccountLoginPresenter getAccountLoginPresenter() {
            return new AccountLoginPresenter(new BLFamilyDataManager(), new BLAccountService());
        }

        private AccountLoginFragment injectAccountLoginFragment(AccountLoginFragment instance) {
            // Unlike the presenter, this value is fetched through the enclosing component instance. That
            // is why the impl has to be an inner class.
            AccountLoginFragment_MembersInjector.injectMEndpointDataManager(instance,
                    DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            AccountLoginFragment_MembersInjector.injectMAccountLoginPresenter(instance, getAccountLoginPresenter());
            return instance;
        }

        /**
         * This is the untyped entry point. An argument of any other type fails here with
         * ClassCastException.
         */
        @Override
        public void inject(Object o) {
            inject((AccountLoginFragment) o);
        }

        /**
         * The fragment argument is not kept. The impl holds no state of its own, so one impl can
         * inject several instances, and each call builds new members.
         */
        private AccountLoginFragmentSubcomponentImpl(AccountLoginFragment fragment) {}

        public void inject(AccountLoginFragment fragment) {
            injectAccountLoginFragment(fragment);
        }
    }

    public final class ThirdAccountLoginFragmentSubcomponentBuilder
            extends ComponetAccountFragments_ThirdAccountLoginFragment.ThirdAccountLoginFragmentSubcomponent.Builder {
        private ThirdAccountLoginFragment seedInstance;

        public ThirdAccountLoginFragmentSubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(ThirdAccountLoginFragment seedInstance) {
            // A null seed throws NullPointerException here, so build() is never reached with a null
            // stored by this method.
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private ThirdAccountLoginFragmentSubcomponentBuilder() {}

        @Override
        public ComponetAccountFragments_ThirdAccountLoginFragment.ThirdAccountLoginFragmentSubcomponent build() {
            // seedInstance must have been called first. The stored seed and its class are passed to
            // Preconditions.checkBuilderRequirement before the impl is constructed, and the impl gets the seed exactly as stored.
            Preconditions.checkBuilderRequirement(seedInstance, ThirdAccountLoginFragment.class);
            return new ThirdAccountLoginFragmentSubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object o) {
            seedInstance((ThirdAccountLoginFragment) o);
        }
    }

    public final class ThirdAccountLoginFragmentSubcomponentImpl
            implements ComponetAccountFragments_ThirdAccountLoginFragment.ThirdAccountLoginFragmentSubcomponent {
        public ThirdAccountLoginFragmentSubcomponentImpl(ThirdAccountLoginFragment fragment, int i) {
            this(fragment);
        }

        private ThirdAccountAuthPresenter getThirdAccountAuthPresenter() {
            return new ThirdAccountAuthPresenter(new BLAccountService());
        }

        /**
         * This presenter gets its own BLAccountService. The auth presenter above gets a different one,
         * so the two never share account-service state.
         */
        private ThirdAccountLoginPresenter getThirdAccountLoginPresenter() {
            return new ThirdAccountLoginPresenter(new BLFamilyDataManager(), new BLAccountService());
        }

        private ThirdAccountLoginFragment injectThirdAccountLoginFragment(ThirdAccountLoginFragment instance) {
            // The login presenter is set before the auth presenter. Each is a fresh instance on every
            // injection.
            ThirdAccountLoginFragment_MembersInjector.injectMThirdAccountLoginPresenter(instance, getThirdAccountLoginPresenter());
            ThirdAccountLoginFragment_MembersInjector.injectMThirdAccountAuthPresenter(instance, getThirdAccountAuthPresenter());
            return instance;
        }

        @Override
        public void inject(Object o) {
            inject((ThirdAccountLoginFragment) o);
        }

        private ThirdAccountLoginFragmentSubcomponentImpl(ThirdAccountLoginFragment fragment) {}

        public void inject(ThirdAccountLoginFragment fragment) {
            injectThirdAccountLoginFragment(fragment);
        }
    }

    public final class BroadlinkEmailLoginFragmentSubcomponentBuilder
            extends ComponetAccountFragments_BroadlinkEmailLoginFragment.BroadlinkEmailLoginFragmentSubcomponent.Builder {
        private BroadlinkEmailLoginFragment seedInstance;

        public BroadlinkEmailLoginFragmentSubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(BroadlinkEmailLoginFragment seedInstance) {
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private BroadlinkEmailLoginFragmentSubcomponentBuilder() {}

        @Override
        public ComponetAccountFragments_BroadlinkEmailLoginFragment.BroadlinkEmailLoginFragmentSubcomponent build() {
            // The seed must be set before build(). It goes to Preconditions.checkBuilderRequirement along with its class before
            // construction.
            Preconditions.checkBuilderRequirement(seedInstance, BroadlinkEmailLoginFragment.class);
            return new BroadlinkEmailLoginFragmentSubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object o) {
            seedInstance((BroadlinkEmailLoginFragment) o);
        }
    }

    public final class BroadlinkEmailLoginFragmentSubcomponentImpl
            implements ComponetAccountFragments_BroadlinkEmailLoginFragment.BroadlinkEmailLoginFragmentSubcomponent {
        public BroadlinkEmailLoginFragmentSubcomponentImpl(BroadlinkEmailLoginFragment fragment, int i) {
            this(fragment);
        }

        /**
         * Email and phone fragments use the same presenter type. Each injection still gets its own
         * presenter and BLAccountService, so the two screens never share one.
         */
        private AccountSendVerifyCodePresenter getAccountSendVerifyCodePresenter() {
            return new AccountSendVerifyCodePresenter(new BLAccountService());
        }

        private BroadlinkEmailLoginFragment injectBroadlinkEmailLoginFragment(
                BroadlinkEmailLoginFragment instance) {
            BroadlinkEmailLoginFragment_MembersInjector.injectMAccountSendVerifyCodePresenter(instance, getAccountSendVerifyCodePresenter());
            return instance;
        }

        @Override
        public void inject(Object o) {
            inject((BroadlinkEmailLoginFragment) o);
        }

        private BroadlinkEmailLoginFragmentSubcomponentImpl(BroadlinkEmailLoginFragment fragment) {}

        public void inject(BroadlinkEmailLoginFragment fragment) {
            injectBroadlinkEmailLoginFragment(fragment);
        }
    }

    public final class BroadlinkPhoneLoginFragmentSubcomponentBuilder
            extends ComponetAccountFragments_BroadlinkPhoneLoginFragment.BroadlinkPhoneLoginFragmentSubcomponent.Builder {
        private BroadlinkPhoneLoginFragment seedInstance;

        public BroadlinkPhoneLoginFragmentSubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(BroadlinkPhoneLoginFragment seedInstance) {
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private BroadlinkPhoneLoginFragmentSubcomponentBuilder() {}

        @Override
        public ComponetAccountFragments_BroadlinkPhoneLoginFragment.BroadlinkPhoneLoginFragmentSubcomponent build() {
            // The seed must be set before build(). It goes to Preconditions.checkBuilderRequirement along with its class before
            // construction.
            Preconditions.checkBuilderRequirement(seedInstance, BroadlinkPhoneLoginFragment.class);
            return new BroadlinkPhoneLoginFragmentSubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object o) {
            seedInstance((BroadlinkPhoneLoginFragment) o);
        }
    }

    public final class BroadlinkPhoneLoginFragmentSubcomponentImpl
            implements ComponetAccountFragments_BroadlinkPhoneLoginFragment.BroadlinkPhoneLoginFragmentSubcomponent {
        public BroadlinkPhoneLoginFragmentSubcomponentImpl(BroadlinkPhoneLoginFragment fragment, int i) {
            this(fragment);
        }

        /**
         * This is a separate instance from the one the email-login subcomponent makes, with a new
         * BLAccountService each time.
         */
        private AccountSendVerifyCodePresenter getAccountSendVerifyCodePresenter() {
            return new AccountSendVerifyCodePresenter(new BLAccountService());
        }

        private BroadlinkPhoneLoginFragment injectBroadlinkPhoneLoginFragment(
                BroadlinkPhoneLoginFragment instance) {
            BroadlinkPhoneLoginFragment_MembersInjector.injectMAccountSendVerifyCodePresenter(instance, getAccountSendVerifyCodePresenter());
            return instance;
        }

        @Override
        public void inject(Object o) {
            inject((BroadlinkPhoneLoginFragment) o);
        }

        private BroadlinkPhoneLoginFragmentSubcomponentImpl(BroadlinkPhoneLoginFragment fragment) {}

        public void inject(BroadlinkPhoneLoginFragment fragment) {
            injectBroadlinkPhoneLoginFragment(fragment);
        }
    }

    public final class BroadlinkLoginByPasswordFragmentSubcomponentBuilder
            extends ComponetAccountFragments_BroadlinkLoginByPasswordFragment.BroadlinkLoginByPasswordFragmentSubcomponent.Builder {
        private BroadlinkLoginByPasswordFragment seedInstance;

        public BroadlinkLoginByPasswordFragmentSubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(BroadlinkLoginByPasswordFragment seedInstance) {
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private BroadlinkLoginByPasswordFragmentSubcomponentBuilder() {}

        @Override
        public ComponetAccountFragments_BroadlinkLoginByPasswordFragment.BroadlinkLoginByPasswordFragmentSubcomponent build() {
            // The seed must be set before build(). It goes to Preconditions.checkBuilderRequirement along with its class before
            // construction.
            Preconditions.checkBuilderRequirement(seedInstance, BroadlinkLoginByPasswordFragment.class);
            return new BroadlinkLoginByPasswordFragmentSubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object o) {
            seedInstance((BroadlinkLoginByPasswordFragment) o);
        }
    }

    public final class BroadlinkLoginByPasswordFragmentSubcomponentImpl
            implements ComponetAccountFragments_BroadlinkLoginByPasswordFragment.BroadlinkLoginByPasswordFragmentSubcomponent {
        public BroadlinkLoginByPasswordFragmentSubcomponentImpl(BroadlinkLoginByPasswordFragment fragment, int i) {
            this(fragment);
        }

        /**
         * Every call makes a new presenter with its own BLFamilyDataManager and BLAccountService.
         */
        private BroadlinkAccountLoginPresenter getBroadlinkAccountLoginPresenter() {
            return new BroadlinkAccountLoginPresenter(new BLFamilyDataManager(), new BLAccountService());
        }

        private BroadlinkLoginByPasswordFragment injectBroadlinkLoginByPasswordFragment(
                BroadlinkLoginByPasswordFragment instance) {
            BroadlinkLoginByPasswordFragment_MembersInjector.injectMBroadlinkAccountLoginPresenter(instance, getBroadlinkAccountLoginPresenter());
            return instance;
        }

        @Override
        public void inject(Object o) {
            inject((BroadlinkLoginByPasswordFragment) o);
        }

        private BroadlinkLoginByPasswordFragmentSubcomponentImpl(
                BroadlinkLoginByPasswordFragment fragment) {}

        public void inject(BroadlinkLoginByPasswordFragment fragment) {
            injectBroadlinkLoginByPasswordFragment(fragment);
        }
    }

    public final class LinkageCategoryListFragmentSubcomponentBuilder
            extends ComponentLinkageFragment_LinkageListFragment.LinkageCategoryListFragmentSubcomponent.Builder {
        private LinkageCategoryListFragment seedInstance;

        public LinkageCategoryListFragmentSubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(LinkageCategoryListFragment seedInstance) {
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private LinkageCategoryListFragmentSubcomponentBuilder() {}

        @Override
        public ComponentLinkageFragment_LinkageListFragment.LinkageCategoryListFragmentSubcomponent build() {
            // The seed must be set before build(). It goes to Preconditions.checkBuilderRequirement along with its class before
            // construction.
            Preconditions.checkBuilderRequirement(seedInstance, LinkageCategoryListFragment.class);
            return new LinkageCategoryListFragmentSubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object o) {
            seedInstance((LinkageCategoryListFragment) o);
        }
    }

    public final class LinkageCategoryListFragmentSubcomponentImpl
            implements ComponentLinkageFragment_LinkageListFragment.LinkageCategoryListFragmentSubcomponent {
        public LinkageCategoryListFragmentSubcomponentImpl(LinkageCategoryListFragment fragment, int i) {
            this(fragment);
        }

        /**
         * Every call makes a new presenter with its own BLIFTTTManager. It is not shared with the
         * presenter in LinkageFragmentSubcomponentImpl.
         */
        private LinkageCategoryListPresenter getLinkageCategoryListPresenter() {
            return new LinkageCategoryListPresenter(new BLIFTTTManager());
        }

        private LinkageCategoryListFragment injectLinkageCategoryListFragment(
                LinkageCategoryListFragment instance) {
            LinkageCategoryListFragment_MembersInjector.injectMPresenter(instance, getLinkageCategoryListPresenter());
            return instance;
        }

        @Override
        public void inject(Object o) {
            inject((LinkageCategoryListFragment) o);
        }

        private LinkageCategoryListFragmentSubcomponentImpl(LinkageCategoryListFragment fragment) {}

        public void inject(LinkageCategoryListFragment fragment) {
            injectLinkageCategoryListFragment(fragment);
        }
    }

    public final class LinkageRoomDeviceListFragmentSubcomponentBuilder
            extends ComponentLinkageFragment_LinkageRoomDeviceListFragment.LinkageRoomDeviceListFragmentSubcomponent.Builder {
        private LinkageRoomDeviceListFragment seedInstance;

        public LinkageRoomDeviceListFragmentSubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(LinkageRoomDeviceListFragment seedInstance) {
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private LinkageRoomDeviceListFragmentSubcomponentBuilder() {}

        @Override
        public ComponentLinkageFragment_LinkageRoomDeviceListFragment.LinkageRoomDeviceListFragmentSubcomponent build() {
            // The seed must be set before build(). It goes to Preconditions.checkBuilderRequirement along with its class before
            // construction.
            Preconditions.checkBuilderRequirement(seedInstance, LinkageRoomDeviceListFragment.class);
            return new LinkageRoomDeviceListFragmentSubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object o) {
            seedInstance((LinkageRoomDeviceListFragment) o);
        }
    }

    public final class LinkageRoomDeviceListFragmentSubcomponentImpl
            implements ComponentLinkageFragment_LinkageRoomDeviceListFragment.LinkageRoomDeviceListFragmentSubcomponent {
        public LinkageRoomDeviceListFragmentSubcomponentImpl(LinkageRoomDeviceListFragment fragment, int i) {
            this(fragment);
        }

        private LinkageRoomDeviceListFragment injectLinkageRoomDeviceListFragment(
                LinkageRoomDeviceListFragment instance) {
            // The endpoint manager comes through the enclosing component. The room data manager below is
            // new on each injection.
            LinkageRoomDeviceListFragment_MembersInjector.injectMEndpointDataManager(instance,
                    DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            LinkageRoomDeviceListFragment_MembersInjector.injectMRoomDataManger(instance, new BLRoomDataManager());
            return instance;
        }

        @Override
        public void inject(Object o) {
            inject((LinkageRoomDeviceListFragment) o);
        }

        private LinkageRoomDeviceListFragmentSubcomponentImpl(LinkageRoomDeviceListFragment fragment) {}

        public void inject(LinkageRoomDeviceListFragment fragment) {
            injectLinkageRoomDeviceListFragment(fragment);
        }
    }

    public final class LinkageFragmentSubcomponentBuilder
            extends ComponentLinkageFragment_LinkageFragment.LinkageFragmentSubcomponent.Builder {
        private LinkageFragment seedInstance;

        public LinkageFragmentSubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(LinkageFragment seedInstance) {
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private LinkageFragmentSubcomponentBuilder() {}

        @Override
        public ComponentLinkageFragment_LinkageFragment.LinkageFragmentSubcomponent build() {
            // The seed must be set before build(). It goes to Preconditions.checkBuilderRequirement along with its class before
            // construction.
            Preconditions.checkBuilderRequirement(seedInstance, LinkageFragment.class);
            return new LinkageFragmentSubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object o) {
            seedInstance((LinkageFragment) o);
        }
    }

    public final class LinkageFragmentSubcomponentImpl
            implements ComponentLinkageFragment_LinkageFragment.LinkageFragmentSubcomponent {
        public LinkageFragmentSubcomponentImpl(LinkageFragment fragment, int i) {
            this(fragment);
        }

        /**
         * Every call makes a new presenter with its own BLIFTTTManager. It is separate from the one
         * built for LinkageCategoryListFragment.
         */
        private LinkageListPresenter getLinkageListPresenter() {
            return new LinkageListPresenter(new BLIFTTTManager());
        }

        /**
         * This fragment gets three members. Only the endpoint manager comes through the enclosing
         * component. The scene data manager and the presenter are new on each injection.
         */
        private LinkageFragment injectLinkageFragment(LinkageFragment instance) {
            LinkageFragment_MembersInjector.injectMEndpointDataManager(instance,
                    DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            LinkageFragment_MembersInjector.injectMSceneDataManager(instance, new BLSceneDataManager());
            LinkageFragment_MembersInjector.injectMPresenter(instance, getLinkageListPresenter());
            return instance;
        }

        @Override
        public void inject(Object o) {
            inject((LinkageFragment) o);
        }

        private LinkageFragmentSubcomponentImpl(LinkageFragment fragment) {}

        public void inject(LinkageFragment fragment) {
            injectLinkageFragment(fragment);
        }
    }

    /**
     * Component that keeps one provider per screen class and exposes them as a single map keyed by
     * that class. Activities and fragments share the same map, so one lookup by the runtime Class
     * works for both kinds.
     */

    /**
     * Builds the Class-to-provider map used to find the provider for a given screen class. Every
     * call starts a new builder and puts all 148 entries again. Keys are Class objects, not names,
     * so two classes with the same simple name stay separate entries.
     */
    private Map<Class<?>, Provider> getMapOfClassOfAndProviderOfFactoryOf() {
        // The literal must equal the number of put calls below. Right now that is 148 puts:
        // activities come first, then fragments from HomepageFragment on. Adding or removing a
        // screen means changing the literal too.
        MapBuilder builder = MapBuilder.newMapBuilder(148);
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

    /**
     * Application-level implementation of AppComponent. Each activity that has its own subcomponent
     * gets one Provider field, and that field's get() returns a Builder for the activity's subcomponent.
     * All such fields are filled in by initialize().
     */

    // One provider per activity; each call hands out a fresh subcomponent builder.
    private void initialize() {
        // Each assignment here only creates an anonymous object. No get() is called while this method
        // runs, so the assignments can be reordered, or new ones added anywhere, without affecting the
        // others.
        this.loadingActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentMainActivities_LoadingActivity.LoadingActivitySubcomponent.Builder get() {
                        // The builder is never cached, so two launches of the same activity get two separate
                        // builders. Storing one builder and returning it again would make those launches share
                        // it.
                        return new LoadingActivitySubcomponentBuilder();
                    }
                };
        this.homepageActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentMainActivities_HomepageActivity.HomepageActivitySubcomponent.Builder
                            get() {
                        return new HomepageActivitySubcomponentBuilder();
                    }
                };
        this.homeFamilyDeviceEditActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentMainActivities_HomeFamilyDeviceEditActivity.HomeFamilyDeviceEditActivitySubcomponent.Builder
                            get() {
                        return new HomeFamilyDeviceEditActivitySubcomponentBuilder();
                    }
                };
        this.commonQrCodeScanActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentMainActivities_CommonQrCodeScanActivity.CommonQrCodeScanActivitySubcomponent.Builder
                            get() {
                        return new CommonQrCodeScanActivitySubcomponentBuilder();
                    }
                };
        // The word order differs on purpose of naming only: the module class is
        // ScanAppActivateQRCodeActivity, while the field and builder are AppActivateScanQRCode. All
        // three refer to the same provider.
        this.appActivateScanQRCodeActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentMainActivities_ScanAppActivateQRCodeActivity.AppActivateScanQRCodeActivitySubcomponent.Builder
                            get() {
                        return new AppActivateScanQRCodeActivitySubcomponentBuilder();
                    }
                };
        // The field and builder say CommonQrInput, but the Builder type comes from
        // ComponentMainActivities_QrInputActivity.
        this.commonQrInputActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentMainActivities_QrInputActivity.CommonQrInputActivitySubcomponent.Builder
                            get() {
                        return new CommonQrInputActivitySubcomponentBuilder();
                    }
                };
        this.appActivateQRCodeInputActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentMainActivities_AppActivateQRCodeInputActivity.AppActivateQRCodeInputActivitySubcomponent.Builder
                            get() {
                        return new AppActivateQRCodeInputActivitySubcomponentBuilder();
                    }
                };
        // The module class is ComponentMainActivities_GateWayListActivity. The field and builder use
        // the longer name AddDeviceRMGateWayList.
        this.addDeviceRMGateWayListActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentMainActivities_GateWayListActivity.AddDeviceRMGateWayListActivitySubcomponent.Builder
                            get() {
                        return new AddDeviceRMGateWayListActivitySubcomponentBuilder();
                    }
                };
        this.nightModeActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentMainActivities_NightModeActivity.NightModeActivitySubcomponent.Builder
                            get() {
                        return new NightModeActivitySubcomponentBuilder();
                    }
                };
        this.dataDownloadActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentMainActivities_DataDownloadActivity.DataDownloadActivitySubcomponent.Builder
                            get() {
                        return new DataDownloadActivitySubcomponentBuilder(0);
                    }
                };
        this.commonSetActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentMainActivities_CommonSetActivity.CommonSetActivitySubcomponent.Builder
                            get() {
                        return new CommonSetActivitySubcomponentBuilder(0);
                    }
                };
        this.productInfoActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentMainActivities_ProductInfoActivity.ProductInfoActivitySubcomponent.Builder
                            get() {
                        return new ProductInfoActivitySubcomponentBuilder(0);
                    }
                };
        this.thirdPartyVoiceServiceActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentMainActivities_ThirdPartyVoiceServiceActivity.ThirdPartyVoiceServiceActivitySubcomponent.Builder
                            get() {
                        return new ThirdPartyVoiceServiceActivitySubcomponentBuilder(0);
                    }
                };
        this.thirdPartyVoiceBindActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentMainActivities_ThirdPartyVoiceBindActivity.ThirdPartyVoiceBindActivitySubcomponent.Builder
                            get() {
                        return new ThirdPartyVoiceBindActivitySubcomponentBuilder(0);
                    }
                };
        this.appResourceDownloadActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentLanguageActivities_AppResourceDownloadActivity.AppResourceDownloadActivitySubcomponent.Builder
                            get() {
                        return new AppResourceDownloadActivitySubcomponentBuilder(0);
                    }
                };
        // This one provider goes by three names. The field and builder are DeviceGroupSet, while the
        // module class is ComponentDeviceActivities_DeviceApplianceSetActivity.
        this.deviceGroupSetActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentDeviceActivities_DeviceApplianceSetActivity.DeviceGroupSetActivitySubcomponent.Builder
                            get() {
                        return new DeviceGroupSetActivitySubcomponentBuilder(0);
                    }
                };
        this.deviceAttrActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentDeviceActivities_DeviceAttrActivity.DeviceAttrActivitySubcomponent.Builder
                            get() {
                        return new DeviceAttrActivitySubcomponentBuilder(0);
                    }
                };
        this.deviceFirmwareActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentDeviceActivities_DeviceFirmwareActivity.DeviceFirmwareActivitySubcomponent.Builder
                            get() {
                        return new DeviceFirmwareActivitySubcomponentBuilder(0);
                    }
                };
        this.deviceGroupListSetActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentDeviceActivities_DeviceGroupListSetActivity.DeviceGroupListSetActivitySubcomponent.Builder
                            get() {
                        return new DeviceGroupListSetActivitySubcomponentBuilder(0);
                    }
                };
        this.deviceH5ActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentDeviceActivities_DeviceH5Activity.DeviceH5ActivitySubcomponent.Builder
                            get() {
                        return new DeviceH5ActivitySubcomponentBuilder(0);
                    }
                };
        this.deviceInfoActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentDeviceActivities_DeviceInfoActivity.DeviceInfoActivitySubcomponent.Builder
                            get() {
                        return new DeviceInfoActivitySubcomponentBuilder(0);
                    }
                };
        this.subDeviceListActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentDeviceActivities_SubDeviceListActivity.SubDeviceListActivitySubcomponent.Builder
                            get() {
                        return new SubDeviceListActivitySubcomponentBuilder(0);
                    }
                };
        this.deviceSNInputActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentDeviceActivities_DeviceSNInputActivity.DeviceSNInputActivitySubcomponent.Builder
                            get() {
                        return new DeviceSNInputActivitySubcomponentBuilder(0);
                    }
                };
        this.deviceShareActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentDeviceActivities_DeviceShareActivity.DeviceShareActivitySubcomponent.Builder
                            get() {
                        return new DeviceShareActivitySubcomponentBuilder(0);
                    }
                };
        this.deviceQrCodeShareActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentDeviceActivities_DeviceQrCodeShareActivity.DeviceQrCodeShareActivitySubcomponent.Builder
                            get() {
                        return new DeviceQrCodeShareActivitySubcomponentBuilder(0);
                    }
                };
        this.deviceShareInfoActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentDeviceActivities_DeviceShareInfoActivity.DeviceShareInfoActivitySubcomponent.Builder
                            get() {
                        return new DeviceShareInfoActivitySubcomponentBuilder(0);
                    }
                };
        this.shareDeviceAttrActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentDeviceActivities_ShareDeviceAttrActivity.ShareDeviceAttrActivitySubcomponent.Builder
                            get() {
                        return new ShareDeviceAttrActivitySubcomponentBuilder(0);
                    }
                };
        this.devicePayTipsActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentDeviceActivities_DevicePayTipsActivity.DevicePayTipsActivitySubcomponent.Builder
                            get() {
                        return new DevicePayTipsActivitySubcomponentBuilder();
                    }
                };
        // The field and builder say DeviceIFTTTList, but the Builder type is declared in
        // ComponentDeviceActivities_DeviceNotifactionSetActivity. That name is spelled "Notifaction",
        // so a search for "Notification" will not find it.
        this.deviceIFTTTListActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentDeviceActivities_DeviceNotifactionSetActivity.DeviceIFTTTListActivitySubcomponent.Builder
                            get() {
                        return new DeviceIFTTTListActivitySubcomponentBuilder();
                    }
                };
        // The field and builder say DeviceIFTTTModify, but the Builder type is declared in
        // ComponentDeviceActivities_DeviceNotificationAddActivity. Unlike the list provider above,
        // this name spells "Notification" in full.
        this.deviceIFTTTModifyActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentDeviceActivities_DeviceNotificationAddActivity.DeviceIFTTTModifyActivitySubcomponent.Builder
                            get() {
                        return new DeviceIFTTTModifyActivitySubcomponentBuilder();
                    }
                };
        this.deviceShortcutActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentDeviceActivities_DeviceShortcutActivity.DeviceShortcutActivitySubcomponent.Builder
                            get() {
                        return new DeviceShortcutActivitySubcomponentBuilder();
                    }
                };
        this.productTypeSelectActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentProductActivities_ProductTypeSelectActivity.ProductTypeSelectActivitySubcomponent.Builder
                            get() {
                        return new ProductTypeSelectActivitySubcomponentBuilder();
                    }
                };
        // Product module's AddCustomRoomActivity. The builder carries a CPA_ACRA prefix because the
        // family module declares an activity with the same simple name, and that one is built by
        // CFA_ACRA_AddCustomRoomActivitySubcomponentBuilder. Keep the prefix matched to the
        // ComponentProductActivities type in the return.
        this.addCustomRoomActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentProductActivities_AddCustomRoomActivity.AddCustomRoomActivitySubcomponent.Builder
                            get() {
                        return new CPA_ACRA_AddCustomRoomActivitySubcomponentBuilder();
                    }
                };
        this.deviceApplianceSelectActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentProductActivities_DeviceApplianceSelectActivity.DeviceApplianceSelectActivitySubcomponent.Builder
                            get() {
                        return new DeviceApplianceSelectActivitySubcomponentBuilder();
                    }
                };
        this.deviceSmartConfigWifiInfoActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentProductActivities_DeviceSmartConfigWifiInfoActivity.DeviceSmartConfigWifiInfoActivitySubcomponent.Builder
                            get() {
                        return new DeviceSmartConfigWifiInfoActivitySubcomponentBuilder();
                    }
                };
        this.findDeviceAddActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentProductActivities_FindDeviceAddActivity.FindDeviceAddActivitySubcomponent.Builder
                            get() {
                        return new FindDeviceAddActivitySubcomponentBuilder();
                    }
                };
        this.findDeviceChooseHomeActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentProductActivities_FindDeviceChooseHomeActivity.FindDeviceChooseHomeActivitySubcomponent.Builder
                            get() {
                        return new FindDeviceChooseHomeActivitySubcomponentBuilder();
                    }
                };
        this.findDeviceChooseRoomActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentProductActivities_FindDeviceChooseRoomActivity.FindDeviceChooseRoomActivitySubcomponent.Builder
                            get() {
                        return new FindDeviceChooseRoomActivitySubcomponentBuilder();
                    }
                };
        this.findDeviceListActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentProductActivities_FindDeviceListActivity.FindDeviceListActivitySubcomponent.Builder
                            get() {
                        return new FindDeviceListActivitySubcomponentBuilder();
                    }
                };
        this.findDeviceSetNameActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentProductActivities_FindDeviceSetNameActivity.FindDeviceSetNameActivitySubcomponent.Builder
                            get() {
                        return new FindDeviceSetNameActivitySubcomponentBuilder();
                    }
                };
        this.apConfigInputConnectSSIDActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentProductActivities_ApConfigInputConnectSSIDActivity.ApConfigInputConnectSSIDActivitySubcomponent.Builder
                            get() {
                        return new ApConfigInputConnectSSIDActivitySubcomponentBuilder();
                    }
                };
        this.configDeviceListActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentProductActivities_ConfigDeviceListActivity.ConfigDeviceListActivitySubcomponent.Builder
                            get() {
                        return new ConfigDeviceListActivitySubcomponentBuilder();
                    }
                };
        this.subDeviceHintActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentProductActivities_SubDeviceHintActivity.SubDeviceHintActivitySubcomponent.Builder
                            get() {
                        return new SubDeviceHintActivitySubcomponentBuilder();
                    }
                };
        this.deviceAddDataUsageDescriptionActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentProductActivities_DeviceAddDataUsageDescriptionActivity.DeviceAddDataUsageDescriptionActivitySubcomponent.Builder
                            get() {
                        return new DeviceAddDataUsageDescriptionActivitySubcomponentBuilder();
                    }
                };
        this.findDeviceSetGroupActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentProductActivities_FindDeviceSetGroupActivity.FindDeviceSetGroupActivitySubcomponent.Builder
                            get() {
                        return new FindDeviceSetGroupActivitySubcomponentBuilder();
                    }
                };
        // The module class is ComponentProductActivities_RmDeviceListActivity. The field and builder
        // are named AddDeviceRMList.
        this.addDeviceRMListActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentProductActivities_RmDeviceListActivity.AddDeviceRMListActivitySubcomponent.Builder
                            get() {
                        return new AddDeviceRMListActivitySubcomponentBuilder(0);
                    }
                };
        this.findRokuDeviceActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentProductActivities_FindRokuDeviceActivity.FindRokuDeviceActivitySubcomponent.Builder
                            get() {
                        return new FindRokuDeviceActivitySubcomponentBuilder(0);
                    }
                };
        this.addNfcActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentNfcActivities_AddNfcActivity.AddNfcActivitySubcomponent.Builder get() {
                        return new AddNfcActivitySubcomponentBuilder(0);
                    }
                };
        // The module class is NfcSceneExecuteActivity. The field and builder leave out "Scene" and
        // read NfcExecute.
        this.nfcExecuteActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentNfcActivities_NfcSceneExecuteActivity.NfcExecuteActivitySubcomponent.Builder
                            get() {
                        return new NfcExecuteActivitySubcomponentBuilder(0);
                    }
                };
        this.nfcActionActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentNfcActivities_NfcActionActivity.NfcActionActivitySubcomponent.Builder get() {
                        return new NfcActionActivitySubcomponentBuilder(0);
                    }
                };
        this.nfcInductionActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentNfcActivities_NfcInductionActivity.NfcInductionActivitySubcomponent.Builder
                            get() {
                        return new NfcInductionActivitySubcomponentBuilder(0);
                    }
                };
        this.sceneEditActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentSceneActivities_SceneEditActivity.SceneEditActivitySubcomponent.Builder
                            get() {
                        return new SceneEditActivitySubcomponentBuilder(0);
                    }
                };
        this.sceneEditNameActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentSceneActivities_SceneEditNameActivity.SceneEditNameActivitySubcomponent.Builder
                            get() {
                        return new SceneEditNameActivitySubcomponentBuilder(0);
                    }
                };
        this.sceneInfoActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentSceneActivities_SceneInfoActivity.SceneInfoActivitySubcomponent.Builder
                            get() {
                        return new SceneInfoActivitySubcomponentBuilder(0);
                    }
                };
        this.sceneHistoryActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentSceneActivities_SceneHistoryActivity.SceneHistoryActivitySubcomponent.Builder
                            get() {
                        return new SceneHistoryActivitySubcomponentBuilder();
                    }
                };
        this.scenePropertyActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentSceneActivities_ScenePropertyActivity.ScenePropertyActivitySubcomponent.Builder
                            get() {
                        return new ScenePropertyActivitySubcomponentBuilder();
                    }
                };
        this.sceneSelectCatActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentSceneActivities_SceneSelectCatActivity.SceneSelectCatActivitySubcomponent.Builder
                            get() {
                        return new SceneSelectCatActivitySubcomponentBuilder();
                    }
                };
        this.sceneSelectTimeActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentSceneActivities_SceneSelectTimeActivity.SceneSelectTimeActivitySubcomponent.Builder
                            get() {
                        return new SceneSelectTimeActivitySubcomponentBuilder();
                    }
                };
        this.sceneDevListActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentSceneActivities_SceneDevListActivity.SceneDevListActivitySubcomponent.Builder
                            get() {
                        return new SceneDevListActivitySubcomponentBuilder();
                    }
                };
        this.sceneSelectTypeActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentSceneActivities_SceneSelectTypeActivity.SceneSelectTypeActivitySubcomponent.Builder
                            get() {
                        return new SceneSelectTypeActivitySubcomponentBuilder();
                    }
                };
        this.sceneOneKeySelectDevActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentSceneActivities_SceneOneKeySelectDevActivity.SceneOneKeySelectDevActivitySubcomponent.Builder
                            get() {
                        return new SceneOneKeySelectDevActivitySubcomponentBuilder();
                    }
                };
        this.sceneListActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentSceneActivities_SceneListActivity.SceneListActivitySubcomponent.Builder
                            get() {
                        return new SceneListActivitySubcomponentBuilder();
                    }
                };
        this.sceneListEditActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentSceneActivities_SceneListEditActivity.SceneListEditActivitySubcomponent.Builder
                            get() {
                        return new SceneListEditActivitySubcomponentBuilder();
                    }
                };
        this.accountBoundEmailActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_AccountBoundEmailActivity.AccountBoundEmailActivitySubcomponent.Builder
                            get() {
                        return new AccountBoundEmailActivitySubcomponentBuilder();
                    }
                };
        this.accountBoundPhoneActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_AccountBoundPhoneActivity.AccountBoundPhoneActivitySubcomponent.Builder
                            get() {
                        return new AccountBoundPhoneActivitySubcomponentBuilder();
                    }
                };
        this.accountBoundVerifyCodeActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_AccountBoundVerifyCodeActivity.AccountBoundVerifyCodeActivitySubcomponent.Builder
                            get() {
                        return new AccountBoundVerifyCodeActivitySubcomponentBuilder();
                    }
                };
        this.accountInfoActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_AccountInfoActivity.AccountInfoActivitySubcomponent.Builder
                            get() {
                        return new AccountInfoActivitySubcomponentBuilder();
                    }
                };
        this.accountInputPwdVerifyActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_AccountInputPwdVerifyActivity.AccountInputPwdVerifyActivitySubcomponent.Builder
                            get() {
                        return new AccountInputPwdVerifyActivitySubcomponentBuilder();
                    }
                };
        this.accountLoginActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_AccountLoginActivity.AccountLoginActivitySubcomponent.Builder
                            get() {
                        return new AccountLoginActivitySubcomponentBuilder();
                    }
                };
        this.accountModifyPwdActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_AccountModifyPwdActivity.AccountModifyPwdActivitySubcomponent.Builder
                            get() {
                        return new AccountModifyPwdActivitySubcomponentBuilder();
                    }
                };
        this.accountNicknameEditActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_AccountNicknameEditActivity.AccountNicknameEditActivitySubcomponent.Builder
                            get() {
                        return new AccountNicknameEditActivitySubcomponentBuilder();
                    }
                };
        this.accountPasswordInputActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_AccountPasswordInputActivity.AccountPasswordInputActivitySubcomponent.Builder
                            get() {
                        return new AccountPasswordInputActivitySubcomponentBuilder();
                    }
                };
        this.accountResetPasswordActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_AccountResetPasswordActivity.AccountResetPasswordActivitySubcomponent.Builder
                            get() {
                        return new AccountResetPasswordActivitySubcomponentBuilder(0);
                    }
                };
        this.accountSignUpInputAccountActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_AccountSignUpInputAccountActivity.AccountSignUpInputAccountActivitySubcomponent.Builder
                            get() {
                        return new AccountSignUpInputAccountActivitySubcomponentBuilder(0);
                    }
                };
        this.destroyAccountTipActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_DestroyAccountTipActivity.DestroyAccountTipActivitySubcomponent.Builder
                            get() {
                        return new DestroyAccountTipActivitySubcomponentBuilder(0);
                    }
                };
        this.destroyAccountVerifyCodeActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_DestroyAccountVerifyCodeActivity.DestroyAccountVerifyCodeActivitySubcomponent.Builder
                            get() {
                        return new DestroyAccountVerifyCodeActivitySubcomponentBuilder(0);
                    }
                };
        this.destroyAccountActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_DestroyAccountActivity.DestroyAccountActivitySubcomponent.Builder
                            get() {
                        return new DestroyAccountActivitySubcomponentBuilder(0);
                    }
                };
        this.privacyTermWithdrawActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_PrivacyTermWithdrawActivity.PrivacyTermWithdrawActivitySubcomponent.Builder
                            get() {
                        return new PrivacyTermWithdrawActivitySubcomponentBuilder(0);
                    }
                };
        // The spellings "Verfi" and "Activitiy" are part of the class names. They must match exactly
        // across the field, the module class and the builder.
        this.accountFastVerfiCodeActivitiySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_AccountFastVerfiCodeActivitiy.AccountFastVerfiCodeActivitiySubcomponent.Builder
                            get() {
                        return new AccountFastVerfiCodeActivitiySubcomponentBuilder(0);
                    }
                };
        this.bindThirdAccountActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_BindThirdAccountActivity.BindThirdAccountActivitySubcomponent.Builder
                            get() {
                        return new BindThirdAccountActivitySubcomponentBuilder(0);
                    }
                };
        // The module class is ComponentAccountActivities_BroadlinkLoginActivity. The field and builder
        // are named BroadlinkAccountLogin.
        this.broadlinkAccountLoginActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_BroadlinkLoginActivity.BroadlinkAccountLoginActivitySubcomponent.Builder
                            get() {
                        return new BroadlinkAccountLoginActivitySubcomponentBuilder();
                    }
                };
        this.selectServerActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_SelectServerActivity.SelectServerActivitySubcomponent.Builder
                            get() {
                        return new SelectServerActivitySubcomponentBuilder();
                    }
                };
        this.accountThreePartyActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_AccountThreePartyActivity.AccountThreePartyActivitySubcomponent.Builder
                            get() {
                        return new AccountThreePartyActivitySubcomponentBuilder();
                    }
                };
        this.changeServerActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_ChangeServerActivity.ChangeServerActivitySubcomponent.Builder
                            get() {
                        return new ChangeServerActivitySubcomponentBuilder();
                    }
                };
        this.accountFastLoginInputVCodeActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_AccountFastLoginInputVCodeActivity.AccountFastLoginInputVCodeActivitySubcomponent.Builder
                            get() {
                        return new AccountFastLoginInputVCodeActivitySubcomponentBuilder();
                    }
                };
        this.googleAppFlipActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_GoogleAppFlipActivity.GoogleAppFlipActivitySubcomponent.Builder
                            get() {
                        return new GoogleAppFlipActivitySubcomponentBuilder();
                    }
                };
        this.bwpFamilySelectActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_BwpFamilySelectActivity.BwpFamilySelectActivitySubcomponent.Builder
                            get() {
                        return new BwpFamilySelectActivitySubcomponentBuilder();
                    }
                };
        this.bwpRoomSelectActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_BwpRoomSelectActivity.BwpRoomSelectActivitySubcomponent.Builder
                            get() {
                        return new BwpRoomSelectActivitySubcomponentBuilder();
                    }
                };
        this.bwpLinkSelectDeviceActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentAccountActivities_BwpLinkSelectDeviceActivity.BwpLinkSelectDeviceActivitySubcomponent.Builder
                            get() {
                        return new BwpLinkSelectDeviceActivitySubcomponentBuilder();
                    }
                };
        // Family module's AddCustomRoomActivity. It has the same simple name as the product one above,
        // so both the field (suffix 2) and the builder class (CFA_ACRA prefix) stay distinct from the
        // product provider's. The module class in the return type and the builder's prefix must stay
        // paired: CFA here, CPA in the product provider.
        this.addCustomRoomActivitySubcomponentBuilderProvider2 =
                new Provider() {
                    @Override
                    public ComponentFamilyActivities_AddCustomRoomActivity.AddCustomRoomActivitySubcomponent.Builder
                            get() {
                        return new CFA_ACRA_AddCustomRoomActivitySubcomponentBuilder(0);
                    }
                };
        this.familyAddressModifyActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentFamilyActivities_FamilyAddressModifyActivity.FamilyAddressModifyActivitySubcomponent.Builder
                            get() {
                        return new FamilyAddressModifyActivitySubcomponentBuilder(0);
                    }
                };
        this.familyCreateSelectAddressActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentFamilyActivities_FamilyCreateSelectAddressActivity.FamilyCreateSelectAddressActivitySubcomponent.Builder
                            get() {
                        return new FamilyCreateSelectAddressActivitySubcomponentBuilder(0);
                    }
                };
        this.familyJoinInfoActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentFamilyActivities_FamilyJoinInfoActivity.FamilyJoinInfoActivitySubcomponent.Builder
                            get() {
                        return new FamilyJoinInfoActivitySubcomponentBuilder(0);
                    }
                };
        this.familyListActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentFamilyActivities_FamilyListActivity.FamilyListActivitySubcomponent.Builder
                            get() {
                        return new FamilyListActivitySubcomponentBuilder(0);
                    }
                };
        this.familyMemberManagementActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentFamilyActivities_FamilyMemberManagementActivity.FamilyMemberManagementActivitySubcomponent.Builder
                            get() {
                        return new FamilyMemberManagementActivitySubcomponentBuilder(0);
                    }
                };
        this.familyMemberSetActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentFamilyActivities_FamilyMemberSetActivity.FamilyMemberSetActivitySubcomponent.Builder
                            get() {
                        return new FamilyMemberSetActivitySubcomponentBuilder(0);
                    }
                };
        this.familyNameModifyActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentFamilyActivities_FamilyNameModifyActivity.FamilyNameModifyActivitySubcomponent.Builder
                            get() {
                        return new FamilyNameModifyActivitySubcomponentBuilder(0);
                    }
                };
        this.familyQrCodeShareActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentFamilyActivities_FamilyQrCodeShareActivity.FamilyQrCodeShareActivitySubcomponent.Builder
                            get() {
                        return new FamilyQrCodeShareActivitySubcomponentBuilder();
                    }
                };
        this.familySetActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentFamilyActivities_FamilySetActivity.FamilySetActivitySubcomponent.Builder
                            get() {
                        return new FamilySetActivitySubcomponentBuilder();
                    }
                };
        this.roomAddActivitySubcomponentBuilderProvider =
                new Provider() {
                    @Override
                    public ComponentFamilyActivities_RoomAddActivity.RoomAddActivitySubcomponent.Builder
                            get() {
                        return new RoomAddActivitySubcomponentBuilder();
                    }
                };
    }

    /**
     * Component whose fields all have the type Provider. Every field is assigned in initialize2() and
     * none has an initializer, so each is null until that method has run.
     */

    /**
     * Assigns every field of the class. The builder blocks read no fields and depend on nothing, so
     * their order can change freely. Only the last part, from the endpoint data manager onward, has
     * an order that matters.
     */
    private void initialize2() {
        // Each get() builds a new builder on every call and keeps no reference to it. Two screens of
        // the same type never share one builder, so settings given to one builder cannot carry over to
        // the next injection.
        this.roomInfoActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentFamilyActivities_RoomInfoActivity.RoomInfoActivitySubcomponent.Builder get() {
                return new RoomInfoActivitySubcomponentBuilder();
            }
        };
        this.roomManagementActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentFamilyActivities_RoomManagementActivity.RoomManagementActivitySubcomponent.Builder get(
                    ) {
                return new RoomManagementActivitySubcomponentBuilder();
            }
        };
        this.roomOrderActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentFamilyActivities_RoomOrderActivity.RoomOrderActivitySubcomponent.Builder get(
                    ) {
                return new RoomOrderActivitySubcomponentBuilder();
            }
        };
        this.roomNameModifyActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentFamilyActivities_RoomNameModifyActivity.RoomNameModifyActivitySubcomponent.Builder get(
                    ) {
                return new RoomNameModifyActivitySubcomponentBuilder();
            }
        };
        this.groupDeviceListSelectActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentDeviceGroupActivities_GroupDeviceListSelectActivity.GroupDeviceListSelectActivitySubcomponent.Builder get(
                    ) {
                return new GroupDeviceListSelectActivitySubcomponentBuilder();
            }
        };
        this.groupTypeActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentDeviceGroupActivities_GroupTypeActivity.GroupTypeActivitySubcomponent.Builder get(
                    ) {
                return new GroupTypeActivitySubcomponentBuilder();
            }
        };
        this.deviceGroupAttrActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentDeviceGroupActivities_DeviceGroupAttrActivity.DeviceGroupAttrActivitySubcomponent.Builder get(
                    ) {
                return new DeviceGroupAttrActivitySubcomponentBuilder(0);
            }
        };
        this.notificationCenterActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentPushActivities_NotificationCenterActivity.NotificationCenterActivitySubcomponent.Builder get(
                    ) {
                return new NotificationCenterActivitySubcomponentBuilder(0);
            }
        };
        this.notificationDeviceDetailActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentPushActivities_NotificationDeviceDetailActivity.NotificationDeviceDetailActivitySubcomponent.Builder get(
                    ) {
                return new NotificationDeviceDetailActivitySubcomponentBuilder(0);
            }
        };
        this.linkageSelectSceneActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentLinkageActivities_LinkageSelectSceneActivity.LinkageSelectSceneActivitySubcomponent.Builder get(
                    ) {
                return new LinkageSelectSceneActivitySubcomponentBuilder(0);
            }
        };
        this.linkageSelectDeviceActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentLinkageActivities_LinkageSelectDeviceActivity.LinkageSelectDeviceActivitySubcomponent.Builder get(
                    ) {
                return new LinkageSelectDeviceActivitySubcomponentBuilder(0);
            }
        };
        this.linkageDeviceH5ActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentLinkageActivities_LinkageDeviceH5Activity.LinkageDeviceH5ActivitySubcomponent.Builder get(
                    ) {
                return new LinkageDeviceH5ActivitySubcomponentBuilder(0);
            }
        };
        this.linkageBackgroundSelectActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentLinkageActivities_LinkageBackgroundSelectActivity.LinkageBackgroundSelectActivitySubcomponent.Builder get(
                    ) {
                return new LinkageBackgroundSelectActivitySubcomponentBuilder(0);
            }
        };
        this.linkageEditActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentLinkageActivities_LinkageEditActivity.LinkageEditActivitySubcomponent.Builder get(
                    ) {
                return new LinkageEditActivitySubcomponentBuilder(0);
            }
        };
        this.linkageNameEditActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentLinkageActivities_LinkageNameEditActivity.LinkageNameEditActivitySubcomponent.Builder get(
                    ) {
                return new LinkageNameEditActivitySubcomponentBuilder(0);
            }
        };
        this.linkageSetActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentLinkageActivities_LinkageSetActivity.LinkageSetActivitySubcomponent.Builder get(
                    ) {
                return new LinkageSetActivitySubcomponentBuilder(0);
            }
        };
        this.widgetVTBtnSelectDeviceActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentWidgetActivities_WidgetVTBtnSelectDeviceActivity.WidgetVTBtnSelectDeviceActivitySubcomponent.Builder get(
                    ) {
                return new WidgetVTBtnSelectDeviceActivitySubcomponentBuilder(0);
            }
        };
        this.widgetSingleDeviceActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentWidgetActivities_WidgetSingleDeviceActivity.WidgetSingleDeviceActivitySubcomponent.Builder get(
                    ) {
                return new WidgetSingleDeviceActivitySubcomponentBuilder(0);
            }
        };
        this.widgetSceneSelectActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentWidgetActivities_WidgetSceneSelectActivity.WidgetSceneSelectActivitySubcomponent.Builder get(
                    ) {
                return new WidgetSceneSelectActivitySubcomponentBuilder(0);
            }
        };
        this.widgetScene2x2SelectActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentWidgetActivities_WidgetScene2x2SelectActivity.WidgetScene2x2SelectActivitySubcomponent.Builder get(
                    ) {
                return new WidgetScene2x2SelectActivitySubcomponentBuilder(0);
            }
        };
        this.widgetWeatherSelectDeviceActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentWidgetActivities_WidgetWeatherSelectDeviceActivity.WidgetWeatherSelectDeviceActivitySubcomponent.Builder get(
                    ) {
                return new WidgetWeatherSelectDeviceActivitySubcomponentBuilder(0);
            }
        };
        this.widgetSensorSelectDeviceActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentWidgetActivities_WidgetSensorSelectDeviceActivity.WidgetSensorSelectDeviceActivitySubcomponent.Builder get(
                    ) {
                return new WidgetSensorSelectDeviceActivitySubcomponentBuilder(0);
            }
        };
        this.widgetSensor4x2SelectDeviceActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentWidgetActivities_WidgetSensor4x2SelectDeviceActivity.WidgetSensor4x2SelectDeviceActivitySubcomponent.Builder get(
                    ) {
                return new WidgetSensor4x2SelectDeviceActivitySubcomponentBuilder();
            }
        };
        this.programChannelActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentGuideActivities_ProgramChannelActivity.ProgramChannelActivitySubcomponent.Builder get(
                    ) {
                return new ProgramChannelActivitySubcomponentBuilder();
            }
        };
        this.reservationProgramActivitySubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentGuideActivities_ReservationProgramActivity.ReservationProgramActivitySubcomponent.Builder get(
                    ) {
                return new ReservationProgramActivitySubcomponentBuilder();
            }
        };
        // The home page fragments start here. Like the blocks above, each returns a new builder per
        // call.
        this.homepageFragmentSubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentMainFragment_HomepageFragment.HomepageFragmentSubcomponent.Builder get() {
                return new HomepageFragmentSubcomponentBuilder();
            }
        };
        this.homeSceneFragmentSubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentMainFragment_HomeSceneFragment.HomeSceneFragmentSubcomponent.Builder get(
                    ) {
                return new HomeSceneFragmentSubcomponentBuilder();
            }
        };
        this.homeGroupDevEditFragmentSubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentMainFragment_HomeGroupDevEditFragment.HomeGroupDevEditFragmentSubcomponent.Builder get(
                    ) {
                return new HomeGroupDevEditFragmentSubcomponentBuilder();
            }
        };
        this.homeGroupEditFragmentSubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentMainFragment_HomeGroupEditFragment.HomeGroupEditFragmentSubcomponent.Builder get(
                    ) {
                return new HomeGroupEditFragmentSubcomponentBuilder();
            }
        };
        this.homeIrDevEditFragmentSubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentMainFragment_HomeIrDevEditFragment.HomeIrDevEditFragmentSubcomponent.Builder get(
                    ) {
                return new HomeIrDevEditFragmentSubcomponentBuilder();
            }
        };
        this.homepageDevFragmentSubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentMainFragment_HomepageDevFragment.HomepageDevFragmentSubcomponent.Builder get(
                    ) {
                return new HomepageDevFragmentSubcomponentBuilder();
            }
        };
        this.homepageIrDevFragmentSubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentMainFragment_HomepageIrDevFragment.HomepageIrDevFragmentSubcomponent.Builder get(
                    ) {
                return new HomepageIrDevFragmentSubcomponentBuilder(0);
            }
        };
        this.homepageShareDevFragmentSubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentMainFragment_HomepageShareDevFragment.HomepageShareDevFragmentSubcomponent.Builder get(
                    ) {
                return new HomepageShareDevFragmentSubcomponentBuilder(0);
            }
        };
        this.homeShareDevEditFragmentSubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentMainFragment_HomeShareDevEditFragment.HomeShareDevEditFragmentSubcomponent.Builder get(
                    ) {
                return new HomeShareDevEditFragmentSubcomponentBuilder(0);
            }
        };
        this.meFragmentSubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentMainFragment_MeFragment.MeFragmentSubcomponent.Builder get() {
                return new MeFragmentSubcomponentBuilder(0);
            }
        };
        this.deviceListFragmentSubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentSceneFragment_DeviceListFragment.DeviceListFragmentSubcomponent.Builder get(
                    ) {
                return new DeviceListFragmentSubcomponentBuilder(0);
            }
        };
        this.sceneDevListFragmentSubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentSceneFragment_SceneDevListFragment.SceneDevListFragmentSubcomponent.Builder get(
                    ) {
                return new SceneDevListFragmentSubcomponentBuilder(0);
            }
        };
        this.sceneListFragmentSubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentSceneFragment_SceneListFragment.SceneListFragmentSubcomponent.Builder get(
                    ) {
                return new SceneListFragmentSubcomponentBuilder(0);
            }
        };
        this.sceneSelectDevForPidFragmentSubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentSceneFragment_SceneSelectDevForPidFragment.SceneSelectDevForPidFragmentSubcomponent.Builder get(
                    ) {
                return new SceneSelectDevForPidFragmentSubcomponentBuilder(0);
            }
        };
        this.sceneSelectDevForRoomFragmentSubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentSceneFragment_SceneSelectDevForRoomFragment.SceneSelectDevForRoomFragmentSubcomponent.Builder get(
                    ) {
                return new SceneSelectDevForRoomFragmentSubcomponentBuilder(0);
            }
        };
        // The account login fragments follow. Their generated types use the Componet prefix, and
        // imports and references must match it exactly.
        this.accountLoginFragmentSubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponetAccountFragments_AccountLoginFragment.AccountLoginFragmentSubcomponent.Builder get(
                    ) {
                return new AccountLoginFragmentSubcomponentBuilder(0);
            }
        };
        this.thirdAccountLoginFragmentSubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponetAccountFragments_ThirdAccountLoginFragment.ThirdAccountLoginFragmentSubcomponent.Builder get(
                    ) {
                return new ThirdAccountLoginFragmentSubcomponentBuilder(0);
            }
        };
        this.broadlinkEmailLoginFragmentSubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponetAccountFragments_BroadlinkEmailLoginFragment.BroadlinkEmailLoginFragmentSubcomponent.Builder get(
                    ) {
                return new BroadlinkEmailLoginFragmentSubcomponentBuilder(0);
            }
        };
        this.broadlinkPhoneLoginFragmentSubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponetAccountFragments_BroadlinkPhoneLoginFragment.BroadlinkPhoneLoginFragmentSubcomponent.Builder get(
                    ) {
                return new BroadlinkPhoneLoginFragmentSubcomponentBuilder(0);
            }
        };
        this.broadlinkLoginByPasswordFragmentSubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponetAccountFragments_BroadlinkLoginByPasswordFragment.BroadlinkLoginByPasswordFragmentSubcomponent.Builder get(
                    ) {
                return new BroadlinkLoginByPasswordFragmentSubcomponentBuilder(0);
            }
        };
        // The builder type is nested in ComponentLinkageFragment_LinkageListFragment, not in a type
        // named after LinkageCategoryList.
        this.linkageCategoryListFragmentSubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentLinkageFragment_LinkageListFragment.LinkageCategoryListFragmentSubcomponent.Builder get(
                    ) {
                return new LinkageCategoryListFragmentSubcomponentBuilder(0);
            }
        };
        this.linkageRoomDeviceListFragmentSubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentLinkageFragment_LinkageRoomDeviceListFragment.LinkageRoomDeviceListFragmentSubcomponent.Builder get(
                    ) {
                return new LinkageRoomDeviceListFragmentSubcomponentBuilder(0);
            }
        };
        this.linkageFragmentSubcomponentBuilderProvider = new Provider() {
            @Override
            public ComponentLinkageFragment_LinkageFragment.LinkageFragmentSubcomponent.Builder get() {
                return new LinkageFragmentSubcomponentBuilder(0);
            }
        };
        // Must come before the home page presenter factory, which reads this field. If the two were
        // swapped, null would be passed in its place.
        this.bLEndpointDataManagerProvider = BLEndpointDataManager_Factory.create(EndpointServiceAPI_Factory.create());
        // The family, room, scene and IFTTT factories are created inline and handed over once; nothing
        // else in this class holds them. The endpoint manager is passed through its field, so this
        // presenter receives the same object that is stored on the component.
        HomePagePresenter_Factory homePagePresenterFactory = HomePagePresenter_Factory.create(BLFamilyDataManager_Factory.create(),
                BLRoomDataManager_Factory.create(), bLEndpointDataManagerProvider, BLSceneDataManager_Factory.create(),
                BLIFTTTManager_Factory.create());
        // null check on the factory before wrapping it in a caching provider
        homePagePresenterFactory.getClass();
        this.homePagePresenterProvider = DoubleCheck.provider(homePagePresenterFactory);
        // create() takes no arguments, so this factory depends on nothing built above.
        PushMsgPresenter_Factory pushMsgPresenterFactory = PushMsgPresenter_Factory.create();
        // If create() returned null, a NullPointerException is thrown here during initialization,
        // before the holder stores it.
        pushMsgPresenterFactory.getClass();
        // The last assignment in the method. Once it runs, no field of the component is still null.
        this.pushMsgPresenterProvider = DoubleCheck.provider(pushMsgPresenterFactory);
    }

    /**
     * Each fragment type has a Builder that takes the fragment through seedInstance and an Impl that
     * fills the fragment's fields. Both are inner (non-static) classes, so they can only be created
     * through an existing DaggerAppComponent, and they reach its shared objects through
     * DaggerAppComponent.this.
     */
    /**
     * Holds no state. The fragment given to the constructor is not stored, so one instance can
     * inject any number of MeFragment objects.
     */
    public final class MeFragmentSubcomponentImpl implements ComponentMainFragment_MeFragment.MeFragmentSubcomponent {
        private MeFragmentSubcomponentImpl(MeFragment fragment) {
        }

        /**
         * The int argument is ignored. This overload only forwards to the private constructor so the
         * builder can create the Impl; the builder passes 0.
         */
        public MeFragmentSubcomponentImpl(MeFragment fragment, int i) {
            this(fragment);
        }

        /**
         * PushMsgPresenter comes from the outer component's provider. Whether fragments share one
         * presenter is therefore decided by that provider, not here, unlike the presenters created
         * with new in the other Impl classes.
         */
        private MeFragment injectMeFragment(MeFragment fragment) {
            MeFragment_MembersInjector.injectMPushMsgPresenter(fragment, (PushMsgPresenter)DaggerAppComponent.getPushMsgPresenterProvider(DaggerAppComponent.this).get());
            return fragment;
        }

        /**
         * The fragment returned by the helper is dropped. Injection works by side effect on the
         * passed fragment.
         */
        @Override
        public void inject(MeFragment fragment) {
            this.injectMeFragment(fragment);
        }
    }

    public final class MeFragmentSubcomponentBuilder extends ComponentMainFragment_MeFragment.MeFragmentSubcomponent.Builder {
        private MeFragment seedInstance;

        private MeFragmentSubcomponentBuilder() {
        }

        /**
         * The int is ignored. This overload only exposes the private no-arg constructor.
         */
        public MeFragmentSubcomponentBuilder(int i) {
            this();
        }

        @Override
        public ComponentMainFragment_MeFragment.MeFragmentSubcomponent build() {
            // The seeded fragment and its class are checked before the Impl is created, so
            // seedInstance must be called before build. The Impl does not keep the fragment.
            Preconditions.checkBuilderRequirement(this.seedInstance, MeFragment.class);
            return new MeFragmentSubcomponentImpl(this.seedInstance, 0);
        }

        @Override
        public void seedInstance(MeFragment seedInstance) {
            // A null fragment fails here with NullPointerException, not later in build. Calling this
            // again replaces the earlier fragment; the last one wins.
            this.seedInstance = Objects.requireNonNull(seedInstance);
        }
    }

    public final class HomeShareDevEditFragmentSubcomponentImpl implements ComponentMainFragment_HomeShareDevEditFragment.HomeShareDevEditFragmentSubcomponent {
        private HomeShareDevEditFragmentSubcomponentImpl(HomeShareDevEditFragment fragment) {
        }

        public HomeShareDevEditFragmentSubcomponentImpl(HomeShareDevEditFragment fragment, int i) {
            this(fragment);
        }

        /**
         * A new presenter is built on every call, so each injected fragment gets its own. Its
         * endpoint data manager comes from the same outer accessor used for the field below.
         */
        private HomepageShareDevPresenter getHomepageShareDevPresenter() {
            return new HomepageShareDevPresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }

        /**
         * getBLEndpointDataManagerOf is called twice, once through the presenter and once for the
         * field. Whether both get the same object depends on that accessor.
         */
        private HomeShareDevEditFragment injectHomeShareDevEditFragment(HomeShareDevEditFragment fragment) {
            // The field is declared for an edit presenter, but the value supplied is a
            // HomepageShareDevPresenter.
            HomeShareDevEditFragment_MembersInjector.injectMHomeEndpointListEditPresenter(fragment, this.getHomepageShareDevPresenter());
            HomeShareDevEditFragment_MembersInjector.injectMBLEndpointDataManager(fragment, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            return fragment;
        }

        @Override
        public void inject(HomeShareDevEditFragment fragment) {
            this.injectHomeShareDevEditFragment(fragment);
        }
    }

    public final class HomeShareDevEditFragmentSubcomponentBuilder extends ComponentMainFragment_HomeShareDevEditFragment.HomeShareDevEditFragmentSubcomponent.Builder {
        private HomeShareDevEditFragment seedInstance;

        private HomeShareDevEditFragmentSubcomponentBuilder() {
        }

        public HomeShareDevEditFragmentSubcomponentBuilder(int i) {
            this();
        }

        @Override
        public ComponentMainFragment_HomeShareDevEditFragment.HomeShareDevEditFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, HomeShareDevEditFragment.class);
            return new HomeShareDevEditFragmentSubcomponentImpl(this.seedInstance, 0);
        }

        @Override
        public void seedInstance(HomeShareDevEditFragment seedInstance) {
            this.seedInstance = Objects.requireNonNull(seedInstance);
        }
    }

    /**
     * Injects three members, and only the endpoint data manager comes from the outer component. The
     * presenter and room data manager are created fresh for each fragment.
     */
    public final class HomepageShareDevFragmentSubcomponentImpl implements ComponentMainFragment_HomepageShareDevFragment.HomepageShareDevFragmentSubcomponent {
        private HomepageShareDevFragmentSubcomponentImpl(HomepageShareDevFragment fragment) {
        }

        public HomepageShareDevFragmentSubcomponentImpl(HomepageShareDevFragment fragment, int i) {
            this(fragment);
        }

        private HomepageShareDevFragment injectHomepageShareDevFragment(HomepageShareDevFragment fragment) {
            // Same injector name as in HomeShareDevEditFragmentSubcomponentImpl, but here a
            // HomeEndpointListPresenter built with no arguments is supplied.
            HomepageShareDevFragment_MembersInjector.injectMHomeEndpointListPresenter(fragment, new HomeEndpointListPresenter());
            HomepageShareDevFragment_MembersInjector.injectMBLEndpointDataManager(fragment, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            // A new BLRoomDataManager per injection. It is not shared with the room managers given to
            // the scene fragments.
            HomepageShareDevFragment_MembersInjector.injectMRoomDataManager(fragment, new BLRoomDataManager());
            return fragment;
        }

        @Override
        public void inject(HomepageShareDevFragment fragment) {
            this.injectHomepageShareDevFragment(fragment);
        }
    }

    public final class HomepageShareDevFragmentSubcomponentBuilder extends ComponentMainFragment_HomepageShareDevFragment.HomepageShareDevFragmentSubcomponent.Builder {
        private HomepageShareDevFragment seedInstance;

        private HomepageShareDevFragmentSubcomponentBuilder() {
        }

        public HomepageShareDevFragmentSubcomponentBuilder(int i) {
            this();
        }

        @Override
        public ComponentMainFragment_HomepageShareDevFragment.HomepageShareDevFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, HomepageShareDevFragment.class);
            return new HomepageShareDevFragmentSubcomponentImpl(this.seedInstance, 0);
        }

        @Override
        public void seedInstance(HomepageShareDevFragment seedInstance) {
            this.seedInstance = Objects.requireNonNull(seedInstance);
        }
    }

    public final class HomepageIrDevFragmentSubcomponentImpl implements ComponentMainFragment_HomepageIrDevFragment.HomepageIrDevFragmentSubcomponent {
        private HomepageIrDevFragmentSubcomponentImpl(HomepageIrDevFragment fragment) {
        }

        public HomepageIrDevFragmentSubcomponentImpl(HomepageIrDevFragment fragment, int i) {
            this(fragment);
        }

        private HomepageIrDevFragment injectHomepageIrDevFragment(HomepageIrDevFragment fragment) {
            // The presenter is created with no arguments on each injection, so nothing in it is
            // shared between fragment instances.
            HomepageIrDevFragment_MembersInjector.injectMHomepageIrDevPresenter(fragment, new HomepageIrDevPresenter());
            return fragment;
        }

        @Override
        public void inject(HomepageIrDevFragment fragment) {
            this.injectHomepageIrDevFragment(fragment);
        }
    }

    public final class HomepageIrDevFragmentSubcomponentBuilder extends ComponentMainFragment_HomepageIrDevFragment.HomepageIrDevFragmentSubcomponent.Builder {
        private HomepageIrDevFragment seedInstance;

        private HomepageIrDevFragmentSubcomponentBuilder() {
        }

        public HomepageIrDevFragmentSubcomponentBuilder(int i) {
            this();
        }

        @Override
        public ComponentMainFragment_HomepageIrDevFragment.HomepageIrDevFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, HomepageIrDevFragment.class);
            return new HomepageIrDevFragmentSubcomponentImpl(this.seedInstance, 0);
        }

        @Override
        public void seedInstance(HomepageIrDevFragment seedInstance) {
            this.seedInstance = Objects.requireNonNull(seedInstance);
        }
    }

    public final class SceneListFragmentSubcomponentImpl implements ComponentSceneFragment_SceneListFragment.SceneListFragmentSubcomponent {
        private SceneListFragmentSubcomponentImpl(SceneListFragment fragment) {
        }

        public SceneListFragmentSubcomponentImpl(SceneListFragment fragment, int i) {
            this(fragment);
        }

        /**
         * Each presenter gets its own new BLSceneDataManager. Two SceneListFragment instances never
         * share one through this path.
         */
        private SceneListPresenter getSceneListPresenter() {
            return new SceneListPresenter(new BLSceneDataManager());
        }

        /**
         * The presenter is set before the endpoint data manager. Neither value depends on the other,
         * since both are built independently above.
         */
        private SceneListFragment injectSceneListFragment(SceneListFragment fragment) {
            SceneListFragment_MembersInjector.injectMSceneListPresenter(fragment, this.getSceneListPresenter());
            SceneListFragment_MembersInjector.injectMEndpointDataManager(fragment, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            return fragment;
        }

        @Override
        public void inject(SceneListFragment fragment) {
            this.injectSceneListFragment(fragment);
        }
    }

    public final class SceneListFragmentSubcomponentBuilder extends ComponentSceneFragment_SceneListFragment.SceneListFragmentSubcomponent.Builder {
        private SceneListFragment seedInstance;

        private SceneListFragmentSubcomponentBuilder() {
        }

        public SceneListFragmentSubcomponentBuilder(int i) {
            this();
        }

        @Override
        public ComponentSceneFragment_SceneListFragment.SceneListFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, SceneListFragment.class);
            return new SceneListFragmentSubcomponentImpl(this.seedInstance, 0);
        }

        @Override
        public void seedInstance(SceneListFragment seedInstance) {
            this.seedInstance = Objects.requireNonNull(seedInstance);
        }
    }

    public final class DeviceListFragmentSubcomponentImpl implements ComponentSceneFragment_DeviceListFragment.DeviceListFragmentSubcomponent {
        private DeviceListFragmentSubcomponentImpl(DeviceListFragment fragment) {
        }

        public DeviceListFragmentSubcomponentImpl(DeviceListFragment fragment, int i) {
            this(fragment);
        }

        /**
         * The only member here is the endpoint data manager from the outer component. No presenter
         * is injected.
         */
        private DeviceListFragment injectDeviceListFragment(DeviceListFragment fragment) {
            DeviceListFragment_MembersInjector.injectMEndpointDataManager(fragment, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            return fragment;
        }

        @Override
        public void inject(DeviceListFragment fragment) {
            this.injectDeviceListFragment(fragment);
        }
    }

    public final class DeviceListFragmentSubcomponentBuilder extends ComponentSceneFragment_DeviceListFragment.DeviceListFragmentSubcomponent.Builder {
        private DeviceListFragment seedInstance;

        private DeviceListFragmentSubcomponentBuilder() {
        }

        public DeviceListFragmentSubcomponentBuilder(int i) {
            this();
        }

        @Override
        public ComponentSceneFragment_DeviceListFragment.DeviceListFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, DeviceListFragment.class);
            return new DeviceListFragmentSubcomponentImpl(this.seedInstance, 0);
        }

        @Override
        public void seedInstance(DeviceListFragment seedInstance) {
            this.seedInstance = Objects.requireNonNull(seedInstance);
        }
    }

    public final class SceneDevListFragmentSubcomponentImpl implements ComponentSceneFragment_SceneDevListFragment.SceneDevListFragmentSubcomponent {
        private SceneDevListFragmentSubcomponentImpl(SceneDevListFragment fragment) {
        }

        public SceneDevListFragmentSubcomponentImpl(SceneDevListFragment fragment, int i) {
            this(fragment);
        }

        private SceneDevListFragment injectSceneDevListFragment(SceneDevListFragment fragment) {
            SceneDevListFragment_MembersInjector.injectMEndpointDataManager(fragment, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            // The injector name is spelled "Manger". It must match the name on
            // SceneDevListFragment_MembersInjector exactly.
            SceneDevListFragment_MembersInjector.injectMRoomDataManger(fragment, new BLRoomDataManager());
            return fragment;
        }

        @Override
        public void inject(SceneDevListFragment fragment) {
            this.injectSceneDevListFragment(fragment);
        }
    }

    public final class SceneDevListFragmentSubcomponentBuilder extends ComponentSceneFragment_SceneDevListFragment.SceneDevListFragmentSubcomponent.Builder {
        private SceneDevListFragment seedInstance;

        private SceneDevListFragmentSubcomponentBuilder() {
        }

        public SceneDevListFragmentSubcomponentBuilder(int i) {
            this();
        }

        @Override
        public ComponentSceneFragment_SceneDevListFragment.SceneDevListFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, SceneDevListFragment.class);
            return new SceneDevListFragmentSubcomponentImpl(this.seedInstance, 0);
        }

        @Override
        public void seedInstance(SceneDevListFragment seedInstance) {
            this.seedInstance = Objects.requireNonNull(seedInstance);
        }
    }

    public final class SceneSelectDevForPidFragmentSubcomponentImpl implements ComponentSceneFragment_SceneSelectDevForPidFragment.SceneSelectDevForPidFragmentSubcomponent {
        private SceneSelectDevForPidFragmentSubcomponentImpl(SceneSelectDevForPidFragment fragment) {
        }

        public SceneSelectDevForPidFragmentSubcomponentImpl(SceneSelectDevForPidFragment fragment, int i) {
            this(fragment);
        }

        /**
         * Despite the field name mListPwrDevPresenter below, this fragment receives a
         * SceneListDevByPidPresenter built on the shared endpoint data manager.
         */
        private SceneListDevByPidPresenter getSceneListDevByPidPresenter() {
            return new SceneListDevByPidPresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }

        /**
         * The presenter gets only the endpoint data manager. The room data manager goes straight
         * onto the fragment as a separate new instance.
         */
        private SceneSelectDevForPidFragment injectSceneSelectDevForPidFragment(SceneSelectDevForPidFragment fragment) {
            SceneSelectDevForPidFragment_MembersInjector.injectMListPwrDevPresenter(fragment, this.getSceneListDevByPidPresenter());
            SceneSelectDevForPidFragment_MembersInjector.injectMRoomDataManager(fragment, new BLRoomDataManager());
            return fragment;
        }

        @Override
        public void inject(SceneSelectDevForPidFragment fragment) {
            this.injectSceneSelectDevForPidFragment(fragment);
        }
    }

    public final class SceneSelectDevForPidFragmentSubcomponentBuilder extends ComponentSceneFragment_SceneSelectDevForPidFragment.SceneSelectDevForPidFragmentSubcomponent.Builder {
        private SceneSelectDevForPidFragment seedInstance;

        private SceneSelectDevForPidFragmentSubcomponentBuilder() {
        }

        public SceneSelectDevForPidFragmentSubcomponentBuilder(int i) {
            this();
        }

        @Override
        public ComponentSceneFragment_SceneSelectDevForPidFragment.SceneSelectDevForPidFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, SceneSelectDevForPidFragment.class);
            return new SceneSelectDevForPidFragmentSubcomponentImpl(this.seedInstance, 0);
        }

        @Override
        public void seedInstance(SceneSelectDevForPidFragment seedInstance) {
            this.seedInstance = Objects.requireNonNull(seedInstance);
        }
    }

    public final class SceneSelectDevForRoomFragmentSubcomponentImpl implements ComponentSceneFragment_SceneSelectDevForRoomFragment.SceneSelectDevForRoomFragmentSubcomponent {
        private SceneSelectDevForRoomFragmentSubcomponentImpl(SceneSelectDevForRoomFragment fragment) {
        }

        public SceneSelectDevForRoomFragmentSubcomponentImpl(SceneSelectDevForRoomFragment fragment, int i) {
            this(fragment);
        }

        /**
         * Unlike the Pid variant, the room data manager is passed into the presenter, and the
         * fragment itself receives no room manager. A new BLRoomDataManager is created on every
         * call.
         */
        private SceneListPwrDevPresenter getSceneListPwrDevPresenter() {
            return new SceneListPwrDevPresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager());
        }

        /**
         * Only the presenter is injected. The fragment reaches endpoint and room data through it.
         */
        private SceneSelectDevForRoomFragment injectSceneSelectDevForRoomFragment(SceneSelectDevForRoomFragment fragment) {
            SceneSelectDevForRoomFragment_MembersInjector.injectMListPwrDevPresenter(fragment, this.getSceneListPwrDevPresenter());
            return fragment;
        }

        @Override
        public void inject(SceneSelectDevForRoomFragment fragment) {
            this.injectSceneSelectDevForRoomFragment(fragment);
        }
    }

    public final class SceneSelectDevForRoomFragmentSubcomponentBuilder extends ComponentSceneFragment_SceneSelectDevForRoomFragment.SceneSelectDevForRoomFragmentSubcomponent.Builder {
        private SceneSelectDevForRoomFragment seedInstance;

        private SceneSelectDevForRoomFragmentSubcomponentBuilder() {
        }

        public SceneSelectDevForRoomFragmentSubcomponentBuilder(int i) {
            this();
        }

        @Override
        public ComponentSceneFragment_SceneSelectDevForRoomFragment.SceneSelectDevForRoomFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, SceneSelectDevForRoomFragment.class);
            return new SceneSelectDevForRoomFragmentSubcomponentImpl(this.seedInstance, 0);
        }

        @Override
        public void seedInstance(SceneSelectDevForRoomFragment seedInstance) {
            this.seedInstance = Objects.requireNonNull(seedInstance);
        }
    }

    /**
     * Root component. Its non-static inner subcomponents reach back into this instance through
     * DaggerAppComponent.this, so each builder and subcomponent is tied to the component that created
     * it.
     */

    /**
     * Subcomponent for one HomepageDevFragment. Its private constructor means only the enclosing
     * component can create it.
     */
    public final class HomepageDevFragmentSubcomponentImpl
            implements ComponentMainFragment_HomepageDevFragment.HomepageDevFragmentSubcomponent {
        /**
         * The seeded fragment is not stored. Fields are set only on the instance later passed to
         * inject, which may be a different object.
         */
        private HomepageDevFragmentSubcomponentImpl(HomepageDevFragment instance) {
        }

        @Override
        public void inject(HomepageDevFragment mainFragment) {
            injectHomepageDevFragment(mainFragment);
        }

        /**
         * Each call builds a new HomeEndpointListPresenter, so two injections never share a presenter.
         * The endpoint data manager comes from the enclosing component rather than being built here.
         */
        private HomepageDevFragment injectHomepageDevFragment(HomepageDevFragment instance) {
            // The setter named for the edit presenter is given a HomeEndpointListPresenter instance.
            HomepageDevFragment_MembersInjector.injectMHomeEndpointListPresenter(instance, new HomeEndpointListPresenter());
            HomepageDevFragment_MembersInjector.injectMBLEndpointDataManager(instance, getBLEndpointDataManagerOf(DaggerAppComponent.this));
            return instance;
        }
    }

    /**
     * Builder for HomepageDevFragmentSubcomponentImpl. seedInstance must be called before build.
     */
    public final class HomepageDevFragmentSubcomponentBuilder
            extends ComponentMainFragment_HomepageDevFragment.HomepageDevFragmentSubcomponent.Builder {
        private HomepageDevFragment seedInstance;

        private HomepageDevFragmentSubcomponentBuilder() {
        }

        @Override
        public void seedInstance(HomepageDevFragment instance) {
            // A null fragment fails here with NullPointerException, so build never sees null from this
            // path.
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentMainFragment_HomepageDevFragment.HomepageDevFragmentSubcomponent build() {
            // Runs on the seed before the subcomponent is created. If seedInstance was never called the
            // field is still null at this point.
            Preconditions.checkBuilderRequirement(seedInstance, HomepageDevFragment.class);
            return new HomepageDevFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for HomeIrDevEditFragment. Like the others, it ignores its constructor argument
     * and injects whatever instance inject receives.
     */
    public final class HomeIrDevEditFragmentSubcomponentImpl
            implements ComponentMainFragment_HomeIrDevEditFragment.HomeIrDevEditFragmentSubcomponent {
        private HomeIrDevEditFragmentSubcomponentImpl(HomeIrDevEditFragment instance) {
        }

        @Override
        public void inject(HomeIrDevEditFragment mainFragment) {
            injectHomeIrDevEditFragment(mainFragment);
        }

        /**
         * The HomepageIrDevEditPresenter is created without arguments, so it receives no data manager
         * from this component.
         */
        private HomeIrDevEditFragment injectHomeIrDevEditFragment(HomeIrDevEditFragment instance) {
            HomeIrDevEditFragment_MembersInjector.injectMBLEndpointDataManager(instance, getBLEndpointDataManagerOf(DaggerAppComponent.this));
            HomeIrDevEditFragment_MembersInjector.injectMHomepageIrDevPresenter(instance, new HomepageIrDevEditPresenter());
            return instance;
        }
    }

    public final class HomeIrDevEditFragmentSubcomponentBuilder
            extends ComponentMainFragment_HomeIrDevEditFragment.HomeIrDevEditFragmentSubcomponent.Builder {
        private HomeIrDevEditFragment seedInstance;

        private HomeIrDevEditFragmentSubcomponentBuilder() {
        }

        @Override
        public void seedInstance(HomeIrDevEditFragment instance) {
            // Rejects null with NullPointerException.
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentMainFragment_HomeIrDevEditFragment.HomeIrDevEditFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, HomeIrDevEditFragment.class);
            return new HomeIrDevEditFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for HomeGroupEditFragment. Only the presenter is set, and the fragment gets no
     * direct data-manager field.
     */
    public final class HomeGroupEditFragmentSubcomponentImpl
            implements ComponentMainFragment_HomeGroupEditFragment.HomeGroupEditFragmentSubcomponent {
        private HomeGroupEditFragmentSubcomponentImpl(HomeGroupEditFragment instance) {
        }

        @Override
        public void inject(HomeGroupEditFragment mainFragment) {
            injectHomeGroupEditFragment(mainFragment);
        }

        /**
         * A new presenter is built on every call, wired to the enclosing component's endpoint data
         * manager.
         */
        private HomeGroupEditPresenter getHomeGroupEditPresenter() {
            return new HomeGroupEditPresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }

        private HomeGroupEditFragment injectHomeGroupEditFragment(HomeGroupEditFragment instance) {
            HomeGroupEditFragment_MembersInjector.injectMHomeGroupEditPresenter(instance, getHomeGroupEditPresenter());
            return instance;
        }
    }

    public final class HomeGroupEditFragmentSubcomponentBuilder
            extends ComponentMainFragment_HomeGroupEditFragment.HomeGroupEditFragmentSubcomponent.Builder {
        private HomeGroupEditFragment seedInstance;

        private HomeGroupEditFragmentSubcomponentBuilder() {
        }

        @Override
        public void seedInstance(HomeGroupEditFragment instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentMainFragment_HomeGroupEditFragment.HomeGroupEditFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, HomeGroupEditFragment.class);
            return new HomeGroupEditFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for HomeGroupDevEditFragment. It sets three fields in the order shown.
     */
    public final class HomeGroupDevEditFragmentSubcomponentImpl
            implements ComponentMainFragment_HomeGroupDevEditFragment.HomeGroupDevEditFragmentSubcomponent {
        private HomeGroupDevEditFragmentSubcomponentImpl(HomeGroupDevEditFragment instance) {
        }

        @Override
        public void inject(HomeGroupDevEditFragment mainFragment) {
            injectHomeGroupDevEditFragment(mainFragment);
        }

        /**
         * A new presenter is built per call. It uses the same accessor for the endpoint data manager
         * that the fragment field receives below.
         */
        private HomeEndpointListEditPresenter getHomeEndpointListEditPresenter() {
            return new HomeEndpointListEditPresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }

        private HomeGroupDevEditFragment injectHomeGroupDevEditFragment(
                HomeGroupDevEditFragment instance) {
            HomeGroupDevEditFragment_MembersInjector.injectMHomeEndpointListEditPresenter(instance, getHomeEndpointListEditPresenter());
            HomeGroupDevEditFragment_MembersInjector.injectMBLEndpointDataManager(instance, getBLEndpointDataManagerOf(DaggerAppComponent.this));
            // This BLRoomDataManager is created just for this fragment and is not shared with any
            // presenter.
            HomeGroupDevEditFragment_MembersInjector.injectMBLRoomDataManager(instance, new BLRoomDataManager());
            return instance;
        }
    }

    public final class HomeGroupDevEditFragmentSubcomponentBuilder
            extends ComponentMainFragment_HomeGroupDevEditFragment.HomeGroupDevEditFragmentSubcomponent.Builder {
        private HomeGroupDevEditFragment seedInstance;

        private HomeGroupDevEditFragmentSubcomponentBuilder() {
        }

        @Override
        public void seedInstance(HomeGroupDevEditFragment instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentMainFragment_HomeGroupDevEditFragment.HomeGroupDevEditFragmentSubcomponent build(
                ) {
            Preconditions.checkBuilderRequirement(seedInstance, HomeGroupDevEditFragment.class);
            return new HomeGroupDevEditFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for HomeSceneFragment. It sets two presenters and an endpoint data manager.
     */
    public final class HomeSceneFragmentSubcomponentImpl
            implements ComponentMainFragment_HomeSceneFragment.HomeSceneFragmentSubcomponent {
        private HomeSceneFragmentSubcomponentImpl(HomeSceneFragment instance) {
        }

        @Override
        public void inject(HomeSceneFragment mainFragment) {
            injectHomeSceneFragment(mainFragment);
        }

        /**
         * The room data manager passed here is newly constructed, separate from the one any other
         * fragment receives.
         */
        private HomeScenePresenter getHomeScenePresenter() {
            return new HomeScenePresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager());
        }

        /**
         * Each SceneListPresenter gets its own new BLSceneDataManager.
         */
        private SceneListPresenter getSceneListPresenter() {
            return new SceneListPresenter(new BLSceneDataManager());
        }

        /**
         * The three setters are independent. Each presenter is freshly built during this call, before
         * its field is assigned.
         */
        private HomeSceneFragment injectHomeSceneFragment(HomeSceneFragment instance) {
            HomeSceneFragment_MembersInjector.injectMSceneListPresenter(instance, getSceneListPresenter());
            HomeSceneFragment_MembersInjector.injectMEndpointDataManager(instance, getBLEndpointDataManagerOf(DaggerAppComponent.this));
            HomeSceneFragment_MembersInjector.injectMHomeScenePresenter(instance, getHomeScenePresenter());
            return instance;
        }
    }

    public final class HomeSceneFragmentSubcomponentBuilder
            extends ComponentMainFragment_HomeSceneFragment.HomeSceneFragmentSubcomponent.Builder {
        private HomeSceneFragment seedInstance;

        private HomeSceneFragmentSubcomponentBuilder() {
        }

        @Override
        public void seedInstance(HomeSceneFragment instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentMainFragment_HomeSceneFragment.HomeSceneFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, HomeSceneFragment.class);
            return new HomeSceneFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for HomepageFragment. Unlike its siblings, it obtains the presenter from a
     * provider held by the enclosing component instead of calling a constructor.
     */
    public final class HomepageFragmentSubcomponentImpl
            implements ComponentMainFragment_HomepageFragment.HomepageFragmentSubcomponent {
        private HomepageFragmentSubcomponentImpl(HomepageFragment instance) {
        }

        @Override
        public void inject(HomepageFragment homepageFragment) {
            injectHomepageFragment(homepageFragment);
        }

        private HomepageFragment injectHomepageFragment(HomepageFragment instance) {
            // The provider result is cast to HomePagePresenter. A provider yielding another type would
            // throw ClassCastException here.
            HomepageFragment_MembersInjector.injectMHomePagePresenter(instance, (HomePagePresenter) getHomePagePresenterProvider(DaggerAppComponent.this).get());
            return instance;
        }
    }

    public final class HomepageFragmentSubcomponentBuilder
            extends ComponentMainFragment_HomepageFragment.HomepageFragmentSubcomponent.Builder {
        private HomepageFragment seedInstance;

        private HomepageFragmentSubcomponentBuilder() {
        }

        @Override
        public void seedInstance(HomepageFragment instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentMainFragment_HomepageFragment.HomepageFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, HomepageFragment.class);
            return new HomepageFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for ReservationProgramActivity. It injects only a presenter built with no
     * dependencies.
     */
    public final class ReservationProgramActivitySubcomponentImpl
            implements ComponentGuideActivities_ReservationProgramActivity.ReservationProgramActivitySubcomponent {
        private ReservationProgramActivitySubcomponentImpl(ReservationProgramActivity instance) {
        }

        @Override
        public void inject(ReservationProgramActivity activity) {
            injectReservationProgramActivity(activity);
        }

        private ReservationProgramActivity injectReservationProgramActivity(
                ReservationProgramActivity instance) {
            // A new ReservationProgramPresenter is built on every injection.
            ReservationProgramActivity_MembersInjector.injectMPresenter(instance, new ReservationProgramPresenter());
            return instance;
        }
    }

    public final class ReservationProgramActivitySubcomponentBuilder
            extends ComponentGuideActivities_ReservationProgramActivity.ReservationProgramActivitySubcomponent.Builder {
        private ReservationProgramActivity seedInstance;

        private ReservationProgramActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(ReservationProgramActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentGuideActivities_ReservationProgramActivity.ReservationProgramActivitySubcomponent build(
                ) {
            Preconditions.checkBuilderRequirement(seedInstance, ReservationProgramActivity.class);
            return new ReservationProgramActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for ProgramChannelActivity. It injects a dependency-free presenter.
     */
    public final class ProgramChannelActivitySubcomponentImpl
            implements ComponentGuideActivities_ProgramChannelActivity.ProgramChannelActivitySubcomponent {
        private ProgramChannelActivitySubcomponentImpl(ProgramChannelActivity instance) {
        }

        @Override
        public void inject(ProgramChannelActivity activity) {
            injectProgramChannelActivity(activity);
        }

        private ProgramChannelActivity injectProgramChannelActivity(ProgramChannelActivity instance) {
            // A new ProgramChannelPresenter is built on every injection.
            ProgramChannelActivity_MembersInjector.injectMChannelPresenter(instance, new ProgramChannelPresenter());
            return instance;
        }
    }

    public final class ProgramChannelActivitySubcomponentBuilder
            extends ComponentGuideActivities_ProgramChannelActivity.ProgramChannelActivitySubcomponent.Builder {
        private ProgramChannelActivity seedInstance;

        private ProgramChannelActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(ProgramChannelActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentGuideActivities_ProgramChannelActivity.ProgramChannelActivitySubcomponent build(
                ) {
            Preconditions.checkBuilderRequirement(seedInstance, ProgramChannelActivity.class);
            return new ProgramChannelActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for WidgetSensor4x2SelectDeviceActivity. Injection goes through the
     * WidgetCreateSelectDeviceActivity_MembersInjector setter.
     */
    public final class WidgetSensor4x2SelectDeviceActivitySubcomponentImpl
            implements ComponentWidgetActivities_WidgetSensor4x2SelectDeviceActivity.WidgetSensor4x2SelectDeviceActivitySubcomponent {
        private WidgetSensor4x2SelectDeviceActivitySubcomponentImpl(
                WidgetSensor4x2SelectDeviceActivity instance) {
        }

        @Override
        public void inject(WidgetSensor4x2SelectDeviceActivity activity) {
            injectWidgetSensor4x2SelectDeviceActivity(activity);
        }

        /**
         * Four of the five managers are constructed fresh per call, and only the endpoint data manager
         * comes from the enclosing component.
         */
        private WidgetCreateSelectDevicePresenter getWidgetCreateSelectDevicePresenter() {
            return new WidgetCreateSelectDevicePresenter(new BLFamilyDataManager(), new BLRoomDataManager(), getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLSceneDataManager(), new BLIFTTTManager());
        }

        private WidgetSensor4x2SelectDeviceActivity injectWidgetSensor4x2SelectDeviceActivity(
                WidgetSensor4x2SelectDeviceActivity instance) {
            WidgetCreateSelectDeviceActivity_MembersInjector.injectMWidgetDevicePresenter(instance, getWidgetCreateSelectDevicePresenter());
            return instance;
        }
    }

    /**
     * Builder holding the seeded WidgetSensor4x2SelectDeviceActivity.
     */
    public final class WidgetSensor4x2SelectDeviceActivitySubcomponentBuilder
            extends ComponentWidgetActivities_WidgetSensor4x2SelectDeviceActivity.WidgetSensor4x2SelectDeviceActivitySubcomponent.Builder {
        private WidgetSensor4x2SelectDeviceActivity seedInstance;

        private WidgetSensor4x2SelectDeviceActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(WidgetSensor4x2SelectDeviceActivity instance) {
            // Rejects null with NullPointerException.
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentWidgetActivities_WidgetSensor4x2SelectDeviceActivity.WidgetSensor4x2SelectDeviceActivitySubcomponent build() {
            // build throws IllegalStateException while seedInstance is still null.
            Preconditions.checkBuilderRequirement(seedInstance, WidgetSensor4x2SelectDeviceActivity.class);
            return new WidgetSensor4x2SelectDeviceActivitySubcomponentImpl(seedInstance);
        }
    }

    // Subcomponent builders and implementations for the widget and linkage activities.

    /**
     * The contract is set, then build. seedInstance rejects null right away, and build rejects a
     * builder whose seed was never set.
     */
    public final class WidgetSensorSelectDeviceActivitySubcomponentBuilder
            extends ComponentWidgetActivities_WidgetSensorSelectDeviceActivity.WidgetSensorSelectDeviceActivitySubcomponent.Builder {
        private WidgetSensorSelectDeviceActivity seedInstance;

        // The int argument is unused.
        public WidgetSensorSelectDeviceActivitySubcomponentBuilder(int i) {
            this();
        }

        private WidgetSensorSelectDeviceActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(WidgetSensorSelectDeviceActivity seedInstance) {
            // A null activity fails here with a NullPointerException, not later at build time.
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }

        @Override
        public ComponentWidgetActivities_WidgetSensorSelectDeviceActivity.WidgetSensorSelectDeviceActivitySubcomponent build() {
            // build throws IllegalStateException if seedInstance was never called, so the seed call must
            // come first.
            Preconditions.checkBuilderRequirement(seedInstance, WidgetSensorSelectDeviceActivity.class);
            // The seed is passed on, but the impl keeps no reference to it. The object actually injected
            // is whatever later reaches inject.
            return new WidgetSensorSelectDeviceActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * This subcomponent holds no state. Each inject call assembles a fresh presenter graph for the
     * given activity.
     */
    public final class WidgetSensorSelectDeviceActivitySubcomponentImpl
            implements ComponentWidgetActivities_WidgetSensorSelectDeviceActivity.WidgetSensorSelectDeviceActivitySubcomponent {
        // The int argument is unused.
        public WidgetSensorSelectDeviceActivitySubcomponentImpl(WidgetSensorSelectDeviceActivity activity, int i) {
            this(activity);
        }

        /**
         * The activity is accepted and dropped. Nothing in this subcomponent depends on it, so inject
         * works on any instance of this type, not only the seed.
         */
        private WidgetSensorSelectDeviceActivitySubcomponentImpl(
                WidgetSensorSelectDeviceActivity activity) {
        }

        @Override
        public void inject(WidgetSensorSelectDeviceActivity activity) {
            // The returned instance is ignored. Injection works only by setting fields on the activity
            // passed in.
            injectWidgetSensorSelectDeviceActivity(activity);
        }

        /**
         * This is called once per inject, so each activity instance gets its own presenter.
         */
        private WidgetCreateSelectDevicePresenter getWidgetCreateSelectDevicePresenter() {
            // Every call creates a new presenter with new family, room, scene and IFTTT managers, so no
            // two injections share those objects. Only the endpoint data manager comes from the
            // enclosing component instance.
            return new WidgetCreateSelectDevicePresenter(new BLFamilyDataManager(), new BLRoomDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLSceneDataManager(), new BLIFTTTManager());
        }

        private WidgetSensorSelectDeviceActivity injectWidgetSensorSelectDeviceActivity(
                WidgetSensorSelectDeviceActivity instance) {
            // The sensor, single-device and VT button activities all go through the
            // WidgetCreateSelectDeviceActivity members injector, so they receive the presenter in the
            // same field.
            WidgetCreateSelectDeviceActivity_MembersInjector.injectMWidgetDevicePresenter(instance, getWidgetCreateSelectDevicePresenter());
            return instance;
        }
    }

    public final class WidgetWeatherSelectDeviceActivitySubcomponentBuilder
            extends ComponentWidgetActivities_WidgetWeatherSelectDeviceActivity.WidgetWeatherSelectDeviceActivitySubcomponent.Builder {
        private WidgetWeatherSelectDeviceActivity seedInstance;

        // The int argument is unused.
        public WidgetWeatherSelectDeviceActivitySubcomponentBuilder(int i) {
            this();
        }

        private WidgetWeatherSelectDeviceActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(WidgetWeatherSelectDeviceActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }

        @Override
        public ComponentWidgetActivities_WidgetWeatherSelectDeviceActivity.WidgetWeatherSelectDeviceActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, WidgetWeatherSelectDeviceActivity.class);
            return new WidgetWeatherSelectDeviceActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    public final class WidgetWeatherSelectDeviceActivitySubcomponentImpl
            implements ComponentWidgetActivities_WidgetWeatherSelectDeviceActivity.WidgetWeatherSelectDeviceActivitySubcomponent {
        // The int argument is unused.
        public WidgetWeatherSelectDeviceActivitySubcomponentImpl(WidgetWeatherSelectDeviceActivity activity, int i) {
            this(activity);
        }

        private WidgetWeatherSelectDeviceActivitySubcomponentImpl(
                WidgetWeatherSelectDeviceActivity activity) {
        }

        @Override
        public void inject(WidgetWeatherSelectDeviceActivity activity) {
            injectWidgetWeatherSelectDeviceActivity(activity);
        }

        private WidgetCreateSelectDevicePresenter getWidgetCreateSelectDevicePresenter() {
            return new WidgetCreateSelectDevicePresenter(new BLFamilyDataManager(), new BLRoomDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLSceneDataManager(), new BLIFTTTManager());
        }

        private WidgetWeatherSelectDeviceActivity injectWidgetWeatherSelectDeviceActivity(
                WidgetWeatherSelectDeviceActivity instance) {
            // Unlike the other device-select widgets, this one goes through its own members injector,
            // though it receives the same presenter type built from the same managers.
            WidgetWeatherSelectDeviceActivity_MembersInjector.injectMWidgetDevicePresenter(instance, getWidgetCreateSelectDevicePresenter());
            return instance;
        }
    }

    public final class WidgetScene2x2SelectActivitySubcomponentBuilder
            extends ComponentWidgetActivities_WidgetScene2x2SelectActivity.WidgetScene2x2SelectActivitySubcomponent.Builder {
        private WidgetScene2x2SelectActivity seedInstance;

        // The int argument is unused.
        public WidgetScene2x2SelectActivitySubcomponentBuilder(int i) {
            this();
        }

        private WidgetScene2x2SelectActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(WidgetScene2x2SelectActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }

        @Override
        public ComponentWidgetActivities_WidgetScene2x2SelectActivity.WidgetScene2x2SelectActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, WidgetScene2x2SelectActivity.class);
            return new WidgetScene2x2SelectActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    public final class WidgetScene2x2SelectActivitySubcomponentImpl
            implements ComponentWidgetActivities_WidgetScene2x2SelectActivity.WidgetScene2x2SelectActivitySubcomponent {
        // The int argument is unused.
        public WidgetScene2x2SelectActivitySubcomponentImpl(WidgetScene2x2SelectActivity activity, int i) {
            this(activity);
        }

        private WidgetScene2x2SelectActivitySubcomponentImpl(WidgetScene2x2SelectActivity activity) {
        }

        @Override
        public void inject(WidgetScene2x2SelectActivity activity) {
            injectWidgetScene2x2SelectActivity(activity);
        }

        private WidgetSceneSelectPresenter getWidgetSceneSelectPresenter() {
            // It takes the same five dependencies as the device-select presenter. All are new except the
            // endpoint manager taken from the enclosing component.
            return new WidgetSceneSelectPresenter(new BLFamilyDataManager(), new BLRoomDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLSceneDataManager(), new BLIFTTTManager());
        }

        private WidgetScene2x2SelectActivity injectWidgetScene2x2SelectActivity(
                WidgetScene2x2SelectActivity instance) {
            // The 2x2 scene activity reuses the WidgetSceneSelectActivity members injector, so its
            // presenter lands in the field that injector sets.
            WidgetSceneSelectActivity_MembersInjector.injectMWidgetSceneSelectPresenter(instance, getWidgetSceneSelectPresenter());
            return instance;
        }
    }

    public final class WidgetSceneSelectActivitySubcomponentBuilder
            extends ComponentWidgetActivities_WidgetSceneSelectActivity.WidgetSceneSelectActivitySubcomponent.Builder {
        private WidgetSceneSelectActivity seedInstance;

        // The int argument is unused.
        public WidgetSceneSelectActivitySubcomponentBuilder(int i) {
            this();
        }

        private WidgetSceneSelectActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(WidgetSceneSelectActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }

        @Override
        public ComponentWidgetActivities_WidgetSceneSelectActivity.WidgetSceneSelectActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, WidgetSceneSelectActivity.class);
            return new WidgetSceneSelectActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    public final class WidgetSceneSelectActivitySubcomponentImpl
            implements ComponentWidgetActivities_WidgetSceneSelectActivity.WidgetSceneSelectActivitySubcomponent {
        // The int argument is unused.
        public WidgetSceneSelectActivitySubcomponentImpl(WidgetSceneSelectActivity activity, int i) {
            this(activity);
        }

        private WidgetSceneSelectActivitySubcomponentImpl(WidgetSceneSelectActivity activity) {
        }

        @Override
        public void inject(WidgetSceneSelectActivity activity) {
            injectWidgetSceneSelectActivity(activity);
        }

        private WidgetSceneSelectPresenter getWidgetSceneSelectPresenter() {
            // This builds a fresh presenter per call, the same way as the 2x2 scene subcomponent, so the
            // two activities never share one.
            return new WidgetSceneSelectPresenter(new BLFamilyDataManager(), new BLRoomDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLSceneDataManager(), new BLIFTTTManager());
        }

        private WidgetSceneSelectActivity injectWidgetSceneSelectActivity(
                WidgetSceneSelectActivity instance) {
            WidgetSceneSelectActivity_MembersInjector.injectMWidgetSceneSelectPresenter(instance, getWidgetSceneSelectPresenter());
            return instance;
        }
    }

    public final class WidgetSingleDeviceActivitySubcomponentBuilder
            extends ComponentWidgetActivities_WidgetSingleDeviceActivity.WidgetSingleDeviceActivitySubcomponent.Builder {
        private WidgetSingleDeviceActivity seedInstance;

        // The int argument is unused.
        public WidgetSingleDeviceActivitySubcomponentBuilder(int i) {
            this();
        }

        private WidgetSingleDeviceActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(WidgetSingleDeviceActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }

        @Override
        public ComponentWidgetActivities_WidgetSingleDeviceActivity.WidgetSingleDeviceActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, WidgetSingleDeviceActivity.class);
            return new WidgetSingleDeviceActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    public final class WidgetSingleDeviceActivitySubcomponentImpl
            implements ComponentWidgetActivities_WidgetSingleDeviceActivity.WidgetSingleDeviceActivitySubcomponent {
        // The int argument is unused.
        public WidgetSingleDeviceActivitySubcomponentImpl(WidgetSingleDeviceActivity activity, int i) {
            this(activity);
        }

        private WidgetSingleDeviceActivitySubcomponentImpl(WidgetSingleDeviceActivity activity) {
        }

        @Override
        public void inject(WidgetSingleDeviceActivity activity) {
            injectWidgetSingleDeviceActivity(activity);
        }

        private WidgetCreateSelectDevicePresenter getWidgetCreateSelectDevicePresenter() {
            // This is a separate presenter per injection, even when several widget activities are open
            // at once.
            return new WidgetCreateSelectDevicePresenter(new BLFamilyDataManager(), new BLRoomDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLSceneDataManager(), new BLIFTTTManager());
        }

        private WidgetSingleDeviceActivity injectWidgetSingleDeviceActivity(
                WidgetSingleDeviceActivity instance) {
            WidgetCreateSelectDeviceActivity_MembersInjector.injectMWidgetDevicePresenter(instance, getWidgetCreateSelectDevicePresenter());
            return instance;
        }
    }

    public final class WidgetVTBtnSelectDeviceActivitySubcomponentBuilder
            extends ComponentWidgetActivities_WidgetVTBtnSelectDeviceActivity.WidgetVTBtnSelectDeviceActivitySubcomponent.Builder {
        private WidgetVTBtnSelectDeviceActivity seedInstance;

        // The int argument is unused.
        public WidgetVTBtnSelectDeviceActivitySubcomponentBuilder(int i) {
            this();
        }

        private WidgetVTBtnSelectDeviceActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(WidgetVTBtnSelectDeviceActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }

        @Override
        public ComponentWidgetActivities_WidgetVTBtnSelectDeviceActivity.WidgetVTBtnSelectDeviceActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, WidgetVTBtnSelectDeviceActivity.class);
            return new WidgetVTBtnSelectDeviceActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    public final class WidgetVTBtnSelectDeviceActivitySubcomponentImpl
            implements ComponentWidgetActivities_WidgetVTBtnSelectDeviceActivity.WidgetVTBtnSelectDeviceActivitySubcomponent {
        // The int argument is unused.
        public WidgetVTBtnSelectDeviceActivitySubcomponentImpl(WidgetVTBtnSelectDeviceActivity activity, int i) {
            this(activity);
        }

        private WidgetVTBtnSelectDeviceActivitySubcomponentImpl(WidgetVTBtnSelectDeviceActivity activity) {
        }

        @Override
        public void inject(WidgetVTBtnSelectDeviceActivity activity) {
            injectWidgetVTBtnSelectDeviceActivity(activity);
        }

        private WidgetCreateSelectDevicePresenter getWidgetCreateSelectDevicePresenter() {
            // The endpoint manager is the only dependency not created here. The other four are new on
            // each call.
            return new WidgetCreateSelectDevicePresenter(new BLFamilyDataManager(), new BLRoomDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLSceneDataManager(), new BLIFTTTManager());
        }

        private WidgetVTBtnSelectDeviceActivity injectWidgetVTBtnSelectDeviceActivity(
                WidgetVTBtnSelectDeviceActivity instance) {
            WidgetCreateSelectDeviceActivity_MembersInjector.injectMWidgetDevicePresenter(instance, getWidgetCreateSelectDevicePresenter());
            return instance;
        }
    }

    /**
     * This builder follows the same set-then-build rules as the widget builders. A missing seed
     * fails in build.
     */
    public final class LinkageSetActivitySubcomponentBuilder
            extends ComponentLinkageActivities_LinkageSetActivity.LinkageSetActivitySubcomponent.Builder {
        private LinkageSetActivity seedInstance;

        // The int argument is unused.
        public LinkageSetActivitySubcomponentBuilder(int i) {
            this();
        }

        private LinkageSetActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(LinkageSetActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }

        @Override
        public ComponentLinkageActivities_LinkageSetActivity.LinkageSetActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, LinkageSetActivity.class);
            return new LinkageSetActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    public final class LinkageSetActivitySubcomponentImpl
            implements ComponentLinkageActivities_LinkageSetActivity.LinkageSetActivitySubcomponent {
        // The int argument is unused.
        public LinkageSetActivitySubcomponentImpl(LinkageSetActivity activity, int i) {
            this(activity);
        }

        private LinkageSetActivitySubcomponentImpl(LinkageSetActivity activity) {
        }

        @Override
        public void inject(LinkageSetActivity activity) {
            injectLinkageSetActivity(activity);
        }

        private FamilyInfoModifyPresenter getFamilyInfoModifyPresenter() {
            // The linkage set activity receives a family info presenter. Each injection creates a new
            // family manager and a new weather manager for it.
            return new FamilyInfoModifyPresenter(new BLFamilyDataManager(), new BLWeatherManager());
        }

        private LinkageSetActivity injectLinkageSetActivity(LinkageSetActivity instance) {
            // Calling inject a second time on the same activity replaces this field with a second,
            // separate presenter.
            LinkageSetActivity_MembersInjector.injectMFamilyInfoModifyPresenter(instance, getFamilyInfoModifyPresenter());
            return instance;
        }
    }

    /**
     * No builder class appears alongside this impl. Any caller must pass the activity and the
     * ignored int to the public constructor.
     */
    public final class LinkageNameEditActivitySubcomponentImpl
            implements ComponentLinkageActivities_LinkageNameEditActivity.LinkageNameEditActivitySubcomponent {
        // The int argument is unused.
        public LinkageNameEditActivitySubcomponentImpl(LinkageNameEditActivity activity, int i) {
            this(activity);
        }

        private LinkageNameEditActivitySubcomponentImpl(LinkageNameEditActivity activity) {
        }

        @Override
        public void inject(LinkageNameEditActivity activity) {
            injectLinkageNameEditActivity(activity);
        }

        private LinkageEditPresenter getLinkageEditPresenter() {
            // Only the IFTTT manager is needed here, and a new one is made for every injection.
            return new LinkageEditPresenter(new BLIFTTTManager());
        }

        private LinkageNameEditActivity injectLinkageNameEditActivity(LinkageNameEditActivity instance) {
            // This sets the activity's presenter field. Repeated inject calls overwrite it with a new
            // presenter each time.
            LinkageNameEditActivity_MembersInjector.injectMPresenter(instance, getLinkageEditPresenter());
            return instance;
        }
    }

    /**
     * Holds one builder and one implementation per activity. Every nested class is inner (non-static),
     * so each can only be created through an instance of this component. Endpoint data managers are
     * reached through DaggerAppComponent.this rather than built inside the nested classes.
     */

    public final class DeviceGroupAttrActivitySubcomponentBuilder extends ComponentDeviceGroupActivities_DeviceGroupAttrActivity.DeviceGroupAttrActivitySubcomponent.Builder {
        private DeviceGroupAttrActivity seedInstance;

        public DeviceGroupAttrActivitySubcomponentBuilder(int i) {
            this();
        }

        private DeviceGroupAttrActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentDeviceGroupActivities_DeviceGroupAttrActivity.DeviceGroupAttrActivitySubcomponent build() {
            // The field starts null and only seedInstance sets it, so seedInstance must be called before
            // build or the requirement check receives null. The built subcomponent keeps no reference to
            // the seeded activity; it fills whatever activity is later passed to inject.
            Preconditions.checkBuilderRequirement(seedInstance, DeviceGroupAttrActivity.class);
            return new DeviceGroupAttrActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(DeviceGroupAttrActivity arg0) {
            // throws NullPointerException when null
            arg0.getClass();
            // Reached only for a non-null activity, so a null is rejected at seeding and never stored.
            this.seedInstance = arg0;
        }
    }

    /**
     * Has no state of its own: the private constructor discards the activity it is given, so one
     * instance can inject any DeviceGroupAttrActivity passed to inject.
     */
    public final class DeviceGroupAttrActivitySubcomponentImpl implements ComponentDeviceGroupActivities_DeviceGroupAttrActivity.DeviceGroupAttrActivitySubcomponent {
        public DeviceGroupAttrActivitySubcomponentImpl(DeviceGroupAttrActivity arg0, int i) {
            this(arg0);
        }

        private DeviceGroupAttrActivitySubcomponentImpl(DeviceGroupAttrActivity arg0) {
        }

        @Override
        public void inject(DeviceGroupAttrActivity arg0) {
            injectDeviceGroupAttrActivity(arg0);
        }

        private DeviceGroupAttrPresenter getDeviceGroupAttrPresenter() {
            // Every call builds a new presenter around a new BLRoomDataManager, so two injected
            // activities never share either. Argument order is room manager first, then endpoint
            // manager.
            return DeviceGroupAttrPresenter_Factory.newDeviceGroupAttrPresenter(new BLRoomDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }

        /**
         * Field injection: mDevGroupAttrPresenter is unset until this runs, so the activity must not
         * use it before calling inject. Returns the same instance it was given.
         */
        private DeviceGroupAttrActivity injectDeviceGroupAttrActivity(DeviceGroupAttrActivity instance) {
            DeviceGroupAttrActivity_MembersInjector.injectMDevGroupAttrPresenter(instance, getDeviceGroupAttrPresenter());
            return instance;
        }
    }

    /**
     * Holds no state; the constructor discards the activity.
     */
    public final class GroupTypeActivitySubcomponentImpl implements ComponentDeviceGroupActivities_GroupTypeActivity.GroupTypeActivitySubcomponent {
        public GroupTypeActivitySubcomponentImpl(GroupTypeActivity arg0, int i) {
            this(arg0);
        }

        /**
         * The activity argument is not stored, so the subcomponent keeps no reference to the activity
         * after construction.
         */
        private GroupTypeActivitySubcomponentImpl(GroupTypeActivity arg0) {
        }

        private GroupTypePresenter getGroupTypePresenter() {
            // Argument order here is endpoint manager first, then a new room manager, the reverse of
            // DeviceGroupAttrPresenter's factory call.
            return new GroupTypePresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager());
        }

        private GroupTypeActivity injectGroupTypeActivity(GroupTypeActivity activity) {
            // The presenter is created on every inject call, so injecting the same activity twice gives
            // it a new presenter.
            GroupTypeActivity_MembersInjector.injectMGroupTypePresenter(activity, getGroupTypePresenter());
            return activity;
        }

        @Override
        public void inject(GroupTypeActivity activity) {
            injectGroupTypeActivity(activity);
        }
    }

    public final class NotificationCenterActivitySubcomponentBuilder extends ComponentPushActivities_NotificationCenterActivity.NotificationCenterActivitySubcomponent.Builder {
        private NotificationCenterActivity seedInstance;

        public NotificationCenterActivitySubcomponentBuilder(int i) {
            this();
        }

        private NotificationCenterActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentPushActivities_NotificationCenterActivity.NotificationCenterActivitySubcomponent build() {
            // Same rule as the other builders: call seedInstance first, or null reaches the requirement
            // check.
            Preconditions.checkBuilderRequirement(seedInstance, NotificationCenterActivity.class);
            return new NotificationCenterActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(NotificationCenterActivity arg0) {
            // throws NullPointerException when null
            arg0.getClass();
            this.seedInstance = arg0;
        }
    }

    /**
     * Stateless; inject acts on the activity passed in, not the seeded one.
     */
    public final class NotificationCenterActivitySubcomponentImpl implements ComponentPushActivities_NotificationCenterActivity.NotificationCenterActivitySubcomponent {
        public NotificationCenterActivitySubcomponentImpl(NotificationCenterActivity arg0, int i) {
            this(arg0);
        }

        private NotificationCenterActivitySubcomponentImpl(NotificationCenterActivity arg0) {
        }

        @Override
        public void inject(NotificationCenterActivity arg0) {
            injectNotificationCenterActivity(arg0);
        }

        private NotificationCenterActivity injectNotificationCenterActivity(NotificationCenterActivity instance) {
            // A new argument-free presenter per injection, so no presenter state carries over between
            // two notification center activities.
            NotificationCenterActivity_MembersInjector.injectPresenter(instance, new NotificationCenterPresenter());
            return instance;
        }
    }

    public final class NotificationDeviceDetailActivitySubcomponentBuilder extends ComponentPushActivities_NotificationDeviceDetailActivity.NotificationDeviceDetailActivitySubcomponent.Builder {
        private NotificationDeviceDetailActivity seedInstance;

        public NotificationDeviceDetailActivitySubcomponentBuilder(int i) {
            this();
        }

        private NotificationDeviceDetailActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentPushActivities_NotificationDeviceDetailActivity.NotificationDeviceDetailActivitySubcomponent build() {
            // seedInstance must come first, or null reaches the requirement check.
            Preconditions.checkBuilderRequirement(seedInstance, NotificationDeviceDetailActivity.class);
            return new NotificationDeviceDetailActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(NotificationDeviceDetailActivity arg0) {
            // throws NullPointerException when null
            arg0.getClass();
            this.seedInstance = arg0;
        }
    }

    /**
     * Stateless; the seeded activity is discarded by the constructor.
     */
    public final class NotificationDeviceDetailActivitySubcomponentImpl implements ComponentPushActivities_NotificationDeviceDetailActivity.NotificationDeviceDetailActivitySubcomponent {
        public NotificationDeviceDetailActivitySubcomponentImpl(NotificationDeviceDetailActivity arg0, int i) {
            this(arg0);
        }

        private NotificationDeviceDetailActivitySubcomponentImpl(NotificationDeviceDetailActivity arg0) {
        }

        @Override
        public void inject(NotificationDeviceDetailActivity arg0) {
            injectNotificationDeviceDetailActivity(arg0);
        }

        private NotificationDeviceDetailActivity injectNotificationDeviceDetailActivity(NotificationDeviceDetailActivity instance) {
            // Each injection gets its own presenter, so none is shared across detail activities.
            NotificationDeviceDetailActivity_MembersInjector.injectPresenter(instance, new NotificationDeviceDetailPresenter());
            return instance;
        }
    }

    public final class LinkageBackgroundSelectActivitySubcomponentBuilder extends ComponentLinkageActivities_LinkageBackgroundSelectActivity.LinkageBackgroundSelectActivitySubcomponent.Builder {
        private LinkageBackgroundSelectActivity seedInstance;

        public LinkageBackgroundSelectActivitySubcomponentBuilder(int i) {
            this();
        }

        private LinkageBackgroundSelectActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentLinkageActivities_LinkageBackgroundSelectActivity.LinkageBackgroundSelectActivitySubcomponent build() {
            // seedInstance must come first, or null reaches the requirement check.
            Preconditions.checkBuilderRequirement(seedInstance, LinkageBackgroundSelectActivity.class);
            return new LinkageBackgroundSelectActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(LinkageBackgroundSelectActivity arg0) {
            // throws NullPointerException when null
            arg0.getClass();
            this.seedInstance = arg0;
        }
    }

    /**
     * Stateless; inject acts on the activity passed in.
     */
    public final class LinkageBackgroundSelectActivitySubcomponentImpl implements ComponentLinkageActivities_LinkageBackgroundSelectActivity.LinkageBackgroundSelectActivitySubcomponent {
        public LinkageBackgroundSelectActivitySubcomponentImpl(LinkageBackgroundSelectActivity arg0, int i) {
            this(arg0);
        }

        private LinkageBackgroundSelectActivitySubcomponentImpl(LinkageBackgroundSelectActivity arg0) {
        }

        @Override
        public void inject(LinkageBackgroundSelectActivity arg0) {
            injectLinkageBackgroundSelectActivity(arg0);
        }

        private LinkageBackgroundSelectActivity injectLinkageBackgroundSelectActivity(LinkageBackgroundSelectActivity instance) {
            // A fresh presenter per injection; the field stays unset until inject runs.
            LinkageBackgroundSelectActivity_MembersInjector.injectMPresenter(instance, new LinkageBackgroundSelectPresenter());
            return instance;
        }
    }

    public final class LinkageDeviceH5ActivitySubcomponentBuilder extends ComponentLinkageActivities_LinkageDeviceH5Activity.LinkageDeviceH5ActivitySubcomponent.Builder {
        private LinkageDeviceH5Activity seedInstance;

        public LinkageDeviceH5ActivitySubcomponentBuilder(int i) {
            this();
        }

        private LinkageDeviceH5ActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentLinkageActivities_LinkageDeviceH5Activity.LinkageDeviceH5ActivitySubcomponent build() {
            // seedInstance must come first, or null reaches the requirement check.
            Preconditions.checkBuilderRequirement(seedInstance, LinkageDeviceH5Activity.class);
            return new LinkageDeviceH5ActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(LinkageDeviceH5Activity arg0) {
            // throws NullPointerException when null
            arg0.getClass();
            this.seedInstance = arg0;
        }
    }

    /**
     * Stateless; the constructor discards the seeded activity.
     */
    public final class LinkageDeviceH5ActivitySubcomponentImpl implements ComponentLinkageActivities_LinkageDeviceH5Activity.LinkageDeviceH5ActivitySubcomponent {
        public LinkageDeviceH5ActivitySubcomponentImpl(LinkageDeviceH5Activity arg0, int i) {
            this(arg0);
        }

        private LinkageDeviceH5ActivitySubcomponentImpl(LinkageDeviceH5Activity arg0) {
        }

        @Override
        public void inject(LinkageDeviceH5Activity arg0) {
            injectLinkageDeviceH5Activity(arg0);
        }

        private LinkageDeviceH5Activity injectLinkageDeviceH5Activity(LinkageDeviceH5Activity instance) {
            // The presenter goes in through DeviceH5Activity's injector and the endpoint manager through
            // this class's own, so both calls are needed to fill the activity. The shared
            // DeviceH5Activity member is set before the subtype's own field, matching Dagger's
            // supertype-first order.
            DeviceH5Activity_MembersInjector.injectMDeviceH5Presenter(instance, new DeviceH5Presenter());
            LinkageDeviceH5Activity_MembersInjector.injectMBLEndpointDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            return instance;
        }
    }

    public final class LinkageEditActivitySubcomponentBuilder extends ComponentLinkageActivities_LinkageEditActivity.LinkageEditActivitySubcomponent.Builder {
        private LinkageEditActivity seedInstance;

        public LinkageEditActivitySubcomponentBuilder(int i) {
            this();
        }

        private LinkageEditActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentLinkageActivities_LinkageEditActivity.LinkageEditActivitySubcomponent build() {
            // seedInstance must come first, or null reaches the requirement check.
            Preconditions.checkBuilderRequirement(seedInstance, LinkageEditActivity.class);
            return new LinkageEditActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(LinkageEditActivity arg0) {
            // throws NullPointerException when null
            arg0.getClass();
            this.seedInstance = arg0;
        }
    }

    /**
     * Stateless; inject acts on the activity passed in.
     */
    public final class LinkageEditActivitySubcomponentImpl implements ComponentLinkageActivities_LinkageEditActivity.LinkageEditActivitySubcomponent {
        public LinkageEditActivitySubcomponentImpl(LinkageEditActivity arg0, int i) {
            this(arg0);
        }

        private LinkageEditActivitySubcomponentImpl(LinkageEditActivity arg0) {
        }

        @Override
        public void inject(LinkageEditActivity arg0) {
            injectLinkageEditActivity(arg0);
        }

        private LinkageEditPresenter getLinkageEditPresenter() {
            // Each edit activity gets its own presenter with its own BLIFTTTManager.
            return new LinkageEditPresenter(new BLIFTTTManager());
        }

        /**
         * Sets four fields. Presenter, room and scene managers are new on every call, while the
         * endpoint manager comes from the enclosing component. All four stay unset until inject runs.
         */
        private LinkageEditActivity injectLinkageEditActivity(LinkageEditActivity instance) {
            LinkageEditActivity_MembersInjector.injectMPresenter(instance, getLinkageEditPresenter());
            LinkageEditActivity_MembersInjector.injectMEndpointDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            LinkageEditActivity_MembersInjector.injectMRoomDataManager(instance, new BLRoomDataManager());
            LinkageEditActivity_MembersInjector.injectMSceneDataManager(instance, new BLSceneDataManager());
            return instance;
        }
    }

    public final class LinkageNameEditActivitySubcomponentBuilder extends ComponentLinkageActivities_LinkageNameEditActivity.LinkageNameEditActivitySubcomponent.Builder {
        private LinkageNameEditActivity seedInstance;

        public LinkageNameEditActivitySubcomponentBuilder(int i) {
            this();
        }

        private LinkageNameEditActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentLinkageActivities_LinkageNameEditActivity.LinkageNameEditActivitySubcomponent build() {
            // seedInstance must come first, or null reaches the requirement check.
            Preconditions.checkBuilderRequirement(seedInstance, LinkageNameEditActivity.class);
            return new LinkageNameEditActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(LinkageNameEditActivity arg0) {
            // throws NullPointerException when null
            arg0.getClass();
            this.seedInstance = arg0;
        }
    }

    public final class LinkageSelectDeviceActivitySubcomponentBuilder extends ComponentLinkageActivities_LinkageSelectDeviceActivity.LinkageSelectDeviceActivitySubcomponent.Builder {
        private LinkageSelectDeviceActivity seedInstance;

        public LinkageSelectDeviceActivitySubcomponentBuilder(int i) {
            this();
        }

        private LinkageSelectDeviceActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentLinkageActivities_LinkageSelectDeviceActivity.LinkageSelectDeviceActivitySubcomponent build() {
            // seedInstance must come first, or null reaches the requirement check.
            Preconditions.checkBuilderRequirement(seedInstance, LinkageSelectDeviceActivity.class);
            return new LinkageSelectDeviceActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(LinkageSelectDeviceActivity arg0) {
            // throws NullPointerException when null
            arg0.getClass();
            this.seedInstance = arg0;
        }
    }

    /**
     * Stateless; the constructor discards the seeded activity.
     */
    public final class LinkageSelectDeviceActivitySubcomponentImpl implements ComponentLinkageActivities_LinkageSelectDeviceActivity.LinkageSelectDeviceActivitySubcomponent {
        public LinkageSelectDeviceActivitySubcomponentImpl(LinkageSelectDeviceActivity arg0, int i) {
            this(arg0);
        }

        private LinkageSelectDeviceActivitySubcomponentImpl(LinkageSelectDeviceActivity arg0) {
        }

        @Override
        public void inject(LinkageSelectDeviceActivity arg0) {
            injectLinkageSelectDeviceActivity(arg0);
        }

        /**
         * The room manager is new per injection; the endpoint manager comes from the enclosing
         * component.
         */
        private LinkageSelectDeviceActivity injectLinkageSelectDeviceActivity(LinkageSelectDeviceActivity instance) {
            LinkageSelectDeviceActivity_MembersInjector.injectMRoomDataManager(instance, new BLRoomDataManager());
            LinkageSelectDeviceActivity_MembersInjector.injectMEndpointDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            return instance;
        }
    }

    public final class LinkageSelectSceneActivitySubcomponentBuilder extends ComponentLinkageActivities_LinkageSelectSceneActivity.LinkageSelectSceneActivitySubcomponent.Builder {
        private LinkageSelectSceneActivity seedInstance;

        public LinkageSelectSceneActivitySubcomponentBuilder(int i) {
            this();
        }

        private LinkageSelectSceneActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentLinkageActivities_LinkageSelectSceneActivity.LinkageSelectSceneActivitySubcomponent build() {
            // seedInstance must come first, or null reaches the requirement check.
            Preconditions.checkBuilderRequirement(seedInstance, LinkageSelectSceneActivity.class);
            return new LinkageSelectSceneActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(LinkageSelectSceneActivity arg0) {
            // throws NullPointerException when null
            arg0.getClass();
            this.seedInstance = arg0;
        }
    }

    /**
     * Stateless; inject acts on the activity passed in.
     */
    public final class LinkageSelectSceneActivitySubcomponentImpl implements ComponentLinkageActivities_LinkageSelectSceneActivity.LinkageSelectSceneActivitySubcomponent {
        public LinkageSelectSceneActivitySubcomponentImpl(LinkageSelectSceneActivity arg0, int i) {
            this(arg0);
        }

        private LinkageSelectSceneActivitySubcomponentImpl(LinkageSelectSceneActivity arg0) {
        }

        @Override
        public void inject(LinkageSelectSceneActivity arg0) {
            injectLinkageSelectSceneActivity(arg0);
        }

        /**
         * The scene manager is new per injection; the endpoint manager comes from the enclosing
         * component. Neither field is set before this runs.
         */
        private LinkageSelectSceneActivity injectLinkageSelectSceneActivity(LinkageSelectSceneActivity instance) {
            LinkageSelectSceneActivity_MembersInjector.injectMSceneDataManager(instance, new BLSceneDataManager());
            LinkageSelectSceneActivity_MembersInjector.injectMEndpointDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            return instance;
        }
    }

    // Subcomponent builders and implementations for the device group, family and room activities.

    /**
     * Builder for the GroupTypeActivity subcomponent. The private constructor means only
     * DaggerAppComponent can create it, and it holds one activity until build().
     */
    public final class GroupTypeActivitySubcomponentBuilder extends ComponentDeviceGroupActivities_GroupTypeActivity.GroupTypeActivitySubcomponent.Builder {
        private GroupTypeActivity seedInstance;

        private GroupTypeActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentDeviceGroupActivities_GroupTypeActivity.GroupTypeActivitySubcomponent build() {
            // The seed and the activity type go through Preconditions.checkBuilderRequirement before the subcomponent is created, so
            // build() must only be called after seedInstance() has been given the activity.
            Preconditions.checkBuilderRequirement(seedInstance, GroupTypeActivity.class);
            return new GroupTypeActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(GroupTypeActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }
    }

    /**
     * Builder for the GroupDeviceListSelectActivity subcomponent. It has the same seed-then-build
     * contract as the other builders in this file.
     */
    public final class GroupDeviceListSelectActivitySubcomponentBuilder extends ComponentDeviceGroupActivities_GroupDeviceListSelectActivity.GroupDeviceListSelectActivitySubcomponent.Builder {
        private GroupDeviceListSelectActivity seedInstance;

        private GroupDeviceListSelectActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentDeviceGroupActivities_GroupDeviceListSelectActivity.GroupDeviceListSelectActivitySubcomponent build(
                ) {
            Preconditions.checkBuilderRequirement(seedInstance, GroupDeviceListSelectActivity.class);
            return new GroupDeviceListSelectActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(GroupDeviceListSelectActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }
    }

    public final class GroupDeviceListSelectActivitySubcomponentImpl implements ComponentDeviceGroupActivities_GroupDeviceListSelectActivity.GroupDeviceListSelectActivitySubcomponent {
        /**
         * The activity is not kept. Every dependency below is built when inject runs.
         */
        private GroupDeviceListSelectActivitySubcomponentImpl(
                GroupDeviceListSelectActivity activity) {
        }

        private GroupDeviceListSelectPresenter getGroupDeviceListSelectPresenter() {
            // The room manager passed to the presenter is a new instance, separate from the one injected
            // into the activity.
            return new GroupDeviceListSelectPresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager());
        }

        private GroupDeviceListSelectActivity injectGroupDeviceListSelectActivity(
                GroupDeviceListSelectActivity activity) {
            // The activity and its presenter each receive their own BLRoomDataManager, so the two fields
            // never refer to the same object.
            GroupDeviceListSelectActivity_MembersInjector.injectMBLRoomMangaer(activity, new BLRoomDataManager());
            // The inner classes are non-static, so the endpoint manager is obtained through the
            // enclosing DaggerAppComponent instance.
            GroupDeviceListSelectActivity_MembersInjector.injectMEndpointDataManager(activity, getBLEndpointDataManagerOf(DaggerAppComponent.this));
            GroupDeviceListSelectActivity_MembersInjector.injectMGroupDevListSelectPresnter(activity, getGroupDeviceListSelectPresenter());
            return activity;
        }

        @Override
        public void inject(GroupDeviceListSelectActivity activity) {
            injectGroupDeviceListSelectActivity(activity);
        }
    }

    public final class FamilySetActivitySubcomponentBuilder extends ComponentFamilyActivities_FamilySetActivity.FamilySetActivitySubcomponent.Builder {
        private FamilySetActivity seedInstance;

        private FamilySetActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentFamilyActivities_FamilySetActivity.FamilySetActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, FamilySetActivity.class);
            return new FamilySetActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(FamilySetActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }
    }

    /**
     * Subcomponent for FamilySetActivity. It wires three data managers and three presenters into the
     * activity on each inject call.
     */
    public final class FamilySetActivitySubcomponentImpl implements ComponentFamilyActivities_FamilySetActivity.FamilySetActivitySubcomponent {
        private FamilySetActivitySubcomponentImpl(FamilySetActivity activity) {
        }

        private FamilySetPresenter getFamilySetPresenter() {
            // FamilySetPresenter and FamilyMemberManagementPresenter are each given their own
            // BLFamilyDataManager instance.
            return new FamilySetPresenter(new BLFamilyDataManager());
        }

        private FamilyMemberManagementPresenter getFamilyMemberManagementPresenter() {
            return new FamilyMemberManagementPresenter(new BLFamilyDataManager(), new BLAccountService());
        }

        private FamilySetActivity injectFamilySetActivity(FamilySetActivity activity) {
            // The room and scene managers below are new per injection. The endpoint manager comes from
            // the enclosing component.
            FamilySetActivity_MembersInjector.injectMEndpointDataManager(activity, getBLEndpointDataManagerOf(DaggerAppComponent.this));
            FamilySetActivity_MembersInjector.injectMRoomDataManager(activity, new BLRoomDataManager());
            FamilySetActivity_MembersInjector.injectMSceneDataManager(activity, new BLSceneDataManager());
            FamilySetActivity_MembersInjector.injectMFamilySetPresenter(activity, getFamilySetPresenter());
            // FamilyAddressMatchPresenter takes no dependencies and is created directly here.
            FamilySetActivity_MembersInjector.injectMFamilyMatchPresenter(activity, new FamilyAddressMatchPresenter());
            FamilySetActivity_MembersInjector.injectMFamilyMemberManagementPresenter(activity, getFamilyMemberManagementPresenter());
            return activity;
        }

        @Override
        public void inject(FamilySetActivity activity) {
            injectFamilySetActivity(activity);
        }
    }

    public final class FamilyQrCodeShareActivitySubcomponentBuilder extends ComponentFamilyActivities_FamilyQrCodeShareActivity.FamilyQrCodeShareActivitySubcomponent.Builder {
        private FamilyQrCodeShareActivity seedInstance;

        private FamilyQrCodeShareActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentFamilyActivities_FamilyQrCodeShareActivity.FamilyQrCodeShareActivitySubcomponent build(
                ) {
            Preconditions.checkBuilderRequirement(seedInstance, FamilyQrCodeShareActivity.class);
            return new FamilyQrCodeShareActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(FamilyQrCodeShareActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }
    }

    /**
     * Subcomponent for FamilyQrCodeShareActivity. Its only dependency is a presenter with a new
     * family data manager.
     */
    public final class FamilyQrCodeShareActivitySubcomponentImpl implements ComponentFamilyActivities_FamilyQrCodeShareActivity.FamilyQrCodeShareActivitySubcomponent {
        private FamilyQrCodeShareActivitySubcomponentImpl(
                FamilyQrCodeShareActivity activity) {
        }

        private FamilyQrSharePresenter getFamilyQrSharePresenter() {
            return new FamilyQrSharePresenter(new BLFamilyDataManager());
        }

        private FamilyQrCodeShareActivity injectFamilyQrCodeShareActivity(
                FamilyQrCodeShareActivity activity) {
            FamilyQrCodeShareActivity_MembersInjector.injectMFamilyQrSharePresenter(activity, getFamilyQrSharePresenter());
            return activity;
        }

        @Override
        public void inject(FamilyQrCodeShareActivity activity) {
            injectFamilyQrCodeShareActivity(activity);
        }
    }

    public final class RoomAddActivitySubcomponentBuilder extends ComponentFamilyActivities_RoomAddActivity.RoomAddActivitySubcomponent.Builder {
        private RoomAddActivity seedInstance;

        private RoomAddActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentFamilyActivities_RoomAddActivity.RoomAddActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, RoomAddActivity.class);
            return new RoomAddActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(RoomAddActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }
    }

    /**
     * Subcomponent for RoomAddActivity. The presenter and the activity end up holding different
     * BLRoomDataManager objects.
     */
    public final class RoomAddActivitySubcomponentImpl implements ComponentFamilyActivities_RoomAddActivity.RoomAddActivitySubcomponent {
        private RoomAddActivitySubcomponentImpl(RoomAddActivity activity) {
        }

        private RoomAddPresenter getRoomAddPresenter() {
            return new RoomAddPresenter(new BLRoomDataManager());
        }

        private RoomAddActivity injectRoomAddActivity(RoomAddActivity activity) {
            // The presenter is created first, with its own room manager. The manager injected next is a
            // second, distinct instance.
            RoomAddActivity_MembersInjector.injectMRoomAddPresenter(activity, getRoomAddPresenter());
            RoomAddActivity_MembersInjector.injectMRoomDataManager(activity, new BLRoomDataManager());
            return activity;
        }

        @Override
        public void inject(RoomAddActivity activity) {
            injectRoomAddActivity(activity);
        }
    }

    public final class RoomInfoActivitySubcomponentBuilder extends ComponentFamilyActivities_RoomInfoActivity.RoomInfoActivitySubcomponent.Builder {
        private RoomInfoActivity seedInstance;

        private RoomInfoActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentFamilyActivities_RoomInfoActivity.RoomInfoActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, RoomInfoActivity.class);
            return new RoomInfoActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(RoomInfoActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }
    }

    public final class RoomInfoActivitySubcomponentImpl implements ComponentFamilyActivities_RoomInfoActivity.RoomInfoActivitySubcomponent {
        private RoomInfoActivitySubcomponentImpl(RoomInfoActivity activity) {
        }

        private RoomInfoPresenter getRoomInfoPresenter() {
            // The constructor argument order is endpoint manager, then room manager.
            // RoomOrderEditPresenter takes them the other way round.
            return new RoomInfoPresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager());
        }

        private RoomInfoActivity injectRoomInfoActivity(RoomInfoActivity activity) {
            RoomInfoActivity_MembersInjector.injectMRoomInfoPresenter(activity, getRoomInfoPresenter());
            return activity;
        }

        @Override
        public void inject(RoomInfoActivity activity) {
            injectRoomInfoActivity(activity);
        }
    }

    public final class RoomManagementActivitySubcomponentBuilder extends ComponentFamilyActivities_RoomManagementActivity.RoomManagementActivitySubcomponent.Builder {
        private RoomManagementActivity seedInstance;

        private RoomManagementActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentFamilyActivities_RoomManagementActivity.RoomManagementActivitySubcomponent build(
                ) {
            Preconditions.checkBuilderRequirement(seedInstance, RoomManagementActivity.class);
            return new RoomManagementActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(RoomManagementActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }
    }

    /**
     * Subcomponent for RoomManagementActivity. It injects managers only and no presenter.
     */
    public final class RoomManagementActivitySubcomponentImpl implements ComponentFamilyActivities_RoomManagementActivity.RoomManagementActivitySubcomponent {
        private RoomManagementActivitySubcomponentImpl(
                RoomManagementActivity activity) {
        }

        private RoomManagementActivity injectRoomManagementActivity(RoomManagementActivity activity) {
            RoomManagementActivity_MembersInjector.injectMRoomDataManager(activity, new BLRoomDataManager());
            RoomManagementActivity_MembersInjector.injectMBLEndpointDataManager(activity, getBLEndpointDataManagerOf(DaggerAppComponent.this));
            return activity;
        }

        @Override
        public void inject(RoomManagementActivity activity) {
            injectRoomManagementActivity(activity);
        }
    }

    public final class RoomOrderActivitySubcomponentBuilder extends ComponentFamilyActivities_RoomOrderActivity.RoomOrderActivitySubcomponent.Builder {
        private RoomOrderActivity seedInstance;

        private RoomOrderActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentFamilyActivities_RoomOrderActivity.RoomOrderActivitySubcomponent build(
                ) {
            Preconditions.checkBuilderRequirement(seedInstance, RoomOrderActivity.class);
            return new RoomOrderActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(RoomOrderActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }
    }

    public final class RoomOrderActivitySubcomponentImpl implements ComponentFamilyActivities_RoomOrderActivity.RoomOrderActivitySubcomponent {
        private RoomOrderActivitySubcomponentImpl(RoomOrderActivity activity) {
        }

        private RoomOrderEditPresenter getRoomOrderEditPresenter() {
            // The argument order is room manager first, then endpoint manager. This is the reverse of
            // the RoomInfoPresenter constructor.
            return new RoomOrderEditPresenter(new BLRoomDataManager(), getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }

        private RoomOrderActivity injectRoomOrderActivity(RoomOrderActivity activity) {
            RoomOrderActivity_MembersInjector.injectMRoomOrderEditPresenter(activity, getRoomOrderEditPresenter());
            return activity;
        }

        @Override
        public void inject(RoomOrderActivity activity) {
            injectRoomOrderActivity(activity);
        }
    }

    public final class RoomNameModifyActivitySubcomponentBuilder extends ComponentFamilyActivities_RoomNameModifyActivity.RoomNameModifyActivitySubcomponent.Builder {
        private RoomNameModifyActivity seedInstance;

        private RoomNameModifyActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentFamilyActivities_RoomNameModifyActivity.RoomNameModifyActivitySubcomponent build(
                ) {
            Preconditions.checkBuilderRequirement(seedInstance, RoomNameModifyActivity.class);
            return new RoomNameModifyActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(RoomNameModifyActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }
    }

    /**
     * RoomNameModifyActivity receives a RoomInfoPresenter, built the same way as for
     * RoomInfoActivity.
     */
    public final class RoomNameModifyActivitySubcomponentImpl implements ComponentFamilyActivities_RoomNameModifyActivity.RoomNameModifyActivitySubcomponent {
        private RoomNameModifyActivitySubcomponentImpl(
                RoomNameModifyActivity activity) {
        }

        private RoomInfoPresenter getRoomInfoPresenter() {
            // This presenter is built with the same arguments as in RoomInfoActivitySubcomponentImpl,
            // but it is a separate instance per injection, not shared between the two screens.
            return new RoomInfoPresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager());
        }

        private RoomNameModifyActivity injectRoomNameModifyActivity(
                RoomNameModifyActivity activity) {
            RoomNameModifyActivity_MembersInjector.injectMRoomInfoPresenter(activity, getRoomInfoPresenter());
            return activity;
        }

        @Override
        public void inject(RoomNameModifyActivity activity) {
            injectRoomNameModifyActivity(activity);
        }
    }

    /**
     * Component implementation for the app. Each family screen has a builder that takes the activity
     * as its seed and an implementation that fills the activity's injected fields.
     */

    /**
     * Builder for the AddCustomRoomActivity subcomponent. seedInstance must be called with a
     * non-null activity before build().
     */
    public final class CFA_ACRA_AddCustomRoomActivitySubcomponentBuilder extends ComponentFamilyActivities_AddCustomRoomActivity.AddCustomRoomActivitySubcomponent.Builder {
        private cn.com.broadlink.unify.app.family.activity.AddCustomRoomActivity seedInstance;

        public void seedInstance(cn.com.broadlink.unify.app.family.activity.AddCustomRoomActivity addCustomRoomActivity) {
            // Calling getClass() on a null reference throws NullPointerException, so a null
            // activity is rejected when it is seeded, not later in build().
            addCustomRoomActivity.getClass();
            this.seedInstance = addCustomRoomActivity;
        }

        /**
         * The int argument only selects this public overload and is not read. The no-argument
         * constructor stays private.
         */
        public CFA_ACRA_AddCustomRoomActivitySubcomponentBuilder(int i) {
            this();
        }

        private CFA_ACRA_AddCustomRoomActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentFamilyActivities_AddCustomRoomActivity.AddCustomRoomActivitySubcomponent build() {
            // build() runs this check on the seeded activity before the subcomponent is created.
            // The subcomponent is therefore only made after seedInstance has set a value that
            // passed it.
            Preconditions.checkBuilderRequirement(seedInstance, cn.com.broadlink.unify.app.family.activity.AddCustomRoomActivity.class);
            // The trailing 0 picks the public constructor overload of the subcomponent. The value
            // itself is not read.
            return new CFA_ACRA_AddCustomRoomActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Subcomponent that injects AddCustomRoomActivity. Every dependency is created anew on each
     * inject() call.
     */
    public final class CFA_ACRA_AddCustomRoomActivitySubcomponentImpl implements ComponentFamilyActivities_AddCustomRoomActivity.AddCustomRoomActivitySubcomponent {
        public CFA_ACRA_AddCustomRoomActivitySubcomponentImpl(cn.com.broadlink.unify.app.family.activity.AddCustomRoomActivity addCustomRoomActivity, int i) {
            this(addCustomRoomActivity);
        }

        /**
         * The activity is not stored. The subcomponent holds no state, and the activity is
         * supplied again through inject().
         */
        private CFA_ACRA_AddCustomRoomActivitySubcomponentImpl(cn.com.broadlink.unify.app.family.activity.AddCustomRoomActivity addCustomRoomActivity) {
        }

        private RoomAddPresenter getRoomAddPresenter() {
            // Each call builds a new presenter around a new BLRoomDataManager. No presenter or
            // manager is shared between two injections, or between two activities.
            return new RoomAddPresenter(new BLRoomDataManager());
        }

        private cn.com.broadlink.unify.app.family.activity.AddCustomRoomActivity injectAddCustomRoomActivity(cn.com.broadlink.unify.app.family.activity.AddCustomRoomActivity addCustomRoomActivity) {
            // Sets the presenter field on the given activity. The same instance is returned so the
            // call can be chained, but inject() discards it.
            cn.com.broadlink.unify.app.family.activity.AddCustomRoomActivity_MembersInjector.injectMRoomAddPresenter(addCustomRoomActivity, getRoomAddPresenter());
            return addCustomRoomActivity;
        }

        @Override
        public void inject(cn.com.broadlink.unify.app.family.activity.AddCustomRoomActivity addCustomRoomActivity) {
            // Fields are filled on the activity passed here, not on the seed given to the builder.
            // Injection is repeated every time this is called, and each call sets a new presenter.
            injectAddCustomRoomActivity(addCustomRoomActivity);
        }
    }

    /**
     * Builder for the FamilyAddressModifyActivity subcomponent. It follows the same
     * seed-then-build order as the other builders.
     */
    public final class FamilyAddressModifyActivitySubcomponentBuilder extends ComponentFamilyActivities_FamilyAddressModifyActivity.FamilyAddressModifyActivitySubcomponent.Builder {
        private FamilyAddressModifyActivity seedInstance;

        public void seedInstance(FamilyAddressModifyActivity familyAddressModifyActivity) {
            familyAddressModifyActivity.getClass();
            this.seedInstance = familyAddressModifyActivity;
        }

        public FamilyAddressModifyActivitySubcomponentBuilder(int i) {
            this();
        }

        private FamilyAddressModifyActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentFamilyActivities_FamilyAddressModifyActivity.FamilyAddressModifyActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, FamilyAddressModifyActivity.class);
            return new FamilyAddressModifyActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Subcomponent that injects FamilyAddressModifyActivity with a FamilyInfoModifyPresenter.
     */
    public final class FamilyAddressModifyActivitySubcomponentImpl implements ComponentFamilyActivities_FamilyAddressModifyActivity.FamilyAddressModifyActivitySubcomponent {
        public FamilyAddressModifyActivitySubcomponentImpl(FamilyAddressModifyActivity familyAddressModifyActivity, int i) {
            this(familyAddressModifyActivity);
        }

        private FamilyAddressModifyActivitySubcomponentImpl(FamilyAddressModifyActivity familyAddressModifyActivity) {
        }

        private FamilyInfoModifyPresenter getFamilyInfoModifyPresenter() {
            // FamilyNameModifyActivitySubcomponentImpl builds the same presenter type with the
            // same two managers. The two screens still never share an instance.
            return new FamilyInfoModifyPresenter(new BLFamilyDataManager(), new BLWeatherManager());
        }

        private FamilyAddressModifyActivity injectFamilyAddressModifyActivity(FamilyAddressModifyActivity familyAddressModifyActivity) {
            FamilyAddressModifyActivity_MembersInjector.injectMFamilyInfoModifyPresenter(familyAddressModifyActivity, getFamilyInfoModifyPresenter());
            return familyAddressModifyActivity;
        }

        @Override
        public void inject(FamilyAddressModifyActivity familyAddressModifyActivity) {
            injectFamilyAddressModifyActivity(familyAddressModifyActivity);
        }
    }

    /**
     * Builder for the FamilyCreateSelectAddressActivity subcomponent. A null activity fails in
     * seedInstance.
     */
    public final class FamilyCreateSelectAddressActivitySubcomponentBuilder extends ComponentFamilyActivities_FamilyCreateSelectAddressActivity.FamilyCreateSelectAddressActivitySubcomponent.Builder {
        private FamilyCreateSelectAddressActivity seedInstance;

        public void seedInstance(FamilyCreateSelectAddressActivity familyCreateSelectAddressActivity) {
            familyCreateSelectAddressActivity.getClass();
            this.seedInstance = familyCreateSelectAddressActivity;
        }

        public FamilyCreateSelectAddressActivitySubcomponentBuilder(int i) {
            this();
        }

        private FamilyCreateSelectAddressActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentFamilyActivities_FamilyCreateSelectAddressActivity.FamilyCreateSelectAddressActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, FamilyCreateSelectAddressActivity.class);
            return new FamilyCreateSelectAddressActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Subcomponent that injects FamilyCreateSelectAddressActivity with a FamilyCreatePresenter.
     */
    public final class FamilyCreateSelectAddressActivitySubcomponentImpl implements ComponentFamilyActivities_FamilyCreateSelectAddressActivity.FamilyCreateSelectAddressActivitySubcomponent {
        public FamilyCreateSelectAddressActivitySubcomponentImpl(FamilyCreateSelectAddressActivity familyCreateSelectAddressActivity, int i) {
            this(familyCreateSelectAddressActivity);
        }

        private FamilyCreateSelectAddressActivitySubcomponentImpl(FamilyCreateSelectAddressActivity familyCreateSelectAddressActivity) {
        }

        private FamilyCreatePresenter getFamilyCreatePresenter() {
            // The family manager comes first and the weather manager second, in the same order as
            // the FamilyInfoModifyPresenter constructors.
            return new FamilyCreatePresenter(new BLFamilyDataManager(), new BLWeatherManager());
        }

        private FamilyCreateSelectAddressActivity injectFamilyCreateSelectAddressActivity(FamilyCreateSelectAddressActivity familyCreateSelectAddressActivity) {
            FamilyCreateSelectAddressActivity_MembersInjector.injectMFamilyCreatePresenter(familyCreateSelectAddressActivity, getFamilyCreatePresenter());
            return familyCreateSelectAddressActivity;
        }

        @Override
        public void inject(FamilyCreateSelectAddressActivity familyCreateSelectAddressActivity) {
            injectFamilyCreateSelectAddressActivity(familyCreateSelectAddressActivity);
        }
    }

    /**
     * Builder for the FamilyJoinInfoActivity subcomponent.
     */
    public final class FamilyJoinInfoActivitySubcomponentBuilder extends ComponentFamilyActivities_FamilyJoinInfoActivity.FamilyJoinInfoActivitySubcomponent.Builder {
        private FamilyJoinInfoActivity seedInstance;

        public void seedInstance(FamilyJoinInfoActivity familyJoinInfoActivity) {
            familyJoinInfoActivity.getClass();
            this.seedInstance = familyJoinInfoActivity;
        }

        public FamilyJoinInfoActivitySubcomponentBuilder(int i) {
            this();
        }

        private FamilyJoinInfoActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentFamilyActivities_FamilyJoinInfoActivity.FamilyJoinInfoActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, FamilyJoinInfoActivity.class);
            return new FamilyJoinInfoActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    public final class FamilyJoinInfoActivitySubcomponentImpl implements ComponentFamilyActivities_FamilyJoinInfoActivity.FamilyJoinInfoActivitySubcomponent {
        public FamilyJoinInfoActivitySubcomponentImpl(FamilyJoinInfoActivity familyJoinInfoActivity, int i) {
            this(familyJoinInfoActivity);
        }

        private FamilyJoinInfoActivitySubcomponentImpl(FamilyJoinInfoActivity familyJoinInfoActivity) {
        }

        private FamilyJoinInfoPresenter getFamilyJoinInfoPresenter() {
            // The account service is passed first and the family manager second. In
            // FamilyMemberManagementPresenter the order is reversed, so keep each constructor's
            // order when editing either one.
            return new FamilyJoinInfoPresenter(new BLAccountService(), new BLFamilyDataManager());
        }

        private FamilyJoinInfoActivity injectFamilyJoinInfoActivity(FamilyJoinInfoActivity familyJoinInfoActivity) {
            FamilyJoinInfoActivity_MembersInjector.injectMFamilyJoinInfoPresenter(familyJoinInfoActivity, getFamilyJoinInfoPresenter());
            return familyJoinInfoActivity;
        }

        @Override
        public void inject(FamilyJoinInfoActivity familyJoinInfoActivity) {
            injectFamilyJoinInfoActivity(familyJoinInfoActivity);
        }
    }

    /**
     * Builder for the FamilyListActivity subcomponent.
     */
    public final class FamilyListActivitySubcomponentBuilder extends ComponentFamilyActivities_FamilyListActivity.FamilyListActivitySubcomponent.Builder {
        private FamilyListActivity seedInstance;

        public void seedInstance(FamilyListActivity familyListActivity) {
            familyListActivity.getClass();
            this.seedInstance = familyListActivity;
        }

        public FamilyListActivitySubcomponentBuilder(int i) {
            this();
        }

        private FamilyListActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentFamilyActivities_FamilyListActivity.FamilyListActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, FamilyListActivity.class);
            return new FamilyListActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Subcomponent that injects FamilyListActivity. Of all the subcomponents here, this is the
     * only one that sets several fields and also reads from the enclosing component.
     */
    public final class FamilyListActivitySubcomponentImpl implements ComponentFamilyActivities_FamilyListActivity.FamilyListActivitySubcomponent {
        public FamilyListActivitySubcomponentImpl(FamilyListActivity familyListActivity, int i) {
            this(familyListActivity);
        }

        private FamilyListActivitySubcomponentImpl(FamilyListActivity familyListActivity) {
        }

        private AFamilyDataLoadHelper getAFamilyDataLoadHelper() {
            // The endpoint manager is taken from the enclosing component through
            // DaggerAppComponent.this, while the room, scene and IFTTT managers are new instances.
            // This is why the subcomponent classes are inner, non-static classes: each one needs a
            // live outer component.
            return new AFamilyDataLoadHelper(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager(), new BLSceneDataManager(), new BLIFTTTManager());
        }

        private FamilyListActivity injectFamilyListActivity(FamilyListActivity familyListActivity) {
            FamilyListActivity_MembersInjector.injectMFamilyDataManager(familyListActivity, new BLFamilyDataManager());
            // The endpoint manager comes from the outer component, as in getAFamilyDataLoadHelper.
            // The room and family managers here are fresh instances, so the activity's
            // mRoomDataManager and the helper's room manager are two separate objects.
            FamilyListActivity_MembersInjector.injectMEndpointDataManager(familyListActivity, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            FamilyListActivity_MembersInjector.injectMRoomDataManager(familyListActivity, new BLRoomDataManager());
            // The helper is built last and gets its own new room, scene and IFTTT managers.
            // Nothing injected in the lines above is passed into it.
            FamilyListActivity_MembersInjector.injectMAFamilyDataLoadHelper(familyListActivity, getAFamilyDataLoadHelper());
            return familyListActivity;
        }

        @Override
        public void inject(FamilyListActivity familyListActivity) {
            injectFamilyListActivity(familyListActivity);
        }
    }

    /**
     * Builder for the FamilyMemberManagementActivity subcomponent.
     */
    public final class FamilyMemberManagementActivitySubcomponentBuilder extends ComponentFamilyActivities_FamilyMemberManagementActivity.FamilyMemberManagementActivitySubcomponent.Builder {
        private FamilyMemberManagementActivity seedInstance;

        public void seedInstance(FamilyMemberManagementActivity familyMemberManagementActivity) {
            familyMemberManagementActivity.getClass();
            this.seedInstance = familyMemberManagementActivity;
        }

        public FamilyMemberManagementActivitySubcomponentBuilder(int i) {
            this();
        }

        private FamilyMemberManagementActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentFamilyActivities_FamilyMemberManagementActivity.FamilyMemberManagementActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, FamilyMemberManagementActivity.class);
            return new FamilyMemberManagementActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Subcomponent that injects FamilyMemberManagementActivity with its presenter.
     */
    public final class FamilyMemberManagementActivitySubcomponentImpl implements ComponentFamilyActivities_FamilyMemberManagementActivity.FamilyMemberManagementActivitySubcomponent {
        public FamilyMemberManagementActivitySubcomponentImpl(FamilyMemberManagementActivity familyMemberManagementActivity, int i) {
            this(familyMemberManagementActivity);
        }

        private FamilyMemberManagementActivitySubcomponentImpl(FamilyMemberManagementActivity familyMemberManagementActivity) {
        }

        private FamilyMemberManagementPresenter getFamilyMemberManagementPresenter() {
            // The family manager is first and the account service second, the reverse of
            // FamilyJoinInfoPresenter.
            return new FamilyMemberManagementPresenter(new BLFamilyDataManager(), new BLAccountService());
        }

        private FamilyMemberManagementActivity injectFamilyMemberManagementActivity(FamilyMemberManagementActivity familyMemberManagementActivity) {
            FamilyMemberManagementActivity_MembersInjector.injectMFamilyMemberManagementPresenter(familyMemberManagementActivity, getFamilyMemberManagementPresenter());
            return familyMemberManagementActivity;
        }

        @Override
        public void inject(FamilyMemberManagementActivity familyMemberManagementActivity) {
            injectFamilyMemberManagementActivity(familyMemberManagementActivity);
        }
    }

    /**
     * Builder for the FamilyMemberSetActivity subcomponent.
     */
    public final class FamilyMemberSetActivitySubcomponentBuilder extends ComponentFamilyActivities_FamilyMemberSetActivity.FamilyMemberSetActivitySubcomponent.Builder {
        private FamilyMemberSetActivity seedInstance;

        public void seedInstance(FamilyMemberSetActivity familyMemberSetActivity) {
            familyMemberSetActivity.getClass();
            this.seedInstance = familyMemberSetActivity;
        }

        public FamilyMemberSetActivitySubcomponentBuilder(int i) {
            this();
        }

        private FamilyMemberSetActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentFamilyActivities_FamilyMemberSetActivity.FamilyMemberSetActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, FamilyMemberSetActivity.class);
            return new FamilyMemberSetActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Subcomponent that injects FamilyMemberSetActivity. Its presenter depends only on a new
     * family manager.
     */
    public final class FamilyMemberSetActivitySubcomponentImpl implements ComponentFamilyActivities_FamilyMemberSetActivity.FamilyMemberSetActivitySubcomponent {
        public FamilyMemberSetActivitySubcomponentImpl(FamilyMemberSetActivity familyMemberSetActivity, int i) {
            this(familyMemberSetActivity);
        }

        private FamilyMemberSetActivitySubcomponentImpl(FamilyMemberSetActivity familyMemberSetActivity) {
        }

        private FamilyMemberSetPresenter getFamilyMemberSetPresenter() {
            return new FamilyMemberSetPresenter(new BLFamilyDataManager());
        }

        private FamilyMemberSetActivity injectFamilyMemberSetActivity(FamilyMemberSetActivity familyMemberSetActivity) {
            FamilyMemberSetActivity_MembersInjector.injectMFamilyMemberSetPresenter(familyMemberSetActivity, getFamilyMemberSetPresenter());
            return familyMemberSetActivity;
        }

        @Override
        public void inject(FamilyMemberSetActivity familyMemberSetActivity) {
            injectFamilyMemberSetActivity(familyMemberSetActivity);
        }
    }

    /**
     * Builder for the FamilyNameModifyActivity subcomponent.
     */
    public final class FamilyNameModifyActivitySubcomponentBuilder extends ComponentFamilyActivities_FamilyNameModifyActivity.FamilyNameModifyActivitySubcomponent.Builder {
        private FamilyNameModifyActivity seedInstance;

        public void seedInstance(FamilyNameModifyActivity familyNameModifyActivity) {
            familyNameModifyActivity.getClass();
            this.seedInstance = familyNameModifyActivity;
        }

        public FamilyNameModifyActivitySubcomponentBuilder(int i) {
            this();
        }

        private FamilyNameModifyActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentFamilyActivities_FamilyNameModifyActivity.FamilyNameModifyActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, FamilyNameModifyActivity.class);
            return new FamilyNameModifyActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Subcomponent that injects FamilyNameModifyActivity. It uses the same presenter type as
     * FamilyAddressModifyActivity.
     */
    public final class FamilyNameModifyActivitySubcomponentImpl implements ComponentFamilyActivities_FamilyNameModifyActivity.FamilyNameModifyActivitySubcomponent {
        public FamilyNameModifyActivitySubcomponentImpl(FamilyNameModifyActivity familyNameModifyActivity, int i) {
            this(familyNameModifyActivity);
        }

        private FamilyNameModifyActivitySubcomponentImpl(FamilyNameModifyActivity familyNameModifyActivity) {
        }

        private FamilyInfoModifyPresenter getFamilyInfoModifyPresenter() {
            // This is a new presenter with new managers, independent of the one given to the
            // address screen.
            return new FamilyInfoModifyPresenter(new BLFamilyDataManager(), new BLWeatherManager());
        }

        private FamilyNameModifyActivity injectFamilyNameModifyActivity(FamilyNameModifyActivity familyNameModifyActivity) {
            FamilyNameModifyActivity_MembersInjector.injectMFamilyInfoModifyPresenter(familyNameModifyActivity, getFamilyInfoModifyPresenter());
            return familyNameModifyActivity;
        }

        @Override
        public void inject(FamilyNameModifyActivity familyNameModifyActivity) {
            injectFamilyNameModifyActivity(familyNameModifyActivity);
        }
    }

    /**
     * Injects a room manager and an endpoint manager into the device selection activity.
     */
    public final class BwpLinkSelectDeviceActivitySubcomponentImpl implements ComponentAccountActivities_BwpLinkSelectDeviceActivity.BwpLinkSelectDeviceActivitySubcomponent {
        public BwpLinkSelectDeviceActivitySubcomponentImpl(BwpLinkSelectDeviceActivity bwpLinkSelectDeviceActivity, int i) {
            this(bwpLinkSelectDeviceActivity);
        }

        private BwpLinkSelectDeviceActivitySubcomponentImpl(BwpLinkSelectDeviceActivity instance) {
        }

        /**
         * The room manager is new on each injection. The endpoint manager comes from the enclosing
         * component through getBLEndpointDataManagerOf.
         */
        private BwpLinkSelectDeviceActivity injectBwpLinkSelectDeviceActivity(
                BwpLinkSelectDeviceActivity instance) {
            BwpLinkSelectDeviceActivity_MembersInjector.injectMRoomDataManager(instance, new BLRoomDataManager());
            BwpLinkSelectDeviceActivity_MembersInjector.injectMBLEndpointDataManager(instance, getBLEndpointDataManagerOf(DaggerAppComponent.this));
            return instance;
        }

        @Override
        public void inject(BwpLinkSelectDeviceActivity instance) {
            injectBwpLinkSelectDeviceActivity(instance);
        }
    }

    /**
     * App-wide component holding one builder and implementation pair per account-area activity. The
     * inner classes are non-static so they can pass DaggerAppComponent.this to
     * getBLEndpointDataManagerOf.
     */

    /**
     * Collects the activity instance for its subcomponent. seedInstance must be called before
     * build().
     */
    public final class AccountFastLoginInputVCodeActivitySubcomponentBuilder extends ComponentAccountActivities_AccountFastLoginInputVCodeActivity.AccountFastLoginInputVCodeActivitySubcomponent.Builder {
        private AccountFastLoginInputVCodeActivity seedInstance;

        /**
         * Private, so only the enclosing component can create this builder. The same holds for every
         * builder and implementation constructor in this file.
         */
        private AccountFastLoginInputVCodeActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(AccountFastLoginInputVCodeActivity instance) {
            // Calling getClass() on a null argument throws NullPointerException, so a null activity is
            // rejected here, at seeding time, rather than later when build() or inject() runs. The other
            // seedInstance methods in this file use the same step.
            instance.getClass();
            this.seedInstance = instance;
        }

        @Override
        public ComponentAccountActivities_AccountFastLoginInputVCodeActivity.AccountFastLoginInputVCodeActivitySubcomponent build() {
            // The seed stored by seedInstance is passed to Preconditions.checkBuilderRequirement with the activity class before the
            // subcomponent is constructed. Calling build() without seeding first therefore never reaches
            // the constructor with a value that seedInstance did not set.
            Preconditions.checkBuilderRequirement(seedInstance, AccountFastLoginInputVCodeActivity.class);
            return new AccountFastLoginInputVCodeActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Supplies the login-by-verification-code activity with its two presenters, each built fresh per
     * injection.
     */
    public final class AccountFastLoginInputVCodeActivitySubcomponentImpl implements ComponentAccountActivities_AccountFastLoginInputVCodeActivity.AccountFastLoginInputVCodeActivitySubcomponent {

        private AccountFastLoginInputVCodeActivitySubcomponentImpl(AccountFastLoginInputVCodeActivity instance) {
        }

        /**
         * Each call creates a new presenter and a new BLAccountService. Nothing here is cached between
         * injections, so two activities never share a presenter through this method.
         */
        private AccountSendVerifyCodePresenter getAccountSendVerifyCodePresenter() {
            return new AccountSendVerifyCodePresenter(new BLAccountService());
        }

        private BroadlinkAccountLoginPresenter getBroadlinkAccountLoginPresenter() {
            return new BroadlinkAccountLoginPresenter(new BLFamilyDataManager(), new BLAccountService());
        }

        /**
         * Fields are filled in a fixed order: the verify-code presenter first, then the login
         * presenter. The activity is returned so the call can be chained.
         */
        private AccountFastLoginInputVCodeActivity injectAccountFastLoginInputVCodeActivity(
                AccountFastLoginInputVCodeActivity instance) {
            AccountFastLoginInputVCodeActivity_MembersInjector.injectMAccountSendVerifyCodePresenter(instance, getAccountSendVerifyCodePresenter());
            AccountFastLoginInputVCodeActivity_MembersInjector.injectMBroadlinkAccountLoginPresenter(instance, getBroadlinkAccountLoginPresenter());
            return instance;
        }

        @Override
        public void inject(AccountFastLoginInputVCodeActivity instance) {
            injectAccountFastLoginInputVCodeActivity(instance);
        }
    }

    /**
     * Builder for the third-party account activity. It follows the same seed-then-build order as the
     * other builders.
     */
    public final class AccountThreePartyActivitySubcomponentBuilder extends ComponentAccountActivities_AccountThreePartyActivity.AccountThreePartyActivitySubcomponent.Builder {
        private AccountThreePartyActivity seedInstance;

        private AccountThreePartyActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(AccountThreePartyActivity instance) {
            instance.getClass();
            this.seedInstance = instance;
        }

        @Override
        public ComponentAccountActivities_AccountThreePartyActivity.AccountThreePartyActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, AccountThreePartyActivity.class);
            return new AccountThreePartyActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Injects two presenters that each receive their own BLAccountService instance.
     */
    public final class AccountThreePartyActivitySubcomponentImpl implements ComponentAccountActivities_AccountThreePartyActivity.AccountThreePartyActivitySubcomponent {

        private AccountThreePartyActivitySubcomponentImpl(AccountThreePartyActivity instance) {
        }

        private AccountThreePartyPresenter getAccountThreePartyPresenter() {
            return new AccountThreePartyPresenter(new BLAccountService());
        }

        private ThirdAccountAuthPresenter getThirdAccountAuthPresenter() {
            return new ThirdAccountAuthPresenter(new BLAccountService());
        }

        /**
         * The three-party presenter goes into mPresenter first, then the auth presenter into
         * mThirdAccountAuthPresenter. The two presenters share no objects.
         */
        private AccountThreePartyActivity injectAccountThreePartyActivity(
                AccountThreePartyActivity instance) {
            AccountThreePartyActivity_MembersInjector.injectMPresenter(instance, getAccountThreePartyPresenter());
            AccountThreePartyActivity_MembersInjector.injectMThirdAccountAuthPresenter(instance, getThirdAccountAuthPresenter());
            return instance;
        }

        @Override
        public void inject(AccountThreePartyActivity instance) {
            injectAccountThreePartyActivity(instance);
        }
    }

    /**
     * Subcomponent for BindThirdAccountActivity. It is a non-static inner class because its logout
     * presenter needs the enclosing component through DaggerAppComponent.this. Making it static
     * would break that reference.
     */
    public final class BindThirdAccountActivitySubcomponentImpl implements ComponentAccountActivities_BindThirdAccountActivity.BindThirdAccountActivitySubcomponent {

        /**
         * Every call builds a new presenter with new account, family and scene instances, so
         * nothing is shared between presenters or between injections. Only the endpoint data
         * manager is taken from the enclosing component rather than created here.
         */
        private AccountLogoutPresenter getAccountLogoutPresenter() {
            return new AccountLogoutPresenter(new BLAccountService(), new BLFamilyDataManager(),
                    DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLSceneDataManager());
        }

        private BindThirdAccountPresenter getBindThirdAccountPresenter() {
            return new BindThirdAccountPresenter(new BLFamilyDataManager(), new BLAccountService());
        }

        private ThirdAccountAuthPresenter getThirdAccountAuthPresenter() {
            return new ThirdAccountAuthPresenter(new BLAccountService());
        }

        /**
         * Each presenter is built at its own injection line. One activity therefore ends up with
         * three separate BLAccountService instances, one inside each presenter. The same activity
         * object that was passed in is returned.
         */
        private BindThirdAccountActivity injectBindThirdAccountActivity(BindThirdAccountActivity instance) {
            BindThirdAccountActivity_MembersInjector.injectMBindThirdAccountPresenter(instance, getBindThirdAccountPresenter());
            BindThirdAccountActivity_MembersInjector.injectMThirdAccountAuthPresenter(instance, getThirdAccountAuthPresenter());
            BindThirdAccountActivity_MembersInjector.injectMAccountLogoutPresenter(instance, getAccountLogoutPresenter());
            return instance;
        }

        @Override
        public void inject(Object o) {
            // The cast sends the call to the typed inject overload. Without it, the call would
            // resolve to this same method and recurse until the stack overflows. An object of any
            // other type fails here with ClassCastException.
            inject((BindThirdAccountActivity) o);
        }

        /**
         * The activity is not kept. The subcomponent holds no state, so inject works on any
         * BindThirdAccountActivity, not only the seeded one.
         */
        private BindThirdAccountActivitySubcomponentImpl(BindThirdAccountActivity bindThirdAccountActivity) {
        }

        public void inject(BindThirdAccountActivity bindThirdAccountActivity) {
            injectBindThirdAccountActivity(bindThirdAccountActivity);
        }
    }

    public final class BroadlinkAccountLoginActivitySubcomponentBuilder extends ComponentAccountActivities_BroadlinkLoginActivity.BroadlinkAccountLoginActivitySubcomponent.Builder {
        private BroadlinkAccountLoginActivity seedInstance;

        private BroadlinkAccountLoginActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(BroadlinkAccountLoginActivity instance) {
            instance.getClass();
            this.seedInstance = instance;
        }

        @Override
        public ComponentAccountActivities_BroadlinkLoginActivity.BroadlinkAccountLoginActivitySubcomponent build(
                ) {
            Preconditions.checkBuilderRequirement(seedInstance, BroadlinkAccountLoginActivity.class);
            return new BroadlinkAccountLoginActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class BroadlinkAccountLoginActivitySubcomponentImpl implements ComponentAccountActivities_BroadlinkLoginActivity.BroadlinkAccountLoginActivitySubcomponent {

        private BroadlinkAccountLoginActivitySubcomponentImpl(BroadlinkAccountLoginActivity instance) {
        }

        @Override
        public void inject(BroadlinkAccountLoginActivity instance) {
        }
    }

    public final class ChangeServerActivitySubcomponentBuilder extends ComponentAccountActivities_ChangeServerActivity.ChangeServerActivitySubcomponent.Builder {
        private ChangeServerActivity seedInstance;

        private ChangeServerActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(ChangeServerActivity instance) {
            instance.getClass();
            this.seedInstance = instance;
        }

        @Override
        public ComponentAccountActivities_ChangeServerActivity.ChangeServerActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ChangeServerActivity.class);
            return new ChangeServerActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class ChangeServerActivitySubcomponentImpl implements ComponentAccountActivities_ChangeServerActivity.ChangeServerActivitySubcomponent {

        private ChangeServerActivitySubcomponentImpl(ChangeServerActivity instance) {
        }

        @Override
        public void inject(ChangeServerActivity instance) {
        }
    }

    public final class GoogleAppFlipActivitySubcomponentBuilder extends ComponentAccountActivities_GoogleAppFlipActivity.GoogleAppFlipActivitySubcomponent.Builder {
        private GoogleAppFlipActivity seedInstance;

        private GoogleAppFlipActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(GoogleAppFlipActivity instance) {
            instance.getClass();
            this.seedInstance = instance;
        }

        @Override
        public ComponentAccountActivities_GoogleAppFlipActivity.GoogleAppFlipActivitySubcomponent build(
                ) {
            Preconditions.checkBuilderRequirement(seedInstance, GoogleAppFlipActivity.class);
            return new GoogleAppFlipActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class GoogleAppFlipActivitySubcomponentImpl implements ComponentAccountActivities_GoogleAppFlipActivity.GoogleAppFlipActivitySubcomponent {

        private GoogleAppFlipActivitySubcomponentImpl(GoogleAppFlipActivity instance) {
        }

        @Override
        public void inject(GoogleAppFlipActivity instance) {
        }
    }

    public final class SelectServerActivitySubcomponentBuilder extends ComponentAccountActivities_SelectServerActivity.SelectServerActivitySubcomponent.Builder {
        private SelectServerActivity seedInstance;

        private SelectServerActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(SelectServerActivity instance) {
            instance.getClass();
            this.seedInstance = instance;
        }

        @Override
        public ComponentAccountActivities_SelectServerActivity.SelectServerActivitySubcomponent build(
                ) {
            Preconditions.checkBuilderRequirement(seedInstance, SelectServerActivity.class);
            return new SelectServerActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Supplies the server selection activity with a presenter and a standalone account service.
     */
    public final class SelectServerActivitySubcomponentImpl implements ComponentAccountActivities_SelectServerActivity.SelectServerActivitySubcomponent {

        private SelectServerActivitySubcomponentImpl(SelectServerActivity instance) {
        }

        private SelectServerPresenter getSelectServerPresenter() {
            return new SelectServerPresenter(new BLFamilyDataManager(), new BLAccountService());
        }

        private SelectServerActivity injectSelectServerActivity(SelectServerActivity instance) {
            SelectServerActivity_MembersInjector.injectMSelectServerPresenter(instance, getSelectServerPresenter());
            SelectServerActivity_MembersInjector.injectMIAccountService(instance, new BLAccountService());
            return instance;
        }

        @Override
        public void inject(SelectServerActivity instance) {
            injectSelectServerActivity(instance);
        }
    }

    public final class BwpFamilySelectActivitySubcomponentBuilder extends ComponentAccountActivities_BwpFamilySelectActivity.BwpFamilySelectActivitySubcomponent.Builder {
        private BwpFamilySelectActivity seedInstance;

        private BwpFamilySelectActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(BwpFamilySelectActivity instance) {
            instance.getClass();
            this.seedInstance = instance;
        }

        @Override
        public ComponentAccountActivities_BwpFamilySelectActivity.BwpFamilySelectActivitySubcomponent build(
                ) {
            Preconditions.checkBuilderRequirement(seedInstance, BwpFamilySelectActivity.class);
            return new BwpFamilySelectActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Wires the family selection activity with four fields. Each manager field gets a new object on
     * every inject call.
     */
    public final class BwpFamilySelectActivitySubcomponentImpl implements ComponentAccountActivities_BwpFamilySelectActivity.BwpFamilySelectActivitySubcomponent {

        private BwpFamilySelectActivitySubcomponentImpl(BwpFamilySelectActivity instance) {
        }

        private AFamilyDataLoadHelper getAFamilyDataLoadHelper() {
            return new AFamilyDataLoadHelper(getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager(), new BLSceneDataManager(), new BLIFTTTManager());
        }

        private BwpFamilySelectActivity injectBwpFamilySelectActivity(BwpFamilySelectActivity instance) {
            // Created fresh here. This family manager is not shared with the load helper, which does not
            // take one.
            BwpFamilySelectActivity_MembersInjector.injectMFamilyDataManager(instance, new BLFamilyDataManager());
            // Obtained from the enclosing component rather than created here, unlike the other managers
            // in this method.
            BwpFamilySelectActivity_MembersInjector.injectMEndpointDataManager(instance, getBLEndpointDataManagerOf(DaggerAppComponent.this));
            BwpFamilySelectActivity_MembersInjector.injectMRoomDataManager(instance, new BLRoomDataManager());
            BwpFamilySelectActivity_MembersInjector.injectMAFamilyDataLoadHelper(instance, getAFamilyDataLoadHelper());
            return instance;
        }

        @Override
        public void inject(BwpFamilySelectActivity instance) {
            injectBwpFamilySelectActivity(instance);
        }
    }

    public final class BwpLinkSelectDeviceActivitySubcomponentBuilder extends ComponentAccountActivities_BwpLinkSelectDeviceActivity.BwpLinkSelectDeviceActivitySubcomponent.Builder {
        private BwpLinkSelectDeviceActivity seedInstance;

        private BwpLinkSelectDeviceActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(BwpLinkSelectDeviceActivity instance) {
            instance.getClass();
            this.seedInstance = instance;
        }

        @Override
        public ComponentAccountActivities_BwpLinkSelectDeviceActivity.BwpLinkSelectDeviceActivitySubcomponent build(
                ) {
            Preconditions.checkBuilderRequirement(seedInstance, BwpLinkSelectDeviceActivity.class);
            return new BwpLinkSelectDeviceActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class BwpRoomSelectActivitySubcomponentBuilder extends ComponentAccountActivities_BwpRoomSelectActivity.BwpRoomSelectActivitySubcomponent.Builder {
        private BwpRoomSelectActivity seedInstance;

        private BwpRoomSelectActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(BwpRoomSelectActivity instance) {
            instance.getClass();
            this.seedInstance = instance;
        }

        @Override
        public ComponentAccountActivities_BwpRoomSelectActivity.BwpRoomSelectActivitySubcomponent build(
                ) {
            Preconditions.checkBuilderRequirement(seedInstance, BwpRoomSelectActivity.class);
            return new BwpRoomSelectActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Same wiring as the device selection subcomponent, applied to the room selection activity.
     */
    public final class BwpRoomSelectActivitySubcomponentImpl implements ComponentAccountActivities_BwpRoomSelectActivity.BwpRoomSelectActivitySubcomponent {

        private BwpRoomSelectActivitySubcomponentImpl(BwpRoomSelectActivity instance) {
        }

        /**
         * Room manager first, then endpoint manager. Neither injection reads the other, so their order
         * carries no dependency.
         */
        private BwpRoomSelectActivity injectBwpRoomSelectActivity(BwpRoomSelectActivity instance) {
            BwpRoomSelectActivity_MembersInjector.injectMRoomDataManager(instance, new BLRoomDataManager());
            BwpRoomSelectActivity_MembersInjector.injectMBLEndpointDataManager(instance, getBLEndpointDataManagerOf(DaggerAppComponent.this));
            return instance;
        }

        @Override
        public void inject(BwpRoomSelectActivity instance) {
            injectBwpRoomSelectActivity(instance);
        }
    }

    /**
     * Root component. For each account activity type it pairs a builder, which takes the activity,
     * with a subcomponent whose inject sets that activity's presenter and service members.
     */

    /**
     * Builder for the subcomponent above. seedInstance records the activity, and build creates the
     * subcomponent from whatever was recorded last.
     */
    public final class BindThirdAccountActivitySubcomponentBuilder
            extends ComponentAccountActivities_BindThirdAccountActivity.BindThirdAccountActivitySubcomponent.Builder {
        /**
         * Null until seedInstance is called. A second call replaces the earlier activity.
         */
        private BindThirdAccountActivity seedInstance;

        /**
         * The int is ignored. This constructor only forwards to the private no-argument one, and
         * the other builders follow the same shape.
         */
        public BindThirdAccountActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(BindThirdAccountActivity seedInstance) {
            // throws on a null seed
            seedInstance.getClass();
            // The null check above runs before this write, so a call with null throws and leaves
            // any earlier seed in place.
            this.seedInstance = seedInstance;
        }

        private BindThirdAccountActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_BindThirdAccountActivity.BindThirdAccountActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, BindThirdAccountActivity.class);
            return new BindThirdAccountActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(Object o) {
            // The cast selects the typed seedInstance overload rather than this one, so the null
            // check runs. A wrong type fails with ClassCastException before anything is stored.
            seedInstance((BindThirdAccountActivity) o);
        }
    }

    public final class AccountFastVerfiCodeActivitiySubcomponentImpl
            implements ComponentAccountActivities_AccountFastVerfiCodeActivitiy.AccountFastVerfiCodeActivitiySubcomponent {
        /**
         * The int is ignored. This forwards to the private constructor, which keeps nothing from
         * the activity.
         */
        public AccountFastVerfiCodeActivitiySubcomponentImpl(AccountFastVerfiCodeActivitiy activitiy, int i) {
            this(activitiy);
        }

        private AccountFastVeriCodePresenter getAccountFastVeriCodePresenter() {
            return new AccountFastVeriCodePresenter(new BLAccountService());
        }

        private AccountSendVerifyCodePresenter getAccountSendVerifyCodePresenter() {
            return new AccountSendVerifyCodePresenter(new BLAccountService());
        }

        /**
         * The send-code presenter is set before the fast-code presenter. Each one gets its own new
         * BLAccountService, so they share no service state.
         */
        private AccountFastVerfiCodeActivitiy injectAccountFastVerfiCodeActivitiy(AccountFastVerfiCodeActivitiy instance) {
            AccountFastVerfiCodeActivitiy_MembersInjector.injectMAccountSendVerifyCodePresenter(instance, getAccountSendVerifyCodePresenter());
            AccountFastVerfiCodeActivitiy_MembersInjector.injectMAccountFastVeriCodePresenter(instance, getAccountFastVeriCodePresenter());
            return instance;
        }

        @Override
        public void inject(Object o) {
            inject((AccountFastVerfiCodeActivitiy) o);
        }

        private AccountFastVerfiCodeActivitiySubcomponentImpl(AccountFastVerfiCodeActivitiy activitiy) {
        }

        public void inject(AccountFastVerfiCodeActivitiy activitiy) {
            injectAccountFastVerfiCodeActivitiy(activitiy);
        }
    }

    public final class AccountFastVerfiCodeActivitiySubcomponentBuilder
            extends ComponentAccountActivities_AccountFastVerfiCodeActivitiy.AccountFastVerfiCodeActivitiySubcomponent.Builder {
        private AccountFastVerfiCodeActivitiy seedInstance;

        public AccountFastVerfiCodeActivitiySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(AccountFastVerfiCodeActivitiy seedInstance) {
            // throws on a null seed
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private AccountFastVerfiCodeActivitiySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountFastVerfiCodeActivitiy.AccountFastVerfiCodeActivitiySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, AccountFastVerfiCodeActivitiy.class);
            return new AccountFastVerfiCodeActivitiySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object o) {
            seedInstance((AccountFastVerfiCodeActivitiy) o);
        }
    }

    public final class PrivacyTermWithdrawActivitySubcomponentImpl
            implements ComponentAccountActivities_PrivacyTermWithdrawActivity.PrivacyTermWithdrawActivitySubcomponent {
        public PrivacyTermWithdrawActivitySubcomponentImpl(PrivacyTermWithdrawActivity activity, int i) {
            this(activity);
        }

        private AccountLogoutPresenter getAccountLogoutPresenter() {
            // Built the same way as in BindThirdAccountActivitySubcomponentImpl. If the
            // AccountLogoutPresenter constructor changes, both copies must change together.
            return new AccountLogoutPresenter(new BLAccountService(), new BLFamilyDataManager(),
                    DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLSceneDataManager());
        }

        private PrivacyTermWithdrawActivity injectPrivacyTermWithdrawActivity(PrivacyTermWithdrawActivity instance) {
            // The AccountInfoPresenter member is filled with an AccountLogoutPresenter, so that
            // member's type has to accept one.
            PrivacyTermWithdrawActivity_MembersInjector.injectMAccountInfoPresenter(instance, getAccountLogoutPresenter());
            return instance;
        }

        @Override
        public void inject(Object o) {
            inject((PrivacyTermWithdrawActivity) o);
        }

        private PrivacyTermWithdrawActivitySubcomponentImpl(PrivacyTermWithdrawActivity activity) {
        }

        public void inject(PrivacyTermWithdrawActivity activity) {
            injectPrivacyTermWithdrawActivity(activity);
        }
    }

    public final class PrivacyTermWithdrawActivitySubcomponentBuilder
            extends ComponentAccountActivities_PrivacyTermWithdrawActivity.PrivacyTermWithdrawActivitySubcomponent.Builder {
        private PrivacyTermWithdrawActivity seedInstance;

        public PrivacyTermWithdrawActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(PrivacyTermWithdrawActivity seedInstance) {
            // throws on a null seed
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private PrivacyTermWithdrawActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_PrivacyTermWithdrawActivity.PrivacyTermWithdrawActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, PrivacyTermWithdrawActivity.class);
            return new PrivacyTermWithdrawActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object o) {
            seedInstance((PrivacyTermWithdrawActivity) o);
        }
    }

    public final class DestroyAccountActivitySubcomponentImpl
            implements ComponentAccountActivities_DestroyAccountActivity.DestroyAccountActivitySubcomponent {
        public DestroyAccountActivitySubcomponentImpl(DestroyAccountActivity activity, int i) {
            this(activity);
        }

        private DestoryAccountPresenter getDestoryAccountPresenter() {
            return new DestoryAccountPresenter(new BLFamilyDataManager(), new BLAccountService());
        }

        /**
         * The presenter is set first, then the family data manager, then the account service.
         * Every call creates all three objects again.
         */
        private DestroyAccountActivity injectDestroyAccountActivity(DestroyAccountActivity instance) {
            DestroyAccountActivity_MembersInjector.injectMDestoryAccountPresenter(instance, getDestoryAccountPresenter());
            // These two members get their own new BLFamilyDataManager and BLAccountService,
            // separate from the ones inside the presenter injected just above. State held in one
            // pair is not seen through the other.
            DestroyAccountActivity_MembersInjector.injectMFamilyDataManager(instance, new BLFamilyDataManager());
            DestroyAccountActivity_MembersInjector.injectMIAccountService(instance, new BLAccountService());
            return instance;
        }

        @Override
        public void inject(Object o) {
            inject((DestroyAccountActivity) o);
        }

        private DestroyAccountActivitySubcomponentImpl(DestroyAccountActivity activity) {
        }

        public void inject(DestroyAccountActivity activity) {
            injectDestroyAccountActivity(activity);
        }
    }

    public final class DestroyAccountActivitySubcomponentBuilder
            extends ComponentAccountActivities_DestroyAccountActivity.DestroyAccountActivitySubcomponent.Builder {
        private DestroyAccountActivity seedInstance;

        public DestroyAccountActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(DestroyAccountActivity seedInstance) {
            // throws on a null seed
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private DestroyAccountActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_DestroyAccountActivity.DestroyAccountActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, DestroyAccountActivity.class);
            return new DestroyAccountActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object o) {
            seedInstance((DestroyAccountActivity) o);
        }
    }

    public final class DestroyAccountVerifyCodeActivitySubcomponentImpl
            implements ComponentAccountActivities_DestroyAccountVerifyCodeActivity.DestroyAccountVerifyCodeActivitySubcomponent {
        public DestroyAccountVerifyCodeActivitySubcomponentImpl(DestroyAccountVerifyCodeActivity activity, int i) {
            this(activity);
        }

        private AccountSendVerifyCodePresenter getAccountSendVerifyCodePresenter() {
            return new AccountSendVerifyCodePresenter(new BLAccountService());
        }

        private DestroyAccountVerifyCodeActivity injectDestroyAccountVerifyCodeActivity(DestroyAccountVerifyCodeActivity instance) {
            DestroyAccountVerifyCodeActivity_MembersInjector.injectMAccountSendVerifyCodePresenter(instance, getAccountSendVerifyCodePresenter());
            return instance;
        }

        @Override
        public void inject(Object o) {
            inject((DestroyAccountVerifyCodeActivity) o);
        }

        private DestroyAccountVerifyCodeActivitySubcomponentImpl(DestroyAccountVerifyCodeActivity activity) {
        }

        public void inject(DestroyAccountVerifyCodeActivity activity) {
            injectDestroyAccountVerifyCodeActivity(activity);
        }
    }

    public final class DestroyAccountVerifyCodeActivitySubcomponentBuilder
            extends ComponentAccountActivities_DestroyAccountVerifyCodeActivity.DestroyAccountVerifyCodeActivitySubcomponent.Builder {
        private DestroyAccountVerifyCodeActivity seedInstance;

        public DestroyAccountVerifyCodeActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(DestroyAccountVerifyCodeActivity seedInstance) {
            // throws on a null seed
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private DestroyAccountVerifyCodeActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_DestroyAccountVerifyCodeActivity.DestroyAccountVerifyCodeActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, DestroyAccountVerifyCodeActivity.class);
            return new DestroyAccountVerifyCodeActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object o) {
            seedInstance((DestroyAccountVerifyCodeActivity) o);
        }
    }

    /**
     * Subcomponent for an activity with no injected members. It follows the same builder and
     * inject path as the others, but inject changes nothing on the activity.
     */
    public final class DestroyAccountTipActivitySubcomponentImpl
            implements ComponentAccountActivities_DestroyAccountTipActivity.DestroyAccountTipActivitySubcomponent {
        public DestroyAccountTipActivitySubcomponentImpl(DestroyAccountTipActivity activity, int i) {
            this(activity);
        }

        // nothing to inject for this activity
        public void inject(DestroyAccountTipActivity activity) {
        }

        private DestroyAccountTipActivitySubcomponentImpl(DestroyAccountTipActivity activity) {
        }

        @Override
        public void inject(Object o) {
            inject((DestroyAccountTipActivity) o);
        }
    }

    public final class DestroyAccountTipActivitySubcomponentBuilder
            extends ComponentAccountActivities_DestroyAccountTipActivity.DestroyAccountTipActivitySubcomponent.Builder {
        private DestroyAccountTipActivity seedInstance;

        public DestroyAccountTipActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(DestroyAccountTipActivity seedInstance) {
            // throws on a null seed
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private DestroyAccountTipActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_DestroyAccountTipActivity.DestroyAccountTipActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, DestroyAccountTipActivity.class);
            return new DestroyAccountTipActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object o) {
            seedInstance((DestroyAccountTipActivity) o);
        }
    }

    /**
     * Injects one member, a send-verify-code presenter holding a new BLAccountService for each
     * injection. The reset-password and destroy-account verify-code subcomponents do the same for
     * their activities.
     */
    public final class AccountSignUpInputAccountActivitySubcomponentImpl
            implements ComponentAccountActivities_AccountSignUpInputAccountActivity.AccountSignUpInputAccountActivitySubcomponent {
        public AccountSignUpInputAccountActivitySubcomponentImpl(AccountSignUpInputAccountActivity activity, int i) {
            this(activity);
        }

        private AccountSendVerifyCodePresenter getAccountSendVerifyCodePresenter() {
            return new AccountSendVerifyCodePresenter(new BLAccountService());
        }

        private AccountSignUpInputAccountActivity injectAccountSignUpInputAccountActivity(AccountSignUpInputAccountActivity instance) {
            AccountSignUpInputAccountActivity_MembersInjector.injectMAccountSendVerifyCodePresenter(instance, getAccountSendVerifyCodePresenter());
            return instance;
        }

        @Override
        public void inject(Object o) {
            inject((AccountSignUpInputAccountActivity) o);
        }

        private AccountSignUpInputAccountActivitySubcomponentImpl(AccountSignUpInputAccountActivity activity) {
        }

        public void inject(AccountSignUpInputAccountActivity activity) {
            injectAccountSignUpInputAccountActivity(activity);
        }
    }

    public final class AccountSignUpInputAccountActivitySubcomponentBuilder
            extends ComponentAccountActivities_AccountSignUpInputAccountActivity.AccountSignUpInputAccountActivitySubcomponent.Builder {
        private AccountSignUpInputAccountActivity seedInstance;

        public AccountSignUpInputAccountActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(AccountSignUpInputAccountActivity seedInstance) {
            // throws on a null seed
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private AccountSignUpInputAccountActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountSignUpInputAccountActivity.AccountSignUpInputAccountActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, AccountSignUpInputAccountActivity.class);
            return new AccountSignUpInputAccountActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object o) {
            seedInstance((AccountSignUpInputAccountActivity) o);
        }
    }

    public final class AccountResetPasswordActivitySubcomponentImpl
            implements ComponentAccountActivities_AccountResetPasswordActivity.AccountResetPasswordActivitySubcomponent {
        public AccountResetPasswordActivitySubcomponentImpl(AccountResetPasswordActivity activity, int i) {
            this(activity);
        }

        private AccountSendVerifyCodePresenter getAccountSendVerifyCodePresenter() {
            return new AccountSendVerifyCodePresenter(new BLAccountService());
        }

        private AccountResetPasswordActivity injectAccountResetPasswordActivity(AccountResetPasswordActivity instance) {
            AccountResetPasswordActivity_MembersInjector.injectMAccountSendVerifyCodePresenter(instance, getAccountSendVerifyCodePresenter());
            return instance;
        }

        @Override
        public void inject(Object o) {
            inject((AccountResetPasswordActivity) o);
        }

        private AccountResetPasswordActivitySubcomponentImpl(AccountResetPasswordActivity activity) {
        }

        public void inject(AccountResetPasswordActivity activity) {
            injectAccountResetPasswordActivity(activity);
        }
    }

    public final class AccountResetPasswordActivitySubcomponentBuilder
            extends ComponentAccountActivities_AccountResetPasswordActivity.AccountResetPasswordActivitySubcomponent.Builder {
        private AccountResetPasswordActivity seedInstance;

        public AccountResetPasswordActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(AccountResetPasswordActivity seedInstance) {
            // throws on a null seed
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private AccountResetPasswordActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountResetPasswordActivity.AccountResetPasswordActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, AccountResetPasswordActivity.class);
            return new AccountResetPasswordActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object o) {
            seedInstance((AccountResetPasswordActivity) o);
        }
    }

    /**
     * Subcomponent for AccountPasswordInputActivity. Like the others, each getter returns a new
     * presenter with its own new service objects on every call.
     */
    /**
     * The sign-up presenter is constructed here with its own BLAccountService.
     */
    public final class AccountPasswordInputActivitySubcomponentImpl
            implements ComponentAccountActivities_AccountPasswordInputActivity.AccountPasswordInputActivitySubcomponent {
        public AccountPasswordInputActivitySubcomponentImpl(AccountPasswordInputActivity activity, int i) {
            this(activity);
        }

        private AccountRetrievePwdPresenter getAccountRetrievePwdPresenter() {
            // The presenter receives a new BLAccountService and a new BLFamilyDataManager, neither
            // shared with the send-code presenter below.
            return new AccountRetrievePwdPresenter(new BLAccountService(), new BLFamilyDataManager());
        }

        private AccountSendVerifyCodePresenter getAccountSendVerifyCodePresenter() {
            return new AccountSendVerifyCodePresenter(new BLAccountService());
        }
        private AccountSignUpPresenter getAccountSignUpPresenter() {
            return new AccountSignUpPresenter(new BLAccountService());
        }

        private AccountPasswordInputActivity injectAccountPasswordInputActivity(AccountPasswordInputActivity accountPasswordInputActivity) {
            AccountPasswordInputActivity_MembersInjector.injectMAccountRetrievePwdPresenter(accountPasswordInputActivity, getAccountRetrievePwdPresenter());
            // The sign-up presenter built for this field is separate from the other presenters
            // injected into the same activity.
            AccountPasswordInputActivity_MembersInjector.injectMAccountSignUpPresenter(accountPasswordInputActivity, getAccountSignUpPresenter());
            AccountPasswordInputActivity_MembersInjector.injectMAccountSendVerifyCodePresenter(accountPasswordInputActivity, getAccountSendVerifyCodePresenter());
            return accountPasswordInputActivity;
        }

        private AccountPasswordInputActivitySubcomponentImpl(AccountPasswordInputActivity accountPasswordInputActivity) {
        }

        @Override
        public void inject(AccountPasswordInputActivity accountPasswordInputActivity) {
            injectAccountPasswordInputActivity(accountPasswordInputActivity);
        }
    }

    /**
     * Root component for the account screens. Each activity type has a builder and impl pair. The
     * builder takes the activity as its seed, and the impl fills that activity's injected fields with
     * new objects on every inject call.
     */

    public final class AccountBoundEmailActivitySubcomponentBuilder extends ComponentAccountActivities_AccountBoundEmailActivity.AccountBoundEmailActivitySubcomponent.Builder {
        private AccountBoundEmailActivity seedInstance;

        /**
         * Must be called before build. A second call replaces the earlier seed, so the last one
         * wins.
         */
        public void seedInstance(AccountBoundEmailActivity accountBoundEmailActivity) {
            // getClass() throws NullPointerException for a null activity, so a null seed fails
            // here at the call site rather than later in build or inject.
            accountBoundEmailActivity.getClass();
            this.seedInstance = accountBoundEmailActivity;
        }

        /**
         * Private, so builders are only created by the enclosing component.
         */
        private AccountBoundEmailActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountBoundEmailActivity.AccountBoundEmailActivitySubcomponent build() {
            // The seed is checked before any impl exists. Each call to build returns a separate
            // impl, and nothing is shared between them.
            Preconditions.checkBuilderRequirement(this.seedInstance, AccountBoundEmailActivity.class);
            return new AccountBoundEmailActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * Nothing is cached. Each inject call constructs a new presenter with its own
     * BLAccountService, so two activities never share one.
     */
    public final class AccountBoundEmailActivitySubcomponentImpl implements ComponentAccountActivities_AccountBoundEmailActivity.AccountBoundEmailActivitySubcomponent {
        private AccountSendVerifyCodePresenter getAccountSendVerifyCodePresenter() {
            return new AccountSendVerifyCodePresenter(new BLAccountService());
        }

        private AccountBoundEmailActivity injectAccountBoundEmailActivity(AccountBoundEmailActivity accountBoundEmailActivity) {
            AccountBoundEmailActivity_MembersInjector.injectMAccountSendVerifyCodePresenter(accountBoundEmailActivity, getAccountSendVerifyCodePresenter());
            return accountBoundEmailActivity;
        }

        /**
         * The activity argument is not stored. The impl keeps no reference to its seed.
         */
        private AccountBoundEmailActivitySubcomponentImpl(AccountBoundEmailActivity accountBoundEmailActivity) {
        }

        @Override
        public void inject(AccountBoundEmailActivity accountBoundEmailActivity) {
            // Works on the instance passed in, which need not be the one used as the seed.
            injectAccountBoundEmailActivity(accountBoundEmailActivity);
        }
    }

    public final class AccountBoundPhoneActivitySubcomponentBuilder extends ComponentAccountActivities_AccountBoundPhoneActivity.AccountBoundPhoneActivitySubcomponent.Builder {
        private AccountBoundPhoneActivity seedInstance;

        public void seedInstance(AccountBoundPhoneActivity accountBoundPhoneActivity) {
            // Same null rejection as the other builders: a null activity throws here.
            accountBoundPhoneActivity.getClass();
            this.seedInstance = accountBoundPhoneActivity;
        }

        private AccountBoundPhoneActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountBoundPhoneActivity.AccountBoundPhoneActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, AccountBoundPhoneActivity.class);
            return new AccountBoundPhoneActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * Same shape as the bound-email impl. The verify-code presenter and its account service are
     * new on every inject.
     */
    public final class AccountBoundPhoneActivitySubcomponentImpl implements ComponentAccountActivities_AccountBoundPhoneActivity.AccountBoundPhoneActivitySubcomponent {
        private AccountSendVerifyCodePresenter getAccountSendVerifyCodePresenter() {
            return new AccountSendVerifyCodePresenter(new BLAccountService());
        }

        private AccountBoundPhoneActivity injectAccountBoundPhoneActivity(AccountBoundPhoneActivity accountBoundPhoneActivity) {
            AccountBoundPhoneActivity_MembersInjector.injectMAccountSendVerifyCodePresenter(accountBoundPhoneActivity, getAccountSendVerifyCodePresenter());
            return accountBoundPhoneActivity;
        }

        private AccountBoundPhoneActivitySubcomponentImpl(AccountBoundPhoneActivity accountBoundPhoneActivity) {
        }

        @Override
        public void inject(AccountBoundPhoneActivity accountBoundPhoneActivity) {
            injectAccountBoundPhoneActivity(accountBoundPhoneActivity);
        }
    }

    public final class AccountBoundVerifyCodeActivitySubcomponentBuilder extends ComponentAccountActivities_AccountBoundVerifyCodeActivity.AccountBoundVerifyCodeActivitySubcomponent.Builder {
        private AccountBoundVerifyCodeActivity seedInstance;

        public void seedInstance(AccountBoundVerifyCodeActivity accountBoundVerifyCodeActivity) {
            // A null activity throws here, before it can reach build.
            accountBoundVerifyCodeActivity.getClass();
            this.seedInstance = accountBoundVerifyCodeActivity;
        }

        private AccountBoundVerifyCodeActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountBoundVerifyCodeActivity.AccountBoundVerifyCodeActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, AccountBoundVerifyCodeActivity.class);
            return new AccountBoundVerifyCodeActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * Injects two presenters, and each is given its own BLAccountService.
     */
    public final class AccountBoundVerifyCodeActivitySubcomponentImpl implements ComponentAccountActivities_AccountBoundVerifyCodeActivity.AccountBoundVerifyCodeActivitySubcomponent {
        private AccountModifyPhoneOrEmailPresenter getAccountModifyPhoneOrEmailPresenter() {
            return new AccountModifyPhoneOrEmailPresenter(new BLAccountService());
        }

        private AccountSendVerifyCodePresenter getAccountSendVerifyCodePresenter() {
            return new AccountSendVerifyCodePresenter(new BLAccountService());
        }

        private AccountBoundVerifyCodeActivity injectAccountBoundVerifyCodeActivity(AccountBoundVerifyCodeActivity accountBoundVerifyCodeActivity) {
            // The two presenters do not share a service instance. State held in one service object
            // is not visible through the other.
            AccountBoundVerifyCodeActivity_MembersInjector.injectMAccountModifyPhoneOrEmailPresenter(accountBoundVerifyCodeActivity, getAccountModifyPhoneOrEmailPresenter());
            AccountBoundVerifyCodeActivity_MembersInjector.injectMAccountSendVerifyCodePresenter(accountBoundVerifyCodeActivity, getAccountSendVerifyCodePresenter());
            return accountBoundVerifyCodeActivity;
        }

        private AccountBoundVerifyCodeActivitySubcomponentImpl(AccountBoundVerifyCodeActivity accountBoundVerifyCodeActivity) {
        }

        @Override
        public void inject(AccountBoundVerifyCodeActivity accountBoundVerifyCodeActivity) {
            injectAccountBoundVerifyCodeActivity(accountBoundVerifyCodeActivity);
        }
    }

    public final class AccountInfoActivitySubcomponentBuilder extends ComponentAccountActivities_AccountInfoActivity.AccountInfoActivitySubcomponent.Builder {
        private AccountInfoActivity seedInstance;

        public void seedInstance(AccountInfoActivity accountInfoActivity) {
            // A null activity throws here.
            accountInfoActivity.getClass();
            this.seedInstance = accountInfoActivity;
        }

        private AccountInfoActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountInfoActivity.AccountInfoActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, AccountInfoActivity.class);
            return new AccountInfoActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * Injects an info presenter and a logout presenter into one activity.
     */
    public final class AccountInfoActivitySubcomponentImpl implements ComponentAccountActivities_AccountInfoActivity.AccountInfoActivitySubcomponent {
        private AccountInfoPresenter getAccountInfoPresenter() {
            return new AccountInfoPresenter(new BLAccountService());
        }

        private AccountLogoutPresenter getAccountLogoutPresenter() {
            // The endpoint data manager comes from the enclosing component through
            // getBLEndpointDataManagerOf. The account service, family manager and scene manager
            // are constructed new for each logout presenter. If the endpoint manager is built per
            // call too, four fresh objects back every logout presenter.
            return new AccountLogoutPresenter(new BLAccountService(), new BLFamilyDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLSceneDataManager());
        }

        private AccountInfoActivity injectAccountInfoActivity(AccountInfoActivity accountInfoActivity) {
            AccountInfoActivity_MembersInjector.injectMAccountInfoPresenter(accountInfoActivity, getAccountInfoPresenter());
            // The info presenter and the logout presenter each hold a different BLAccountService.
            AccountInfoActivity_MembersInjector.injectMAccountLogoutPresenter(accountInfoActivity, getAccountLogoutPresenter());
            return accountInfoActivity;
        }

        private AccountInfoActivitySubcomponentImpl(AccountInfoActivity accountInfoActivity) {
        }

        @Override
        public void inject(AccountInfoActivity accountInfoActivity) {
            injectAccountInfoActivity(accountInfoActivity);
        }
    }

    public final class AccountInputPwdVerifyActivitySubcomponentBuilder extends ComponentAccountActivities_AccountInputPwdVerifyActivity.AccountInputPwdVerifyActivitySubcomponent.Builder {
        private AccountInputPwdVerifyActivity seedInstance;

        public void seedInstance(AccountInputPwdVerifyActivity accountInputPwdVerifyActivity) {
            // A null activity throws here.
            accountInputPwdVerifyActivity.getClass();
            this.seedInstance = accountInputPwdVerifyActivity;
        }

        private AccountInputPwdVerifyActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountInputPwdVerifyActivity.AccountInputPwdVerifyActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, AccountInputPwdVerifyActivity.class);
            return new AccountInputPwdVerifyActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * One presenter, built new on each inject call.
     */
    public final class AccountInputPwdVerifyActivitySubcomponentImpl implements ComponentAccountActivities_AccountInputPwdVerifyActivity.AccountInputPwdVerifyActivitySubcomponent {
        private AccountVerifyPwdPresenter getAccountVerifyPwdPresenter() {
            return new AccountVerifyPwdPresenter(new BLAccountService());
        }

        private AccountInputPwdVerifyActivity injectAccountInputPwdVerifyActivity(AccountInputPwdVerifyActivity accountInputPwdVerifyActivity) {
            AccountInputPwdVerifyActivity_MembersInjector.injectMAccountVerifyPwdPresenter(accountInputPwdVerifyActivity, getAccountVerifyPwdPresenter());
            return accountInputPwdVerifyActivity;
        }

        private AccountInputPwdVerifyActivitySubcomponentImpl(AccountInputPwdVerifyActivity accountInputPwdVerifyActivity) {
        }

        @Override
        public void inject(AccountInputPwdVerifyActivity accountInputPwdVerifyActivity) {
            injectAccountInputPwdVerifyActivity(accountInputPwdVerifyActivity);
        }
    }

    public final class AccountLoginActivitySubcomponentBuilder extends ComponentAccountActivities_AccountLoginActivity.AccountLoginActivitySubcomponent.Builder {
        private AccountLoginActivity seedInstance;

        public void seedInstance(AccountLoginActivity accountLoginActivity) {
            // A null activity throws here, even though the login impl injects nothing.
            accountLoginActivity.getClass();
            this.seedInstance = accountLoginActivity;
        }

        private AccountLoginActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountLoginActivity.AccountLoginActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, AccountLoginActivity.class);
            return new AccountLoginActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * The login activity receives no fields from this subcomponent. The constructor ignores its
     * argument, and inject leaves the activity as it is.
     */
    public final class AccountLoginActivitySubcomponentImpl implements ComponentAccountActivities_AccountLoginActivity.AccountLoginActivitySubcomponent {
        private AccountLoginActivitySubcomponentImpl(AccountLoginActivity accountLoginActivity) {
        }

        /**
         * Intentionally empty body: calling it has no effect on the activity.
         */
        @Override
        public void inject(AccountLoginActivity accountLoginActivity) {
        }
    }

    public final class AccountModifyPwdActivitySubcomponentBuilder extends ComponentAccountActivities_AccountModifyPwdActivity.AccountModifyPwdActivitySubcomponent.Builder {
        private AccountModifyPwdActivity seedInstance;

        public void seedInstance(AccountModifyPwdActivity accountModifyPwdActivity) {
            // A null activity throws here.
            accountModifyPwdActivity.getClass();
            this.seedInstance = accountModifyPwdActivity;
        }

        private AccountModifyPwdActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountModifyPwdActivity.AccountModifyPwdActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, AccountModifyPwdActivity.class);
            return new AccountModifyPwdActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * One presenter, built new on each inject call.
     */
    public final class AccountModifyPwdActivitySubcomponentImpl implements ComponentAccountActivities_AccountModifyPwdActivity.AccountModifyPwdActivitySubcomponent {
        private AccountModifyPwdPresenter getAccountModifyPwdPresenter() {
            return new AccountModifyPwdPresenter(new BLAccountService());
        }

        private AccountModifyPwdActivity injectAccountModifyPwdActivity(AccountModifyPwdActivity accountModifyPwdActivity) {
            AccountModifyPwdActivity_MembersInjector.injectMAccountModifyPwdPresenter(accountModifyPwdActivity, getAccountModifyPwdPresenter());
            return accountModifyPwdActivity;
        }

        private AccountModifyPwdActivitySubcomponentImpl(AccountModifyPwdActivity accountModifyPwdActivity) {
        }

        @Override
        public void inject(AccountModifyPwdActivity accountModifyPwdActivity) {
            injectAccountModifyPwdActivity(accountModifyPwdActivity);
        }
    }

    public final class AccountNicknameEditActivitySubcomponentBuilder extends ComponentAccountActivities_AccountNicknameEditActivity.AccountNicknameEditActivitySubcomponent.Builder {
        private AccountNicknameEditActivity seedInstance;

        public void seedInstance(AccountNicknameEditActivity accountNicknameEditActivity) {
            // A null activity throws here.
            accountNicknameEditActivity.getClass();
            this.seedInstance = accountNicknameEditActivity;
        }

        private AccountNicknameEditActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountNicknameEditActivity.AccountNicknameEditActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, AccountNicknameEditActivity.class);
            return new AccountNicknameEditActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * The nickname screen gets no presenter.
     */
    public final class AccountNicknameEditActivitySubcomponentImpl implements ComponentAccountActivities_AccountNicknameEditActivity.AccountNicknameEditActivitySubcomponent {
        private AccountNicknameEditActivity injectAccountNicknameEditActivity(AccountNicknameEditActivity accountNicknameEditActivity) {
            // The account service is injected directly into the activity, and a new instance is
            // made per inject call.
            AccountNicknameEditActivity_MembersInjector.injectMBLBlAccountService(accountNicknameEditActivity, new BLAccountService());
            return accountNicknameEditActivity;
        }

        private AccountNicknameEditActivitySubcomponentImpl(AccountNicknameEditActivity accountNicknameEditActivity) {
        }

        @Override
        public void inject(AccountNicknameEditActivity accountNicknameEditActivity) {
            injectAccountNicknameEditActivity(accountNicknameEditActivity);
        }
    }

    public final class AccountPasswordInputActivitySubcomponentBuilder extends ComponentAccountActivities_AccountPasswordInputActivity.AccountPasswordInputActivitySubcomponent.Builder {
        private AccountPasswordInputActivity seedInstance;

        public void seedInstance(AccountPasswordInputActivity accountPasswordInputActivity) {
            // A null activity throws here.
            accountPasswordInputActivity.getClass();
            this.seedInstance = accountPasswordInputActivity;
        }

        private AccountPasswordInputActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountPasswordInputActivity.AccountPasswordInputActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, AccountPasswordInputActivity.class);
            return new AccountPasswordInputActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * Holds one subcomponent implementation and one builder per scene activity. Each implementation
     * fills the activity's fields through its members injector when inject is called.
     */

    public final class SceneListEditActivitySubcomponentImpl implements ComponentSceneActivities_SceneListEditActivity.SceneListEditActivitySubcomponent {
        private SceneListEditActivitySubcomponentImpl(SceneListEditActivity instance) {

        }

        /**
         * A new BLSceneDataManager is created per presenter. Edit and delete presenters on this screen
         * do not share one.
         */
        private SceneListEditPresenter getSceneListEditPresenter() {
            return new SceneListEditPresenter(new BLSceneDataManager());
        }

        private SceneDeletePresenter getSceneDeletePresenter() {
            return new SceneDeletePresenter(new BLSceneDataManager());
        }

        /**
         * Each presenter is created fresh for this injection and handed to the members injector. The
         * same instance is returned so the call can be chained.
         */
        private SceneListEditActivity injectSceneListEditActivity(SceneListEditActivity instance) {
            SceneListEditActivity_MembersInjector.injectMSceneListEditPresenter(instance, getSceneListEditPresenter());
            SceneListEditActivity_MembersInjector.injectMSceneDeletePresenter(instance, getSceneDeletePresenter());
            return instance;
        }

        @Override
        public void inject(SceneListEditActivity activity) {
            injectSceneListEditActivity(activity);
        }
    }

    public final class SceneListActivitySubcomponentImpl implements ComponentSceneActivities_SceneListActivity.SceneListActivitySubcomponent {
        private SceneListActivitySubcomponentImpl(SceneListActivity instance) {

        }

        private SceneListActivity injectSceneListActivity(SceneListActivity instance) {
            // The list screen gets a data manager directly rather than through a presenter, and a new
            // one per injection.
            SceneListActivity_MembersInjector.injectMSceneDataManger(instance, new BLSceneDataManager());
            return instance;
        }

        @Override
        public void inject(SceneListActivity activity) {
            injectSceneListActivity(activity);
        }
    }

    /**
     * This subcomponent and the device-list one reach the endpoint data manager through the
     * enclosing component via DaggerAppComponent.this. That is why these implementations are inner
     * classes and not static nested ones.
     */
    public final class SceneOneKeySelectDevActivitySubcomponentImpl implements ComponentSceneActivities_SceneOneKeySelectDevActivity.SceneOneKeySelectDevActivitySubcomponent {
        private SceneOneKeySelectDevActivitySubcomponentImpl(SceneOneKeySelectDevActivity instance) {

        }

        private SceneOneKeySelectDevPresenter getSceneOneKeySelectDevPresenter() {
            // The presenter receives the endpoint manager from the enclosing component and a room
            // manager created just for it.
            return new SceneOneKeySelectDevPresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager());
        }

        private SceneOneKeySelectDevActivity injectSceneOneKeySelectDevActivity(
                SceneOneKeySelectDevActivity instance) {
            // The activity's BLRoomDataManager is built here, apart from the one passed to its
            // presenter, so the activity and its presenter hold two distinct room managers.
            SceneOneKeySelectDevActivity_MembersInjector.injectMBLRoomMangaer(instance, new BLRoomDataManager());
            // The endpoint manager is fetched again from the enclosing component for the activity field,
            // separately from the fetch inside getSceneOneKeySelectDevPresenter.
            SceneOneKeySelectDevActivity_MembersInjector.injectMEndpointDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            SceneOneKeySelectDevActivity_MembersInjector.injectMSceneOneKeySelectDevPresenter(instance, getSceneOneKeySelectDevPresenter());
            return instance;
        }

        @Override
        public void inject(SceneOneKeySelectDevActivity activity) {
            injectSceneOneKeySelectDevActivity(activity);
        }
    }

    public final class SceneSelectTypeActivitySubcomponentImpl implements ComponentSceneActivities_SceneSelectTypeActivity.SceneSelectTypeActivitySubcomponent {
        private SceneSelectTypeActivitySubcomponentImpl(SceneSelectTypeActivity instance) {

        }

        private SceneSelectTypeActivity injectSceneSelectTypeActivity(SceneSelectTypeActivity instance) {
            // SceneSelectTypePresenter takes no dependencies, so nothing from the component reaches this
            // screen.
            SceneSelectTypeActivity_MembersInjector.injectMSceneSelectTypePresenter(instance, new SceneSelectTypePresenter());
            return instance;
        }

        @Override
        public void inject(SceneSelectTypeActivity activity) {
            injectSceneSelectTypeActivity(activity);
        }
    }

    public final class SceneDevListActivitySubcomponentImpl implements ComponentSceneActivities_SceneDevListActivity.SceneDevListActivitySubcomponent {
        private SceneDevListActivitySubcomponentImpl(SceneDevListActivity instance) {

        }

        private SceneDevListActivity injectSceneDevListActivity(SceneDevListActivity instance) {
            // Both managers go straight into activity fields. The room manager is a new instance on each
            // injection.
            SceneDevListActivity_MembersInjector.injectMRoomDataManager(instance, new BLRoomDataManager());
            SceneDevListActivity_MembersInjector.injectMEndpointDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            return instance;
        }

        @Override
        public void inject(SceneDevListActivity activity) {
            injectSceneDevListActivity(activity);
        }
    }

    public final class SceneSelectTimeActivitySubcomponentImpl implements ComponentSceneActivities_SceneSelectTimeActivity.SceneSelectTimeActivitySubcomponent {
        private SceneSelectTimeActivitySubcomponentImpl(SceneSelectTimeActivity instance) {

        }

        /**
         * The time screen reuses ScenePropertyPresenter, each time with its own new scene data
         * manager.
         */
        private ScenePropertyPresenter getScenePropertyPresenter() {
            return new ScenePropertyPresenter(new BLSceneDataManager());
        }

        private SceneSelectTimeActivity injectSceneSelectTimeActivity(SceneSelectTimeActivity instance) {
            SceneSelectTimeActivity_MembersInjector.injectMPropertyPresenter(instance, getScenePropertyPresenter());
            return instance;
        }

        @Override
        public void inject(SceneSelectTimeActivity activity) {
            injectSceneSelectTimeActivity(activity);
        }
    }

    public final class SceneSelectCatActivitySubcomponentImpl implements ComponentSceneActivities_SceneSelectCatActivity.SceneSelectCatActivitySubcomponent {
        private SceneSelectCatActivitySubcomponentImpl(SceneSelectCatActivity instance) {

        }

        /**
         * Every call builds a new SceneCatListPresenter with a fresh BLSceneDataManager, so calling
         * inject twice on the same activity replaces its presenters rather than reusing them.
         */
        private SceneCatListPresenter getSceneCatListPresenter() {
            return new SceneCatListPresenter(new BLSceneDataManager());
        }

        /**
         * This presenter gets its own new BLSceneDataManager, separate from the one built for the
         * category list presenter above. The two presenters on this screen never share a scene data
         * manager instance.
         */
        private ScenePropertyPresenter getScenePropertyPresenter() {
            return new ScenePropertyPresenter(new BLSceneDataManager());
        }

        /**
         * Category list presenter first, then property presenter. Each gets its own data manager.
         */
        private SceneSelectCatActivity injectSceneSelectCatActivity(SceneSelectCatActivity instance) {
            SceneSelectCatActivity_MembersInjector.injectMSceneCatListPresenter(instance, getSceneCatListPresenter());
            SceneSelectCatActivity_MembersInjector.injectMPropertyPresenter(instance, getScenePropertyPresenter());
            return instance;
        }

        @Override
        public void inject(SceneSelectCatActivity activity) {
            injectSceneSelectCatActivity(activity);
        }
    }

    public final class ScenePropertyActivitySubcomponentImpl implements ComponentSceneActivities_ScenePropertyActivity.ScenePropertyActivitySubcomponent {
        private ScenePropertyActivitySubcomponentImpl(ScenePropertyActivity instance) {

        }

        /**
         * Same construction as the property presenter on the time and category screens, but each
         * subcomponent builds its own instance.
         */
        private ScenePropertyPresenter getScenePropertyPresenter() {
            return new ScenePropertyPresenter(new BLSceneDataManager());
        }

        private ScenePropertyActivity injectScenePropertyActivity(ScenePropertyActivity instance) {
            ScenePropertyActivity_MembersInjector.injectMPropertyPresenter(instance, getScenePropertyPresenter());
            return instance;
        }

        @Override
        public void inject(ScenePropertyActivity activity) {
            injectScenePropertyActivity(activity);
        }
    }

    public final class SceneHistoryActivitySubcomponentImpl implements ComponentSceneActivities_SceneHistoryActivity.SceneHistoryActivitySubcomponent {
        private SceneHistoryActivitySubcomponentImpl(SceneHistoryActivity instance) {

        }

        private SceneHistoryPresenter getSceneHistoryPresenter() {
            // One new BLSceneDataManager per injected history screen.
            return new SceneHistoryPresenter(new BLSceneDataManager());
        }

        private SceneHistoryActivity injectSceneHistoryActivity(SceneHistoryActivity instance) {
            SceneHistoryActivity_MembersInjector.injectMSceneHistoryPresenter(instance, getSceneHistoryPresenter());
            return instance;
        }

        @Override
        public void inject(SceneHistoryActivity activity) {
            injectSceneHistoryActivity(activity);
        }
    }

    /**
     * Builders have private constructors, so only the enclosing component can create them. A builder
     * must receive seedInstance before build.
     */
    public final class SceneListEditActivitySubcomponentBuilder extends ComponentSceneActivities_SceneListEditActivity.SceneListEditActivitySubcomponent.Builder {
        private SceneListEditActivity seedInstance;

        private SceneListEditActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(SceneListEditActivity instance) {
            // Objects.requireNonNull throws NullPointerException on a null activity. A builder therefore
            // never stores null through this method; the field can only stay null if this method is
            // never called.
            seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentSceneActivities_SceneListEditActivity.SceneListEditActivitySubcomponent build() {
            // If seedInstance was never called, seedInstance is still null at this point. This check
            // runs before the subcomponent is constructed, so a builder used without a seed is caught
            // here and not later during injection.
            Preconditions.checkBuilderRequirement(seedInstance, SceneListEditActivity.class);
            return new SceneListEditActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class SceneListActivitySubcomponentBuilder extends ComponentSceneActivities_SceneListActivity.SceneListActivitySubcomponent.Builder {
        private SceneListActivity seedInstance;

        private SceneListActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(SceneListActivity instance) {
            seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentSceneActivities_SceneListActivity.SceneListActivitySubcomponent build() {
            // Same seed check as the other builders; the class argument names the type whose seed is
            // missing.
            Preconditions.checkBuilderRequirement(seedInstance, SceneListActivity.class);
            return new SceneListActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class SceneOneKeySelectDevActivitySubcomponentBuilder extends ComponentSceneActivities_SceneOneKeySelectDevActivity.SceneOneKeySelectDevActivitySubcomponent.Builder {
        private SceneOneKeySelectDevActivity seedInstance;

        private SceneOneKeySelectDevActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(SceneOneKeySelectDevActivity instance) {
            seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentSceneActivities_SceneOneKeySelectDevActivity.SceneOneKeySelectDevActivitySubcomponent build() {
            // build may be called more than once on a seeded builder, and each call returns a new
            // subcomponent.
            Preconditions.checkBuilderRequirement(seedInstance, SceneOneKeySelectDevActivity.class);
            return new SceneOneKeySelectDevActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class SceneSelectTypeActivitySubcomponentBuilder extends ComponentSceneActivities_SceneSelectTypeActivity.SceneSelectTypeActivitySubcomponent.Builder {
        private SceneSelectTypeActivity seedInstance;

        private SceneSelectTypeActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(SceneSelectTypeActivity instance) {
            seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentSceneActivities_SceneSelectTypeActivity.SceneSelectTypeActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SceneSelectTypeActivity.class);
            return new SceneSelectTypeActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class SceneDevListActivitySubcomponentBuilder extends ComponentSceneActivities_SceneDevListActivity.SceneDevListActivitySubcomponent.Builder {
        private SceneDevListActivity seedInstance;

        private SceneDevListActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(SceneDevListActivity instance) {
            seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentSceneActivities_SceneDevListActivity.SceneDevListActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SceneDevListActivity.class);
            return new SceneDevListActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class SceneSelectTimeActivitySubcomponentBuilder extends ComponentSceneActivities_SceneSelectTimeActivity.SceneSelectTimeActivitySubcomponent.Builder {
        private SceneSelectTimeActivity seedInstance;

        private SceneSelectTimeActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(SceneSelectTimeActivity instance) {
            seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentSceneActivities_SceneSelectTimeActivity.SceneSelectTimeActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SceneSelectTimeActivity.class);
            return new SceneSelectTimeActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class SceneSelectCatActivitySubcomponentBuilder extends ComponentSceneActivities_SceneSelectCatActivity.SceneSelectCatActivitySubcomponent.Builder {
        private SceneSelectCatActivity seedInstance;

        private SceneSelectCatActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(SceneSelectCatActivity instance) {
            seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentSceneActivities_SceneSelectCatActivity.SceneSelectCatActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SceneSelectCatActivity.class);
            return new SceneSelectCatActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class ScenePropertyActivitySubcomponentBuilder extends ComponentSceneActivities_ScenePropertyActivity.ScenePropertyActivitySubcomponent.Builder {
        private ScenePropertyActivity seedInstance;

        private ScenePropertyActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(ScenePropertyActivity instance) {
            seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentSceneActivities_ScenePropertyActivity.ScenePropertyActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ScenePropertyActivity.class);
            return new ScenePropertyActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class SceneHistoryActivitySubcomponentBuilder extends ComponentSceneActivities_SceneHistoryActivity.SceneHistoryActivitySubcomponent.Builder {
        private SceneHistoryActivity seedInstance;

        private SceneHistoryActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(SceneHistoryActivity instance) {
            seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentSceneActivities_SceneHistoryActivity.SceneHistoryActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SceneHistoryActivity.class);
            return new SceneHistoryActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Holds one subcomponent and one builder per activity. They are inner classes, not static ones, so
     * they can reach the endpoint data manager through DaggerAppComponent.this and can only be created
     * from a component instance.
     */

    /**
     * Injects a SceneInfoActivity. The endpoint manager comes from the enclosing component, but
     * the room manager is a new object on every injection, so no two activities share one.
     */
    public final class SceneInfoActivitySubcomponentImpl implements
        ComponentSceneActivities_SceneInfoActivity.SceneInfoActivitySubcomponent {

        /**
         * The int argument is ignored. It only gives this public constructor a signature distinct
         * from the private one, and every build() passes 0.
         */
        public SceneInfoActivitySubcomponentImpl(SceneInfoActivity activity, int i) {
            this(activity);
        }

        /**
         * The activity is not kept here. Injection acts only on the instance later passed to
         * inject.
         */
        private SceneInfoActivitySubcomponentImpl(SceneInfoActivity activity) {

        }

        /**
         * Sets the fields on the given instance and returns that same instance.
         */
        private SceneInfoActivity injectSceneInfoActivity(SceneInfoActivity instance) {
            SceneInfoActivity_MembersInjector
                .injectMEndpointDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            SceneInfoActivity_MembersInjector.injectMRoomDataManger(instance, new BLRoomDataManager());
            return instance;
        }

        public void inject(SceneInfoActivity instance) {
            injectSceneInfoActivity(instance);
        }

        /**
         * This is the untyped entry point. An object of another activity type fails the cast with
         * ClassCastException before any field is set.
         */
        @Override
        public void inject(Object instance) {
            inject((SceneInfoActivity) instance);
        }
    }

    /**
     * Collects the activity for one SceneInfoActivity subcomponent. seedInstance may be called
     * again, and the last value wins. build() may run more than once; each call yields a new
     * subcomponent over the same activity.
     */
    public final class SceneInfoActivitySubcomponentBuilder extends
        ComponentSceneActivities_SceneInfoActivity.SceneInfoActivitySubcomponent.Builder {

        private SceneInfoActivity seedInstance;

        public SceneInfoActivitySubcomponentBuilder(int i) {
            this();
        }

        private SceneInfoActivitySubcomponentBuilder() {
        }

        public void seedInstance(SceneInfoActivity instance) {
            // Null is rejected here, so seedInstance stays null only when this was never called.
            Objects.requireNonNull(instance);
            this.seedInstance = instance;
        }

        @Override
        public void seedInstance(Object instance) {
            // A null argument passes the cast and is then rejected by the typed overload.
            seedInstance((SceneInfoActivity) instance);
        }

        @Override
        public ComponentSceneActivities_SceneInfoActivity.SceneInfoActivitySubcomponent build() {
            // This runs before construction. If seedInstance was never called, it receives null.
            Preconditions.checkBuilderRequirement(seedInstance, SceneInfoActivity.class);
            return new SceneInfoActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Injects SceneEditNameActivity with two distinct BLSceneDataManager objects: one set directly
     * on the activity, and one held by its property presenter.
     */
    public final class SceneEditNameActivitySubcomponentImpl implements
        ComponentSceneActivities_SceneEditNameActivity.SceneEditNameActivitySubcomponent {

        public SceneEditNameActivitySubcomponentImpl(SceneEditNameActivity activity, int i) {
            this(activity);
        }

        private SceneEditNameActivitySubcomponentImpl(SceneEditNameActivity activity) {
        }

        /**
         * Each call makes a new presenter with its own scene data manager.
         */
        private ScenePropertyPresenter getScenePropertyPresenter() {
            return new ScenePropertyPresenter(new BLSceneDataManager());
        }

        private SceneEditNameActivity injectSceneEditNameActivity(SceneEditNameActivity instance) {
            SceneEditNameActivity_MembersInjector.injectMSceneDataManager(instance, new BLSceneDataManager());
            SceneEditNameActivity_MembersInjector
                .injectMPropertyPresenter(instance, getScenePropertyPresenter());
            return instance;
        }

        public void inject(SceneEditNameActivity instance) {
            injectSceneEditNameActivity(instance);
        }

        @Override
        public void inject(Object instance) {
            inject((SceneEditNameActivity) instance);
        }
    }

    /**
     * Same builder rules as for SceneInfoActivity: null seeds are rejected, the last seed wins,
     * and every build() returns a new subcomponent.
     */
    public final class SceneEditNameActivitySubcomponentBuilder extends
        ComponentSceneActivities_SceneEditNameActivity.SceneEditNameActivitySubcomponent.Builder {

        private SceneEditNameActivity seedInstance;

        public SceneEditNameActivitySubcomponentBuilder(int i) {
            this();
        }

        private SceneEditNameActivitySubcomponentBuilder() {
        }

        public void seedInstance(SceneEditNameActivity instance) {
            Objects.requireNonNull(instance);
            this.seedInstance = instance;
        }

        @Override
        public void seedInstance(Object instance) {
            seedInstance((SceneEditNameActivity) instance);
        }

        @Override
        public ComponentSceneActivities_SceneEditNameActivity.SceneEditNameActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SceneEditNameActivity.class);
            return new SceneEditNameActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Injects SceneEditActivity. The edit and delete presenters each get their own
     * BLSceneDataManager, the room manager is new, and only the endpoint manager comes from the
     * enclosing component.
     */
    public final class SceneEditActivitySubcomponentImpl implements
        ComponentSceneActivities_SceneEditActivity.SceneEditActivitySubcomponent {
        public SceneEditActivitySubcomponentImpl(SceneEditActivity activity, int i) {
            this(activity);
        }

        private SceneEditActivitySubcomponentImpl(SceneEditActivity activity) {
        }

        /**
         * Each call makes a new presenter with its own scene data manager, separate from the one
         * used for editing.
         */
        private SceneDeletePresenter getSceneDeletePresenter() {
            return new SceneDeletePresenter(new BLSceneDataManager());
        }

        private SceneEditPresenter getSceneEditPresenter() {
            return new SceneEditPresenter(new BLSceneDataManager());
        }

        private SceneEditActivity injectSceneEditActivity(SceneEditActivity instance) {
            SceneEditActivity_MembersInjector
                .injectMEndpointDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            SceneEditActivity_MembersInjector
                .injectMSceneEditPresenter(instance, getSceneEditPresenter());
            SceneEditActivity_MembersInjector
                .injectMSceneDeletePresenter(instance, getSceneDeletePresenter());
            SceneEditActivity_MembersInjector.injectMBLRoomDataManager(instance, new BLRoomDataManager());
            return instance;
        }

        public void inject(SceneEditActivity instance) {
            injectSceneEditActivity(instance);
        }

        @Override
        public void inject(Object instance) {
            inject((SceneEditActivity) instance);
        }
    }

    /**
     * Same builder rules as for SceneInfoActivity, for SceneEditActivity.
     */
    public final class SceneEditActivitySubcomponentBuilder extends
        ComponentSceneActivities_SceneEditActivity.SceneEditActivitySubcomponent.Builder {

        private SceneEditActivity seedInstance;

        public SceneEditActivitySubcomponentBuilder(int i) {
            this();
        }

        private SceneEditActivitySubcomponentBuilder() {
        }

        public void seedInstance(SceneEditActivity instance) {
            Objects.requireNonNull(instance);
            this.seedInstance = instance;
        }

        @Override
        public void seedInstance(Object instance) {
            seedInstance((SceneEditActivity) instance);
        }

        @Override
        public ComponentSceneActivities_SceneEditActivity.SceneEditActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SceneEditActivity.class);
            return new SceneEditActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Injects NfcInductionActivity through its presenter alone. The activity itself receives no
     * data manager here.
     */
    public final class NfcInductionActivitySubcomponentImpl implements
        ComponentNfcActivities_NfcInductionActivity.NfcInductionActivitySubcomponent {

        public NfcInductionActivitySubcomponentImpl(NfcInductionActivity activity, int i) {
            this(activity);
        }

        private NfcInductionActivitySubcomponentImpl(NfcInductionActivity activity) {
        }

        private NfcInductionPresenter getNfcInductionPresenter() {
            // Pairs the component's endpoint manager with a new room manager made for this
            // presenter only.
            return new NfcInductionPresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this),
                new BLRoomDataManager());
        }

        private NfcInductionActivity injectNfcInductionActivity(NfcInductionActivity instance) {
            NfcInductionActivity_MembersInjector.injectMPresenter(instance, getNfcInductionPresenter());
            return instance;
        }

        public void inject(NfcInductionActivity instance) {
            injectNfcInductionActivity(instance);
        }

        @Override
        public void inject(Object instance) {
            inject((NfcInductionActivity) instance);
        }
    }

    /**
     * Same builder rules as for SceneInfoActivity, for NfcInductionActivity.
     */
    public final class NfcInductionActivitySubcomponentBuilder extends
        ComponentNfcActivities_NfcInductionActivity.NfcInductionActivitySubcomponent.Builder {

        private NfcInductionActivity seedInstance;

        public NfcInductionActivitySubcomponentBuilder(int i) {
            this();
        }

        private NfcInductionActivitySubcomponentBuilder() {
        }

        public void seedInstance(NfcInductionActivity instance) {
            Objects.requireNonNull(instance);
            this.seedInstance = instance;
        }

        @Override
        public void seedInstance(Object instance) {
            seedInstance((NfcInductionActivity) instance);
        }

        @Override
        public ComponentNfcActivities_NfcInductionActivity.NfcInductionActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, NfcInductionActivity.class);
            return new NfcInductionActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * The presenter takes no dependencies and is created anew for each injection.
     */
    public final class NfcActionActivitySubcomponentImpl implements
        ComponentNfcActivities_NfcActionActivity.NfcActionActivitySubcomponent {

        public NfcActionActivitySubcomponentImpl(NfcActionActivity activity, int i) {
            this(activity);
        }

        private NfcActionActivitySubcomponentImpl(NfcActionActivity activity) {
        }

        private NfcActionActivity injectNfcActionActivity(NfcActionActivity instance) {
            NfcActionActivity_MembersInjector.injectMPresenter(instance, new NfcActionPresenter());
            return instance;
        }

        public void inject(NfcActionActivity instance) {
            injectNfcActionActivity(instance);
        }

        @Override
        public void inject(Object instance) {
            inject((NfcActionActivity) instance);
        }
    }

    /**
     * Same builder rules as for SceneInfoActivity, for NfcActionActivity.
     */
    public final class NfcActionActivitySubcomponentBuilder extends
        ComponentNfcActivities_NfcActionActivity.NfcActionActivitySubcomponent.Builder {

        private NfcActionActivity seedInstance;

        public NfcActionActivitySubcomponentBuilder(int i) {
            this();
        }

        private NfcActionActivitySubcomponentBuilder() {
        }

        public void seedInstance(NfcActionActivity instance) {
            Objects.requireNonNull(instance);
            this.seedInstance = instance;
        }

        @Override
        public void seedInstance(Object instance) {
            seedInstance((NfcActionActivity) instance);
        }

        @Override
        public ComponentNfcActivities_NfcActionActivity.NfcActionActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, NfcActionActivity.class);
            return new NfcActionActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Implements the subcomponent declared under ComponentNfcActivities_NfcSceneExecuteActivity,
     * although the activity class is NfcExecuteActivity. A rename on either side must keep this
     * pairing.
     */
    public final class NfcExecuteActivitySubcomponentImpl implements
        ComponentNfcActivities_NfcSceneExecuteActivity.NfcExecuteActivitySubcomponent {

        public NfcExecuteActivitySubcomponentImpl(NfcExecuteActivity activity, int i) {
            this(activity);
        }

        private NfcExecuteActivitySubcomponentImpl(NfcExecuteActivity activity) {
        }

        private NfcExecuteActivity injectNfcExecuteActivity(NfcExecuteActivity instance) {
            // The presenter takes no dependencies and is created anew for each injection.
            NfcExecuteActivity_MembersInjector.injectMPresenter(instance, new NfcExecutePresenter());
            return instance;
        }

        public void inject(NfcExecuteActivity instance) {
            injectNfcExecuteActivity(instance);
        }

        @Override
        public void inject(Object instance) {
            inject((NfcExecuteActivity) instance);
        }
    }

    /**
     * Same builder rules as for SceneInfoActivity, for NfcExecuteActivity.
     */
    public final class NfcExecuteActivitySubcomponentBuilder extends
        ComponentNfcActivities_NfcSceneExecuteActivity.NfcExecuteActivitySubcomponent.Builder {

        private NfcExecuteActivity seedInstance;

        public NfcExecuteActivitySubcomponentBuilder(int i) {
            this();
        }

        private NfcExecuteActivitySubcomponentBuilder() {
        }

        public void seedInstance(NfcExecuteActivity instance) {
            Objects.requireNonNull(instance);
            this.seedInstance = instance;
        }

        @Override
        public void seedInstance(Object instance) {
            seedInstance((NfcExecuteActivity) instance);
        }

        @Override
        public ComponentNfcActivities_NfcSceneExecuteActivity.NfcExecuteActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, NfcExecuteActivity.class);
            return new NfcExecuteActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Injects AddNfcActivity with a presenter that takes no dependencies and is created anew for
     * each injection.
     */
    public final class AddNfcActivitySubcomponentImpl implements
        ComponentNfcActivities_AddNfcActivity.AddNfcActivitySubcomponent {

        public AddNfcActivitySubcomponentImpl(AddNfcActivity activity, int i) {
            this(activity);
        }

        private AddNfcActivitySubcomponentImpl(AddNfcActivity activity) {
        }

        private AddNfcActivity injectAddNfcActivity(AddNfcActivity instance) {
            AddNfcActivity_MembersInjector.injectMPresenter(instance, new AddNfcPresenter());
            return instance;
        }

        public void inject(AddNfcActivity instance) {
            injectAddNfcActivity(instance);
        }

        @Override
        public void inject(Object instance) {
            inject((AddNfcActivity) instance);
        }
    }

    /**
     * Same builder rules as for SceneInfoActivity, for AddNfcActivity.
     */
    public final class AddNfcActivitySubcomponentBuilder extends
        ComponentNfcActivities_AddNfcActivity.AddNfcActivitySubcomponent.Builder {

        private AddNfcActivity seedInstance;

        public AddNfcActivitySubcomponentBuilder(int i) {
            this();
        }

        private AddNfcActivitySubcomponentBuilder() {
        }

        public void seedInstance(AddNfcActivity instance) {
            Objects.requireNonNull(instance);
            this.seedInstance = instance;
        }

        @Override
        public void seedInstance(Object instance) {
            seedInstance((AddNfcActivity) instance);
        }

        @Override
        public ComponentNfcActivities_AddNfcActivity.AddNfcActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, AddNfcActivity.class);
            return new AddNfcActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Injects FindRokuDeviceActivity with a presenter that takes no dependencies and is created
     * anew for each injection.
     */
    public final class FindRokuDeviceActivitySubcomponentImpl implements
        ComponentProductActivities_FindRokuDeviceActivity.FindRokuDeviceActivitySubcomponent {

        public FindRokuDeviceActivitySubcomponentImpl(FindRokuDeviceActivity activity, int i) {
            this(activity);
        }

        private FindRokuDeviceActivitySubcomponentImpl(FindRokuDeviceActivity activity) {
        }

        private FindRokuDeviceActivity injectFindRokuDeviceActivity(FindRokuDeviceActivity instance) {
            FindRokuDeviceActivity_MembersInjector.injectMPresenter(instance, new FindRokuDevicePresenter());
            return instance;
        }

        public void inject(FindRokuDeviceActivity instance) {
            injectFindRokuDeviceActivity(instance);
        }

        @Override
        public void inject(Object instance) {
            inject((FindRokuDeviceActivity) instance);
        }
    }

    /**
     * Same builder rules as for SceneInfoActivity, for FindRokuDeviceActivity.
     */
    public final class FindRokuDeviceActivitySubcomponentBuilder extends
        ComponentProductActivities_FindRokuDeviceActivity.FindRokuDeviceActivitySubcomponent.Builder {

        private FindRokuDeviceActivity seedInstance;

        public FindRokuDeviceActivitySubcomponentBuilder(int i) {
            this();
        }

        private FindRokuDeviceActivitySubcomponentBuilder() {
        }

        public void seedInstance(FindRokuDeviceActivity instance) {
            Objects.requireNonNull(instance);
            this.seedInstance = instance;
        }

        @Override
        public void seedInstance(Object instance) {
            seedInstance((FindRokuDeviceActivity) instance);
        }

        @Override
        public ComponentProductActivities_FindRokuDeviceActivity.FindRokuDeviceActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, FindRokuDeviceActivity.class);
            return new FindRokuDeviceActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Implements the subcomponent declared under ComponentProductActivities_RmDeviceListActivity,
     * although the activity class is AddDeviceRMListActivity. A rename on either side must keep
     * this pairing.
     */
    public final class AddDeviceRMListActivitySubcomponentImpl implements
        ComponentProductActivities_RmDeviceListActivity.AddDeviceRMListActivitySubcomponent {

        public AddDeviceRMListActivitySubcomponentImpl(AddDeviceRMListActivity activity, int i) {
            this(activity);
        }

        private AddDeviceRMListActivitySubcomponentImpl(AddDeviceRMListActivity activity) {
        }

        private AddDeviceRMListActivity injectAddDeviceRMListActivity(AddDeviceRMListActivity instance) {
            // The endpoint manager comes from the enclosing component. The room manager below is a
            // new object for this activity only.
            AddDeviceRMListActivity_MembersInjector
                .injectMEndpointDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            AddDeviceRMListActivity_MembersInjector.injectMRoomDataManager(instance, new BLRoomDataManager());
            return instance;
        }

        public void inject(AddDeviceRMListActivity instance) {
            injectAddDeviceRMListActivity(instance);
        }

        @Override
        public void inject(Object instance) {
            inject((AddDeviceRMListActivity) instance);
        }
    }

    /**
     * Same builder rules as for SceneInfoActivity, for AddDeviceRMListActivity.
     */
    public final class AddDeviceRMListActivitySubcomponentBuilder extends
        ComponentProductActivities_RmDeviceListActivity.AddDeviceRMListActivitySubcomponent.Builder {

        private AddDeviceRMListActivity seedInstance;

        public AddDeviceRMListActivitySubcomponentBuilder(int i) {
            this();
        }

        private AddDeviceRMListActivitySubcomponentBuilder() {
        }

        public void seedInstance(AddDeviceRMListActivity instance) {
            Objects.requireNonNull(instance);
            this.seedInstance = instance;
        }

        @Override
        public void seedInstance(Object instance) {
            seedInstance((AddDeviceRMListActivity) instance);
        }

        @Override
        public ComponentProductActivities_RmDeviceListActivity.AddDeviceRMListActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, AddDeviceRMListActivity.class);
            return new AddDeviceRMListActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Injects FindDeviceSetGroupActivity with a FindDeviceSetNamePresenter. The subcomponent type
     * is named for the group activity, not for the presenter.
     */
    public final class FindDeviceSetGroupActivitySubcomponentImpl implements
        ComponentProductActivities_FindDeviceSetGroupActivity.FindDeviceSetGroupActivitySubcomponent {

        public FindDeviceSetGroupActivitySubcomponentImpl(FindDeviceSetGroupActivity activity, int i) {
            this(activity);
        }

        private FindDeviceSetGroupActivitySubcomponentImpl(FindDeviceSetGroupActivity activity) {
        }

        /**
         * Each call builds a new name factory around the component's endpoint manager.
         */
        private BLEndpointNameFactory getBLEndpointNameFactory() {
            return new BLEndpointNameFactory(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }

        private FindDeviceSetNamePresenter getFindDeviceSetNamePresenter() {
            // The endpoint manager is requested twice: once for the presenter and once through the
            // name factory. Both requests go to the enclosing component. The room manager is new
            // for this presenter.
            return new FindDeviceSetNamePresenter(
                DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this),
                new BLRoomDataManager(),
                getBLEndpointNameFactory()
            );
        }

        private FindDeviceSetGroupActivity injectFindDeviceSetGroupActivity(
            FindDeviceSetGroupActivity instance) {
            FindDeviceSetGroupActivity_MembersInjector.injectMPresenter(instance
                , getFindDeviceSetNamePresenter());
            return instance;
        }

        public void inject(FindDeviceSetGroupActivity instance) {
            injectFindDeviceSetGroupActivity(instance);
        }

        @Override
        public void inject(Object instance) {
            inject((FindDeviceSetGroupActivity) instance);
        }
    }

    /**
     * Object graph for the device-adding screens. Each activity type has a builder that takes the
     * activity as its seed and a subcomponent whose inject() fills the activity's fields through that
     * activity's MembersInjector.
     */

    /**
     * Builder for the group-setting screen. It follows the same pattern as every builder below:
     * seed first, then build.
     */
    public final class FindDeviceSetGroupActivitySubcomponentBuilder
            extends ComponentProductActivities_FindDeviceSetGroupActivity.FindDeviceSetGroupActivitySubcomponent.Builder {

        private FindDeviceSetGroupActivity seedInstance;

        /**
         * The constructor is private, so only DaggerAppComponent creates builders. As an inner
         * class, each builder is tied to one component instance.
         */
        private FindDeviceSetGroupActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(FindDeviceSetGroupActivity instance) {
            // A null activity fails here with a NullPointerException at the caller, before build()
            // is ever reached.
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentProductActivities_FindDeviceSetGroupActivity.FindDeviceSetGroupActivitySubcomponent build() {
            // build() is meant to follow seedInstance(). Until then the field is still null, and
            // that null is what Preconditions.checkBuilderRequirement receives.
            Preconditions.checkBuilderRequirement(seedInstance, FindDeviceSetGroupActivity.class);
            // build() does not clear the seed, so calling it again returns another subcomponent
            // for the same activity.
            return new FindDeviceSetGroupActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class ConfigDeviceListActivitySubcomponentBuilder
            extends ComponentProductActivities_ConfigDeviceListActivity.ConfigDeviceListActivitySubcomponent.Builder {

        private ConfigDeviceListActivity seedInstance;

        private ConfigDeviceListActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(ConfigDeviceListActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentProductActivities_ConfigDeviceListActivity.ConfigDeviceListActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ConfigDeviceListActivity.class);
            return new ConfigDeviceListActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class DeviceAddDataUsageDescriptionActivitySubcomponentBuilder
            extends ComponentProductActivities_DeviceAddDataUsageDescriptionActivity.DeviceAddDataUsageDescriptionActivitySubcomponent.Builder {

        private DeviceAddDataUsageDescriptionActivity seedInstance;

        private DeviceAddDataUsageDescriptionActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(DeviceAddDataUsageDescriptionActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentProductActivities_DeviceAddDataUsageDescriptionActivity.DeviceAddDataUsageDescriptionActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, DeviceAddDataUsageDescriptionActivity.class);
            return new DeviceAddDataUsageDescriptionActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class ApConfigInputConnectSSIDActivitySubcomponentBuilder
            extends ComponentProductActivities_ApConfigInputConnectSSIDActivity.ApConfigInputConnectSSIDActivitySubcomponent.Builder {

        private ApConfigInputConnectSSIDActivity seedInstance;

        private ApConfigInputConnectSSIDActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(ApConfigInputConnectSSIDActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentProductActivities_ApConfigInputConnectSSIDActivity.ApConfigInputConnectSSIDActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ApConfigInputConnectSSIDActivity.class);
            return new ApConfigInputConnectSSIDActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class SubDeviceHintActivitySubcomponentBuilder
            extends ComponentProductActivities_SubDeviceHintActivity.SubDeviceHintActivitySubcomponent.Builder {

        private SubDeviceHintActivity seedInstance;

        private SubDeviceHintActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(SubDeviceHintActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentProductActivities_SubDeviceHintActivity.SubDeviceHintActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SubDeviceHintActivity.class);
            return new SubDeviceHintActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class FindDeviceSetNameActivitySubcomponentBuilder
            extends ComponentProductActivities_FindDeviceSetNameActivity.FindDeviceSetNameActivitySubcomponent.Builder {

        private FindDeviceSetNameActivity seedInstance;

        private FindDeviceSetNameActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(FindDeviceSetNameActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentProductActivities_FindDeviceSetNameActivity.FindDeviceSetNameActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, FindDeviceSetNameActivity.class);
            return new FindDeviceSetNameActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class FindDeviceListActivitySubcomponentBuilder
            extends ComponentProductActivities_FindDeviceListActivity.FindDeviceListActivitySubcomponent.Builder {

        private FindDeviceListActivity seedInstance;

        private FindDeviceListActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(FindDeviceListActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentProductActivities_FindDeviceListActivity.FindDeviceListActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, FindDeviceListActivity.class);
            return new FindDeviceListActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class FindDeviceChooseRoomActivitySubcomponentBuilder
            extends ComponentProductActivities_FindDeviceChooseRoomActivity.FindDeviceChooseRoomActivitySubcomponent.Builder {

        private FindDeviceChooseRoomActivity seedInstance;

        private FindDeviceChooseRoomActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(FindDeviceChooseRoomActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentProductActivities_FindDeviceChooseRoomActivity.FindDeviceChooseRoomActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, FindDeviceChooseRoomActivity.class);
            return new FindDeviceChooseRoomActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class FindDeviceChooseHomeActivitySubcomponentBuilder
            extends ComponentProductActivities_FindDeviceChooseHomeActivity.FindDeviceChooseHomeActivitySubcomponent.Builder {

        private FindDeviceChooseHomeActivity seedInstance;

        private FindDeviceChooseHomeActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(FindDeviceChooseHomeActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentProductActivities_FindDeviceChooseHomeActivity.FindDeviceChooseHomeActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, FindDeviceChooseHomeActivity.class);
            return new FindDeviceChooseHomeActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class ConfigDeviceListActivitySubcomponentImpl
            implements ComponentProductActivities_ConfigDeviceListActivity.ConfigDeviceListActivitySubcomponent {

        /**
         * The seed activity is accepted but not kept. The activity that gets injected is the one
         * passed to inject(), not this seed.
         */
        private ConfigDeviceListActivitySubcomponentImpl(ConfigDeviceListActivity instance){

        }

        @Override
        public void inject(ConfigDeviceListActivity instance) {
            injectConfigDeviceListActivity(instance);
        }

        /**
         * Returns the instance it was given; inject() ignores the return value.
         */
        private ConfigDeviceListActivity injectConfigDeviceListActivity(ConfigDeviceListActivity instance) {
            // A new no-argument presenter is handed over on every inject() call, so injecting the
            // same activity twice gives it a different presenter.
            ConfigDeviceListActivity_MembersInjector.injectMPresenter(instance, new ConfigDeviceListPresenter());
            return instance;
        }
    }

    public final class DeviceAddDataUsageDescriptionActivitySubcomponentImpl
            implements ComponentProductActivities_DeviceAddDataUsageDescriptionActivity.DeviceAddDataUsageDescriptionActivitySubcomponent {

        private DeviceAddDataUsageDescriptionActivitySubcomponentImpl(DeviceAddDataUsageDescriptionActivity instance){

        }

        /**
         * Injects nothing, so the activity's fields are left as they are.
         */
        @Override
        public void inject(DeviceAddDataUsageDescriptionActivity instance) {
        }

    }

    public final class FindDeviceAddActivitySubcomponentImpl
            implements ComponentProductActivities_FindDeviceAddActivity.FindDeviceAddActivitySubcomponent {

        /**
         * The activity passed here is not stored. Fields are filled on whatever instance inject later
         * receives, so it may differ from the seed.
         */
        private FindDeviceAddActivitySubcomponentImpl(FindDeviceAddActivity instance){

        }

        @Override
        public void inject(FindDeviceAddActivity instance) {
            injectFindDeviceAddActivity(instance);
        }

        private FindDeviceAddActivity injectFindDeviceAddActivity(FindDeviceAddActivity instance) {
            // The presenter is created freshly on every injection and is not shared with other
            // screens.
            FindDeviceAddActivity_MembersInjector.injectMAddProudctPresenter(instance, getFindDeviceAddProductPresenter());
            return instance;
        }

        private FindDeviceAddProductPresenter getFindDeviceAddProductPresenter() {
            // Endpoint data comes from the outer component through DaggerAppComponent.this, which
            // is why the subcomponents are inner rather than static classes.
            return new FindDeviceAddProductPresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }
    }

    public final class ApConfigInputConnectSSIDActivitySubcomponentImpl
            implements ComponentProductActivities_ApConfigInputConnectSSIDActivity.ApConfigInputConnectSSIDActivitySubcomponent {

        private ApConfigInputConnectSSIDActivitySubcomponentImpl(ApConfigInputConnectSSIDActivity instance){

        }

        /**
         * Injects nothing, so the activity's fields are left as they are.
         */
        @Override
        public void inject(ApConfigInputConnectSSIDActivity instance) {
        }

    }

    public final class SubDeviceHintActivitySubcomponentImpl
            implements ComponentProductActivities_SubDeviceHintActivity.SubDeviceHintActivitySubcomponent {

        private SubDeviceHintActivitySubcomponentImpl(SubDeviceHintActivity instance){

        }

        @Override
        public void inject(SubDeviceHintActivity instance) {
            injectSubDeviceHintActivity(instance);
        }

        private SubDeviceHintActivity injectSubDeviceHintActivity(SubDeviceHintActivity instance) {
            // The endpoint manager comes from the outer component, while the room manager on the
            // next line is built locally.
            SubDeviceHintActivity_MembersInjector.injectMBLEndpointDataManager(instance, getBLEndpointDataManagerOf(DaggerAppComponent.this));
            // A new BLRoomDataManager is created on every injection, so two activities never share
            // one through this path.
            SubDeviceHintActivity_MembersInjector.injectMRoomDataManager(instance, new BLRoomDataManager());
            return instance;
        }
    }

    public final class FindDeviceSetNameActivitySubcomponentImpl
            implements ComponentProductActivities_FindDeviceSetNameActivity.FindDeviceSetNameActivitySubcomponent {

        private FindDeviceSetNameActivitySubcomponentImpl(FindDeviceSetNameActivity instance){

        }

        @Override
        public void inject(FindDeviceSetNameActivity instance) {
            injectFindDeviceSetNameActivity(instance);
        }

        private FindDeviceSetNameActivity injectFindDeviceSetNameActivity(FindDeviceSetNameActivity instance) {
            FindDeviceSetNameActivity_MembersInjector.injectMPresenter(instance, getFindDeviceSetNamePresenter());
            return instance;
        }

        /**
         * Builds a new factory per call; the room subcomponent has its own copy of this method
         * with the same behavior.
         */
        private BLEndpointNameFactory getBLEndpointNameFactory() {
            return new BLEndpointNameFactory(getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }

        private FindDeviceSetNamePresenter getFindDeviceSetNamePresenter() {
            // The name factory makes its own getBLEndpointDataManagerOf call, so presenter and
            // factory hold the same endpoint manager only if that accessor returns one shared
            // instance.
            return new FindDeviceSetNamePresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager(), getBLEndpointNameFactory());
        }
    }

    public final class FindDeviceListActivitySubcomponentImpl
            implements ComponentProductActivities_FindDeviceListActivity.FindDeviceListActivitySubcomponent {

        private FindDeviceListActivitySubcomponentImpl(FindDeviceListActivity instance){

        }

        @Override
        public void inject(FindDeviceListActivity instance) {
            injectFindDeviceListActivity(instance);
        }

        private FindDeviceListActivity injectFindDeviceListActivity(FindDeviceListActivity instance) {
            // The presenter is built before the endpoint manager is assigned. Neither step reads
            // the other's result, so the two do not depend on each other.
            FindDeviceListActivity_MembersInjector.injectMFindDeviceListPresenter(instance, getFindDeviceListPresenter());
            // The activity and its presenter each get the endpoint manager through a separate call
            // to getBLEndpointDataManagerOf.
            FindDeviceListActivity_MembersInjector.injectMEndpointDataManager(instance, getBLEndpointDataManagerOf(DaggerAppComponent.this));
            return instance;
        }

        private FindDeviceListPresenter getFindDeviceListPresenter() {
            // The family manager created here belongs to this presenter alone; the activity itself
            // is not given one.
            return new FindDeviceListPresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLFamilyDataManager());
        }
    }

    public final class FindDeviceChooseRoomActivitySubcomponentImpl
            implements ComponentProductActivities_FindDeviceChooseRoomActivity.FindDeviceChooseRoomActivitySubcomponent {

        private FindDeviceChooseRoomActivitySubcomponentImpl(FindDeviceChooseRoomActivity instance){

        }

        @Override
        public void inject(FindDeviceChooseRoomActivity instance) {
            injectFindDeviceChooseRoomActivity(instance);
        }

        private FindDeviceChooseRoomActivity injectFindDeviceChooseRoomActivity(FindDeviceChooseRoomActivity instance) {
            // This room manager is a separate instance from the one built for the presenter below,
            // so state held in one is not seen through the other.
            FindDeviceChooseRoomActivity_MembersInjector.injectMRoomDataManager(instance, new BLRoomDataManager());
            FindDeviceChooseRoomActivity_MembersInjector.injectMBLEndpointDataManager(instance, getBLEndpointDataManagerOf(DaggerAppComponent.this));
            FindDeviceChooseRoomActivity_MembersInjector.injectMFindDeviceChooseNamePresenter(instance, getFindDeviceChooseNamePresenter());
            return instance;
        }

        /**
         * A new factory is built on each call and is used only by the presenter below.
         */
        private BLEndpointNameFactory getBLEndpointNameFactory() {
            return new BLEndpointNameFactory(getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }

        private FindDeviceChooseNamePresenter getFindDeviceChooseNamePresenter() {
            // Each call builds a fresh presenter with its own BLRoomDataManager and
            // BLEndpointNameFactory; nothing here is cached between injections.
            return new FindDeviceChooseNamePresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager(), getBLEndpointNameFactory());
        }
    }

    public final class FindDeviceChooseHomeActivitySubcomponentImpl
            implements ComponentProductActivities_FindDeviceChooseHomeActivity.FindDeviceChooseHomeActivitySubcomponent {

        private FindDeviceChooseHomeActivitySubcomponentImpl(FindDeviceChooseHomeActivity instance){

        }

        @Override
        public void inject(FindDeviceChooseHomeActivity instance) {
            injectFindDeviceChooseHomeActivity(instance);
        }

        private FindDeviceChooseHomeActivity injectFindDeviceChooseHomeActivity(FindDeviceChooseHomeActivity instance) {
            // A new BLFamilyDataManager per injection, distinct from the one handed to
            // FindDeviceListPresenter.
            FindDeviceChooseHomeActivity_MembersInjector.injectMFamilyDataManager(instance, new BLFamilyDataManager());
            return instance;
        }
    }

    /**
     * Implements AppComponent. For each activity listed it holds a builder, which captures the
     * activity, and a subcomponent, which fills that activity's injected fields.
     */

    public final class FindDeviceAddActivitySubcomponentBuilder
            extends ComponentProductActivities_FindDeviceAddActivity.FindDeviceAddActivitySubcomponent.Builder {
        private FindDeviceAddActivity seedInstance;

        /**
         * Only the enclosing component can create builders because this constructor is private. One
         * builder can be built more than once, and each build returns a new subcomponent.
         */
        private FindDeviceAddActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentProductActivities_FindDeviceAddActivity.FindDeviceAddActivitySubcomponent build() {
            // Fails with an IllegalStateException if seedInstance was never called. Because seedInstance
            // rejects null, a seed that is set is never null here.
            Preconditions.checkBuilderRequirement(seedInstance, FindDeviceAddActivity.class);
            return new FindDeviceAddActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(FindDeviceAddActivity instance) {
            // A null argument throws a NullPointerException at once. Calling this again replaces the
            // earlier seed.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    public final class DeviceSmartConfigWifiInfoActivitySubcomponentBuilder
            extends ComponentProductActivities_DeviceSmartConfigWifiInfoActivity.DeviceSmartConfigWifiInfoActivitySubcomponent.Builder {
        private DeviceSmartConfigWifiInfoActivity seedInstance;

        private DeviceSmartConfigWifiInfoActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentProductActivities_DeviceSmartConfigWifiInfoActivity.DeviceSmartConfigWifiInfoActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, DeviceSmartConfigWifiInfoActivity.class);
            return new DeviceSmartConfigWifiInfoActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(DeviceSmartConfigWifiInfoActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    public final class DeviceSmartConfigWifiInfoActivitySubcomponentImpl
            implements ComponentProductActivities_DeviceSmartConfigWifiInfoActivity.DeviceSmartConfigWifiInfoActivitySubcomponent {
        private DeviceSmartConfigWifiInfoActivitySubcomponentImpl(DeviceSmartConfigWifiInfoActivity activity) {
        }

        @Override
        public void inject(DeviceSmartConfigWifiInfoActivity activity) {
            injectDeviceSmartConfigWifiInfoActivity(activity);
        }

        private DeviceSmartConfigWifiInfoActivity injectDeviceSmartConfigWifiInfoActivity(
                DeviceSmartConfigWifiInfoActivity instance) {
            // A new presenter is made on every inject call. Injecting the same activity twice replaces
            // its presenter instead of reusing the first one.
            DeviceSmartConfigWifiInfoActivity_MembersInjector.injectMPresenter(instance, new DeviceSmartConfigWifiInfoPresenter());
            return instance;
        }
    }

    public final class DeviceApplianceSelectActivitySubcomponentBuilder
            extends ComponentProductActivities_DeviceApplianceSelectActivity.DeviceApplianceSelectActivitySubcomponent.Builder {
        private DeviceApplianceSelectActivity seedInstance;

        private DeviceApplianceSelectActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentProductActivities_DeviceApplianceSelectActivity.DeviceApplianceSelectActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, DeviceApplianceSelectActivity.class);
            return new DeviceApplianceSelectActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(DeviceApplianceSelectActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    public final class DeviceApplianceSelectActivitySubcomponentImpl
            implements ComponentProductActivities_DeviceApplianceSelectActivity.DeviceApplianceSelectActivitySubcomponent {
        private DeviceApplianceSelectActivitySubcomponentImpl(DeviceApplianceSelectActivity activity) {
        }

        @Override
        public void inject(DeviceApplianceSelectActivity activity) {
            injectDeviceApplianceSelectActivity(activity);
        }

        private DeviceApplianceSelectActivity injectDeviceApplianceSelectActivity(DeviceApplianceSelectActivity instance) {
            DeviceApplianceSelectActivity_MembersInjector.injectMProductApplianceListPresenter(instance, new ProductApplianceListPresenter());
            return instance;
        }
    }

    public final class CPA_ACRA_AddCustomRoomActivitySubcomponentBuilder
            extends ComponentProductActivities_AddCustomRoomActivity.AddCustomRoomActivitySubcomponent.Builder {
        private AddCustomRoomActivity seedInstance;

        private CPA_ACRA_AddCustomRoomActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentProductActivities_AddCustomRoomActivity.AddCustomRoomActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, AddCustomRoomActivity.class);
            return new CPA_ACRA_AddCustomRoomActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(AddCustomRoomActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    public final class CPA_ACRA_AddCustomRoomActivitySubcomponentImpl
            implements ComponentProductActivities_AddCustomRoomActivity.AddCustomRoomActivitySubcomponent {
        private CPA_ACRA_AddCustomRoomActivitySubcomponentImpl(AddCustomRoomActivity activity) {
        }

        @Override
        public void inject(AddCustomRoomActivity activity) {
            injectAddCustomRoomActivity(activity);
        }

        private cn.com.broadlink.unify.app.product.presenter.RoomAddPresenter getRoomAddPresenter() {
            // Each call creates its own BLRoomDataManager, so two injected activities never share room
            // manager state through this path.
            return new cn.com.broadlink.unify.app.product.presenter.RoomAddPresenter(new BLRoomDataManager());
        }

        private AddCustomRoomActivity injectAddCustomRoomActivity(AddCustomRoomActivity instance) {
            AddCustomRoomActivity_MembersInjector.injectMRoomAddPresenter(instance, getRoomAddPresenter());
            return instance;
        }
    }

    public final class ProductTypeSelectActivitySubcomponentBuilder
            extends ComponentProductActivities_ProductTypeSelectActivity.ProductTypeSelectActivitySubcomponent.Builder {
        private ProductTypeSelectActivity seedInstance;

        private ProductTypeSelectActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentProductActivities_ProductTypeSelectActivity.ProductTypeSelectActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ProductTypeSelectActivity.class);
            return new ProductTypeSelectActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(ProductTypeSelectActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    public final class ProductTypeSelectActivitySubcomponentImpl
            implements ComponentProductActivities_ProductTypeSelectActivity.ProductTypeSelectActivitySubcomponent {
        private ProductTypeSelectActivitySubcomponentImpl(ProductTypeSelectActivity activity) {
        }

        /**
         * Receives the activity but sets none of its fields.
         */
        @Override
        public void inject(ProductTypeSelectActivity activity) {
        }
    }

    public final class DeviceShortcutActivitySubcomponentBuilder
            extends ComponentDeviceActivities_DeviceShortcutActivity.DeviceShortcutActivitySubcomponent.Builder {
        private DeviceShortcutActivity seedInstance;

        private DeviceShortcutActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentDeviceActivities_DeviceShortcutActivity.DeviceShortcutActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, DeviceShortcutActivity.class);
            return new DeviceShortcutActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(DeviceShortcutActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    public final class DeviceShortcutActivitySubcomponentImpl
            implements ComponentDeviceActivities_DeviceShortcutActivity.DeviceShortcutActivitySubcomponent {
        private DeviceShortcutActivitySubcomponentImpl(DeviceShortcutActivity activity) {
        }

        @Override
        public void inject(DeviceShortcutActivity activity) {
            injectDeviceShortcutActivity(activity);
        }

        private DeviceShortcutPresenter getDeviceShortcutPresenter() {
            // The family manager is created fresh on every injection. The endpoint manager comes from
            // the enclosing component, which is why this class is an inner class tied to a
            // DaggerAppComponent instance.
            return new DeviceShortcutPresenter(new BLFamilyDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }

        private DeviceShortcutActivity injectDeviceShortcutActivity(DeviceShortcutActivity instance) {
            // The presenter is built before being handed to the member injector, so a failure while
            // constructing its managers leaves the field unset.
            DeviceShortcutActivity_MembersInjector.injectMDeviceShortcutPresenter(instance, getDeviceShortcutPresenter());
            return instance;
        }
    }

    public final class DeviceIFTTTModifyActivitySubcomponentBuilder
            extends ComponentDeviceActivities_DeviceNotificationAddActivity.DeviceIFTTTModifyActivitySubcomponent.Builder {
        private DeviceIFTTTModifyActivity seedInstance;

        private DeviceIFTTTModifyActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentDeviceActivities_DeviceNotificationAddActivity.DeviceIFTTTModifyActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, DeviceIFTTTModifyActivity.class);
            return new DeviceIFTTTModifyActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(DeviceIFTTTModifyActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    public final class DeviceIFTTTModifyActivitySubcomponentImpl
            implements ComponentDeviceActivities_DeviceNotificationAddActivity.DeviceIFTTTModifyActivitySubcomponent {
        private DeviceIFTTTModifyActivitySubcomponentImpl(DeviceIFTTTModifyActivity activity) {
        }

        @Override
        public void inject(DeviceIFTTTModifyActivity activity) {
            injectDeviceIFTTTModifyActivity(activity);
        }

        private DeviceIFTTTModifyPresenter getDeviceIFTTTModifyPresenter() {
            // The same construction appears in DeviceIFTTTListActivitySubcomponentImpl. A change to this
            // presenter's constructor arguments must be made in both places.
            return new DeviceIFTTTModifyPresenter(new BLIFTTTManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }

        private DeviceIFTTTModifyActivity injectDeviceIFTTTModifyActivity(
                DeviceIFTTTModifyActivity instance) {
            DeviceIFTTTModifyActivity_MembersInjector.injectMDeviceNotificationAddPresenter(instance, getDeviceIFTTTModifyPresenter());
            return instance;
        }
    }

    public final class DeviceIFTTTListActivitySubcomponentBuilder
            extends ComponentDeviceActivities_DeviceNotifactionSetActivity.DeviceIFTTTListActivitySubcomponent.Builder {
        private DeviceIFTTTListActivity seedInstance;

        private DeviceIFTTTListActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentDeviceActivities_DeviceNotifactionSetActivity.DeviceIFTTTListActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, DeviceIFTTTListActivity.class);
            return new DeviceIFTTTListActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(DeviceIFTTTListActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    public final class DeviceIFTTTListActivitySubcomponentImpl
            implements ComponentDeviceActivities_DeviceNotifactionSetActivity.DeviceIFTTTListActivitySubcomponent {
        private DeviceIFTTTListActivitySubcomponentImpl(DeviceIFTTTListActivity activity) {
        }

        @Override
        public void inject(DeviceIFTTTListActivity activity) {
            injectDeviceIFTTTListActivity(activity);
        }

        private DeviceIFTTTListPresenter getDeviceIFTTTListPresenter() {
            // This presenter takes only an IFTTT manager, unlike the modify presenter, which also takes
            // the endpoint manager.
            return new DeviceIFTTTListPresenter(new BLIFTTTManager());
        }

        private DeviceIFTTTModifyPresenter getDeviceIFTTTModifyPresenter() {
            return new DeviceIFTTTModifyPresenter(new BLIFTTTManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }

        private DeviceIFTTTListActivity injectDeviceIFTTTListActivity(DeviceIFTTTListActivity instance) {
            DeviceIFTTTListActivity_MembersInjector.injectMDevNotifyPresenter(instance, getDeviceIFTTTListPresenter());
            // Each getter call builds its own BLIFTTTManager. So the list presenter and the modify
            // presenter on this activity never share one manager instance.
            DeviceIFTTTListActivity_MembersInjector.injectMDeviceNotificationAddPresenter(instance, getDeviceIFTTTModifyPresenter());
            return instance;
        }
    }

    public final class DevicePayTipsActivitySubcomponentBuilder
            extends ComponentDeviceActivities_DevicePayTipsActivity.DevicePayTipsActivitySubcomponent.Builder {
        private DevicePayTipsActivity seedInstance;

        private DevicePayTipsActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentDeviceActivities_DevicePayTipsActivity.DevicePayTipsActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, DevicePayTipsActivity.class);
            return new DevicePayTipsActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(DevicePayTipsActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    public final class DevicePayTipsActivitySubcomponentImpl
            implements ComponentDeviceActivities_DevicePayTipsActivity.DevicePayTipsActivitySubcomponent {
        private DevicePayTipsActivitySubcomponentImpl(DevicePayTipsActivity activity) {
        }

        @Override
        public void inject(DevicePayTipsActivity activity) {
            injectDevicePayTipsActivity(activity);
        }

        private DevicePayTipsActivity injectDevicePayTipsActivity(DevicePayTipsActivity instance) {
            // The endpoint manager is set on the activity itself rather than on a presenter. It is taken
            // from the enclosing component, as in the shortcut and IFTTT subcomponents.
            DevicePayTipsActivity_MembersInjector.injectMBLEndpointDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            return instance;
        }
    }

    /**
     * Holds one subcomponent and one builder per device screen, all on the same pattern: the builder
     * takes the activity, build() checks it and creates the subcomponent, and inject() assigns freshly
     * built presenters to the activity's fields.
     */
    /**
     * Not static, so every presenter it builds can reach the enclosing component through
     * DaggerAppComponent.this. An instance can only exist inside a DaggerAppComponent.
     */
    public final class DeviceGroupListSetActivitySubcomponentImpl implements ComponentDeviceActivities_DeviceGroupListSetActivity.DeviceGroupListSetActivitySubcomponent {
        // Entry point used by the builder; the int argument is ignored.
        public DeviceGroupListSetActivitySubcomponentImpl(DeviceGroupListSetActivity activity, int i) {
            this(activity);
        }

        /**
         * The activity argument is dropped, so the subcomponent keeps no reference to the seeded
         * activity. inject() works only on the instance handed to it.
         */
        private DeviceGroupListSetActivitySubcomponentImpl(DeviceGroupListSetActivity activity) {
        }

        @Override
        public void inject(DeviceGroupListSetActivity activity) {
            // Each call builds a new presenter, so injecting the same activity twice gives it a
            // different presenter object rather than reusing the first one.
            injectDeviceGroupListSetActivity(activity);
        }

        private DeviceGroupListSetActivity injectDeviceGroupListSetActivity(
                DeviceGroupListSetActivity instance) {
            DeviceGroupListSetActivity_MembersInjector.injectMDeviceGroupListSetPresenter(instance, getDeviceGroupListSetPresenter());
            // Returns the same activity it received, now with the presenter field assigned.
            return instance;
        }

        private DeviceGroupListSetPresenter getDeviceGroupListSetPresenter(
                ) {
            // The data manager comes from the enclosing component through getBLEndpointDataManagerOf,
            // not from this subcomponent. Every device screen obtains it through that one accessor.
            return new DeviceGroupListSetPresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }
    }

    /**
     * Collects the activity for one subcomponent. Calling seedInstance again overwrites the activity
     * set earlier.
     */
    public final class DeviceGroupListSetActivitySubcomponentBuilder extends ComponentDeviceActivities_DeviceGroupListSetActivity.DeviceGroupListSetActivitySubcomponent.Builder {
        private DeviceGroupListSetActivity seedInstance;

        // Entry point used by the enclosing component; the int argument is ignored.
        public DeviceGroupListSetActivitySubcomponentBuilder(int i) {
            this();
        }

        private DeviceGroupListSetActivitySubcomponentBuilder() {
        }

        public void seedInstance(DeviceGroupListSetActivity instance) {
            // A null activity fails here with a NullPointerException, when it is seeded rather than
            // later at build().
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentDeviceActivities_DeviceGroupListSetActivity.DeviceGroupListSetActivitySubcomponent build() {
            // If seedInstance was never called, the field is still null at this point. This check is
            // what handles that case before the subcomponent is constructed.
            Preconditions.checkBuilderRequirement(seedInstance, DeviceGroupListSetActivity.class);
            // The 0 only selects the public constructor; its value is never read.
            return new DeviceGroupListSetActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object seedInstance) {
            this.seedInstance((DeviceGroupListSetActivity) seedInstance);
        }
    }

    public final class DeviceH5ActivitySubcomponentImpl implements ComponentDeviceActivities_DeviceH5Activity.DeviceH5ActivitySubcomponent {
        public DeviceH5ActivitySubcomponentImpl(DeviceH5Activity activity, int i) {
            this(activity);
        }

        private DeviceH5ActivitySubcomponentImpl(DeviceH5Activity activity) {
        }

        @Override
        public void inject(DeviceH5Activity activity) {
            injectDeviceH5Activity(activity);
        }

        private DeviceH5Activity injectDeviceH5Activity(DeviceH5Activity instance) {
            // DeviceH5Presenter takes no constructor arguments, so nothing from the enclosing component
            // is needed here, unlike the other screens.
            DeviceH5Activity_MembersInjector.injectMDeviceH5Presenter(instance, new DeviceH5Presenter());
            return instance;
        }
    }

    public final class DeviceH5ActivitySubcomponentBuilder extends ComponentDeviceActivities_DeviceH5Activity.DeviceH5ActivitySubcomponent.Builder {
        private DeviceH5Activity seedInstance;

        public DeviceH5ActivitySubcomponentBuilder(int i) {
            this();
        }

        private DeviceH5ActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(DeviceH5Activity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentDeviceActivities_DeviceH5Activity.DeviceH5ActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, DeviceH5Activity.class);
            return new DeviceH5ActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    public final class DeviceInfoActivitySubcomponentImpl implements ComponentDeviceActivities_DeviceInfoActivity.DeviceInfoActivitySubcomponent {
        public DeviceInfoActivitySubcomponentImpl(DeviceInfoActivity activity, int i) {
            this(activity);
        }

        private DeviceInfoActivitySubcomponentImpl(DeviceInfoActivity activity) {
        }

        @Override
        public void inject(DeviceInfoActivity activity) {
            injectDeviceInfoActivity(activity);
        }

        private DeviceInfoActivity injectDeviceInfoActivity(DeviceInfoActivity instance) {
            // The activity and its presenter each get the data manager through a separate
            // getBLEndpointDataManagerOf call. Whether they share one object depends on that accessor.
            DeviceInfoActivity_MembersInjector.injectMDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            DeviceInfoActivity_MembersInjector.injectMDeviceInfoPresenter(instance, getDeviceInfoPresenter());
            return instance;
        }

        private DeviceInfoPresenter getDeviceInfoPresenter() {
            // A new BLRoomDataManager is created for each presenter. It is not the one
            // SubDeviceListActivity receives, nor shared with any other screen.
            return new DeviceInfoPresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager());
        }
    }

    public final class DeviceInfoActivitySubcomponentBuilder extends ComponentDeviceActivities_DeviceInfoActivity.DeviceInfoActivitySubcomponent.Builder {
        private DeviceInfoActivity seedInstance;

        public DeviceInfoActivitySubcomponentBuilder(int i) {
            this();
        }

        private DeviceInfoActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(DeviceInfoActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentDeviceActivities_DeviceInfoActivity.DeviceInfoActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, DeviceInfoActivity.class);
            return new DeviceInfoActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    public final class SubDeviceListActivitySubcomponentImpl implements ComponentDeviceActivities_SubDeviceListActivity.SubDeviceListActivitySubcomponent {
        public SubDeviceListActivitySubcomponentImpl(SubDeviceListActivity activity, int i) {
            this(activity);
        }

        private SubDeviceListActivitySubcomponentImpl(SubDeviceListActivity activity) {
        }

        @Override
        public void inject(SubDeviceListActivity activity) {
            injectSubDeviceListActivity(activity);
        }

        private SubDeviceListActivity injectSubDeviceListActivity(SubDeviceListActivity instance) {
            // The activity gets its own new BLRoomDataManager. The presenter below does not receive it
            // and is built only from the endpoint data manager.
            SubDeviceListActivity_MembersInjector.injectMRoomDataManger(instance, new BLRoomDataManager());
            SubDeviceListActivity_MembersInjector.injectMSubDeviceListPresenter(instance, getSubDeviceListPresenter());
            return instance;
        }

        private SubDeviceListPresenter getSubDeviceListPresenter() {
            return new SubDeviceListPresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }
    }

    public final class SubDeviceListActivitySubcomponentBuilder extends ComponentDeviceActivities_SubDeviceListActivity.SubDeviceListActivitySubcomponent.Builder {
        private SubDeviceListActivity seedInstance;

        public SubDeviceListActivitySubcomponentBuilder(int i) {
            this();
        }

        private SubDeviceListActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(SubDeviceListActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentDeviceActivities_SubDeviceListActivity.SubDeviceListActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SubDeviceListActivity.class);
            return new SubDeviceListActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    public final class DeviceSNInputActivitySubcomponentImpl implements ComponentDeviceActivities_DeviceSNInputActivity.DeviceSNInputActivitySubcomponent {
        public DeviceSNInputActivitySubcomponentImpl(DeviceSNInputActivity activity, int i) {
            this(activity);
        }

        private DeviceSNInputActivitySubcomponentImpl(DeviceSNInputActivity activity) {
        }

        @Override
        public void inject(DeviceSNInputActivity activity) {
            injectDeviceSNInputActivity(activity);
        }

        private DeviceSNInputActivity injectDeviceSNInputActivity(DeviceSNInputActivity instance) {
            // The field set by injectMDeviceAttrPresenter receives a DeviceInfoModifyPresenter, which is
            // built with its own name factory.
            DeviceSNInputActivity_MembersInjector.injectMDeviceAttrPresenter(instance, getDeviceInfoModifyPresenter());
            return instance;
        }

        /**
         * Not cached: each DeviceInfoModifyPresenter gets a new factory, built on the data manager
         * from getBLEndpointDataManagerOf.
         */
        private BLEndpointNameFactory getBLEndpointNameFactory() {
            return new BLEndpointNameFactory(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }

        private DeviceInfoModifyPresenter getDeviceInfoModifyPresenter() {
            // The presenter and its name factory each call getBLEndpointDataManagerOf separately.
            return new DeviceInfoModifyPresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), getBLEndpointNameFactory());
        }
    }

    public final class DeviceSNInputActivitySubcomponentBuilder extends ComponentDeviceActivities_DeviceSNInputActivity.DeviceSNInputActivitySubcomponent.Builder {
        private DeviceSNInputActivity seedInstance;

        public DeviceSNInputActivitySubcomponentBuilder(int i) {
            this();
        }

        private DeviceSNInputActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(DeviceSNInputActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentDeviceActivities_DeviceSNInputActivity.DeviceSNInputActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, DeviceSNInputActivity.class);
            return new DeviceSNInputActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    public final class DeviceShareActivitySubcomponentImpl implements ComponentDeviceActivities_DeviceShareActivity.DeviceShareActivitySubcomponent {
        public DeviceShareActivitySubcomponentImpl(DeviceShareActivity activity, int i) {
            this(activity);
        }

        private DeviceShareActivitySubcomponentImpl(DeviceShareActivity activity) {
        }

        @Override
        public void inject(DeviceShareActivity activity) {
            injectDeviceShareActivity(activity);
        }

        private DeviceShareActivity injectDeviceShareActivity(DeviceShareActivity instance) {
            DeviceShareActivity_MembersInjector.injectMDeviceSharePresenter(instance, getDeviceSharePresenter());
            return instance;
        }

        private DeviceSharePresenter getDeviceSharePresenter() {
            return new DeviceSharePresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }
    }

    public final class DeviceShareActivitySubcomponentBuilder extends ComponentDeviceActivities_DeviceShareActivity.DeviceShareActivitySubcomponent.Builder {
        private DeviceShareActivity seedInstance;

        public DeviceShareActivitySubcomponentBuilder(int i) {
            this();
        }

        private DeviceShareActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(DeviceShareActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentDeviceActivities_DeviceShareActivity.DeviceShareActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, DeviceShareActivity.class);
            return new DeviceShareActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    public final class DeviceQrCodeShareActivitySubcomponentImpl implements ComponentDeviceActivities_DeviceQrCodeShareActivity.DeviceQrCodeShareActivitySubcomponent {
        public DeviceQrCodeShareActivitySubcomponentImpl(DeviceQrCodeShareActivity activity, int i) {
            this(activity);
        }

        private DeviceQrCodeShareActivitySubcomponentImpl(DeviceQrCodeShareActivity activity) {
        }

        @Override
        public void inject(DeviceQrCodeShareActivity activity) {
            injectDeviceQrCodeShareActivity(activity);
        }

        private DeviceQrCodeShareActivity injectDeviceQrCodeShareActivity(
                DeviceQrCodeShareActivity instance) {
            DeviceQrCodeShareActivity_MembersInjector.injectMDeviceQrSharePresenter(instance, getDeviceQrSharePresenter());
            return instance;
        }

        private DeviceQrSharePresenter getDeviceQrSharePresenter() {
            return new DeviceQrSharePresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }
    }

    public final class DeviceQrCodeShareActivitySubcomponentBuilder extends ComponentDeviceActivities_DeviceQrCodeShareActivity.DeviceQrCodeShareActivitySubcomponent.Builder {
        private DeviceQrCodeShareActivity seedInstance;

        public DeviceQrCodeShareActivitySubcomponentBuilder(int i) {
            this();
        }

        private DeviceQrCodeShareActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(DeviceQrCodeShareActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentDeviceActivities_DeviceQrCodeShareActivity.DeviceQrCodeShareActivitySubcomponent build(
                ) {
            Preconditions.checkBuilderRequirement(seedInstance, DeviceQrCodeShareActivity.class);
            return new DeviceQrCodeShareActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    public final class DeviceShareInfoActivitySubcomponentImpl implements ComponentDeviceActivities_DeviceShareInfoActivity.DeviceShareInfoActivitySubcomponent {
        public DeviceShareInfoActivitySubcomponentImpl(DeviceShareInfoActivity activity, int i) {
            this(activity);
        }

        private DeviceShareInfoActivitySubcomponentImpl(DeviceShareInfoActivity activity) {
        }

        @Override
        public void inject(DeviceShareInfoActivity activity) {
            injectDeviceShareInfoActivity(activity);
        }

        private DeviceShareInfoActivity injectDeviceShareInfoActivity(
                DeviceShareInfoActivity instance) {
            DeviceShareInfoActivity_MembersInjector.injectMDeviceShareInfoPresenter(instance, getDeviceShareInfoPresenter());
            return instance;
        }

        private DeviceShareInfoPresenter getDeviceShareInfoPresenter() {
            // The account service comes first and the data manager second. ShareDeviceAttrPresenter
            // takes them the other way round, so each call must follow its own constructor. A new
            // BLAccountService is made on every injection.
            return new DeviceShareInfoPresenter(new BLAccountService(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }
    }

    public final class DeviceShareInfoActivitySubcomponentBuilder extends ComponentDeviceActivities_DeviceShareInfoActivity.DeviceShareInfoActivitySubcomponent.Builder {
        private DeviceShareInfoActivity seedInstance;

        public DeviceShareInfoActivitySubcomponentBuilder(int i) {
            this();
        }

        private DeviceShareInfoActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(DeviceShareInfoActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentDeviceActivities_DeviceShareInfoActivity.DeviceShareInfoActivitySubcomponent build(
                ) {
            Preconditions.checkBuilderRequirement(seedInstance, DeviceShareInfoActivity.class);
            return new DeviceShareInfoActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    public final class ShareDeviceAttrActivitySubcomponentImpl implements ComponentDeviceActivities_ShareDeviceAttrActivity.ShareDeviceAttrActivitySubcomponent {
        public ShareDeviceAttrActivitySubcomponentImpl(ShareDeviceAttrActivity activity, int i) {
            this(activity);
        }

        private ShareDeviceAttrActivitySubcomponentImpl(ShareDeviceAttrActivity activity) {
        }

        @Override
        public void inject(ShareDeviceAttrActivity activity) {
            injectShareDeviceAttrActivity(activity);
        }

        private ShareDeviceAttrActivity injectShareDeviceAttrActivity(
                ShareDeviceAttrActivity instance) {
            ShareDeviceAttrActivity_MembersInjector.injectMShareDeviceAttrPresenter(instance, getShareDeviceAttrPresenter());
            return instance;
        }

        private ShareDeviceAttrPresenter getShareDeviceAttrPresenter() {
            // The data manager comes first and the account service second, the reverse of
            // DeviceShareInfoPresenter. A new BLAccountService is made on every injection.
            return new ShareDeviceAttrPresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLAccountService());
        }
    }

    public final class ShareDeviceAttrActivitySubcomponentBuilder extends ComponentDeviceActivities_ShareDeviceAttrActivity.ShareDeviceAttrActivitySubcomponent.Builder {
        private ShareDeviceAttrActivity seedInstance;

        public ShareDeviceAttrActivitySubcomponentBuilder(int i) {
            this();
        }

        private ShareDeviceAttrActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(ShareDeviceAttrActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentDeviceActivities_ShareDeviceAttrActivity.ShareDeviceAttrActivitySubcomponent build(
                ) {
            Preconditions.checkBuilderRequirement(seedInstance, ShareDeviceAttrActivity.class);
            return new ShareDeviceAttrActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Each nested builder and subcomponent here handles a single activity type. A subcomponent fills
     * the activity's fields through that activity's MembersInjector and builds its presenters anew on
     * every inject call. The endpoint data manager is always taken from this outer component through
     * getBLEndpointDataManagerOf.
     */

    /**
     * Subcomponent for DeviceFirmwareActivity. It keeps no reference to the activity it was built
     * with; only the activity passed to inject gets filled.
     */
    public final class DeviceFirmwareActivitySubcomponentImpl implements ComponentDeviceActivities_DeviceFirmwareActivity.DeviceFirmwareActivitySubcomponent {
        /**
         * The int argument is ignored. This public constructor only forwards to the private one,
         * which drops the instance as well.
         */
        public DeviceFirmwareActivitySubcomponentImpl(DeviceFirmwareActivity instance, int i) {
            this(instance);
        }

        private DeviceFirmwareActivity injectDeviceFirmwareActivity(DeviceFirmwareActivity instance) {
            // A new presenter is made on every call, so two injected activities never share one.
            DeviceFirmwareActivity_MembersInjector.injectMDeviceFirmwareUpdatePresenter(instance, new DeviceFirmwareUpdatePresenter());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            // The cast selects the typed inject overload; without it this call would resolve to
            // itself and recurse. An object of any other type throws ClassCastException here
            // before anything is set.
            inject((DeviceFirmwareActivity) instance);
        }

        private DeviceFirmwareActivitySubcomponentImpl(DeviceFirmwareActivity instance) {
        }

        public void inject(DeviceFirmwareActivity instance) {
            injectDeviceFirmwareActivity(instance);
        }

    }

    /**
     * Builder for the firmware subcomponent. seedInstance must receive a non-null
     * DeviceFirmwareActivity before build is called.
     */
    public final class DeviceFirmwareActivitySubcomponentBuilder
            extends ComponentDeviceActivities_DeviceFirmwareActivity.DeviceFirmwareActivitySubcomponent.Builder {
        private DeviceFirmwareActivity seedInstance;

        /**
         * The int argument is ignored; this only exposes the private constructor.
         */
        public DeviceFirmwareActivitySubcomponentBuilder(int i) {
            this();
        }

        /**
         * Typed setter. The Object overload below casts its argument and delegates here.
         */
        public void seedInstance(DeviceFirmwareActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private DeviceFirmwareActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentDeviceActivities_DeviceFirmwareActivity.DeviceFirmwareActivitySubcomponent build() {
            // The subcomponent is only constructed after this check returns. The seed is handed
            // on, though the subcomponent does not keep it.
            Preconditions.checkBuilderRequirement(seedInstance, DeviceFirmwareActivity.class);
            return new DeviceFirmwareActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object seedInstance) {
            // A wrong type throws ClassCastException here, before any field is stored.
            this.seedInstance((DeviceFirmwareActivity) seedInstance);
        }

    }

    /**
     * Subcomponent for DeviceAttrActivity; it follows the same pattern as the firmware
     * subcomponent.
     */
    public final class DeviceAttrActivitySubcomponentImpl implements ComponentDeviceActivities_DeviceAttrActivity.DeviceAttrActivitySubcomponent {
        public DeviceAttrActivitySubcomponentImpl(DeviceAttrActivity instance, int i) {
            this(instance);
        }

        /**
         * Each call pairs the outer component's endpoint data manager with a newly created
         * BLRoomDataManager.
         */
        private DeviceAttrPresenter getDeviceAttrPresenter() {
            return new DeviceAttrPresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager());
        }

        private DeviceAttrActivity injectDeviceAttrActivity(DeviceAttrActivity instance) {
            DeviceAttrActivity_MembersInjector.injectMDeviceAttrPresenter(instance, getDeviceAttrPresenter());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            // The cast picks the typed overload rather than this one; a wrong type throws
            // ClassCastException.
            inject((DeviceAttrActivity) instance);
        }

        private DeviceAttrActivitySubcomponentImpl(DeviceAttrActivity instance) {
        }

        public void inject(DeviceAttrActivity instance) {
            injectDeviceAttrActivity(instance);
        }

    }

    /**
     * Builder for the attribute subcomponent; it has the same seeding and build rules as the
     * firmware builder.
     */
    public final class DeviceAttrActivitySubcomponentBuilder
            extends ComponentDeviceActivities_DeviceAttrActivity.DeviceAttrActivitySubcomponent.Builder {
        private DeviceAttrActivity seedInstance;

        public DeviceAttrActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(DeviceAttrActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private DeviceAttrActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentDeviceActivities_DeviceAttrActivity.DeviceAttrActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, DeviceAttrActivity.class);
            return new DeviceAttrActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object seedInstance) {
            this.seedInstance((DeviceAttrActivity) seedInstance);
        }

    }

    /**
     * Subcomponent for DeviceGroupSetActivity, bound under the
     * ComponentDeviceActivities_DeviceApplianceSetActivity interface.
     */
    public final class DeviceGroupSetActivitySubcomponentImpl
            implements ComponentDeviceActivities_DeviceApplianceSetActivity.DeviceGroupSetActivitySubcomponent {
        public DeviceGroupSetActivitySubcomponentImpl(DeviceGroupSetActivity instance, int i) {
            this(instance);
        }

        /**
         * Every call creates its own name factory. getDeviceInfoModifyPresenter calls this, so
         * each injection gets a separate one.
         */
        private BLEndpointNameFactory getBLEndpointNameFactory() {
            return new BLEndpointNameFactory(getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }

        private DeviceGroupListSetPresenter getDeviceGroupListSetPresenter() {
            return new DeviceGroupListSetPresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }

        private DeviceInfoModifyPresenter getDeviceInfoModifyPresenter() {
            // The name factory and the presenter each obtain the endpoint data manager through
            // their own call to getBLEndpointDataManagerOf.
            return new DeviceInfoModifyPresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this), getBLEndpointNameFactory());
        }

        private DeviceGroupSetActivity injectDeviceGroupSetActivity(DeviceGroupSetActivity instance) {
            // The info-modify presenter is set before the group-list presenter. One injection
            // calls getBLEndpointDataManagerOf three times: once for the name factory, once for
            // the info-modify presenter and once for the group-list presenter.
            DeviceGroupSetActivity_MembersInjector.injectMDeviceInfoModifyPresenter(instance, getDeviceInfoModifyPresenter());
            DeviceGroupSetActivity_MembersInjector.injectMDeviceGroupListSetPresenter(instance, getDeviceGroupListSetPresenter());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            // The cast picks the typed overload; a wrong type throws ClassCastException.
            inject((DeviceGroupSetActivity) instance);
        }

        private DeviceGroupSetActivitySubcomponentImpl(DeviceGroupSetActivity instance) {
        }

        public void inject(DeviceGroupSetActivity instance) {
            injectDeviceGroupSetActivity(instance);
        }

    }

    public final class DeviceGroupSetActivitySubcomponentBuilder
            extends ComponentDeviceActivities_DeviceApplianceSetActivity.DeviceGroupSetActivitySubcomponent.Builder {
        private DeviceGroupSetActivity seedInstance;

        public DeviceGroupSetActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(DeviceGroupSetActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private DeviceGroupSetActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentDeviceActivities_DeviceApplianceSetActivity.DeviceGroupSetActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, DeviceGroupSetActivity.class);
            return new DeviceGroupSetActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object seedInstance) {
            this.seedInstance((DeviceGroupSetActivity) seedInstance);
        }

    }

    /**
     * Subcomponent for AppResourceDownloadActivity. Its only dependency is a presenter built
     * without arguments.
     */
    public final class AppResourceDownloadActivitySubcomponentImpl implements ComponentLanguageActivities_AppResourceDownloadActivity.AppResourceDownloadActivitySubcomponent {
        public AppResourceDownloadActivitySubcomponentImpl(AppResourceDownloadActivity instance, int i) {
            this(instance);
        }

        private AppResourceDownloadActivity injectAppResourceDownloadActivity(AppResourceDownloadActivity instance) {
            AppResourceDownloadActivity_MembersInjector.injectMAppResourceDownloadPresenter(instance, new AppResourceDownloadPresenter());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            // The cast picks the typed overload; a wrong type throws ClassCastException.
            inject((AppResourceDownloadActivity) instance);
        }

        private AppResourceDownloadActivitySubcomponentImpl(AppResourceDownloadActivity instance) {
        }

        public void inject(AppResourceDownloadActivity instance) {
            injectAppResourceDownloadActivity(instance);
        }

    }

    public final class AppResourceDownloadActivitySubcomponentBuilder
            extends ComponentLanguageActivities_AppResourceDownloadActivity.AppResourceDownloadActivitySubcomponent.Builder {
        private AppResourceDownloadActivity seedInstance;

        public AppResourceDownloadActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(AppResourceDownloadActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private AppResourceDownloadActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentLanguageActivities_AppResourceDownloadActivity.AppResourceDownloadActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, AppResourceDownloadActivity.class);
            return new AppResourceDownloadActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object seedInstance) {
            this.seedInstance((AppResourceDownloadActivity) seedInstance);
        }

    }

    /**
     * Subcomponent for ThirdPartyVoiceBindActivity. It injects the endpoint data manager into the
     * activity directly, not only through a presenter.
     */
    public final class ThirdPartyVoiceBindActivitySubcomponentImpl
            implements ComponentMainActivities_ThirdPartyVoiceBindActivity.ThirdPartyVoiceBindActivitySubcomponent {
        public ThirdPartyVoiceBindActivitySubcomponentImpl(ThirdPartyVoiceBindActivity instance, int i) {
            this(instance);
        }

        private ThirdPartyVoiceBindActivity injectThirdPartyVoiceBindActivity(ThirdPartyVoiceBindActivity instance) {
            // The endpoint data manager is set before the account-linking presenter. The presenter
            // is created fresh on each call.
            ThirdPartyVoiceBindActivity_MembersInjector.injectMBlEndpointMangaer(instance, getBLEndpointDataManagerOf(DaggerAppComponent.this));
            ThirdPartyVoiceBindActivity_MembersInjector.injectMSkillApp2AppAccountLinkingPresenter(instance, new SkillApp2AppAccountLinkingPresenter());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            // The cast picks the typed overload; a wrong type throws ClassCastException.
            inject((ThirdPartyVoiceBindActivity) instance);
        }

        private ThirdPartyVoiceBindActivitySubcomponentImpl(ThirdPartyVoiceBindActivity instance) {
        }

        public void inject(ThirdPartyVoiceBindActivity instance) {
            injectThirdPartyVoiceBindActivity(instance);
        }

    }

    public final class ThirdPartyVoiceBindActivitySubcomponentBuilder
            extends ComponentMainActivities_ThirdPartyVoiceBindActivity.ThirdPartyVoiceBindActivitySubcomponent.Builder {
        private ThirdPartyVoiceBindActivity seedInstance;

        public ThirdPartyVoiceBindActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(ThirdPartyVoiceBindActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private ThirdPartyVoiceBindActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentMainActivities_ThirdPartyVoiceBindActivity.ThirdPartyVoiceBindActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ThirdPartyVoiceBindActivity.class);
            return new ThirdPartyVoiceBindActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object seedInstance) {
            this.seedInstance((ThirdPartyVoiceBindActivity) seedInstance);
        }

    }

    /**
     * Subcomponent for ThirdPartyVoiceServiceActivity. Its typed inject sets no fields.
     */
    public final class ThirdPartyVoiceServiceActivitySubcomponentImpl
            implements ComponentMainActivities_ThirdPartyVoiceServiceActivity.ThirdPartyVoiceServiceActivitySubcomponent {
        public ThirdPartyVoiceServiceActivitySubcomponentImpl(ThirdPartyVoiceServiceActivity instance, int i) {
            this(instance);
        }

        public void inject(ThirdPartyVoiceServiceActivity instance) {
            // nothing to inject
        }

        private ThirdPartyVoiceServiceActivitySubcomponentImpl(ThirdPartyVoiceServiceActivity instance) {
        }

        @Override
        public void inject(Object instance) {
            // A wrong type still throws ClassCastException here, even though the typed inject does
            // nothing.
            inject((ThirdPartyVoiceServiceActivity) instance);
        }

    }

    public final class ThirdPartyVoiceServiceActivitySubcomponentBuilder
            extends ComponentMainActivities_ThirdPartyVoiceServiceActivity.ThirdPartyVoiceServiceActivitySubcomponent.Builder {
        private ThirdPartyVoiceServiceActivity seedInstance;

        public ThirdPartyVoiceServiceActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(ThirdPartyVoiceServiceActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private ThirdPartyVoiceServiceActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentMainActivities_ThirdPartyVoiceServiceActivity.ThirdPartyVoiceServiceActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ThirdPartyVoiceServiceActivity.class);
            return new ThirdPartyVoiceServiceActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object seedInstance) {
            this.seedInstance((ThirdPartyVoiceServiceActivity) seedInstance);
        }

    }

    /**
     * Subcomponent for ProductInfoActivity. Its typed inject sets no fields.
     */
    public final class ProductInfoActivitySubcomponentImpl
            implements ComponentMainActivities_ProductInfoActivity.ProductInfoActivitySubcomponent {
        public ProductInfoActivitySubcomponentImpl(ProductInfoActivity instance, int i) {
            this(instance);
        }

        public void inject(ProductInfoActivity instance) {
            // nothing to inject
        }

        private ProductInfoActivitySubcomponentImpl(ProductInfoActivity instance) {
        }

        @Override
        public void inject(Object instance) {
            // A wrong type still throws ClassCastException here, even though the typed inject does
            // nothing.
            inject((ProductInfoActivity) instance);
        }

    }

    public final class ProductInfoActivitySubcomponentBuilder
            extends ComponentMainActivities_ProductInfoActivity.ProductInfoActivitySubcomponent.Builder {
        private ProductInfoActivity seedInstance;

        public ProductInfoActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(ProductInfoActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private ProductInfoActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentMainActivities_ProductInfoActivity.ProductInfoActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ProductInfoActivity.class);
            return new ProductInfoActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object seedInstance) {
            this.seedInstance((ProductInfoActivity) seedInstance);
        }

    }

    /**
     * Subcomponent for CommonSetActivity. It supplies a logout presenter and a settings presenter.
     */
    public final class CommonSetActivitySubcomponentImpl implements ComponentMainActivities_CommonSetActivity.CommonSetActivitySubcomponent {
        public CommonSetActivitySubcomponentImpl(CommonSetActivity instance, int i) {
            this(instance);
        }

        private AccountLogoutPresenter getAccountLogoutPresenter() {
            // Arguments follow the constructor order: account service, family data manager,
            // endpoint data manager, scene data manager. Every one except the endpoint data
            // manager is newly created on each call.
            return new AccountLogoutPresenter(new BLAccountService(), new BLFamilyDataManager(), getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLSceneDataManager());
        }

        private CommonSetActivity injectCommonSetActivity(CommonSetActivity instance) {
            // The logout presenter is set before the settings presenter.
            CommonSetActivity_MembersInjector.injectMAccountLogoutPresenter(instance, getAccountLogoutPresenter());
            CommonSetActivity_MembersInjector.injectMCommonSetPresenter(instance, new CommonSetPresenter());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            // The cast picks the typed overload; a wrong type throws ClassCastException.
            inject((CommonSetActivity) instance);
        }

        private CommonSetActivitySubcomponentImpl(CommonSetActivity instance) {
        }

        public void inject(CommonSetActivity instance) {
            injectCommonSetActivity(instance);
        }

    }

    public final class CommonSetActivitySubcomponentBuilder
            extends ComponentMainActivities_CommonSetActivity.CommonSetActivitySubcomponent.Builder {
        private CommonSetActivity seedInstance;

        public CommonSetActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(CommonSetActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private CommonSetActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentMainActivities_CommonSetActivity.CommonSetActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CommonSetActivity.class);
            return new CommonSetActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object seedInstance) {
            this.seedInstance((CommonSetActivity) seedInstance);
        }

    }

    /**
     * Subcomponent for DataDownloadActivity. It has a single presenter that depends on family and
     * endpoint data.
     */
    public final class DataDownloadActivitySubcomponentImpl
            implements ComponentMainActivities_DataDownloadActivity.DataDownloadActivitySubcomponent {
        public DataDownloadActivitySubcomponentImpl(DataDownloadActivity instance, int i) {
            this(instance);
        }

        private DataDownloadPresenter getDataDownloadPresenter() {
            // The family data manager is new on each call, and the endpoint data manager comes
            // from the outer component.
            return new DataDownloadPresenter(new BLFamilyDataManager(), getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }

        private DataDownloadActivity injectDataDownloadActivity(DataDownloadActivity instance) {
            DataDownloadActivity_MembersInjector.injectMDataDownloadPresenter(instance, getDataDownloadPresenter());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            // The cast picks the typed overload; a wrong type throws ClassCastException.
            inject((DataDownloadActivity) instance);
        }

        private DataDownloadActivitySubcomponentImpl(DataDownloadActivity instance) {
        }

        public void inject(DataDownloadActivity instance) {
            injectDataDownloadActivity(instance);
        }

    }

    public final class DataDownloadActivitySubcomponentBuilder
            extends ComponentMainActivities_DataDownloadActivity.DataDownloadActivitySubcomponent.Builder {
        private DataDownloadActivity seedInstance;

        public DataDownloadActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(DataDownloadActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private DataDownloadActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentMainActivities_DataDownloadActivity.DataDownloadActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, DataDownloadActivity.class);
            return new DataDownloadActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object seedInstance) {
            this.seedInstance((DataDownloadActivity) seedInstance);
        }

    }

    // Nested subcomponent implementations and builders for the main activities, which inject
    // presenters and data managers into their activities.

    public final class NightModeActivitySubcomponentBuilder extends ComponentMainActivities_NightModeActivity.NightModeActivitySubcomponent.Builder {
        /**
         * Set once through seedInstance; a second call replaces the earlier activity.
         */
        private NightModeActivity seedInstance;

        /**
         * Private, so only code inside DaggerAppComponent can create this builder.
         */
        private NightModeActivitySubcomponentBuilder() {}

        @Override
        public void seedInstance(NightModeActivity instance) {
            // Null is rejected here with NullPointerException, so at build() time the field is null only
            // if seedInstance was never called.
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentMainActivities_NightModeActivity.NightModeActivitySubcomponent build() {
            // Runs before the activity is handed to the subcomponent, so a builder used without a seed
            // is stopped here.
            Preconditions.checkBuilderRequirement(seedInstance, NightModeActivity.class);
            return new NightModeActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class NightModeActivitySubcomponentImpl implements ComponentMainActivities_NightModeActivity.NightModeActivitySubcomponent {

        /**
         * The seeded activity is accepted but never stored, so the members are always set on the
         * instance passed to inject(), not the one given to the builder.
         */
        private NightModeActivitySubcomponentImpl(NightModeActivity nightModeActivityParam) {

        }

        /**
         * NightModeActivity receives no members; calling inject leaves it unchanged.
         */
        @Override
        public void inject(NightModeActivity activity) {
        }
    }

    public final class AddDeviceRMGateWayListActivitySubcomponentBuilder extends ComponentMainActivities_GateWayListActivity.AddDeviceRMGateWayListActivitySubcomponent.Builder {
        private AddDeviceRMGateWayListActivity seedInstance;

        private AddDeviceRMGateWayListActivitySubcomponentBuilder() {}

        @Override
        public void seedInstance(AddDeviceRMGateWayListActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentMainActivities_GateWayListActivity.AddDeviceRMGateWayListActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, AddDeviceRMGateWayListActivity.class);
            return new AddDeviceRMGateWayListActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class AddDeviceRMGateWayListActivitySubcomponentImpl implements ComponentMainActivities_GateWayListActivity.AddDeviceRMGateWayListActivitySubcomponent {

        private AddDeviceRMGateWayListActivitySubcomponentImpl(AddDeviceRMGateWayListActivity addDeviceRMGateWayListActivityParam) {

        }

        @Override
        public void inject(AddDeviceRMGateWayListActivity activity) {
            // The returned activity is dropped; inject works only by setting fields on the given
            // instance.
            injectAddDeviceRMGateWayListActivity(activity);
        }

        private AddDeviceRMGateWayListActivity injectAddDeviceRMGateWayListActivity(AddDeviceRMGateWayListActivity instance) {
            // A new BLRoomDataManager is made for every injection, so each activity instance gets its
            // own.
            AddDeviceRMGateWayListActivity_MembersInjector.injectMRoomDataManager(instance, new BLRoomDataManager());
            return instance;
        }
    }

    public final class AppActivateQRCodeInputActivitySubcomponentBuilder extends ComponentMainActivities_AppActivateQRCodeInputActivity.AppActivateQRCodeInputActivitySubcomponent.Builder {
        private AppActivateQRCodeInputActivity seedInstance;

        private AppActivateQRCodeInputActivitySubcomponentBuilder() {}

        @Override
        public void seedInstance(AppActivateQRCodeInputActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentMainActivities_AppActivateQRCodeInputActivity.AppActivateQRCodeInputActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, AppActivateQRCodeInputActivity.class);
            return new AppActivateQRCodeInputActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class AppActivateQRCodeInputActivitySubcomponentImpl implements ComponentMainActivities_AppActivateQRCodeInputActivity.AppActivateQRCodeInputActivitySubcomponent {

        private AppActivateQRCodeInputActivitySubcomponentImpl(AppActivateQRCodeInputActivity appActivateQRCodeInputActivityParam) {

        }

        @Override
        public void inject(AppActivateQRCodeInputActivity activity) {
            injectAppActivateQRCodeInputActivity(activity);
        }

        private AppActivateQRCodeInputActivity injectAppActivateQRCodeInputActivity(AppActivateQRCodeInputActivity instance) {
            // AppActivateQRCodeInputActivity must be a CommonQrInputActivity for this call to compile,
            // so the inherited presenter field is filled here as well. The inherited member is set
            // first, then the activity's own one.
            CommonQrInputActivity_MembersInjector.injectMCommonQrScanPresenter(instance, getCommonQrScanPresenter());
            // A new AppActivatePresenter per injection, taking no dependencies.
            AppActivateQRCodeInputActivity_MembersInjector.injectMAppActivatePresenter(instance, new AppActivatePresenter());
            return instance;
        }

        private CommonQrScanPresenter getCommonQrScanPresenter() {
            // Each call builds a new presenter with its own new BLFamilyDataManager, so two injections
            // never share these objects. Only the endpoint data manager comes from the enclosing
            // component, which is why this class is an inner, not a static, class. The same factory is
            // repeated in three other subcomponents; a change to the presenter's constructor needs all
            // four edits.
            return new CommonQrScanPresenter(new BLFamilyDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }
    }

    public final class HomeFamilyDeviceEditActivitySubcomponentBuilder extends ComponentMainActivities_HomeFamilyDeviceEditActivity.HomeFamilyDeviceEditActivitySubcomponent.Builder {
        private HomeFamilyDeviceEditActivity seedInstance;

        private HomeFamilyDeviceEditActivitySubcomponentBuilder() {}

        @Override
        public void seedInstance(HomeFamilyDeviceEditActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentMainActivities_HomeFamilyDeviceEditActivity.HomeFamilyDeviceEditActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, HomeFamilyDeviceEditActivity.class);
            return new HomeFamilyDeviceEditActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class HomeFamilyDeviceEditActivitySubcomponentImpl implements ComponentMainActivities_HomeFamilyDeviceEditActivity.HomeFamilyDeviceEditActivitySubcomponent {

        private HomeFamilyDeviceEditActivitySubcomponentImpl(HomeFamilyDeviceEditActivity homeFamilyDeviceEditActivityParam) {

        }

        @Override
        public void inject(HomeFamilyDeviceEditActivity activity) {
            injectHomeFamilyDeviceEditActivity(activity);
        }

        private HomeFamilyDeviceEditActivity injectHomeFamilyDeviceEditActivity(HomeFamilyDeviceEditActivity instance) {
            // The edit presenter is built fresh per injection from the component's endpoint data
            // manager.
            HomeFamilyDeviceEditActivity_MembersInjector.injectMHomePagePresenter(instance, getHomePageDeviceEditPresenter());
            return instance;
        }

        private HomePageDeviceEditPresenter getHomePageDeviceEditPresenter() {
            return new HomePageDeviceEditPresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }
    }

    public final class HomepageActivitySubcomponentBuilder extends ComponentMainActivities_HomepageActivity.HomepageActivitySubcomponent.Builder {
        private HomepageActivity seedInstance;

        private HomepageActivitySubcomponentBuilder() {}

        @Override
        public void seedInstance(HomepageActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentMainActivities_HomepageActivity.HomepageActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, HomepageActivity.class);
            return new HomepageActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class HomepageActivitySubcomponentImpl implements ComponentMainActivities_HomepageActivity.HomepageActivitySubcomponent {

        private HomepageActivitySubcomponentImpl(HomepageActivity homepageActivityParam) {

        }

        @Override
        public void inject(HomepageActivity activity) {
            injectHomepageActivity(activity);
        }

        private HomepageActivity injectHomepageActivity(HomepageActivity instance) {
            // Both presenters come from providers held by the enclosing component, so their lifetime and
            // sharing are decided there, not here. The casts mean get() is typed more loosely than the
            // field; a provider of the wrong type would fail with ClassCastException when the activity
            // is injected, not when the component is built.
            HomepageActivity_MembersInjector.injectMHomePagePresenter(instance, (HomePagePresenter) DaggerAppComponent.getHomePagePresenterProvider(DaggerAppComponent.this).get());
            HomepageActivity_MembersInjector.injectMPushMsgPresenter(instance, (PushMsgPresenter) DaggerAppComponent.getPushMsgPresenterProvider(DaggerAppComponent.this).get());
            // This is the same endpoint data manager accessor the other subcomponents use, read through
            // DaggerAppComponent.this.
            HomepageActivity_MembersInjector.injectMEndpointDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            return instance;
        }
    }

    public final class LoadingActivitySubcomponentBuilder extends ComponentMainActivities_LoadingActivity.LoadingActivitySubcomponent.Builder {
        private LoadingActivity seedInstance;

        private LoadingActivitySubcomponentBuilder() {}

        @Override
        public void seedInstance(LoadingActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentMainActivities_LoadingActivity.LoadingActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, LoadingActivity.class);
            return new LoadingActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class LoadingActivitySubcomponentImpl implements ComponentMainActivities_LoadingActivity.LoadingActivitySubcomponent {

        private LoadingActivitySubcomponentImpl(LoadingActivity loadingActivityParam) {

        }

        @Override
        public void inject(LoadingActivity activity) {
            injectLoadingActivity(activity);
        }

        private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
            // Each LoadingActivity gets its own presenter and, through it, its own new BLAccountService.
            LoadingActivity_MembersInjector.injectMLoadingPresenter(instance, getLoadingPresenter());
            return instance;
        }

        private LoadingPresenter getLoadingPresenter() {
            return new LoadingPresenter(new BLAccountService());
        }
    }

    public final class AppActivateScanQRCodeActivitySubcomponentBuilder extends ComponentMainActivities_ScanAppActivateQRCodeActivity.AppActivateScanQRCodeActivitySubcomponent.Builder {
        private AppActivateScanQRCodeActivity seedInstance;

        private AppActivateScanQRCodeActivitySubcomponentBuilder() {}

        @Override
        public void seedInstance(AppActivateScanQRCodeActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentMainActivities_ScanAppActivateQRCodeActivity.AppActivateScanQRCodeActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, AppActivateScanQRCodeActivity.class);
            return new AppActivateScanQRCodeActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class AppActivateScanQRCodeActivitySubcomponentImpl implements ComponentMainActivities_ScanAppActivateQRCodeActivity.AppActivateScanQRCodeActivitySubcomponent {

        private AppActivateScanQRCodeActivitySubcomponentImpl(AppActivateScanQRCodeActivity appActivateScanQRCodeActivityParam) {

        }

        @Override
        public void inject(AppActivateScanQRCodeActivity activity) {
            injectAppActivateScanQRCodeActivity(activity);
        }

        private AppActivateScanQRCodeActivity injectAppActivateScanQRCodeActivity(
                AppActivateScanQRCodeActivity instance) {
            // As in the input activity, this activity inherits from CommonQrCodeScanActivity, so the
            // inherited scan presenter is set before its own AppActivatePresenter.
            CommonQrCodeScanActivity_MembersInjector.injectMCommonQrScanPresenter(instance, getCommonQrScanPresenter());
            AppActivateScanQRCodeActivity_MembersInjector.injectMAppActivatePresenter(instance, new AppActivatePresenter());
            return instance;
        }

        private CommonQrScanPresenter getCommonQrScanPresenter() {
            return new CommonQrScanPresenter(new BLFamilyDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }
    }

    public final class CommonQrCodeScanActivitySubcomponentBuilder extends ComponentMainActivities_CommonQrCodeScanActivity.CommonQrCodeScanActivitySubcomponent.Builder {
        private CommonQrCodeScanActivity seedInstance;

        private CommonQrCodeScanActivitySubcomponentBuilder() {}

        @Override
        public void seedInstance(CommonQrCodeScanActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentMainActivities_CommonQrCodeScanActivity.CommonQrCodeScanActivitySubcomponent build(
                ) {
            Preconditions.checkBuilderRequirement(seedInstance, CommonQrCodeScanActivity.class);
            return new CommonQrCodeScanActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class CommonQrCodeScanActivitySubcomponentImpl implements ComponentMainActivities_CommonQrCodeScanActivity.CommonQrCodeScanActivitySubcomponent {

        private CommonQrCodeScanActivitySubcomponentImpl(
                CommonQrCodeScanActivity commonQrCodeScanActivityParam) {

        }

        @Override
        public void inject(CommonQrCodeScanActivity activity) {
            injectCommonQrCodeScanActivity(activity);
        }

        private CommonQrCodeScanActivity injectCommonQrCodeScanActivity(
                CommonQrCodeScanActivity instance) {
            // Only the scan presenter is injected; this activity has no activation presenter.
            CommonQrCodeScanActivity_MembersInjector.injectMCommonQrScanPresenter(instance, getCommonQrScanPresenter());
            return instance;
        }

        private CommonQrScanPresenter getCommonQrScanPresenter() {
            return new CommonQrScanPresenter(new BLFamilyDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }
    }

    public final class CommonQrInputActivitySubcomponentBuilder extends ComponentMainActivities_QrInputActivity.CommonQrInputActivitySubcomponent.Builder {
        private CommonQrInputActivity seedInstance;

        private CommonQrInputActivitySubcomponentBuilder() {}

        @Override
        public void seedInstance(CommonQrInputActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentMainActivities_QrInputActivity.CommonQrInputActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CommonQrInputActivity.class);
            return new CommonQrInputActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class CommonQrInputActivitySubcomponentImpl implements ComponentMainActivities_QrInputActivity.CommonQrInputActivitySubcomponent {

        private CommonQrInputActivitySubcomponentImpl(
                CommonQrInputActivity commonQrInputActivityParam) {

        }

        @Override
        public void inject(CommonQrInputActivity activity) {
            injectCommonQrInputActivity(activity);
        }

        private CommonQrInputActivity injectCommonQrInputActivity(CommonQrInputActivity instance) {
            // Only the scan presenter is injected here; the activation variant adds its own presenter on
            // top.
            CommonQrInputActivity_MembersInjector.injectMCommonQrScanPresenter(instance, getCommonQrScanPresenter());
            return instance;
        }

        private CommonQrScanPresenter getCommonQrScanPresenter() {
            return new CommonQrScanPresenter(new BLFamilyDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }
    }
}
