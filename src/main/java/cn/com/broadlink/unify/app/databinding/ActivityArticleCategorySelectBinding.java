/*
 * Binds the activity_article_category_select layout, a FrameLayout root holding one RecyclerView
 * with ID rv_content. The inflate overloads build the layout and delegate to bind, which looks up
 * that child and throws with its resource name if it is absent.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class ActivityArticleCategorySelectBinding {
  private final FrameLayout rootView;

  public final RecyclerView rvContent;

  private ActivityArticleCategorySelectBinding(FrameLayout rootView,
      RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityArticleCategorySelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityArticleCategorySelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching to it is done separately below,
    // so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.activity_article_category_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityArticleCategorySelectBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this one needs a FrameLayout root. Reusing bind
      // on a tree with another root type throws ClassCastException.
      return new ActivityArticleCategorySelectBinding((FrameLayout) rootView, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
