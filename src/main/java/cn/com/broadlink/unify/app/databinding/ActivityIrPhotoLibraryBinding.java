/*
 * Holds the views of the activity_ir_photo_library layout: a LinearLayout root with a RecyclerView
 * and a Button. inflate creates the tree and calls bind. bind resolves both children by ID and
 * throws a NullPointerException naming the first one it could not find.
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
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityIrPhotoLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvPhotoLibrary;

  @NonNull
  public final Button recoverIcon;

  private ActivityIrPhotoLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvPhotoLibrary, @NonNull Button recoverIcon) {
    this.rootView = rootView;
    this.rcvPhotoLibrary = rcvPhotoLibrary;
    this.recoverIcon = recoverIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrPhotoLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrPhotoLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params and leaves the root detached. The
    // explicit addView then attaches it, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_ir_photo_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrPhotoLibraryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The layout IDs here use underscores, rcv_photo_library and recover_icon, while the fields
      // use camel case.
      id = R.id.rcv_photo_library;
      RecyclerView rcvPhotoLibrary = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvPhotoLibrary == null) {
        break missingId;
      }

      id = R.id.recover_icon;
      Button recoverIcon = (Button) ViewBindings.findChildViewById(rootView, id);
      if (recoverIcon == null) {
        break missingId;
      }

      return new ActivityIrPhotoLibraryBinding((LinearLayout) rootView, rcvPhotoLibrary,
          recoverIcon);
    }
    // Example: if the RecyclerView is present but recover_icon is not, id is R.id.recover_icon and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
