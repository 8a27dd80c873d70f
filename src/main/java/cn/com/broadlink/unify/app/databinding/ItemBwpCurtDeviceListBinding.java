/*
 * Binds the item_bwp_curt_device_list layout to a RelativeLayout root plus devIcon, devInfo and
 * devName. Callers either inflate through the two inflate methods, which end in bind, or call bind
 * on an existing view. bind looks the three children up in order and only reaches the constructor
 * once all are found; otherwise it throws a NullPointerException carrying the missing ID's
 * resource name.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemBwpCurtDeviceListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView devIcon;

  @NonNull
  public final TextView devInfo;

  @NonNull
  public final TextView devName;

  private ItemBwpCurtDeviceListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView devIcon, @NonNull TextView devInfo, @NonNull TextView devName) {
    this.rootView = rootView;
    this.devIcon = devIcon;
    this.devInfo = devInfo;
    this.devName = devName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBwpCurtDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the result is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBwpCurtDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bwp_curt_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBwpCurtDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup jumps past the return to the error lines with id still set.
    missingId: {
      id = R.id.devIcon;
      ImageView devIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (devIcon == null) {
        break missingId;
      }

      id = R.id.devInfo;
      TextView devInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (devInfo == null) {
        break missingId;
      }

      id = R.id.devName;
      TextView devName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (devName == null) {
        break missingId;
      }

      // Only reached with three non-null views, matching the @NonNull fields.
      return new ItemBwpCurtDeviceListBinding((RelativeLayout) rootView, devIcon, devInfo, devName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
