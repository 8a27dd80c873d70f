/*
 * Binds the activity_scene_select_time layout: a relative-layout root containing a commit button,
 * a time list and a top tip text. inflate delegates to bind after an optional attach, and bind
 * resolves the three children in order, throwing for the first one it cannot find.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class ActivitySceneSelectTimeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvTopTip;

  private ActivitySceneSelectTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCommit, @NonNull RecyclerView rvTime, @NonNull TextView tvTopTip) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.rvTime = rvTime;
    this.tvTopTip = tvTopTip;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_scene_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneSelectTimeBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // With three lookups the block can exit at bt_commit, rv_time or tv_top_tip; if only rv_time
    // is absent, id holds R.id.rv_time when the break fires, and tv_top_tip is not searched.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView tvTopTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      // Constructed only after every child is confirmed non-null; the cast requires the root to be
      // a RelativeLayout.
      return new ActivitySceneSelectTimeBinding((RelativeLayout) rootView, btCommit, rvTime, tvTopTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
