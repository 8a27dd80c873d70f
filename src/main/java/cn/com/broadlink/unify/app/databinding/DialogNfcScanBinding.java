/*
 * Inflates or wraps the dialog_nfc_scan layout and holds its FrameLayout root with two
 * LinearLayout groups, an ImageView and four TextViews. bind resolves the seven children in a
 * fixed order, stopping at the first missing one and throwing with its name; only when every
 * lookup succeeds does it call the private constructor. The inflate overloads create the view tree
 * and hand its root to bind, so every instance comes through bind.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class DialogNfcScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Container bound from group_scan_result; held as a LinearLayout, so the layout must use that
   * class for it.
   */
  @NonNull
  public final LinearLayout groupScanResult;

  /**
   * Second container, bound from group_scan_tip, with the same LinearLayout requirement.
   */
  @NonNull
  public final LinearLayout groupScanTip;

  @NonNull
  public final ImageView ivScanResult;

  @NonNull
  public final TextView tvCancelScan;

  @NonNull
  public final TextView tvScanResult;

  /**
   * Bound from tv_scan_tip_1; the trailing digit of the id becomes the suffix of the field name,
   * as tv_scan_tip_2 gives tvScanTip2.
   */
  @NonNull
  public final TextView tvScanTip1;

  @NonNull
  public final TextView tvScanTip2;

  private DialogNfcScanBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout groupScanResult, @NonNull LinearLayout groupScanTip,
      @NonNull ImageView ivScanResult, @NonNull TextView tvCancelScan,
      @NonNull TextView tvScanResult, @NonNull TextView tvScanTip1, @NonNull TextView tvScanTip2) {
    this.rootView = rootView;
    this.groupScanResult = groupScanResult;
    this.groupScanTip = groupScanTip;
    this.ivScanResult = ivScanResult;
    this.tvCancelScan = tvCancelScan;
    this.tvScanResult = tvScanResult;
    this.tvScanTip1 = tvScanTip1;
    this.tvScanTip2 = tvScanTip2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNfcScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNfcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through addView below; asking for attach with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_nfc_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNfcScanBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Seven lookups run in this order; if tv_cancel_scan and tv_scan_tip_2 are both absent, the
      // fourth lookup breaks first and only tv_cancel_scan is named.
      id = R.id.group_scan_result;
      LinearLayout groupScanResult = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupScanResult == null) {
        break missingId;
      }

      id = R.id.group_scan_tip;
      LinearLayout groupScanTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupScanTip == null) {
        break missingId;
      }

      id = R.id.iv_scan_result;
      ImageView ivScanResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScanResult == null) {
        break missingId;
      }

      id = R.id.tv_cancel_scan;
      TextView tvCancelScan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelScan == null) {
        break missingId;
      }

      id = R.id.tv_scan_result;
      TextView tvScanResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanResult == null) {
        break missingId;
      }

      id = R.id.tv_scan_tip_1;
      TextView tvScanTip1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanTip1 == null) {
        break missingId;
      }

      id = R.id.tv_scan_tip_2;
      TextView tvScanTip2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanTip2 == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; a different root class throws ClassCastException
      // here even when all children were found.
      return new DialogNfcScanBinding((FrameLayout) rootView, groupScanResult, groupScanTip,
          ivScanResult, tvCancelScan, tvScanResult, tvScanTip1, tvScanTip2);
    }
    // Only the break path reaches here, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
