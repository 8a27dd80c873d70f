/*
 * Binds the device_hot_brand_item_layout layout, a LinearLayout root with one required TextView,
 * ac_hot_textview. inflate builds the tree, and bind looks up that single child. It returns a
 * holder for it or throws a NullPointerException naming the ID when the child is missing.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class DeviceHotBrandItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acHotTextview;

  private DeviceHotBrandItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acHotTextview) {
    this.rootView = rootView;
    this.acHotTextview = acHotTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceHotBrandItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceHotBrandItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_hot_brand_item_layout, parent, false);
    // Only reached when attachToParent is true, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceHotBrandItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, a break here always means ac_hot_textview was not found, so id
    // needs no further updates before the message is built.
    missingId: {
      id = R.id.ac_hot_textview;
      TextView acHotTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (acHotTextview == null) {
        break missingId;
      }

      return new DeviceHotBrandItemLayoutBinding((LinearLayout) rootView, acHotTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
