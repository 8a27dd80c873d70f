/*
 * Binds the activity_scene_property layout, whose linear-layout root holds a type row with an
 * icon, arrow and label plus five single-item rows. The two inflate overloads differ only in
 * whether a parent is supplied; both inflate detached, attach on request and delegate to bind.
 * bind looks up nine children one by one and builds the binding only when all are present,
 * otherwise it throws naming the first absent id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivityScenePropertyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTypeArrow;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final BLSingleItemView svDel;

  @NonNull
  public final BLSingleItemView svHistory;

  @NonNull
  public final BLSingleItemView svName;

  @NonNull
  public final BLSingleItemView svPush;

  @NonNull
  public final BLSingleItemView svTime;

  @NonNull
  public final TextView tvType;

  private ActivityScenePropertyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTypeArrow, @NonNull ImageView ivType, @NonNull RelativeLayout rlType,
      @NonNull BLSingleItemView svDel, @NonNull BLSingleItemView svHistory,
      @NonNull BLSingleItemView svName, @NonNull BLSingleItemView svPush,
      @NonNull BLSingleItemView svTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgTypeArrow = imgTypeArrow;
    this.ivType = ivType;
    this.rlType = rlType;
    this.svDel = svDel;
    this.svHistory = svHistory;
    this.svName = svName;
    this.svPush = svPush;
    this.svTime = svTime;
    this.tvType = tvType;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScenePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scene_property, parent, false);
    if (attachToParent) {
      // The one-argument inflate passes a null parent with false, so this branch is only reached
      // when the caller supplies its own parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScenePropertyBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Lookups run in the order the fields are declared; the first null ends the block with id
    // still holding that view's resource id, so with imgTypeArrow and ivType found but rlType
    // missing the error names rl_type and later views are never searched.
    missingId: {
      id = R.id.img_type_arrow;
      ImageView imgTypeArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTypeArrow == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      // The five BLSingleItemView rows are looked up and cast the same way as the framework views;
      // a view with that id but another class throws ClassCastException instead of the
      // missing-view error.
      id = R.id.svDel;
      BLSingleItemView svDel = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (svDel == null) {
        break missingId;
      }

      id = R.id.svHistory;
      BLSingleItemView svHistory = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (svHistory == null) {
        break missingId;
      }

      id = R.id.svName;
      BLSingleItemView svName = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (svName == null) {
        break missingId;
      }

      id = R.id.svPush;
      BLSingleItemView svPush = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (svPush == null) {
        break missingId;
      }

      id = R.id.svTime;
      BLSingleItemView svTime = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (svTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All nine children are non-null at this point, so every public field of the returned
      // binding can be used without null checks.
      return new ActivityScenePropertyBinding((LinearLayout) rootView, imgTypeArrow, ivType, rlType,
          svDel, svHistory, svName, svPush, svTime, tvType);
    }
    // getResourceName gives the full package:type/name form, which is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
