/*
 * Binds the whitelist-config step layout, whose views form four numbered steps plus a success
 * block, a reconfiguration button and an error message text. inflate turns the layout into a view
 * tree under a RelativeLayout root and passes that root to bind. bind looks up all eighteen
 * children in a fixed order and builds the binding only when every one is found. The step views do
 * not line up one to one: steps 1 to 3 have progress bars, steps 2 to 4 have image views, and all
 * four have a layout and a text, so code that addresses a step by number must check which fields
 * exist for it. A missing view aborts bind with an exception naming the first absent id.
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

public final class ActivityWhitelistConfigStepBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as RelativeLayout; bind's cast requires the layout root to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReconfiguration;

  /**
   * Image views start at step 2; there is no ivStep1 field.
   */
  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final ImageView ivStep4;

  /**
   * Four step containers plus the success container, all LinearLayout.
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
   * Progress bars cover steps 1 through 3 only; there is no pbStep4.
   */
  @NonNull
  public final ProgressBar pbStep1;

  @NonNull
  public final ProgressBar pbStep2;

  @NonNull
  public final ProgressBar pbStep3;

  @NonNull
  public final TextView tvConnectSuccess;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  /**
   * Private; bind passes the eighteen views in the same order as the fields, so adding a view
   * means changing both argument lists together.
   */
  private ActivityWhitelistConfigStepBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReconfiguration, @NonNull ImageView ivStep2, @NonNull ImageView ivStep3,
      @NonNull ImageView ivStep4, @NonNull LinearLayout layoutStep1,
      @NonNull LinearLayout layoutStep2, @NonNull LinearLayout layoutStep3,
      @NonNull LinearLayout layoutStep4, @NonNull LinearLayout layoutStepSuccess,
      @NonNull ProgressBar pbStep1, @NonNull ProgressBar pbStep2, @NonNull ProgressBar pbStep3,
      @NonNull TextView tvConnectSuccess, @NonNull TextView tvErrorMsg, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvStep4) {
    this.rootView = rootView;
    this.btnReconfiguration = btnReconfiguration;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivStep4 = ivStep4;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.layoutStep3 = layoutStep3;
    this.layoutStep4 = layoutStep4;
    this.layoutStepSuccess = layoutStepSuccess;
    this.pbStep1 = pbStep1;
    this.pbStep2 = pbStep2;
    this.pbStep3 = pbStep3;
    this.tvConnectSuccess = tvConnectSuccess;
    this.tvErrorMsg = tvErrorMsg;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhitelistConfigStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhitelistConfigStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_whitelist_config_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhitelistConfigStepBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the failed lookup. For example,
    // if every view up to layout_step4 exists but layout_step_success does not, the exception
    // names layout_step_success.
    missingId: {
      id = R.id.btn_reconfiguration;
      Button btnReconfiguration = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReconfiguration == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      ImageView ivStep2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step3;
      ImageView ivStep3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.iv_step4;
      ImageView ivStep4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStep4 == null) {
        break missingId;
      }

      id = R.id.layout_step1;
      LinearLayout layoutStep1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStep1 == null) {
        break missingId;
      }

      id = R.id.layout_step2;
      LinearLayout layoutStep2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStep2 == null) {
        break missingId;
      }

      id = R.id.layout_step3;
      LinearLayout layoutStep3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStep3 == null) {
        break missingId;
      }

      id = R.id.layout_step4;
      LinearLayout layoutStep4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStep4 == null) {
        break missingId;
      }

      id = R.id.layout_step_success;
      LinearLayout layoutStepSuccess = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStepSuccess == null) {
        break missingId;
      }

      id = R.id.pb_step1;
      ProgressBar pbStep1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbStep1 == null) {
        break missingId;
      }

      id = R.id.pb_step2;
      ProgressBar pbStep2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbStep2 == null) {
        break missingId;
      }

      id = R.id.pb_step3;
      ProgressBar pbStep3 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbStep3 == null) {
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

      id = R.id.tv_step1;
      TextView tvStep1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step4;
      TextView tvStep4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null.
      return new ActivityWhitelistConfigStepBinding((RelativeLayout) rootView, btnReconfiguration,
          ivStep2, ivStep3, ivStep4, layoutStep1, layoutStep2, layoutStep3, layoutStep4,
          layoutStepSuccess, pbStep1, pbStep2, pbStep3, tvConnectSuccess, tvErrorMsg, tvStep1,
          tvStep2, tvStep3, tvStep4);
    }
    // getResourceName supplies the resource name of the failed id for the message; the exception
    // thrown is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
