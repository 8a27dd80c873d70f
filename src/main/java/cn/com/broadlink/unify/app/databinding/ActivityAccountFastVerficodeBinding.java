/*
 * Binds the activity_account_fast_verficode layout, whose LinearLayout root holds a submit button,
 * two text views and a BLInputCountdownView. Callers inflate through either overload, or call bind
 * on an existing tree. bind resolves the four views by id, in declaration order, before
 * constructing the holder. A missing view stops binding with a NullPointerException naming its id,
 * so every public field is non-null on any instance returned.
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

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.account.ui.widget.BLInputCountdownView;

public final class ActivityAccountFastVerficodeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final TextView tvErrorVerificationCode;

  @NonNull
  public final TextView tvTelNumber;

  /**
   * Typed as the app's own BLInputCountdownView, so callers get its methods without a cast.
   */
  @NonNull
  public final BLInputCountdownView vVerifyCode;

  private ActivityAccountFastVerficodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCommit, @NonNull TextView tvErrorVerificationCode,
      @NonNull TextView tvTelNumber, @NonNull BLInputCountdownView vVerifyCode) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.tvErrorVerificationCode = tvErrorVerificationCode;
    this.tvTelNumber = tvTelNumber;
    this.vVerifyCode = vVerifyCode;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountFastVerficodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountFastVerficodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_account_fast_verficode, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountFastVerficodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned first, so that it names this view if the lookup below returns null.
      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, R.id.bt_commit);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.tv_error_verification_code;
      TextView tvErrorVerificationCode = ViewBindings.findChildViewById(rootView, R.id.tv_error_verification_code);
      if (tvErrorVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_tel_number;
      TextView tvTelNumber = ViewBindings.findChildViewById(rootView, R.id.tv_tel_number);
      if (tvTelNumber == null) {
        break missingId;
      }

      id = R.id.v_verify_code;
      // findChildViewById is generic. The result is cast to BLInputCountdownView on assignment, so
      // a view of another class under v_verify_code throws ClassCastException.
      BLInputCountdownView vVerifyCode = ViewBindings.findChildViewById(rootView, R.id.v_verify_code);
      if (vVerifyCode == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded.
      return new ActivityAccountFastVerficodeBinding((LinearLayout) rootView, btCommit,
          tvErrorVerificationCode, tvTelNumber, vVerifyCode);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
