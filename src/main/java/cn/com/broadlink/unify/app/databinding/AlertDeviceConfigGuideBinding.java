/*
 * Holds the views of the alert_device_config_guide layout: one button and three hint text views in
 * a LinearLayout root. Inflation and binding form one path. inflate builds the detached view tree,
 * adds it to the parent if asked, and always finishes in bind, which either returns a fully
 * populated binding or throws.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class AlertDeviceConfigGuideBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnIkown;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  private AlertDeviceConfigGuideBinding(@NonNull LinearLayout rootView, @NonNull Button btnIkown,
      @NonNull TextView tvHint1, @NonNull TextView tvHint2, @NonNull TextView tvHint3) {
    this.rootView = rootView;
    this.btnIkown = btnIkown;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDeviceConfigGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDeviceConfigGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the overload that decides attachment; the root is inflated unattached and added
    // below only when requested.
    View root = inflater.inflate(R.layout.alert_device_config_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDeviceConfigGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks btn_ikown, tv_hint1, tv_hint2 and tv_hint3 in that order. If only tv_hint2 is
    // missing, the first two lookups succeed and the exception names tv_hint2.
    missingId: {
      id = R.id.btn_ikown;
      Button btnIkown = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnIkown == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint3;
      TextView tvHint3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      // The three hints share a type, so only the argument order ties each view to its field.
      return new AlertDeviceConfigGuideBinding((LinearLayout) rootView, btnIkown, tvHint1, tvHint2,
          tvHint3);
    }
    // Converts whichever id was last assigned in the block into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
