/*
 * Maps the device-share layout to typed fields: a LinearLayout root holding ten required children,
 * among them a PtrClassicRefreshLayout, a RecyclerView and several TextViews. Callers can inflate
 * through either overload, both of which end in bind, or call bind directly on an existing tree.
 * bind walks the ten IDs in field order and breaks out of the labelled block at the first null.
 * Only when all ten are found does it build the holder through the private constructor.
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
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.unify.app.R;

public final class ActivityDeviceShareBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReload;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final PtrClassicRefreshLayout pullRefreshView;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvShareDataHint;

  @NonNull
  public final TextView tvShareHint;

  @NonNull
  public final TextView tvShareTitle;

  private ActivityDeviceShareBinding(@NonNull LinearLayout rootView, @NonNull Button btnReload,
      @NonNull LinearLayout llError, @NonNull PtrClassicRefreshLayout pullRefreshView,
      @NonNull RelativeLayout rlShare, @NonNull RecyclerView rvData, @NonNull TextView tvEmpty,
      @NonNull TextView tvError, @NonNull TextView tvShareDataHint, @NonNull TextView tvShareHint,
      @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.llError = llError;
    this.pullRefreshView = pullRefreshView;
    this.rlShare = rlShare;
    this.rvData = rvData;
    this.tvEmpty = tvEmpty;
    this.tvError = tvError;
    this.tvShareDataHint = tvShareDataHint;
    this.tvShareHint = tvShareHint;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root. Passing a parent still lets its
    // layout_ attributes become layout params for that parent type.
    View root = inflater.inflate(R.layout.activity_device_share, parent, false);
    if (attachToParent) {
      // Attaching is a separate step so the returned binding still wraps root; a null parent here
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayout and the tree
   * contains all ten IDs.
   */
  @NonNull
  public static ActivityDeviceShareBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to throw with its resource name.
    int id;
    missingId: {
      id = R.id.btnReload;
      Button btnReload = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.pullRefreshView;
      // The cast requires the view under R.id.pullRefreshView to be a PtrClassicRefreshLayout or a
      // subclass. Otherwise it throws ClassCastException instead of the missing-view error.
      PtrClassicRefreshLayout pullRefreshView =
          (PtrClassicRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshView == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvShareDataHint;
      TextView tvShareDataHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareDataHint == null) {
        break missingId;
      }

      id = R.id.tvShareHint;
      TextView tvShareHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareHint == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView tvShareTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups are non-null; the root cast requires a LinearLayout.
      return new ActivityDeviceShareBinding((LinearLayout) rootView, btnReload, llError,
          pullRefreshView, rlShare, rvData, tvEmpty, tvError, tvShareDataHint, tvShareHint,
          tvShareTitle);
    }
    // For example, if btnReload and llError are found but pullRefreshView is not, id is
    // R.id.pullRefreshView and the message ends with package:id/pullRefreshView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
