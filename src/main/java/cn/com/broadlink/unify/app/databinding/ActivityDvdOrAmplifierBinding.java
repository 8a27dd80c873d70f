/*
 * Wraps the activity_dvd_or_amplifier layout in an object exposing its buttons, a RecyclerView,
 * scroll and extend containers, a title and a top view, under a FrameLayout root. The inflate
 * overloads delegate to bind, which resolves each child by id in the order the fields are declared
 * and returns the holder only when every lookup succeeds. A missing child ends the lookups and
 * raises a NullPointerException naming its id. The content field needs no lookup, because it is
 * the root itself.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class ActivityDvdOrAmplifierBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDown;

  @NonNull
  public final Button btnEject;

  @NonNull
  public final Button btnExtend;

  @NonNull
  public final Button btnFastBackward;

  @NonNull
  public final Button btnFastForward;

  /**
   * Typed as a RecyclerView, unlike the Button fields around it, so it is driven by an adapter and
   * layout manager rather than click text.
   */
  @NonNull
  public final RecyclerView btnGridView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnMenu;

  @NonNull
  public final Button btnMute;

  @NonNull
  public final Button btnNum;

  /**
   * An ImageView, not a Button, so only View-level click handling applies to it.
   */
  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final Button btnPause;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnPower;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final Button btnUp;

  @NonNull
  public final Button btnVolumeDown;

  @NonNull
  public final Button btnVolumeUp;

  /**
   * The same object as rootView and as the value getRoot returns; bind sets it from the root, not
   * from an id lookup.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout llExtend;

  @NonNull
  public final RelativeLayout popBtnCacel;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View vTop;

  /**
   * Private, so instances come only from bind, which passes in only views it has checked for null.
   */
  private ActivityDvdOrAmplifierBinding(@NonNull FrameLayout rootView, @NonNull Button btnDown,
      @NonNull Button btnEject, @NonNull Button btnExtend, @NonNull Button btnFastBackward,
      @NonNull Button btnFastForward, @NonNull RecyclerView btnGridView, @NonNull Button btnLeft,
      @NonNull Button btnMenu, @NonNull Button btnMute, @NonNull Button btnNum,
      @NonNull ImageView btnOk, @NonNull Button btnPause, @NonNull Button btnPlay,
      @NonNull Button btnPower, @NonNull Button btnRight, @NonNull Button btnUp,
      @NonNull Button btnVolumeDown, @NonNull Button btnVolumeUp, @NonNull FrameLayout content,
      @NonNull LinearLayout llExtend, @NonNull RelativeLayout popBtnCacel, @NonNull ScrollView sv,
      @NonNull TextView tvTitle, @NonNull View vTop) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.btnEject = btnEject;
    this.btnExtend = btnExtend;
    this.btnFastBackward = btnFastBackward;
    this.btnFastForward = btnFastForward;
    this.btnGridView = btnGridView;
    this.btnLeft = btnLeft;
    this.btnMenu = btnMenu;
    this.btnMute = btnMute;
    this.btnNum = btnNum;
    this.btnOk = btnOk;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnPower = btnPower;
    this.btnRight = btnRight;
    this.btnUp = btnUp;
    this.btnVolumeDown = btnVolumeDown;
    this.btnVolumeUp = btnVolumeUp;
    this.content = content;
    this.llExtend = llExtend;
    this.popBtnCacel = popBtnCacel;
    this.sv = sv;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  /**
   * Returns the same FrameLayout that the content field holds.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDvdOrAmplifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDvdOrAmplifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root only; the inflater does not attach it, and
    // the addView below does so when asked, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_dvd_or_amplifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDvdOrAmplifierBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the exception message.
    int id;
    // A null lookup breaks out of this labeled block past the return, so control reaches the throw
    // with id set to the failing view's resource id; views after it are not searched.
    missingId: {
      id = R.id.btn_down;
      Button btnDown = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_eject;
      Button btnEject = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEject == null) {
        break missingId;
      }

      id = R.id.btn_extend;
      Button btnExtend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnExtend == null) {
        break missingId;
      }

      id = R.id.btn_fast_backward;
      Button btnFastBackward = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnFastBackward == null) {
        break missingId;
      }

      id = R.id.btn_fast_forward;
      Button btnFastForward = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnFastForward == null) {
        break missingId;
      }

      id = R.id.btn_grid_view;
      RecyclerView btnGridView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (btnGridView == null) {
        break missingId;
      }

      id = R.id.btn_left;
      Button btnLeft = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      Button btnMenu = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      Button btnMute = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_num;
      Button btnNum = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNum == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ImageView btnOk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      Button btnPause = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_play;
      Button btnPlay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_power;
      Button btnPower = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPower == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_up;
      Button btnUp = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.btn_volume_down;
      Button btnVolumeDown = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnVolumeDown == null) {
        break missingId;
      }

      id = R.id.btn_volume_up;
      Button btnVolumeUp = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnVolumeUp == null) {
        break missingId;
      }

      // Taken from the root directly, with no id lookup and no null check, so it can never cause
      // the missing-view exception; the lookups before and after it still run in order.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.ll_extend;
      LinearLayout llExtend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExtend == null) {
        break missingId;
      }

      id = R.id.pop_btn_cacel;
      RelativeLayout popBtnCacel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (popBtnCacel == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top;
      // No cast here, since the field is declared as View.
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only if all 23 lookups found their view; rootView is cast again here and is the
      // same object already held in content.
      return new ActivityDvdOrAmplifierBinding((FrameLayout) rootView, btnDown, btnEject, btnExtend,
          btnFastBackward, btnFastForward, btnGridView, btnLeft, btnMenu, btnMute, btnNum, btnOk,
          btnPause, btnPlay, btnPower, btnRight, btnUp, btnVolumeDown, btnVolumeUp, content,
          llExtend, popBtnCacel, sv, tvTitle, vTop);
    }
    // Example: if btn_mute is absent, the eight earlier lookups succeed, id holds R.id.btn_mute,
    // and the message ends with the full resource name that getResourceName builds from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
