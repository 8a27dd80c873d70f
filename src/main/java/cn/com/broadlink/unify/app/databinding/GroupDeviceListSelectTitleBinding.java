/*
 * Binds the group_device_list_select_title layout. bind finds the check image and the room name
 * text by id, takes itemLayout from the root, and returns them together. inflate only creates the
 * view tree and delegates to bind. itemLayout and rootView refer to the same LinearLayout.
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

public final class GroupDeviceListSelectTitleBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView roomName;

  private GroupDeviceListSelectTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheck, @NonNull LinearLayout itemLayout, @NonNull TextView roomName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.itemLayout = itemLayout;
    this.roomName = roomName;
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
  public static GroupDeviceListSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDeviceListSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. If attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.group_device_list_select_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupDeviceListSelectTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // This is a cast rather than a lookup, so it cannot be missing. A root of another type
      // throws ClassCastException.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.room_name;
      TextView roomName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      return new GroupDeviceListSelectTitleBinding((LinearLayout) rootView, imgCheck, itemLayout,
          roomName);
    }
    // Reached only by a break. id then holds img_check or room_name, whichever was not found
    // first, and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
