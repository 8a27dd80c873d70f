/*
 * Connects the activity_device_infomation layout, whose root is a ScrollView, to typed references
 * for 25 required child views. Most of them are BLSingleItemView rows, plus a FrameLayout, a
 * LinearLayout, four TextViews and two plain Views. inflate creates the tree and hands the root to
 * bind. bind checks each id in turn and calls the private constructor only when all 25 are found.
 * As a result, every public field of an instance is non-null for the binding's whole life, and the
 * fields are final, so they never point at other views later.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivityDeviceInfomationBinding {
  /**
   * Returned by getRoot as a ScrollView. bind casts the inflated root to this type, so the layout
   * must keep a ScrollView at its top.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Checked first in bind. If the layout lacks it, the error names fl_device_info_copy even when
   * other ids are also missing.
   */
  @NonNull
  public final FrameLayout flDeviceInfoCopy;

  @NonNull
  public final LinearLayout llParentDevice;

  /**
   * The seventeen fields from here through sivSn all share the BLSingleItemView type. The compiler
   * therefore cannot catch two of them being swapped in the constructor call.
   */
  @NonNull
  public final BLSingleItemView sivDeviceAccessCloud;

  @NonNull
  public final BLSingleItemView sivDeviceDataCloud;

  @NonNull
  public final BLSingleItemView sivDeviceDid;

  @NonNull
  public final BLSingleItemView sivDeviceFirmware;

  @NonNull
  public final BLSingleItemView sivDeviceGateInfo;

  @NonNull
  public final BLSingleItemView sivDeviceGateMac;

  @NonNull
  public final BLSingleItemView sivDeviceGateStatus;

  @NonNull
  public final BLSingleItemView sivDeviceIp;

  @NonNull
  public final BLSingleItemView sivDeviceMac;

  @NonNull
  public final BLSingleItemView sivDevicePid;

  @NonNull
  public final BLSingleItemView sivDeviceSdk;

  @NonNull
  public final BLSingleItemView sivDeviceUi;

  @NonNull
  public final BLSingleItemView sivHw;

  @NonNull
  public final BLSingleItemView sivIrVersion;

  @NonNull
  public final BLSingleItemView sivLinkage;

  @NonNull
  public final BLSingleItemView sivMatchTree;

  @NonNull
  public final BLSingleItemView sivSn;

  /**
   * titleDevInfo and titleGatewayInfo are the only TextView fields with a title prefix. They are
   * looked up after every BLSingleItemView.
   */
  @NonNull
  public final TextView titleDevInfo;

  @NonNull
  public final TextView titleGatewayInfo;

  @NonNull
  public final TextView tvAppinfoTips;

  @NonNull
  public final TextView tvDeviceInfoCopy;

  /**
   * vIrVersion and vMatchTree are declared as plain View, so a view of any class with these ids
   * satisfies bind.
   */
  @NonNull
  public final View vIrVersion;

  @NonNull
  public final View vMatchTree;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The parameter
   * order here fixes the argument order bind must use.
   */
  private ActivityDeviceInfomationBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout flDeviceInfoCopy, @NonNull LinearLayout llParentDevice,
      @NonNull BLSingleItemView sivDeviceAccessCloud,
      @NonNull BLSingleItemView sivDeviceDataCloud, @NonNull BLSingleItemView sivDeviceDid,
      @NonNull BLSingleItemView sivDeviceFirmware,
      @NonNull BLSingleItemView sivDeviceGateInfo, @NonNull BLSingleItemView sivDeviceGateMac,
      @NonNull BLSingleItemView sivDeviceGateStatus, @NonNull BLSingleItemView sivDeviceIp,
      @NonNull BLSingleItemView sivDeviceMac, @NonNull BLSingleItemView sivDevicePid,
      @NonNull BLSingleItemView sivDeviceSdk, @NonNull BLSingleItemView sivDeviceUi,
      @NonNull BLSingleItemView sivHw, @NonNull BLSingleItemView sivIrVersion,
      @NonNull BLSingleItemView sivLinkage, @NonNull BLSingleItemView sivMatchTree,
      @NonNull BLSingleItemView sivSn, @NonNull TextView titleDevInfo,
      @NonNull TextView titleGatewayInfo, @NonNull TextView tvAppinfoTips,
      @NonNull TextView tvDeviceInfoCopy, @NonNull View vIrVersion, @NonNull View vMatchTree) {
    this.rootView = rootView;
    this.flDeviceInfoCopy = flDeviceInfoCopy;
    this.llParentDevice = llParentDevice;
    this.sivDeviceAccessCloud = sivDeviceAccessCloud;
    this.sivDeviceDataCloud = sivDeviceDataCloud;
    this.sivDeviceDid = sivDeviceDid;
    this.sivDeviceFirmware = sivDeviceFirmware;
    this.sivDeviceGateInfo = sivDeviceGateInfo;
    this.sivDeviceGateMac = sivDeviceGateMac;
    this.sivDeviceGateStatus = sivDeviceGateStatus;
    this.sivDeviceIp = sivDeviceIp;
    this.sivDeviceMac = sivDeviceMac;
    this.sivDevicePid = sivDevicePid;
    this.sivDeviceSdk = sivDeviceSdk;
    this.sivDeviceUi = sivDeviceUi;
    this.sivHw = sivHw;
    this.sivIrVersion = sivIrVersion;
    this.sivLinkage = sivLinkage;
    this.sivMatchTree = sivMatchTree;
    this.sivSn = sivSn;
    this.titleDevInfo = titleDevInfo;
    this.titleGatewayInfo = titleGatewayInfo;
    this.tvAppinfoTips = tvAppinfoTips;
    this.tvDeviceInfoCopy = tvDeviceInfoCopy;
    this.vIrVersion = vIrVersion;
    this.vMatchTree = vMatchTree;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the ScrollView root gets no parent layout params until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. With true, inflate would return the parent, and the ScrollView
    // cast in bind would fail.
    View root = inflater.inflate(R.layout.activity_device_infomation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfomationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // With 25 ids checked in alphabetical order, the first failure wins. For example, if both
    // siv_hw and siv_sn are absent, the break happens at siv_hw and siv_sn is never searched.
    missingId: {
      id = R.id.fl_device_info_copy;
      // findChildViewById returns null when no view under rootView has the id. That null, not an
      // exception, triggers the break.
      FrameLayout flDeviceInfoCopy = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_device_info_copy);
      if (flDeviceInfoCopy == null) {
        break missingId;
      }

      id = R.id.ll_parent_device;
      LinearLayout llParentDevice = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_parent_device);
      if (llParentDevice == null) {
        break missingId;
      }

      id = R.id.siv_device_access_cloud;
      // The cast is applied before the null check. A null passes the cast, but a view of another
      // class with this id would throw ClassCastException instead of producing the missing-id
      // message.
      BLSingleItemView sivDeviceAccessCloud = (BLSingleItemView) ViewBindings.findChildViewById(rootView, R.id.siv_device_access_cloud);
      if (sivDeviceAccessCloud == null) {
        break missingId;
      }

      id = R.id.siv_device_data_cloud;
      BLSingleItemView sivDeviceDataCloud = (BLSingleItemView) ViewBindings.findChildViewById(rootView, R.id.siv_device_data_cloud);
      if (sivDeviceDataCloud == null) {
        break missingId;
      }

      id = R.id.siv_device_did;
      BLSingleItemView sivDeviceDid = (BLSingleItemView) ViewBindings.findChildViewById(rootView, R.id.siv_device_did);
      if (sivDeviceDid == null) {
        break missingId;
      }

      id = R.id.siv_device_firmware;
      BLSingleItemView sivDeviceFirmware = (BLSingleItemView) ViewBindings.findChildViewById(rootView, R.id.siv_device_firmware);
      if (sivDeviceFirmware == null) {
        break missingId;
      }

      id = R.id.siv_device_gate_info;
      BLSingleItemView sivDeviceGateInfo = (BLSingleItemView) ViewBindings.findChildViewById(rootView, R.id.siv_device_gate_info);
      if (sivDeviceGateInfo == null) {
        break missingId;
      }

      id = R.id.siv_device_gate_mac;
      BLSingleItemView sivDeviceGateMac = (BLSingleItemView) ViewBindings.findChildViewById(rootView, R.id.siv_device_gate_mac);
      if (sivDeviceGateMac == null) {
        break missingId;
      }

      id = R.id.siv_device_gate_status;
      BLSingleItemView sivDeviceGateStatus = (BLSingleItemView) ViewBindings.findChildViewById(rootView, R.id.siv_device_gate_status);
      if (sivDeviceGateStatus == null) {
        break missingId;
      }

      id = R.id.siv_device_ip;
      BLSingleItemView sivDeviceIp = (BLSingleItemView) ViewBindings.findChildViewById(rootView, R.id.siv_device_ip);
      if (sivDeviceIp == null) {
        break missingId;
      }

      id = R.id.siv_device_mac;
      BLSingleItemView sivDeviceMac = (BLSingleItemView) ViewBindings.findChildViewById(rootView, R.id.siv_device_mac);
      if (sivDeviceMac == null) {
        break missingId;
      }

      id = R.id.siv_device_pid;
      BLSingleItemView sivDevicePid = (BLSingleItemView) ViewBindings.findChildViewById(rootView, R.id.siv_device_pid);
      if (sivDevicePid == null) {
        break missingId;
      }

      id = R.id.siv_device_sdk;
      BLSingleItemView sivDeviceSdk = (BLSingleItemView) ViewBindings.findChildViewById(rootView, R.id.siv_device_sdk);
      if (sivDeviceSdk == null) {
        break missingId;
      }

      id = R.id.siv_device_ui;
      BLSingleItemView sivDeviceUi = (BLSingleItemView) ViewBindings.findChildViewById(rootView, R.id.siv_device_ui);
      if (sivDeviceUi == null) {
        break missingId;
      }

      id = R.id.siv_hw;
      BLSingleItemView sivHw = (BLSingleItemView) ViewBindings.findChildViewById(rootView, R.id.siv_hw);
      if (sivHw == null) {
        break missingId;
      }

      id = R.id.siv_ir_version;
      BLSingleItemView sivIrVersion = (BLSingleItemView) ViewBindings.findChildViewById(rootView, R.id.siv_ir_version);
      if (sivIrVersion == null) {
        break missingId;
      }

      id = R.id.siv_linkage;
      BLSingleItemView sivLinkage = (BLSingleItemView) ViewBindings.findChildViewById(rootView, R.id.siv_linkage);
      if (sivLinkage == null) {
        break missingId;
      }

      id = R.id.siv_match_tree;
      BLSingleItemView sivMatchTree = (BLSingleItemView) ViewBindings.findChildViewById(rootView, R.id.siv_match_tree);
      if (sivMatchTree == null) {
        break missingId;
      }

      // sivSn is the last BLSingleItemView lookup. After it come the TextView ids and then the two
      // plain Views.
      id = R.id.siv_sn;
      BLSingleItemView sivSn = (BLSingleItemView) ViewBindings.findChildViewById(rootView, R.id.siv_sn);
      if (sivSn == null) {
        break missingId;
      }

      id = R.id.title_dev_info;
      TextView titleDevInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_dev_info);
      if (titleDevInfo == null) {
        break missingId;
      }

      id = R.id.title_gateway_info;
      TextView titleGatewayInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_gateway_info);
      if (titleGatewayInfo == null) {
        break missingId;
      }

      id = R.id.tv_appinfo_tips;
      TextView tvAppinfoTips = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_appinfo_tips);
      if (tvAppinfoTips == null) {
        break missingId;
      }

      id = R.id.tv_device_info_copy;
      TextView tvDeviceInfoCopy = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_device_info_copy);
      if (tvDeviceInfoCopy == null) {
        break missingId;
      }

      id = R.id.v_ir_version;
      // No cast is needed because the field is declared as View.
      View vIrVersion = ViewBindings.findChildViewById(rootView, R.id.v_ir_version);
      if (vIrVersion == null) {
        break missingId;
      }

      id = R.id.v_match_tree;
      View vMatchTree = ViewBindings.findChildViewById(rootView, R.id.v_match_tree);
      if (vMatchTree == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Since many share one
      // type, a swap would compile and bind rows to the wrong fields.
      return new ActivityDeviceInfomationBinding((ScrollView) rootView, flDeviceInfoCopy,
          llParentDevice, sivDeviceAccessCloud, sivDeviceDataCloud, sivDeviceDid, sivDeviceFirmware,
          sivDeviceGateInfo, sivDeviceGateMac, sivDeviceGateStatus, sivDeviceIp, sivDeviceMac,
          sivDevicePid, sivDeviceSdk, sivDeviceUi, sivHw, sivIrVersion, sivLinkage, sivMatchTree,
          sivSn, titleDevInfo, titleGatewayInfo, tvAppinfoTips, tvDeviceInfoCopy, vIrVersion,
          vMatchTree);
    }
    // Reached only by a break, with id holding the failed lookup. The name is shown in
    // package:id/entry form, for example ending ":id/v_match_tree" when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
