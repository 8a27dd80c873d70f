/*
 * Binds the activity_switch_config layout, a ConstraintLayout root with six required TextView
 * children, into final fields. bind searches for the children in a fixed order and returns a
 * binding only if all of them are found. The inflate overloads build the view tree first and then
 * bind it.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivitySwitchConfigBinding {
  /**
   * The root view.
   */
  private final ConstraintLayout rootView;

  public final TextView btnAnotherConfig;

  public final TextView btnReConfig;

  public final TextView tvAnotherTip;

  public final TextView tvDesc;

  public final TextView tvExit;

  public final TextView tvRetryTip;

  /**
   * Private: bind is the single path that creates an instance, after checking each child for null.
   */
  private ActivitySwitchConfigBinding(ConstraintLayout rootView, TextView btnAnotherConfig,
      TextView btnReConfig, TextView tvAnotherTip, TextView tvDesc, TextView tvExit,
      TextView tvRetryTip) {
    this.rootView = rootView;
    this.btnAnotherConfig = btnAnotherConfig;
    this.btnReConfig = btnReConfig;
    this.tvAnotherTip = tvAnotherTip;
    this.tvDesc = tvDesc;
    this.tvExit = tvExit;
    this.tvRetryTip = tvRetryTip;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySwitchConfigBinding bind(View rootView) {
    // Records which ID is being searched so that the failure path can name it.
    int id;
    missingId: {
      id = R.id.btn_another_config;
      // The cast is to TextView, so a TextView subclass with this ID is also accepted.
      TextView btnAnotherConfig = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_another_config);
      if (btnAnotherConfig == null) {
        break missingId;
      }

      id = R.id.btn_re_config;
      TextView btnReConfig = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_re_config);
      if (btnReConfig == null) {
        break missingId;
      }

      id = R.id.tv_another_tip;
      TextView tvAnotherTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_another_tip);
      if (tvAnotherTip == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_exit);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_retry_tip;
      TextView tvRetryTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_retry_tip);
      if (tvRetryTip == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivitySwitchConfigBinding((ConstraintLayout) rootView, btnAnotherConfig, btnReConfig, tvAnotherTip, tvDesc, tvExit, tvRetryTip);
    }
    // A layout without tv_exit passes the first four checks and breaks with id equal to
    // R.id.tv_exit, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivitySwitchConfigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySwitchConfigBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params, while false keeps the inflater from attaching; addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_switch_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
