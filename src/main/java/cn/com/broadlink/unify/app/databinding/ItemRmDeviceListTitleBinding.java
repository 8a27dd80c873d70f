/*
 * Wraps a title row for the device list, exposing one text view together with its LinearLayout
 * root. inflate creates the layout and hands it to bind. bind looks up gateway_title once and
 * throws NullPointerException with that id's resource name when it is absent.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class ItemRmDeviceListTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gatewayTitle;

  private ItemRmDeviceListTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gatewayTitle) {
    this.rootView = rootView;
    this.gatewayTitle = gatewayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRmDeviceListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRmDeviceListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the title row rather than parent, which means
    // bind casts the right view. Adding the row to parent afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_rm_device_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRmDeviceListTitleBinding bind(@NonNull View rootView) {
    int id = R.id.gateway_title;
    TextView gatewayTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (gatewayTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only after the lookup succeeded; a root that is not a LinearLayout throws
    // ClassCastException.
    return new ItemRmDeviceListTitleBinding((LinearLayout) rootView, gatewayTitle);
  }
}
