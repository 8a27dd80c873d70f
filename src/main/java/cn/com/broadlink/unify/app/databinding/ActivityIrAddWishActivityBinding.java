/*
 * Binds the fourteen required child views of the activity_ir_add_wish_activity layout, under a
 * FrameLayout root, into public final fields that callers read directly. Both inflate overloads
 * build the tree from that layout resource and pass its root to bind. bind also serves a tree
 * built elsewhere, such as one set as an activity's content. bind fills every field from one pass
 * of id lookups over the root and fails as a whole if any child is absent, so the fields are never
 * null and never change after construction.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityIrAddWishActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddOther;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnHomepage;

  @NonNull
  public final EditText etBrand;

  @NonNull
  public final EditText etModel;

  @NonNull
  public final ImageView ivBrandDel;

  @NonNull
  public final ImageView ivModelDel;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final TextView tvAddSuccess;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvModel;

  /**
   * Only bind calls this, and it passes the views in the same order as its lookups. Several
   * parameters share a type: three Buttons, two EditTexts, two ImageViews and five TextViews.
   * Swapping two of the same type in a call would still compile but would bind the wrong view to a
   * field.
   */
  private ActivityIrAddWishActivityBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnAddOther, @NonNull Button btnCommit, @NonNull Button btnHomepage,
      @NonNull EditText etBrand, @NonNull EditText etModel, @NonNull ImageView ivBrandDel,
      @NonNull ImageView ivModelDel, @NonNull LinearLayout llSuccess,
      @NonNull RelativeLayout rlInput, @NonNull TextView tvAddSuccess, @NonNull TextView tvBrand,
      @NonNull TextView tvHintContent, @NonNull TextView tvHintTitle, @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.btnAddOther = btnAddOther;
    this.btnCommit = btnCommit;
    this.btnHomepage = btnHomepage;
    this.etBrand = etBrand;
    this.etModel = etModel;
    this.ivBrandDel = ivBrandDel;
    this.ivModelDel = ivModelDel;
    this.llSuccess = llSuccess;
    this.rlInput = rlInput;
    this.tvAddSuccess = tvAddSuccess;
    this.tvBrand = tvBrand;
    this.tvHintContent = tvHintContent;
    this.tvHintTitle = tvHintTitle;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrAddWishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The returned root has no layout
    // params from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrAddWishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching on its own. The parent is still used to
    // create layout params for the root, and the explicit addView that follows attaches it only
    // when requested. That call throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_ir_add_wish_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrAddWishActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The labeled block gives every failed lookup one shared error path after it. A break skips
    // the return at the end and leaves id set to the child that was not found.
    missingId: {
      id = R.id.btn_add_other;
      Button btnAddOther = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAddOther == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_homepage;
      Button btnHomepage = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnHomepage == null) {
        break missingId;
      }

      id = R.id.et_brand;
      // Each cast runs as soon as a view is found. A view that has the right id but is not an
      // EditText therefore throws ClassCastException here instead of reaching the missing-view
      // message.
      EditText etBrand = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etBrand == null) {
        break missingId;
      }

      id = R.id.et_model;
      EditText etModel = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etModel == null) {
        break missingId;
      }

      id = R.id.iv_brand_del;
      ImageView ivBrandDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBrandDel == null) {
        break missingId;
      }

      id = R.id.iv_model_del;
      ImageView ivModelDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivModelDel == null) {
        break missingId;
      }

      // The success panel and the input panel are both required by id, so bind fails unless the
      // tree contains both, whatever their visibility.
      id = R.id.ll_success;
      LinearLayout llSuccess = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.tv_add_success;
      TextView tvAddSuccess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddSuccess == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      TextView tvHintContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TextView tvHintTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // The root itself is only cast, never looked up. A root that is not a FrameLayout throws
      // ClassCastException here, even after all fourteen children were found.
      return new ActivityIrAddWishActivityBinding((FrameLayout) rootView, btnAddOther, btnCommit,
          btnHomepage, etBrand, etModel, ivBrandDel, ivModelDel, llSuccess, rlInput, tvAddSuccess,
          tvBrand, tvHintContent, tvHintTitle, tvModel);
    }
    // Only the first absent child in lookup order is named. If both et_brand and et_model are
    // missing, the break at et_brand ends the lookups, so the message never mentions et_model.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
