/*
 * Binds the group_device_list_select_item layout. inflate builds the row and passes its root to
 * bind, which resolves the icon, the check mark, the inner layout and the two text views by id and
 * stores them with the root. itemLayout is the root LinearLayout itself, so rootView and
 * itemLayout are the same object. The lookup stops at the first missing id and throws, so a
 * returned binding has every field non-null.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class GroupDeviceListSelectItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView devIcon;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout llDevLayout;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvDevStatus;

  private GroupDeviceListSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView devIcon, @NonNull ImageView imgCheck, @NonNull LinearLayout itemLayout,
      @NonNull LinearLayout llDevLayout, @NonNull TextView tvDevName,
      @NonNull TextView tvDevStatus) {
    this.rootView = rootView;
    this.devIcon = devIcon;
    this.imgCheck = imgCheck;
    this.itemLayout = itemLayout;
    this.llDevLayout = llDevLayout;
    this.tvDevName = tvDevName;
    this.tvDevStatus = tvDevStatus;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static GroupDeviceListSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDeviceListSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so inflation only borrows the parent's layout params.
    // Attaching happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.group_device_list_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupDeviceListSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out leaves it at the view that failed. The
    // code after this block is reached only through a break.
    missingId: {
      id = R.id.dev_icon;
      ImageView devIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (devIcon == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // This view is taken from the root by cast, since the root is not among the children
      // searched by id. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.ll_dev_layout;
      LinearLayout llDevLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDevLayout == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      TextView tvDevName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tv_dev_status;
      TextView tvDevStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDevStatus == null) {
        break missingId;
      }

      return new GroupDeviceListSelectItemBinding((LinearLayout) rootView, devIcon, imgCheck,
          itemLayout, llDevLayout, tvDevName, tvDevStatus);
    }
    // Example: with dev_icon and img_check present but ll_dev_layout absent, the message names
    // ll_dev_layout, and the two later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
