/*
 * Binds the access-point connection failure layout: a ConstraintLayout root with a Barrier, four
 * CircleNumberView markers, four tip titles, four tip descriptions, and cancel and retry text
 * views. Both inflate overloads end in bind, which can also take an existing view and resolves the
 * fifteen children in a fixed order. The private constructor runs only once all of them are found,
 * so every public field of a returned binding is non-null. Numbered fields line up with numbered
 * ids, so ivTip2, tvTipTitle2 and tvTipDesc2 come from the ids ending in _2.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.uiwidget.CircleNumberView;
import cn.com.broadlink.unify.app.R;

public final class ActivityDeviceApConnectFailBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; bind casts to that type, so the layout's root
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is required too, and it is looked up first, so if it is absent bind fails before
   * any other lookup is tried.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CircleNumberView ivTip1;

  @NonNull
  public final CircleNumberView ivTip2;

  @NonNull
  public final CircleNumberView ivTip3;

  @NonNull
  public final CircleNumberView ivTip4;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTipDesc1;

  @NonNull
  public final TextView tvTipDesc2;

  @NonNull
  public final TextView tvTipDesc3;

  @NonNull
  public final TextView tvTipDesc4;

  @NonNull
  public final TextView tvTipTitle1;

  @NonNull
  public final TextView tvTipTitle2;

  @NonNull
  public final TextView tvTipTitle3;

  @NonNull
  public final TextView tvTipTitle4;

  private ActivityDeviceApConnectFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CircleNumberView ivTip1, @NonNull CircleNumberView ivTip2,
      @NonNull CircleNumberView ivTip3, @NonNull CircleNumberView ivTip4,
      @NonNull TextView tvCancel, @NonNull TextView tvRetry, @NonNull TextView tvTipDesc1,
      @NonNull TextView tvTipDesc2, @NonNull TextView tvTipDesc3, @NonNull TextView tvTipDesc4,
      @NonNull TextView tvTipTitle1, @NonNull TextView tvTipTitle2, @NonNull TextView tvTipTitle3,
      @NonNull TextView tvTipTitle4) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivTip1 = ivTip1;
    this.ivTip2 = ivTip2;
    this.ivTip3 = ivTip3;
    this.ivTip4 = ivTip4;
    this.tvCancel = tvCancel;
    this.tvRetry = tvRetry;
    this.tvTipDesc1 = tvTipDesc1;
    this.tvTipDesc2 = tvTipDesc2;
    this.tvTipDesc3 = tvTipDesc3;
    this.tvTipDesc4 = tvTipDesc4;
    this.tvTipTitle1 = tvTipTitle1;
    this.tvTipTitle2 = tvTipTitle2;
    this.tvTipTitle3 = tvTipTitle3;
    this.tvTipTitle4 = tvTipTitle4;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceApConnectFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root belongs to no hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceApConnectFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because with true inflate would return the parent, and bind
    // would then search and cast the parent instead of this layout's root. The parent still
    // supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_device_ap_connect_fail, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceApConnectFailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The label marks the block that every failed lookup jumps out of. id is assigned before each
    // lookup, so after a break it holds the id of the view that was not found. For example, if
    // barrier and iv_tip_1 through iv_tip_3 resolve but iv_tip_4 does not, id is R.id.iv_tip_4 and
    // the text views after it are never looked up.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_tip_1;
      CircleNumberView ivTip1 = (CircleNumberView) ViewBindings.findChildViewById(rootView, R.id.iv_tip_1);
      if (ivTip1 == null) {
        break missingId;
      }

      id = R.id.iv_tip_2;
      CircleNumberView ivTip2 = (CircleNumberView) ViewBindings.findChildViewById(rootView, R.id.iv_tip_2);
      if (ivTip2 == null) {
        break missingId;
      }

      id = R.id.iv_tip_3;
      CircleNumberView ivTip3 = (CircleNumberView) ViewBindings.findChildViewById(rootView, R.id.iv_tip_3);
      if (ivTip3 == null) {
        break missingId;
      }

      id = R.id.iv_tip_4;
      CircleNumberView ivTip4 = (CircleNumberView) ViewBindings.findChildViewById(rootView, R.id.iv_tip_4);
      if (ivTip4 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_retry);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc_1;
      TextView tvTipDesc1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip_desc_1);
      if (tvTipDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc_2;
      TextView tvTipDesc2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip_desc_2);
      if (tvTipDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc_3;
      TextView tvTipDesc3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip_desc_3);
      if (tvTipDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc_4;
      TextView tvTipDesc4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip_desc_4);
      if (tvTipDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_tip_title_1;
      TextView tvTipTitle1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip_title_1);
      if (tvTipTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_title_2;
      TextView tvTipTitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip_title_2);
      if (tvTipTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_title_3;
      TextView tvTipTitle3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip_title_3);
      if (tvTipTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_tip_title_4;
      TextView tvTipTitle4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip_title_4);
      if (tvTipTitle4 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; a root that is not a ConstraintLayout fails
      // in this cast with ClassCastException.
      return new ActivityDeviceApConnectFailBinding((ConstraintLayout) rootView, barrier, ivTip1,
          ivTip2, ivTip3, ivTip4, tvCancel, tvRetry, tvTipDesc1, tvTipDesc2, tvTipDesc3, tvTipDesc4,
          tvTipTitle1, tvTipTitle2, tvTipTitle3, tvTipTitle4);
    }
    // The resource name replaces the raw integer id, so the message identifies the missing view in
    // its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
