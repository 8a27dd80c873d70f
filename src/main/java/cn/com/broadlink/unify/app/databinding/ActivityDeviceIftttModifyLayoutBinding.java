/*
 * Connects the activity_device_ifttt_modify_layout layout to typed view references. Either inflate
 * method builds the view tree from the layout resource and passes its root to bind. bind finds six
 * required children by id and gives them, with the RelativeLayout root, to the private
 * constructor. bind is the only caller of that constructor, so every instance holds non-null
 * views, and a missing child stops construction with a NullPointerException that names the id.
 * Callers show getRoot as the content view and use the public fields to reach the widgets.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivityDeviceIftttModifyLayoutBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final EditText editNotifiContent;

  @NonNull
  public final BLSingleItemView sivDeviceStatus;

  @NonNull
  public final TextView tvDevTip;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvPhoneTip;

  /**
   * Kept private and returned only through getRoot. The cast in bind means the layout's top
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  private ActivityDeviceIftttModifyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDelete, @NonNull EditText editNotifiContent,
      @NonNull BLSingleItemView sivDeviceStatus, @NonNull TextView tvDevTip,
      @NonNull TextView tvErrorHint, @NonNull TextView tvPhoneTip) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.editNotifiContent = editNotifiContent;
    this.sivDeviceStatus = sivDeviceStatus;
    this.tvDevTip = tvDevTip;
    this.tvErrorHint = tvErrorHint;
    this.tvPhoneTip = tvPhoneTip;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceIftttModifyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceIftttModifyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards.
    // Inflating with attach set to true would return the parent instead of the new root, and bind
    // must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_device_ifttt_modify_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceIftttModifyLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. The checks
    // run in alphabetical order of id name, and none run after the first failure.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_delete);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.edit_notifi_content;
      EditText editNotifiContent = (EditText) ViewBindings.findChildViewById(rootView, R.id.edit_notifi_content);
      if (editNotifiContent == null) {
        break missingId;
      }

      id = R.id.siv_device_status;
      BLSingleItemView sivDeviceStatus = (BLSingleItemView) ViewBindings.findChildViewById(rootView, R.id.siv_device_status);
      if (sivDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_dev_tip;
      TextView tvDevTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_dev_tip);
      if (tvDevTip == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_error_hint);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_tip;
      TextView tvPhoneTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_phone_tip);
      if (tvPhoneTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityDeviceIftttModifyLayoutBinding((RelativeLayout) rootView, btnDelete,
          editNotifiContent, sivDeviceStatus, tvDevTip, tvErrorHint, tvPhoneTip);
    }
    // getResourceName returns the full package:type/entry form, so a missing btn_delete gives a
    // message ending in ":id/btn_delete" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
