/*
 * Binds activity_night_mode_layout: a LinearLayout root holding two check boxes, four images, four
 * RelativeLayout rows and nine text views, nineteen children in all. inflate builds the tree and
 * passes the root to bind, which resolves every id in field order and builds the binding only when
 * none is missing. Most field names mirror their ids, but the two check box fields do not, so
 * searching the layout by field name will not find their ids.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityNightModeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view with id cb_auto_nightmode; the field name is not built from that id.
   */
  @NonNull
  public final CheckBox checkAutoNightMode;

  /**
   * Bound to the view with id cb_nightmode.
   */
  @NonNull
  public final CheckBox checkNightMode;

  @NonNull
  public final ImageView imgArrowEndRight;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final ImageView imgFollowSystem;

  @NonNull
  public final ImageView imgTimerOpen;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlFollowSystem;

  @NonNull
  public final RelativeLayout rlStartTime;

  /**
   * Found through id rl_timer_oepn, which must match the layout exactly.
   */
  @NonNull
  public final RelativeLayout rlTimerOepn;

  @NonNull
  public final TextView tvAutoNightmode;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndValue;

  @NonNull
  public final TextView tvFollowSystem;

  @NonNull
  public final TextView tvFollowSystemTip;

  @NonNull
  public final TextView tvOpenNightmode;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartValue;

  @NonNull
  public final TextView tvTimerOpen;

  /**
   * Twenty parameters, many of the same type; only bind calls this, and its argument list must
   * keep the same order.
   */
  private ActivityNightModeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkAutoNightMode, @NonNull CheckBox checkNightMode,
      @NonNull ImageView imgArrowEndRight, @NonNull ImageView imgArrowRight,
      @NonNull ImageView imgFollowSystem, @NonNull ImageView imgTimerOpen,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlFollowSystem,
      @NonNull RelativeLayout rlStartTime, @NonNull RelativeLayout rlTimerOepn,
      @NonNull TextView tvAutoNightmode, @NonNull TextView tvEndTime, @NonNull TextView tvEndValue,
      @NonNull TextView tvFollowSystem, @NonNull TextView tvFollowSystemTip,
      @NonNull TextView tvOpenNightmode, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartValue, @NonNull TextView tvTimerOpen) {
    this.rootView = rootView;
    this.checkAutoNightMode = checkAutoNightMode;
    this.checkNightMode = checkNightMode;
    this.imgArrowEndRight = imgArrowEndRight;
    this.imgArrowRight = imgArrowRight;
    this.imgFollowSystem = imgFollowSystem;
    this.imgTimerOpen = imgTimerOpen;
    this.rlEndTime = rlEndTime;
    this.rlFollowSystem = rlFollowSystem;
    this.rlStartTime = rlStartTime;
    this.rlTimerOepn = rlTimerOepn;
    this.tvAutoNightmode = tvAutoNightmode;
    this.tvEndTime = tvEndTime;
    this.tvEndValue = tvEndValue;
    this.tvFollowSystem = tvFollowSystem;
    this.tvFollowSystemTip = tvFollowSystemTip;
    this.tvOpenNightmode = tvOpenNightmode;
    this.tvStartTime = tvStartTime;
    this.tvStartValue = tvStartValue;
    this.tvTimerOpen = tvTimerOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNightModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNightModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; it must be non-null when attachToParent
    // is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_night_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNightModeLayoutBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be reported below.
    int id;
    // Nineteen lookups run in field order and stop at the first miss: with both img_follow_system
    // and tv_end_time absent, the error names img_follow_system, which is checked first.
    missingId: {
      // The lookup uses the cb_ id, not a name derived from the field.
      id = R.id.cb_auto_nightmode;
      CheckBox checkAutoNightMode = ViewBindings.findChildViewById(rootView, id);
      if (checkAutoNightMode == null) {
        break missingId;
      }

      id = R.id.cb_nightmode;
      CheckBox checkNightMode = ViewBindings.findChildViewById(rootView, id);
      if (checkNightMode == null) {
        break missingId;
      }

      id = R.id.img_arrow_end_right;
      ImageView imgArrowEndRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowEndRight == null) {
        break missingId;
      }

      id = R.id.img_arrow_right;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.img_follow_system;
      ImageView imgFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (imgFollowSystem == null) {
        break missingId;
      }

      id = R.id.img_timer_open;
      ImageView imgTimerOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgTimerOpen == null) {
        break missingId;
      }

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_follow_system;
      RelativeLayout rlFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowSystem == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      // The id is read exactly as rl_timer_oepn; a layout using any other spelling makes bind
      // throw here.
      id = R.id.rl_timer_oepn;
      RelativeLayout rlTimerOepn = ViewBindings.findChildViewById(rootView, id);
      if (rlTimerOepn == null) {
        break missingId;
      }

      id = R.id.tv_auto_nightmode;
      TextView tvAutoNightmode = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoNightmode == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_value;
      TextView tvEndValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValue == null) {
        break missingId;
      }

      id = R.id.tv_follow_system;
      TextView tvFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSystem == null) {
        break missingId;
      }

      id = R.id.tv_follow_system_tip;
      TextView tvFollowSystemTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSystemTip == null) {
        break missingId;
      }

      id = R.id.tv_open_nightmode;
      TextView tvOpenNightmode = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNightmode == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_value;
      TextView tvStartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValue == null) {
        break missingId;
      }

      id = R.id.tv_timer_open;
      TextView tvTimerOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerOpen == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; since neighbouring parameters share types, a swap
      // compiles but wires the wrong view.
      return new ActivityNightModeLayoutBinding((LinearLayout) rootView, checkAutoNightMode,
          checkNightMode, imgArrowEndRight, imgArrowRight, imgFollowSystem, imgTimerOpen,
          rlEndTime, rlFollowSystem, rlStartTime, rlTimerOepn, tvAutoNightmode, tvEndTime,
          tvEndValue, tvFollowSystem, tvFollowSystemTip, tvOpenNightmode, tvStartTime,
          tvStartValue, tvTimerOpen);
    }
    // Reached only through a break; getResourceName gives the full package:type/name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
