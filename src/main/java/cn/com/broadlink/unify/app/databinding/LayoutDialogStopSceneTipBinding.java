/*
 * Binds the views of layout_dialog_stop_scene_tip to typed fields: a CheckBox, two Buttons and two
 * TextViews inside a LinearLayout root. Both inflate overloads create the tree and pass it to
 * bind. bind resolves all five children before calling the private constructor. The binding stores
 * references only, and reading the checkbox or handling the buttons is left to its users.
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

public final class LayoutDialogStopSceneTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbTip;

  @NonNull
  public final Button dialogNo;

  @NonNull
  public final Button dialogYes;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvUnTip;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private LayoutDialogStopSceneTipBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbTip,
      @NonNull Button dialogNo, @NonNull Button dialogYes, @NonNull TextView tvDialogContent,
      @NonNull TextView tvUnTip) {
    this.rootView = rootView;
    this.cbTip = cbTip;
    this.dialogNo = dialogNo;
    this.dialogYes = dialogYes;
    this.tvDialogContent = tvDialogContent;
    this.tvUnTip = tvUnTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogStopSceneTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogStopSceneTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns parent rather than the
    // inflated LinearLayout, and bind needs the latter.
    View root = inflater.inflate(R.layout.layout_dialog_stop_scene_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogStopSceneTipBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Lookups follow field order and stop at the first break. So a tree lacking dialog_yes and
    // tv_un_tip reports dialog_yes, and the later ids are not checked.
    missingId: {
      id = R.id.cb_tip;
      CheckBox cbTip = ViewBindings.findChildViewById(rootView, id);
      if (cbTip == null) {
        break missingId;
      }

      id = R.id.dialog_no;
      Button dialogNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogNo == null) {
        break missingId;
      }

      id = R.id.dialog_yes;
      Button dialogYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogYes == null) {
        break missingId;
      }

      id = R.id.tvDialogContent;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_un_tip;
      TextView tvUnTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnTip == null) {
        break missingId;
      }

      return new LayoutDialogStopSceneTipBinding((LinearLayout) rootView, cbTip, dialogNo,
          dialogYes, tvDialogContent, tvUnTip);
    }
    // Reached only through a break. The name is read from the root's own Resources, so it resolves
    // against the same resources the tree was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
