/*
 * Binds the verification-code layout: a RelativeLayout root with a confirm button, five EditText
 * fields, an image, a LinearLayout and three text views. inflate builds the tree from the layout
 * resource and defers to bind. bind resolves the eleven children by ID one after another and
 * constructs the binding only when none is missing. The five EditText fields are separate views,
 * kept as et1 through et5 to match IDs et_1 to et_5. The root is exposed two ways, as View and as
 * RelativeLayout.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivityIrVerificationCodeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final EditText et5;

  @NonNull
  public final ImageView ivVerification;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Private so that instances come only from bind, which makes sure every argument was found and
   * is non-null.
   */
  private ActivityIrVerificationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText et1, @NonNull EditText et2,
      @NonNull EditText et3, @NonNull EditText et4, @NonNull EditText et5,
      @NonNull ImageView ivVerification, @NonNull LinearLayout llVerification,
      @NonNull TextView tvErrorHint, @NonNull TextView tvHint, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.ivVerification = ivVerification;
    this.llVerification = llVerification;
    this.tvErrorHint = tvErrorHint;
    this.tvHint = tvHint;
    this.tvRefresh = tvRefresh;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityIrVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ir_verification_code, parent, false);
    // The view is attached after inflation instead of inside inflate, so bind still works on the
    // inflated root itself. With attachToRoot true, inflate would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrVerificationCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order. If, say, et_3 is absent, et_4 onward are never searched and the
    // exception names et_3.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_1;
      EditText et1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et_2;
      EditText et2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et_3;
      EditText et3 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et_4;
      EditText et4 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.et_5;
      EditText et5 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (et5 == null) {
        break missingId;
      }

      id = R.id.iv_verification;
      ImageView ivVerification = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVerification == null) {
        break missingId;
      }

      id = R.id.ll_verification;
      LinearLayout llVerification = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVerification == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // bound view is not a RelativeLayout.
      return new ActivityIrVerificationCodeBinding((RelativeLayout) rootView, btnConfirm, et1, et2,
          et3, et4, et5, ivVerification, llVerification, tvErrorHint, tvHint, tvRefresh);
    }
    // The local string shares the block label's name. Java keeps labels and variables in separate
    // namespaces, so both can exist together.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
