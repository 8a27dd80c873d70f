/*
 * Binds the alert_date_hms_selector layout: two buttons and three NumberPickerView wheels
 * (wheel_hour, wheel_min, wheel_second) in a LinearLayout root. bind resolves all five views in
 * field order and stores them, together with the root, in final fields. The inflate overloads only
 * build the view tree and then defer to bind.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.NumberPickerView;
import cn.com.broadlink.unify.app.R;

public final class AlertDateHmsSelectorBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final NumberPickerView wheelHour;

  @NonNull
  public final NumberPickerView wheelMin;

  @NonNull
  public final NumberPickerView wheelSecond;

  private AlertDateHmsSelectorBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull NumberPickerView wheelHour,
      @NonNull NumberPickerView wheelMin, @NonNull NumberPickerView wheelSecond) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.wheelHour = wheelHour;
    this.wheelMin = wheelMin;
    this.wheelSecond = wheelSecond;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDateHmsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDateHmsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent is used only for layout params unless attachToParent asks
    // for addView.
    View root = inflater.inflate(R.layout.alert_date_hms_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDateHmsSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Five lookups run in a row, buttons first and then the three wheels. Each one leaves the
    // block on the first null, so later ids are never searched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.wheel_hour;
      // findChildViewById searches the root's children and their descendants, so a wheel may sit
      // at any depth, but an id on the root itself is not matched.
      NumberPickerView wheelHour = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_min;
      NumberPickerView wheelMin = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
      if (wheelMin == null) {
        break missingId;
      }

      id = R.id.wheel_second;
      NumberPickerView wheelSecond = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
      if (wheelSecond == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's order: root, btnCancel, btnSure, then
      // wheel_hour, wheel_min and wheel_second. Both buttons share a type and so do the wheels, so
      // swapping two of them would still compile.
      return new AlertDateHmsSelectorBinding((LinearLayout) rootView, btnCancel, btnSure, wheelHour,
          wheelMin, wheelSecond);
    }
    // The id name is resolved only on this error path, so successful binds do no resource-name
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
