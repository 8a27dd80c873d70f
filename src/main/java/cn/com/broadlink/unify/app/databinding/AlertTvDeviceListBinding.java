/*
 * Wraps the alert_tv_device_list layout: a LinearLayout root with a cancel TextView, a title
 * TextView and a RecyclerView. The inflate overloads create the view tree and hand it to bind,
 * which resolves the three children by ID and fails at once on any that is missing.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class AlertTvDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind sets no adapter on this list; the caller must supply one before it shows items.
   */
  @NonNull
  public final RecyclerView viewDeviceList;

  private AlertTvDeviceListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle, @NonNull RecyclerView viewDeviceList) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewDeviceList = viewDeviceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertTvDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertTvDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind needs to search.
    View root = inflater.inflate(R.layout.alert_tv_device_list, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertTvDeviceListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This ID is camel case, unlike the underscored ones above, so the layout must declare it
      // with exactly this spelling.
      id = R.id.viewDeviceList;
      RecyclerView viewDeviceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceList == null) {
        break missingId;
      }

      return new AlertTvDeviceListBinding((LinearLayout) rootView, tvCancel, tvTitle,
          viewDeviceList);
    }
    // id holds whichever of the three lookups failed; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
