/*
 * Provides typed fields for the switch_device_dialog_layout, a LinearLayout holding a close
 * button, a device RecyclerView and a title text. Views are found by id below the root, in the
 * order button, list, title. A missing one ends bind with a NullPointerException whose message
 * carries that id's resource name, and a successful run returns a binding whose fields are all
 * non-null.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SwitchDeviceDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * Only the RecyclerView itself is bound here. Its adapter and layout manager are not set by this
   * class, and the caller must supply them before it can show items.
   */
  @NonNull
  public final RecyclerView lvDevice;

  @NonNull
  public final TextView tvTitle;

  private SwitchDeviceDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClose, @NonNull RecyclerView lvDevice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.lvDevice = lvDevice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchDeviceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchDeviceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_device_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchDeviceDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.lv_device;
      RecyclerView lvDevice = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lvDevice == null) {
        // The break leaves id at lv_device, which the code after the block turns into the message
        // text.
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SwitchDeviceDialogLayoutBinding((LinearLayout) rootView, btnClose, lvDevice,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
