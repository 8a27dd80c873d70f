/*
 * Binds layout_widget_single_device, giving typed access to eight views under a FrameLayout root:
 * three ImageViews, a RelativeLayout body, a FrameLayout switch area, a ProgressBar and two
 * TextViews. inflate turns the resource into a tree and passes its root to bind, which is also the
 * entry point for an already inflated tree. bind walks the ids in alphabetical order. It either
 * returns a complete binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class LayoutWidgetSingleDeviceBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivSwitchStatus;

  @NonNull
  public final RelativeLayout layoutBody;

  /**
   * A FrameLayout child under a FrameLayout root. It is distinct from rootView and is reached only
   * through this field, since getRoot returns the outer one.
   */
  @NonNull
  public final FrameLayout layoutSwitch;

  @NonNull
  public final ProgressBar pbControl;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceStatus;

  /**
   * Takes nine arguments in the order bind resolves them. The three ImageViews and two TextViews
   * are same-typed neighbours, so ordering mistakes are not caught by the compiler.
   */
  private LayoutWidgetSingleDeviceBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivDeviceIcon, @NonNull ImageView ivSwitchStatus,
      @NonNull RelativeLayout layoutBody, @NonNull FrameLayout layoutSwitch,
      @NonNull ProgressBar pbControl, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceStatus) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivSwitchStatus = ivSwitchStatus;
    this.layoutBody = layoutBody;
    this.layoutSwitch = layoutSwitch;
    this.pbControl = pbControl;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetSingleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetSingleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Because attachment is done afterwards by addView,
    // bind still receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_widget_single_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetSingleDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_switch_status;
      ImageView ivSwitchStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchStatus == null) {
        break missingId;
      }

      // Bound as a RelativeLayout here, as in the 2x2 sensor binding, while the 4x2 sensor binding
      // types the same id as a LinearLayout.
      id = R.id.layout_body;
      RelativeLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layout_switch;
      FrameLayout layoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.pb_control;
      ProgressBar pbControl = ViewBindings.findChildViewById(rootView, id);
      if (pbControl == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eight lookups pass.
      return new LayoutWidgetSingleDeviceBinding((FrameLayout) rootView, ivBg, ivDeviceIcon,
          ivSwitchStatus, layoutBody, layoutSwitch, pbControl, tvDeviceName, tvDeviceStatus);
    }
    // For example, if only tv_device_status is absent, seven views were found, id is
    // R.id.tv_device_status, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
