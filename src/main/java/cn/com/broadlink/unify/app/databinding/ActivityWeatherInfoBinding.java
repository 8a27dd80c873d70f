/*
 * Binds the weather-info layout to typed view references, so callers reach its views without doing
 * their own lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id and builds the binding only when all of them are present;
 * otherwise it throws, naming the first id it could not find. The object holds no other state, and
 * its fields never change after construction.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityWeatherInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same object is also exposed as llContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWeather;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot() refer to one
   * view.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvHum;

  @NonNull
  public final TextView tvHumHint;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempHint;

  @NonNull
  public final TextView tvWeather;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private ActivityWeatherInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivWeather, @NonNull LinearLayout llContent, @NonNull TextView tvChange,
      @NonNull TextView tvHum, @NonNull TextView tvHumHint, @NonNull TextView tvTemp,
      @NonNull TextView tvTempHint, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivWeather = ivWeather;
    this.llContent = llContent;
    this.tvChange = tvChange;
    this.tvHum = tvHum;
    this.tvHumHint = tvHumHint;
    this.tvTemp = tvTemp;
    this.tvTempHint = tvTempHint;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the returned view is the layout's own
    // root rather than the parent; the parent still supplies layout params. A true attachToParent
    // needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_weather_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id set to the first
    // missing view. A view that is present but of the wrong type fails its cast with
    // ClassCastException instead.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      // findChildViewById searches only through the root's children, so the root is taken as
      // llContent directly.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_change;
      TextView tvChange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_hum;
      TextView tvHum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHum == null) {
        break missingId;
      }

      id = R.id.tv_hum_hint;
      TextView tvHumHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHumHint == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_hint;
      TextView tvTempHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTempHint == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      return new ActivityWeatherInfoBinding((LinearLayout) rootView, ivBack, ivWeather, llContent,
          tvChange, tvHum, tvHumHint, tvTemp, tvTempHint, tvWeather);
    }
    // getResourceName turns the id into its full "package:type/entry" name for the message. For
    // example, if iv_back is found but iv_weather is not, the message ends with the iv_weather
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
