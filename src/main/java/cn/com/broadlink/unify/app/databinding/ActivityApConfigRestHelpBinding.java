/*
 * Holds typed references into the activity_ap_config_rest_help layout: a FrameLayout root and
 * seven children found by bind, among them a ScrollView under ll_default_guide, a LinearLayout, an
 * ImageView and four text views. inflate creates the views and delegates to bind, which either
 * returns a fully populated instance or throws, so no field is ever null.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;

public final class ActivityApConfigRestHelpBinding {
  /**
   * Private root, exposed through getRoot; bind requires it to be a FrameLayout.
   */
  private final FrameLayout rootView;

  public final ImageView ivFlash;

  public final ScrollView llDefaultGuide;

  public final LinearLayout tipApLayout;

  public final TextView tvDes1;

  public final TextView tvDes2;

  public final TextView tvDes3;

  public final TextView tvTitle;

  private ActivityApConfigRestHelpBinding(FrameLayout rootView, ImageView ivFlash,
      ScrollView llDefaultGuide, LinearLayout tipApLayout,
      TextView tvDes1, TextView tvDes2, TextView tvDes3,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivFlash = ivFlash;
    this.llDefaultGuide = llDefaultGuide;
    this.tipApLayout = tipApLayout;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvTitle = tvTitle;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no parent-derived layout
   * params.
   */
  public static ActivityApConfigRestHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityApConfigRestHelpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params while
    // making attachment explicit; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_ap_config_rest_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityApConfigRestHelpBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_flash;
      ImageView ivFlash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.ll_default_guide;
      // The view under ll_default_guide must be a ScrollView; any other class fails this cast with
      // ClassCastException.
      ScrollView llDefaultGuide = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (llDefaultGuide == null) {
        break missingId;
      }

      id = R.id.tip_ap_layout;
      LinearLayout tipApLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipApLayout == null) {
        break missingId;
      }

      id = R.id.tv_des1;
      TextView tvDes1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView tvDes2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_des3;
      TextView tvDes3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once all seven lookups found a view; the root must be a FrameLayout for this
      // cast.
      return new ActivityApConfigRestHelpBinding((FrameLayout) rootView, ivFlash, llDefaultGuide,
          tipApLayout, tvDes1, tvDes2, tvDes3, tvTitle);
    }
    // id still holds the last ID tried, which is the missing one; its resource name, such as one
    // ending in id/tv_des2, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
