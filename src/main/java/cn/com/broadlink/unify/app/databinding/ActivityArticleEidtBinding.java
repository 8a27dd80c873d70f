/*
 * Binds the activity_article_eidt layout, a FrameLayout root containing a RecyclerView with ID
 * rv_content. Inflation flows into bind, which builds the object only when that child is found and
 * otherwise throws with the missing ID's name.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class ActivityArticleEidtBinding {
  private final FrameLayout rootView;

  public final RecyclerView rvContent;

  private ActivityArticleEidtBinding(FrameLayout rootView,
      RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityArticleEidtBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityArticleEidtBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout resource and class names are spelled eidt, and code referring to them must match
    // that spelling.
    View root = inflater.inflate(R.layout.activity_article_eidt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityArticleEidtBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookup, so a missing rv_content is reported before
      // any root-type mismatch.
      return new ActivityArticleEidtBinding((FrameLayout) rootView, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
