/*
 * Wraps the activity_edit_name layout in an object holding its RelativeLayout root, an error
 * TextView and a BLInputTextView for the content. bind looks up tv_error, then v_content.
 * Whichever is missing first is named in the NullPointerException, and any view after it is not
 * checked.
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

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public final class ActivityEditNameBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvError;

  /**
   * Typed as the project's BLInputTextView, so the cast in bind fails with a ClassCastException if
   * the view under v_content is of another class.
   */
  @NonNull
  public final BLInputTextView vContent;

  private ActivityEditNameBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvError,
      @NonNull BLInputTextView vContent) {
    this.rootView = rootView;
    this.tvError = tvError;
    this.vContent = vContent;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attributes on the layout's root are resolved against parent when one is given, while
    // attaching happens only through addView below.
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the exception message.
    int id;
    // The order matters for reporting: if both views are absent, the message names tv_error,
    // because the block exits at the first null.
    missingId: {
      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.v_content;
      BLInputTextView vContent = (BLInputTextView) ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      return new ActivityEditNameBinding((RelativeLayout) rootView, tvError, vContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
