/*
 * Binds the view_home_device_title_bar layout: three image views, a family-name text, and the
 * RelativeLayout root, which doubles as titleLayout. inflate builds the tree from that resource,
 * and bind looks up the four children in the order img_edit, iv_add, iv_help, tv_family_name. bind
 * returns the filled binding, or throws a NullPointerException whose message names the first id it
 * could not find.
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
import androidx.viewbinding.ViewBinding;

public final class ViewHomeDeviceTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivHelp;

  /**
   * Points at the root view, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvFamilyName;

  private ViewHomeDeviceTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgEdit, @NonNull ImageView ivAdd, @NonNull ImageView ivHelp,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvFamilyName) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.ivAdd = ivAdd;
    this.ivHelp = ivHelp;
    this.titleLayout = titleLayout;
    this.tvFamilyName = tvFamilyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeDeviceTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeDeviceTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. With a null parent, the root gets no
    // layout parameters from a parent.
    View root = inflater.inflate(R.layout.view_home_device_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeDeviceTitleBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_edit;
      ImageView imgEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      // The root is reused as titleLayout without a lookup, so this step cannot fail, and id is
      // left at iv_help until the next assignment.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      id = R.id.tv_family_name;
      TextView tvFamilyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      return new ViewHomeDeviceTitleBarBinding((RelativeLayout) rootView, imgEdit, ivAdd, ivHelp,
          titleLayout, tvFamilyName);
    }
    // Example: if tv_family_name is absent, the break fires after id was set to tv_family_name, so
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
