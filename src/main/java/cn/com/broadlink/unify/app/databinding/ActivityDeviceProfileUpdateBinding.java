/*
 * Binds the profile-update layout, a FrameLayout root with a ProgressBar, a RelativeLayout and a
 * TextView. inflate turns the layout resource into a tree, attached or detached, and passes its
 * root to bind. bind checks the three IDs in declaration order and either constructs the holder or
 * throws, naming the first view it cannot find.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityDeviceProfileUpdateBinding implements ViewBinding {
  /**
   * Held privately; callers reach the root through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlCheckVerion;

  @NonNull
  public final TextView tvCheckDeviceUpdate;

  private ActivityDeviceProfileUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlCheckVerion,
      @NonNull TextView tvCheckDeviceUpdate) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rlCheckVerion = rlCheckVerion;
    this.tvCheckDeviceUpdate = tvCheckDeviceUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root. With true, inflate would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_device_profile_update, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceProfileUpdateBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to throw with its resource name.
    int id;
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlCheckVerion;
      // Because of this cast, a view with this ID that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view error.
      RelativeLayout rlCheckVerion = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCheckVerion == null) {
        break missingId;
      }

      id = R.id.tvCheckDeviceUpdate;
      TextView tvCheckDeviceUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDeviceUpdate == null) {
        break missingId;
      }

      return new ActivityDeviceProfileUpdateBinding((FrameLayout) rootView, pbLoading,
          rlCheckVerion, tvCheckDeviceUpdate);
    }
    // If pbLoading and rlCheckVerion are found but the TextView is not, id is
    // R.id.tvCheckDeviceUpdate and getResourceName yields its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
