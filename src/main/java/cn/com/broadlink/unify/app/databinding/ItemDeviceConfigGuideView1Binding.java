/*
 * Binds a device-configuration guide item: a LinearLayout root with two indicator ImageViews and
 * three TextViews for the AP mode, the smart mode and a tip. inflate builds the layout from a
 * resource ID and routes the root through bind. bind resolves the five children in a fixed order
 * and returns a binding only when every one exists. Otherwise it throws a NullPointerException
 * naming the first child it could not find. All fields are public and final, so callers read the
 * views directly after binding.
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

public final class ItemDeviceConfigGuideView1Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndicatorLampAp;

  @NonNull
  public final ImageView ivIndicatorLampSmartconfig;

  @NonNull
  public final TextView tvApMode;

  @NonNull
  public final TextView tvSmartMode;

  @NonNull
  public final TextView tvTips1;

  private ItemDeviceConfigGuideView1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIndicatorLampAp, @NonNull ImageView ivIndicatorLampSmartconfig,
      @NonNull TextView tvApMode, @NonNull TextView tvSmartMode, @NonNull TextView tvTips1) {
    this.rootView = rootView;
    this.ivIndicatorLampAp = ivIndicatorLampAp;
    this.ivIndicatorLampSmartconfig = ivIndicatorLampSmartconfig;
    this.tvApMode = tvApMode;
    this.tvSmartMode = tvSmartMode;
    this.tvTips1 = tvTips1;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceConfigGuideView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceConfigGuideView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named by its numeric resource ID rather than an R.layout constant. Passing
    // parent with attach false yields layout parameters fitted to that parent without adding the
    // view. The add is done below only on request, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(2131558869, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceConfigGuideView1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break out of this labelled block skips the return and falls through to the error path
    // below. At that moment id holds the ID of the child that was missing.
    missingId: {
      id = R.id.iv_indicator_lamp_ap;
      ImageView ivIndicatorLampAp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_indicator_lamp_ap);
      if (ivIndicatorLampAp == null) {
        break missingId;
      }

      id = R.id.iv_indicator_lamp_smartconfig;
      ImageView ivIndicatorLampSmartconfig = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_indicator_lamp_smartconfig);
      if (ivIndicatorLampSmartconfig == null) {
        break missingId;
      }

      id = R.id.tv_ap_mode;
      TextView tvApMode = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_ap_mode);
      if (tvApMode == null) {
        break missingId;
      }

      id = R.id.tv_smart_mode;
      TextView tvSmartMode = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_smart_mode);
      if (tvSmartMode == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tvTips1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tips_1);
      if (tvTips1 == null) {
        break missingId;
      }

      // The constructor is reached only after all five lookups succeed, so no field of the binding
      // is ever null.
      return new ItemDeviceConfigGuideView1Binding((LinearLayout) rootView, ivIndicatorLampAp,
          ivIndicatorLampSmartconfig, tvApMode, tvSmartMode, tvTips1);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing tv_tips_1 is
    // reported by that name and not by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
