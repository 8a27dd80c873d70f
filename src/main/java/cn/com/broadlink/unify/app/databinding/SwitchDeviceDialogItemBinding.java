/*
 * Binds the switch_device_dialog_item layout: a device icon, a device name and an arrow image,
 * plus the RelativeLayout root, which is exposed twice, as getRoot and as itemLayout. inflate
 * creates the tree from the resource, and bind checks the three looked-up children in order before
 * building the instance. If one is not found, bind throws a NullPointerException with the resource
 * name of the first missing child.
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
import androidx.viewbinding.ViewBinding;

public final class SwitchDeviceDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView imgArrow;

  /**
   * Refers to the same object as rootView, so listeners or changes set through either one reach
   * the same view.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  private SwitchDeviceDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deviceIcon, @NonNull TextView deviceName, @NonNull ImageView imgArrow,
      @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.imgArrow = imgArrow;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchDeviceDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchDeviceDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the optional addView below is the only place the root
    // joins parent, which keeps the one-argument inflate free of any parent.
    View root = inflater.inflate(R.layout.switch_device_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchDeviceDialogItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.device_icon;
      ImageView deviceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // Assigned from the root after the three lookups succeed. No lookup is needed because the
      // root is itself the item layout, so this step cannot fail and id keeps its last value.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      return new SwitchDeviceDialogItemBinding((RelativeLayout) rootView, deviceIcon, deviceName,
          imgArrow, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
