/*
 * Binds R.layout.activity_condition_time_period_set, whose root is a LinearLayout, to eleven typed
 * view fields. A binding is always created through bind, either directly or via the inflate
 * overloads, and bind checks every id before it calls the private constructor. sivStartTime and
 * sivEndTime are plain LinearLayouts, each paired with separate tv and value TextView fields,
 * while the other rows are BLSingleItemView fields. A failed lookup throws an exception naming the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivityConditionTimePeriodSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPeriodBody;

  @NonNull
  public final BLSingleItemView sivAllday;

  @NonNull
  public final BLSingleItemView sivEffectiveDate;

  @NonNull
  public final LinearLayout sivEndTime;

  @NonNull
  public final BLSingleItemView sivRepeat;

  @NonNull
  public final BLSingleItemView sivSpecifiedPeriod;

  @NonNull
  public final LinearLayout sivStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView valueEndTime;

  @NonNull
  public final TextView valueStartTime;

  private ActivityConditionTimePeriodSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPeriodBody, @NonNull BLSingleItemView sivAllday,
      @NonNull BLSingleItemView sivEffectiveDate, @NonNull LinearLayout sivEndTime,
      @NonNull BLSingleItemView sivRepeat, @NonNull BLSingleItemView sivSpecifiedPeriod,
      @NonNull LinearLayout sivStartTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull TextView valueEndTime,
      @NonNull TextView valueStartTime) {
    this.rootView = rootView;
    this.llPeriodBody = llPeriodBody;
    this.sivAllday = sivAllday;
    this.sivEffectiveDate = sivEffectiveDate;
    this.sivEndTime = sivEndTime;
    this.sivRepeat = sivRepeat;
    this.sivSpecifiedPeriod = sivSpecifiedPeriod;
    this.sivStartTime = sivStartTime;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.valueEndTime = valueEndTime;
    this.valueStartTime = valueStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConditionTimePeriodSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no parent-based layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConditionTimePeriodSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. With attachToParent true, parent must not be
    // null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_condition_time_period_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConditionTimePeriodSetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id always holds the id of the current lookup, so breaking out of the block reports exactly
    // the view that was not found.
    missingId: {
      id = R.id.ll_period_body;
      LinearLayout llPeriodBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPeriodBody == null) {
        break missingId;
      }

      id = R.id.siv_allday;
      BLSingleItemView sivAllday = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivAllday == null) {
        break missingId;
      }

      id = R.id.siv_effective_date;
      BLSingleItemView sivEffectiveDate = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivEffectiveDate == null) {
        break missingId;
      }

      // Cast to LinearLayout to match the field type. If the view under this id is of an
      // incompatible class, the cast throws ClassCastException rather than the missing-view
      // exception.
      id = R.id.siv_end_time;
      LinearLayout sivEndTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sivEndTime == null) {
        break missingId;
      }

      id = R.id.siv_repeat;
      BLSingleItemView sivRepeat = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivRepeat == null) {
        break missingId;
      }

      id = R.id.siv_specified_period;
      BLSingleItemView sivSpecifiedPeriod = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivSpecifiedPeriod == null) {
        break missingId;
      }

      id = R.id.siv_start_time;
      LinearLayout sivStartTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sivStartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.value_end_time;
      TextView valueEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueEndTime == null) {
        break missingId;
      }

      id = R.id.value_start_time;
      TextView valueStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueStartTime == null) {
        break missingId;
      }

      return new ActivityConditionTimePeriodSetBinding((LinearLayout) rootView, llPeriodBody,
          sivAllday, sivEffectiveDate, sivEndTime, sivRepeat, sivSpecifiedPeriod, sivStartTime,
          tvEndTime, tvStartTime, valueEndTime, valueStartTime);
    }
    // Only the first missing id in lookup order is named, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
