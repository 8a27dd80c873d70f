/*
 * Binds the activity_scene_list_edit layout, whose root is a frame holding a drag-sort list, and
 * exposes that list as rvContent. Both inflate overloads inflate detached, optionally add the root
 * to the parent, then hand it to bind.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

import com.mobeta.android.dslv.DragSortListView;

public final class ActivitySceneListEditBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DragSortListView rvContent;

  private ActivitySceneListEditBinding(@NonNull FrameLayout rootView,
      @NonNull DragSortListView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneListEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is this layout's root; attaching, when asked,
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_scene_list_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneListEditBinding bind(@NonNull View rootView) {
    DragSortListView rvContent =
        (DragSortListView) ViewBindings.findChildViewById(rootView, R.id.rv_content);
    // A layout lacking rv_content fails here with a NullPointerException naming the resource,
    // instead of leaving a null field for later callers.
    if (rvContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast assumes the layout's top element is a FrameLayout; any other root type throws
    // ClassCastException.
    return new ActivitySceneListEditBinding((FrameLayout) rootView, rvContent);
  }
}
