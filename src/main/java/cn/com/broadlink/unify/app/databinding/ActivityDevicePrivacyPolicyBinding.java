/*
 * Wraps the privacy-policy layout in typed references: inflate builds the view tree and can attach
 * it to a parent, then bind looks up each required child by ID and either builds the holder or
 * throws. Only bind calls the private constructor, so every instance holds three non-null children
 * and a FrameLayout root.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityDevicePrivacyPolicyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the interface's View return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView tvPrivacyAccept;

  private ActivityDevicePrivacyPolicyBinding(@NonNull FrameLayout rootView, @NonNull TextView btnNext,
      @NonNull CheckBox cbAgree, @NonNull TextView tvPrivacyAccept) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbAgree = cbAgree;
    this.tvPrivacyAccept = tvPrivacyAccept;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicePrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's own root, not the parent. A non-null
    // parent still supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_device_privacy_policy, parent, false);
    if (attachToParent) {
      // Called directly on parent, so passing attachToParent as true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicePrivacyPolicyBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to throw with its resource name.
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.tvPrivacyAccept;
      TextView tvPrivacyAccept = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAccept == null) {
        break missingId;
      }

      return new ActivityDevicePrivacyPolicyBinding((FrameLayout) rootView, btnNext, cbAgree,
          tvPrivacyAccept);
    }
    // Only reached through a break, so id holds the first lookup that returned null. For example,
    // if btnNext is found but cbAgree is not, id is R.id.cbAgree and the message ends with its
    // resource name in package:id/cbAgree form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
