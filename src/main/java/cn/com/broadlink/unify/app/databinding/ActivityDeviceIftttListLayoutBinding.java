/*
 * Gives typed access to the views of layout activity_device_ifttt_list_layout: a root LinearLayout
 * plus a Button, a LinearLayout, a RelativeLayout, a RecyclerView and two TextViews. inflate
 * builds the tree and hands it to bind. bind resolves each child by id in the order of the field
 * declarations and throws NullPointerException naming the first id it cannot find. References are
 * final and set once, so a binding stays tied to the tree it came from.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class ActivityDeviceIftttListLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddNotify;

  @NonNull
  public final LinearLayout llDataLayout;

  /**
   * Declared as RelativeLayout, so bind requires the element with id ll_no_data_layout to be a
   * RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout llNoDataLayout;

  @NonNull
  public final RecyclerView rvLinkage;

  @NonNull
  public final TextView tvAddNotify;

  @NonNull
  public final TextView tvNoDataTip;

  private ActivityDeviceIftttListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddNotify, @NonNull LinearLayout llDataLayout,
      @NonNull RelativeLayout llNoDataLayout, @NonNull RecyclerView rvLinkage,
      @NonNull TextView tvAddNotify, @NonNull TextView tvNoDataTip) {
    this.rootView = rootView;
    this.btnAddNotify = btnAddNotify;
    this.llDataLayout = llDataLayout;
    this.llNoDataLayout = llNoDataLayout;
    this.rvLinkage = rvLinkage;
    this.tvAddNotify = tvAddNotify;
    this.tvNoDataTip = tvNoDataTip;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceIftttListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceIftttListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. The addView below runs only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_ifttt_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceIftttListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_notify;
      // A view with btn_add_notify that is not a Button throws ClassCastException here, before the
      // null check can report it.
      Button btnAddNotify = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAddNotify == null) {
        break missingId;
      }

      id = R.id.ll_data_layout;
      LinearLayout llDataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDataLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_data_layout;
      // The cast to RelativeLayout fails with ClassCastException if the layout uses a different
      // view type for this id.
      RelativeLayout llNoDataLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoDataLayout == null) {
        break missingId;
      }

      id = R.id.rv_linkage;
      RecyclerView rvLinkage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLinkage == null) {
        break missingId;
      }

      id = R.id.tv_add_notify;
      TextView tvAddNotify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddNotify == null) {
        break missingId;
      }

      id = R.id.tv_no_data_tip;
      TextView tvNoDataTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTip == null) {
        break missingId;
      }

      // Only reached once all six lookups are non-null. The root cast to LinearLayout happens
      // here, so a root of another type fails last.
      return new ActivityDeviceIftttListLayoutBinding((LinearLayout) rootView, btnAddNotify,
          llDataLayout, llNoDataLayout, rvLinkage, tvAddNotify, tvNoDataTip);
    }
    // For example, if tv_add_notify is the first absent view, id holds R.id.tv_add_notify, and its
    // full resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
