/*
 * Binds a card-shaped device row, exposing its name, icon, online-state and room views plus the
 * card itself. inflate creates the layout and passes it to bind, which looks up four children by
 * id and throws NullPointerException on the first one missing. The card field needs no lookup, so
 * rootView and itemLayout refer to the same BLCardView object.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.card.BLCardView;
import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class ItemRmDeviceListBinding implements ViewBinding {
  @NonNull
  private final BLCardView rootView;

  @NonNull
  public final TextView devName;

  /**
   * Always the same object as rootView; unlike rootView, it is public and can be used directly.
   */
  @NonNull
  public final cn.com.broadlink.uiwidget.card.BLCardView itemLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final TextView tvRoom;

  private ItemRmDeviceListBinding(@NonNull BLCardView rootView, @NonNull TextView devName,
      @NonNull cn.com.broadlink.uiwidget.card.BLCardView itemLayout, @NonNull ImageView ivIcon,
      @NonNull TextView tvOnlineState, @NonNull TextView tvRoom) {
    this.rootView = rootView;
    this.devName = devName;
    this.itemLayout = itemLayout;
    this.ivIcon = ivIcon;
    this.tvOnlineState = tvOnlineState;
    this.tvRoom = tvRoom;
  }

  @Override
  @NonNull
  public BLCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRmDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRmDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the card root itself, which bind then casts. When
    // attachToParent is true, the addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rm_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRmDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is dev_name, iv_icon, tv_online_state, tv_room. A break leaves id on the
    // missing view, and its resource name goes into the exception message.
    missingId: {
      id = R.id.dev_name;
      TextView devName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (devName == null) {
        break missingId;
      }

      // The root card itself is also exposed as the item layout
      BLCardView itemLayout = (BLCardView) rootView;

      // The card step above is a cast, not a lookup, so it never breaks out of the block. A root
      // that is not a BLCardView throws ClassCastException there, after dev_name has been found.
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      return new ItemRmDeviceListBinding((BLCardView) rootView, devName, itemLayout, ivIcon,
          tvOnlineState, tvRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
