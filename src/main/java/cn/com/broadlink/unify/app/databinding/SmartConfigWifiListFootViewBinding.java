/*
 * Holds the three required views of the smart_config_wifi_list_foot_view layout, a hint text, an
 * SSID text and a divider, under a LinearLayout root. bind looks them up in a fixed order and
 * stops at the first one that is absent, so the error message names only that one, even if later
 * ones are missing too. inflate just produces the tree and routes it through the same bind.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SmartConfigWifiListFootViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noWifiHint;

  @NonNull
  public final TextView noWifiSsid;

  /**
   * Kept as a plain View because bind does no widget cast for the divider, so any view type with
   * that id is accepted.
   */
  @NonNull
  public final View vDivider;

  private SmartConfigWifiListFootViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noWifiHint, @NonNull TextView noWifiSsid, @NonNull View vDivider) {
    this.rootView = rootView;
    this.noWifiHint = noWifiHint;
    this.noWifiSsid = noWifiSsid;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartConfigWifiListFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartConfigWifiListFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_config_wifi_list_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartConfigWifiListFootViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.no_wifi_hint;
      TextView noWifiHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noWifiHint == null) {
        break missingId;
      }

      id = R.id.no_wifi_ssid;
      TextView noWifiSsid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noWifiSsid == null) {
        break missingId;
      }

      // Example: if both no_wifi_ssid and v_divider were absent, the break above fires first with
      // id still set to no_wifi_ssid, and this lookup never runs.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new SmartConfigWifiListFootViewBinding((LinearLayout) rootView, noWifiHint, noWifiSsid,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
