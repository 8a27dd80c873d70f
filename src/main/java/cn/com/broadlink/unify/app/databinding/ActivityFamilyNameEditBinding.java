/*
 * Binds the activity_family_name_edit layout. inflate builds the view tree and passes its root to
 * bind, which finds the BLInputTextView itvContent and the TextView tvErrorHint by id. bind then
 * wraps them with the root, cast to RelativeLayout, and throws instead of returning if either
 * child is missing.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public final class ActivityFamilyNameEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLInputTextView itvContent;

  @NonNull
  public final TextView tvErrorHint;

  /**
   * Reached only from bind, after both views have passed their null checks.
   */
  private ActivityFamilyNameEditBinding(@NonNull RelativeLayout rootView,
      @NonNull BLInputTextView itvContent, @NonNull TextView tvErrorHint) {
    this.rootView = rootView;
    this.itvContent = itvContent;
    this.tvErrorHint = tvErrorHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_family_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyNameEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // itvContent is looked up first, so when both views are absent the exception names itvContent,
    // not tvErrorHint.
    missingId: {
      id = R.id.itvContent;
      BLInputTextView itvContent = (BLInputTextView) ViewBindings.findChildViewById(rootView, id);
      if (itvContent == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      TextView tvErrorHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout, even though both
      // lookups succeeded.
      return new ActivityFamilyNameEditBinding((RelativeLayout) rootView, itvContent, tvErrorHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
