/*
 * Binds the activity_article_input_content layout, whose only bound view is its FrameLayout root.
 * bind does no child lookup and exposes that same root twice: through getRoot and through
 * flContainer.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.com.broadlink.unify.app.R;

public final class ActivityArticleInputContentBinding {
  private final FrameLayout rootView;

  public final FrameLayout flContainer;

  private ActivityArticleInputContentBinding(FrameLayout rootView,
      FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityArticleInputContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityArticleInputContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_input_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityArticleInputContentBinding bind(View rootView) {
    // A null root is rejected up front. The other bindings fail on a null root during their first
    // child lookup instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContainer is the root itself, not a child. getRoot() and flContainer always return the
    // same object, and adding views to flContainer adds them directly under the inflated root.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new ActivityArticleInputContentBinding((FrameLayout) rootView, flContainer);
  }
}
