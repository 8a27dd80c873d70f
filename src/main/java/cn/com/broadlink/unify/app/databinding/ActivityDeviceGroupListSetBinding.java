/*
 * Gives typed access to the views of layout activity_device_group_list_set: a root FrameLayout
 * holding one RecyclerView. inflate builds the tree and passes it to bind. bind finds the list by
 * id and throws if it is absent.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class ActivityDeviceGroupListSetBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvGroupList;

  private ActivityDeviceGroupListSetBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvGroupList) {
    this.rootView = rootView;
    this.rcvGroupList = rcvGroupList;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceGroupListSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceGroupListSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_device_group_list_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceGroupListSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rcv_group_list;
      // This is the only lookup, so the missing-view exception can only name rcv_group_list.
      RecyclerView rcvGroupList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvGroupList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the list was found.
      return new ActivityDeviceGroupListSetBinding((FrameLayout) rootView, rcvGroupList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
