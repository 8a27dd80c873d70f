/*
 * Connects the activity_device_name_edit layout to six required child views under a LinearLayout
 * root. inflate builds the tree and hands the root to bind. bind looks up info_img, input_name,
 * save and three text views in alphabetical order, and calls the private constructor only when all
 * six exist. The result holds non-null, final references, and getRoot returns the root to use as
 * content.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public final class ActivityDeviceNameEditBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoImg;

  /**
   * Typed as BLInputTextView, so bind casts the found view to that class. A plain EditText with
   * this id would fail the cast.
   */
  @NonNull
  public final BLInputTextView inputName;

  /**
   * Declared as a TextView, so any TextView subclass with id save, including a Button, satisfies
   * the binding.
   */
  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvDeviceSetNameDesc;

  @NonNull
  public final TextView tvDeviceSetNameTitle;

  @NonNull
  public final TextView tvErrorHint;

  private ActivityDeviceNameEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView infoImg, @NonNull BLInputTextView inputName, @NonNull TextView save,
      @NonNull TextView tvDeviceSetNameDesc, @NonNull TextView tvDeviceSetNameTitle,
      @NonNull TextView tvErrorHint) {
    this.rootView = rootView;
    this.infoImg = infoImg;
    this.inputName = inputName;
    this.save = save;
    this.tvDeviceSetNameDesc = tvDeviceSetNameDesc;
    this.tvDeviceSetNameTitle = tvDeviceSetNameTitle;
    this.tvErrorHint = tvErrorHint;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, which leaves the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is the layout's own root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_device_name_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceNameEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.info_img;
      ImageView infoImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.info_img);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.input_name;
      // The cast runs before the null check. A missing view passes as null and breaks out, while a
      // view of the wrong class throws ClassCastException.
      BLInputTextView inputName = (BLInputTextView) ViewBindings.findChildViewById(rootView, R.id.input_name);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = (TextView) ViewBindings.findChildViewById(rootView, R.id.save);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv_device_set_name_desc;
      TextView tvDeviceSetNameDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_device_set_name_desc);
      if (tvDeviceSetNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_device_set_name_title;
      TextView tvDeviceSetNameTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_device_set_name_title);
      if (tvDeviceSetNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_error_hint);
      if (tvErrorHint == null) {
        break missingId;
      }

      // The argument order must match the constructor. Three of the arguments are TextViews and
      // could be swapped without a compile error.
      return new ActivityDeviceNameEditBinding((LinearLayout) rootView, infoImg, inputName, save,
          tvDeviceSetNameDesc, tvDeviceSetNameTitle, tvErrorHint);
    }
    // Uses id from the last lookup attempted. For example, if only tv_error_hint is absent, the
    // message ends ":id/tv_error_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
