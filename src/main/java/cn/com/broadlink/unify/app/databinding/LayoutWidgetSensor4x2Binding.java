/*
 * Binds layout_widget_sensor_4x2, which has twenty child views under a FrameLayout root: four
 * groups named hum, lux, pir and temp, plus three LinearLayouts and a status TextView. Each group
 * has a RelativeLayout, an ImageView and two TextViews. inflate turns the resource into a view
 * tree and passes its root to bind, and bind resolves every id in a fixed sequence, building the
 * binding only if none is missing. The constructor takes the views positionally, so its parameter
 * order, the call in bind and the field assignments must stay aligned when a view is added or
 * removed.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class LayoutWidgetSensor4x2Binding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * In each group the *Icon field is an ImageView while the *Name and *Val fields are TextViews,
   * so a caller setting an image or text must use the matching field.
   */
  @NonNull
  public final ImageView ivHumIcon;

  @NonNull
  public final TextView ivHumName;

  @NonNull
  public final TextView ivHumVal;

  @NonNull
  public final ImageView ivLuxIcon;

  @NonNull
  public final TextView ivLuxName;

  @NonNull
  public final TextView ivLuxVal;

  @NonNull
  public final ImageView ivPirIcon;

  @NonNull
  public final TextView ivPirName;

  @NonNull
  public final TextView ivPirVal;

  @NonNull
  public final ImageView ivTempIcon;

  @NonNull
  public final TextView ivTempName;

  @NonNull
  public final TextView ivTempVal;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * Typed LinearLayout here, whereas layout_body binds as a RelativeLayout in the 2x2 sensor and
   * single device bindings, so code shared between widgets cannot assume one container type.
   */
  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final RelativeLayout layoutHum;

  @NonNull
  public final RelativeLayout layoutLux;

  @NonNull
  public final RelativeLayout layoutPir;

  @NonNull
  public final RelativeLayout layoutTemp;

  @NonNull
  public final TextView tvGetStatus;

  /**
   * Parameters arrive in the alphabetical order of their ids, which is also the lookup order in
   * bind. Keeping the lists matched matters because many parameters share a type, and a swap would
   * still compile.
   */
  private LayoutWidgetSensor4x2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivHumIcon,
      @NonNull TextView ivHumName, @NonNull TextView ivHumVal, @NonNull ImageView ivLuxIcon,
      @NonNull TextView ivLuxName, @NonNull TextView ivLuxVal, @NonNull ImageView ivPirIcon,
      @NonNull TextView ivPirName, @NonNull TextView ivPirVal, @NonNull ImageView ivTempIcon,
      @NonNull TextView ivTempName, @NonNull TextView ivTempVal, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layoutBody,
      @NonNull RelativeLayout layoutHum, @NonNull RelativeLayout layoutLux,
      @NonNull RelativeLayout layoutPir, @NonNull RelativeLayout layoutTemp,
      @NonNull TextView tvGetStatus) {
    this.rootView = rootView;
    this.ivHumIcon = ivHumIcon;
    this.ivHumName = ivHumName;
    this.ivHumVal = ivHumVal;
    this.ivLuxIcon = ivLuxIcon;
    this.ivLuxName = ivLuxName;
    this.ivLuxVal = ivLuxVal;
    this.ivPirIcon = ivPirIcon;
    this.ivPirName = ivPirName;
    this.ivPirVal = ivPirVal;
    this.ivTempIcon = ivTempIcon;
    this.ivTempName = ivTempName;
    this.ivTempVal = ivTempVal;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutBody = layoutBody;
    this.layoutHum = layoutHum;
    this.layoutLux = layoutLux;
    this.layoutPir = layoutPir;
    this.layoutTemp = layoutTemp;
    this.tvGetStatus = tvGetStatus;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetSensor4x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetSensor4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Passing attachToParent to inflate would make it
    // return the parent, and bind would then search and cast the parent instead of this layout's
    // root.
    View root = inflater.inflate(R.layout.layout_widget_sensor_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetSensor4x2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, and only a full pass reaches the return, so a
    // partially filled binding is never built.
    missingId: {
      id = R.id.iv_hum_icon;
      ImageView ivHumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHumIcon == null) {
        break missingId;
      }

      id = R.id.iv_hum_name;
      TextView ivHumName = ViewBindings.findChildViewById(rootView, id);
      if (ivHumName == null) {
        break missingId;
      }

      id = R.id.iv_hum_val;
      TextView ivHumVal = ViewBindings.findChildViewById(rootView, id);
      if (ivHumVal == null) {
        break missingId;
      }

      id = R.id.iv_lux_icon;
      ImageView ivLuxIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLuxIcon == null) {
        break missingId;
      }

      id = R.id.iv_lux_name;
      TextView ivLuxName = ViewBindings.findChildViewById(rootView, id);
      if (ivLuxName == null) {
        break missingId;
      }

      id = R.id.iv_lux_val;
      TextView ivLuxVal = ViewBindings.findChildViewById(rootView, id);
      if (ivLuxVal == null) {
        break missingId;
      }

      id = R.id.iv_pir_icon;
      ImageView ivPirIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPirIcon == null) {
        break missingId;
      }

      id = R.id.iv_pir_name;
      TextView ivPirName = ViewBindings.findChildViewById(rootView, id);
      if (ivPirName == null) {
        break missingId;
      }

      id = R.id.iv_pir_val;
      TextView ivPirVal = ViewBindings.findChildViewById(rootView, id);
      if (ivPirVal == null) {
        break missingId;
      }

      id = R.id.iv_temp_icon;
      ImageView ivTempIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTempIcon == null) {
        break missingId;
      }

      id = R.id.iv_temp_name;
      TextView ivTempName = ViewBindings.findChildViewById(rootView, id);
      if (ivTempName == null) {
        break missingId;
      }

      id = R.id.iv_temp_val;
      TextView ivTempVal = ViewBindings.findChildViewById(rootView, id);
      if (ivTempVal == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // Resolved as LinearLayout. If the view under this id were of another class, the assignment
      // from the generic findChildViewById would throw ClassCastException.
      id = R.id.layout_body;
      LinearLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layout_hum;
      RelativeLayout layoutHum = ViewBindings.findChildViewById(rootView, id);
      if (layoutHum == null) {
        break missingId;
      }

      id = R.id.layout_lux;
      RelativeLayout layoutLux = ViewBindings.findChildViewById(rootView, id);
      if (layoutLux == null) {
        break missingId;
      }

      id = R.id.layout_pir;
      RelativeLayout layoutPir = ViewBindings.findChildViewById(rootView, id);
      if (layoutPir == null) {
        break missingId;
      }

      id = R.id.layout_temp;
      RelativeLayout layoutTemp = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemp == null) {
        break missingId;
      }

      id = R.id.tv_get_status;
      TextView tvGetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGetStatus == null) {
        break missingId;
      }

      // Once all twenty lookups are done, the root is cast to FrameLayout, so a different root
      // type throws ClassCastException only at this point.
      return new LayoutWidgetSensor4x2Binding((FrameLayout) rootView, ivHumIcon, ivHumName, ivHumVal,
          ivLuxIcon, ivLuxName, ivLuxVal, ivPirIcon, ivPirName, ivPirVal, ivTempIcon, ivTempName,
          ivTempVal, layout1, layout2, layoutBody, layoutHum, layoutLux, layoutPir, layoutTemp,
          tvGetStatus);
    }
    // For example, if iv_pir_val is absent, the eight lookups before it succeed, id holds
    // R.id.iv_pir_val, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
