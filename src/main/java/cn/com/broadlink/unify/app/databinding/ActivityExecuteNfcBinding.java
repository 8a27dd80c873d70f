/*
 * Gives typed access to the thirteen views of the activity_execute_nfc layout: eight text views,
 * two image views, a ConstraintLayout group and two plain View fields, vLine and vLine2. inflate
 * inflates the layout and then calls bind. bind finds each child by ID, casts it to the field's
 * type and passes them all, with the LinearLayout root, to the private constructor. Because bind
 * stops at the first view it cannot find, a constructed instance never holds a null field.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.unify.app.R;

public final class ActivityExecuteNfcBinding {
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button; bind casts the btn_nfc_save view to TextView.
   */
  public final TextView btnNfcSave;

  public final ConstraintLayout clGroupScan;

  public final ImageView ivActionIcon;

  public final ImageView ivNfcIcon;

  public final TextView tvActionDes;

  public final TextView tvActionNfc;

  public final TextView tvDelete;

  public final TextView tvDeleteSceneTag;

  public final TextView tvReScanNfc;

  public final TextView tvScanNfc;

  public final TextView tvTagDes;

  public final View vLine;

  public final View vLine2;

  private ActivityExecuteNfcBinding(LinearLayout rootView, TextView btnNfcSave,
      ConstraintLayout clGroupScan, ImageView ivActionIcon,
      ImageView ivNfcIcon, TextView tvActionDes, TextView tvActionNfc,
      TextView tvDelete, TextView tvDeleteSceneTag,
      TextView tvReScanNfc, TextView tvScanNfc, TextView tvTagDes,
      View vLine, View vLine2) {
    this.rootView = rootView;
    this.btnNfcSave = btnNfcSave;
    this.clGroupScan = clGroupScan;
    this.ivActionIcon = ivActionIcon;
    this.ivNfcIcon = ivNfcIcon;
    this.tvActionDes = tvActionDes;
    this.tvActionNfc = tvActionNfc;
    this.tvDelete = tvDelete;
    this.tvDeleteSceneTag = tvDeleteSceneTag;
    this.tvReScanNfc = tvReScanNfc;
    this.tvScanNfc = tvScanNfc;
    this.tvTagDes = tvTagDes;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityExecuteNfcBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityExecuteNfcBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than the parent,
    // which is the view bind needs. Attaching is done separately so the same path serves both flag
    // values.
    View root = inflater.inflate(R.layout.activity_execute_nfc, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExecuteNfcBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order, and each failure breaks out with id still set to the failing
    // ID. For example, if tv_action_des is missing, the four earlier lookups succeed, id is
    // R.id.tv_action_des, and the exception names that view.
    missingId: {
      id = R.id.btn_nfc_save;
      TextView btnNfcSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNfcSave == null) {
        break missingId;
      }

      id = R.id.cl_group_scan;
      ConstraintLayout clGroupScan = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clGroupScan == null) {
        break missingId;
      }

      id = R.id.iv_action_icon;
      ImageView ivActionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivActionIcon == null) {
        break missingId;
      }

      id = R.id.iv_nfc_icon;
      ImageView ivNfcIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNfcIcon == null) {
        break missingId;
      }

      id = R.id.tv_action_des;
      TextView tvActionDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActionDes == null) {
        break missingId;
      }

      id = R.id.tv_action_nfc;
      TextView tvActionNfc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActionNfc == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete_scene_tag;
      TextView tvDeleteSceneTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteSceneTag == null) {
        break missingId;
      }

      id = R.id.tv_re_scan_nfc;
      TextView tvReScanNfc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReScanNfc == null) {
        break missingId;
      }

      id = R.id.tv_scan_nfc;
      TextView tvScanNfc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanNfc == null) {
        break missingId;
      }

      id = R.id.tv_tag_des;
      TextView tvTagDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagDes == null) {
        break missingId;
      }

      id = R.id.v_line;
      // No cast here: vLine and vLine2 are plain View fields, so any view type under these IDs is
      // accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      return new ActivityExecuteNfcBinding((LinearLayout) rootView, btnNfcSave, clGroupScan,
          ivActionIcon, ivNfcIcon, tvActionDes, tvActionNfc, tvDelete, tvDeleteSceneTag, tvReScanNfc,
          tvScanNfc, tvTagDes, vLine, vLine2);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message names the view
    // instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
