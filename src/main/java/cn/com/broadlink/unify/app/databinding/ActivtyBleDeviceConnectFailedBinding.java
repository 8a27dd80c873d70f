/*
 * Binds the activty_ble_device_connect_failed layout, exposing a settings button and two text
 * views under a RelativeLayout root. Inflation always happens detached and then goes through bind.
 * As a result, both inflate overloads share the same id lookups and the same failure path.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivtyBleDeviceConnectFailedBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWifiSetting;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private ActivtyBleDeviceConnectFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWifiSetting, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnWifiSetting = btnWifiSetting;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyBleDeviceConnectFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyBleDeviceConnectFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params, and attaching is left to addView so the root is
    // added at most once. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activty_ble_device_connect_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyBleDeviceConnectFailedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order. When several views are missing, the exception names
    // btn_wifi_setting before tv_hint, and tv_hint before tv_title.
    missingId: {
      id = R.id.btn_wifi_setting;
      Button btnWifiSetting = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnWifiSetting == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivtyBleDeviceConnectFailedBinding((RelativeLayout) rootView, btnWifiSetting,
          tvHint, tvTitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
