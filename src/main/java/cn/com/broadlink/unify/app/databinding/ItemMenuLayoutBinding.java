/*
 * Binds the item_menu_layout layout, a RelativeLayout root holding an icon, a label and an
 * unread-message marker, into a holder of final fields. The inflate overloads delegate to bind,
 * which finds the three children in order and throws a NullPointerException naming the first one
 * not found.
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

public final class ItemMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final TextView tvMe;

  /**
   * Plain View, so any view type carrying ID v_unread_msg satisfies the binding.
   */
  @NonNull
  public final View vUnreadMsg;

  private ItemMenuLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMe,
      @NonNull TextView tvMe, @NonNull View vUnreadMsg) {
    this.rootView = rootView;
    this.ivMe = ivMe;
    this.tvMe = tvMe;
    this.vUnreadMsg = vUnreadMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, and the attach happens below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Order of checks is iv_me, tv_me, v_unread_msg, so when several are absent the earliest in
    // this order is reported.
    missingId: {
      ImageView ivMe = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_me);
      if (ivMe == null) {
        id = R.id.iv_me;
        break missingId;
      }
      TextView tvMe = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_me);
      if (tvMe == null) {
        id = R.id.tv_me;
        break missingId;
      }
      View vUnreadMsg = (View) ViewBindings.findChildViewById(rootView, R.id.v_unread_msg);
      if (vUnreadMsg == null) {
        id = R.id.v_unread_msg;
        break missingId;
      }
      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups succeed.
      return new ItemMenuLayoutBinding((RelativeLayout) rootView, ivMe, tvMe, vUnreadMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
