/*
 * Binds activity_login to a FrameLayout root holding a FrameLayout found as frCotent and a
 * RelativeLayout found as rlTop. inflate produces the tree and passes it to bind, which returns
 * the binding only when both ids resolve and otherwise throws naming the first one missing.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frCotent;

  @NonNull
  public final RelativeLayout rlTop;

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frCotent,
      @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.frCotent = frCotent;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always gets the layout root; when attachToParent is true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be reported below.
    int id;
    missingId: {
      // These ids are camelCase as written here; renaming one in the layout without changing it
      // here makes bind throw.
      id = R.id.frCotent;
      FrameLayout frCotent = ViewBindings.findChildViewById(rootView, id);
      if (frCotent == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast to succeed.
      return new ActivityLoginBinding((FrameLayout) rootView, frCotent, rlTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
