/*
 * Wraps the fragment_scan_ap_list view tree, with a ConstraintLayout root, in a holder of seven
 * required children: one FrameLayout and six text views. inflate creates the tree and calls bind.
 * bind resolves the ids in a fixed sequence and builds the holder only if all seven are present;
 * otherwise it throws naming the first id that was not found.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class FragmentScanApListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flApBg;

  @NonNull
  public final TextView tvAp1;

  @NonNull
  public final TextView tvAp2;

  @NonNull
  public final TextView tvConnected;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  /**
   * Only bind calls this, after every lookup passed, so all fields are non-null. Six parameters
   * share the TextView type, so an argument swap would compile; keep the order matched to the call
   * in bind.
   */
  private FragmentScanApListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flApBg, @NonNull TextView tvAp1, @NonNull TextView tvAp2,
      @NonNull TextView tvConnected, @NonNull TextView tvPre, @NonNull TextView tvTip,
      @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.flApBg = flApBg;
    this.tvAp1 = tvAp1;
    this.tvAp2 = tvAp2;
    this.tvConnected = tvConnected;
    this.tvPre = tvPre;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanApListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanApListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. When attachToParent is true, the branch below adds
    // it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_scan_ap_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanApListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id is reset before each lookup. If fl_ap_bg and tv_ap1 are found but tv_ap2 is missing, the
    // block exits with id equal to R.id.tv_ap2, and tv_connected through tv_tip2 are never
    // checked.
    missingId: {
      id = R.id.fl_ap_bg;
      FrameLayout flApBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flApBg == null) {
        break missingId;
      }

      id = R.id.tv_ap1;
      TextView tvAp1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAp1 == null) {
        break missingId;
      }

      id = R.id.tv_ap2;
      TextView tvAp2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAp2 == null) {
        break missingId;
      }

      id = R.id.tv_connected;
      TextView tvConnected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConnected == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new FragmentScanApListBinding((ConstraintLayout) rootView, flApBg, tvAp1, tvAp2,
          tvConnected, tvPre, tvTip, tvTip2);
    }
    // getResourceName converts the failed id into its full resource name for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
