/*
 * Binds the item_widget_scene_select layout: a LinearLayout root with an ImageView, a
 * RelativeLayout and two TextViews. inflate produces the tree and forwards it to bind, which finds
 * the four children by id in field order. bind then builds the binding, or throws naming the first
 * id it could not find. The private constructor only stores what bind found, so all fields are
 * non-null.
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

import cn.com.broadlink.unify.app.R;

public final class ItemWidgetSceneSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvErrorDataTip;

  @NonNull
  public final TextView tvName;

  private ItemWidgetSceneSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDrag,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvErrorDataTip,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDrag = ivDrag;
    this.rlContent = rlContent;
    this.tvErrorDataTip = tvErrorDataTip;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetSceneSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetSceneSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_widget_scene_select, parent, false);
    // Attaching is done here instead of by the inflater; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetSceneSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when leaving the block.
    int id;
    missingId: {
      id = R.id.iv_drag;
      ImageView ivDrag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // If rl_content is found but tv_error_data_tip is not, id stays at R.id.tv_error_data_tip
      // for the exception.
      id = R.id.tv_error_data_tip;
      TextView tvErrorDataTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDataTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root needs a LinearLayout at the top of the layout; otherwise it throws
      // ClassCastException.
      return new ItemWidgetSceneSelectBinding((LinearLayout) rootView, ivDrag, rlContent,
          tvErrorDataTip, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
