/*
 * Wraps the activity_event_set_time layout in an object holding a BLSingleItemView repeat row and
 * two NumberPickerView wheels for hour and minute, under a LinearLayout root. bind resolves
 * siv_repeat, wheel_hour and wheel_min in that order. It constructs the holder only when all three
 * are present, and otherwise throws a NullPointerException with the missing id's resource name.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.uiwidget.NumberPickerView;
import cn.com.broadlink.unify.app.R;

public final class ActivityEventSetTimeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLSingleItemView sivRepeat;

  /**
   * Both wheels are typed as NumberPickerView; a different view class under wheel_hour or
   * wheel_min makes bind fail with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final NumberPickerView wheelHour;

  @NonNull
  public final NumberPickerView wheelMin;

  private ActivityEventSetTimeBinding(@NonNull LinearLayout rootView,
      @NonNull BLSingleItemView sivRepeat, @NonNull NumberPickerView wheelHour,
      @NonNull NumberPickerView wheelMin) {
    this.rootView = rootView;
    this.sivRepeat = sivRepeat;
    this.wheelHour = wheelHour;
    this.wheelMin = wheelMin;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventSetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventSetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's own root, not parent, which is what bind searches beneath.
    View root = inflater.inflate(R.layout.activity_event_set_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventSetTimeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the exception message.
    int id;
    missingId: {
      id = R.id.siv_repeat;
      BLSingleItemView sivRepeat = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivRepeat == null) {
        break missingId;
      }

      id = R.id.wheel_hour;
      NumberPickerView wheelHour = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_min;
      NumberPickerView wheelMin = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
      if (wheelMin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // shows up after the missing-view checks, not before them.
      return new ActivityEventSetTimeBinding((LinearLayout) rootView, sivRepeat, wheelHour,
          wheelMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
