/*
 * Collects the six required views of the linkage category edit layout under a LinearLayout root: a
 * BLSingleItemView, a BLInputTextView, a RecyclerView and three TextViews. inflate creates the
 * view tree and forwards it to bind. bind looks each child up by ID in field order and calls the
 * private constructor only after all six are found. On the first absent ID it throws a
 * NullPointerException whose message carries that ID's resource name.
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

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivityLinkageCategoryEditBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the view with ID btn_delete to BLSingleItemView, so the layout must use that widget
   * or a subclass there.
   */
  @NonNull
  public final BLSingleItemView btnDelete;

  @NonNull
  public final BLInputTextView itvContent;

  @NonNull
  public final RecyclerView rvLinkageList;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvLinkageHint;

  @NonNull
  public final TextView tvNameHint;

  private ActivityLinkageCategoryEditBinding(@NonNull LinearLayout rootView,
      @NonNull BLSingleItemView btnDelete, @NonNull BLInputTextView itvContent,
      @NonNull RecyclerView rvLinkageList, @NonNull TextView tvErrorHint,
      @NonNull TextView tvLinkageHint, @NonNull TextView tvNameHint) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.itvContent = itvContent;
    this.rvLinkageList = rvLinkageList;
    this.tvErrorHint = tvErrorHint;
    this.tvLinkageHint = tvLinkageHint;
    this.tvNameHint = tvNameHint;
  }

  /**
   * Same instance as getRootView, exposed as View.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkageCategoryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkageCategoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's own root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_linkage_category_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkageCategoryEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup reassigns id before searching, so whichever check breaks out leaves id pointing
    // at the absent view.
    missingId: {
      id = R.id.btn_delete;
      BLSingleItemView btnDelete = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.itv_content;
      BLInputTextView itvContent = (BLInputTextView) ViewBindings.findChildViewById(rootView, id);
      if (itvContent == null) {
        break missingId;
      }

      // The RecyclerView cast fails with ClassCastException if the view under rv_linkage_list is
      // of another type.
      id = R.id.rv_linkage_list;
      RecyclerView rvLinkageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLinkageList == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_linkage_hint;
      TextView tvLinkageHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLinkageHint == null) {
        break missingId;
      }

      id = R.id.tv_name_hint;
      TextView tvNameHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameHint == null) {
        break missingId;
      }

      // Every reference passed here got through its null check, matching the @NonNull fields.
      return new ActivityLinkageCategoryEditBinding((LinearLayout) rootView, btnDelete, itvContent,
          rvLinkageList, tvErrorHint, tvLinkageHint, tvNameHint);
    }
    // Example: a layout that has every view except tv_linkage_hint gets through four lookups,
    // fails on the fifth and reports id/tv_linkage_hint here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
