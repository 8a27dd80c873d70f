/*
 * Binds the include_article_loading layout. bind looks up the progress bar and the loading text by
 * id beneath the root ConstraintLayout and keeps all three views. inflate builds the tree and
 * passes it to bind. If either view is absent, bind throws instead of returning a partial binding.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.unify.app.R;

public final class IncludeArticleLoadingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoadingContent;

  private IncludeArticleLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvLoadingContent) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.tvLoadingContent = tvLoadingContent;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static IncludeArticleLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeArticleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The optional attach below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_article_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeArticleLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups set id first, so a break leaves it naming the view that was missing.
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading_content;
      TextView tvLoadingContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after both children were found. A root of
      // another type throws ClassCastException.
      return new IncludeArticleLoadingBinding((ConstraintLayout) rootView, pbLoading,
          tvLoadingContent);
    }
    // Example: if pb_loading is found but tv_loading_content is not, the exception message ends
    // with the resource name of tv_loading_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
