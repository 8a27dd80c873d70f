/*
 * Binds the views of R.layout.activity_common_set to typed final fields, so callers reach them
 * without their own lookups or casts. Callers either inflate the layout with one of the two
 * inflate methods or pass an already inflated tree to bind. Both paths end in bind, which resolves
 * every child id before it calls the private constructor. A binding exists only when all seventeen
 * child views were found; otherwise bind throws an exception naming the missing resource. The root
 * is a ScrollView, and getRoot hands it out for use as a content view or for adding to a parent.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivityCommonSetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView checkNotify;

  @NonNull
  public final CheckBox checkShake;

  @NonNull
  public final ImageView checkWeather;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final BLSingleItemView sivDeviceLock;

  @NonNull
  public final BLSingleItemView sivI18n;

  @NonNull
  public final BLSingleItemView sivSmartGroup;

  @NonNull
  public final BLSingleItemView svNightMode;

  @NonNull
  public final BLSingleItemView svSignOut;

  @NonNull
  public final BLSingleItemView svTempUnit;

  @NonNull
  public final BLSingleItemView svTimezone;

  @NonNull
  public final BLSingleItemView svWidgetRefresh;

  @NonNull
  public final TextView tvClearCacheTips;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvShake;

  @NonNull
  public final TextView tvWeather;

  private ActivityCommonSetBinding(@NonNull ScrollView rootView, @NonNull ImageView checkNotify,
      @NonNull CheckBox checkShake, @NonNull ImageView checkWeather,
      @NonNull LinearLayout llNotify, @NonNull LinearLayout llWeather,
      @NonNull BLSingleItemView sivDeviceLock, @NonNull BLSingleItemView sivI18n,
      @NonNull BLSingleItemView sivSmartGroup, @NonNull BLSingleItemView svNightMode,
      @NonNull BLSingleItemView svSignOut, @NonNull BLSingleItemView svTempUnit,
      @NonNull BLSingleItemView svTimezone, @NonNull BLSingleItemView svWidgetRefresh,
      @NonNull TextView tvClearCacheTips, @NonNull TextView tvNotify, @NonNull TextView tvShake,
      @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.checkNotify = checkNotify;
    this.checkShake = checkShake;
    this.checkWeather = checkWeather;
    this.llNotify = llNotify;
    this.llWeather = llWeather;
    this.sivDeviceLock = sivDeviceLock;
    this.sivI18n = sivI18n;
    this.sivSmartGroup = sivSmartGroup;
    this.svNightMode = svNightMode;
    this.svSignOut = svSignOut;
    this.svTempUnit = svTempUnit;
    this.svTimezone = svTimezone;
    this.svWidgetRefresh = svWidgetRefresh;
    this.tvClearCacheTips = tvClearCacheTips;
    this.tvNotify = tvNotify;
    this.tvShake = tvShake;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView instance on every call; under the ViewBinding contract this is
    // the view a caller attaches or sets as content.
    return rootView;
  }

  @NonNull
  public static ActivityCommonSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params generated for that parent's type.
    // attachToRoot stays false, so the inflater never adds the view itself. When attachToParent is
    // true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_common_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here. A layout that lacks a required id therefore fails in bind
    // with the exception below instead of yielding a partial binding.
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is set before each lookup, so when a break leaves the labeled block it still holds the id
    // that failed. Lookups stop at the first miss, so only one id is reported even when several
    // are absent.
    missingId: {
      id = R.id.check_notify;
      ImageView checkNotify = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkNotify == null) {
        break missingId;
      }

      id = R.id.check_shake;
      CheckBox checkShake = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkShake == null) {
        break missingId;
      }

      id = R.id.check_weather;
      ImageView checkWeather = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkWeather == null) {
        break missingId;
      }

      id = R.id.ll_notify;
      LinearLayout llNotify = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNotify == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayout llWeather = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.siv_device_lock;
      BLSingleItemView sivDeviceLock = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivDeviceLock == null) {
        break missingId;
      }

      id = R.id.siv_i18n;
      BLSingleItemView sivI18n = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivI18n == null) {
        break missingId;
      }

      id = R.id.siv_smart_group;
      BLSingleItemView sivSmartGroup = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivSmartGroup == null) {
        break missingId;
      }

      id = R.id.sv_night_mode;
      BLSingleItemView svNightMode = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (svNightMode == null) {
        break missingId;
      }

      id = R.id.sv_sign_out;
      BLSingleItemView svSignOut = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (svSignOut == null) {
        break missingId;
      }

      id = R.id.sv_temp_unit;
      BLSingleItemView svTempUnit = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (svTempUnit == null) {
        break missingId;
      }

      id = R.id.sv_timezone;
      BLSingleItemView svTimezone = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (svTimezone == null) {
        break missingId;
      }

      id = R.id.sv_widget_refresh;
      BLSingleItemView svWidgetRefresh = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (svWidgetRefresh == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache_tips;
      TextView tvClearCacheTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClearCacheTips == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_shake;
      TextView tvShake = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShake == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The cast of rootView happens
      // here, after the children were checked.
      return new ActivityCommonSetBinding((ScrollView) rootView, checkNotify, checkShake,
          checkWeather, llNotify, llWeather, sivDeviceLock, sivI18n, sivSmartGroup, svNightMode,
          svSignOut, svTempUnit, svTimezone, svWidgetRefresh, tvClearCacheTips, tvNotify, tvShake,
          tvWeather);
    }
    // getResourceName turns the int id into its full resource name of the form package:id/entry; a
    // missing check_notify, for example, yields a name ending in ":id/check_notify".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate never get a binding with
    // absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
