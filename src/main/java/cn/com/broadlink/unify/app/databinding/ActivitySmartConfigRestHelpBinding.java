/*
 * Gives typed access to the views of the layout R.layout.activity_smart_config_rest_help, whose
 * root must be a FrameLayout. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up six required children by id and only then calls the private constructor, so
 * a binding exists only when every child was found. Callers display getRoot and reach the parts
 * through the public final fields, which never change after construction.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivitySmartConfigRestHelpBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ScrollView llDefaultGuide;

  @NonNull
  public final LinearLayout tipApLayout;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvTitle;

  private ActivitySmartConfigRestHelpBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFlash, @NonNull ScrollView llDefaultGuide,
      @NonNull LinearLayout tipApLayout, @NonNull TextView tvDes1, @NonNull TextView tvDes2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFlash = ivFlash;
    this.llDefaultGuide = llDefaultGuide;
    this.tipApLayout = tipApLayout;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartConfigRestHelpBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block past the return, and id still holds the
    // identifier just tried. For example, if tv_des1 is absent, iv_flash, ll_default_guide and
    // tip_ap_layout resolve, tv_des2 and tv_title are never searched, and the exception names
    // tv_des1.
    missingId: {
      id = R.id.iv_flash;
      ImageView ivFlash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.ll_default_guide;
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all six children resolved, so a root that is not a
      // FrameLayout fails with ClassCastException rather than the missing-view message.
      return new ActivitySmartConfigRestHelpBinding((FrameLayout) rootView, ivFlash, llDefaultGuide,
          tipApLayout, tvDes1, tvDes2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySmartConfigRestHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for the root, so the
    // root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartConfigRestHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_smart_config_rest_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
