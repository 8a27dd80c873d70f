/*
 * Binds the activity_notification_device_detail layout to three final fields. These are a
 * LoadMoreListViewContainer, a ListView and a PtrClassicRefreshLayout, all found under a
 * LinearLayout root. inflate produces the root and forwards it to bind, while bind alone works on
 * a root inflated by other means. bind searches the three ids in order and throws on the first one
 * that is absent, so a returned binding always has every field set.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.uiwidget.pull.loadmore.LoadMoreListViewContainer;
import cn.com.broadlink.unify.app.R;

public final class ActivityNotificationDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadMoreListViewContainer lmlNotificationDetail;

  @NonNull
  public final ListView lvNotificationDetail;

  @NonNull
  public final PtrClassicRefreshLayout ptrNotificationDetail;

  private ActivityNotificationDeviceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LoadMoreListViewContainer lmlNotificationDetail,
      @NonNull ListView lvNotificationDetail,
      @NonNull PtrClassicRefreshLayout ptrNotificationDetail) {
    this.rootView = rootView;
    this.lmlNotificationDetail = lmlNotificationDetail;
    this.lvNotificationDetail = lvNotificationDetail;
    this.ptrNotificationDetail = ptrNotificationDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the caller owns attaching getRoot()
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the addView call does it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_notification_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDeviceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup updates id before searching. A break therefore leaves the failing id behind for
    // the message after the block. If lml_notification_detail is found but lv_notification_detail
    // is not, ptr_notification_detail is never looked up and the message names
    // lv_notification_detail.
    missingId: {
      id = R.id.lml_notification_detail;
      LoadMoreListViewContainer lmlNotificationDetail =
          (LoadMoreListViewContainer) ViewBindings.findChildViewById(rootView, id);
      if (lmlNotificationDetail == null) {
        break missingId;
      }

      id = R.id.lv_notification_detail;
      ListView lvNotificationDetail = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvNotificationDetail == null) {
        break missingId;
      }

      id = R.id.ptr_notification_detail;
      PtrClassicRefreshLayout ptrNotificationDetail =
          (PtrClassicRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (ptrNotificationDetail == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException even when all three children exist.
      return new ActivityNotificationDeviceDetailBinding((LinearLayout) rootView,
          lmlNotificationDetail, lvNotificationDetail, ptrNotificationDetail);
    }
    // Turns the int id into its qualified resource name of the form package:id/name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
