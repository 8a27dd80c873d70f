/*
 * Gives typed access to the views of the activity_event_time_type layout. Both inflate overloads
 * end in bind, and bind can also be called directly on a root inflated elsewhere. bind looks up
 * five BLSingleItemView children by ID in a fixed order and passes them, with the LinearLayout
 * root, to the private constructor. An instance therefore exists only when all five were found.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivityEventTimeTypeBinding {
  private final LinearLayout rootView;

  public final BLSingleItemView sivCustomize;

  public final BLSingleItemView sivEveryday;

  public final BLSingleItemView sivSunrise;

  public final BLSingleItemView sivSunset;

  public final BLSingleItemView sivWorkday;

  private ActivityEventTimeTypeBinding(LinearLayout rootView,
      BLSingleItemView sivCustomize, BLSingleItemView sivEveryday,
      BLSingleItemView sivSunrise, BLSingleItemView sivSunset,
      BLSingleItemView sivWorkday) {
    this.rootView = rootView;
    this.sivCustomize = sivCustomize;
    this.sivEveryday = sivEveryday;
    this.sivSunrise = sivSunrise;
    this.sivSunset = sivSunset;
    this.sivWorkday = sivWorkday;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityEventTimeTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEventTimeTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater uses parent only for
    // the root's layout params and addView below does the attaching. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_event_time_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEventTimeTypeBinding bind(View rootView) {
    int id;
    // id always holds the ID being looked up, so breaking out of this block leaves the first
    // missing one in it. The statements after the block run only after such a break.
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

      id = R.id.siv_workday;
      BLSingleItemView sivWorkday = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivWorkday == null) {
        break missingId;
      }

      return new ActivityEventTimeTypeBinding((LinearLayout) rootView, sivCustomize, sivEveryday,
          sivSunrise, sivSunset, sivWorkday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
