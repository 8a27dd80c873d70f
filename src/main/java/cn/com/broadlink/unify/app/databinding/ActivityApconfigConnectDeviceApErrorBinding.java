/*
 * Provides typed access to the activity_apconfig_connect_device_ap_error layout: a RelativeLayout
 * root plus two buttons and two text views. inflate builds the tree from the resource and passes
 * it to bind, which is the sole caller of the private constructor, so an instance exists only when
 * all four views were found.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;

public final class ActivityApconfigConnectDeviceApErrorBinding {
  /**
   * Returned by getRoot; its type follows from the RelativeLayout cast in bind.
   */
  private final RelativeLayout rootView;

  public final Button btnNotSearchAp;

  public final Button btnWifiSetting;

  public final TextView tvHint;

  public final TextView tvTitle;

  private ActivityApconfigConnectDeviceApErrorBinding(RelativeLayout rootView,
      Button btnNotSearchAp, Button btnWifiSetting, TextView tvHint,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnNotSearchAp = btnNotSearchAp;
    this.btnWifiSetting = btnWifiSetting;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityApconfigConnectDeviceApErrorBinding inflate(
      LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityApconfigConnectDeviceApErrorBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the addView call below, not by the inflater; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apconfig_connect_device_ap_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityApconfigConnectDeviceApErrorBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // If the lookup of btn_wifi_setting fails, the block is left with id equal to
    // R.id.btn_wifi_setting, and the later views are not checked.
    missingId: {
      id = R.id.btn_not_search_ap;
      Button btnNotSearchAp = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNotSearchAp == null) {
        break missingId;
      }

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

      return new ActivityApconfigConnectDeviceApErrorBinding((RelativeLayout) rootView, btnNotSearchAp,
          btnWifiSetting, tvHint, tvTitle);
    }
    // The missing ID is turned into its full resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
