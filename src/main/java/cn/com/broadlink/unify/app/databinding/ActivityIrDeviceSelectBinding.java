/*
 * Binds the activity_ir_device_select layout to twenty final fields. Its FrameLayout root holds
 * ten RelativeLayout containers and ten TextView labels, one pair per entry such as AirCon, Fan,
 * Lamp, Tv and Projector. inflate creates the tree and hands it to bind. bind resolves all twenty
 * children by ID, the containers first and then the labels, and stops with a NullPointerException
 * at the first ID it cannot find. Each container field has a label field with the same suffix, for
 * example llFan and tvFan.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityIrDeviceSelectBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the view it is given to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Although prefixed ll, this field and the other nine ll fields are RelativeLayout, as the casts
   * in bind require.
   */
  @NonNull
  public final RelativeLayout llAirCon;

  @NonNull
  public final RelativeLayout llAmplifier;

  @NonNull
  public final RelativeLayout llDvd;

  @NonNull
  public final RelativeLayout llFan;

  @NonNull
  public final RelativeLayout llLamp;

  @NonNull
  public final RelativeLayout llProjector;

  @NonNull
  public final RelativeLayout llSpeaker;

  @NonNull
  public final RelativeLayout llTopBox;

  @NonNull
  public final RelativeLayout llTv;

  @NonNull
  public final RelativeLayout llTvBox;

  @NonNull
  public final TextView tvAirCon;

  @NonNull
  public final TextView tvAmplifier;

  @NonNull
  public final TextView tvDvd;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvLamp;

  @NonNull
  public final TextView tvProjector;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvTopBox;

  @NonNull
  public final TextView tvTv;

  @NonNull
  public final TextView tvTvBox;

  /**
   * Private: only bind calls it, after every lookup has returned a view, which keeps all twenty
   * fields non-null.
   */
  private ActivityIrDeviceSelectBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout llAirCon, @NonNull RelativeLayout llAmplifier,
      @NonNull RelativeLayout llDvd, @NonNull RelativeLayout llFan,
      @NonNull RelativeLayout llLamp, @NonNull RelativeLayout llProjector,
      @NonNull RelativeLayout llSpeaker, @NonNull RelativeLayout llTopBox,
      @NonNull RelativeLayout llTv, @NonNull RelativeLayout llTvBox, @NonNull TextView tvAirCon,
      @NonNull TextView tvAmplifier, @NonNull TextView tvDvd, @NonNull TextView tvFan,
      @NonNull TextView tvLamp, @NonNull TextView tvProjector, @NonNull TextView tvSpeaker,
      @NonNull TextView tvTopBox, @NonNull TextView tvTv, @NonNull TextView tvTvBox) {
    this.rootView = rootView;
    this.llAirCon = llAirCon;
    this.llAmplifier = llAmplifier;
    this.llDvd = llDvd;
    this.llFan = llFan;
    this.llLamp = llLamp;
    this.llProjector = llProjector;
    this.llSpeaker = llSpeaker;
    this.llTopBox = llTopBox;
    this.llTv = llTv;
    this.llTvBox = llTvBox;
    this.tvAirCon = tvAirCon;
    this.tvAmplifier = tvAmplifier;
    this.tvDvd = tvDvd;
    this.tvFan = tvFan;
    this.tvLamp = tvLamp;
    this.tvProjector = tvProjector;
    this.tvSpeaker = tvSpeaker;
    this.tvTopBox = tvTopBox;
    this.tvTv = tvTv;
    this.tvTvBox = tvTvBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, while the false flag leaves it detached.
    // Attaching happens in the explicit addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_ir_device_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrDeviceSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The label lets each failed lookup break out with id still naming the view being searched.
    // The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.llAirCon;
      // findChildViewById searches the descendants of rootView. The cast throws ClassCastException
      // if the view with this ID is not a RelativeLayout.
      RelativeLayout llAirCon = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAirCon == null) {
        break missingId;
      }

      id = R.id.llAmplifier;
      RelativeLayout llAmplifier = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAmplifier == null) {
        break missingId;
      }

      id = R.id.llDvd;
      RelativeLayout llDvd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDvd == null) {
        break missingId;
      }

      id = R.id.llFan;
      RelativeLayout llFan = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFan == null) {
        break missingId;
      }

      id = R.id.llLamp;
      RelativeLayout llLamp = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLamp == null) {
        break missingId;
      }

      id = R.id.llProjector;
      RelativeLayout llProjector = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProjector == null) {
        break missingId;
      }

      id = R.id.llSpeaker;
      RelativeLayout llSpeaker = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSpeaker == null) {
        break missingId;
      }

      id = R.id.llTopBox;
      RelativeLayout llTopBox = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopBox == null) {
        break missingId;
      }

      id = R.id.llTv;
      RelativeLayout llTv = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTv == null) {
        break missingId;
      }

      id = R.id.llTvBox;
      RelativeLayout llTvBox = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTvBox == null) {
        break missingId;
      }

      // Labels are looked up only after all ten containers, so a layout missing both llFan and
      // tvFan reports llFan.
      id = R.id.tvAirCon;
      TextView tvAirCon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAirCon == null) {
        break missingId;
      }

      id = R.id.tvAmplifier;
      TextView tvAmplifier = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmplifier == null) {
        break missingId;
      }

      // The layout ID is tvDVD while the field is tvDvd; the two names differ only in case.
      id = R.id.tvDVD;
      TextView tvDvd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDvd == null) {
        break missingId;
      }

      id = R.id.tvFan;
      TextView tvFan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFan == null) {
        break missingId;
      }

      id = R.id.tvLamp;
      TextView tvLamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLamp == null) {
        break missingId;
      }

      id = R.id.tvProjector;
      TextView tvProjector = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProjector == null) {
        break missingId;
      }

      id = R.id.tvSpeaker;
      TextView tvSpeaker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeaker == null) {
        break missingId;
      }

      id = R.id.tvTopBox;
      TextView tvTopBox = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopBox == null) {
        break missingId;
      }

      id = R.id.tvTv;
      TextView tvTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTv == null) {
        break missingId;
      }

      id = R.id.tvTvBox;
      TextView tvTvBox = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTvBox == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. All twenty views after the root
      // are of just two types, so swapping two of the same type would still compile.
      return new ActivityIrDeviceSelectBinding((FrameLayout) rootView, llAirCon, llAmplifier,
          llDvd, llFan, llLamp, llProjector, llSpeaker, llTopBox, llTv, llTvBox, tvAirCon,
          tvAmplifier, tvDvd, tvFan, tvLamp, tvProjector, tvSpeaker, tvTopBox, tvTv, tvTvBox);
    }
    // Example: with all ten containers and tvAirCon present but tvAmplifier absent, id is
    // R.id.tvAmplifier and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
