/*
 * Binds layout_widget_set, a LinearLayout-rooted layout with three BLSingleItemView rows and three
 * TextViews. Both inflate overloads inflate the resource and pass its root to bind. bind resolves
 * six ids in order, stops at the first that finds no view and reports it by resource name;
 * otherwise it constructs the binding with every field set. Holders of a binding can rely on all
 * fields being non-null for its lifetime, since the fields are final and are checked before
 * construction.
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

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class LayoutWidgetSetBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLSingleItemView sivBackstageRun;

  @NonNull
  public final BLSingleItemView sivBattery;

  /**
   * Typed TextView, not BLSingleItemView like the other siv fields, so only TextView methods
   * apply.
   */
  @NonNull
  public final TextView sivBatteryTips;

  @NonNull
  public final BLSingleItemView sivWidgetRefresh;

  @NonNull
  public final TextView tvBackstageRunTip;

  @NonNull
  public final TextView tvWidgetRefreshTip;

  /**
   * Parameter order matches the lookup order in bind. Three TextView parameters sit among them, so
   * a swap in the call would still compile.
   */
  private LayoutWidgetSetBinding(@NonNull LinearLayout rootView,
      @NonNull BLSingleItemView sivBackstageRun, @NonNull BLSingleItemView sivBattery,
      @NonNull TextView sivBatteryTips, @NonNull BLSingleItemView sivWidgetRefresh,
      @NonNull TextView tvBackstageRunTip, @NonNull TextView tvWidgetRefreshTip) {
    this.rootView = rootView;
    this.sivBackstageRun = sivBackstageRun;
    this.sivBattery = sivBattery;
    this.sivBatteryTips = sivBatteryTips;
    this.sivWidgetRefresh = sivWidgetRefresh;
    this.tvBackstageRunTip = tvBackstageRunTip;
    this.tvWidgetRefreshTip = tvWidgetRefreshTip;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_widget_set, parent, false);
    // parent must be non-null here. The one-argument overload always passes false and never
    // reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.siv_backstage_run;
      BLSingleItemView sivBackstageRun = ViewBindings.findChildViewById(rootView, id);
      if (sivBackstageRun == null) {
        break missingId;
      }

      id = R.id.siv_battery;
      BLSingleItemView sivBattery = ViewBindings.findChildViewById(rootView, id);
      if (sivBattery == null) {
        break missingId;
      }

      // Assigned as a TextView, so a view of another class under this id would throw
      // ClassCastException at the assignment.
      id = R.id.siv_battery_tips;
      TextView sivBatteryTips = ViewBindings.findChildViewById(rootView, id);
      if (sivBatteryTips == null) {
        break missingId;
      }

      id = R.id.siv_widget_refresh;
      BLSingleItemView sivWidgetRefresh = ViewBindings.findChildViewById(rootView, id);
      if (sivWidgetRefresh == null) {
        break missingId;
      }

      id = R.id.tv_backstage_run_tip;
      TextView tvBackstageRunTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBackstageRunTip == null) {
        break missingId;
      }

      id = R.id.tv_widget_refresh_tip;
      TextView tvWidgetRefreshTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetRefreshTip == null) {
        break missingId;
      }

      return new LayoutWidgetSetBinding((LinearLayout) rootView, sivBackstageRun, sivBattery,
          sivBatteryTips, sivWidgetRefresh, tvBackstageRunTip, tvWidgetRefreshTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
