/*
 * Binds the item_manage_channel_list layout: a RelativeLayout root with a CheckBox, two images and
 * two text views. The inflate overloads delegate to bind, which looks up five children in order
 * and throws a NullPointerException naming the first one not found. The root view is exposed
 * twice, as the private root and as itemLayout, so both refer to one view.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ItemManageChannelListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cb;

  /**
   * Same object as rootView; bind passes the root for both, so changes through either reference
   * act on one view.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSerialnum;

  private ItemManageChannelListBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull TextView tvName, @NonNull TextView tvSerialnum) {
    this.rootView = rootView;
    this.cb = cb;
    this.itemLayout = itemLayout;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvSerialnum = tvSerialnum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_manage_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageChannelListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    missingId: {
      // cb is checked first, so its absence is reported before the root's type is ever checked.
      CheckBox cb = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb);
      if (cb == null) {
        id = R.id.cb;
        break missingId;
      }
      // The root stands in for itemLayout without a lookup, so it can never be the reported view;
      // a root that is not a RelativeLayout throws ClassCastException here, but only after cb was
      // found.
      RelativeLayout rootView2 = (RelativeLayout) rootView;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
      if (ivArrow == null) {
        id = R.id.iv_arrow;
        break missingId;
      }
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        id = R.id.iv_icon;
        break missingId;
      }
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      // Last lookup; an absent tv_serialnum is reported only when the four views before it were
      // found.
      TextView tvSerialnum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_serialnum);
      if (tvSerialnum == null) {
        id = R.id.tv_serialnum;
        break missingId;
      }
      // rootView2 fills both the root and itemLayout slots of the constructor.
      return new ItemManageChannelListBinding(rootView2, cb, rootView2, ivArrow, ivIcon, tvName,
          tvSerialnum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
