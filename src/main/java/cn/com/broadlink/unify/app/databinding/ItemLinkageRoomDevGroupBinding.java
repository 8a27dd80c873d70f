/*
 * Binds the item_linkage_room_dev_group layout, whose RelativeLayout root holds an ImageView and a
 * TextView, into a holder with direct field access. Both inflate overloads end in bind, which
 * finds the two children in order and throws a NullPointerException naming the first one it cannot
 * find.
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

public final class ItemLinkageRoomDevGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind, after both child views have been found.
   */
  private ItemLinkageRoomDevGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHelp, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkageRoomDevGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkageRoomDevGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so a true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_linkage_room_dev_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkageRoomDevGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Lookups run iv_help first, then tv_name, so when both are absent the error names iv_help.
    missingId: {
      ImageView ivHelp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_help);
      if (ivHelp == null) {
        id = R.id.iv_help;
        break missingId;
      }
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemLinkageRoomDevGroupBinding((RelativeLayout) rootView, ivHelp, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
