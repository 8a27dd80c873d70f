/*
 * Binds the device_hot_brand_layout layout, a LinearLayout root holding one MyGridView found by
 * the gridView ID. The inflate overloads create the tree and optionally attach it, then bind
 * resolves the grid. bind returns the holder, or throws a NullPointerException naming gridView
 * when the lookup returns null.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.android_ir.view.widget.MyGridView;

public final class DeviceHotBrandLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridView;

  private DeviceHotBrandLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceHotBrandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceHotBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit step below, while the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.device_hot_brand_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceHotBrandLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridView;
      // The cast requires the view with this ID to be a MyGridView. A view of another type would
      // throw ClassCastException rather than the missing-ID error.
      MyGridView gridView = (MyGridView) ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      return new DeviceHotBrandLayoutBinding((LinearLayout) rootView, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
