/*
 * Binds a guide item with a LinearLayout root holding one ImageView and one tips TextView. inflate
 * creates the layout from a numeric resource ID, optionally adds it to a parent, and then calls
 * bind. bind finds iv_tip and then tv_tips, and it either builds the binding or throws, naming the
 * first one that is absent.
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

public final class ItemDeviceConfigGuideView2Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvTips;

  private ItemDeviceConfigGuideView2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTip, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.tvTips = tvTips;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceConfigGuideView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceConfigGuideView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses a raw layout resource ID. The parent only shapes the layout parameters here, and the
    // view is added to it below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(2131558870, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceConfigGuideView2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_tip;
      ImageView ivTip = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_tip);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // Both children were found. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ItemDeviceConfigGuideView2Binding((LinearLayout) rootView, ivTip, tvTips);
    }
    // For example, if iv_tip is present but tv_tips is missing, id was last set to tv_tips, so the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
