/*
 * Binds the item_bwp_family_list layout to six child views under a RelativeLayout root. inflate
 * creates the tree, optionally adds it to a parent, and passes it to bind; bind finds
 * ivFamilyIcon, ivSelected, tvFamilyName, tvMember, tvRoomDevice and vBottom in that order. The
 * first one not found ends the lookup, and its resource name goes into a thrown
 * NullPointerException, so a returned binding always has all six fields set.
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

public final class ItemBwpFamilyListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFamilyIcon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvRoomDevice;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View vBottom;

  private ItemBwpFamilyListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFamilyIcon, @NonNull ImageView ivSelected,
      @NonNull TextView tvFamilyName, @NonNull TextView tvMember, @NonNull TextView tvRoomDevice,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.ivFamilyIcon = ivFamilyIcon;
    this.ivSelected = ivSelected;
    this.tvFamilyName = tvFamilyName;
    this.tvMember = tvMember;
    this.tvRoomDevice = tvRoomDevice;
    this.vBottom = vBottom;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBwpFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBwpFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout's own root; the manual addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.item_bwp_family_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBwpFamilyListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it names the lookup that failed; if
    // tvMember is absent, the error reports tvMember even though the first three were found.
    missingId: {
      id = R.id.ivFamilyIcon;
      ImageView ivFamilyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyIcon == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvFamilyName;
      TextView tvFamilyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvRoomDevice;
      TextView tvRoomDevice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomDevice == null) {
        break missingId;
      }

      id = R.id.vBottom;
      // No cast here: any view type carrying the vBottom ID is accepted.
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new ItemBwpFamilyListBinding((RelativeLayout) rootView, ivFamilyIcon, ivSelected,
          tvFamilyName, tvMember, tvRoomDevice, vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
