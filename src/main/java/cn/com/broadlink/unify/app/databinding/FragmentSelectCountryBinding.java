/*
 * Wraps an inflated fragment_select_country layout, which has a LinearLayout root, in an object
 * with one final field per required view, among them a FastSlideGroupListView. Inflating passes
 * the root to bind, which checks five ids in a fixed order and throws a NullPointerException
 * naming the first one not found. Otherwise every field is set and getRoot gives back the root.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.fastslideview.FastSlideGroupListView;
import cn.com.broadlink.unify.app.R;

public final class FragmentSelectCountryBinding {
   @NonNull
   private final LinearLayout rootView;

   /**
    * findChildViewById is generic, so the assignment in bind casts the found view to this type,
    * and a layout element of another class would throw ClassCastException there.
    */
   @NonNull
   public final FastSlideGroupListView fastSlideListView;

   @NonNull
   public final LinearLayout llLocation;

   @NonNull
   public final TextView tvLocation;

   @NonNull
   public final TextView tvLocationHint;

   @NonNull
   public final TextView tvLocationRefresh;

   private FragmentSelectCountryBinding(@NonNull LinearLayout rootView,
         @NonNull FastSlideGroupListView fastSlideListView, @NonNull LinearLayout llLocation,
         @NonNull TextView tvLocation, @NonNull TextView tvLocationHint,
         @NonNull TextView tvLocationRefresh) {
      this.rootView = rootView;
      this.fastSlideListView = fastSlideListView;
      this.llLocation = llLocation;
      this.tvLocation = tvLocation;
      this.tvLocationHint = tvLocationHint;
      this.tvLocationRefresh = tvLocationRefresh;
   }

   @NonNull
   public static FragmentSelectCountryBinding bind(@NonNull View rootView) {
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      // A break here jumps past the return to the throw, and id at that moment is the one whose
      // lookup failed. If tv_location is missing, the two views before it are found, the message
      // names tv_location, and tv_location_hint and tv_location_refresh are not looked up.
      missingId: {
         id = R.id.fast_slide_list_view;
         FastSlideGroupListView fastSlideListView = ViewBindings.findChildViewById(rootView, R.id.fast_slide_list_view);
         if (fastSlideListView == null) {
            break missingId;
         }

         id = R.id.ll_location;
         LinearLayout llLocation = ViewBindings.findChildViewById(rootView, R.id.ll_location);
         if (llLocation == null) {
            break missingId;
         }

         id = R.id.tv_location;
         TextView tvLocation = ViewBindings.findChildViewById(rootView, R.id.tv_location);
         if (tvLocation == null) {
            break missingId;
         }

         id = R.id.tv_location_hint;
         TextView tvLocationHint = ViewBindings.findChildViewById(rootView, R.id.tv_location_hint);
         if (tvLocationHint == null) {
            break missingId;
         }

         id = R.id.tv_location_refresh;
         TextView tvLocationRefresh = ViewBindings.findChildViewById(rootView, R.id.tv_location_refresh);
         if (tvLocationRefresh == null) {
            break missingId;
         }

         // The root itself is cast here, so bind expects a LinearLayout root.
         return new FragmentSelectCountryBinding((LinearLayout) rootView, fastSlideListView,
             llLocation, tvLocation, tvLocationHint, tvLocationRefresh);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params here. The view is added to it below only when
      // attachToParent is true, and that case needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_select_country, parent, false);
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
