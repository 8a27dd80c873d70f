/*
 * Binds activity_manage_channel: a FrameLayout root with three buttons, an empty-state
 * LinearLayout, a RelativeLayout, a RecyclerView and a TextView. inflate creates the tree and
 * returns bind's result. bind searches for each of the seven ids in field order and builds the
 * binding only after all are found, so every public field is non-null. getRoot returns the same
 * FrameLayout that bind received.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

/**
 * Holds only final references, so a binding stays tied to the one view tree it was built from;
 * inflating again yields a new binding over a new tree.
 */
public final class ActivityManageChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddChannel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEmptyAdd;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so instances come only from bind after its checks pass.
   */
  private ActivityManageChannelBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnAddChannel, @NonNull Button btnDelete, @NonNull Button btnEmptyAdd,
      @NonNull LinearLayout llEmpty, @NonNull RelativeLayout rlData, @NonNull RecyclerView rv,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnAddChannel = btnAddChannel;
    this.btnDelete = btnDelete;
    this.btnEmptyAdd = btnEmptyAdd;
    this.llEmpty = llEmpty;
    this.rlData = rlData;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, and only when asked; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_manage_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageChannelBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be reported below.
    int id;
    // Seven lookups run in field order; the first null breaks out with id still set to that
    // lookup, and later views are not searched.
    missingId: {
      id = R.id.btn_add_channel;
      Button btnAddChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnAddChannel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_empty_add;
      Button btnEmptyAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyAdd == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      // The id rv is short but must still match the layout exactly, or bind throws here.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new ActivityManageChannelBinding((FrameLayout) rootView, btnAddChannel, btnDelete,
          btnEmptyAdd, llEmpty, rlData, rv, tvEmpty);
    }
    // Reached only through a break; the resource name of the first missing id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
