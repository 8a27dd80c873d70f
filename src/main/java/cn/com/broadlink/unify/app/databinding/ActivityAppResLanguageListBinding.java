/*
 * Binds the activity_app_res_language_list layout, whose LinearLayout root must contain one
 * RecyclerView with ID rv_content. inflate creates the layout and passes it to bind, which checks
 * for that single child before building the object.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class ActivityAppResLanguageListBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvContent;

  private ActivityAppResLanguageListBinding(LinearLayout rootView,
      RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAppResLanguageListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAppResLanguageListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_res_language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAppResLanguageListBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rv_content;
      // If the view with this ID is not a RecyclerView, the cast throws ClassCastException rather
      // than reaching the missing-ID report.
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child was found, so a layout with a
      // different root type fails here.
      return new ActivityAppResLanguageListBinding((LinearLayout) rootView, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
