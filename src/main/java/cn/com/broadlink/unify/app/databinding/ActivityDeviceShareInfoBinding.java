/*
 * Binds the share-info layout, a RelativeLayout root with two buttons, an ImageView and four
 * TextViews. inflate creates the tree and hands its root to bind. bind resolves the seven IDs in
 * sequence and either throws, naming the first one not found, or returns a holder whose final
 * fields are all non-null.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityDeviceShareInfoBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, the same type that getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvFromUser;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, and only after all seven lookups have returned views.
   */
  private ActivityDeviceShareInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAccept, @NonNull Button btnReject, @NonNull ImageView ivIcon,
      @NonNull TextView tvDeviceCount, @NonNull TextView tvFromUser, @NonNull TextView tvHint,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.ivIcon = ivIcon;
    this.tvDeviceCount = tvDeviceCount;
    this.tvFromUser = tvFromUser;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's root rather than parent, and that
    // root is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_device_share_info, parent, false);
    if (attachToParent) {
      // parent may be null only while attachToParent is false; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceShareInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to throw with its resource name.
    int id;
    missingId: {
      // The order of these lookups decides which ID the exception reports when more than one view
      // is absent.
      id = R.id.btnAccept;
      Button btnAccept = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDeviceCount;
      TextView tvDeviceCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = R.id.tvFromUser;
      TextView tvFromUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFromUser == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a RelativeLayout.
      return new ActivityDeviceShareInfoBinding((RelativeLayout) rootView, btnAccept, btnReject,
          ivIcon, tvDeviceCount, tvFromUser, tvHint, tvName);
    }
    // For example, if both buttons and ivIcon are present but tvDeviceCount is not, id is
    // R.id.tvDeviceCount and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
