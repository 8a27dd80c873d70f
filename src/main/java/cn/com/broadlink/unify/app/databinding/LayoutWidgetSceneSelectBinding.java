/*
 * Wraps the layout_widget_scene_select layout in a binding that holds a save button, a content
 * LinearLayout, a CommonDataLoadingView and a DragSortListView alongside the FrameLayout root.
 * Both inflate overloads end in bind, which searches the tree for each id in turn and aborts at
 * the first absent one. It names that view through its resource name in a NullPointerException. A
 * layout missing several views reports only the first gap, checked in the order btnSave,
 * layout_content, layout_loading, lv_room.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.ui.widget.CommonDataLoadingView;

import com.mobeta.android.dslv.DragSortListView;

public final class LayoutWidgetSceneSelectBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final CommonDataLoadingView layoutLoading;

  @NonNull
  public final DragSortListView lvRoom;

  private LayoutWidgetSceneSelectBinding(@NonNull FrameLayout rootView, @NonNull Button btnSave,
      @NonNull LinearLayout layoutContent, @NonNull CommonDataLoadingView layoutLoading,
      @NonNull DragSortListView lvRoom) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutContent = layoutContent;
    this.layoutLoading = layoutLoading;
    this.lvRoom = lvRoom;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetSceneSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetSceneSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_widget_scene_select, parent, false);
    // When attachToParent is true, addView is called on parent, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetSceneSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      CommonDataLoadingView layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.lv_room;
      DragSortListView lvRoom = ViewBindings.findChildViewById(rootView, id);
      if (lvRoom == null) {
        break missingId;
      }

      // Casts the root to FrameLayout. A root of another type fails here with ClassCastException,
      // and only after all four lookups have succeeded.
      return new LayoutWidgetSceneSelectBinding((FrameLayout) rootView, btnSave, layoutContent,
          layoutLoading, lvRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
