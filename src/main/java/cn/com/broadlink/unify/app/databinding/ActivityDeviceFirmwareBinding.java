/*
 * Provides typed access to the activity_device_firmware layout: a ProgressBar, a RelativeLayout
 * and a TextView below a FrameLayout root. The inflate overloads create the tree and pass its root
 * to bind. bind checks the three ids in order and throws a NullPointerException naming the first
 * one absent.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivityDeviceFirmwareBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlCheckVerion;

  @NonNull
  public final TextView tvCheckDeviceUpdate;

  /**
   * Only bind calls this, after all three views have been found, so the fields are non-null for
   * the life of the instance.
   */
  private ActivityDeviceFirmwareBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlCheckVerion,
      @NonNull TextView tvCheckDeviceUpdate) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rlCheckVerion = rlCheckVerion;
    this.tvCheckDeviceUpdate = tvCheckDeviceUpdate;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root; attachment to parent, if
    // requested, follows through addView.
    View root = inflater.inflate(R.layout.activity_device_firmware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceFirmwareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, R.id.pb_loading);
      if (pbLoading == null) {
        break missingId;
      }

      // If pb_loading was found but rl_check_verion is absent, id now holds R.id.rl_check_verion
      // and that name appears in the thrown message.
      id = R.id.rl_check_verion;
      RelativeLayout rlCheckVerion = ViewBindings.findChildViewById(rootView, R.id.rl_check_verion);
      if (rlCheckVerion == null) {
        break missingId;
      }

      id = R.id.tv_check_device_update;
      TextView tvCheckDeviceUpdate = ViewBindings.findChildViewById(rootView, R.id.tv_check_device_update);
      if (tvCheckDeviceUpdate == null) {
        break missingId;
      }

      // Casts to FrameLayout; a root of another type throws ClassCastException instead of the
      // missing-view error.
      return new ActivityDeviceFirmwareBinding((FrameLayout) rootView, pbLoading, rlCheckVerion,
          tvCheckDeviceUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
