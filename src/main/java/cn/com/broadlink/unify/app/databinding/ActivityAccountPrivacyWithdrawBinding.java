/*
 * Binds the activity_account_privacy_withdraw layout, a RelativeLayout root holding a commit
 * button and a LinearLayout. inflate builds the tree and passes its root to bind. bind looks up
 * bt_commit, then ll_btn, and builds the holder only when both exist. Otherwise it throws, naming
 * the missing id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivityAccountPrivacyWithdrawBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final LinearLayout llBtn;

  private ActivityAccountPrivacyWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCommit, @NonNull LinearLayout llBtn) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.llBtn = llBtn;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountPrivacyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountPrivacyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters only; attaching happens just below.
    View root = inflater.inflate(R.layout.activity_account_privacy_withdraw, parent, false);
    // true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountPrivacyWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup is scoped to rootView, so the bt_commit id shared with other layouts stays
      // unambiguous.
      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, R.id.bt_commit);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, R.id.ll_btn);
      if (llBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityAccountPrivacyWithdrawBinding((RelativeLayout) rootView, btCommit, llBtn);
    }
    // With two lookups, id here is either R.id.bt_commit or R.id.ll_btn, whichever one failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
