/*
 * Holds typed references to the root FrameLayout of the activity_base_title layout and to the body
 * FrameLayout inside it. inflate builds the tree and passes its root to bind, which requires body
 * to exist and otherwise throws.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityBaseTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout body;

  /**
   * Refers to the same object as rootView, so getRoot() and contentLayout are interchangeable.
   */
  @NonNull
  public final FrameLayout contentLayout;

  private ActivityBaseTitleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout body,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.body = body;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to parent, when requested, needs a non-null parent and happens before bind.
    View root = inflater.inflate(R.layout.activity_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      FrameLayout body = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // The root view itself serves as the content layout.
      FrameLayout contentLayout = (FrameLayout) rootView;

      // body is found by a search below the root, while contentLayout needs no lookup, so only a
      // missing body can trigger the exception below.
      return new ActivityBaseTitleBinding((FrameLayout) rootView, body, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
