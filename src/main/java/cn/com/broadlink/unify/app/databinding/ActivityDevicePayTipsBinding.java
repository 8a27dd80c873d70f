/*
 * Connects the activity_device_pay_tips layout to four required TextViews under a RelativeLayout
 * root. inflate creates the tree and passes the root to bind. bind looks up btn_next, tv_msg,
 * tv_permission_hint and tv_title in that order and builds the binding only when all four exist.
 * Otherwise it throws a NullPointerException naming the first id that is absent.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivityDevicePayTipsBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the view with id btn_next may be a TextView or any subclass of it.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPermissionHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * All four view parameters share the TextView type. Only bind calls this constructor, and it
   * must pass them in this order.
   */
  private ActivityDevicePayTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNext,
      @NonNull TextView tvMsg, @NonNull TextView tvPermissionHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.tvMsg = tvMsg;
    this.tvPermissionHint = tvPermissionHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicePayTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePayTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the RelativeLayout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_device_pay_tips, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicePayTipsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_next;
      // A null result skips the remaining three lookups.
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_msg);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_permission_hint;
      TextView tvPermissionHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_permission_hint);
      if (tvPermissionHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityDevicePayTipsBinding((RelativeLayout) rootView, btnNext, tvMsg,
          tvPermissionHint, tvTitle);
    }
    // For example, if tv_msg and tv_title are both missing, only tv_msg is reported, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
