/*
 * Binds the include_ifttt_content_category_list layout, which holds a title ConstraintLayout,
 * three icon images, a tab layout, a pull-to-refresh container, a title text and a ViewPager. bind
 * searches the root's children for eight views in a fixed order, takes llIftttBody from the root
 * itself, and returns all ten references in one object. inflate only builds the tree and calls
 * bind. The first id not found ends the search with a NullPointerException naming it.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.app.R;

public final class IncludeIftttContentCategoryListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout groupLinkageTitle;

  @NonNull
  public final ImageView imgAddRight;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgSet;

  @NonNull
  public final LinearLayout llIftttBody;

  @NonNull
  public final PtrClassicRefreshLayout pullRefreshView;

  @NonNull
  public final BLTabLayout tlCategory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpIfttt;

  private IncludeIftttContentCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout groupLinkageTitle, @NonNull ImageView imgAddRight,
      @NonNull ImageView imgEdit, @NonNull ImageView imgSet, @NonNull LinearLayout llIftttBody,
      @NonNull PtrClassicRefreshLayout pullRefreshView, @NonNull BLTabLayout tlCategory,
      @NonNull TextView tvTitle, @NonNull ViewPager vpIfttt) {
    this.rootView = rootView;
    this.groupLinkageTitle = groupLinkageTitle;
    this.imgAddRight = imgAddRight;
    this.imgEdit = imgEdit;
    this.imgSet = imgSet;
    this.llIftttBody = llIftttBody;
    this.pullRefreshView = pullRefreshView;
    this.tlCategory = tlCategory;
    this.tvTitle = tvTitle;
    this.vpIfttt = vpIfttt;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static IncludeIftttContentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIftttContentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only shapes layout params. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_ifttt_content_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIftttContentCategoryListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching. Breaking out therefore carries the failing id to
    // the message after the block, and later ids are not searched.
    missingId: {
      id = R.id.group_linkage_title;
      ConstraintLayout groupLinkageTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupLinkageTitle == null) {
        break missingId;
      }

      id = R.id.img_add_right;
      ImageView imgAddRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAddRight == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_set;
      ImageView imgSet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSet == null) {
        break missingId;
      }

      // This is the root, not a child, so it is cast rather than found. llIftttBody and rootView
      // are then one object, and a root that is not a LinearLayout throws ClassCastException.
      LinearLayout llIftttBody = (LinearLayout) rootView;

      id = R.id.pull_refresh_view;
      // The view under this id must be a PtrClassicRefreshLayout from the uiwidget packages, and
      // the one under tl_category a BLTabLayout, or the casts fail.
      PtrClassicRefreshLayout pullRefreshView =
          (PtrClassicRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshView == null) {
        break missingId;
      }

      id = R.id.tl_category;
      BLTabLayout tlCategory = (BLTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlCategory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_ifttt;
      ViewPager vpIfttt = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpIfttt == null) {
        break missingId;
      }

      return new IncludeIftttContentCategoryListBinding((LinearLayout) rootView, groupLinkageTitle,
          imgAddRight, imgEdit, imgSet, llIftttBody, pullRefreshView, tlCategory, tvTitle, vpIfttt);
    }
    // Example: if the first four lookups succeed and pull_refresh_view is absent, id is
    // R.id.pull_refresh_view, and tl_category, tv_title and vp_ifttt are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
