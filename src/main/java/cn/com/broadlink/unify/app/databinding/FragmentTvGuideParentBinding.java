/*
 * Wraps an inflated fragment_tv_guide_parent layout, a FrameLayout root, in an object whose one
 * view field, layoutTvGuide, is that same root. No child lookups happen, so bind fails only on a
 * null view or one that is not a FrameLayout.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class FragmentTvGuideParentBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final FrameLayout layoutTvGuide;

   private FragmentTvGuideParentBinding(@NonNull FrameLayout rootView,
         @NonNull FrameLayout layoutTvGuide) {
      this.rootView = rootView;
      this.layoutTvGuide = layoutTvGuide;
   }

   @NonNull
   public static FragmentTvGuideParentBinding bind(@NonNull View rootView) {
      // This explicit null check takes the place of the missing-id message, since there is no
      // child id to report.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root of another class throws ClassCastException here.
      FrameLayout layoutTvGuide = (FrameLayout) rootView;

      return new FragmentTvGuideParentBinding((FrameLayout) rootView, layoutTvGuide);
   }

   @NonNull
   public static FragmentTvGuideParentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentTvGuideParentBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_tv_guide_parent, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }
}
