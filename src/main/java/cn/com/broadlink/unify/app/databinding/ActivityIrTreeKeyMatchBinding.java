/*
 * Holds typed references to the ten required views of the key-match layout under a LinearLayout
 * root. inflate turns the layout resource into a view tree and passes it to bind. bind fetches
 * each child by ID in declaration order and calls the private constructor only if all ten are
 * present. An absent child stops the lookups at that point and becomes a NullPointerException
 * naming that ID, so a partly filled instance is never returned. The fields are final and public,
 * and callers read them directly after construction.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivityIrTreeKeyMatchBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final Button ivFunctionIcon;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final TextView tvFunctionName;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvSchemeNum;

  private ActivityIrTreeKeyMatchBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull Button btnTest,
      @NonNull Button ivFunctionIcon, @NonNull LinearLayout llBtn, @NonNull LinearLayout llHint,
      @NonNull TextView tvFunctionName, @NonNull TextView tvHintContent,
      @NonNull TextView tvHintTitle, @NonNull TextView tvSchemeNum) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.btnTest = btnTest;
    this.ivFunctionIcon = ivFunctionIcon;
    this.llBtn = llBtn;
    this.llHint = llHint;
    this.tvFunctionName = tvFunctionName;
    this.tvHintContent = tvHintContent;
    this.tvHintTitle = tvHintTitle;
    this.tvSchemeNum = tvSchemeNum;
  }

  /**
   * getRoot and getRootView return the one LinearLayout; getRoot types it as View.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityIrTreeKeyMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrTreeKeyMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The add happens on the next
    // lines, and it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_ir_tree_key_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrTreeKeyMatchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the constructor and leaves
    // id set to the ID that was not found.
    missingId: {
      id = R.id.btn_negative;
      Button btnNegative = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.btn_test;
      Button btnTest = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.iv_function_icon;
      // The result is cast to Button, so the view under this ID must be a Button or a subclass, or
      // a ClassCastException is thrown.
      Button ivFunctionIcon = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ivFunctionIcon == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      TextView tvFunctionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionName == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      TextView tvHintContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TextView tvHintTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_scheme_num;
      TextView tvSchemeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeNum == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. All ten are non-null at this
      // point, because each null check above breaks out first.
      return new ActivityIrTreeKeyMatchBinding((LinearLayout) rootView, btnNegative, btnPositive,
          btnTest, ivFunctionIcon, llBtn, llHint, tvFunctionName, tvHintContent, tvHintTitle,
          tvSchemeNum);
    }
    // getResourceName yields the package-qualified form package:id/name. For example, it ends in
    // id/tv_scheme_num when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
