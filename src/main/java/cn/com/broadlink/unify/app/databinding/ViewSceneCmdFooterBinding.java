/*
 * Binds the footer of the scene command screen, a LinearLayout with an add-device button and two
 * single-item rows. inflate creates the tree and bind finds each of the three children by id. bind
 * then returns them in an immutable instance. If any child is absent, bind throws a
 * NullPointerException naming the first id that could not be found.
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

import cn.com.broadlink.uiwidget.BLCenterDrawableButton;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ViewSceneCmdFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLCenterDrawableButton btAddDevice;

  @NonNull
  public final BLSingleItemView sivDeviceDeleteDevice;

  @NonNull
  public final BLSingleItemView sivNfcTag;

  private ViewSceneCmdFooterBinding(@NonNull LinearLayout rootView,
      @NonNull BLCenterDrawableButton btAddDevice,
      @NonNull BLSingleItemView sivDeviceDeleteDevice, @NonNull BLSingleItemView sivNfcTag) {
    this.rootView = rootView;
    this.btAddDevice = btAddDevice;
    this.sivDeviceDeleteDevice = sivDeviceDeleteDevice;
    this.sivNfcTag = sivNfcTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSceneCmdFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSceneCmdFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens below when requested, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.view_scene_cmd_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSceneCmdFooterBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that leaving this block by break tells the code below
    // which view was missing.
    missingId: {
      id = R.id.bt_add_device;
      // The cast assumes the view with this id is a BLCenterDrawableButton; a view of another type
      // throws ClassCastException rather than the missing-view error.
      BLCenterDrawableButton btAddDevice =
          (BLCenterDrawableButton) ViewBindings.findChildViewById(rootView, id);
      if (btAddDevice == null) {
        break missingId;
      }

      id = R.id.siv_device_delete_device;
      BLSingleItemView sivDeviceDeleteDevice =
          (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivDeviceDeleteDevice == null) {
        break missingId;
      }

      id = R.id.siv_nfc_tag;
      // Last of three searches; if bt_add_device and siv_device_delete_device are both found but
      // this is not, the message names siv_nfc_tag.
      BLSingleItemView sivNfcTag = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivNfcTag == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewSceneCmdFooterBinding((LinearLayout) rootView, btAddDevice,
          sivDeviceDeleteDevice, sivNfcTag);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
