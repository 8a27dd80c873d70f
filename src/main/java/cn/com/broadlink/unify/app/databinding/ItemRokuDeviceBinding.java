/*
 * Binds a device item holding an icon and the text views tv_ip and tv_name under a FrameLayout
 * root. inflate builds the layout and sends its root to bind. bind resolves the three children in
 * a fixed order and throws NullPointerException naming the first one it cannot find.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class ItemRokuDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvName;

  private ItemRokuDeviceBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDeviceIcon,
      @NonNull TextView tvIp, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvIp = tvIp;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRokuDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRokuDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps inflate's return value as the item root, which bind casts to
    // FrameLayout. Attaching is done by addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_roku_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRokuDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Order is iv_device_icon, tv_ip, tv_name. If tv_ip is missing, the icon has already been
    // found and the message shows the resource name of R.id.tv_ip.
    missingId: {
      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRokuDeviceBinding((FrameLayout) rootView, ivDeviceIcon, tvIp, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
