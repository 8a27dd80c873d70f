/*
 * Holds typed references to the views of the activity_article_style layout, so an activity can
 * reach them without repeated lookups and casts. The two inflate methods build the view tree from
 * that layout and pass its root to bind. bind finds each required child by ID and stops with an
 * exception at the first one absent; otherwise it hands all of them to the private constructor.
 * Instances are immutable after construction and keep no other state.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.RoundImageView;
import cn.com.broadlink.unify.app.R;

/**
 * Every field is final and set once by the constructor, which only bind calls after confirming
 * each view exists, so a caller can use any field without a null check.
 */
public final class ActivityArticleStyleBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot with its
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Three style options share one naming scheme: the suffixes 1, 2 and 3 mark which option a
   * CheckBox, ImageView, LinearLayout or TextView belongs to, matching the cb_style_N, iv_style_N,
   * ll_style_N and tv_style_N IDs.
   */
  @NonNull
  public final CheckBox cbStyle1;

  @NonNull
  public final CheckBox cbStyle2;

  @NonNull
  public final CheckBox cbStyle3;

  /**
   * The two title inputs come from et_title_1 and et_title_2; tvTitleTip1 and tvTitleTip2 come
   * from the matching tv_title_tip IDs.
   */
  @NonNull
  public final EditText etTitle1;

  @NonNull
  public final EditText etTitle2;

  @NonNull
  public final FrameLayout flAddCover;

  @NonNull
  public final FrameLayout flCover;

  /**
   * Typed as RoundImageView from the UI widget library, so the layout's iv_cover element must be
   * that class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivStyle1;

  @NonNull
  public final ImageView ivStyle2;

  @NonNull
  public final ImageView ivStyle3;

  @NonNull
  public final LinearLayout llStyle1;

  @NonNull
  public final LinearLayout llStyle2;

  @NonNull
  public final LinearLayout llStyle3;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCoverTip;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvStyle1;

  @NonNull
  public final TextView tvStyle2;

  @NonNull
  public final TextView tvStyle3;

  @NonNull
  public final TextView tvStyleTip;

  @NonNull
  public final TextView tvTitleTip1;

  @NonNull
  public final TextView tvTitleTip2;

  /**
   * Only bind calls this, after every lookup has returned a non-null view; many parameters share a
   * type, so the argument order in bind must match this list, because a swap would still compile.
   */
  private ActivityArticleStyleBinding(@NonNull NestedScrollView rootView, @NonNull CheckBox cbStyle1,
      @NonNull CheckBox cbStyle2, @NonNull CheckBox cbStyle3, @NonNull EditText etTitle1,
      @NonNull EditText etTitle2, @NonNull FrameLayout flAddCover, @NonNull FrameLayout flCover,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivDelete, @NonNull ImageView ivStyle1,
      @NonNull ImageView ivStyle2, @NonNull ImageView ivStyle3, @NonNull LinearLayout llStyle1,
      @NonNull LinearLayout llStyle2, @NonNull LinearLayout llStyle3, @NonNull TextView tvAdd,
      @NonNull TextView tvCoverTip, @NonNull TextView tvEdit, @NonNull TextView tvStyle1,
      @NonNull TextView tvStyle2, @NonNull TextView tvStyle3, @NonNull TextView tvStyleTip,
      @NonNull TextView tvTitleTip1, @NonNull TextView tvTitleTip2) {
    this.rootView = rootView;
    this.cbStyle1 = cbStyle1;
    this.cbStyle2 = cbStyle2;
    this.cbStyle3 = cbStyle3;
    this.etTitle1 = etTitle1;
    this.etTitle2 = etTitle2;
    this.flAddCover = flAddCover;
    this.flCover = flCover;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivStyle1 = ivStyle1;
    this.ivStyle2 = ivStyle2;
    this.ivStyle3 = ivStyle3;
    this.llStyle1 = llStyle1;
    this.llStyle2 = llStyle2;
    this.llStyle3 = llStyle3;
    this.tvAdd = tvAdd;
    this.tvCoverTip = tvCoverTip;
    this.tvEdit = tvEdit;
    this.tvStyle1 = tvStyle1;
    this.tvStyle2 = tvStyle2;
    this.tvStyle3 = tvStyle3;
    this.tvStyleTip = tvStyleTip;
    this.tvTitleTip1 = tvTitleTip1;
    this.tvTitleTip2 = tvTitleTip2;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, the root type that bind casts to.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container; use the three-argument overload when a parent is known.
   */
  @NonNull
  public static ActivityArticleStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater build layout parameters from it
   * while this method does the attaching; when attachToParent is true, parent must be non-null
   * because addView is called on it directly.
   */
  @NonNull
  public static ActivityArticleStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_style, parent, false);
    // The root is added before bind runs, so if bind throws, the view stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required ID in the order the fields are declared and reports only the first one
   * absent; ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
   */
  @NonNull
  public static ActivityArticleStyleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the ID being looked up when the block is left is
    // still available for the error message.
    int id;
    // Any failed lookup leaves this block with break, skips the return and falls through to the
    // throw below; the return at the block's end runs only when all 24 views were found.
    missingId: {
      id = R.id.cb_style_1;
      // The cast checks the found view's class, so a view with this ID but another type throws
      // ClassCastException and never reaches the null check.
      CheckBox cbStyle1 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbStyle1 == null) {
        break missingId;
      }

      id = R.id.cb_style_2;
      CheckBox cbStyle2 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbStyle2 == null) {
        break missingId;
      }

      id = R.id.cb_style_3;
      CheckBox cbStyle3 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbStyle3 == null) {
        break missingId;
      }

      id = R.id.et_title_1;
      EditText etTitle1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTitle1 == null) {
        break missingId;
      }

      id = R.id.et_title_2;
      EditText etTitle2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTitle2 == null) {
        break missingId;
      }

      id = R.id.fl_add_cover;
      FrameLayout flAddCover = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAddCover == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout flCover = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_style_1;
      ImageView ivStyle1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStyle1 == null) {
        break missingId;
      }

      id = R.id.iv_style_2;
      ImageView ivStyle2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStyle2 == null) {
        break missingId;
      }

      id = R.id.iv_style_3;
      ImageView ivStyle3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStyle3 == null) {
        break missingId;
      }

      id = R.id.ll_style_1;
      LinearLayout llStyle1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStyle1 == null) {
        break missingId;
      }

      id = R.id.ll_style_2;
      LinearLayout llStyle2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStyle2 == null) {
        break missingId;
      }

      id = R.id.ll_style_3;
      LinearLayout llStyle3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStyle3 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cover_tip;
      TextView tvCoverTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTip == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_style_1;
      TextView tvStyle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStyle1 == null) {
        break missingId;
      }

      id = R.id.tv_style_2;
      TextView tvStyle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStyle2 == null) {
        break missingId;
      }

      id = R.id.tv_style_3;
      TextView tvStyle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStyle3 == null) {
        break missingId;
      }

      id = R.id.tv_style_tip;
      TextView tvStyleTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStyleTip == null) {
        break missingId;
      }

      id = R.id.tv_title_tip_1;
      TextView tvTitleTip1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip1 == null) {
        break missingId;
      }

      id = R.id.tv_title_tip_2;
      TextView tvTitleTip2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip2 == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a NestedScrollView; any other root
      // type throws ClassCastException even after all 24 children were found.
      return new ActivityArticleStyleBinding((NestedScrollView) rootView, cbStyle1, cbStyle2,
          cbStyle3, etTitle1, etTitle2, flAddCover, flCover, ivCover, ivDelete, ivStyle1, ivStyle2,
          ivStyle3, llStyle1, llStyle2, llStyle3, tvAdd, tvCoverTip, tvEdit, tvStyle1, tvStyle2,
          tvStyle3, tvStyleTip, tvTitleTip1, tvTitleTip2);
    }
    // Example: if the checkbox and title lookups succeed but fl_add_cover is absent, id still
    // holds R.id.fl_add_cover, so the message ends with that ID's full resource name rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding; any missing view ends in this NullPointerException,
    // whose message names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
