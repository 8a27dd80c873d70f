/*
 * Binds the activity_ap_config_not_found_device_ap layout: inflate builds the tree from the
 * resource and bind finds five child views (two buttons and three text views) beneath a
 * RelativeLayout root. Only bind calls the private constructor, so a returned instance always has
 * every field set; a layout lacking one of the views makes bind throw instead of returning.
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

public final class ActivityApConfigNotFoundDeviceApBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root to RelativeLayout, so another root
   * type fails there with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final Button btnSmartConfig;

  public final Button btnTryAgain;

  public final TextView tvApTips1;

  public final TextView tvApTips2;

  public final TextView tvMyDeviceHotspot;

  private ActivityApConfigNotFoundDeviceApBinding(RelativeLayout rootView,
      Button btnSmartConfig, Button btnTryAgain, TextView tvApTips1,
      TextView tvApTips2, TextView tvMyDeviceHotspot) {
    this.rootView = rootView;
    this.btnSmartConfig = btnSmartConfig;
    this.btnTryAgain = btnTryAgain;
    this.tvApTips1 = tvApTips1;
    this.tvApTips2 = tvApTips2;
    this.tvMyDeviceHotspot = tvMyDeviceHotspot;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityApConfigNotFoundDeviceApBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityApConfigNotFoundDeviceApBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the manual addView below does the
    // attaching, and a true flag with a null parent fails on that call.
    View root = inflater.inflate(R.layout.activity_ap_config_not_found_device_ap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityApConfigNotFoundDeviceApBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Leaving this block through break skips the constructor call and drops to the exception
    // below, with id still naming the view just looked up.
    missingId: {
      id = R.id.btn_smart_config;
      Button btnSmartConfig = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSmartConfig == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      Button btnTryAgain = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.tv_ap_tips_1;
      TextView tvApTips1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApTips1 == null) {
        break missingId;
      }

      id = R.id.tv_ap_tips_2;
      TextView tvApTips2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApTips2 == null) {
        break missingId;
      }

      id = R.id.tv_my_device_hotspot;
      TextView tvMyDeviceHotspot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyDeviceHotspot == null) {
        break missingId;
      }

      return new ActivityApConfigNotFoundDeviceApBinding((RelativeLayout) rootView, btnSmartConfig,
          btnTryAgain, tvApTips1, tvApTips2, tvMyDeviceHotspot);
    }
    // getResourceName yields the full package:type/name form of the missing ID, e.g. one ending in
    // id/btn_try_again when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
