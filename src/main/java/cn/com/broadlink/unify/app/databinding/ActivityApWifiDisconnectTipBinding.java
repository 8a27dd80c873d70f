/*
 * Wraps the activity_ap_wifi_disconnect_tip layout: a LinearLayout root holding two text views
 * under tv_reconnect and tv_tip. inflate creates the views and hands them to bind, which returns a
 * populated instance only when both are present and throws otherwise.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;

public final class ActivityApWifiDisconnectTipBinding {
  private final LinearLayout rootView;

  public final TextView tvReconnect;

  public final TextView tvTip;

  private ActivityApWifiDisconnectTipBinding(LinearLayout rootView,
      TextView tvReconnect, TextView tvTip) {
    this.rootView = rootView;
    this.tvReconnect = tvReconnect;
    this.tvTip = tvTip;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityApWifiDisconnectTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityApWifiDisconnectTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, addView below does it
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ap_wifi_disconnect_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityApWifiDisconnectTipBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from this block skips the return, leaving id at the ID that was not found.
    missingId: {
      id = R.id.tv_reconnect;
      TextView tvReconnect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReconnect == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Both views were found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityApWifiDisconnectTipBinding((LinearLayout) rootView, tvReconnect, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
