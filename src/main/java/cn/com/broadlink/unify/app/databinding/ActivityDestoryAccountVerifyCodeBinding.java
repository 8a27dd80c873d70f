/*
 * Binds R.layout.activity_destory_account_verify_code, whose root is a LinearLayout, to a Button,
 * two TextViews and a BLInputCountdownView from the app's account widget package. Callers obtain
 * the binding through inflate or bind. bind checks the four ids in order and either returns a
 * complete binding or throws, naming the first missing id.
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

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.account.ui.widget.BLInputCountdownView;

public final class ActivityDestoryAccountVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final BLInputCountdownView vVerifyCode;

  private ActivityDestoryAccountVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btNext, @NonNull TextView tvError, @NonNull TextView tvTip,
      @NonNull BLInputCountdownView vVerifyCode) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.tvError = tvError;
    this.tvTip = tvTip;
    this.vVerifyCode = vVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestoryAccountVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no parent-based layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestoryAccountVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. When attachToParent is true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.activity_destory_account_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestoryAccountVerifyCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is updated before each lookup, so the error path reports exactly the view whose lookup
    // failed.
    missingId: {
      id = R.id.bt_next;
      Button btNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_verify_code;
      BLInputCountdownView vVerifyCode = (BLInputCountdownView) ViewBindings.findChildViewById(rootView, id);
      if (vVerifyCode == null) {
        break missingId;
      }

      // Reached only after all four lookups returned a view.
      return new ActivityDestoryAccountVerifyCodeBinding((LinearLayout) rootView, btNext, tvError,
          tvTip, vVerifyCode);
    }
    // The message names the first missing view by its full resource name, for example one ending
    // in ":id/bt_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
