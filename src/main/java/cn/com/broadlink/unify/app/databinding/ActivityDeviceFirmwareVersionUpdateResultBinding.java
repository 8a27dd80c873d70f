/*
 * Gives typed access to the views of layout activity_device_firmware_version_update_result: a root
 * RelativeLayout plus a Button, an ImageView and three TextViews. inflate creates the tree and
 * hands it to bind. bind resolves each child by id and throws NullPointerException naming the
 * first id it cannot find. The instance keeps final references that are set once, so it stays
 * bound to one view tree.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivityDeviceFirmwareVersionUpdateResultBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView ivFwVersion;

  /**
   * Refers to the same object as rootView. The root is cast into this field rather than found by
   * id.
   */
  @NonNull
  public final RelativeLayout rlDeviceFirmwareVersionUpdateResult;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvFwCurtVersion;

  @NonNull
  public final TextView tvFwNewVersion;

  private ActivityDeviceFirmwareVersionUpdateResultBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDone, @NonNull ImageView ivFwVersion,
      @NonNull RelativeLayout rlDeviceFirmwareVersionUpdateResult,
      @NonNull TextView tvContactService, @NonNull TextView tvFwCurtVersion,
      @NonNull TextView tvFwNewVersion) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivFwVersion = ivFwVersion;
    this.rlDeviceFirmwareVersionUpdateResult = rlDeviceFirmwareVersionUpdateResult;
    this.tvContactService = tvContactService;
    this.tvFwCurtVersion = tvFwCurtVersion;
    this.tvFwNewVersion = tvFwNewVersion;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceFirmwareVersionUpdateResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceFirmwareVersionUpdateResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The view is added below when
    // attachToParent is true, and a null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.activity_device_firmware_version_update_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceFirmwareVersionUpdateResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_done;
      // A view with btn_done that is not a Button throws ClassCastException here, before the null
      // check can report it.
      Button btnDone = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.iv_fw_version;
      ImageView ivFwVersion = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFwVersion == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException after btn_done
      // and iv_fw_version have already been found.
      RelativeLayout rlDeviceFirmwareVersionUpdateResult = (RelativeLayout) rootView;

      id = R.id.tv_contact_service;
      TextView tvContactService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tv_fw_curt_version;
      TextView tvFwCurtVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFwCurtVersion == null) {
        break missingId;
      }

      id = R.id.tv_fw_new_version;
      TextView tvFwNewVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFwNewVersion == null) {
        break missingId;
      }

      // This point is reached only when all five lookups returned non-null.
      return new ActivityDeviceFirmwareVersionUpdateResultBinding((RelativeLayout) rootView,
          btnDone, ivFwVersion, rlDeviceFirmwareVersionUpdateResult, tvContactService,
          tvFwCurtVersion, tvFwNewVersion);
    }
    // For example, if tv_contact_service is the first absent view, id equals
    // R.id.tv_contact_service here, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
