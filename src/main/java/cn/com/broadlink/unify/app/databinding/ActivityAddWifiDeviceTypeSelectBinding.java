/*
 * Binds the activity_add_wifi_device_type_select layout, exposing a RecyclerView and a
 * CommonDataLoadingView found under a LinearLayout root. Inflation goes through bind, which builds
 * an instance only when both views exist and otherwise throws with the missing view's resource
 * name.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.ui.widget.CommonDataLoadingView;

public final class ActivityAddWifiDeviceTypeSelectBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final CommonDataLoadingView viewLoading;

  /**
   * Called only from bind, after both lookups have succeeded.
   */
  private ActivityAddWifiDeviceTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvCategory, @NonNull CommonDataLoadingView viewLoading) {
    this.rootView = rootView;
    this.rcvCategory = rcvCategory;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWifiDeviceTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWifiDeviceTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated layout root is returned for bind, and a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_wifi_device_type_select, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWifiDeviceTypeSelectBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID before its lookup, so a break reports the first missing view; rcvCategory
    // is checked before viewLoading.
    missingId: {
      id = R.id.rcvCategory;
      RecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategory == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      CommonDataLoadingView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAddWifiDeviceTypeSelectBinding((LinearLayout) rootView, rcvCategory,
          viewLoading);
    }
    // Reached only through a break, and turns the leftover ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
