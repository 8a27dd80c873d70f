/*
 * Connects the activity_device_photo_library layout to a LinearLayout root with a RecyclerView and
 * a Button. inflate builds the tree and hands the root to bind. bind checks rcv_photo_library and
 * then recover_icon, and constructs the binding only when both exist. Both references are final
 * and non-null for the binding's life.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class ActivityDevicePhotoLibraryBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind, so its absence is reported even if recover_icon is also missing.
   */
  @NonNull
  public final RecyclerView rcvPhotoLibrary;

  /**
   * Typed as Button, so a view with id recover_icon that is not a Button fails the cast in bind.
   */
  @NonNull
  public final Button recoverIcon;

  private ActivityDevicePhotoLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvPhotoLibrary, @NonNull Button recoverIcon) {
    this.rootView = rootView;
    this.rcvPhotoLibrary = rcvPhotoLibrary;
    this.recoverIcon = recoverIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicePhotoLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePhotoLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the LinearLayout root is returned and can be cast in bind.
    View root = inflater.inflate(R.layout.activity_device_photo_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicePhotoLibraryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.rcv_photo_library;
      RecyclerView rcvPhotoLibrary = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rcv_photo_library);
      if (rcvPhotoLibrary == null) {
        break missingId;
      }

      id = R.id.recover_icon;
      // Reached only when rcv_photo_library was found.
      Button recoverIcon = (Button) ViewBindings.findChildViewById(rootView, R.id.recover_icon);
      if (recoverIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDevicePhotoLibraryBinding((LinearLayout) rootView, rcvPhotoLibrary,
          recoverIcon);
    }
    // id is either rcv_photo_library or recover_icon, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
