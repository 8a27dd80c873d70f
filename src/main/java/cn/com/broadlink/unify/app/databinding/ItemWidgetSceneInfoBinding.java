/*
 * Binds the item_widget_scene_info layout, a FrameLayout root holding seven required views: a
 * FrameLayout, three ImageViews, a LinearLayout, a ProgressBar and a TextView. Both inflate
 * overloads end in bind, which resolves the seven ids one after another. bind keeps id at the
 * current lookup so that a failed one can be reported by name. Only when every lookup succeeds
 * does bind call the private constructor, so each instance has all seven views set and never
 * changes them.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

/**
 * Instances only hold views; getRoot returns the FrameLayout the children were found under.
 */
public final class ItemWidgetSceneInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWidgetContent;

  @NonNull
  public final ImageView ivControlResult;

  @NonNull
  public final ImageView ivControlState;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ProgressBar pbControl;

  @NonNull
  public final TextView tvDeviceName;

  private ItemWidgetSceneInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flWidgetContent, @NonNull ImageView ivControlResult,
      @NonNull ImageView ivControlState, @NonNull ImageView ivDeviceIcon,
      @NonNull LinearLayout layoutContent, @NonNull ProgressBar pbControl,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.flWidgetContent = flWidgetContent;
    this.ivControlResult = ivControlResult;
    this.ivControlState = ivControlState;
    this.ivDeviceIcon = ivDeviceIcon;
    this.layoutContent = layoutContent;
    this.pbControl = pbControl;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetSceneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetSceneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the flag separately decides whether the root
    // is added to it.
    View root = inflater.inflate(R.layout.item_widget_scene_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetSceneInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when leaving the block.
    int id;
    missingId: {
      id = R.id.fl_widget_content;
      // If the view under fl_widget_content is of another type, this cast throws
      // ClassCastException.
      FrameLayout flWidgetContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flWidgetContent == null) {
        break missingId;
      }

      id = R.id.iv_control_result;
      ImageView ivControlResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivControlResult == null) {
        break missingId;
      }

      id = R.id.iv_control_state;
      ImageView ivControlState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivControlState == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.pb_control;
      // A missing pb_control, the sixth lookup, leaves id at R.id.pb_control, so the exception
      // names it even if tv_device_name is also absent.
      ProgressBar pbControl = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbControl == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout, or ClassCastException
      // is thrown.
      return new ItemWidgetSceneInfoBinding((FrameLayout) rootView, flWidgetContent, ivControlResult,
          ivControlState, ivDeviceIcon, layoutContent, pbControl, tvDeviceName);
    }
    // getResourceName converts the numeric id back to its name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
