/*
 * Binds a device-naming item built on a ConstraintLayout with eleven required children: a bottom
 * guideline, picture and edit-icon ImageViews, name and description TextViews, and three plain
 * Views. The inflate overloads build the layout and always end in bind. bind resolves the children
 * one at a time in a fixed order. It either returns a binding in which every field is set, or it
 * stops at the first missing child and throws with that child's resource name. Callers read the
 * public final fields directly; the binding holds no other state.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cn.com.broadlink.unify.app.R;

public final class ItemDeviceMultiNameBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is kept as a field like the visible children, so bind also requires it to be in
   * the layout.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final ImageView ivDevicePic;

  @NonNull
  public final ImageView ivNameEdit;

  @NonNull
  public final ImageView ivPicEdit;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNameDesc;

  @NonNull
  public final TextView tvDevicePicDesc;

  @NonNull
  public final TextView tvTitleMulti;

  /**
   * vDivideLine, vNameRect and vPicRect are typed as plain View, so bind assigns them without a
   * cast and any view type is accepted for them.
   */
  @NonNull
  public final View vDivideLine;

  @NonNull
  public final View vNameRect;

  @NonNull
  public final View vPicRect;

  private ItemDeviceMultiNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glBottom, @NonNull ImageView ivDevicePic, @NonNull ImageView ivNameEdit,
      @NonNull ImageView ivPicEdit, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceNameDesc, @NonNull TextView tvDevicePicDesc,
      @NonNull TextView tvTitleMulti, @NonNull View vDivideLine, @NonNull View vNameRect,
      @NonNull View vPicRect) {
    this.rootView = rootView;
    this.glBottom = glBottom;
    this.ivDevicePic = ivDevicePic;
    this.ivNameEdit = ivNameEdit;
    this.ivPicEdit = ivPicEdit;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNameDesc = tvDeviceNameDesc;
    this.tvDevicePicDesc = tvDevicePicDesc;
    this.tvTitleMulti = tvTitleMulti;
    this.vDivideLine = vDivideLine;
    this.vNameRect = vNameRect;
    this.vPicRect = vPicRect;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMultiNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMultiNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout parameters only. The root is added afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_multi_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMultiNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The order of the eleven lookups fixes which child is reported when several are missing. For
    // example, if both iv_name_edit and tv_device_name are absent, only iv_name_edit is named,
    // because its check comes first.
    missingId: {
      id = R.id.gl_bottom;
      // The cast to Guideline throws ClassCastException if a view with this ID exists but is of
      // another type. The same holds for the other casts below.
      Guideline glBottom = (Guideline) ViewBindings.findChildViewById(rootView, R.id.gl_bottom);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.iv_device_pic;
      ImageView ivDevicePic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_device_pic);
      if (ivDevicePic == null) {
        break missingId;
      }

      id = R.id.iv_name_edit;
      ImageView ivNameEdit = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_name_edit);
      if (ivNameEdit == null) {
        break missingId;
      }

      id = R.id.iv_pic_edit;
      ImageView ivPicEdit = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_pic_edit);
      if (ivPicEdit == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_name_desc;
      TextView tvDeviceNameDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_device_name_desc);
      if (tvDeviceNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_device_pic_desc;
      TextView tvDevicePicDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_device_pic_desc);
      if (tvDevicePicDesc == null) {
        break missingId;
      }

      id = R.id.tv_title_multi;
      TextView tvTitleMulti = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_multi);
      if (tvTitleMulti == null) {
        break missingId;
      }

      id = R.id.v_divide_line;
      // Unlike the earlier lookups, the result is kept as a plain View, so only its presence is
      // checked.
      View vDivideLine = ViewBindings.findChildViewById(rootView, R.id.v_divide_line);
      if (vDivideLine == null) {
        break missingId;
      }

      id = R.id.v_name_rect;
      View vNameRect = ViewBindings.findChildViewById(rootView, R.id.v_name_rect);
      if (vNameRect == null) {
        break missingId;
      }

      id = R.id.v_pic_rect;
      View vPicRect = ViewBindings.findChildViewById(rootView, R.id.v_pic_rect);
      if (vPicRect == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root must be a ConstraintLayout, or
      // this cast throws.
      return new ItemDeviceMultiNameBinding((ConstraintLayout) rootView, glBottom, ivDevicePic,
          ivNameEdit, ivPicEdit, tvDeviceName, tvDeviceNameDesc, tvDevicePicDesc, tvTitleMulti,
          vDivideLine, vNameRect, vPicRect);
    }
    // id was assigned just before the failed lookup, so it names the missing child; for instance,
    // a missing v_pic_rect produces the message ending with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
