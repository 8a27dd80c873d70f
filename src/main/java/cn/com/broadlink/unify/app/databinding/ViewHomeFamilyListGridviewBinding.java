/*
 * Binds the view_home_family_list_gridview layout, whose root is itself a GridView with no child
 * views to look up. inflate builds the tree, and bind only checks for a null root and casts it, so
 * the binding holds nothing but the root.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewHomeFamilyListGridviewBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  private ViewHomeFamilyListGridviewBinding(@NonNull GridView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFamilyListGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFamilyListGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_family_list_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFamilyListGridviewBinding bind(@NonNull View rootView) {
    // With no children to find, the only failures left are a wrong root type and a null argument;
    // a null argument is reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewHomeFamilyListGridviewBinding((GridView) rootView);
  }
}
