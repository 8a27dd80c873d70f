/*
 * Exposes the activity_device_diagnosis layout as one object. It holds a FrameLayout root, two
 * buttons, two LinearLayout groups, three numbered sets of image, layout, progress bar and text
 * views, and three further text views. The inflate overloads create the tree without attaching it
 * through the inflater, optionally add it to a parent, and then call bind. bind resolves each id
 * in field order and builds an instance through the private constructor only when all are present.
 * The first absent id ends the search and is reported by name in a NullPointerException.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivityDeviceDiagnosisBinding {
  /**
   * Private root, reached only through getRoot; bind casts the view it receives to FrameLayout so
   * it can be stored here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBegin;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final LinearLayout groupBegin;

  @NonNull
  public final LinearLayout groupDiagnosis;

  /**
   * Fields ending in 1, 2 and 3 come from ids that differ only in that digit, such as iv_step1 to
   * iv_step3; bind checks all three of one kind before moving to the next kind.
   */
  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final LinearLayout layoutStep1;

  @NonNull
  public final LinearLayout layoutStep2;

  @NonNull
  public final LinearLayout layoutStep3;

  @NonNull
  public final ProgressBar pbStep1;

  @NonNull
  public final ProgressBar pbStep2;

  @NonNull
  public final ProgressBar pbStep3;

  @NonNull
  public final TextView tvBeginTip;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  /**
   * Parameter order matches the order bind finds the views in. Several parameters share a type,
   * such as the three ImageViews, so a swapped argument in bind would still compile and tie a
   * field to the wrong view.
   */
  private ActivityDeviceDiagnosisBinding(@NonNull FrameLayout rootView, @NonNull Button btnBegin,
      @NonNull Button btnReview, @NonNull LinearLayout groupBegin,
      @NonNull LinearLayout groupDiagnosis, @NonNull ImageView ivStep1, @NonNull ImageView ivStep2,
      @NonNull ImageView ivStep3, @NonNull LinearLayout layoutStep1,
      @NonNull LinearLayout layoutStep2, @NonNull LinearLayout layoutStep3,
      @NonNull ProgressBar pbStep1, @NonNull ProgressBar pbStep2, @NonNull ProgressBar pbStep3,
      @NonNull TextView tvBeginTip, @NonNull TextView tvErrorMsg, @NonNull TextView tvHelp,
      @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep3) {
    this.rootView = rootView;
    this.btnBegin = btnBegin;
    this.btnReview = btnReview;
    this.groupBegin = groupBegin;
    this.groupDiagnosis = groupDiagnosis;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.layoutStep3 = layoutStep3;
    this.pbStep1 = pbStep1;
    this.pbStep2 = pbStep2;
    this.pbStep3 = pbStep3;
    this.tvBeginTip = tvBeginTip;
    this.tvErrorMsg = tvErrorMsg;
    this.tvHelp = tvHelp;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  /**
   * Returns the stored root, the same object bind was given.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; a non-null
    // parent only supplies its layout params here.
    View root = inflater.inflate(R.layout.activity_device_diagnosis, parent, false);
    // attachToParent true with a null parent fails at addView; the one-argument inflate always
    // passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any FrameLayout containing all the ids below, not only one created by inflate.
   */
  @NonNull
  public static ActivityDeviceDiagnosisBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // break sends control straight to the lines after this block, skipping the return.
    missingId: {
      id = R.id.btn_begin;
      Button btnBegin = ViewBindings.findChildViewById(rootView, R.id.btn_begin);
      if (btnBegin == null) {
        break missingId;
      }

      id = R.id.btn_review;
      Button btnReview = ViewBindings.findChildViewById(rootView, R.id.btn_review);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.group_begin;
      LinearLayout groupBegin = ViewBindings.findChildViewById(rootView, R.id.group_begin);
      if (groupBegin == null) {
        break missingId;
      }

      id = R.id.group_diagnosis;
      LinearLayout groupDiagnosis = ViewBindings.findChildViewById(rootView, R.id.group_diagnosis);
      if (groupDiagnosis == null) {
        break missingId;
      }

      // If the layout lacks both iv_step2 and tv_help, the search stops at iv_step2, so only
      // iv_step2 is named and tv_help is never checked.
      id = R.id.iv_step1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, R.id.iv_step1);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, R.id.iv_step2);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, R.id.iv_step3);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.layout_step1;
      LinearLayout layoutStep1 = ViewBindings.findChildViewById(rootView, R.id.layout_step1);
      if (layoutStep1 == null) {
        break missingId;
      }

      id = R.id.layout_step2;
      LinearLayout layoutStep2 = ViewBindings.findChildViewById(rootView, R.id.layout_step2);
      if (layoutStep2 == null) {
        break missingId;
      }

      id = R.id.layout_step3;
      LinearLayout layoutStep3 = ViewBindings.findChildViewById(rootView, R.id.layout_step3);
      if (layoutStep3 == null) {
        break missingId;
      }

      id = R.id.pb_step1;
      ProgressBar pbStep1 = ViewBindings.findChildViewById(rootView, R.id.pb_step1);
      if (pbStep1 == null) {
        break missingId;
      }

      id = R.id.pb_step2;
      ProgressBar pbStep2 = ViewBindings.findChildViewById(rootView, R.id.pb_step2);
      if (pbStep2 == null) {
        break missingId;
      }

      id = R.id.pb_step3;
      ProgressBar pbStep3 = ViewBindings.findChildViewById(rootView, R.id.pb_step3);
      if (pbStep3 == null) {
        break missingId;
      }

      // All three numbered sets are checked before tv_begin_tip, so a missing step view is
      // reported ahead of any missing tip or message text.
      id = R.id.tv_begin_tip;
      TextView tvBeginTip = ViewBindings.findChildViewById(rootView, R.id.tv_begin_tip);
      if (tvBeginTip == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, R.id.tv_error_msg);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, R.id.tv_help);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, R.id.tv_step1);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, R.id.tv_step2);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, R.id.tv_step3);
      if (tvStep3 == null) {
        break missingId;
      }

      // All nineteen lookups have succeeded by this point; the FrameLayout cast throws
      // ClassCastException if the root is another type.
      return new ActivityDeviceDiagnosisBinding((FrameLayout) rootView, btnBegin, btnReview,
          groupBegin, groupDiagnosis, ivStep1, ivStep2, ivStep3, layoutStep1, layoutStep2,
          layoutStep3, pbStep1, pbStep2, pbStep3, tvBeginTip, tvErrorMsg, tvHelp, tvStep1, tvStep2,
          tvStep3);
    }
    // id still holds the failed lookup's value, and getResourceName maps it to its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
