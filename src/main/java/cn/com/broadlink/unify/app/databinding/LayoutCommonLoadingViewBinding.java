/*
 * Binds the views of layout_common_loading_view to typed fields: an ImageView, a LinearLayout, a
 * ProgressBar and two TextViews under a RelativeLayout root. The inflate overloads create the tree
 * and pass it to bind. bind checks the five children in a fixed order and builds the instance only
 * when all of them are found. The binding only exposes the views and sets no visibility, text or
 * listener on them.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class LayoutCommonLoadingViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorDataImg;

  @NonNull
  public final LinearLayout errorDataLayout;

  @NonNull
  public final ProgressBar pgLoading;

  @NonNull
  public final TextView tvErrorDataTip;

  @NonNull
  public final TextView tvRestartReq;

  private LayoutCommonLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorDataImg, @NonNull LinearLayout errorDataLayout,
      @NonNull ProgressBar pgLoading, @NonNull TextView tvErrorDataTip,
      @NonNull TextView tvRestartReq) {
    this.rootView = rootView;
    this.errorDataImg = errorDataImg;
    this.errorDataLayout = errorDataLayout;
    this.pgLoading = pgLoading;
    this.tvErrorDataTip = tvErrorDataTip;
    this.tvRestartReq = tvRestartReq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_loading_view, parent, false);
    // addView on a null parent throws NullPointerException, so passing true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonLoadingViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it still holds the one that failed. For
    // example, a missing pg_loading is reported as pg_loading even if tv_error_data_tip and
    // tv_restart_req are missing too, because they are never searched.
    missingId: {
      id = R.id.error_data_img;
      ImageView errorDataImg = ViewBindings.findChildViewById(rootView, id);
      if (errorDataImg == null) {
        break missingId;
      }

      id = R.id.error_data_layout;
      LinearLayout errorDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorDataLayout == null) {
        break missingId;
      }

      id = R.id.pg_loading;
      ProgressBar pgLoading = ViewBindings.findChildViewById(rootView, id);
      if (pgLoading == null) {
        break missingId;
      }

      id = R.id.tv_error_data_tip;
      TextView tvErrorDataTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDataTip == null) {
        break missingId;
      }

      id = R.id.tv_restart_req;
      TextView tvRestartReq = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartReq == null) {
        break missingId;
      }

      return new LayoutCommonLoadingViewBinding((RelativeLayout) rootView, errorDataImg,
          errorDataLayout, pgLoading, tvErrorDataTip, tvRestartReq);
    }
    // Throwing here, with the full resource name, exposes a layout mismatch at bind time instead
    // of leaving a null field to fail later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
