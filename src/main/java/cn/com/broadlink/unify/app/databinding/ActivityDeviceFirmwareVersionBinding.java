/*
 * Gives typed access to the views of layout activity_device_firmware_version through 18 public
 * final fields: the root LinearLayout and 17 child views found by id. The child views are
 * ImageView, ConstraintLayout, LinearLayout, TextView and plain View. inflate creates the tree and
 * delegates to bind. bind checks each child in a fixed order and throws on the first id it cannot
 * find, so a binding is only returned when all of them exist. The fields are assigned once in the
 * private constructor and never change.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.unify.app.R;

public final class ActivityDeviceFirmwareVersionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutFwInfo;

  @NonNull
  public final ConstraintLayout layoutProfileInfo;

  @NonNull
  public final LinearLayout layoutProfileVersion;

  @NonNull
  public final LinearLayout layoutVersion;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup, so no layout id
   * is checked for it.
   */
  @NonNull
  public final LinearLayout llDeviceFirmwareVersion;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNewUpdate;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvNewVersionContent;

  @NonNull
  public final TextView tvNewVersionCurrent;

  @NonNull
  public final TextView tvProfileCurtLog;

  @NonNull
  public final TextView tvProfileCurtVersion;

  @NonNull
  public final TextView tvProfileNewVersion;

  @NonNull
  public final TextView tvProfileUpdateNow;

  @NonNull
  public final TextView tvReport;

  /**
   * Typed as plain View, so any widget carrying view_history_div satisfies bind without a cast.
   */
  @NonNull
  public final View viewHistoryDiv;

  /**
   * Takes every reference already resolved and non-null; only bind calls it, after all 17 lookups
   * have succeeded.
   */
  private ActivityDeviceFirmwareVersionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout layoutFwInfo,
      @NonNull ConstraintLayout layoutProfileInfo, @NonNull LinearLayout layoutProfileVersion,
      @NonNull LinearLayout layoutVersion, @NonNull LinearLayout llDeviceFirmwareVersion,
      @NonNull TextView tvHint, @NonNull TextView tvHistory, @NonNull TextView tvNewUpdate,
      @NonNull TextView tvNewVersion, @NonNull TextView tvNewVersionContent,
      @NonNull TextView tvNewVersionCurrent, @NonNull TextView tvProfileCurtLog,
      @NonNull TextView tvProfileCurtVersion, @NonNull TextView tvProfileNewVersion,
      @NonNull TextView tvProfileUpdateNow, @NonNull TextView tvReport,
      @NonNull View viewHistoryDiv) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutFwInfo = layoutFwInfo;
    this.layoutProfileInfo = layoutProfileInfo;
    this.layoutProfileVersion = layoutProfileVersion;
    this.layoutVersion = layoutVersion;
    this.llDeviceFirmwareVersion = llDeviceFirmwareVersion;
    this.tvHint = tvHint;
    this.tvHistory = tvHistory;
    this.tvNewUpdate = tvNewUpdate;
    this.tvNewVersion = tvNewVersion;
    this.tvNewVersionContent = tvNewVersionContent;
    this.tvNewVersionCurrent = tvNewVersionCurrent;
    this.tvProfileCurtLog = tvProfileCurtLog;
    this.tvProfileCurtVersion = tvProfileCurtVersion;
    this.tvProfileNewVersion = tvProfileNewVersion;
    this.tvProfileUpdateNow = tvProfileUpdateNow;
    this.tvReport = tvReport;
    this.viewHistoryDiv = viewHistoryDiv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceFirmwareVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceFirmwareVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but not attachment. When attachToParent
    // is true, parent is added to by hand and must be non-null.
    View root = inflater.inflate(R.layout.activity_device_firmware_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceFirmwareVersionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // Each cast assumes the layout declares that id on a view of the matching type. A different
      // type throws ClassCastException rather than the missing-view exception.
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_fw_info;
      ConstraintLayout layoutFwInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFwInfo == null) {
        break missingId;
      }

      id = R.id.layout_profile_info;
      ConstraintLayout layoutProfileInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileInfo == null) {
        break missingId;
      }

      id = R.id.layout_profile_version;
      LinearLayout layoutProfileVersion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileVersion == null) {
        break missingId;
      }

      id = R.id.layout_version;
      LinearLayout layoutVersion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutVersion == null) {
        break missingId;
      }

      // The root is cast here between the lookups, so a root that is not a LinearLayout throws
      // ClassCastException as soon as the first five children have been found.
      LinearLayout llDeviceFirmwareVersion = (LinearLayout) rootView;

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_new_update;
      TextView tvNewUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewUpdate == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_new_version_content;
      TextView tvNewVersionContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionContent == null) {
        break missingId;
      }

      id = R.id.tv_new_version_current;
      TextView tvNewVersionCurrent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionCurrent == null) {
        break missingId;
      }

      // Lookups run in the same order as the field declarations. If both tv_profile_curt_log and
      // tv_report are absent, the error names tv_profile_curt_log, because it is checked first.
      id = R.id.tv_profile_curt_log;
      TextView tvProfileCurtLog = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCurtLog == null) {
        break missingId;
      }

      id = R.id.tv_profile_curt_version;
      TextView tvProfileCurtVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCurtVersion == null) {
        break missingId;
      }

      id = R.id.tv_profile_new_version;
      TextView tvProfileNewVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfileNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_profile_update_now;
      TextView tvProfileUpdateNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfileUpdateNow == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.view_history_div;
      View viewHistoryDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryDiv == null) {
        break missingId;
      }

      // All 17 lookups returned non-null to reach this point, which keeps the NonNull annotations
      // on the fields true.
      return new ActivityDeviceFirmwareVersionBinding((LinearLayout) rootView, ivIcon, layoutFwInfo,
          layoutProfileInfo, layoutProfileVersion, layoutVersion, llDeviceFirmwareVersion, tvHint,
          tvHistory, tvNewUpdate, tvNewVersion, tvNewVersionContent, tvNewVersionCurrent,
          tvProfileCurtLog, tvProfileCurtVersion, tvProfileNewVersion, tvProfileUpdateNow, tvReport,
          viewHistoryDiv);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message can
    // be traced to the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
