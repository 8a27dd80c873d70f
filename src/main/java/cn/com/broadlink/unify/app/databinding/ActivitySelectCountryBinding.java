/*
 * Inflates the activity_select_country layout and binds three child views by id into a
 * LinearLayout-rooted holder. Either inflate overload returns through bind. bind looks up each
 * view in turn and throws with the resource name of the first missing id.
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

public final class ActivitySelectCountryBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so another top-level type fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextView etSearchContent;

  public final FastSlideGroupListView fastSlideListView;

  public final TextView tvTopTip;

  private ActivitySelectCountryBinding(LinearLayout rootView,
      TextView etSearchContent, FastSlideGroupListView fastSlideListView,
      TextView tvTopTip) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.fastSlideListView = fastSlideListView;
    this.tvTopTip = tvTopTip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySelectCountryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself, so the layout root reaches bind; when attachToParent is
   * true, parent must be non-null for addView.
   */
  public static ActivitySelectCountryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectCountryBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run et_searchContent, fastSlideListView, tv_topTip, each leaving the block with
    // break on null. Example: a layout lacking only R.id.tv_topTip passes two lookups, then the
    // error names tv_topTip.
    missingId: {
      id = R.id.et_searchContent;
      TextView etSearchContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.fastSlideListView;
      FastSlideGroupListView fastSlideListView =
          (FastSlideGroupListView) ViewBindings.findChildViewById(rootView, id);
      if (fastSlideListView == null) {
        break missingId;
      }

      id = R.id.tv_topTip;
      TextView tvTopTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      return new ActivitySelectCountryBinding((LinearLayout) rootView, etSearchContent,
          fastSlideListView, tvTopTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
