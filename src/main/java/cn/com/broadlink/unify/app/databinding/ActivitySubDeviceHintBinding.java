/*
 * Gives typed access to the nine required children of the activity_sub_device_hint layout, whose
 * root is a LinearLayout. Both inflate overloads inflate that layout and pass the root to bind.
 * bind finds each child by ID in a fixed order and either builds an instance through the private
 * constructor or throws for the first child that is absent.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ActivitySubDeviceHintBinding {
  /**
   * The root view.
   */
  private final LinearLayout rootView;

  public final ImageView deviceIcon;

  public final TextView deviceModel;

  public final TextView deviceName;

  public final TextView tvHint1;

  public final TextView tvHint2;

  public final TextView tvHint3;

  public final TextView tvLink;

  public final TextView tvNext;

  public final TextView tvTitle;

  /**
   * Only bind calls this, and only with non-null views, so no field of a built binding is null.
   */
  private ActivitySubDeviceHintBinding(LinearLayout rootView, ImageView deviceIcon,
      TextView deviceModel, TextView deviceName, TextView tvHint1, TextView tvHint2,
      TextView tvHint3, TextView tvLink, TextView tvNext, TextView tvTitle) {
    this.rootView = rootView;
    this.deviceIcon = deviceIcon;
    this.deviceModel = deviceModel;
    this.deviceName = deviceName;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvLink = tvLink;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySubDeviceHintBinding bind(View rootView) {
    // Tracks the ID of the lookup in progress; after a break it names the view that was not found.
    int id;
    // If tv_hint_2 is absent, the checks for device_icon through tv_hint_1 pass, id is
    // R.id.tv_hint_2 at the break, and tv_hint_3 and the later views are never looked up.
    missingId: {
      id = R.id.device_icon;
      ImageView deviceIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.device_icon);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.device_model;
      TextView deviceModel = (TextView) ViewBindings.findChildViewById(rootView, R.id.device_model);
      if (deviceModel == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = (TextView) ViewBindings.findChildViewById(rootView, R.id.device_name);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView tvHint1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hint_1);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      TextView tvHint2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hint_2);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint_3;
      TextView tvHint3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hint_3);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_link);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // class, even after all the children were found.
      return new ActivitySubDeviceHintBinding((LinearLayout) rootView, deviceIcon, deviceModel, deviceName, tvHint1, tvHint2, tvHint3, tvLink, tvNext, tvTitle);
    }
    // Converts the tracked ID to its resource name and reports it through a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivitySubDeviceHintBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySubDeviceHintBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching so that attaching happens only through addView below;
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_sub_device_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
