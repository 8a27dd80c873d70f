/*
 * Binds the activity_notification_center layout, a LinearLayout root with seven required
 * descendants, to typed final fields. These include an ImageView, a FrameLayout, a nested
 * LinearLayout, a PtrClassicRefreshLayout, a RecyclerView and two text views. Both inflate
 * overloads route the inflated root into bind, and bind is also public for roots inflated
 * elsewhere. bind resolves the children one after another and either returns a complete binding or
 * throws a NullPointerException naming the first id it could not find. No binding is ever returned
 * with a null field.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.unify.app.R;

public final class ActivityNotificationCenterBinding implements ViewBinding {
  /**
   * Exposed through getRoot; kept private so callers cannot reach the root under a different type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkNotify;

  @NonNull
  public final FrameLayout flEmptyNotificationResult;

  @NonNull
  public final LinearLayout groupNotifySwitch;

  @NonNull
  public final PtrClassicRefreshLayout ptrNotification;

  @NonNull
  public final RecyclerView rcvNotification;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNotifySwitch;

  private ActivityNotificationCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkNotify, @NonNull FrameLayout flEmptyNotificationResult,
      @NonNull LinearLayout groupNotifySwitch, @NonNull PtrClassicRefreshLayout ptrNotification,
      @NonNull RecyclerView rcvNotification, @NonNull TextView tvEmpty,
      @NonNull TextView tvNotifySwitch) {
    this.rootView = rootView;
    this.checkNotify = checkNotify;
    this.flEmptyNotificationResult = flEmptyNotificationResult;
    this.groupNotifySwitch = groupNotifySwitch;
    this.ptrNotification = ptrNotification;
    this.rcvNotification = rcvNotification;
    this.tvEmpty = tvEmpty;
    this.tvNotifySwitch = tvNotifySwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload; the root comes back detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here. The explicit addView
    // below is the single point where the root is attached.
    View root = inflater.inflate(R.layout.activity_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order is check_notify, fl_empty_notification_result, group_notify_switch,
    // ptr_notification, rcv_notification, tv_empty, tv_notify_switch. If check_notify and
    // fl_empty_notification_result exist but group_notify_switch does not, the block exits on the
    // third lookup and the last four ids are never searched.
    missingId: {
      id = R.id.check_notify;
      ImageView checkNotify = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkNotify == null) {
        break missingId;
      }

      id = R.id.fl_empty_notification_result;
      FrameLayout flEmptyNotificationResult =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flEmptyNotificationResult == null) {
        break missingId;
      }

      id = R.id.group_notify_switch;
      LinearLayout groupNotifySwitch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupNotifySwitch == null) {
        break missingId;
      }

      id = R.id.ptr_notification;
      PtrClassicRefreshLayout ptrNotification =
          (PtrClassicRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (ptrNotification == null) {
        break missingId;
      }

      id = R.id.rcv_notification;
      RecyclerView rcvNotification = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvNotification == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_notify_switch;
      TextView tvNotifySwitch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotifySwitch == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root itself must still be a
      // LinearLayout or this cast fails.
      return new ActivityNotificationCenterBinding((LinearLayout) rootView, checkNotify,
          flEmptyNotificationResult, groupNotifySwitch, ptrNotification, rcvNotification, tvEmpty,
          tvNotifySwitch);
    }
    // id still holds the last id assigned inside the block, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
