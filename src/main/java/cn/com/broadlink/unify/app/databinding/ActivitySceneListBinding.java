/*
 * Wraps the inflated activity_scene_list layout in an object that holds its root frame and one
 * required child frame, so callers reach those views through fields instead of repeated lookups.
 * Either inflate overload ends in bind, which looks up the child by id and fails fast when it is
 * absent.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivitySceneListBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout body;

  @NonNull
  public final FrameLayout contentLayout;

  private ActivitySceneListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout body,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.body = body;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_scene_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument overload avoids this by
      // passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneListBinding bind(@NonNull View rootView) {
    FrameLayout body = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.body);
    if (body == null) {
      String missingId = rootView.getResources().getResourceName(R.id.body);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // contentLayout is the root view itself, so it and getRoot return the same object.
    FrameLayout contentLayout = (FrameLayout) rootView;

    return new ActivitySceneListBinding((FrameLayout) rootView, body, contentLayout);
  }
}
