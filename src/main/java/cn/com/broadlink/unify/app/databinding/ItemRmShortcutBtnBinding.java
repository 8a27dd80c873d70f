/*
 * Provides typed access to a shortcut button item made of a background frame, a function icon and
 * a name label. The inflate overloads produce the layout and route it through bind. bind resolves
 * all three children before it builds the object and otherwise throws NullPointerException naming
 * the first missing id.
 */
package cn.com.broadlink.unify.app.databinding;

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

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class ItemRmShortcutBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Frame found by fl_bg; bind casts it to FrameLayout, so a view of another type with that id
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final TextView tvName;

  private ItemRmShortcutBtnBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivFunction, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivFunction = ivFunction;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRmShortcutBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRmShortcutBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the button root that bind needs. The manual addView
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rm_shortcut_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRmShortcutBtnBinding bind(@NonNull View rootView) {
    int id;
    // Checks run fl_bg, iv_function, tv_name. For example, if only tv_name is missing, the first
    // two succeed and the message carries the resource name of R.id.tv_name.
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_function;
      ImageView ivFunction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFunction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRmShortcutBtnBinding((LinearLayout) rootView, flBg, ivFunction, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
