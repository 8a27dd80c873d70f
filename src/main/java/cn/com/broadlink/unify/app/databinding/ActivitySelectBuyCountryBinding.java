/*
 * Inflates the activity_select_buy_country layout and binds its single FastSlideGroupListView
 * child by id. Both inflate overloads return through bind, which throws a NullPointerException
 * naming the id if that child is absent.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.fastslideview.FastSlideGroupListView;
import cn.com.broadlink.unify.app.R;

public final class ActivitySelectBuyCountryBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top-level element must be a FrameLayout or
   * binding fails with ClassCastException.
   */
  private final FrameLayout rootView;

  public final FastSlideGroupListView fastSlideListView;

  private ActivitySelectBuyCountryBinding(FrameLayout rootView,
      FastSlideGroupListView fastSlideListView) {
    this.rootView = rootView;
    this.fastSlideListView = fastSlideListView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivitySelectBuyCountryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySelectBuyCountryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_buy_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectBuyCountryBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // With only one lookup, a break here always means R.id.fastSlideListView was not found below
    // rootView, and the message names it.
    missingId: {
      id = R.id.fastSlideListView;
      FastSlideGroupListView fastSlideListView =
          (FastSlideGroupListView) ViewBindings.findChildViewById(rootView, id);
      if (fastSlideListView == null) {
        break missingId;
      }

      // fastSlideListView is non-null here, so the field is never null on a constructed holder.
      return new ActivitySelectBuyCountryBinding((FrameLayout) rootView, fastSlideListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
