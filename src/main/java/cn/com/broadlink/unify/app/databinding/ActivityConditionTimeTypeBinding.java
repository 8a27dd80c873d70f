/*
 * Binds R.layout.activity_condition_time_type, whose root is a LinearLayout, to eight
 * BLSingleItemView fields and nothing else. The inflate overloads and bind share one path:
 * inflation produces the tree, and bind resolves the eight ids in declaration order. It builds the
 * binding only when every id was found; otherwise it throws, naming the first missing one.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivityConditionTimeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLSingleItemView sivCustomize;

  /**
   * This field and the next are looked up by the ids siv_everdayAfter and siv_everydayBefore,
   * which differ in spelling and use mixed case, unlike the other ids.
   */
  @NonNull
  public final BLSingleItemView sivEverdayAfter;

  @NonNull
  public final BLSingleItemView sivEverydayBefore;

  @NonNull
  public final BLSingleItemView sivSaturday;

  @NonNull
  public final BLSingleItemView sivSunrise;

  @NonNull
  public final BLSingleItemView sivSunset;

  @NonNull
  public final BLSingleItemView sivWeekday;

  @NonNull
  public final BLSingleItemView sivWeekend;

  private ActivityConditionTimeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull BLSingleItemView sivCustomize, @NonNull BLSingleItemView sivEverdayAfter,
      @NonNull BLSingleItemView sivEverydayBefore, @NonNull BLSingleItemView sivSaturday,
      @NonNull BLSingleItemView sivSunrise, @NonNull BLSingleItemView sivSunset,
      @NonNull BLSingleItemView sivWeekday, @NonNull BLSingleItemView sivWeekend) {
    this.rootView = rootView;
    this.sivCustomize = sivCustomize;
    this.sivEverdayAfter = sivEverdayAfter;
    this.sivEverydayBefore = sivEverydayBefore;
    this.sivSaturday = sivSaturday;
    this.sivSunrise = sivSunrise;
    this.sivSunset = sivSunset;
    this.sivWeekday = sivWeekday;
    this.sivWeekend = sivWeekend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConditionTimeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's parent-dependent layout attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConditionTimeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout params without adding
    // it. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_condition_time_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConditionTimeTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each lookup sets id first, so a break out of this block leaves the failing id for the
    // message below.
    missingId: {
      id = R.id.siv_customize;
      BLSingleItemView sivCustomize = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivCustomize == null) {
        break missingId;
      }

      id = R.id.siv_everdayAfter;
      BLSingleItemView sivEverdayAfter = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivEverdayAfter == null) {
        break missingId;
      }

      id = R.id.siv_everydayBefore;
      BLSingleItemView sivEverydayBefore = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivEverydayBefore == null) {
        break missingId;
      }

      id = R.id.siv_saturday;
      BLSingleItemView sivSaturday = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivSaturday == null) {
        break missingId;
      }

      id = R.id.siv_sunrise;
      BLSingleItemView sivSunrise = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivSunrise == null) {
        break missingId;
      }

      id = R.id.siv_sunset;
      BLSingleItemView sivSunset = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivSunset == null) {
        break missingId;
      }

      id = R.id.siv_weekday;
      BLSingleItemView sivWeekday = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivWeekday == null) {
        break missingId;
      }

      id = R.id.siv_weekend;
      BLSingleItemView sivWeekend = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivWeekend == null) {
        break missingId;
      }

      // Reached only when every one of the eight lookups returned a view.
      return new ActivityConditionTimeTypeBinding((LinearLayout) rootView, sivCustomize,
          sivEverdayAfter, sivEverydayBefore, sivSaturday, sivSunrise, sivSunset, sivWeekday,
          sivWeekend);
    }
    // The message carries the full resource name, such as one ending in ":id/siv_customize" when
    // that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
