/*
 * Binds the activity_account_modify_pwd layout: a LinearLayout root holding a commit button, three
 * hint or error text views, and two BLInputTextView inputs. The inflate overloads create the tree
 * and pass the root to bind. bind checks the six ids in a fixed order and builds the holder only
 * when all are present; otherwise it throws a NullPointerException naming the first missing id.
 * Fields are final and public, so callers use them directly.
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

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public final class ActivityAccountModifyPwdBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final TextView tvNewPasswordHint;

  @NonNull
  public final TextView tvOtherErrorHint;

  @NonNull
  public final TextView tvPasswordErrorHint;

  /**
   * Its id is written as vAccountPwdNew in camel case, unlike the snake-case ids of the other
   * views, and the lookup in bind uses it as written.
   */
  @NonNull
  public final BLInputTextView vAccountPwdNew;

  @NonNull
  public final BLInputTextView vAccountPwdOld;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityAccountModifyPwdBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCommit, @NonNull TextView tvNewPasswordHint,
      @NonNull TextView tvOtherErrorHint, @NonNull TextView tvPasswordErrorHint,
      @NonNull BLInputTextView vAccountPwdNew, @NonNull BLInputTextView vAccountPwdOld) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.tvNewPasswordHint = tvNewPasswordHint;
    this.tvOtherErrorHint = tvOtherErrorHint;
    this.tvPasswordErrorHint = tvPasswordErrorHint;
    this.vAccountPwdNew = vAccountPwdNew;
    this.vAccountPwdOld = vAccountPwdOld;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; adding to it is a separate step.
    View root = inflater.inflate(R.layout.activity_account_modify_pwd, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountModifyPwdBinding bind(@NonNull View rootView) {
    // id stays in scope after the labeled block so the shared throw can read the last id tried.
    int id;
    missingId: {
      // R.id.bt_commit is also used by other layouts. The lookup only searches beneath this
      // rootView, so it cannot pick up a button from another screen.
      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, R.id.bt_commit);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.tv_new_password_hint;
      TextView tvNewPasswordHint = ViewBindings.findChildViewById(rootView, R.id.tv_new_password_hint);
      if (tvNewPasswordHint == null) {
        break missingId;
      }

      id = R.id.tv_other_error_hint;
      TextView tvOtherErrorHint = ViewBindings.findChildViewById(rootView, R.id.tv_other_error_hint);
      if (tvOtherErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_password_error_hint;
      TextView tvPasswordErrorHint = ViewBindings.findChildViewById(rootView, R.id.tv_password_error_hint);
      if (tvPasswordErrorHint == null) {
        break missingId;
      }

      // The lookup uses the camel-case resource id exactly as declared in R, matching the field
      // name one to one.
      id = R.id.vAccountPwdNew;
      BLInputTextView vAccountPwdNew = ViewBindings.findChildViewById(rootView, R.id.vAccountPwdNew);
      if (vAccountPwdNew == null) {
        break missingId;
      }

      id = R.id.vAccountPwdOld;
      BLInputTextView vAccountPwdOld = ViewBindings.findChildViewById(rootView, R.id.vAccountPwdOld);
      if (vAccountPwdOld == null) {
        break missingId;
      }

      // The six arguments follow the same order as the lookups above, and the root must be a
      // LinearLayout for the cast.
      return new ActivityAccountModifyPwdBinding((LinearLayout) rootView, btCommit,
          tvNewPasswordHint, tvOtherErrorHint, tvPasswordErrorHint, vAccountPwdNew, vAccountPwdOld);
    }
    // For example, if vAccountPwdOld is the only view missing, the first five checks pass, id
    // holds R.id.vAccountPwdOld, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
