/*
 * Wraps a layout with a LinearLayout root and one required GridView. inflate creates the tree and
 * calls bind, which finds the GridView by ID and either builds the binding or throws naming the
 * absent ID.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivityLinkageBackgroundSelectBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvPic;

  private ActivityLinkageBackgroundSelectBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvPic) {
    this.rootView = rootView;
    this.gvPic = gvPic;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root element that need a container to
   * interpret them are dropped.
   */
  @NonNull
  public static ActivityLinkageBackgroundSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkageBackgroundSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which bind needs.
    // Attaching is handled separately.
    View root = inflater.inflate(R.layout.activity_linkage_background_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkageBackgroundSelectBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // With a single lookup, the failure path can only ever report gv_pic.
      id = R.id.gv_pic;
      GridView gvPic = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gvPic == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityLinkageBackgroundSelectBinding((LinearLayout) rootView, gvPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
