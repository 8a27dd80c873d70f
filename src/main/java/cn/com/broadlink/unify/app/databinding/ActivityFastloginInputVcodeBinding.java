/*
 * Binds the activity_fastlogin_input_vcode layout: a LinearLayout root holding one Button, one
 * VerificationCodeEditText from the uiwidget package and four TextViews, each kept as a non-null
 * final field. Instances come only from bind, called either directly on an existing tree or
 * through the inflate methods, which inflate the layout first. bind looks up the six ids in a
 * fixed order and throws NullPointerException naming the first one it cannot find. A layout that
 * lacks any of these ids therefore fails inside bind.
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
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.VerificationCodeEditText;
import cn.com.broadlink.unify.app.R;

public final class ActivityFastloginInputVcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final VerificationCodeEditText edVcode;

  @NonNull
  public final TextView tvErrorVerificationCode;

  @NonNull
  public final TextView tvSendVerifyCode;

  @NonNull
  public final TextView tvTelNumber;

  @NonNull
  public final TextView tvVerificationCodeTip;

  /**
   * Private, so the only path to an instance is bind, which passes in views it has already checked
   * for null.
   */
  private ActivityFastloginInputVcodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btLogin, @NonNull VerificationCodeEditText edVcode,
      @NonNull TextView tvErrorVerificationCode, @NonNull TextView tvSendVerifyCode,
      @NonNull TextView tvTelNumber, @NonNull TextView tvVerificationCodeTip) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.edVcode = edVcode;
    this.tvErrorVerificationCode = tvErrorVerificationCode;
    this.tvSendVerifyCode = tvSendVerifyCode;
    this.tvTelNumber = tvTelNumber;
    this.tvVerificationCodeTip = tvVerificationCodeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastloginInputVcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastloginInputVcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root for bind.
    // Attaching happens afterwards via addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fastlogin_input_vcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastloginInputVcodeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.btLogin;
      Button btLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      // The field edVcode is the camel-case form of the underscore id ed_vcode; the error message
      // for an absent view uses the id form.
      id = R.id.ed_vcode;
      // The cast throws ClassCastException if the layout puts a view of another class under
      // ed_vcode.
      VerificationCodeEditText edVcode =
          (VerificationCodeEditText) ViewBindings.findChildViewById(rootView, id);
      if (edVcode == null) {
        break missingId;
      }

      id = R.id.tvErrorVerificationCode;
      TextView tvErrorVerificationCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvSendVerifyCode;
      TextView tvSendVerifyCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvTelNumber;
      TextView tvTelNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTelNumber == null) {
        break missingId;
      }

      id = R.id.tvVerificationCodeTip;
      TextView tvVerificationCodeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCodeTip == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. rootView must be a LinearLayout, or this
      // cast throws.
      return new ActivityFastloginInputVcodeBinding((LinearLayout) rootView, btLogin, edVcode,
          tvErrorVerificationCode, tvSendVerifyCode, tvTelNumber, tvVerificationCodeTip);
    }
    // For example, if tvTelNumber is the absent view, btLogin through tvSendVerifyCode have
    // already passed and id holds R.id.tvTelNumber. The message then ends in :id/tvTelNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
