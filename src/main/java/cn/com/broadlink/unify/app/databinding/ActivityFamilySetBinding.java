/*
 * Binds the activity_family_set layout, whose root is a ScrollView, to eighteen typed fields: six
 * BLSingleItemViews, nine TextViews, an ImageView, a LinearLayout and a plain View. inflate builds
 * the tree and passes its root to bind. bind looks up each child by id in the order the fields are
 * declared and, if all are found, passes them with the cast root to the private constructor. The
 * first id that finds no view stops bind with a NullPointerException naming it, so a returned
 * binding has no null field.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivityFamilySetBinding implements ViewBinding {
  /**
   * The ScrollView passed to bind itself, which getRoot() returns without a cast for callers.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivFamilyIcon;

  @NonNull
  public final LinearLayout llScene;

  @NonNull
  public final BLSingleItemView sivAdmin;

  @NonNull
  public final BLSingleItemView sivDeleteFamily;

  @NonNull
  public final BLSingleItemView sivFamilyName;

  @NonNull
  public final BLSingleItemView sivFamilyPosition;

  @NonNull
  public final BLSingleItemView sivNumberManage;

  @NonNull
  public final BLSingleItemView sivRoomManage;

  @NonNull
  public final TextView tvFamilyDevice;

  @NonNull
  public final TextView tvFamilyDeviceCount;

  @NonNull
  public final TextView tvFamilyMember;

  @NonNull
  public final TextView tvFamilyMemberCount;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvFamilyRoom;

  @NonNull
  public final TextView tvFamilyRoomCount;

  @NonNull
  public final TextView tvFamilyScene;

  @NonNull
  public final TextView tvFamilySceneCount;

  /**
   * Declared as plain View, so any view class carrying the vDividerScene id satisfies it.
   */
  @NonNull
  public final View vDividerScene;

  /**
   * Private; bind is its sole caller and supplies views that each passed a null check, so the
   * eighteen child fields never get null.
   */
  private ActivityFamilySetBinding(@NonNull ScrollView rootView, @NonNull ImageView ivFamilyIcon,
      @NonNull LinearLayout llScene, @NonNull BLSingleItemView sivAdmin,
      @NonNull BLSingleItemView sivDeleteFamily, @NonNull BLSingleItemView sivFamilyName,
      @NonNull BLSingleItemView sivFamilyPosition, @NonNull BLSingleItemView sivNumberManage,
      @NonNull BLSingleItemView sivRoomManage, @NonNull TextView tvFamilyDevice,
      @NonNull TextView tvFamilyDeviceCount, @NonNull TextView tvFamilyMember,
      @NonNull TextView tvFamilyMemberCount, @NonNull TextView tvFamilyName,
      @NonNull TextView tvFamilyRoom, @NonNull TextView tvFamilyRoomCount,
      @NonNull TextView tvFamilyScene, @NonNull TextView tvFamilySceneCount,
      @NonNull View vDividerScene) {
    this.rootView = rootView;
    this.ivFamilyIcon = ivFamilyIcon;
    this.llScene = llScene;
    this.sivAdmin = sivAdmin;
    this.sivDeleteFamily = sivDeleteFamily;
    this.sivFamilyName = sivFamilyName;
    this.sivFamilyPosition = sivFamilyPosition;
    this.sivNumberManage = sivNumberManage;
    this.sivRoomManage = sivRoomManage;
    this.tvFamilyDevice = tvFamilyDevice;
    this.tvFamilyDeviceCount = tvFamilyDeviceCount;
    this.tvFamilyMember = tvFamilyMember;
    this.tvFamilyMemberCount = tvFamilyMemberCount;
    this.tvFamilyName = tvFamilyName;
    this.tvFamilyRoom = tvFamilyRoom;
    this.tvFamilyRoomCount = tvFamilyRoomCount;
    this.tvFamilyScene = tvFamilyScene;
    this.tvFamilySceneCount = tvFamilySceneCount;
    this.vDividerScene = vDividerScene;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent the inflater cannot
   * build LayoutParams for the root, so its XML layout_ attributes are dropped.
   */
  @NonNull
  public static ActivityFamilySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is held false so this call returns the layout root and not parent; were it
    // true, bind would receive parent and search the wrong tree. addView then performs the
    // optional attach.
    View root = inflater.inflate(R.layout.activity_family_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilySetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Eighteen lookups follow in field order, and each null ends the block, skipping the
    // constructor call and reaching the throw. Example: if llScene and sivAdmin are both absent,
    // the break after llScene fires with id = R.id.llScene, so sivAdmin is never checked and the
    // message names llScene.
    missingId: {
      id = R.id.ivFamilyIcon;
      // findChildViewById looks in the subtrees below rootView's direct children and returns null
      // if rootView is not a ViewGroup, in which case this first lookup already breaks.
      ImageView ivFamilyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyIcon == null) {
        break missingId;
      }

      id = R.id.llScene;
      LinearLayout llScene = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScene == null) {
        break missingId;
      }

      id = R.id.sivAdmin;
      // The cast throws ClassCastException if the layout puts another view type under sivAdmin;
      // the same holds for the five BLSingleItemView lookups after it.
      BLSingleItemView sivAdmin = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivAdmin == null) {
        break missingId;
      }

      id = R.id.sivDeleteFamily;
      BLSingleItemView sivDeleteFamily = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivDeleteFamily == null) {
        break missingId;
      }

      id = R.id.sivFamilyName;
      BLSingleItemView sivFamilyName = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivFamilyName == null) {
        break missingId;
      }

      id = R.id.sivFamilyPosition;
      BLSingleItemView sivFamilyPosition = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivFamilyPosition == null) {
        break missingId;
      }

      id = R.id.sivNumberManage;
      BLSingleItemView sivNumberManage = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivNumberManage == null) {
        break missingId;
      }

      id = R.id.sivRoomManage;
      BLSingleItemView sivRoomManage = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivRoomManage == null) {
        break missingId;
      }

      id = R.id.tvFamilyDevice;
      TextView tvFamilyDevice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyDevice == null) {
        break missingId;
      }

      id = R.id.tvFamilyDeviceCount;
      TextView tvFamilyDeviceCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyDeviceCount == null) {
        break missingId;
      }

      id = R.id.tvFamilyMember;
      TextView tvFamilyMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyMember == null) {
        break missingId;
      }

      id = R.id.tvFamilyMemberCount;
      TextView tvFamilyMemberCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyMemberCount == null) {
        break missingId;
      }

      id = R.id.tvFamilyName;
      TextView tvFamilyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tvFamilyRoom;
      TextView tvFamilyRoom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyRoom == null) {
        break missingId;
      }

      id = R.id.tvFamilyRoomCount;
      TextView tvFamilyRoomCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyRoomCount == null) {
        break missingId;
      }

      id = R.id.tvFamilyScene;
      TextView tvFamilyScene = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyScene == null) {
        break missingId;
      }

      id = R.id.tvFamilySceneCount;
      TextView tvFamilySceneCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamilySceneCount == null) {
        break missingId;
      }

      id = R.id.vDividerScene;
      // No cast here, since the field type is View and findChildViewById already returns a View.
      View vDividerScene = ViewBindings.findChildViewById(rootView, id);
      if (vDividerScene == null) {
        break missingId;
      }

      // The ScrollView cast is checked only after all eighteen children were found, so a root of
      // another type surfaces as ClassCastException, not as the missing-view error.
      return new ActivityFamilySetBinding((ScrollView) rootView, ivFamilyIcon, llScene, sivAdmin,
          sivDeleteFamily, sivFamilyName, sivFamilyPosition, sivNumberManage, sivRoomManage,
          tvFamilyDevice, tvFamilyDeviceCount, tvFamilyMember, tvFamilyMemberCount, tvFamilyName,
          tvFamilyRoom, tvFamilyRoomCount, tvFamilyScene, tvFamilySceneCount, vDividerScene);
    }
    // Reached only through a break; getResourceName converts id to a full name, such as one ending
    // in :id/vDividerScene.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
