/*
 * Binds the views of R.layout.activity_common_subdevuce_config_step, whose root is a
 * RelativeLayout, to twelve typed final fields. The inflate overloads inflate the layout and pass
 * the tree to bind. bind looks up each child id in a fixed order and returns a new binding only
 * when all were found; otherwise it throws, naming the first missing id. The private constructor
 * assigns the fields once and they never change, so one binding stays tied to one view tree.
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

public final class ActivityCommonSubdevuceConfigStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReconfiguration;

  /**
   * Each numbered step has its own ImageView, ProgressBar, TextView and LinearLayout field. All
   * four must exist for both steps, or bind fails.
   */
  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final LinearLayout layoutStep1;

  @NonNull
  public final LinearLayout layoutStep2;

  @NonNull
  public final LinearLayout layoutStepSuccess;

  @NonNull
  public final ProgressBar pbStep1;

  @NonNull
  public final ProgressBar pbStep2;

  @NonNull
  public final TextView tvConnectSuccess;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  private ActivityCommonSubdevuceConfigStepBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReconfiguration, @NonNull ImageView ivStep1, @NonNull ImageView ivStep2,
      @NonNull LinearLayout layoutStep1, @NonNull LinearLayout layoutStep2,
      @NonNull LinearLayout layoutStepSuccess, @NonNull ProgressBar pbStep1,
      @NonNull ProgressBar pbStep2, @NonNull TextView tvConnectSuccess,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvStep1, @NonNull TextView tvStep2) {
    this.rootView = rootView;
    this.btnReconfiguration = btnReconfiguration;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.layoutStepSuccess = layoutStepSuccess;
    this.pbStep1 = pbStep1;
    this.pbStep2 = pbStep2;
    this.tvConnectSuccess = tvConnectSuccess;
    this.tvErrorMsg = tvErrorMsg;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSubdevuceConfigStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root gets no
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSubdevuceConfigStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. Calling with
    // attachToParent true and a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_common_subdevuce_config_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSubdevuceConfigStepBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a single break, and
    // id is left set to the id that was being looked up.
    missingId: {
      id = R.id.btn_reconfiguration;
      Button btnReconfiguration = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReconfiguration == null) {
        break missingId;
      }

      id = R.id.iv_step_1;
      ImageView ivStep1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step_2;
      ImageView ivStep2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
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

      id = R.id.layout_step_success;
      LinearLayout layoutStepSuccess = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStepSuccess == null) {
        break missingId;
      }

      id = R.id.pb_step_1;
      ProgressBar pbStep1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbStep1 == null) {
        break missingId;
      }

      id = R.id.pb_step_2;
      ProgressBar pbStep2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbStep2 == null) {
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

      return new ActivityCommonSubdevuceConfigStepBinding((RelativeLayout) rootView,
          btnReconfiguration, ivStep1, ivStep2, layoutStep1, layoutStep2, layoutStepSuccess,
          pbStep1, pbStep2, tvConnectSuccess, tvErrorMsg, tvStep1, tvStep2);
    }
    // For a missing btn_reconfiguration the message reads "Missing required view with ID: "
    // followed by a resource name ending in ":id/btn_reconfiguration".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
