/*
 * Gives typed access to the views of layout activity_device_firmware_update: a root LinearLayout,
 * a BLDialProgressView and two TextViews. inflate builds the view tree and passes it to bind. bind
 * can also be called on a tree the caller already has; it looks up each child by id and throws if
 * any is absent. Each field is final and set once in the private constructor, so an instance stays
 * tied to the tree it was bound from.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.progress.BLDialProgressView;
import cn.com.broadlink.unify.app.R;

public final class ActivityDeviceFirmwareUpdateBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLDialProgressView dpvUpdateProgress;

  /**
   * Refers to the same object as rootView: bind casts the root itself into this field rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout llDeviceFirmwareUpdate;

  @NonNull
  public final TextView tvFwUpdating;

  @NonNull
  public final TextView tvFwUpdatingHint;

  private ActivityDeviceFirmwareUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull BLDialProgressView dpvUpdateProgress,
      @NonNull LinearLayout llDeviceFirmwareUpdate, @NonNull TextView tvFwUpdating,
      @NonNull TextView tvFwUpdatingHint) {
    this.rootView = rootView;
    this.dpvUpdateProgress = dpvUpdateProgress;
    this.llDeviceFirmwareUpdate = llDeviceFirmwareUpdate;
    this.tvFwUpdating = tvFwUpdating;
    this.tvFwUpdatingHint = tvFwUpdatingHint;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from the
    // parent without adding the view. Attaching is done by hand below, so when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_device_firmware_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceFirmwareUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dpv_update_progress;
      // The lookup searches below rootView. The cast means a view with this id that is not a
      // BLDialProgressView throws ClassCastException instead of reaching the null check.
      BLDialProgressView dpvUpdateProgress = (BLDialProgressView) ViewBindings.findChildViewById(rootView, id);
      if (dpvUpdateProgress == null) {
        break missingId;
      }

      LinearLayout llDeviceFirmwareUpdate = (LinearLayout) rootView;

      id = R.id.tv_fw_updating;
      TextView tvFwUpdating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFwUpdating == null) {
        break missingId;
      }

      id = R.id.tv_fw_updating_hint;
      TextView tvFwUpdatingHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFwUpdatingHint == null) {
        break missingId;
      }

      return new ActivityDeviceFirmwareUpdateBinding((LinearLayout) rootView, dpvUpdateProgress,
          llDeviceFirmwareUpdate, tvFwUpdating, tvFwUpdatingHint);
    }
    // For example, if only tv_fw_updating is absent, id still holds R.id.tv_fw_updating here, and
    // the message names that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
