/*
 * Binds the linkage category list layout: a LinearLayout root holding a button, a LinearLayout, a
 * DragSortListView and two TextViews. inflate builds the tree and passes it to bind. bind resolves
 * the five children by ID in sequence and only then constructs the binding. The first unresolved
 * ID aborts binding with a NullPointerException naming it.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

import com.mobeta.android.dslv.DragSortListView;

public final class ActivityLinkageCategoryListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddCategory;

  @NonNull
  public final LinearLayout layoutCategoryEmpty;

  /**
   * Typed as DragSortListView from the com.mobeta dslv package. bind casts the rv_category_list
   * view to it, so the layout must place that widget there.
   */
  @NonNull
  public final DragSortListView rvCategoryList;

  @NonNull
  public final TextView tvCategoryEmpty;

  @NonNull
  public final TextView tvSortTip;

  private ActivityLinkageCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddCategory, @NonNull LinearLayout layoutCategoryEmpty,
      @NonNull DragSortListView rvCategoryList, @NonNull TextView tvCategoryEmpty,
      @NonNull TextView tvSortTip) {
    this.rootView = rootView;
    this.btnAddCategory = btnAddCategory;
    this.layoutCategoryEmpty = layoutCategoryEmpty;
    this.rvCategoryList = rvCategoryList;
    this.tvCategoryEmpty = tvCategoryEmpty;
    this.tvSortTip = tvSortTip;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkageCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkageCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only for layout params. Attaching happens next, so bind still
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_linkage_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkageCategoryListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order btn_add_category, layout_category_empty, rv_category_list,
    // tv_category_empty, tv_sort_tip, and the first null one breaks out.
    missingId: {
      id = R.id.btn_add_category;
      Button btnAddCategory = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAddCategory == null) {
        break missingId;
      }

      id = R.id.layout_category_empty;
      LinearLayout layoutCategoryEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryEmpty == null) {
        break missingId;
      }

      id = R.id.rv_category_list;
      DragSortListView rvCategoryList = (DragSortListView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.tv_category_empty;
      TextView tvCategoryEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryEmpty == null) {
        break missingId;
      }

      id = R.id.tv_sort_tip;
      TextView tvSortTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSortTip == null) {
        break missingId;
      }

      // Root cast to LinearLayout; a different root type throws ClassCastException.
      return new ActivityLinkageCategoryListBinding((LinearLayout) rootView, btnAddCategory,
          layoutCategoryEmpty, rvCategoryList, tvCategoryEmpty, tvSortTip);
    }
    // The message is built from the resource name rather than the int ID, so a missing view such
    // as tv_sort_tip can be read directly in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
