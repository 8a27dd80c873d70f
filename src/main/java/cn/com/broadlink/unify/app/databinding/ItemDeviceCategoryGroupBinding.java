/*
 * Gives typed access to a category group item made of a LinearLayout root, a title TextView and a
 * RecyclerView. The inflate overloads build the layout from resources and hand the new root to
 * bind. bind looks up each child by ID and then either returns a binding holding all of them or
 * throws. The one-argument inflate is the same as passing no parent and attachToParent false.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class ItemDeviceCategoryGroupBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvCategoryTitle;

  private ItemDeviceCategoryGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCategory, @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceCategoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceCategoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout parameters for the root. Attaching
    // happens in the next step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_category_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceCategoryGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_category;
      RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_category);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_category_title);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // This point is reached only when both lookups found a view. Casting the root to
      // LinearLayout fails with ClassCastException for any other root type.
      return new ItemDeviceCategoryGroupBinding((LinearLayout) rootView, rvCategory,
          tvCategoryTitle);
    }
    // id still holds the last ID tried, so the message names the first child that was not found.
    // For example, if rv_category is found but tv_category_title is not, the message ends with the
    // full resource name of tv_category_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
