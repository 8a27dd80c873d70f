/*
 * Gives typed access to the views of R.layout.activity_speaker_main, whose root must be a
 * FrameLayout holding nine control views and a ScrollView. Either inflate overload builds the tree
 * and calls bind. bind resolves the ten children by id in alphabetical order of their ids and only
 * then calls the private constructor. Callers display getRoot and use the public final fields,
 * which stay fixed for the life of the binding.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivitySpeakerMainBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDown;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnMute;

  /**
   * btnOk is an ImageView while the other btn fields are Buttons, so code that treats all of them
   * as Button must leave this one out.
   */
  @NonNull
  public final ImageView btnOk;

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

  @NonNull
  public final ScrollView sv;

  private ActivitySpeakerMainBinding(@NonNull FrameLayout rootView, @NonNull Button btnDown,
      @NonNull Button btnLeft, @NonNull Button btnMute, @NonNull ImageView btnOk,
      @NonNull Button btnPower, @NonNull Button btnRight, @NonNull Button btnUp,
      @NonNull Button btnVolumeDown, @NonNull Button btnVolumeUp, @NonNull ScrollView sv) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.btnLeft = btnLeft;
    this.btnMute = btnMute;
    this.btnOk = btnOk;
    this.btnPower = btnPower;
    this.btnRight = btnRight;
    this.btnUp = btnUp;
    this.btnVolumeDown = btnVolumeDown;
    this.btnVolumeUp = btnVolumeUp;
    this.sv = sv;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakerMainBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // If btn_power and sv are both missing, btn_down through btn_ok resolve and the jump happens
    // at btn_power. sv is never searched, so the message names btn_power only.
    missingId: {
      id = R.id.btn_down;
      Button btnDown = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_left;
      Button btnLeft = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      Button btnMute = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      // Because of the ImageView cast, a Button under btn_ok would throw ClassCastException here,
      // since Button derives from TextView, not ImageView.
      ImageView btnOk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      id = R.id.sv;
      // sv is the last lookup, so its absence is reported only when all nine controls were found.
      ScrollView sv = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // The FrameLayout cast of the root comes after the ten lookups, so a wrong root type fails
      // with ClassCastException rather than the missing-view message.
      return new ActivitySpeakerMainBinding((FrameLayout) rootView, btnDown, btnLeft, btnMute,
          btnOk, btnPower, btnRight, btnUp, btnVolumeDown, btnVolumeUp, sv);
    }
    // getResourceName returns the id's full package:type/name string, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySpeakerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container LayoutParams, so its layout_ attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams. addView below attaches the
    // root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_speaker_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
