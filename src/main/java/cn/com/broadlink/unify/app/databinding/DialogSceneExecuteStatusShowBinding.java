/*
 * Inflates or wraps the dialog_scene_execute_status_show layout and holds its ConstraintLayout
 * root with two Buttons, a RecyclerView, a TextView and two plain Views. bind looks the six
 * children up in order, throws naming the first one absent, and otherwise calls the private
 * constructor; both inflate overloads route through bind.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

/**
 * 场景执行状态
 */
public final class DialogSceneExecuteStatusShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnStop;

  /**
   * Bound from rcv_cmd_list; bind checks only its presence and type and sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rcvCmdList;

  @NonNull
  public final TextView tvSceneExecuting;

  /**
   * vLine and viewDivide are held as plain View, so bind checks them for presence only and applies
   * no cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View viewDivide;

  private DialogSceneExecuteStatusShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull Button btnStop, @NonNull RecyclerView rcvCmdList,
      @NonNull TextView tvSceneExecuting, @NonNull View vLine, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnStop = btnStop;
    this.rcvCmdList = rcvCmdList;
    this.tvSceneExecuting = tvSceneExecuting;
    this.vLine = vLine;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSceneExecuteStatusShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSceneExecuteStatusShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below attaches the root exactly once; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_scene_execute_status_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSceneExecuteStatusShowBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // btn_ok and btn_stop are both cast to Button; if either id sits on another view class,
      // ClassCastException is thrown instead of the missing-view error.
      id = R.id.btn_ok;
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      Button btnStop = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.rcv_cmd_list;
      RecyclerView rcvCmdList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvCmdList == null) {
        break missingId;
      }

      id = R.id.tv_scene_executing;
      TextView tvSceneExecuting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSceneExecuting == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // The root cast needs an androidx ConstraintLayout; any other root class throws
      // ClassCastException.
      return new DialogSceneExecuteStatusShowBinding((ConstraintLayout) rootView, btnOk, btnStop,
          rcvCmdList, tvSceneExecuting, vLine, viewDivide);
    }
    // With view_divide absent, for example, the five earlier lookups succeed and the message names
    // view_divide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
