/*
 * Holds typed references into the device-group name layout, a LinearLayout root with a
 * BLInputTextView and one hint TextView. The inflate overloads inflate that layout and hand the
 * result to bind. bind resolves both children and throws a NullPointerException naming the first
 * one that is absent, so a returned binding always has both fields set.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public final class ActivityDevGroupNameSetBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLInputTextView nameView;

  @NonNull
  public final TextView tvDuplicateNameHint;

  private ActivityDevGroupNameSetBinding(@NonNull LinearLayout rootView,
      @NonNull BLInputTextView nameView, @NonNull TextView tvDuplicateNameHint) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.tvDuplicateNameHint = tvDuplicateNameHint;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevGroupNameSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevGroupNameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, since attaching would make inflate return the parent
    // rather than this layout's root. addView below does the attaching, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_dev_group_name_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevGroupNameSetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.name_view;
      BLInputTextView nameView = (BLInputTextView) ViewBindings.findChildViewById(rootView, R.id.name_view);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_duplicate_name_hint;
      TextView tvDuplicateNameHint =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_duplicate_name_hint);
      if (tvDuplicateNameHint == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces as ClassCastException, not as a
      // missing-view message.
      return new ActivityDevGroupNameSetBinding((LinearLayout) rootView, nameView,
          tvDuplicateNameHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
