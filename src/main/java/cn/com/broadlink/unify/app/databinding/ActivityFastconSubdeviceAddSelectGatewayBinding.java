/*
 * Holds the two required views of the activity_fastcon_subdevice_add_select_gateway layout, a
 * RecyclerView and a TextView under a LinearLayout root. Both inflate methods end in bind, which
 * checks each id in turn and builds the instance only when both are found; otherwise it throws
 * with the resource name of the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityFastconSubdeviceAddSelectGatewayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView devRecyclerview;

  @NonNull
  public final TextView tvTip;

  private ActivityFastconSubdeviceAddSelectGatewayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView devRecyclerview, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.devRecyclerview = devRecyclerview;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastconSubdeviceAddSelectGatewayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastconSubdeviceAddSelectGatewayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind receives the inflated LinearLayout, not the
    // parent. attachToParent true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_fastcon_subdevice_add_select_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastconSubdeviceAddSelectGatewayBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.devRecyclerview;
      // A view under this id that is not a RecyclerView makes the cast throw ClassCastException
      // rather than reaching the break.
      RecyclerView devRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (devRecyclerview == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type throws ClassCastException here
      // even after both children were found.
      return new ActivityFastconSubdeviceAddSelectGatewayBinding((LinearLayout) rootView,
          devRecyclerview, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
