/*
 * Maps the activity_ir_device_infomation layout onto final fields. Its ScrollView root holds a
 * FrameLayout, three BLSingleItemView rows and two TextViews. inflate turns the layout into views
 * and calls bind. bind fetches the six children by ID in the order they are declared and either
 * builds the binding or throws a NullPointerException carrying the resource name of the first one
 * absent. Callers then show the tree through getRoot and use the fields directly.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivityIrDeviceInfomationBinding implements ViewBinding {
  /**
   * The same view bind received, cast to ScrollView and returned unchanged by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout flDeviceInfoCopy;

  @NonNull
  public final BLSingleItemView sivDeviceBrandModel;

  @NonNull
  public final BLSingleItemView sivDeviceIrId;

  @NonNull
  public final BLSingleItemView sivDeviceIrSource;

  @NonNull
  public final TextView tvAppinfoTips;

  @NonNull
  public final TextView tvDeviceInfoCopy;

  private ActivityIrDeviceInfomationBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout flDeviceInfoCopy, @NonNull BLSingleItemView sivDeviceBrandModel,
      @NonNull BLSingleItemView sivDeviceIrId, @NonNull BLSingleItemView sivDeviceIrSource,
      @NonNull TextView tvAppinfoTips, @NonNull TextView tvDeviceInfoCopy) {
    this.rootView = rootView;
    this.flDeviceInfoCopy = flDeviceInfoCopy;
    this.sivDeviceBrandModel = sivDeviceBrandModel;
    this.sivDeviceIrId = sivDeviceIrId;
    this.sivDeviceIrSource = sivDeviceIrSource;
    this.tvAppinfoTips = tvAppinfoTips;
    this.tvDeviceInfoCopy = tvDeviceInfoCopy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrDeviceInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no layout params come from one and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrDeviceInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, with the root left detached. The addView
    // below attaches it, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_ir_device_infomation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrDeviceInfomationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // break missingId leaves this block with id set to the lookup that failed. Control cannot fall
    // off the end of the block, because it ends in a return.
    missingId: {
      id = R.id.flDeviceInfoCopy;
      FrameLayout flDeviceInfoCopy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDeviceInfoCopy == null) {
        break missingId;
      }

      id = R.id.sivDeviceBrandModel;
      BLSingleItemView sivDeviceBrandModel = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivDeviceBrandModel == null) {
        break missingId;
      }

      id = R.id.sivDeviceIrId;
      BLSingleItemView sivDeviceIrId = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivDeviceIrId == null) {
        break missingId;
      }

      id = R.id.sivDeviceIrSource;
      BLSingleItemView sivDeviceIrSource = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivDeviceIrSource == null) {
        break missingId;
      }

      id = R.id.tvAppinfoTips;
      TextView tvAppinfoTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppinfoTips == null) {
        break missingId;
      }

      id = R.id.tvDeviceInfoCopy;
      TextView tvDeviceInfoCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfoCopy == null) {
        break missingId;
      }

      // All six lookups succeeded; the root cast throws ClassCastException if rootView is not a
      // ScrollView.
      return new ActivityIrDeviceInfomationBinding((ScrollView) rootView, flDeviceInfoCopy,
          sivDeviceBrandModel, sivDeviceIrId, sivDeviceIrSource, tvAppinfoTips, tvDeviceInfoCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
