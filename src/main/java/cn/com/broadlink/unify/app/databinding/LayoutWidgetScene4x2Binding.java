/*
 * Binds the layout_widget_scene_4x2 layout to typed references: inflate builds the view tree from
 * the resource and hands its root to bind, which looks up four required child views by id and
 * stores them with the root. A caller that already holds an inflated view can call bind directly
 * instead. The fields are final and set once in the private constructor, so a binding always
 * reflects the tree it was built from. bind either returns a fully populated instance or throws.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class LayoutWidgetScene4x2Binding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView gridViewScene4;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout layoutJump;

  @NonNull
  public final TextView tvName;

  private LayoutWidgetScene4x2Binding(@NonNull FrameLayout rootView,
      @NonNull GridView gridViewScene4, @NonNull ImageView ivBg, @NonNull LinearLayout layoutJump,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.gridViewScene4 = gridViewScene4;
    this.ivBg = ivBg;
    this.layoutJump = layoutJump;
    this.tvName = tvName;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetScene4x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetScene4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params for the root. Passing true here would make
    // inflate return the parent instead of the inflated root, so attachment is left to addView and
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_widget_scene_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetScene4x2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.gridViewScene4;
      GridView gridViewScene4 = ViewBindings.findChildViewById(rootView, id);
      if (gridViewScene4 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout_jump;
      LinearLayout layoutJump = ViewBindings.findChildViewById(rootView, id);
      if (layoutJump == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutWidgetScene4x2Binding((FrameLayout) rootView, gridViewScene4, ivBg, layoutJump,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
