/*
 * Inflates or wraps the dialog_ip_input layout and holds its LinearLayout root, a
 * VerificationCodeEditText and two TextViews. bind resolves the three children in a fixed order
 * and builds the binding only when all exist; the inflate overloads produce the tree and defer to
 * bind.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.VerificationCodeEditText;
import cn.com.broadlink.unify.app.R;

/**
 * 输入Ip
 */
public final class DialogIpInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as VerificationCodeEditText from another package, so the view with id edVcode must be
   * that class or bind throws ClassCastException.
   */
  @NonNull
  public final VerificationCodeEditText edVcode;

  @NonNull
  public final TextView tvErrorIp;

  @NonNull
  public final TextView tvTitle;

  private DialogIpInputBinding(@NonNull LinearLayout rootView,
      @NonNull VerificationCodeEditText edVcode, @NonNull TextView tvErrorIp,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edVcode = edVcode;
    this.tvErrorIp = tvErrorIp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIpInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIpInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by addView below; a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ip_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIpInputBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Order is edVcode, tv_error_ip, tvTitle; the first null stops the search and is the one
      // reported.
      id = R.id.edVcode;
      VerificationCodeEditText edVcode =
          (VerificationCodeEditText) ViewBindings.findChildViewById(rootView, id);
      if (edVcode == null) {
        break missingId;
      }

      id = R.id.tv_error_ip;
      TextView tvErrorIp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorIp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogIpInputBinding((LinearLayout) rootView, edVcode, tvErrorIp, tvTitle);
    }
    // A missing tvTitle, for example, yields the fixed prefix plus a package-qualified name ending
    // in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
