/*
 * Holds typed references to the views of the activity_ir_device_attr layout: a ScrollView root
 * holding an ImageView and three BLSingleItemView rows. Callers get an instance from inflate,
 * which inflates the layout and hands the new view to bind. They can also call bind directly on a
 * view that already holds the layout. bind looks up each child by ID and either builds the
 * immutable binding or throws when any one is absent, so every public field is non-null once an
 * instance exists.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivityIrDeviceAttrBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot; bind casts the view it is given to ScrollView, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final BLSingleItemView sivDeviceDeleteDevice;

  @NonNull
  public final BLSingleItemView sivDeviceInformation;

  @NonNull
  public final BLSingleItemView sivDeviceName;

  private ActivityIrDeviceAttrBinding(@NonNull ScrollView rootView, @NonNull ImageView ivDeviceIcon,
      @NonNull BLSingleItemView sivDeviceDeleteDevice, @NonNull BLSingleItemView sivDeviceInformation,
      @NonNull BLSingleItemView sivDeviceName) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.sivDeviceDeleteDevice = sivDeviceDeleteDevice;
    this.sivDeviceInformation = sivDeviceInformation;
    this.sivDeviceName = sivDeviceName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrDeviceAttrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrDeviceAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and the false flag
    // keeps it detached. Attaching is done by hand below, so with attachToParent true the parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_ir_device_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrDeviceAttrBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivDeviceIcon;
      ImageView ivDeviceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.sivDeviceDeleteDevice;
      BLSingleItemView sivDeviceDeleteDevice = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivDeviceDeleteDevice == null) {
        break missingId;
      }

      id = R.id.sivDeviceInformation;
      BLSingleItemView sivDeviceInformation = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivDeviceInformation == null) {
        break missingId;
      }

      id = R.id.sivDeviceName;
      BLSingleItemView sivDeviceName = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivDeviceName == null) {
        break missingId;
      }

      // Reached only when all four lookups found their view.
      return new ActivityIrDeviceAttrBinding((ScrollView) rootView, ivDeviceIcon,
          sivDeviceDeleteDevice, sivDeviceInformation, sivDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
