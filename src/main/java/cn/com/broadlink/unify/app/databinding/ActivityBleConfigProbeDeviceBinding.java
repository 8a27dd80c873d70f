/*
 * Holds typed references to the views of the activity_ble_config_probe_device layout, whose root
 * must be a RelativeLayout: a button, step containers, progress bars and text views. inflate
 * builds the view tree and passes its root to bind. bind looks up fifteen child IDs in declaration
 * order and throws at the first one absent; otherwise it passes them all to the private
 * constructor.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

/**
 * All fields are final and set once; only bind constructs instances, and only after every lookup
 * succeeds, so no field is null on a returned binding.
 */
public final class ActivityBleConfigProbeDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReconfiguration;

  /**
   * Four numbered step containers plus a separate success container; their numbers match the step
   * ID suffixes 1 to 4.
   */
  @NonNull
  public final LinearLayout layoutStep1;

  @NonNull
  public final LinearLayout layoutStep2;

  @NonNull
  public final LinearLayout layoutStep3;

  @NonNull
  public final LinearLayout layoutStep4;

  @NonNull
  public final LinearLayout layoutStepSuccess;

  /**
   * Progress bars exist only for steps 1, 2 and 4; there is no pbStep3 field, and bind looks up no
   * pb_step_3 ID.
   */
  @NonNull
  public final ProgressBar pbStep1;

  @NonNull
  public final ProgressBar pbStep2;

  @NonNull
  public final ProgressBar pbStep4;

  @NonNull
  public final TextView tvConnectSuccess;

  @NonNull
  public final TextView tvErrorMsg;

  /**
   * Unlike the progress bars, the text views cover all four steps, including step 3.
   */
  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  /**
   * Only bind calls this; with fifteen parameters, several sharing a type, the argument list in
   * bind must keep this exact order, or views land in the wrong fields without any compile error.
   */
  private ActivityBleConfigProbeDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReconfiguration, @NonNull LinearLayout layoutStep1,
      @NonNull LinearLayout layoutStep2, @NonNull LinearLayout layoutStep3,
      @NonNull LinearLayout layoutStep4, @NonNull LinearLayout layoutStepSuccess,
      @NonNull ProgressBar pbStep1, @NonNull ProgressBar pbStep2, @NonNull ProgressBar pbStep4,
      @NonNull TextView tvConnectSuccess, @NonNull TextView tvErrorMsg, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvStep4) {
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

  /**
   * Returns the root typed as RelativeLayout, the type that bind casts it to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleConfigProbeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleConfigProbeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attaching is done by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ble_config_probe_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBleConfigProbeDeviceBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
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
      ProgressBar pbStep1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbStep1 == null) {
        break missingId;
      }

      // Example: if the step containers and pb_step_1 are found but pb_step_2 is absent, the block
      // is left here with id as R.id.pb_step_2, and pb_step_4 and all the text views are never
      // looked up.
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

      // The root cast requires a RelativeLayout; any other top-level type throws
      // ClassCastException even after all fifteen lookups have succeeded.
      return new ActivityBleConfigProbeDeviceBinding((RelativeLayout) rootView,
          btnReconfiguration, layoutStep1, layoutStep2, layoutStep3, layoutStep4,
          layoutStepSuccess, pbStep1, pbStep2, pbStep4, tvConnectSuccess, tvErrorMsg, tvStep1,
          tvStep2, tvStep3, tvStep4);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
