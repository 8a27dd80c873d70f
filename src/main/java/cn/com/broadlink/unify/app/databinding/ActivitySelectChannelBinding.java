/*
 * Inflates the activity_select_channel layout and binds four child views by id into final fields
 * on a FrameLayout-rooted holder. Calls flow from either inflate overload into bind. bind performs
 * the lookups in a fixed order and throws a NullPointerException carrying the resource name of the
 * first id it fails to find.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.fastslideview.FastSlideGroupListView;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.ui.widget.CommonDataLoadingView;

public final class ActivitySelectChannelBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be one.
   */
  private final FrameLayout rootView;

  public final LinearLayout contentView;

  /**
   * Typed as TextView, so any TextView subclass placed under this id passes the cast in bind.
   */
  public final TextView etSearchContent;

  public final FastSlideGroupListView fastSlideListView;

  public final CommonDataLoadingView loadingView;

  private ActivitySelectChannelBinding(FrameLayout rootView,
      LinearLayout contentView, TextView etSearchContent,
      FastSlideGroupListView fastSlideListView, CommonDataLoadingView loadingView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.etSearchContent = etSearchContent;
    this.fastSlideListView = fastSlideListView;
    this.loadingView = loadingView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivitySelectChannelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false keeps the returned view as the layout root for bind;
   * attaching is done afterwards with addView and needs a non-null parent.
   */
  public static ActivitySelectChannelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectChannelBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Order is contentView, et_searchContent, fastSlideListView, loading_view. Example: if
    // contentView exists but R.id.et_searchContent does not, id holds R.id.et_searchContent when
    // the break fires and the two later lookups are skipped.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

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

      id = R.id.loading_view;
      CommonDataLoadingView loadingView =
          (CommonDataLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new ActivitySelectChannelBinding((FrameLayout) rootView, contentView, etSearchContent,
          fastSlideListView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
