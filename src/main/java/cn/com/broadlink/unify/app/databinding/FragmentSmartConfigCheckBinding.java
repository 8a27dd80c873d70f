/*
 * Maps an inflated fragment_smart_config_check layout, whose root is a ConstraintLayout, to typed
 * final fields for two buttons, an image, a linear layout and two text views. bind, reached
 * directly or through either inflate overload, looks up each of these six by id in order and
 * throws a NullPointerException naming the first one missing. Otherwise it builds the instance,
 * and getRoot returns the ConstraintLayout.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.unify.app.R;

public final class FragmentSmartConfigCheckBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final Button btnBack;

   @NonNull
   public final Button btnLink;

   @NonNull
   public final ImageView ivNetwrok;

   @NonNull
   public final LinearLayout layoutError5gWifi;

   @NonNull
   public final TextView tvDesc;

   @NonNull
   public final TextView tvErrorMsg;

   private FragmentSmartConfigCheckBinding(@NonNull ConstraintLayout rootView,
         @NonNull Button btnBack, @NonNull Button btnLink, @NonNull ImageView ivNetwrok,
         @NonNull LinearLayout layoutError5gWifi, @NonNull TextView tvDesc,
         @NonNull TextView tvErrorMsg) {
      this.rootView = rootView;
      this.btnBack = btnBack;
      this.btnLink = btnLink;
      this.ivNetwrok = ivNetwrok;
      this.layoutError5gWifi = layoutError5gWifi;
      this.tvDesc = tvDesc;
      this.tvErrorMsg = tvErrorMsg;
   }

   @NonNull
   public static FragmentSmartConfigCheckBinding bind(@NonNull View rootView) {
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      // Any null lookup breaks out here with id naming that view, so only the first missing one is
      // reported. With btn_link absent, btnBack is found, the message names btn_link, and the last
      // four are never searched for.
      missingId: {
         id = R.id.btn_back;
         Button btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
         if (btnBack == null) {
            break missingId;
         }

         id = R.id.btn_link;
         Button btnLink = ViewBindings.findChildViewById(rootView, R.id.btn_link);
         if (btnLink == null) {
            break missingId;
         }

         id = R.id.iv_netwrok;
         ImageView ivNetwrok = ViewBindings.findChildViewById(rootView, R.id.iv_netwrok);
         if (ivNetwrok == null) {
            break missingId;
         }

         id = R.id.layout_error_5g_wifi;
         LinearLayout layoutError5gWifi = ViewBindings.findChildViewById(rootView, R.id.layout_error_5g_wifi);
         if (layoutError5gWifi == null) {
            break missingId;
         }

         id = R.id.tv_desc;
         TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
         if (tvDesc == null) {
            break missingId;
         }

         id = R.id.tv_error_msg;
         TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, R.id.tv_error_msg);
         if (tvErrorMsg == null) {
            break missingId;
         }

         // Casting the root means bind accepts only a ConstraintLayout root, and another root
         // class throws ClassCastException even when all six children are present.
         return new FragmentSmartConfigCheckBinding((ConstraintLayout) rootView, btnBack, btnLink,
             ivNetwrok, layoutError5gWifi, tvDesc, tvErrorMsg);
      }
      // The message uses the resource name from getResourceName rather than the raw integer id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentSmartConfigCheckBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so nothing is attached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentSmartConfigCheckBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false, so the inflater only derives layout params from the parent. The
      // explicit addView below needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_smart_config_check, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
