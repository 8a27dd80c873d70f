/*
 * Holds typed references to the alert_program_info layout: a LinearLayout root with one channel
 * ImageView and eight TextViews. Callers either inflate the layout through one of the two inflate
 * methods or wrap an existing view with bind. Both paths end in bind, which resolves every child
 * by ID and builds one immutable instance. No view is optional, so a layout lacking any of the
 * nine IDs fails at bind time instead of leaving a null field.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class AlertProgramInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns this same instance, so callers show or attach it
   * rather than any child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconChannel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvProgramTitle;

  @NonNull
  public final TextView tvSubscribeProgram;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWatchProgram;

  /**
   * Private so that every instance comes from bind, which has already found each argument in the
   * root's tree.
   */
  private AlertProgramInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconChannel,
      @NonNull TextView tvCancel, @NonNull TextView tvChannel, @NonNull TextView tvDevice,
      @NonNull TextView tvProgramName, @NonNull TextView tvProgramTitle,
      @NonNull TextView tvSubscribeProgram, @NonNull TextView tvTime,
      @NonNull TextView tvWatchProgram) {
    this.rootView = rootView;
    this.iconChannel = iconChannel;
    this.tvCancel = tvCancel;
    this.tvChannel = tvChannel;
    this.tvDevice = tvDevice;
    this.tvProgramName = tvProgramName;
    this.tvProgramTitle = tvProgramTitle;
    this.tvSubscribeProgram = tvSubscribeProgram;
    this.tvTime = tvTime;
    this.tvWatchProgram = tvWatchProgram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertProgramInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the no-parent case: the view gets no parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertProgramInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout root itself, not the parent, so
    // it can go to bind. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.alert_program_info, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertProgramInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    // The labeled block lets each failed lookup jump past the constructor while id still holds the
    // ID being searched.
    missingId: {
      id = R.id.icon_channel;
      ImageView iconChannel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconChannel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_program_name;
      TextView tvProgramName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tv_program_title;
      TextView tvProgramTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_program;
      TextView tvSubscribeProgram = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeProgram == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_watch_program;
      TextView tvWatchProgram = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWatchProgram == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AlertProgramInfoBinding((LinearLayout) rootView, iconChannel, tvCancel, tvChannel,
          tvDevice, tvProgramName, tvProgramTitle, tvSubscribeProgram, tvTime, tvWatchProgram);
    }
    // Reached only through a break. For example, with the first seven IDs present and tv_time
    // absent, id holds R.id.tv_time and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
