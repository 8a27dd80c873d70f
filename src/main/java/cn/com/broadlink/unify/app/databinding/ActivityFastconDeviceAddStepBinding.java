/*
 * Wraps the activity_fastcon_device_add_step layout, a RelativeLayout root with eight required
 * child views, and exposes each child as a non-null final field. Callers either let an inflate
 * method build the view tree or pass an existing tree to bind, and both routes end in bind. bind
 * looks up every child by id and calls the private constructor only after all eight are found, so
 * an instance never holds a missing view. A failed lookup throws instead of leaving a field null.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityFastconDeviceAddStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReconfiguration;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final LinearLayout layoutStep1;

  @NonNull
  public final LinearLayout layoutStepSuccess;

  @NonNull
  public final ProgressBar pbStep1;

  @NonNull
  public final TextView tvConnectSuccess;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvStep1;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so each argument
   * is set once and never changes.
   */
  private ActivityFastconDeviceAddStepBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReconfiguration, @NonNull ImageView ivStep1,
      @NonNull LinearLayout layoutStep1, @NonNull LinearLayout layoutStepSuccess,
      @NonNull ProgressBar pbStep1, @NonNull TextView tvConnectSuccess,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvStep1) {
    this.rootView = rootView;
    this.btnReconfiguration = btnReconfiguration;
    this.ivStep1 = ivStep1;
    this.layoutStep1 = layoutStep1;
    this.layoutStepSuccess = layoutStepSuccess;
    this.pbStep1 = pbStep1;
    this.tvConnectSuccess = tvConnectSuccess;
    this.tvErrorMsg = tvErrorMsg;
    this.tvStep1 = tvStep1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastconDeviceAddStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastconDeviceAddStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own RelativeLayout rather than
    // the parent. The parent, if given, only supplies layout params, and the explicit addView
    // below does the attaching, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_fastcon_device_add_step, parent, false);
    // attachToParent true requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastconDeviceAddStepBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run in field order, so when several views are absent the error names the earliest
    // one. For example, with both ivStep1 and tvStep1 absent, the ivStep1 check breaks out first
    // and tvStep1 is never looked up.
    missingId: {
      id = R.id.btnReconfiguration;
      // If a view with this id exists but is not a Button, the cast throws ClassCastException
      // instead of reaching the break. A null result passes the cast and triggers the break.
      Button btnReconfiguration = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReconfiguration == null) {
        break missingId;
      }

      id = R.id.ivStep1;
      ImageView ivStep1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.layoutStep1;
      LinearLayout layoutStep1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStep1 == null) {
        break missingId;
      }

      id = R.id.layoutStepSuccess;
      LinearLayout layoutStepSuccess = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStepSuccess == null) {
        break missingId;
      }

      id = R.id.pbStep1;
      ProgressBar pbStep1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbStep1 == null) {
        break missingId;
      }

      id = R.id.tvConnectSuccess;
      TextView tvConnectSuccess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConnectSuccess == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The passed root must itself be a
      // RelativeLayout, or this cast throws ClassCastException rather than a missing-view error.
      return new ActivityFastconDeviceAddStepBinding((RelativeLayout) rootView, btnReconfiguration,
          ivStep1, layoutStep1, layoutStepSuccess, pbStep1, tvConnectSuccess, tvErrorMsg, tvStep1);
    }
    // getResourceName turns the numeric id into text of the form package:type/entry. An absent
    // layoutStep1 therefore gives a message ending in :id/layoutStep1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
