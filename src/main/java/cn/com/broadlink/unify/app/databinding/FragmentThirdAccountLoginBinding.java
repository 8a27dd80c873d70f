package cn.com.broadlink.unify.app.databinding;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

/**
 * Typed references to the twenty views of fragment_third_account_login. A new view needs a field,
 * a constructor parameter, a lookup and a return argument, all kept in step.
 */
public final class FragmentThirdAccountLoginBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView imgApple;

   @NonNull
   public final ImageView imgBroadlink;

   @NonNull
   public final ImageView imgGoogle;

   @NonNull
   public final ImageView imgWechat;

   @NonNull
   public final ImageView ivArrow;

   @NonNull
   public final ImageView ivTopLogo;

   @NonNull
   public final RelativeLayout llApple;

   @NonNull
   public final RelativeLayout llBroadlink;

   @NonNull
   public final RelativeLayout llGoogle;

   @NonNull
   public final RelativeLayout llWechat;

   @NonNull
   public final RelativeLayout rlCountryLayout;

   @NonNull
   public final TextView tvAccountNoAccount;

   @NonNull
   public final TextView tvAccountTip;

   @NonNull
   public final TextView tvApple;

   @NonNull
   public final TextView tvBroadlink;

   @NonNull
   public final TextView tvCountry;

   @NonNull
   public final TextView tvGoogle;

   @NonNull
   public final TextView tvInstallGuide;

   @NonNull
   public final TextView tvSignUp;

   @NonNull
   public final TextView tvWechat;

   /**
    * Private, so bind is the only caller, and bind has already rejected null for every view.
    */
   private FragmentThirdAccountLoginBinding(@NonNull LinearLayout rootView,
         @NonNull ImageView imgApple, @NonNull ImageView imgBroadlink, @NonNull ImageView imgGoogle,
         @NonNull ImageView imgWechat, @NonNull ImageView ivArrow, @NonNull ImageView ivTopLogo,
         @NonNull RelativeLayout llApple, @NonNull RelativeLayout llBroadlink,
         @NonNull RelativeLayout llGoogle, @NonNull RelativeLayout llWechat,
         @NonNull RelativeLayout rlCountryLayout, @NonNull TextView tvAccountNoAccount,
         @NonNull TextView tvAccountTip, @NonNull TextView tvApple, @NonNull TextView tvBroadlink,
         @NonNull TextView tvCountry, @NonNull TextView tvGoogle, @NonNull TextView tvInstallGuide,
         @NonNull TextView tvSignUp, @NonNull TextView tvWechat) {
      this.rootView = rootView;
      this.imgApple = imgApple;
      this.imgBroadlink = imgBroadlink;
      this.imgGoogle = imgGoogle;
      this.imgWechat = imgWechat;
      this.ivArrow = ivArrow;
      this.ivTopLogo = ivTopLogo;
      this.llApple = llApple;
      this.llBroadlink = llBroadlink;
      this.llGoogle = llGoogle;
      this.llWechat = llWechat;
      this.rlCountryLayout = rlCountryLayout;
      this.tvAccountNoAccount = tvAccountNoAccount;
      this.tvAccountTip = tvAccountTip;
      this.tvApple = tvApple;
      this.tvBroadlink = tvBroadlink;
      this.tvCountry = tvCountry;
      this.tvGoogle = tvGoogle;
      this.tvInstallGuide = tvInstallGuide;
      this.tvSignUp = tvSignUp;
      this.tvWechat = tvWechat;
   }

   /**
    * Runs twenty lookups in a fixed order. The first that finds nothing stops the rest, and its
    * resource name is put into the NullPointerException message. A root that is not a LinearLayout
    * makes the final cast throw ClassCastException.
    */
   @NonNull
   public static FragmentThirdAccountLoginBinding bind(@NonNull View rootView) {
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      // Each step sets id before its lookup, so a break always carries the id of the view that
      // failed. Swapping the two lines in any step would report the previous view instead.
      missingId: {
         id = R.id.img_apple;
         ImageView imgApple = ViewFinder.find(R.id.img_apple, rootView);
         if (imgApple == null) {
            break missingId;
         }

         id = R.id.img_broadlink;
         ImageView imgBroadlink = ViewFinder.find(R.id.img_broadlink, rootView);
         if (imgBroadlink == null) {
            break missingId;
         }

         id = R.id.img_google;
         ImageView imgGoogle = ViewFinder.find(R.id.img_google, rootView);
         if (imgGoogle == null) {
            break missingId;
         }

         id = R.id.img_wechat;
         ImageView imgWechat = ViewFinder.find(R.id.img_wechat, rootView);
         if (imgWechat == null) {
            break missingId;
         }

         id = R.id.iv_arrow;
         ImageView ivArrow = ViewFinder.find(R.id.iv_arrow, rootView);
         if (ivArrow == null) {
            break missingId;
         }

         id = R.id.iv_top_logo;
         ImageView ivTopLogo = ViewFinder.find(R.id.iv_top_logo, rootView);
         if (ivTopLogo == null) {
            break missingId;
         }

         // Image views come first, then row containers, then text views. The order only decides
         // which id is named when several are missing.
         id = R.id.ll_apple;
         RelativeLayout llApple = ViewFinder.find(R.id.ll_apple, rootView);
         if (llApple == null) {
            break missingId;
         }

         id = R.id.ll_broadlink;
         RelativeLayout llBroadlink = ViewFinder.find(R.id.ll_broadlink, rootView);
         if (llBroadlink == null) {
            break missingId;
         }

         id = R.id.ll_google;
         RelativeLayout llGoogle = ViewFinder.find(R.id.ll_google, rootView);
         if (llGoogle == null) {
            break missingId;
         }

         id = R.id.ll_wechat;
         RelativeLayout llWechat = ViewFinder.find(R.id.ll_wechat, rootView);
         if (llWechat == null) {
            break missingId;
         }

         id = R.id.rl_country_layout;
         RelativeLayout rlCountryLayout = ViewFinder.find(R.id.rl_country_layout, rootView);
         if (rlCountryLayout == null) {
            break missingId;
         }

         id = R.id.tv_account_no_account;
         TextView tvAccountNoAccount = ViewFinder.find(R.id.tv_account_no_account, rootView);
         if (tvAccountNoAccount == null) {
            break missingId;
         }

         id = R.id.tv_account_tip;
         TextView tvAccountTip = ViewFinder.find(R.id.tv_account_tip, rootView);
         if (tvAccountTip == null) {
            break missingId;
         }

         id = R.id.tv_apple;
         TextView tvApple = ViewFinder.find(R.id.tv_apple, rootView);
         if (tvApple == null) {
            break missingId;
         }

         id = R.id.tv_broadlink;
         TextView tvBroadlink = ViewFinder.find(R.id.tv_broadlink, rootView);
         if (tvBroadlink == null) {
            break missingId;
         }

         id = R.id.tv_country;
         TextView tvCountry = ViewFinder.find(R.id.tv_country, rootView);
         if (tvCountry == null) {
            break missingId;
         }

         id = R.id.tv_google;
         TextView tvGoogle = ViewFinder.find(R.id.tv_google, rootView);
         if (tvGoogle == null) {
            break missingId;
         }

         id = R.id.tv_install_guide;
         TextView tvInstallGuide = ViewFinder.find(R.id.tv_install_guide, rootView);
         if (tvInstallGuide == null) {
            break missingId;
         }

         id = R.id.tv_sign_up;
         TextView tvSignUp = ViewFinder.find(R.id.tv_sign_up, rootView);
         if (tvSignUp == null) {
            break missingId;
         }

         id = R.id.tv_wechat;
         TextView tvWechat = ViewFinder.find(R.id.tv_wechat, rootView);
         if (tvWechat == null) {
            break missingId;
         }

         // Argument order must match the constructor's parameter order. Many arguments share a
         // type, so a swap still compiles but binds the wrong view.
         return new FragmentThirdAccountLoginBinding((LinearLayout) rootView, imgApple, imgBroadlink,
             imgGoogle, imgWechat, ivArrow, ivTopLogo, llApple, llBroadlink, llGoogle, llWechat,
             rlCountryLayout, tvAccountNoAccount, tvAccountTip, tvApple, tvBroadlink, tvCountry,
             tvGoogle, tvInstallGuide, tvSignUp, tvWechat);
      }
      // getResourceName throws Resources.NotFoundException if the id is not found in rootView's
      // resources.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentThirdAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentThirdAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching is done by addView after inflation, so attachToParent true with a null parent
      // throws NullPointerException there.
      View root = inflater.inflate(R.layout.fragment_third_account_login, parent, false);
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
