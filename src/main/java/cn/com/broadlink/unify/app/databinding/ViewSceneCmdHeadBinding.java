/*
 * Binds the header of the scene command screen, a LinearLayout holding icon views, a scene-icon
 * area and two single-item rows. inflate builds the tree and bind searches for six children by id,
 * in declaration order. bind then returns the six children in an immutable instance. The first
 * child that is absent ends the search with a NullPointerException naming its id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ViewSceneCmdHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlSceneIcon;

  @NonNull
  public final BLSingleItemView svExecuteType;

  @NonNull
  public final BLSingleItemView svName;

  @NonNull
  public final TextView tvSceneIcon;

  private ViewSceneCmdHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlSceneIcon,
      @NonNull BLSingleItemView svExecuteType, @NonNull BLSingleItemView svName,
      @NonNull TextView tvSceneIcon) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.rlSceneIcon = rlSceneIcon;
    this.svExecuteType = svExecuteType;
    this.svName = svName;
    this.tvSceneIcon = tvSceneIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSceneCmdHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSceneCmdHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout parameters. The view is
    // added afterwards when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_scene_cmd_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSceneCmdHeadBinding bind(@NonNull View rootView) {
    int id;
    // The six searches run in order from iv_arrow to tv_scene_icon, and each sets id first. If
    // rl_scene_icon is missing, the error names rl_scene_icon, and sv_execute_type, sv_name and
    // tv_scene_icon are not searched.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_scene_icon;
      RelativeLayout rlSceneIcon = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSceneIcon == null) {
        break missingId;
      }

      id = R.id.sv_execute_type;
      // Casts to BLSingleItemView; a view of a different type under this id throws
      // ClassCastException instead of the missing-view error.
      BLSingleItemView svExecuteType =
          (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (svExecuteType == null) {
        break missingId;
      }

      id = R.id.sv_name;
      BLSingleItemView svName = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (svName == null) {
        break missingId;
      }

      id = R.id.tv_scene_icon;
      TextView tvSceneIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSceneIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view must be of that type.
      return new ViewSceneCmdHeadBinding((LinearLayout) rootView, ivArrow, ivIcon, rlSceneIcon,
          svExecuteType, svName, tvSceneIcon);
    }
    // id holds the failed lookup here, and getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
