/*
 * Inflates the activity_secne_history_list layout and holds its root plus seven child views found
 * by id. Both inflate overloads end in bind, which looks the views up one at a time in a fixed
 * order. It then either builds the holder or throws, naming the first id it could not find. Every
 * field is final and set only in the private constructor, so a holder exists only when all lookups
 * succeeded.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.uiwidget.pull.loadmore.LoadMoreListViewContainer;
import cn.com.broadlink.unify.app.R;

public final class ActivitySecneHistoryListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to RelativeLayout, so a layout with any other
   * top-level element fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  /**
   * This and every other public view field is non-null, because bind throws before the constructor
   * runs if any lookup returns null.
   */
  public final ImageView btnCloseTip;

  public final LinearLayout llSceneHistoryTip;

  public final LoadMoreListViewContainer lmvExecuteHistory;

  public final ListView lvHistory;

  public final PtrClassicRefreshLayout ptrlExecuteHistory;

  public final TextView tvHistoryEmpty;

  public final TextView tvSceneHistoryTip;

  private ActivitySecneHistoryListBinding(RelativeLayout rootView,
      ImageView btnCloseTip, LinearLayout llSceneHistoryTip,
      LoadMoreListViewContainer lmvExecuteHistory, ListView lvHistory,
      PtrClassicRefreshLayout ptrlExecuteHistory, TextView tvHistoryEmpty,
      TextView tvSceneHistoryTip) {
    this.rootView = rootView;
    this.btnCloseTip = btnCloseTip;
    this.llSceneHistoryTip = llSceneHistoryTip;
    this.lmvExecuteHistory = lmvExecuteHistory;
    this.lvHistory = lvHistory;
    this.ptrlExecuteHistory = ptrlExecuteHistory;
    this.tvHistoryEmpty = tvHistoryEmpty;
    this.tvSceneHistoryTip = tvSceneHistoryTip;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySecneHistoryListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the inflated root rather than the
   * parent, and that root is what bind needs. The parent only supplies layout params, and addView
   * does the attaching. When attachToParent is true, parent must be non-null.
   */
  public static ActivitySecneHistoryListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_secne_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySecneHistoryListBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each step sets id before its lookup and leaves this labeled block with break on a null
    // result, so later views are never searched. Example: if btnCloseTip is found but
    // R.id.ll_scene_history_tip is not, the error names that second id.
    missingId: {
      id = R.id.btnCloseTip;
      ImageView btnCloseTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTip == null) {
        break missingId;
      }

      id = R.id.ll_scene_history_tip;
      LinearLayout llSceneHistoryTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSceneHistoryTip == null) {
        break missingId;
      }

      id = R.id.lmv_executeHistory;
      LoadMoreListViewContainer lmvExecuteHistory =
          (LoadMoreListViewContainer) ViewBindings.findChildViewById(rootView, id);
      if (lmvExecuteHistory == null) {
        break missingId;
      }

      id = R.id.lv_history;
      ListView lvHistory = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvHistory == null) {
        break missingId;
      }

      id = R.id.ptrl_executeHistory;
      PtrClassicRefreshLayout ptrlExecuteHistory =
          (PtrClassicRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (ptrlExecuteHistory == null) {
        break missingId;
      }

      id = R.id.tv_historyEmpty;
      TextView tvHistoryEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.tv_sceneHistoryTip;
      TextView tvSceneHistoryTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSceneHistoryTip == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a found view of the wrong class would
      // already have thrown ClassCastException at its own cast.
      return new ActivitySecneHistoryListBinding((RelativeLayout) rootView, btnCloseTip,
          llSceneHistoryTip, lmvExecuteHistory, lvHistory, ptrlExecuteHistory, tvHistoryEmpty,
          tvSceneHistoryTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
