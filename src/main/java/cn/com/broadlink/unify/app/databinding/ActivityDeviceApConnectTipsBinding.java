/*
 * Provides typed access to the AP connection tips layout, a RelativeLayout root holding a next
 * Button, three numbered tip TextViews and one further tip TextView. The inflate overloads create
 * the view tree and pass it to bind. bind resolves btn_next, tv_tip_1 to tv_tip_3 and txt_tip in
 * that order, and builds the binding only when all five exist.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivityDeviceApConnectTipsBinding {
  /**
   * The root's type is fixed by the cast in bind, so the layout must keep a RelativeLayout at its
   * top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView txtTip;

  private ActivityDeviceApConnectTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvTip3, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.txtTip = txtTip;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceApConnectTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceApConnectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself, which bind needs. Attaching
    // afterwards with addView gives the same end result, and the parent still shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_device_ap_connect_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceApConnectTipsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // A break here leaves id set to the lookup that just failed. For example, a layout lacking
    // tv_tip_3 produces the message for tv_tip_3, and txt_tip is never checked.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      TextView tvTip1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip_1);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip_2);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_3;
      TextView tvTip3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip_3);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_tip);
      if (txtTip == null) {
        break missingId;
      }

      return new ActivityDeviceApConnectTipsBinding((RelativeLayout) rootView, btnNext, tvTip1,
          tvTip2, tvTip3, txtTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
