/*
 * Connects the activity_device_offline_bar layout, whose root is itself a Button, to a binding.
 * bind does no child lookup. It casts the root and stores it twice, so btnOfflince and getRoot
 * return the same object.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivityDeviceOfflineBarBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnOfflince;

  /**
   * Both parameters receive the same view from bind.
   */
  private ActivityDeviceOfflineBarBinding(@NonNull Button rootView, @NonNull Button btnOfflince) {
    this.rootView = rootView;
    this.btnOfflince = btnOfflince;
  }

  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceOfflineBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceOfflineBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is the Button itself and not the parent.
    View root = inflater.inflate(R.layout.activity_device_offline_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceOfflineBarBinding bind(@NonNull View rootView) {
    // This null check is the only validation, since there are no child ids to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a Button.
    Button btnOfflince = (Button) rootView;

    return new ActivityDeviceOfflineBarBinding((Button) rootView, btnOfflince);
  }
}
