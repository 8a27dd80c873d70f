/*
 * Binds the views of layout_app_background_run_tip to typed fields: a Button, a CheckBox, a nested
 * LinearLayout and two TextViews under a LinearLayout root. Both inflate overloads build the tree
 * and pass it to bind. bind looks up each child by id and calls the private constructor only after
 * all five are found, so a returned instance has every field set. bind also accepts a tree
 * inflated elsewhere, as long as its root is a LinearLayout.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class LayoutAppBackgroundRunTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout layoutCb;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPrivacyAccept;

  private LayoutAppBackgroundRunTipBinding(@NonNull LinearLayout rootView, @NonNull Button btCommit,
      @NonNull CheckBox cbAgree, @NonNull LinearLayout layoutCb, @NonNull TextView tvMsg,
      @NonNull TextView tvPrivacyAccept) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.cbAgree = cbAgree;
    this.layoutCb = layoutCb;
    this.tvMsg = tvMsg;
    this.tvPrivacyAccept = tvPrivacyAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppBackgroundRunTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppBackgroundRunTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater uses parent only to build layout params.
    // The optional add happens below, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_app_background_run_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppBackgroundRunTipBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Lookups run in field order, and the first null jumps past the return to the throw. So a tree
    // lacking both btCommit and tvMsg reports btCommit.
    missingId: {
      id = R.id.btCommit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.layout_cb;
      LinearLayout layoutCb = ViewBindings.findChildViewById(rootView, id);
      if (layoutCb == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPrivacyAccept;
      TextView tvPrivacyAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAccept == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutAppBackgroundRunTipBinding((LinearLayout) rootView, btCommit, cbAgree,
          layoutCb, tvMsg, tvPrivacyAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
