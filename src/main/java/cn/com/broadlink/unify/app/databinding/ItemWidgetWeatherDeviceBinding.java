/*
 * Binds the item_widget_weather_device layout: a FrameLayout root with one ImageView, iconDevice.
 * inflate creates the tree and passes it to bind, which looks up icon_device and wraps both views
 * in a new binding. If the ImageView is absent, bind throws with the id's name.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ItemWidgetWeatherDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconDevice;

  private ItemWidgetWeatherDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iconDevice) {
    this.rootView = rootView;
    this.iconDevice = iconDevice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetWeatherDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetWeatherDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_widget_weather_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetWeatherDeviceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when leaving the block.
    int id;
    missingId: {
      id = R.id.icon_device;
      // The view under icon_device must be an ImageView, or the cast throws ClassCastException.
      ImageView iconDevice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconDevice == null) {
        break missingId;
      }

      // Requires the root element to be a FrameLayout.
      return new ItemWidgetWeatherDeviceBinding((FrameLayout) rootView, iconDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the resource name of icon_device, the only id bind checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
