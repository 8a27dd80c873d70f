/*
 * Holds typed references to a button and two FrameLayouts from the activity_base_shortcut layout,
 * whose root must be a LinearLayout. inflate builds the view tree and passes its root to bind.
 * bind looks up the three views in order and throws at the first one absent; otherwise it builds
 * an immutable binding.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityBaseShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeviceMain;

  /**
   * The field follows the layout ID fl_shorcut_body as it is spelt; it and flShortcut are separate
   * views bound from separate IDs.
   */
  @NonNull
  public final FrameLayout flShorcutBody;

  @NonNull
  public final FrameLayout flShortcut;

  private ActivityBaseShortcutBinding(@NonNull LinearLayout rootView, @NonNull Button btnDeviceMain,
      @NonNull FrameLayout flShorcutBody, @NonNull FrameLayout flShortcut) {
    this.rootView = rootView;
    this.btnDeviceMain = btnDeviceMain;
    this.flShorcutBody = flShorcutBody;
    this.flShortcut = flShortcut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_shortcut, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // root is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseShortcutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as btn_device_main, fl_shorcut_body, then fl_shortcut; for example, if only
    // fl_shortcut is absent, the first two succeed and the exception names fl_shortcut.
    missingId: {
      id = R.id.btn_device_main;
      Button btnDeviceMain = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceMain == null) {
        break missingId;
      }

      id = R.id.fl_shorcut_body;
      FrameLayout flShorcutBody = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flShorcutBody == null) {
        break missingId;
      }

      id = R.id.fl_shortcut;
      FrameLayout flShortcut = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flShortcut == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, or it throws
      // ClassCastException.
      return new ActivityBaseShortcutBinding((LinearLayout) rootView, btnDeviceMain, flShorcutBody,
          flShortcut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
