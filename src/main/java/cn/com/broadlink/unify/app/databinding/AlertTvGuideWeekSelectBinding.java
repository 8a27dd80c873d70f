/*
 * Holds references to the alert_tv_guide_week_select layout: a LinearLayout root with seven
 * FrameLayouts, seven date TextViews, seven week TextViews, a cancel TextView and a title
 * TextView. The fields come in three numbered sets of seven (layoutItem, tvDate, tvWeek), each
 * bound to its own ID with the same number. Both inflate methods end in bind, which checks all 23
 * child IDs in order and throws on the first absent one. An instance therefore never has a null
 * field.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class AlertTvGuideWeekSelectBinding implements ViewBinding {
  /**
   * Root returned by getRoot; all 23 child fields are views found inside its tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutItem1;

  @NonNull
  public final FrameLayout layoutItem2;

  @NonNull
  public final FrameLayout layoutItem3;

  @NonNull
  public final FrameLayout layoutItem4;

  @NonNull
  public final FrameLayout layoutItem5;

  @NonNull
  public final FrameLayout layoutItem6;

  @NonNull
  public final FrameLayout layoutItem7;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDate3;

  @NonNull
  public final TextView tvDate4;

  @NonNull
  public final TextView tvDate5;

  @NonNull
  public final TextView tvDate6;

  @NonNull
  public final TextView tvDate7;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  @NonNull
  public final TextView tvWeek6;

  @NonNull
  public final TextView tvWeek7;

  @NonNull
  public final TextView tvWeekSelectTitle;

  /**
   * Takes the 23 children in field order. Many parameters share a type, so swapping two would
   * compile but bind views to the wrong fields; keep this list, the field list and the call in
   * bind aligned.
   */
  private AlertTvGuideWeekSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutItem1, @NonNull FrameLayout layoutItem2,
      @NonNull FrameLayout layoutItem3, @NonNull FrameLayout layoutItem4,
      @NonNull FrameLayout layoutItem5, @NonNull FrameLayout layoutItem6,
      @NonNull FrameLayout layoutItem7, @NonNull TextView tvCancel, @NonNull TextView tvDate1,
      @NonNull TextView tvDate2, @NonNull TextView tvDate3, @NonNull TextView tvDate4,
      @NonNull TextView tvDate5, @NonNull TextView tvDate6, @NonNull TextView tvDate7,
      @NonNull TextView tvWeek1, @NonNull TextView tvWeek2, @NonNull TextView tvWeek3,
      @NonNull TextView tvWeek4, @NonNull TextView tvWeek5, @NonNull TextView tvWeek6,
      @NonNull TextView tvWeek7, @NonNull TextView tvWeekSelectTitle) {
    this.rootView = rootView;
    this.layoutItem1 = layoutItem1;
    this.layoutItem2 = layoutItem2;
    this.layoutItem3 = layoutItem3;
    this.layoutItem4 = layoutItem4;
    this.layoutItem5 = layoutItem5;
    this.layoutItem6 = layoutItem6;
    this.layoutItem7 = layoutItem7;
    this.tvCancel = tvCancel;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvDate4 = tvDate4;
    this.tvDate5 = tvDate5;
    this.tvDate6 = tvDate6;
    this.tvDate7 = tvDate7;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
    this.tvWeekSelectTitle = tvWeekSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertTvGuideWeekSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertTvGuideWeekSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs.
    View root = inflater.inflate(R.layout.alert_tv_guide_week_select, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertTvGuideWeekSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    // The order of lookups is items, cancel, dates, weeks, then title. When several IDs are
    // missing, this order decides which one is reported.
    missingId: {
      id = R.id.layoutItem1;
      // Throws ClassCastException if the view under layoutItem1 is not a FrameLayout. A null
      // result passes the cast and is caught just below.
      FrameLayout layoutItem1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutItem1 == null) {
        break missingId;
      }

      id = R.id.layoutItem2;
      FrameLayout layoutItem2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutItem2 == null) {
        break missingId;
      }

      id = R.id.layoutItem3;
      FrameLayout layoutItem3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutItem3 == null) {
        break missingId;
      }

      id = R.id.layoutItem4;
      FrameLayout layoutItem4 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutItem4 == null) {
        break missingId;
      }

      id = R.id.layoutItem5;
      FrameLayout layoutItem5 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutItem5 == null) {
        break missingId;
      }

      id = R.id.layoutItem6;
      FrameLayout layoutItem6 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutItem6 == null) {
        break missingId;
      }

      id = R.id.layoutItem7;
      FrameLayout layoutItem7 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutItem7 == null) {
        break missingId;
      }

      // The cancel ID is shared by name with other alert layouts, but it is looked up only inside
      // this root.
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Date and week IDs use underscores (tv_date_1) while the items use camel case
      // (layoutItem1), so each must match the layout's spelling exactly.
      id = R.id.tv_date_1;
      TextView tvDate1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date_2;
      TextView tvDate2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_date_3;
      TextView tvDate3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate3 == null) {
        break missingId;
      }

      id = R.id.tv_date_4;
      TextView tvDate4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate4 == null) {
        break missingId;
      }

      id = R.id.tv_date_5;
      TextView tvDate5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate5 == null) {
        break missingId;
      }

      id = R.id.tv_date_6;
      TextView tvDate6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate6 == null) {
        break missingId;
      }

      id = R.id.tv_date_7;
      TextView tvDate7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate7 == null) {
        break missingId;
      }

      id = R.id.tv_week_1;
      TextView tvWeek1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tv_week_2;
      TextView tvWeek2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tv_week_3;
      TextView tvWeek3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tv_week_4;
      TextView tvWeek4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tv_week_5;
      TextView tvWeek5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeek5 == null) {
        break missingId;
      }

      id = R.id.tv_week_6;
      TextView tvWeek6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeek6 == null) {
        break missingId;
      }

      id = R.id.tv_week_7;
      TextView tvWeek7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeek7 == null) {
        break missingId;
      }

      // The title is checked last, so it is reported only when all 22 earlier children were found.
      id = R.id.tv_week_select_title;
      TextView tvWeekSelectTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekSelectTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new AlertTvGuideWeekSelectBinding((LinearLayout) rootView, layoutItem1, layoutItem2,
          layoutItem3, layoutItem4, layoutItem5, layoutItem6, layoutItem7, tvCancel, tvDate1,
          tvDate2, tvDate3, tvDate4, tvDate5, tvDate6, tvDate7, tvWeek1, tvWeek2, tvWeek3, tvWeek4,
          tvWeek5, tvWeek6, tvWeek7, tvWeekSelectTitle);
    }
    // Example: if tv_date_3 and tv_week_5 are both absent, the break happens at tv_date_3. Only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
