/*
 * Binds layout_widget_sensor_2x2, exposing its background ImageView, a RelativeLayout body and
 * four TextViews beside the FrameLayout root. Creation goes through inflate, which inflates the
 * resource and passes the root to bind, or through bind alone for a tree inflated elsewhere. bind
 * checks the six ids in a fixed order and constructs the binding only when all of them resolve.
 * Otherwise control leaves the labeled block with id still set to the failing lookup, and that id
 * is turned into a resource name for the exception message.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class LayoutWidgetSensor2x2Binding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout layoutBody;

  @NonNull
  public final TextView tvMainValue;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvSubValue;

  @NonNull
  public final TextView tvUnit;

  private LayoutWidgetSensor2x2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull RelativeLayout layoutBody, @NonNull TextView tvMainValue, @NonNull TextView tvRoom,
      @NonNull TextView tvSubValue, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.layoutBody = layoutBody;
    this.tvMainValue = tvMainValue;
    this.tvRoom = tvRoom;
    this.tvSubValue = tvSubValue;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetSensor2x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetSensor2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params, so the view handed to bind
    // is this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_widget_sensor_2x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetSensor2x2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout_body;
      // layout_body resolves as a RelativeLayout in this layout. The 4x2 sensor binding types the
      // same id as a LinearLayout, so the field type follows each layout's own tree.
      RelativeLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.tv_main_value;
      TextView tvMainValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMainValue == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_sub_value;
      TextView tvSubValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubValue == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new LayoutWidgetSensor2x2Binding((FrameLayout) rootView, ivBg, layoutBody, tvMainValue,
          tvRoom, tvSubValue, tvUnit);
    }
    // id still holds the lookup that failed. For example, it is R.id.tv_room when the first three
    // views were found, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
