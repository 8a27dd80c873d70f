/*
 * Holds typed references to the six required children of the activity_sub_device_list layout under
 * its FrameLayout root. inflate creates the view tree and bind resolves each child by ID. bind
 * stores the children only when every one is present; otherwise it throws and names the first ID
 * it did not find.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ActivitySubDeviceListBinding {
  /**
   * The root view.
   */
  private final FrameLayout rootView;

  public final LinearLayout dataLayout;

  public final ImageView imgNoDevice;

  public final TextView noDeviceTip;

  public final RelativeLayout rlNoDevice;

  public final RecyclerView rvDevice;

  public final TextView tvTip;

  /**
   * Called only from bind, once all six lookups have returned non-null views.
   */
  private ActivitySubDeviceListBinding(FrameLayout rootView, LinearLayout dataLayout,
      ImageView imgNoDevice, TextView noDeviceTip, RelativeLayout rlNoDevice, RecyclerView rvDevice,
      TextView tvTip) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.imgNoDevice = imgNoDevice;
    this.noDeviceTip = noDeviceTip;
    this.rlNoDevice = rlNoDevice;
    this.rvDevice = rvDevice;
    this.tvTip = tvTip;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivitySubDeviceListBinding bind(View rootView) {
    int id;
    // Lookups run in this order, data_layout first and tv_tip last, and the first null result ends
    // the block early with id still set to that ID.
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.data_layout);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.img_no_device;
      ImageView imgNoDevice = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_no_device);
      if (imgNoDevice == null) {
        break missingId;
      }

      id = R.id.no_device_tip;
      TextView noDeviceTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.no_device_tip);
      if (noDeviceTip == null) {
        break missingId;
      }

      id = R.id.rl_no_device;
      RelativeLayout rlNoDevice = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_no_device);
      if (rlNoDevice == null) {
        break missingId;
      }

      id = R.id.rv_device;
      // Cast to RecyclerView; a view of another class with this ID gives ClassCastException
      // instead of the missing-view error.
      RecyclerView rvDevice = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_device);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout for this cast to succeed.
      return new ActivitySubDeviceListBinding((FrameLayout) rootView, dataLayout, imgNoDevice,
          noDeviceTip, rlNoDevice, rvDevice, tvTip);
    }
    // Only reached through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivitySubDeviceListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySubDeviceListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false and adds the root by hand below; a null parent works
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sub_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
