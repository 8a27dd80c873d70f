/*
 * Wraps the activity_event_or_condition_weather_type layout in an object with three
 * BLSingleItemView rows for humidity, temperature and weather under a LinearLayout root. inflate
 * creates the layout and hands it to bind. bind looks the rows up in that order and throws a
 * NullPointerException naming the first row it cannot find.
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

public final class ActivityEventOrConditionWeatherTypeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLSingleItemView sivHumidity;

  @NonNull
  public final BLSingleItemView sivTemperature;

  @NonNull
  public final BLSingleItemView sivWeather;

  private ActivityEventOrConditionWeatherTypeBinding(@NonNull LinearLayout rootView,
      @NonNull BLSingleItemView sivHumidity, @NonNull BLSingleItemView sivTemperature,
      @NonNull BLSingleItemView sivWeather) {
    this.rootView = rootView;
    this.sivHumidity = sivHumidity;
    this.sivTemperature = sivTemperature;
    this.sivWeather = sivWeather;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no container to apply to and
   * the view comes back unattached.
   */
  @NonNull
  public static ActivityEventOrConditionWeatherTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventOrConditionWeatherTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater read the root's layout attributes
    // against parent, while leaving attachment to the explicit addView.
    View root = inflater.inflate(R.layout.activity_event_or_condition_weather_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventOrConditionWeatherTypeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the exception message.
    int id;
    // Each assignment to id comes before its lookup, so on a break id already names the view that
    // was not found; for example, a missing siv_temperature leaves id at R.id.siv_temperature
    // after siv_humidity succeeded.
    missingId: {
      id = R.id.siv_humidity;
      BLSingleItemView sivHumidity = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivHumidity == null) {
        break missingId;
      }

      id = R.id.siv_temperature;
      BLSingleItemView sivTemperature = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivTemperature == null) {
        break missingId;
      }

      id = R.id.siv_weather;
      BLSingleItemView sivWeather = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivWeather == null) {
        break missingId;
      }

      return new ActivityEventOrConditionWeatherTypeBinding((LinearLayout) rootView, sivHumidity,
          sivTemperature, sivWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
