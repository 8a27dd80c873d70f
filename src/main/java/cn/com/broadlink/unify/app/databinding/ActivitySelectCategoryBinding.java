/*
 * Inflates the activity_select_category layout and gathers seven child views by id into a holder
 * whose fields are final. The one-argument inflate delegates with no parent, the three-argument
 * one inflates and optionally attaches, and both hand the root to bind. bind checks the ids in
 * declaration order and stops at the first absent one, throwing with that id's resource name.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.unify.app.R;

public final class ActivitySelectCategoryBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind; a different root type fails there even when every child is
   * present.
   */
  private final RelativeLayout rootView;

  /**
   * Non-null on every constructed holder, like the other view fields, since bind refuses to
   * construct one with a missing view.
   */
  public final Button btnReload;

  public final LinearLayout llError;

  public final LinearLayout llLoad;

  public final PtrClassicRefreshLayout pullRefreshView;

  public final RecyclerView rvData;

  public final TextView tvError;

  public final TextView tvLoading;

  private ActivitySelectCategoryBinding(RelativeLayout rootView,
      Button btnReload, LinearLayout llError, LinearLayout llLoad,
      PtrClassicRefreshLayout pullRefreshView, RecyclerView rvData,
      TextView tvError, TextView tvLoading) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.llError = llError;
    this.llLoad = llLoad;
    this.pullRefreshView = pullRefreshView;
    this.rvData = rvData;
    this.tvError = tvError;
    this.tvLoading = tvLoading;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySelectCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflater returns the layout's own root; a non-null
   * parent still lends its layout params. attachToParent true with a null parent fails at addView.
   */
  public static ActivitySelectCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectCategoryBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run btnReload, llError, llLoad, pullRefreshView, rvData, tvError, tvLoading, and a
    // null exits with break. Example: if only R.id.rvData is absent, the first four succeed, id is
    // set to R.id.rvData, and the tvError and tvLoading lookups never run.
    missingId: {
      id = R.id.btnReload;
      Button btnReload = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.llLoad;
      LinearLayout llLoad = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoad == null) {
        break missingId;
      }

      id = R.id.pullRefreshView;
      PtrClassicRefreshLayout pullRefreshView =
          (PtrClassicRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshView == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Reached only after all seven views were found and cast to their expected classes.
      return new ActivitySelectCategoryBinding((RelativeLayout) rootView, btnReload, llError,
          llLoad, pullRefreshView, rvData, tvError, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
