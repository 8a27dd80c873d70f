/*
 * Binds the device-selection list layout under a ConstraintLayout root. It has a RecyclerView for
 * the list, a loading block with a progress bar and text, and an error block with an image, a tip
 * text and a Button. inflate creates the tree and passes its root to bind, which fetches the eight
 * children in order and builds the binding only when each is found. The first missing view stops
 * bind with an exception naming it. The binding holds only these references and sets no visibility
 * itself.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityWidgetCreateSelectDeviceListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast fails with ClassCastException if the layout root is not a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorDataImg;

  @NonNull
  public final LinearLayout errorDataLayout;

  @NonNull
  public final ProgressBar pgLoading;

  /**
   * The list view; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvDeviceList;

  @NonNull
  public final RelativeLayout rlLoadingLayout;

  @NonNull
  public final TextView tvErrorDataTip;

  @NonNull
  public final TextView tvLoadingData;

  /**
   * Typed as Button despite the tv prefix, matching the cast in bind.
   */
  @NonNull
  public final Button tvRestartReq;

  /**
   * Private; bind has checked every view passed here for null.
   */
  private ActivityWidgetCreateSelectDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorDataImg, @NonNull LinearLayout errorDataLayout,
      @NonNull ProgressBar pgLoading, @NonNull RecyclerView rcvDeviceList,
      @NonNull RelativeLayout rlLoadingLayout, @NonNull TextView tvErrorDataTip,
      @NonNull TextView tvLoadingData, @NonNull Button tvRestartReq) {
    this.rootView = rootView;
    this.errorDataImg = errorDataImg;
    this.errorDataLayout = errorDataLayout;
    this.pgLoading = pgLoading;
    this.rcvDeviceList = rcvDeviceList;
    this.rlLoadingLayout = rlLoadingLayout;
    this.tvErrorDataTip = tvErrorDataTip;
    this.tvLoadingData = tvLoadingData;
    this.tvRestartReq = tvRestartReq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetCreateSelectDeviceListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetCreateSelectDeviceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root rather than the parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_widget_create_select_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetCreateSelectDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // The ids mix snake_case and camelCase, as in pgLoading and rlLoadingLayout. id is set before
    // each lookup, so a break leaves it on the first view not found.
    missingId: {
      id = R.id.error_data_img;
      ImageView errorDataImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorDataImg == null) {
        break missingId;
      }

      id = R.id.error_data_layout;
      LinearLayout errorDataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorDataLayout == null) {
        break missingId;
      }

      id = R.id.pgLoading;
      ProgressBar pgLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pgLoading == null) {
        break missingId;
      }

      id = R.id.rcv_device_list;
      RecyclerView rcvDeviceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvDeviceList == null) {
        break missingId;
      }

      id = R.id.rlLoadingLayout;
      RelativeLayout rlLoadingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingLayout == null) {
        break missingId;
      }

      id = R.id.tv_error_data_tip;
      TextView tvErrorDataTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDataTip == null) {
        break missingId;
      }

      id = R.id.tv_loading_data;
      TextView tvLoadingData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingData == null) {
        break missingId;
      }

      id = R.id.tv_restart_req;
      // A view found under tv_restart_req that is not a Button throws ClassCastException here, not
      // the missing-view exception.
      Button tvRestartReq = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvRestartReq == null) {
        break missingId;
      }

      return new ActivityWidgetCreateSelectDeviceListBinding((ConstraintLayout) rootView,
          errorDataImg, errorDataLayout, pgLoading, rcvDeviceList, rlLoadingLayout, tvErrorDataTip,
          tvLoadingData, tvRestartReq);
    }
    // Runs only after a break. For example, with error_data_img present but error_data_layout
    // absent, the message carries the error_data_layout resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
