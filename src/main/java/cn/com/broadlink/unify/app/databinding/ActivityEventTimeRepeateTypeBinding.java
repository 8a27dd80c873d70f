/*
 * Wraps the activity_event_time_repeate_type layout in an object with five BLSingleItemView rows
 * (customize, everyday, once, weekday and weekends) under a LinearLayout root. Both inflate
 * overloads end in bind, which resolves the rows in that order. bind stops at the first absent row
 * and throws a NullPointerException that names it; the holder is built only when all five are
 * found.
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
import cn.com.broadlink.unify.app.R;

public final class ActivityEventTimeRepeateTypeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLSingleItemView sivCustomize;

  @NonNull
  public final BLSingleItemView sivEveryday;

  @NonNull
  public final BLSingleItemView sivOnce;

  @NonNull
  public final BLSingleItemView sivWeekday;

  @NonNull
  public final BLSingleItemView sivWeekends;

  /**
   * Private, so a holder exists only after bind has checked every row for null.
   */
  private ActivityEventTimeRepeateTypeBinding(@NonNull LinearLayout rootView,
      @NonNull BLSingleItemView sivCustomize, @NonNull BLSingleItemView sivEveryday,
      @NonNull BLSingleItemView sivOnce, @NonNull BLSingleItemView sivWeekday,
      @NonNull BLSingleItemView sivWeekends) {
    this.rootView = rootView;
    this.sivCustomize = sivCustomize;
    this.sivEveryday = sivEveryday;
    this.sivOnce = sivOnce;
    this.sivWeekday = sivWeekday;
    this.sivWeekends = sivWeekends;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventTimeRepeateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventTimeRepeateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's root rather than parent, which
    // is the view bind needs to search.
    View root = inflater.inflate(R.layout.activity_event_time_repeate_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventTimeRepeateTypeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the exception message.
    int id;
    // Example: if siv_once is missing, siv_customize and siv_everyday resolve, id is set to
    // R.id.siv_once, the null check breaks out, and siv_weekday and siv_weekends are never looked
    // up.
    missingId: {
      id = R.id.siv_customize;
      BLSingleItemView sivCustomize = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivCustomize == null) {
        break missingId;
      }

      id = R.id.siv_everyday;
      BLSingleItemView sivEveryday = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivEveryday == null) {
        break missingId;
      }

      id = R.id.siv_once;
      BLSingleItemView sivOnce = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivOnce == null) {
        break missingId;
      }

      id = R.id.siv_weekday;
      BLSingleItemView sivWeekday = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivWeekday == null) {
        break missingId;
      }

      id = R.id.siv_weekends;
      BLSingleItemView sivWeekends = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivWeekends == null) {
        break missingId;
      }

      return new ActivityEventTimeRepeateTypeBinding((LinearLayout) rootView, sivCustomize,
          sivEveryday, sivOnce, sivWeekday, sivWeekends);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
