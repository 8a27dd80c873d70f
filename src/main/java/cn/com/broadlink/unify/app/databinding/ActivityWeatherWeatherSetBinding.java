/*
 * Binds the weather-setting layout, which has a tip text and seven BLSingleItemView items, each
 * reached through a public final field. inflate builds the tree from the layout resource, and bind
 * resolves the eight children in a fixed order. bind builds the binding only after all eight are
 * found. If any is absent, bind throws on the first one in that order, so the error names a single
 * id even when several are missing. Nothing is cached or shared between instances.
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

public final class ActivityWeatherWeatherSetBinding implements ViewBinding {
  /**
   * Root layout, held privately and returned by getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven siv fields are BLSingleItemView instances; bind casts each found view to that type.
   */
  @NonNull
  public final BLSingleItemView sivCloudy;

  @NonNull
  public final BLSingleItemView sivDust;

  @NonNull
  public final BLSingleItemView sivRain;

  @NonNull
  public final BLSingleItemView sivSmoke;

  @NonNull
  public final BLSingleItemView sivSnow;

  @NonNull
  public final BLSingleItemView sivSquall;

  @NonNull
  public final BLSingleItemView sivSunny;

  @NonNull
  public final TextView tvWeatherSetTip;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ActivityWeatherWeatherSetBinding(@NonNull LinearLayout rootView,
      @NonNull BLSingleItemView sivCloudy, @NonNull BLSingleItemView sivDust,
      @NonNull BLSingleItemView sivRain, @NonNull BLSingleItemView sivSmoke,
      @NonNull BLSingleItemView sivSnow, @NonNull BLSingleItemView sivSquall,
      @NonNull BLSingleItemView sivSunny, @NonNull TextView tvWeatherSetTip) {
    this.rootView = rootView;
    this.sivCloudy = sivCloudy;
    this.sivDust = sivDust;
    this.sivRain = sivRain;
    this.sivSmoke = sivSmoke;
    this.sivSnow = sivSnow;
    this.sivSquall = sivSquall;
    this.sivSunny = sivSunny;
    this.tvWeatherSetTip = tvWeatherSetTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherWeatherSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherWeatherSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root itself. Attaching is done by
    // the addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_weather_weather_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherWeatherSetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if siv_dust and siv_snow are both missing, the
    // break happens at siv_dust and only that id is reported.
    missingId: {
      id = R.id.siv_cloudy;
      BLSingleItemView sivCloudy = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivCloudy == null) {
        break missingId;
      }

      id = R.id.siv_dust;
      BLSingleItemView sivDust = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivDust == null) {
        break missingId;
      }

      id = R.id.siv_rain;
      BLSingleItemView sivRain = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivRain == null) {
        break missingId;
      }

      id = R.id.siv_smoke;
      BLSingleItemView sivSmoke = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivSmoke == null) {
        break missingId;
      }

      id = R.id.siv_snow;
      BLSingleItemView sivSnow = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivSnow == null) {
        break missingId;
      }

      id = R.id.siv_squall;
      BLSingleItemView sivSquall = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivSquall == null) {
        break missingId;
      }

      id = R.id.siv_sunny;
      BLSingleItemView sivSunny = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivSunny == null) {
        break missingId;
      }

      id = R.id.tv_weather_set_tip;
      TextView tvWeatherSetTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherSetTip == null) {
        break missingId;
      }

      // Casting rootView assumes the bound view is the layout's LinearLayout root; any other root
      // type throws ClassCastException here.
      return new ActivityWeatherWeatherSetBinding((LinearLayout) rootView, sivCloudy, sivDust,
          sivRain, sivSmoke, sivSnow, sivSquall, sivSunny, tvWeatherSetTip);
    }
    // Reached only through a break, with id holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
