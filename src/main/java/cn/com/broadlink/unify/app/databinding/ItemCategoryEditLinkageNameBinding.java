/*
 * Binds the item_category_edit_linkage_name layout to a RelativeLayout root, a name TextView and a
 * divider View. inflate produces the tree and calls bind; bind checks tvName, then viewDivide, and
 * throws a NullPointerException naming whichever is missing first, so callers never get a binding
 * with a null field.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemCategoryEditLinkageNameBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewDivide;

  private ItemCategoryEditLinkageNameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvName, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.viewDivide = viewDivide;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryEditLinkageNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryEditLinkageNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the inflated root.
    View root = inflater.inflate(R.layout.item_category_edit_linkage_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryEditLinkageNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      // viewDivide is kept as a plain View, so no cast can fail for it.
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ItemCategoryEditLinkageNameBinding((RelativeLayout) rootView, tvName, viewDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
