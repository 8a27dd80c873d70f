/*
 * Binds layout_widget_sensor_select_func, whose root is a LinearLayout holding a save Button and a
 * DragSortListView. inflate creates the tree from the resource and hands the root to bind. bind
 * resolves btnSave and then lv_func, and returns a binding only when both exist.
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

import cn.com.broadlink.unify.app.R;

import com.mobeta.android.dslv.DragSortListView;

public final class LayoutWidgetSensorSelectFuncBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final DragSortListView lvFunc;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private LayoutWidgetSensorSelectFuncBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull DragSortListView lvFunc) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.lvFunc = lvFunc;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetSensorSelectFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetSensorSelectFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is this layout's root; attachment is left to
    // addView.
    View root = inflater.inflate(R.layout.layout_widget_sensor_select_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetSensorSelectFuncBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.lv_func;
      DragSortListView lvFunc = ViewBindings.findChildViewById(rootView, id);
      if (lvFunc == null) {
        break missingId;
      }

      // Unlike the FrameLayout-rooted widget bindings, this one casts the root to LinearLayout, so
      // the layout's top element must be a LinearLayout.
      return new LayoutWidgetSensorSelectFuncBinding((LinearLayout) rootView, btnSave, lvFunc);
    }
    // Reached with id set to R.id.btnSave or R.id.lv_func, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
