/*
 * Binds the item_category_list layout to ivDrag, tvCategoryCount, tvCategoryName and viewDivide
 * under a RelativeLayout root. Both inflate paths finish in bind, which can also wrap an existing
 * view. bind finds the four children in declaration order and stops at the first gap, throwing a
 * NullPointerException with that ID's resource name; only when all four are present does it call
 * the private constructor, so every @NonNull field is set.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemCategoryListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final TextView tvCategoryCount;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final View viewDivide;

  private ItemCategoryListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDrag,
      @NonNull TextView tvCategoryCount, @NonNull TextView tvCategoryName,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.ivDrag = ivDrag;
    this.tvCategoryCount = tvCategoryCount;
    this.tvCategoryName = tvCategoryName;
    this.viewDivide = viewDivide;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent means no parent-derived layout params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so inflate returns the root, which is then attached by hand if
    // requested.
    View root = inflater.inflate(R.layout.item_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id so the error path knows which one failed; e.g. a
    // missing tvCategoryName is reported after ivDrag and tvCategoryCount were found.
    missingId: {
      id = R.id.ivDrag;
      ImageView ivDrag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.tvCategoryCount;
      TextView tvCategoryCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryCount == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      return new ItemCategoryListBinding((RelativeLayout) rootView, ivDrag, tvCategoryCount,
          tvCategoryName, viewDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
