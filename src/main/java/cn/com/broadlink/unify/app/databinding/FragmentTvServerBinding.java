/*
 * Gives an inflated fragment_tv_server layout, a FrameLayout root, typed final fields for a
 * content LinearLayout, a CommonDataLoadingView, three BLSingleItemView fields and a TextView.
 * bind, which both inflate overloads call, checks these six ids in order and throws a
 * NullPointerException naming the first one missing. Otherwise it constructs the binding, and
 * getRoot returns the root FrameLayout.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.ui.widget.CommonDataLoadingView;

public final class FragmentTvServerBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final LinearLayout groupContent;

   @NonNull
   public final CommonDataLoadingView layoutLoadingView;

   /**
    * sivChannel, sivLocation and sivServer share one type, so a mix-up between them in the
    * constructor call would still compile. bind passes them in the declared order.
    */
   @NonNull
   public final BLSingleItemView sivChannel;

   @NonNull
   public final BLSingleItemView sivLocation;

   @NonNull
   public final BLSingleItemView sivServer;

   @NonNull
   public final TextView tvServerTips;

   private FragmentTvServerBinding(@NonNull FrameLayout rootView,
         @NonNull LinearLayout groupContent, @NonNull CommonDataLoadingView layoutLoadingView,
         @NonNull BLSingleItemView sivChannel, @NonNull BLSingleItemView sivLocation,
         @NonNull BLSingleItemView sivServer, @NonNull TextView tvServerTips) {
      this.rootView = rootView;
      this.groupContent = groupContent;
      this.layoutLoadingView = layoutLoadingView;
      this.sivChannel = sivChannel;
      this.sivLocation = sivLocation;
      this.sivServer = sivServer;
      this.tvServerTips = tvServerTips;
   }

   @NonNull
   public static FragmentTvServerBinding bind(@NonNull View rootView) {
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      // A break jumps straight to the throw with id set to the view just missed. If siv_location
      // is absent, group_content, layout_loading_view and siv_channel are found, the message names
      // siv_location, and siv_server and tv_server_tips are not checked.
      missingId: {
         id = R.id.group_content;
         LinearLayout groupContent = ViewBindings.findChildViewById(rootView, R.id.group_content);
         if (groupContent == null) {
            break missingId;
         }

         id = R.id.layout_loading_view;
         CommonDataLoadingView layoutLoadingView = ViewBindings.findChildViewById(rootView, R.id.layout_loading_view);
         if (layoutLoadingView == null) {
            break missingId;
         }

         id = R.id.siv_channel;
         BLSingleItemView sivChannel = ViewBindings.findChildViewById(rootView, R.id.siv_channel);
         if (sivChannel == null) {
            break missingId;
         }

         id = R.id.siv_location;
         BLSingleItemView sivLocation = ViewBindings.findChildViewById(rootView, R.id.siv_location);
         if (sivLocation == null) {
            break missingId;
         }

         id = R.id.siv_server;
         BLSingleItemView sivServer = ViewBindings.findChildViewById(rootView, R.id.siv_server);
         if (sivServer == null) {
            break missingId;
         }

         id = R.id.tv_server_tips;
         TextView tvServerTips = ViewBindings.findChildViewById(rootView, R.id.tv_server_tips);
         if (tvServerTips == null) {
            break missingId;
         }

         // The root is cast without a lookup, so a root that is not a FrameLayout throws
         // ClassCastException here even after all six children were found.
         return new FragmentTvServerBinding((FrameLayout) rootView, groupContent, layoutLoadingView,
             sivChannel, sivLocation, sivServer, tvServerTips);
      }
      // Converts the failed numeric id to its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentTvServerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentTvServerBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only provides layout params here. When attachToParent is true it must be
      // non-null, and the root is added before bind runs, so a bind failure leaves it attached.
      View root = inflater.inflate(R.layout.fragment_tv_server, parent, false);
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
