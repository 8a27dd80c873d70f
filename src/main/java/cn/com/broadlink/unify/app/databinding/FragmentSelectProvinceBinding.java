/*
 * Binds the fragment_select_province layout, a LinearLayout root holding one ListView with id lv,
 * to a typed object. Inflating passes the root to bind, which throws a NullPointerException naming
 * lv if that list is absent and otherwise keeps both views.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class FragmentSelectProvinceBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ListView lv;

   private FragmentSelectProvinceBinding(@NonNull LinearLayout rootView, @NonNull ListView lv) {
      this.rootView = rootView;
      this.lv = lv;
   }

   @NonNull
   public static FragmentSelectProvinceBinding bind(@NonNull View rootView) {
      // With only one required child there is no labelled block, so the single null check throws
      // directly.
      int id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, R.id.lv);
      if (lv == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentSelectProvinceBinding((LinearLayout) rootView, lv);
   }

   @NonNull
   public static FragmentSelectProvinceBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentSelectProvinceBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_select_province, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }
}
