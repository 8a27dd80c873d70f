/*
 * Collects the twenty views of an inflated fragment_third_account_login layout into final fields
 * on one object: six images, five relative layouts and nine text views, under a LinearLayout root.
 * bind, which both inflate overloads end in, searches for each by id in the order written and
 * throws a NullPointerException naming the first id it cannot find. Only after all twenty are
 * found does it call the private constructor, so callers never see a partly filled instance.
 * getRoot hands back the root LinearLayout.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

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

public final class FragmentThirdAccountLoginBinding {
   @NonNull
   private final LinearLayout rootView;

   /**
    * The six ImageView fields come from lookups whose generic result is cast on assignment. An
    * element of another class under one of these ids therefore throws ClassCastException in bind
    * rather than a NullPointerException.
    */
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

   /**
    * These five are declared as RelativeLayout, so the layout must use that class, or a subclass
    * of it, for each of their ids.
    */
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
    * Private, so the only path to an instance is bind after every lookup has passed.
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
      // Each field is assigned once here and is final, so the binding keeps these view references
      // for its whole lifetime.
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

   @NonNull
   public static FragmentThirdAccountLoginBinding bind(@NonNull View rootView) {
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      // Each failed check breaks to the throw after the block, with id left at the view that
      // failed. For example, if tv_country is missing, the first fifteen lookups succeed, id is
      // R.id.tv_country, and tv_google through tv_wechat are never searched for. A second missing
      // view therefore shows up only after the first is fixed.
      missingId: {
         id = R.id.img_apple;
         ImageView imgApple = ViewBindings.findChildViewById(rootView, R.id.img_apple);
         if (imgApple == null) {
            break missingId;
         }

         id = R.id.img_broadlink;
         ImageView imgBroadlink = ViewBindings.findChildViewById(rootView, R.id.img_broadlink);
         if (imgBroadlink == null) {
            break missingId;
         }

         id = R.id.img_google;
         ImageView imgGoogle = ViewBindings.findChildViewById(rootView, R.id.img_google);
         if (imgGoogle == null) {
            break missingId;
         }

         id = R.id.img_wechat;
         ImageView imgWechat = ViewBindings.findChildViewById(rootView, R.id.img_wechat);
         if (imgWechat == null) {
            break missingId;
         }

         id = R.id.iv_arrow;
         ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
         if (ivArrow == null) {
            break missingId;
         }

         id = R.id.iv_top_logo;
         ImageView ivTopLogo = ViewBindings.findChildViewById(rootView, R.id.iv_top_logo);
         if (ivTopLogo == null) {
            break missingId;
         }

         id = R.id.ll_apple;
         RelativeLayout llApple = ViewBindings.findChildViewById(rootView, R.id.ll_apple);
         if (llApple == null) {
            break missingId;
         }

         id = R.id.ll_broadlink;
         RelativeLayout llBroadlink = ViewBindings.findChildViewById(rootView, R.id.ll_broadlink);
         if (llBroadlink == null) {
            break missingId;
         }

         id = R.id.ll_google;
         RelativeLayout llGoogle = ViewBindings.findChildViewById(rootView, R.id.ll_google);
         if (llGoogle == null) {
            break missingId;
         }

         id = R.id.ll_wechat;
         RelativeLayout llWechat = ViewBindings.findChildViewById(rootView, R.id.ll_wechat);
         if (llWechat == null) {
            break missingId;
         }

         id = R.id.rl_country_layout;
         RelativeLayout rlCountryLayout = ViewBindings.findChildViewById(rootView, R.id.rl_country_layout);
         if (rlCountryLayout == null) {
            break missingId;
         }

         id = R.id.tv_account_no_account;
         TextView tvAccountNoAccount = ViewBindings.findChildViewById(rootView, R.id.tv_account_no_account);
         if (tvAccountNoAccount == null) {
            break missingId;
         }

         id = R.id.tv_account_tip;
         TextView tvAccountTip = ViewBindings.findChildViewById(rootView, R.id.tv_account_tip);
         if (tvAccountTip == null) {
            break missingId;
         }

         id = R.id.tv_apple;
         TextView tvApple = ViewBindings.findChildViewById(rootView, R.id.tv_apple);
         if (tvApple == null) {
            break missingId;
         }

         id = R.id.tv_broadlink;
         TextView tvBroadlink = ViewBindings.findChildViewById(rootView, R.id.tv_broadlink);
         if (tvBroadlink == null) {
            break missingId;
         }

         id = R.id.tv_country;
         TextView tvCountry = ViewBindings.findChildViewById(rootView, R.id.tv_country);
         if (tvCountry == null) {
            break missingId;
         }

         id = R.id.tv_google;
         TextView tvGoogle = ViewBindings.findChildViewById(rootView, R.id.tv_google);
         if (tvGoogle == null) {
            break missingId;
         }

         id = R.id.tv_install_guide;
         TextView tvInstallGuide = ViewBindings.findChildViewById(rootView, R.id.tv_install_guide);
         if (tvInstallGuide == null) {
            break missingId;
         }

         id = R.id.tv_sign_up;
         TextView tvSignUp = ViewBindings.findChildViewById(rootView, R.id.tv_sign_up);
         if (tvSignUp == null) {
            break missingId;
         }

         id = R.id.tv_wechat;
         TextView tvWechat = ViewBindings.findChildViewById(rootView, R.id.tv_wechat);
         if (tvWechat == null) {
            break missingId;
         }

         // Arguments must follow the constructor's parameter order. Many of them share a type, so
         // swapping two of the same type would still compile but leave fields pointing at the
         // wrong views.
         return new FragmentThirdAccountLoginBinding((LinearLayout) rootView, imgApple, imgBroadlink,
             imgGoogle, imgWechat, ivArrow, ivTopLogo, llApple, llBroadlink, llGoogle, llWechat,
             rlCountryLayout, tvAccountNoAccount, tvAccountTip, tvApple, tvBroadlink, tvCountry,
             tvGoogle, tvInstallGuide, tvSignUp, tvWechat);
      }
      // This line is reached only through a break, so id is always the one whose lookup returned
      // null. getResourceName gives its full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentThirdAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates detached, with no parent to take layout params from.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentThirdAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent, if given, only supplies layout params at this point. Attaching is done by
      // addView below, which requires a non-null parent whenever attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_third_account_login, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs on the new root whether or not it was attached, so a missing view fails here
      // after the root has already been added to the parent.
      return bind(root);
   }

   @NonNull
   public LinearLayout getRoot() {
      // Returns the same view bind received, typed as LinearLayout.
      return rootView;
   }
}
