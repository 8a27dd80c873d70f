/*
 * Inflates or wraps the dialog_scan_bar_code_1 layout and holds its LinearLayout root, a
 * FrameLayout, a Button and a TextView. bind finds the three children in a fixed order and builds
 * the binding only when all are found; the inflate overloads create the tree and delegate to bind.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

/**
 * 扫描条码
 */
public final class DialogScanBarCode1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id bottom_group and held as a FrameLayout, so that view in the layout must be a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout bottomGroup;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvDesc;

  private DialogScanBarCode1Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomGroup, @NonNull Button btnOk, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.btnOk = btnOk;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanBarCode1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanBarCode1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; addView below does the attach, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_scan_bar_code_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanBarCode1Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Order is bottom_group, btn_ok, tvDesc; the first null is the one reported.
      id = R.id.bottom_group;
      FrameLayout bottomGroup = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; another root class throws ClassCastException.
      return new DialogScanBarCode1Binding((LinearLayout) rootView, bottomGroup, btnOk, tvDesc);
    }
    // A missing btn_ok, for example, yields the fixed prefix plus a name ending in id/btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
