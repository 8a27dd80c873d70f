/*
 * Binds the activity_account_nick_name_edit layout, whose RelativeLayout root contains a single
 * BLInputTextView. inflate builds the tree and passes the root to bind, which either wraps that
 * one view or throws, naming its id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public final class ActivityAccountNickNameEditBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLInputTextView itvNickname;

  private ActivityAccountNickNameEditBinding(@NonNull RelativeLayout rootView,
      @NonNull BLInputTextView itvNickname) {
    this.rootView = rootView;
    this.itvNickname = itvNickname;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountNickNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container-derived layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountNickNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself reaches bind.
    View root = inflater.inflate(R.layout.activity_account_nick_name_edit, parent, false);
    // With true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountNickNameEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure here can only report itv_nickname.
      id = R.id.itv_nickname;
      BLInputTextView itvNickname = ViewBindings.findChildViewById(rootView, R.id.itv_nickname);
      if (itvNickname == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAccountNickNameEditBinding((RelativeLayout) rootView, itvNickname);
    }
    // The resource name makes the message readable, in place of a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
