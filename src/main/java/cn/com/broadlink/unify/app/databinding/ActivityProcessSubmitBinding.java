/*
 * Binds the activity_process_submit layout, a ConstraintLayout root with twelve required
 * descendants, to typed final fields. These are a LinearLayout, a RelativeLayout, an ImageView, an
 * ImageButton, a RecyclerView, six text views and a plain View. Both inflate overloads hand the
 * new root to bind, and bind can also wrap a root inflated by other means. bind searches the
 * twelve ids one by one in a fixed order. It either returns a binding with every field set or
 * throws a NullPointerException naming the first id that is absent, leaving the later ids
 * unchecked.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityProcessSubmitBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupServerInfo;

  @NonNull
  public final RelativeLayout groupTitle;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageButton ivTitleBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleReplay;

  /**
   * Declared as View, so any view class may sit under v_top_bg. Callers get only View methods
   * without a cast.
   */
  @NonNull
  public final View vTopBg;

  private ActivityProcessSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupServerInfo, @NonNull RelativeLayout groupTitle,
      @NonNull ImageView ivStatus, @NonNull ImageButton ivTitleBack,
      @NonNull RecyclerView rvList, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusDesc, @NonNull TextView tvTitleContent,
      @NonNull TextView tvTitleReplay, @NonNull View vTopBg) {
    this.rootView = rootView;
    this.groupServerInfo = groupServerInfo;
    this.groupTitle = groupTitle;
    this.ivStatus = ivStatus;
    this.ivTitleBack = ivTitleBack;
    this.rvList = rvList;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleReplay = tvTitleReplay;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent. The root returned by getRoot is not attached
    // anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done unattached even when a parent exists. The parent only supplies layout
    // parameters, and the addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_process_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessSubmitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each search so a break carries the failing id out of the block. If
    // group_server_info through tv_name are all found but tv_status is not, the message names
    // tv_status and the five later ids are never searched.
    missingId: {
      id = R.id.group_server_info;
      LinearLayout groupServerInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupServerInfo == null) {
        break missingId;
      }

      id = R.id.group_title;
      // Each typed cast assumes the layout declares that class under the id. A different class
      // throws ClassCastException rather than the missing-view exception.
      RelativeLayout groupTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageButton ivTitleBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_replay;
      TextView tvTitleReplay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReplay == null) {
        break missingId;
      }

      id = R.id.v_top_bg;
      // Unlike the other lookups there is no cast, so only the absence of v_top_bg can stop the
      // binding here.
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // All twelve children were found by this point. A root that is not a ConstraintLayout still
      // makes this cast throw ClassCastException.
      return new ActivityProcessSubmitBinding((ConstraintLayout) rootView, groupServerInfo,
          groupTitle, ivStatus, ivTitleBack, rvList, tvAddress, tvName, tvStatus, tvStatusDesc,
          tvTitleContent, tvTitleReplay, vTopBg);
    }
    // getResourceName converts the failing int id to its qualified form of package:id/name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
