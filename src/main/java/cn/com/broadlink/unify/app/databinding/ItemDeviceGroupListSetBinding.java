/*
 * Wraps a device-group list item whose entire layout is a single BLSingleItemView, so the root and
 * sivGroup are the same view. inflate builds the layout and passes it to bind. bind does no child
 * search; it only checks for null and casts.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ItemDeviceGroupListSetBinding {
  @NonNull
  private final BLSingleItemView rootView;

  @NonNull
  public final BLSingleItemView sivGroup;

  private ItemDeviceGroupListSetBinding(@NonNull BLSingleItemView rootView,
      @NonNull BLSingleItemView sivGroup) {
    this.rootView = rootView;
    this.sivGroup = sivGroup;
  }

  @NonNull
  public BLSingleItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceGroupListSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceGroupListSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_group_list_set, parent, false);
    // Attaching is separate from inflation here, so a null parent with attachToParent true fails
    // at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceGroupListSetBinding bind(@NonNull View rootView) {
    // A null root fails with a NullPointerException carrying just the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a BLSingleItemView makes this cast throw ClassCastException.
    BLSingleItemView sivGroup = (BLSingleItemView) rootView;

    return new ItemDeviceGroupListSetBinding((BLSingleItemView) rootView, sivGroup);
  }
}
