/*
 * Binds the include_article_loading_fail layout. bind finds the button and the failure text by id
 * under the root LinearLayout and stores the three views. inflate creates the tree, then delegates
 * to bind. A missing child makes bind throw, so every field of a returned binding is set.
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

public final class IncludeArticleLoadingFailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoading;

  @NonNull
  public final TextView tvLoadingFail;

  private IncludeArticleLoadingFailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLoading, @NonNull TextView tvLoadingFail) {
    this.rootView = rootView;
    this.btnLoading = btnLoading;
    this.tvLoadingFail = tvLoadingFail;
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
  public static IncludeArticleLoadingFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeArticleLoadingFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is created unattached. When attachToParent is true, the parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.include_article_loading_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeArticleLoadingFailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the error after this block names the view that was not
    // found.
    missingId: {
      id = R.id.btn_loading;
      Button btnLoading = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading_fail;
      TextView tvLoadingFail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingFail == null) {
        break missingId;
      }

      // The root cast happens last. A wrong root type therefore shows up as ClassCastException
      // only after both children were found.
      return new IncludeArticleLoadingFailBinding((LinearLayout) rootView, btnLoading, tvLoadingFail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
