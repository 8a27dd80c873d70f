/*
 * Wraps the activity_event_sunrise_sunset_set layout in an object exposing a single
 * BLSingleItemView, siv_sun, under a LinearLayout root. inflate delegates to bind, which either
 * returns the holder or throws a NullPointerException naming siv_sun when that view is absent.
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

public final class ActivityEventSunriseSunsetSetBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLSingleItemView sivSun;

  private ActivityEventSunriseSunsetSetBinding(@NonNull LinearLayout rootView,
      @NonNull BLSingleItemView sivSun) {
    this.rootView = rootView;
    this.sivSun = sivSun;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventSunriseSunsetSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventSunriseSunsetSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's own layout attributes are resolved against parent when one is given, even though
    // attaching happens only through addView.
    View root = inflater.inflate(R.layout.activity_event_sunrise_sunset_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventSunriseSunsetSetBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the exception message.
    int id;
    // With one lookup the labeled block has a single exit: a null siv_sun breaks straight to the
    // throw, and at that point id can only hold R.id.siv_sun.
    missingId: {
      id = R.id.siv_sun;
      BLSingleItemView sivSun = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivSun == null) {
        break missingId;
      }

      return new ActivityEventSunriseSunsetSetBinding((LinearLayout) rootView, sivSun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
