/*
 * Binds the activity_device_feedback layout to typed fields: four EditText inputs, a LinearLayout
 * group and six TextViews, all inside a NestedScrollView root. inflate builds the tree and calls
 * bind. bind finds the views one id at a time in declaration order and constructs the object only
 * when every lookup succeeds. The first missing id is thrown as a NullPointerException that
 * carries the id's resource name.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cn.com.broadlink.unify.app.R;

public final class ActivityDeviceFeedbackBinding {
  /**
   * Typed as androidx NestedScrollView, so bind's cast requires the layout root to be that class
   * or a subclass.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout groupReportPics;

  @NonNull
  public final TextView tvDescTip;

  @NonNull
  public final TextView tvMailTip;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvTypeSel;

  @NonNull
  public final TextView tvTypeTip;

  /**
   * The four EditText and six TextView parameters sit side by side, so the argument order in bind
   * is all that keeps each field tied to its own id.
   */
  private ActivityDeviceFeedbackBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etDesc, @NonNull EditText etMail, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull LinearLayout groupReportPics,
      @NonNull TextView tvDescTip, @NonNull TextView tvMailTip, @NonNull TextView tvNameTip,
      @NonNull TextView tvPhoneTip, @NonNull TextView tvTypeSel, @NonNull TextView tvTypeTip) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.etMail = etMail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.groupReportPics = groupReportPics;
    this.tvDescTip = tvDescTip;
    this.tvMailTip = tvMailTip;
    this.tvNameTip = tvNameTip;
    this.tvPhoneTip = tvPhoneTip;
    this.tvTypeSel = tvTypeSel;
    this.tvTypeTip = tvTypeTip;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself; attaching, when asked, is a
    // separate addView call on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_device_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Once a break runs, the remaining lookups are skipped and the code after this block reports
    // the id stored last.
    missingId: {
      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, R.id.et_desc);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_mail;
      EditText etMail = ViewBindings.findChildViewById(rootView, R.id.et_mail);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      // With group_report_pics and tv_type_tip both absent, the four et_ lookups succeed, the
      // search stops here, and the message names only group_report_pics.
      id = R.id.group_report_pics;
      LinearLayout groupReportPics = ViewBindings.findChildViewById(rootView, R.id.group_report_pics);
      if (groupReportPics == null) {
        break missingId;
      }

      id = R.id.tv_desc_tip;
      TextView tvDescTip = ViewBindings.findChildViewById(rootView, R.id.tv_desc_tip);
      if (tvDescTip == null) {
        break missingId;
      }

      id = R.id.tv_mail_tip;
      TextView tvMailTip = ViewBindings.findChildViewById(rootView, R.id.tv_mail_tip);
      if (tvMailTip == null) {
        break missingId;
      }

      id = R.id.tv_name_tip;
      TextView tvNameTip = ViewBindings.findChildViewById(rootView, R.id.tv_name_tip);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tv_phone_tip;
      TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, R.id.tv_phone_tip);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_type_sel;
      TextView tvTypeSel = ViewBindings.findChildViewById(rootView, R.id.tv_type_sel);
      if (tvTypeSel == null) {
        break missingId;
      }

      id = R.id.tv_type_tip;
      TextView tvTypeTip = ViewBindings.findChildViewById(rootView, R.id.tv_type_tip);
      if (tvTypeTip == null) {
        break missingId;
      }

      // Reaching this line means all eleven lookups returned views; a root that is not a
      // NestedScrollView throws ClassCastException here.
      return new ActivityDeviceFeedbackBinding((NestedScrollView) rootView, etDesc, etMail, etName,
          etPhone, groupReportPics, tvDescTip, tvMailTip, tvNameTip, tvPhoneTip, tvTypeSel,
          tvTypeTip);
    }
    // getResourceName resolves id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
