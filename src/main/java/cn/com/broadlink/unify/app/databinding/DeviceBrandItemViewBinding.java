/*
 * Binds the device_brand_item_view layout and exposes a View field dividView and a TextView
 * txtView under a LinearLayout root. inflate creates the tree, and bind resolves both children by
 * ID, divid_view first and then txt_view. It builds the holder only if both exist and otherwise
 * throws with the name of the first one absent.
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

public final class DeviceBrandItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividView;

  @NonNull
  public final TextView txtView;

  private DeviceBrandItemViewBinding(@NonNull LinearLayout rootView, @NonNull View dividView,
      @NonNull TextView txtView) {
    this.rootView = rootView;
    this.dividView = dividView;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceBrandItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceBrandItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_brand_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceBrandItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divid_view;
      // There is no cast here because the field is typed as plain View, so any view type with this
      // ID is accepted.
      View dividView = ViewBindings.findChildViewById(rootView, id);
      if (dividView == null) {
        break missingId;
      }

      id = R.id.txt_view;
      TextView txtView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      return new DeviceBrandItemViewBinding((LinearLayout) rootView, dividView, txtView);
    }
    // Reached only through a break, so id is the ID whose lookup returned null. For example, a
    // layout lacking txt_view yields a message naming txt_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
