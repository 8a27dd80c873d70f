/*
 * Wraps the item_linkage_room_device layout, exposing its icon, a nested content container and
 * three text views as final fields. inflate creates the view tree and passes it to bind, and bind
 * can also be called directly on a root that was inflated elsewhere. Lookups run in declaration
 * order, and the first one that returns null ends the search with a NullPointerException carrying
 * that view's resource name.
 */
package cn.com.broadlink.unify.app.databinding;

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

import cn.com.broadlink.unify.app.R;

public final class ItemLinkageRoomDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A RelativeLayout found by ID beneath the root, so it is a different object from rootView.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvStatus;

  private ItemLinkageRoomDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlContent, @NonNull TextView tvName,
      @NonNull TextView tvRoom, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlContent = rlContent;
    this.tvName = tvName;
    this.tvRoom = tvRoom;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkageRoomDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the result is detached until the caller
    // adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkageRoomDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; with attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_linkage_room_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkageRoomDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Example: if iv_icon is found but rl_content is not, id becomes rl_content and control jumps
    // to the throw without looking up the three text views.
    missingId: {
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        id = R.id.iv_icon;
        break missingId;
      }
      RelativeLayout rlContent =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_content);
      if (rlContent == null) {
        id = R.id.rl_content;
        break missingId;
      }
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      TextView tvRoom = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_room);
      if (tvRoom == null) {
        id = R.id.tv_room;
        break missingId;
      }
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_status);
      if (tvStatus == null) {
        id = R.id.tv_status;
        break missingId;
      }
      // Throws ClassCastException when the root passed in is not a RelativeLayout.
      return new ItemLinkageRoomDeviceBinding((RelativeLayout) rootView, ivIcon, rlContent, tvName,
          tvRoom, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
