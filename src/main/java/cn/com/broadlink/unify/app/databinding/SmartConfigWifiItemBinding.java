/*
 * Wraps the smart_config_wifi_item layout, whose LinearLayout root holds one required text view
 * for the network name. Callers either inflate a fresh copy, optionally attached to a parent, or
 * hand an already inflated view to bind. Both routes end in bind, which throws a
 * NullPointerException naming the missing id if ssid_text is absent.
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

public final class SmartConfigWifiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ssidText;

  private SmartConfigWifiItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ssidText) {
    this.rootView = rootView;
    this.ssidText = ssidText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartConfigWifiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartConfigWifiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_config_wifi_item, parent, false);
    // When attachToParent is set, parent must be non-null, since addView is called on it directly.
    // The one-argument inflate always passes null and false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartConfigWifiItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ssid_text;
      TextView ssidText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ssidText == null) {
        break missingId;
      }

      return new SmartConfigWifiItemBinding((LinearLayout) rootView, ssidText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
