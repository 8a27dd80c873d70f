/*
 * Binds an inflated fragment_tv_program layout, a FrameLayout root, to two fields: a
 * CommonDataLoadingView and a nested binding for the included program list. bind looks up both ids
 * in order and throws a NullPointerException naming the first one not found. It wraps the second
 * view in LayoutTvChannelProgramListBinding before building the instance.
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
import cn.com.broadlink.unify.ui.widget.CommonDataLoadingView;

public final class FragmentTvProgramBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final CommonDataLoadingView layoutLoadingView;

   /**
    * Holds a binding object rather than a view, so the included layout's own views are reached
    * through it.
    */
   @NonNull
   public final LayoutTvChannelProgramListBinding layoutProgramList;

   private FragmentTvProgramBinding(@NonNull FrameLayout rootView,
         @NonNull CommonDataLoadingView layoutLoadingView,
         @NonNull LayoutTvChannelProgramListBinding layoutProgramList) {
      this.rootView = rootView;
      this.layoutLoadingView = layoutLoadingView;
      this.layoutProgramList = layoutProgramList;
   }

   @NonNull
   public static FragmentTvProgramBinding bind(@NonNull View rootView) {
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      missingId: {
         id = R.id.layout_loading_view;
         CommonDataLoadingView layoutLoadingView = ViewBindings.findChildViewById(rootView, R.id.layout_loading_view);
         if (layoutLoadingView == null) {
            break missingId;
         }

         id = R.id.layout_program_list;
         // Found as a plain View because it is only passed to the nested bind below and is never
         // stored itself.
         View layoutProgramList = ViewBindings.findChildViewById(rootView, R.id.layout_program_list);
         if (layoutProgramList == null) {
            break missingId;
         }
         // Runs only after the included root is known to exist, so a missing layout_program_list
         // is reported by its own id before the nested bind is attempted.
         LayoutTvChannelProgramListBinding binding_layoutProgramList = LayoutTvChannelProgramListBinding.bind(layoutProgramList);

         return new FragmentTvProgramBinding((FrameLayout) rootView, layoutLoadingView,
             binding_layoutProgramList);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentTvProgramBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentTvProgramBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // parent must be non-null when attachToParent is true, since addView below is called on it.
      View root = inflater.inflate(R.layout.fragment_tv_program, parent, false);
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
