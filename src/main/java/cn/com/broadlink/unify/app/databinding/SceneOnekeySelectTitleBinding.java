/*
 * Gives typed access to the views of the scene_onekey_select_title layout: inflate builds the view
 * tree and hands it to bind, which finds the check image and room name text, reuses the root
 * LinearLayout as itemLayout, and returns an instance holding them. A required child that cannot
 * be found stops bind with a NullPointerException naming that view's resource, so a returned
 * binding has every field set.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SceneOnekeySelectTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView roomName;

  private SceneOnekeySelectTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
      @NonNull LinearLayout itemLayout, @NonNull TextView roomName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.itemLayout = itemLayout;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneOnekeySelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneOnekeySelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. Attaching
    // happens in the next step, so the same inflated root reaches bind either way.
    View root = inflater.inflate(R.layout.scene_onekey_select_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneOnekeySelectTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // itemLayout is the root itself rather than a looked-up child, so this step leaves id
      // untouched and can never be the missing view.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.room_name;
      TextView roomName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      return new SceneOnekeySelectTitleBinding((LinearLayout) rootView, imgCheck, itemLayout,
          roomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
