/*
 * Holds the views of the linkage action-select layout: a ScrollView root containing three
 * LinearLayouts and seven TextViews. Control runs from inflate to bind to the private constructor.
 * bind checks the ten IDs in declaration order and throws on the first absent one. All fields are
 * final, so the references cannot change after construction, though callers can still change the
 * views they point to.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivityLinkageActionSelectBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llScene;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceDesc;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneDesc;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvSceneDesc;

  @NonNull
  public final TextView tvTitle;

  private ActivityLinkageActionSelectBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llDevice, @NonNull LinearLayout llPhone, @NonNull LinearLayout llScene,
      @NonNull TextView tvDevice, @NonNull TextView tvDeviceDesc, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneDesc, @NonNull TextView tvScene, @NonNull TextView tvSceneDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llDevice = llDevice;
    this.llPhone = llPhone;
    this.llScene = llScene;
    this.tvDevice = tvDevice;
    this.tvDeviceDesc = tvDeviceDesc;
    this.tvPhone = tvPhone;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvScene = tvScene;
    this.tvSceneDesc = tvSceneDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same object as getRoot, but typed as ScrollView so callers can use scroll methods without a
   * cast.
   */
  @NonNull
  public ScrollView getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkageActionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkageActionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params at this step; the attach flag is
    // handled separately below.
    View root = inflater.inflate(R.layout.activity_linkage_action_select, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. Calling with attachToParent true and no parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkageActionSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out of this block to the error path after it, with id holding the
    // failing ID.
    missingId: {
      id = R.id.ll_device;
      LinearLayout llDevice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_scene;
      LinearLayout llScene = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScene == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_desc;
      TextView tvDeviceDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_desc;
      TextView tvPhoneDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      id = R.id.tv_scene;
      TextView tvScene = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScene == null) {
        break missingId;
      }

      id = R.id.tv_scene_desc;
      TextView tvSceneDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSceneDesc == null) {
        break missingId;
      }

      // This is the last lookup. tv_title is checked after all the others, so a layout missing
      // both tv_device and tv_title reports tv_device.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Root cast to ScrollView, so the layout's top element must be a ScrollView or a subclass.
      return new ActivityLinkageActionSelectBinding((ScrollView) rootView, llDevice, llPhone,
          llScene, tvDevice, tvDeviceDesc, tvPhone, tvPhoneDesc, tvScene, tvSceneDesc, tvTitle);
    }
    // The message ends with the entry name, for example id/tv_scene_desc, which shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
