/*
 * Binds the bl_alert_wheel_view_layout layout: a LinearLayout root with two Buttons and three
 * NumberPickerView wheels from cn.com.broadlink.uiwidget. inflate creates the view tree, and bind
 * resolves the five children by ID, throwing if any is absent. Callers therefore receive buttons
 * and wheels that all exist. The binding configures nothing itself; picker values and click
 * handlers are left to the code that uses it.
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
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.NumberPickerView;
import cn.com.broadlink.unify.app.R;

public final class BlAlertWheelViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final NumberPickerView wheelMillis;

  @NonNull
  public final NumberPickerView wheelMin;

  @NonNull
  public final NumberPickerView wheelSecond;

  /**
   * Argument order matches the fields. The three NumberPickerView parameters share a type, so a
   * swap would compile but mix up the wheels.
   */
  private BlAlertWheelViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull NumberPickerView wheelMillis,
      @NonNull NumberPickerView wheelMin, @NonNull NumberPickerView wheelSecond) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.wheelMillis = wheelMillis;
    this.wheelMin = wheelMin;
    this.wheelSecond = wheelSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlAlertWheelViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlAlertWheelViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself so bind can search it; the parent, if any,
    // only lends layout params.
    View root = inflater.inflate(R.layout.bl_alert_wheel_view_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlAlertWheelViewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    // Buttons are checked before wheels, so when both a button and a wheel are absent, the
    // button's ID is reported.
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

      id = R.id.wheel_millis;
      // Throws ClassCastException if a view of another type is declared under wheel_millis.
      NumberPickerView wheelMillis = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
      if (wheelMillis == null) {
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

      return new BlAlertWheelViewLayoutBinding((LinearLayout) rootView, btnCancel, btnSure,
          wheelMillis, wheelMin, wheelSecond);
    }
    // id is the first ID, in lookup order, whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
