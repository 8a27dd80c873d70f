/*
 * Provides typed access to a LinearLayout-rooted layout with a BLInputTextView input and an error
 * TextView. inflate produces the tree and calls bind. bind looks up both children by ID, the input
 * first, and builds the binding only when both are found. A missing child ends in a
 * NullPointerException carrying its resource name.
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

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public final class ActivityLinkageCategoryAddBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom widget type from the uiwidget library; bind casts the view with ID itv_content to it.
   */
  @NonNull
  public final BLInputTextView itvContent;

  @NonNull
  public final TextView tvErrorHint;

  private ActivityLinkageCategoryAddBinding(@NonNull LinearLayout rootView,
      @NonNull BLInputTextView itvContent, @NonNull TextView tvErrorHint) {
    this.rootView = rootView;
    this.itvContent = itvContent;
    this.tvErrorHint = tvErrorHint;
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
  public static ActivityLinkageCategoryAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkageCategoryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_linkage_category_add, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkageCategoryAddBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Order matters for the error: if both children are missing, only itv_content is reported.
    missingId: {
      id = R.id.itv_content;
      BLInputTextView itvContent = (BLInputTextView) ViewBindings.findChildViewById(rootView, id);
      if (itvContent == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityLinkageCategoryAddBinding((LinearLayout) rootView, itvContent, tvErrorHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
