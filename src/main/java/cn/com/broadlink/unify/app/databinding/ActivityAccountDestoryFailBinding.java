/*
 * Binds the activity_account_destory_fail layout: a LinearLayout root holding one button and two
 * text views. The inflate overloads create the tree and delegate to bind. bind checks
 * btn_try_again, tv_fail_tip and tv_title in that order and fails on the first one absent, so a
 * partly bound holder never exists.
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

public final class ActivityAccountDestoryFailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final TextView tvFailTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private ActivityAccountDestoryFailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTryAgain, @NonNull TextView tvFailTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.tvFailTip = tvFailTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDestoryFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDestoryFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, shapes the root's layout parameters even though attaching is left
    // to the next step.
    View root = inflater.inflate(R.layout.activity_account_destory_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDestoryFailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups are scoped to rootView. Ids that are shared with other layouts cannot match views
      // outside this tree.
      id = R.id.btn_try_again;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, R.id.btn_try_again);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.tv_fail_tip;
      TextView tvFailTip = ViewBindings.findChildViewById(rootView, R.id.tv_fail_tip);
      if (tvFailTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; getRoot returns it with that type.
      return new ActivityAccountDestoryFailBinding((LinearLayout) rootView, btnTryAgain, tvFailTip,
          tvTitle);
    }
    // The message carries the resource name of the missing id, which makes a layout and binding
    // mismatch easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
