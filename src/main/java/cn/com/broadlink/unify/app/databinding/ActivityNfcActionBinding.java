/*
 * Binds activity_nfc_action to a LinearLayout root holding a Button and a RecyclerView. inflate
 * builds the tree, optionally adds it to a parent, and passes the root to bind. bind resolves both
 * ids and either returns the binding or throws naming the first id missing.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityNfcActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddAction;

  @NonNull
  public final RecyclerView rvActionList;

  /**
   * Private, so the only way to get an instance is through bind after both lookups succeed.
   */
  private ActivityNfcActionBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddAction,
      @NonNull RecyclerView rvActionList) {
    this.rootView = rootView;
    this.btnAddAction = btnAddAction;
    this.rvActionList = rvActionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding after inflation keeps the returned view the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nfc_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcActionBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be reported below.
    int id;
    // btn_add_action is checked first, so if both views are absent the message names that id.
    missingId: {
      id = R.id.btn_add_action;
      Button btnAddAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAction == null) {
        break missingId;
      }

      id = R.id.rv_action_list;
      RecyclerView rvActionList = ViewBindings.findChildViewById(rootView, id);
      if (rvActionList == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout.
      return new ActivityNfcActionBinding((LinearLayout) rootView, btnAddAction, rvActionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
