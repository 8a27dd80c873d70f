/*
 * Inflates the activity_select_provider_location layout and binds its two child views, a
 * FastSlideGroupListView and a TextView, by id. Both inflate overloads end in bind. bind builds
 * the LinearLayout-rooted holder only when both views are present and otherwise throws, naming the
 * missing id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.fastslideview.FastSlideGroupListView;
import cn.com.broadlink.unify.app.R;

public final class ActivitySelectProviderLocationBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so another top-level type fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final FastSlideGroupListView fastSlideListView;

  public final TextView tvSearchContent;

  private ActivitySelectProviderLocationBinding(LinearLayout rootView,
      FastSlideGroupListView fastSlideListView, TextView tvSearchContent) {
    this.rootView = rootView;
    this.fastSlideListView = fastSlideListView;
    this.tvSearchContent = tvSearchContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySelectProviderLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySelectProviderLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_provider_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectProviderLocationBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // fastSlideListView is checked before tv_searchContent. Example: if both are absent, only
    // R.id.fastSlideListView is reported, because the first break skips the second lookup.
    missingId: {
      id = R.id.fastSlideListView;
      FastSlideGroupListView fastSlideListView =
          (FastSlideGroupListView) ViewBindings.findChildViewById(rootView, id);
      if (fastSlideListView == null) {
        break missingId;
      }

      id = R.id.tv_searchContent;
      TextView tvSearchContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContent == null) {
        break missingId;
      }

      // Both views were found and cast here, so neither field is null on a constructed holder.
      return new ActivitySelectProviderLocationBinding((LinearLayout) rootView, fastSlideListView,
          tvSearchContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
