/*
 * Binds activity_permission_set, a layout whose root is itself a RecyclerView, so no child lookup
 * is needed. The inflate overloads pass the root to bind, which wraps it in the binding.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityPermissionSetBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvPermission;

  private ActivityPermissionSetBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvPermission) {
    this.rootView = rootView;
    // rvPermission and rootView are the same object, since bind passes the one root for both.
    this.rvPermission = rvPermission;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root created without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permission_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionSetBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView. Any non-RecyclerView root instead
    // fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the permission list, so no lookup by id takes place and nothing can be
    // missing.
    RecyclerView rvPermission = (RecyclerView) rootView;

    return new ActivityPermissionSetBinding((RecyclerView) rootView, rvPermission);
  }
}
