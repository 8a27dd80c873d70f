/*
 * Wraps the title_bar_more_listview_layout, whose FrameLayout root holds a single required
 * ListView. inflate builds the tree, and bind finds the list below the root. Without the list,
 * bind throws a NullPointerException naming the moreListView resource; otherwise it returns the
 * root and list together.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TitleBarMoreListviewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The adapter and item clicks are left to the caller; this binding only hands over the list
   * found under the root.
   */
  @NonNull
  public final ListView moreListView;

  private TitleBarMoreListviewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ListView moreListView) {
    this.rootView = rootView;
    this.moreListView = moreListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarMoreListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarMoreListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_bar_more_listview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarMoreListviewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.moreListView;
      ListView moreListView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (moreListView == null) {
        break missingId;
      }

      // Both casts assume the layout types: a root that is not a FrameLayout, or a moreListView
      // that is not a ListView, fails with ClassCastException rather than the missing-view error.
      return new TitleBarMoreListviewLayoutBinding((FrameLayout) rootView, moreListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
