/*
 * Binds the inflate_article_content_title layout, whose root ConstraintLayout holds one title
 * text. bind looks that text up and pairs it with the root. inflate builds the tree and calls
 * bind.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.unify.app.R;

public final class InflateArticleContentTitleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContentTitle;

  private InflateArticleContentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContentTitle) {
    this.rootView = rootView;
    this.tvContentTitle = tvContentTitle;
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
  public static InflateArticleContentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateArticleContentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is created unattached. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.inflate_article_content_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateArticleContentTitleBinding bind(@NonNull View rootView) {
    // With a single child there is only one possible miss, so a plain null check takes the place
    // of the labeled block. The message then always names tv_content_title.
    int id = R.id.tv_content_title;
    TextView tvContentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvContentTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast runs after the child lookup succeeds. A root of another type throws
    // ClassCastException.
    return new InflateArticleContentTitleBinding((ConstraintLayout) rootView, tvContentTitle);
  }
}
