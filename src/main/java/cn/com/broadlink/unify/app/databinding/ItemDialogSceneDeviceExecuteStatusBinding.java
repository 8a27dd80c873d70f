/*
 * Binds one row of a scene execution status dialog: a RelativeLayout root with a result ImageView,
 * a loading ProgressBar, a FrameLayout named runingLayout, and command name, name and time
 * TextViews. Both inflate overloads create the row and go through bind. bind finds the six
 * children in a fixed order and returns a binding only when all of them exist. Otherwise it throws
 * a NullPointerException with the resource name of the first missing child. The binding keeps only
 * these view references and the root.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ItemDialogSceneDeviceExecuteStatusBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExecuteResult;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * The field name runingLayout matches the resource ID R.id.runingLayout that bind looks up, so
   * both must change together.
   */
  @NonNull
  public final FrameLayout runingLayout;

  @NonNull
  public final TextView tvCmdName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemDialogSceneDeviceExecuteStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExecuteResult, @NonNull ProgressBar pbLoading,
      @NonNull FrameLayout runingLayout, @NonNull TextView tvCmdName, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivExecuteResult = ivExecuteResult;
    this.pbLoading = pbLoading;
    this.runingLayout = runingLayout;
    this.tvCmdName = tvCmdName;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSceneDeviceExecuteStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSceneDeviceExecuteStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters, and the row is added to it separately when
    // attachToParent is true. A null parent in that case fails at the add.
    View root = inflater.inflate(R.layout.item_dialog_scene_device_execute_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSceneDeviceExecuteStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_execute_result;
      ImageView ivExecuteResult = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_execute_result);
      if (ivExecuteResult == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pb_loading);
      if (pbLoading == null) {
        break missingId;
      }

      // This ID keeps the same spelling as the field. Its lookup sits between pb_loading and
      // tv_cmd_name, so if it is missing it is reported before any of the three TextViews.
      id = R.id.runingLayout;
      FrameLayout runingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.runingLayout);
      if (runingLayout == null) {
        break missingId;
      }

      id = R.id.tv_cmd_name;
      TextView tvCmdName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cmd_name);
      if (tvCmdName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Every lookup has succeeded by now, so none of the six child fields is null. A root that is
      // not a RelativeLayout makes the cast throw ClassCastException.
      return new ItemDialogSceneDeviceExecuteStatusBinding((RelativeLayout) rootView,
          ivExecuteResult, pbLoading, runingLayout, tvCmdName, tvName, tvTime);
    }
    // id holds the ID of the failed lookup. For instance, with pb_loading missing, the earlier
    // iv_execute_result check has passed and the message names pb_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
