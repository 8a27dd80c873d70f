/*
 * Binds one notification setting row: a RelativeLayout root holding a switch FrameLayout, arrow,
 * delete and switch ImageViews, and hint and name TextViews. inflate builds the row and passes it
 * to bind. bind looks up the six children in order and returns a binding only when all exist. If
 * any child is missing, it throws a NullPointerException naming the first one it did not find.
 * Callers reach the views through the public final fields after binding.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ItemDeviceNotificationSetBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * flSwitch is a FrameLayout looked up separately from imgSwitch, so bind requires both IDs in
   * the layout.
   */
  @NonNull
  public final FrameLayout flSwitch;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  private ItemDeviceNotificationSetBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSwitch, @NonNull ImageView imgArrow, @NonNull ImageView imgDel,
      @NonNull ImageView imgSwitch, @NonNull TextView tvHint, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flSwitch = flSwitch;
    this.imgArrow = imgArrow;
    this.imgDel = imgDel;
    this.imgSwitch = imgSwitch;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceNotificationSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceNotificationSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against the parent only for its layout parameters. The add below happens
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_device_notification_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceNotificationSetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The checks run in the order fl_switch, img_arrow, img_del, img_switch, tv_hint, tv_name. The
    // first null breaks out with id still set to that child.
    missingId: {
      id = R.id.fl_switch;
      FrameLayout flSwitch = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_switch);
      if (flSwitch == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_arrow);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_del);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_switch;
      ImageView imgSwitch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_switch);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // All six children are present at this point, and the root must be a RelativeLayout for the
      // cast to succeed.
      return new ItemDeviceNotificationSetBinding((RelativeLayout) rootView, flSwitch, imgArrow,
          imgDel, imgSwitch, tvHint, tvName);
    }
    // For example, if the first four children exist but tv_hint does not, id is tv_hint and the
    // exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
