/*
 * Binds the item_bwp_room_list layout, whose root is a RelativeLayout, to tvRoomName, tvSelect and
 * viewDivide. The inflate methods build the tree and hand it to bind, which looks each child up by
 * ID and throws a NullPointerException naming the first missing one instead of returning a partial
 * binding.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemBwpRoomListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Despite its prefix this field is an ImageView, and bind casts the found view to ImageView.
   */
  @NonNull
  public final ImageView tvSelect;

  @NonNull
  public final View viewDivide;

  private ItemBwpRoomListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvRoomName,
      @NonNull ImageView tvSelect, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.tvRoomName = tvRoomName;
    this.tvSelect = tvSelect;
    this.viewDivide = viewDivide;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBwpRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBwpRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bwp_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBwpRoomListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvRoomName;
      TextView tvRoomName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      // The cast throws ClassCastException if the view with this ID is not an ImageView.
      ImageView tvSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      return new ItemBwpRoomListBinding((RelativeLayout) rootView, tvRoomName, tvSelect, viewDivide);
    }
    // Converts the failing int ID to its resource name for the message, for example the name of
    // viewDivide when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
