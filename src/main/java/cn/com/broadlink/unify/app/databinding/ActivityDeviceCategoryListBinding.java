/*
 * Gives the activity_device_category_list layout typed access to a CommonDataLoadingView and two
 * RecyclerViews under a FrameLayout root. The inflate overloads produce the root and defer to
 * bind, which searches for each child in a fixed order. The private constructor is reached only
 * after all three views are found; otherwise a NullPointerException names the first missing id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.ui.widget.CommonDataLoadingView;

public final class ActivityDeviceCategoryListBinding {
  /**
   * Private and typed as FrameLayout, matching the cast bind applies to the view it receives.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonDataLoadingView layoutLoadingView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvType;

  private ActivityDeviceCategoryListBinding(@NonNull FrameLayout rootView,
      @NonNull CommonDataLoadingView layoutLoadingView, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.layoutLoadingView = layoutLoadingView;
    this.rvContent = rvContent;
    this.rvType = rvType;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_category_list, parent, false);
    // Attaching requires a non-null parent; the one-argument overload passes false, so it never
    // reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceCategoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for the error message: with both rv_content and rv_type absent, the break
      // happens at rv_content and only that name is reported.
      id = R.id.layout_loading_view;
      CommonDataLoadingView layoutLoadingView = ViewBindings.findChildViewById(rootView, R.id.layout_loading_view);
      if (layoutLoadingView == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, R.id.rv_type);
      if (rvType == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout root is of another type.
      return new ActivityDeviceCategoryListBinding((FrameLayout) rootView, layoutLoadingView,
          rvContent, rvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
