/*
 * Binds the alert_fae_phone_list layout, a LinearLayout holding a cancel text view and a
 * RecyclerView. The class only finds and stores these views. Nothing here sets an adapter or
 * layout manager on the RecyclerView.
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

import cn.com.broadlink.unify.app.R;

public final class AlertFaePhoneListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RecyclerView viewPhoneList;

  private AlertFaePhoneListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull RecyclerView viewPhoneList) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.viewPhoneList = viewPhoneList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertFaePhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFaePhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent only on request. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.alert_fae_phone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFaePhoneListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_phone_list;
      // The cast assumes this id belongs to a RecyclerView. A different view type under the id
      // throws ClassCastException instead of reaching the missing-view path.
      RecyclerView viewPhoneList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneList == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null views.
      return new AlertFaePhoneListBinding((LinearLayout) rootView, tvCancel, viewPhoneList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
