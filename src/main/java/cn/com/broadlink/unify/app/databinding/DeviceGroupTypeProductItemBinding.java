/*
 * Binds the device_group_type_product_item layout, whose RelativeLayout root holds an ImageView
 * and a TextView that this class exposes as final fields. The inflate overloads create the tree,
 * attach it to a parent on request, and pass the root to bind. bind resolves img_product and then
 * tv_name, and throws a NullPointerException naming whichever is absent first.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class DeviceGroupTypeProductItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView tvName;

  private DeviceGroupTypeProductItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgProduct, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceGroupTypeProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceGroupTypeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but a non-null parent keeps parent-derived layout
    // params. The manual addView below means bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.device_group_type_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceGroupTypeProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_product;
      ImageView imgProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; both children are known to be
      // non-null at this point.
      return new DeviceGroupTypeProductItemBinding((RelativeLayout) rootView, imgProduct, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
