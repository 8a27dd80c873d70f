/*
 * Gives typed access to the activity_ap_config_probe_device layout: a RelativeLayout root plus
 * fifteen children, namely one button, five linear layouts for steps one to four and a success
 * row, three progress bars, and six text views. inflate turns the layout resource into a view tree
 * and hands it to bind; bind can also be called directly on a tree built elsewhere. bind checks
 * each view in a fixed order and calls the private constructor only when none is missing, so
 * fields on a live instance are never null. The progress bars are bound for steps one, two and
 * four only, matching the IDs the layout is required to contain.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;

public final class ActivityApConfigProbeDeviceBinding {
  /**
   * Root view handed back by getRoot; typed RelativeLayout because bind casts the passed-in root
   * to that class.
   */
  private final RelativeLayout rootView;

  public final Button btnReconfiguration;

  public final LinearLayout layoutStep1;

  public final LinearLayout layoutStep2;

  public final LinearLayout layoutStep3;

  public final LinearLayout layoutStep4;

  public final LinearLayout layoutStepSuccess;

  public final ProgressBar pbStep1;

  public final ProgressBar pbStep2;

  public final ProgressBar pbStep4;

  public final TextView tvConnectSuccess;

  public final TextView tvErrorMsg;

  public final TextView tvStep1;

  public final TextView tvStep2;

  public final TextView tvStep3;

  public final TextView tvStep4;

  /**
   * Only bind reaches this constructor, after confirming each argument is non-null; it copies the
   * sixteen references into fields and does nothing else.
   */
  private ActivityApConfigProbeDeviceBinding(RelativeLayout rootView,
      Button btnReconfiguration, LinearLayout layoutStep1,
      LinearLayout layoutStep2, LinearLayout layoutStep3,
      LinearLayout layoutStep4, LinearLayout layoutStepSuccess,
      ProgressBar pbStep1, ProgressBar pbStep2, ProgressBar pbStep4,
      TextView tvConnectSuccess, TextView tvErrorMsg, TextView tvStep1,
      TextView tvStep2, TextView tvStep3, TextView tvStep4) {
    this.rootView = rootView;
    this.btnReconfiguration = btnReconfiguration;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.layoutStep3 = layoutStep3;
    this.layoutStep4 = layoutStep4;
    this.layoutStepSuccess = layoutStepSuccess;
    this.pbStep1 = pbStep1;
    this.pbStep2 = pbStep2;
    this.pbStep4 = pbStep4;
    this.tvConnectSuccess = tvConnectSuccess;
    this.tvErrorMsg = tvErrorMsg;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: passes a null parent and false, so the view gets no parent layout params
   * and stays detached.
   */
  public static ActivityApConfigProbeDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityApConfigProbeDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that attaching is done explicitly by addView below;
    // the parent is still given so the inflater can size the root's layout params for it.
    View root = inflater.inflate(R.layout.activity_ap_config_probe_device, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityApConfigProbeDeviceBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A labeled block stands in for a chain of nested ifs: each failed lookup breaks out to the
    // error path with id left at the failing ID.
    missingId: {
      id = R.id.btn_reconfiguration;
      Button btnReconfiguration = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReconfiguration == null) {
        break missingId;
      }

      id = R.id.layout_step_1;
      LinearLayout layoutStep1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStep1 == null) {
        break missingId;
      }

      id = R.id.layout_step_2;
      LinearLayout layoutStep2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStep2 == null) {
        break missingId;
      }

      id = R.id.layout_step_3;
      LinearLayout layoutStep3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStep3 == null) {
        break missingId;
      }

      id = R.id.layout_step_4;
      LinearLayout layoutStep4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStep4 == null) {
        break missingId;
      }

      id = R.id.layout_step_success;
      LinearLayout layoutStepSuccess = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStepSuccess == null) {
        break missingId;
      }

      id = R.id.pb_step_1;
      // A view found under this ID that is not a ProgressBar throws ClassCastException here, which
      // is a different failure from the missing-view exception below.
      ProgressBar pbStep1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbStep1 == null) {
        break missingId;
      }

      id = R.id.pb_step_2;
      ProgressBar pbStep2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbStep2 == null) {
        break missingId;
      }

      id = R.id.pb_step_4;
      ProgressBar pbStep4 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbStep4 == null) {
        break missingId;
      }

      id = R.id.tv_connect_success;
      TextView tvConnectSuccess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConnectSuccess == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView tvStep3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step_4;
      TextView tvStep4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; a root that is not a RelativeLayout makes
      // this cast fail.
      return new ActivityApConfigProbeDeviceBinding((RelativeLayout) rootView, btnReconfiguration,
          layoutStep1, layoutStep2, layoutStep3, layoutStep4, layoutStepSuccess, pbStep1, pbStep2,
          pbStep4, tvConnectSuccess, tvErrorMsg, tvStep1, tvStep2, tvStep3, tvStep4);
    }
    // If several views are missing, only the first in lookup order is reported; e.g. with both
    // tv_step_3 and tv_step_4 absent, the message names tv_step_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
