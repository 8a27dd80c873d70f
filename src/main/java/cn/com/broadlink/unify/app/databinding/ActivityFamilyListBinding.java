/*
 * Binds the activity_family_list layout, a FrameLayout root holding a PtrClassicRefreshLayout and
 * a RecyclerView. inflate inflates the layout, optionally attaches it to a parent, and passes the
 * root to bind. bind looks up pull_refresh_view first and rcv_family_list second.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.unify.app.R;

public final class ActivityFamilyListBinding {
  private final FrameLayout rootView;

  public final PtrClassicRefreshLayout pullRefreshView;

  public final RecyclerView rcvFamilyList;

  private ActivityFamilyListBinding(FrameLayout rootView,
      PtrClassicRefreshLayout pullRefreshView, RecyclerView rcvFamilyList) {
    this.rootView = rootView;
    this.pullRefreshView = pullRefreshView;
    this.rcvFamilyList = rcvFamilyList;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityFamilyListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFamilyListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_family_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is searched for by ID anywhere under rootView, so rcv_family_list is found whether
   * or not it is nested inside pull_refresh_view.
   */
  public static ActivityFamilyListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pull_refresh_view;
      PtrClassicRefreshLayout pullRefreshView = (PtrClassicRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshView == null) {
        break missingId;
      }

      id = R.id.rcv_family_list;
      RecyclerView rcvFamilyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvFamilyList == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The FrameLayout cast requires the
      // layout's root to be a FrameLayout, or it throws ClassCastException.
      return new ActivityFamilyListBinding((FrameLayout) rootView, pullRefreshView, rcvFamilyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
