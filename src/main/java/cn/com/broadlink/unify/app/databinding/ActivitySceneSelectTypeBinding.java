/*
 * Binds the activity_scene_select_type layout, a linear-layout root holding one list of types. The
 * inflate overloads inflate detached, add to the parent if asked, and pass the root to bind, which
 * checks the single required list.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class ActivitySceneSelectTypeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleTypeView;

  private ActivitySceneSelectTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleTypeView) {
    this.rootView = rootView;
    this.recycleTypeView = recycleTypeView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scene_select_type, parent, false);
    if (attachToParent) {
      // Attaching after inflation needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneSelectTypeBinding bind(@NonNull View rootView) {
    RecyclerView recycleTypeView =
        (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycle_type_view);
    // Throws instead of returning a binding with a null list, so a returned binding always has
    // recycleTypeView set.
    if (recycleTypeView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recycle_type_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast directly; bind accepts any view, but only a LinearLayout or subclass passes
    // this cast.
    return new ActivitySceneSelectTypeBinding((LinearLayout) rootView, recycleTypeView);
  }
}
