/*
 * Binds the item_add_device_ap_wifi row layout. bind takes itemLayout from the root
 * RelativeLayout, then finds the lock icon, the progress bar, the wifi icon and the name text by
 * id, and returns all references together. inflate builds the row and delegates to bind. rootView
 * and itemLayout are the same object.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ItemAddDeviceApWifiBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ProgressBar ivProgress;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final TextView tvName;

  private ItemAddDeviceApWifiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivLock,
      @NonNull ProgressBar ivProgress, @NonNull ImageView ivWifi, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivLock = ivLock;
    this.ivProgress = ivProgress;
    this.ivWifi = ivWifi;
    this.tvName = tvName;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemAddDeviceApWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDeviceApWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, so the parent only supplies layout params. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_add_device_ap_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDeviceApWifiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a RelativeLayout therefore throws
      // ClassCastException even when every child exists.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      // From here on, each lookup sets id first, so a break carries the failing id to the message
      // below.
      id = R.id.iv_lock;
      ImageView ivLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      // The view under this id must be a ProgressBar, or the cast throws ClassCastException.
      ProgressBar ivProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAddDeviceApWifiBinding((RelativeLayout) rootView, itemLayout, ivLock,
          ivProgress, ivWifi, tvName);
    }
    // Example: if iv_lock and iv_progress are found but iv_wifi is not, the message names iv_wifi,
    // and tv_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
