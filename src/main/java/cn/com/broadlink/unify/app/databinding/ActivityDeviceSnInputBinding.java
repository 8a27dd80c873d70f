/*
 * Holds typed references into the activity_device_sn_input layout: a RelativeLayout root with a
 * BLInputTextView, an ImageView, a LinearLayout and a TextView. Both inflate overloads lead into
 * bind, which looks up the four IDs in order and throws on the first one that yields null. As a
 * result, a constructed holder never has a null field.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public final class ActivityDeviceSnInputBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLInputTextView itvContent;

  @NonNull
  public final ImageView ivScene;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView tvErrorHint;

  private ActivityDeviceSnInputBinding(@NonNull RelativeLayout rootView,
      @NonNull BLInputTextView itvContent, @NonNull ImageView ivScene,
      @NonNull LinearLayout lyContent, @NonNull TextView tvErrorHint) {
    this.rootView = rootView;
    this.itvContent = itvContent;
    this.ivScene = ivScene;
    this.lyContent = lyContent;
    this.tvErrorHint = tvErrorHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSnInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSnInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; parent, if given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_device_sn_input, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSnInputBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to throw with its resource name.
    int id;
    missingId: {
      id = R.id.itvContent;
      // BLInputTextView is from the uiwidget package; a view of another class under this ID throws
      // ClassCastException on this cast.
      BLInputTextView itvContent = (BLInputTextView) ViewBindings.findChildViewById(rootView, id);
      if (itvContent == null) {
        break missingId;
      }

      id = R.id.ivScene;
      ImageView ivScene = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScene == null) {
        break missingId;
      }

      id = R.id.lyContent;
      LinearLayout lyContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      TextView tvErrorHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityDeviceSnInputBinding((RelativeLayout) rootView, itvContent, ivScene,
          lyContent, tvErrorHint);
    }
    // For example, if itvContent and ivScene are found but lyContent is not, id is R.id.lyContent
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
