/*
 * Binds the activity_ir_device_back_up layout to final typed fields. Its FrameLayout root holds
 * two buttons, brand and model text inputs with their delete icons, a picture grid, an error
 * panel, a data panel and several labels. inflate creates the view tree and passes it to bind.
 * bind resolves each of the sixteen child views by ID in a fixed order and either builds the
 * binding or throws, naming the first view it could not find. Once built, the fields never change
 * and none is null.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityIrDeviceBackUpBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires the view passed to it to be a FrameLayout and casts it
   * without checking.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnReload;

  @NonNull
  public final EditText etBrand;

  @NonNull
  public final EditText etModel;

  @NonNull
  public final GridView gvPic;

  @NonNull
  public final ImageView ivBrandDel;

  @NonNull
  public final ImageView ivModelDel;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final TextView tvBackupHintContent;

  @NonNull
  public final TextView tvBackupHintTitle;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvPic;

  /**
   * Private, so instances come only from bind, which passes a view here only after finding it.
   */
  private ActivityIrDeviceBackUpBinding(@NonNull FrameLayout rootView, @NonNull Button btnCommit,
      @NonNull Button btnReload, @NonNull EditText etBrand, @NonNull EditText etModel,
      @NonNull GridView gvPic, @NonNull ImageView ivBrandDel, @NonNull ImageView ivModelDel,
      @NonNull LinearLayout llError, @NonNull RelativeLayout rlData,
      @NonNull TextView tvBackupHintContent, @NonNull TextView tvBackupHintTitle,
      @NonNull TextView tvBrand, @NonNull TextView tvError, @NonNull TextView tvLastTime,
      @NonNull TextView tvModel, @NonNull TextView tvPic) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnReload = btnReload;
    this.etBrand = etBrand;
    this.etModel = etModel;
    this.gvPic = gvPic;
    this.ivBrandDel = ivBrandDel;
    this.ivModelDel = ivModelDel;
    this.llError = llError;
    this.rlData = rlData;
    this.tvBackupHintContent = tvBackupHintContent;
    this.tvBackupHintTitle = tvBackupHintTitle;
    this.tvBrand = tvBrand;
    this.tvError = tvError;
    this.tvLastTime = tvLastTime;
    this.tvModel = tvModel;
    this.tvPic = tvPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrDeviceBackUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrDeviceBackUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the false flag leaves the root detached until the
    // explicit addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ir_device_back_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrDeviceBackUpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code, with id still
    // holding the ID that was being searched. The block ends in a return, so the code after it
    // runs only after a break.
    missingId: {
      id = R.id.btnCommit;
      // findChildViewById searches the descendants of rootView. The cast throws ClassCastException
      // if the view with this ID is not a Button.
      Button btnCommit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btnReload;
      Button btnReload = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.etBrand;
      EditText etBrand = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etBrand == null) {
        break missingId;
      }

      id = R.id.etModel;
      EditText etModel = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etModel == null) {
        break missingId;
      }

      id = R.id.gvPic;
      GridView gvPic = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gvPic == null) {
        break missingId;
      }

      id = R.id.ivBrandDel;
      ImageView ivBrandDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBrandDel == null) {
        break missingId;
      }

      id = R.id.ivModelDel;
      ImageView ivModelDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivModelDel == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.rlData;
      RelativeLayout rlData = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.tvBackupHintContent;
      TextView tvBackupHintContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBackupHintContent == null) {
        break missingId;
      }

      id = R.id.tvBackupHintTitle;
      TextView tvBackupHintTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBackupHintTitle == null) {
        break missingId;
      }

      // The layout ID is tv_brand even though the field is tvBrand, so search the layout for
      // tv_brand when renaming either one.
      id = R.id.tv_brand;
      TextView tvBrand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLastTime;
      TextView tvLastTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      // Layout ID tv_model feeds the tvModel field.
      id = R.id.tv_model;
      TextView tvModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // Layout ID tv_Pic, with a capital P, feeds the tvPic field.
      id = R.id.tv_Pic;
      TextView tvPic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. Many arguments share a type, so a
      // swapped pair would still compile.
      return new ActivityIrDeviceBackUpBinding((FrameLayout) rootView, btnCommit, btnReload,
          etBrand, etModel, gvPic, ivBrandDel, ivModelDel, llError, rlData, tvBackupHintContent,
          tvBackupHintTitle, tvBrand, tvError, tvLastTime, tvModel, tvPic);
    }
    // Example: if btnCommit, btnReload and etBrand are found but etModel is not, id is
    // R.id.etModel here and the message ends with the full resource name of etModel, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
