/*
 * Holds typed references to the views of one air-conditioner screen layout and builds them from a
 * view tree. The inflate overloads expand R.layout.activity_air_condition_main, optionally add the
 * result to a parent themselves, and then pass the root to bind. bind looks up each child id in a
 * fixed order and casts it to its declared type. It then either builds an instance through the
 * private constructor or stops at the first absent id and throws. Fields are final and set once,
 * so an instance reflects only the tree it was bound to and has no other state.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;

/**
 * An instance exists only after bind found every looked-up view, so no field is ever null. Each
 * public field holds the view found under the id with the same words in snake case, for example
 * tvMaxTemp from R.id.tv_max_temp. The root is private and reached through getRoot.
 */
public final class ActivityAirConditionMainBinding {
  /**
   * Typed FrameLayout because bind casts the root to FrameLayout when it builds the instance. A
   * root of another type passes every child lookup and then fails that cast with a
   * ClassCastException.
   */
  private final FrameLayout rootView;

  /**
   * The fields are public and final, so callers read views directly and cannot swap a reference
   * after binding. The views themselves stay mutable.
   */
  public final LinearLayout bottomLayout;

  public final Button btnReload;

  public final RelativeLayout contentLayout;

  public final FrameLayout flContent;

  public final ImageView imgArrow;

  /**
   * Declared as RelativeLayout, unlike the ImageView fields around it. bind casts the view under
   * img_content to RelativeLayout, so changing this type means changing that cast too.
   */
  public final RelativeLayout imgContent;

  public final ImageView imgHelp;

  /**
   * Typed as plain View, so bind applies no cast here and accepts any view class under img_line.
   * Code that needs a narrower type must cast it itself.
   */
  public final View imgLine;

  public final ImageView imgMode;

  public final ImageView imgModeAuto;

  public final ImageView imgModeCold;

  public final ImageView imgModeDehum;

  public final ImageView imgModeHeat;

  public final ImageView imgModeShow;

  public final ImageView imgModeVentilate;

  public final ImageView imgMore;

  public final ImageView imgSwitch;

  public final ImageView imgTemp;

  public final ImageView imgWind;

  public final ImageView imgWindAuto;

  public final ImageView imgWindHigh;

  public final ImageView imgWindLow;

  public final ImageView imgWindMedium;

  public final ImageView imgWindShow;

  public final LinearLayout llError;

  public final LinearLayout llErrorContent;

  public final LinearLayout llMode;

  public final LinearLayout llModeAuto;

  public final LinearLayout llModeCold;

  public final LinearLayout llModeDehum;

  public final LinearLayout llModeHeat;

  public final LinearLayout llModeVentilate;

  public final LinearLayout llPage;

  public final LinearLayout llSeekLayout;

  /**
   * A RelativeLayout, while the ll fields around it are LinearLayout. bind casts to match, so an
   * edit to either side must be made to both.
   */
  public final RelativeLayout llSeekbar;

  public final LinearLayout llStatusMode;

  public final LinearLayout llStatusWind;

  public final LinearLayout llSwitch;

  public final LinearLayout llTemp;

  public final LinearLayout llWind;

  public final LinearLayout llWindAuto;

  public final LinearLayout llWindHigh;

  public final LinearLayout llWindLow;

  public final LinearLayout llWindMedium;

  public final LinearLayout popContentLayout;

  public final LinearLayout popLayout;

  /**
   * Plain View with no cast in bind, like imgLine, so the layout may use any view class under
   * pop_shadow_layout.
   */
  public final View popShadowLayout;

  public final TextView seekText;

  public final TextView subTitleView;

  /**
   * Cast to SeekBar in bind, so a SeekBar subclass in the layout is also accepted here.
   */
  public final SeekBar tempSeekbar;

  public final RelativeLayout titleLayout;

  public final TextView titleView;

  public final TextView tvBack;

  public final TextView tvError;

  public final TextView tvFailBack;

  public final TextView tvFailTitle;

  public final TextView tvMaxTemp;

  public final TextView tvMinTemp;

  public final TextView tvMode;

  public final TextView tvModeAuto;

  public final TextView tvModeCold;

  public final TextView tvModeDehum;

  public final TextView tvModeHeat;

  public final TextView tvModeVentilate;

  public final TextView tvSwitch;

  public final TextView tvTemp;

  public final TextView tvTempShow;

  public final TextView tvTempUnit;

  public final TextView tvWind;

  public final TextView tvWindAuto;

  public final TextView tvWindHigh;

  public final TextView tvWindLow;

  /**
   * Last field. The constructor parameters and the argument list in bind follow this same order.
   */
  public final TextView tvWindMedium;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only once every
   * lookup has succeeded. Arguments are positional, and many share a type: swapping two TextView
   * arguments here or in bind would still compile, yet would silently attach each field to the
   * other's view.
   */
  private ActivityAirConditionMainBinding(FrameLayout rootView,
      LinearLayout bottomLayout, Button btnReload,
      RelativeLayout contentLayout, FrameLayout flContent,
      ImageView imgArrow, RelativeLayout imgContent, ImageView imgHelp,
      View imgLine, ImageView imgMode, ImageView imgModeAuto,
      ImageView imgModeCold, ImageView imgModeDehum,
      ImageView imgModeHeat, ImageView imgModeShow,
      ImageView imgModeVentilate, ImageView imgMore,
      ImageView imgSwitch, ImageView imgTemp, ImageView imgWind,
      ImageView imgWindAuto, ImageView imgWindHigh,
      ImageView imgWindLow, ImageView imgWindMedium,
      ImageView imgWindShow, LinearLayout llError,
      LinearLayout llErrorContent, LinearLayout llMode,
      LinearLayout llModeAuto, LinearLayout llModeCold,
      LinearLayout llModeDehum, LinearLayout llModeHeat,
      LinearLayout llModeVentilate, LinearLayout llPage,
      LinearLayout llSeekLayout, RelativeLayout llSeekbar,
      LinearLayout llStatusMode, LinearLayout llStatusWind,
      LinearLayout llSwitch, LinearLayout llTemp, LinearLayout llWind,
      LinearLayout llWindAuto, LinearLayout llWindHigh,
      LinearLayout llWindLow, LinearLayout llWindMedium,
      LinearLayout popContentLayout, LinearLayout popLayout,
      View popShadowLayout, TextView seekText, TextView subTitleView,
      SeekBar tempSeekbar, RelativeLayout titleLayout,
      TextView titleView, TextView tvBack, TextView tvError,
      TextView tvFailBack, TextView tvFailTitle, TextView tvMaxTemp,
      TextView tvMinTemp, TextView tvMode, TextView tvModeAuto,
      TextView tvModeCold, TextView tvModeDehum, TextView tvModeHeat,
      TextView tvModeVentilate, TextView tvSwitch, TextView tvTemp,
      TextView tvTempShow, TextView tvTempUnit, TextView tvWind,
      TextView tvWindAuto, TextView tvWindHigh, TextView tvWindLow,
      TextView tvWindMedium) {
    // Stored as received. bind has already cast the root to FrameLayout before calling, so no
    // check happens here.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnReload = btnReload;
    this.contentLayout = contentLayout;
    this.flContent = flContent;
    this.imgArrow = imgArrow;
    this.imgContent = imgContent;
    this.imgHelp = imgHelp;
    this.imgLine = imgLine;
    this.imgMode = imgMode;
    this.imgModeAuto = imgModeAuto;
    this.imgModeCold = imgModeCold;
    this.imgModeDehum = imgModeDehum;
    this.imgModeHeat = imgModeHeat;
    this.imgModeShow = imgModeShow;
    this.imgModeVentilate = imgModeVentilate;
    this.imgMore = imgMore;
    this.imgSwitch = imgSwitch;
    this.imgTemp = imgTemp;
    this.imgWind = imgWind;
    this.imgWindAuto = imgWindAuto;
    this.imgWindHigh = imgWindHigh;
    this.imgWindLow = imgWindLow;
    this.imgWindMedium = imgWindMedium;
    this.imgWindShow = imgWindShow;
    this.llError = llError;
    this.llErrorContent = llErrorContent;
    this.llMode = llMode;
    this.llModeAuto = llModeAuto;
    this.llModeCold = llModeCold;
    this.llModeDehum = llModeDehum;
    this.llModeHeat = llModeHeat;
    this.llModeVentilate = llModeVentilate;
    this.llPage = llPage;
    this.llSeekLayout = llSeekLayout;
    this.llSeekbar = llSeekbar;
    this.llStatusMode = llStatusMode;
    this.llStatusWind = llStatusWind;
    this.llSwitch = llSwitch;
    this.llTemp = llTemp;
    this.llWind = llWind;
    this.llWindAuto = llWindAuto;
    this.llWindHigh = llWindHigh;
    this.llWindLow = llWindLow;
    this.llWindMedium = llWindMedium;
    this.popContentLayout = popContentLayout;
    this.popLayout = popLayout;
    this.popShadowLayout = popShadowLayout;
    this.seekText = seekText;
    this.subTitleView = subTitleView;
    this.tempSeekbar = tempSeekbar;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.tvBack = tvBack;
    this.tvError = tvError;
    this.tvFailBack = tvFailBack;
    this.tvFailTitle = tvFailTitle;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvMode = tvMode;
    this.tvModeAuto = tvModeAuto;
    this.tvModeCold = tvModeCold;
    this.tvModeDehum = tvModeDehum;
    this.tvModeHeat = tvModeHeat;
    this.tvModeVentilate = tvModeVentilate;
    this.tvSwitch = tvSwitch;
    this.tvTemp = tvTemp;
    this.tvTempShow = tvTempShow;
    this.tvTempUnit = tvTempUnit;
    this.tvWind = tvWind;
    this.tvWindAuto = tvWindAuto;
    this.tvWindHigh = tvWindHigh;
    this.tvWindLow = tvWindLow;
    this.tvWindMedium = tvWindMedium;
  }

  /**
   * Returns the same FrameLayout on every call, the outermost view of the layout. Hand this to
   * setContentView or a parent, not one of the child fields.
   */
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the inflater cannot build layout params for
   * the root from its XML layout attributes, and the returned root is attached nowhere.
   */
  public static ActivityAirConditionMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException. When it is false, parent is only used by the inflater to build the
   * root's layout params.
   */
  public static ActivityAirConditionMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching there would make inflate return the
    // parent instead of the layout root, and bind would then search and cast the wrong view.
    // Passing parent anyway still gives the root layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_air_condition_main, parent, false);
    // The root is added before bind runs. If bind then throws for a missing view, the root stays
    // attached to parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so the missing-view and cast checks in bind apply
    // equally to freshly inflated trees.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and fails on the first one that is absent. A null
   * result from ViewBindings.findChildViewById counts as absent. A view found with another type throws a
   * ClassCastException from its cast rather than the NullPointerException below.
   */
  public static ActivityAirConditionMainBinding bind(View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    // Lookups run in the same order as the fields. id is set before each lookup, so on a break it
    // names exactly the view that failed. For example, if bottom_layout is found but btn_reload is
    // not, id holds R.id.btn_reload when the break runs, no later ids are searched, and the
    // message names btn_reload.
    missingId: {
      id = R.id.bottom_layout;
      // The cast runs before the null check; casting a null reference succeeds in Java, so an
      // absent view reaches the check as null. ViewBindings.findChildViewById searches the
      // descendants of rootView for the id.
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      Button btnReload = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_content;
      // Cast to RelativeLayout to match the imgContent field. An ImageView under this id would
      // fail here with a ClassCastException, not the missing-view error.
      RelativeLayout imgContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.img_line;
      // No cast, matching the View-typed field, so any view class under img_line satisfies this
      // step as long as it exists.
      View imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.img_mode;
      ImageView imgMode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMode == null) {
        break missingId;
      }

      id = R.id.img_mode_auto;
      ImageView imgModeAuto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgModeAuto == null) {
        break missingId;
      }

      id = R.id.img_mode_cold;
      ImageView imgModeCold = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgModeCold == null) {
        break missingId;
      }

      id = R.id.img_mode_dehum;
      ImageView imgModeDehum = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgModeDehum == null) {
        break missingId;
      }

      id = R.id.img_mode_heat;
      ImageView imgModeHeat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgModeHeat == null) {
        break missingId;
      }

      id = R.id.img_mode_show;
      ImageView imgModeShow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgModeShow == null) {
        break missingId;
      }

      id = R.id.img_mode_ventilate;
      ImageView imgModeVentilate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgModeVentilate == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_switch;
      ImageView imgSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.img_temp;
      ImageView imgTemp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTemp == null) {
        break missingId;
      }

      id = R.id.img_wind;
      ImageView imgWind = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWind == null) {
        break missingId;
      }

      id = R.id.img_wind_auto;
      ImageView imgWindAuto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWindAuto == null) {
        break missingId;
      }

      id = R.id.img_wind_high;
      ImageView imgWindHigh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWindHigh == null) {
        break missingId;
      }

      id = R.id.img_wind_low;
      ImageView imgWindLow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWindLow == null) {
        break missingId;
      }

      id = R.id.img_wind_medium;
      ImageView imgWindMedium = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWindMedium == null) {
        break missingId;
      }

      id = R.id.img_wind_show;
      ImageView imgWindShow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWindShow == null) {
        break missingId;
      }

      // Error-area views are required like all others. A layout that drops ll_error fails binding
      // here, even if callers never touch it.
      id = R.id.ll_error;
      LinearLayout llError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_error_content;
      LinearLayout llErrorContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llErrorContent == null) {
        break missingId;
      }

      id = R.id.ll_mode;
      LinearLayout llMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.ll_mode_auto;
      LinearLayout llModeAuto = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llModeAuto == null) {
        break missingId;
      }

      id = R.id.ll_mode_cold;
      LinearLayout llModeCold = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llModeCold == null) {
        break missingId;
      }

      id = R.id.ll_mode_dehum;
      LinearLayout llModeDehum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llModeDehum == null) {
        break missingId;
      }

      id = R.id.ll_mode_heat;
      LinearLayout llModeHeat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llModeHeat == null) {
        break missingId;
      }

      id = R.id.ll_mode_ventilate;
      LinearLayout llModeVentilate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llModeVentilate == null) {
        break missingId;
      }

      id = R.id.ll_page;
      LinearLayout llPage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPage == null) {
        break missingId;
      }

      id = R.id.ll_seek_layout;
      LinearLayout llSeekLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSeekLayout == null) {
        break missingId;
      }

      id = R.id.ll_seekbar;
      // Cast to RelativeLayout, which differs from the LinearLayout casts of the neighboring ll
      // ids; keep it in step with the field type.
      RelativeLayout llSeekbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSeekbar == null) {
        break missingId;
      }

      id = R.id.ll_status_mode;
      LinearLayout llStatusMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStatusMode == null) {
        break missingId;
      }

      id = R.id.ll_status_wind;
      LinearLayout llStatusWind = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStatusWind == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.ll_temp;
      LinearLayout llTemp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
        break missingId;
      }

      id = R.id.ll_wind;
      LinearLayout llWind = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWind == null) {
        break missingId;
      }

      id = R.id.ll_wind_auto;
      LinearLayout llWindAuto = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWindAuto == null) {
        break missingId;
      }

      id = R.id.ll_wind_high;
      LinearLayout llWindHigh = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWindHigh == null) {
        break missingId;
      }

      id = R.id.ll_wind_low;
      LinearLayout llWindLow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWindLow == null) {
        break missingId;
      }

      id = R.id.ll_wind_medium;
      LinearLayout llWindMedium = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWindMedium == null) {
        break missingId;
      }

      id = R.id.pop_content_layout;
      LinearLayout popContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popContentLayout == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.pop_shadow_layout;
      // Like img_line, only presence is checked here, since the field is a plain View.
      View popShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShadowLayout == null) {
        break missingId;
      }

      id = R.id.seek_text;
      TextView seekText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seekText == null) {
        break missingId;
      }

      id = R.id.sub_title_view;
      TextView subTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.temp_seekbar;
      // A view of another class under temp_seekbar throws a ClassCastException at this line before
      // its null check runs.
      SeekBar tempSeekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (tempSeekbar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_fail_back;
      TextView tvFailBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFailBack == null) {
        break missingId;
      }

      id = R.id.tv_fail_title;
      TextView tvFailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFailTitle == null) {
        break missingId;
      }

      id = R.id.tv_max_temp;
      TextView tvMaxTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTemp == null) {
        break missingId;
      }

      id = R.id.tv_min_temp;
      TextView tvMinTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinTemp == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_mode_auto;
      TextView tvModeAuto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModeAuto == null) {
        break missingId;
      }

      id = R.id.tv_mode_cold;
      TextView tvModeCold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModeCold == null) {
        break missingId;
      }

      id = R.id.tv_mode_dehum;
      TextView tvModeDehum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModeDehum == null) {
        break missingId;
      }

      id = R.id.tv_mode_heat;
      TextView tvModeHeat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModeHeat == null) {
        break missingId;
      }

      id = R.id.tv_mode_ventilate;
      TextView tvModeVentilate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModeVentilate == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_show;
      TextView tvTempShow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTempShow == null) {
        break missingId;
      }

      id = R.id.tv_temp_unit;
      TextView tvTempUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTempUnit == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tv_wind_auto;
      TextView tvWindAuto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWindAuto == null) {
        break missingId;
      }

      id = R.id.tv_wind_high;
      TextView tvWindHigh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWindHigh == null) {
        break missingId;
      }

      id = R.id.tv_wind_low;
      TextView tvWindLow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWindLow == null) {
        break missingId;
      }

      // Final lookup. Passing this check means every required view was found, so control reaches
      // the return and never the throw below.
      id = R.id.tv_wind_medium;
      TextView tvWindMedium = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWindMedium == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all children were found, so a wrong root
      // type fails late. The arguments must stay in the constructor's parameter order, with the
      // root first.
      return new ActivityAirConditionMainBinding((FrameLayout) rootView, bottomLayout, btnReload,
          contentLayout, flContent, imgArrow, imgContent, imgHelp, imgLine, imgMode, imgModeAuto,
          imgModeCold, imgModeDehum, imgModeHeat, imgModeShow, imgModeVentilate, imgMore,
          imgSwitch, imgTemp, imgWind, imgWindAuto, imgWindHigh, imgWindLow, imgWindMedium,
          imgWindShow, llError, llErrorContent, llMode, llModeAuto, llModeCold, llModeDehum,
          llModeHeat, llModeVentilate, llPage, llSeekLayout, llSeekbar, llStatusMode, llStatusWind,
          llSwitch, llTemp, llWind, llWindAuto, llWindHigh, llWindLow, llWindMedium, popContentLayout,
          popLayout, popShadowLayout, seekText, subTitleView, tempSeekbar, titleLayout, titleView,
          tvBack, tvError, tvFailBack, tvFailTitle, tvMaxTemp, tvMinTemp, tvMode, tvModeAuto,
          tvModeCold, tvModeDehum, tvModeHeat, tvModeVentilate, tvSwitch, tvTemp, tvTempShow,
          tvTempUnit, tvWind, tvWindAuto, tvWindHigh, tvWindLow, tvWindMedium);
    }
    // Reached only through a break, with id holding the failing lookup. getResourceName returns
    // the full name in package:type/entry form. It throws Resources.NotFoundException instead if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as a NullPointerException carrying the resource name, not as a checked
    // exception. Callers that want to recover from a mismatched layout must catch that type, and a
    // wrong view class still surfaces as a ClassCastException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
