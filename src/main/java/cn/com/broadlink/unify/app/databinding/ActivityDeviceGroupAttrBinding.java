/*
 * Gives typed access to the views of layout activity_device_group_attr: a root LinearLayout, five
 * BLSingleItemView rows and two TextViews. inflate builds the tree and delegates to bind. bind
 * looks up the seven children by id in declaration order and throws NullPointerException naming
 * the first missing id. The fields are final and set once by the private constructor, so callers
 * can hold the binding for the life of that view tree.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivityDeviceGroupAttrBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLSingleItemView sivDeviceNfc;

  @NonNull
  public final BLSingleItemView sivDeviceShortcut;

  @NonNull
  public final BLSingleItemView sivGroupDev;

  @NonNull
  public final BLSingleItemView sivGroupLoc;

  @NonNull
  public final BLSingleItemView sivGroupName;

  @NonNull
  public final TextView tvDeviceShortcutTips;

  @NonNull
  public final TextView tvDissolve;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private ActivityDeviceGroupAttrBinding(@NonNull LinearLayout rootView,
      @NonNull BLSingleItemView sivDeviceNfc, @NonNull BLSingleItemView sivDeviceShortcut,
      @NonNull BLSingleItemView sivGroupDev, @NonNull BLSingleItemView sivGroupLoc,
      @NonNull BLSingleItemView sivGroupName, @NonNull TextView tvDeviceShortcutTips,
      @NonNull TextView tvDissolve) {
    this.rootView = rootView;
    this.sivDeviceNfc = sivDeviceNfc;
    this.sivDeviceShortcut = sivDeviceShortcut;
    this.sivGroupDev = sivGroupDev;
    this.sivGroupLoc = sivGroupLoc;
    this.sivGroupName = sivGroupName;
    this.tvDeviceShortcutTips = tvDeviceShortcutTips;
    this.tvDissolve = tvDissolve;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceGroupAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceGroupAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but does not attach the view. The manual
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_group_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceGroupAttrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.siv_device_nfc;
      // Each BLSingleItemView cast requires the element with that id to be that class or a
      // subclass; otherwise ClassCastException is thrown instead of the missing-view error.
      BLSingleItemView sivDeviceNfc = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivDeviceNfc == null) {
        break missingId;
      }

      id = R.id.siv_device_shortcut;
      BLSingleItemView sivDeviceShortcut = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivDeviceShortcut == null) {
        break missingId;
      }

      id = R.id.siv_group_dev;
      BLSingleItemView sivGroupDev = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivGroupDev == null) {
        break missingId;
      }

      id = R.id.siv_group_loc;
      BLSingleItemView sivGroupLoc = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivGroupLoc == null) {
        break missingId;
      }

      id = R.id.siv_group_name;
      BLSingleItemView sivGroupName = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivGroupName == null) {
        break missingId;
      }

      // The two TextView lookups come after the five rows. If a row and tv_dissolve are both
      // absent, the row's id is the one reported.
      id = R.id.tv_device_shortcut_tips;
      TextView tvDeviceShortcutTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceShortcutTips == null) {
        break missingId;
      }

      id = R.id.tv_dissolve;
      TextView tvDissolve = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDissolve == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type fails after all
      // seven children are found.
      return new ActivityDeviceGroupAttrBinding((LinearLayout) rootView, sivDeviceNfc,
          sivDeviceShortcut, sivGroupDev, sivGroupLoc, sivGroupName, tvDeviceShortcutTips,
          tvDissolve);
    }
    // For example, if siv_group_loc is absent, the message ends with that id's package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
