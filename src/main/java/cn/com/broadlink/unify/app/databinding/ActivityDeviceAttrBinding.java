/*
 * Gives the activity_device_attr layout a typed handle: public final fields point at its child
 * views, and the ScrollView root stays private behind getRoot. Both inflate overloads build the
 * view tree and pass its root to bind, which is the only caller of the private constructor. bind
 * searches for each child by id in a fixed order. It then either returns an instance with every
 * field filled or throws a NullPointerException naming the first id it could not find. Each
 * inflate or bind call returns a new instance, and instances hold no other state.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivityDeviceAttrBinding {
  /**
   * Kept private and typed as ScrollView because bind casts the view it receives to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbDeviceLock;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final LinearLayout llDeviceLock;

  @NonNull
  public final BLSingleItemView sivDeviceCheck;

  @NonNull
  public final BLSingleItemView sivDeviceDeleteDevice;

  @NonNull
  public final BLSingleItemView sivDeviceFirmwareUpdate;

  @NonNull
  public final BLSingleItemView sivDeviceInformation;

  @NonNull
  public final BLSingleItemView sivDeviceLoad;

  @NonNull
  public final BLSingleItemView sivDeviceName;

  @NonNull
  public final BLSingleItemView sivDeviceNfc;

  @NonNull
  public final BLSingleItemView sivDeviceNotification;

  @NonNull
  public final BLSingleItemView sivDevicePosition;

  @NonNull
  public final BLSingleItemView sivDeviceShare;

  @NonNull
  public final BLSingleItemView sivDeviceShortcut;

  @NonNull
  public final BLSingleItemView sivSubDev;

  @NonNull
  public final TextView tvDeviceLock;

  @NonNull
  public final TextView tvDeviceLockTips;

  @NonNull
  public final TextView tvDeviceShortcutTips;

  /**
   * Private so that bind is the only caller; bind passes each view only after checking it against
   * null, so every field of a constructed instance refers to a real view.
   */
  private ActivityDeviceAttrBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbDeviceLock,
      @NonNull ImageView ivDeviceIcon, @NonNull LinearLayout llDeviceLock,
      @NonNull BLSingleItemView sivDeviceCheck, @NonNull BLSingleItemView sivDeviceDeleteDevice,
      @NonNull BLSingleItemView sivDeviceFirmwareUpdate,
      @NonNull BLSingleItemView sivDeviceInformation, @NonNull BLSingleItemView sivDeviceLoad,
      @NonNull BLSingleItemView sivDeviceName, @NonNull BLSingleItemView sivDeviceNfc,
      @NonNull BLSingleItemView sivDeviceNotification, @NonNull BLSingleItemView sivDevicePosition,
      @NonNull BLSingleItemView sivDeviceShare, @NonNull BLSingleItemView sivDeviceShortcut,
      @NonNull BLSingleItemView sivSubDev, @NonNull TextView tvDeviceLock,
      @NonNull TextView tvDeviceLockTips, @NonNull TextView tvDeviceShortcutTips) {
    this.rootView = rootView;
    this.cbDeviceLock = cbDeviceLock;
    this.ivDeviceIcon = ivDeviceIcon;
    this.llDeviceLock = llDeviceLock;
    this.sivDeviceCheck = sivDeviceCheck;
    this.sivDeviceDeleteDevice = sivDeviceDeleteDevice;
    this.sivDeviceFirmwareUpdate = sivDeviceFirmwareUpdate;
    this.sivDeviceInformation = sivDeviceInformation;
    this.sivDeviceLoad = sivDeviceLoad;
    this.sivDeviceName = sivDeviceName;
    this.sivDeviceNfc = sivDeviceNfc;
    this.sivDeviceNotification = sivDeviceNotification;
    this.sivDevicePosition = sivDevicePosition;
    this.sivDeviceShare = sivDeviceShare;
    this.sivDeviceShortcut = sivDeviceShortcut;
    this.sivSubDev = sivSubDev;
    this.tvDeviceLock = tvDeviceLock;
    this.tvDeviceLockTips = tvDeviceLockTips;
    this.tvDeviceShortcutTips = tvDeviceShortcutTips;
  }

  /**
   * Returns the stored root itself, the same view that was inflated or given to bind.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the layout's root element
   * are not turned into layout params until the view is added somewhere.
   */
  @NonNull
  public static ActivityDeviceAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while a
    // non-null parent still supplies its layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_device_attr, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly;
    // the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it is a ScrollView holding every id looked
   * up below.
   */
  @NonNull
  public static ActivityDeviceAttrBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path after this block, so reaching the return
    // means no lookup came back null.
    missingId: {
      id = R.id.cb_device_lock;
      // findChildViewById returns null when no view below rootView has the id; a view with this id
      // but of another type fails with a ClassCastException at the assignment.
      CheckBox cbDeviceLock = ViewBindings.findChildViewById(rootView, R.id.cb_device_lock);
      if (cbDeviceLock == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, R.id.iv_device_icon);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.ll_device_lock;
      LinearLayout llDeviceLock = ViewBindings.findChildViewById(rootView, R.id.ll_device_lock);
      if (llDeviceLock == null) {
        break missingId;
      }

      id = R.id.siv_device_check;
      BLSingleItemView sivDeviceCheck = ViewBindings.findChildViewById(rootView, R.id.siv_device_check);
      if (sivDeviceCheck == null) {
        break missingId;
      }

      id = R.id.siv_device_delete_device;
      BLSingleItemView sivDeviceDeleteDevice = ViewBindings.findChildViewById(rootView, R.id.siv_device_delete_device);
      if (sivDeviceDeleteDevice == null) {
        break missingId;
      }

      id = R.id.siv_device_firmware_update;
      BLSingleItemView sivDeviceFirmwareUpdate = ViewBindings.findChildViewById(rootView, R.id.siv_device_firmware_update);
      if (sivDeviceFirmwareUpdate == null) {
        break missingId;
      }

      id = R.id.siv_device_information;
      BLSingleItemView sivDeviceInformation = ViewBindings.findChildViewById(rootView, R.id.siv_device_information);
      if (sivDeviceInformation == null) {
        break missingId;
      }

      id = R.id.siv_device_load;
      BLSingleItemView sivDeviceLoad = ViewBindings.findChildViewById(rootView, R.id.siv_device_load);
      if (sivDeviceLoad == null) {
        break missingId;
      }

      id = R.id.siv_device_name;
      BLSingleItemView sivDeviceName = ViewBindings.findChildViewById(rootView, R.id.siv_device_name);
      if (sivDeviceName == null) {
        break missingId;
      }

      // Lookups run top to bottom and stop at the first null: if only siv_device_nfc is absent,
      // the nine earlier lookups succeed, id holds R.id.siv_device_nfc when the break runs, and
      // the later ids are never checked.
      id = R.id.siv_device_nfc;
      BLSingleItemView sivDeviceNfc = ViewBindings.findChildViewById(rootView, R.id.siv_device_nfc);
      if (sivDeviceNfc == null) {
        break missingId;
      }

      id = R.id.siv_device_notification;
      BLSingleItemView sivDeviceNotification = ViewBindings.findChildViewById(rootView, R.id.siv_device_notification);
      if (sivDeviceNotification == null) {
        break missingId;
      }

      id = R.id.siv_device_position;
      BLSingleItemView sivDevicePosition = ViewBindings.findChildViewById(rootView, R.id.siv_device_position);
      if (sivDevicePosition == null) {
        break missingId;
      }

      id = R.id.siv_device_share;
      BLSingleItemView sivDeviceShare = ViewBindings.findChildViewById(rootView, R.id.siv_device_share);
      if (sivDeviceShare == null) {
        break missingId;
      }

      id = R.id.siv_device_shortcut;
      BLSingleItemView sivDeviceShortcut = ViewBindings.findChildViewById(rootView, R.id.siv_device_shortcut);
      if (sivDeviceShortcut == null) {
        break missingId;
      }

      id = R.id.siv_sub_dev;
      BLSingleItemView sivSubDev = ViewBindings.findChildViewById(rootView, R.id.siv_sub_dev);
      if (sivSubDev == null) {
        break missingId;
      }

      id = R.id.tv_device_lock;
      TextView tvDeviceLock = ViewBindings.findChildViewById(rootView, R.id.tv_device_lock);
      if (tvDeviceLock == null) {
        break missingId;
      }

      id = R.id.tv_device_lock_tips;
      TextView tvDeviceLockTips = ViewBindings.findChildViewById(rootView, R.id.tv_device_lock_tips);
      if (tvDeviceLockTips == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every local is non-null and the constructor call below runs.
      id = R.id.tv_device_shortcut_tips;
      TextView tvDeviceShortcutTips = ViewBindings.findChildViewById(rootView, R.id.tv_device_shortcut_tips);
      if (tvDeviceShortcutTips == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityDeviceAttrBinding((ScrollView) rootView, cbDeviceLock, ivDeviceIcon,
          llDeviceLock, sivDeviceCheck, sivDeviceDeleteDevice, sivDeviceFirmwareUpdate,
          sivDeviceInformation, sivDeviceLoad, sivDeviceName, sivDeviceNfc, sivDeviceNotification,
          sivDevicePosition, sivDeviceShare, sivDeviceShortcut, sivSubDev, tvDeviceLock,
          tvDeviceLockTips, tvDeviceShortcutTips);
    }
    // Reached only through a break, with id set to the lookup that failed; getResourceName turns
    // that int into a readable name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so it shows which id the layout lacks rather
    // than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
