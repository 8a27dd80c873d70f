/*
 * Binds the activity_article_detail_info layout, a ConstraintLayout root holding direct views plus
 * two included sub-layouts. bind looks up each ID in declaration order. For the two included
 * layouts, it hands the found view to that layout's own binding class, so callers reach their
 * children through IncludeArticleLoadingBinding and IncludeArticleLoadingFailBinding objects. The
 * first ID not found stops the process and is reported by name. A fully built instance holds all
 * eleven members.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.uiwidget.MonitorScrollView;
import cn.com.broadlink.unify.app.R;

public final class ActivityArticleDetailInfoBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View. Views inside the included layout are reached
   * through this object, and its root is the view found under ID clLoading.
   */
  public final IncludeArticleLoadingBinding clLoading;

  public final IncludeArticleLoadingFailBinding clLoadingResult;

  /**
   * ivClose, ivEdit and ivShare are typed as ImageFilterView, so the views behind those IDs must
   * be that class or a subclass, or the casts in bind fail.
   */
  public final ImageFilterView ivClose;

  public final ConstraintLayout ivCover;

  public final ImageView ivCoverPic;

  public final ImageFilterView ivEdit;

  public final ImageFilterView ivShare;

  public final LinearLayout layoutPublishComment;

  /**
   * Typed as MotionLayout, so the view with this ID must be a MotionLayout for the cast in bind to
   * succeed.
   */
  public final MotionLayout motionLayout;

  /**
   * Typed as MonitorScrollView, so the view with this ID must be that class for the cast in bind
   * to succeed.
   */
  public final MonitorScrollView scrollable;

  public final TextView tvPublishComment;

  private ActivityArticleDetailInfoBinding(ConstraintLayout rootView,
      IncludeArticleLoadingBinding clLoading,
      IncludeArticleLoadingFailBinding clLoadingResult,
      ImageFilterView ivClose, ConstraintLayout ivCover,
      ImageView ivCoverPic, ImageFilterView ivEdit,
      ImageFilterView ivShare, LinearLayout layoutPublishComment,
      MotionLayout motionLayout, MonitorScrollView scrollable,
      TextView tvPublishComment) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.clLoadingResult = clLoadingResult;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivCoverPic = ivCoverPic;
    this.ivEdit = ivEdit;
    this.ivShare = ivShare;
    this.layoutPublishComment = layoutPublishComment;
    this.motionLayout = motionLayout;
    this.scrollable = scrollable;
    this.tvPublishComment = tvPublishComment;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityArticleDetailInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityArticleDetailInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityArticleDetailInfoBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.clLoading;
      // Kept as a plain View at first, because it is only used as the root passed to the nested
      // binding's bind, not stored directly.
      View clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found and before the next ID is
      // checked. The include's own children are therefore resolved in this same pass.
      IncludeArticleLoadingBinding binding_clLoading = IncludeArticleLoadingBinding.bind(clLoading);

      id = R.id.clLoadingResult;
      View clLoadingResult = ViewBindings.findChildViewById(rootView, id);
      if (clLoadingResult == null) {
        break missingId;
      }
      // Same pattern as clLoading. Only the found root view is checked here. Validation of the
      // include's inner children is left to the nested bind call.
      IncludeArticleLoadingFailBinding binding_clLoadingResult = IncludeArticleLoadingFailBinding.bind(clLoadingResult);

      id = R.id.ivClose;
      ImageFilterView ivClose = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Although the field name suggests an image, the code casts this ID to ConstraintLayout. The
      // picture itself is the separate ImageView under ivCoverPic.
      id = R.id.ivCover;
      ConstraintLayout ivCover = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivCoverPic;
      ImageView ivCoverPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPic == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageFilterView ivEdit = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageFilterView ivShare = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layoutPublishComment;
      LinearLayout layoutPublishComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPublishComment == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.scrollable;
      MonitorScrollView scrollable = (MonitorScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.tvPublishComment;
      TextView tvPublishComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPublishComment == null) {
        break missingId;
      }

      // Receives the two nested binding objects in the positions where the other constructors take
      // views. Argument order must match the parameter list exactly.
      return new ActivityArticleDetailInfoBinding((ConstraintLayout) rootView, binding_clLoading,
          binding_clLoadingResult, ivClose, ivCover, ivCoverPic, ivEdit, ivShare,
          layoutPublishComment, motionLayout, scrollable, tvPublishComment);
    }
    // As in the other bindings, id holds the last ID assigned before the break, so the message
    // names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
