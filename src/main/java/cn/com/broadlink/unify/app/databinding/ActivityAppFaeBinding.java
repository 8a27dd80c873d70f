/*
 * Holds typed references to the views of the activity_app_fae layout so callers use fields instead
 * of repeated ID lookups. Both inflate overloads create the layout and hand its root to bind. bind
 * finds each of the 36 child views by resource ID in a fixed order, casts each to its field type,
 * and only then calls the private constructor. If any ID cannot be found, no instance is built and
 * bind throws. Every field is final, so one binding stays tied to the one view tree it was built
 * from.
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

import cn.com.broadlink.unify.app.R;

/**
 * Instances come only from bind, because the constructor is private. A caller holding an instance
 * can therefore rely on every public view field being non-null and already cast to its declared
 * type.
 */
public final class ActivityAppFaeBinding {
  /**
   * Kept private and exposed through getRoot. Its type is LinearLayout because bind casts the root
   * it receives to LinearLayout. That cast throws ClassCastException if the layout's top element
   * is any other view type.
   */
  private final LinearLayout rootView;

  /**
   * All public fields are assigned once in the constructor from views that bind has already
   * checked for null. Code using them never needs its own null checks, but the references belong
   * to one inflated tree and do not follow a later inflation.
   */
  public final ImageView imgEmail;

  public final ImageView imgFacebook;

  public final ImageView imgPhone;

  public final LinearLayout llAusNew;

  public final LinearLayout llChina;

  public final LinearLayout llEmailTxt;

  public final LinearLayout llEurope;

  public final LinearLayout llFacebookTxt;

  public final LinearLayout llIndiaUs;

  public final LinearLayout llLatinAmerican;

  public final LinearLayout llNorthAmerica;

  public final LinearLayout llOtherSign;

  public final LinearLayout llPhoneTxt;

  public final RelativeLayout rlEmail;

  public final RelativeLayout rlFacebook;

  public final RelativeLayout rlPhone;

  public final TextView tvAusNew;

  public final TextView tvAusNewNum;

  public final TextView tvChina;

  public final TextView tvChinaNum;

  public final TextView tvEmailAddress;

  public final TextView tvEurope;

  public final TextView tvEuropeNum;

  public final TextView tvFacebookAddress;

  public final TextView tvGlobal;

  public final TextView tvGlobalTip;

  public final TextView tvIndiaUs;

  public final TextView tvIndiaUsNum;

  public final TextView tvLatinAmerican;

  public final TextView tvLatinAmericanNum;

  public final TextView tvNorthAmerica;

  public final TextView tvNorthAmericaNum;

  public final TextView tvOtherSign;

  public final TextView tvOtherSignNum;

  public final TextView tvServiceEmail;

  public final TextView tvServiceFacebook;

  /**
   * Copies each argument straight into its field, with no checks of its own. It relies on bind
   * passing the views in the same order as the parameter list. Swapping two arguments of the same
   * type, such as two TextViews, would compile but wire the wrong views.
   */
  private ActivityAppFaeBinding(LinearLayout rootView, ImageView imgEmail,
      ImageView imgFacebook, ImageView imgPhone, LinearLayout llAusNew,
      LinearLayout llChina, LinearLayout llEmailTxt,
      LinearLayout llEurope, LinearLayout llFacebookTxt,
      LinearLayout llIndiaUs, LinearLayout llLatinAmerican,
      LinearLayout llNorthAmerica, LinearLayout llOtherSign,
      LinearLayout llPhoneTxt, RelativeLayout rlEmail,
      RelativeLayout rlFacebook, RelativeLayout rlPhone,
      TextView tvAusNew, TextView tvAusNewNum, TextView tvChina,
      TextView tvChinaNum, TextView tvEmailAddress, TextView tvEurope,
      TextView tvEuropeNum, TextView tvFacebookAddress,
      TextView tvGlobal, TextView tvGlobalTip, TextView tvIndiaUs,
      TextView tvIndiaUsNum, TextView tvLatinAmerican,
      TextView tvLatinAmericanNum, TextView tvNorthAmerica,
      TextView tvNorthAmericaNum, TextView tvOtherSign,
      TextView tvOtherSignNum, TextView tvServiceEmail,
      TextView tvServiceFacebook) {
    this.rootView = rootView;
    this.imgEmail = imgEmail;
    this.imgFacebook = imgFacebook;
    this.imgPhone = imgPhone;
    this.llAusNew = llAusNew;
    this.llChina = llChina;
    this.llEmailTxt = llEmailTxt;
    this.llEurope = llEurope;
    this.llFacebookTxt = llFacebookTxt;
    this.llIndiaUs = llIndiaUs;
    this.llLatinAmerican = llLatinAmerican;
    this.llNorthAmerica = llNorthAmerica;
    this.llOtherSign = llOtherSign;
    this.llPhoneTxt = llPhoneTxt;
    this.rlEmail = rlEmail;
    this.rlFacebook = rlFacebook;
    this.rlPhone = rlPhone;
    this.tvAusNew = tvAusNew;
    this.tvAusNewNum = tvAusNewNum;
    this.tvChina = tvChina;
    this.tvChinaNum = tvChinaNum;
    this.tvEmailAddress = tvEmailAddress;
    this.tvEurope = tvEurope;
    this.tvEuropeNum = tvEuropeNum;
    this.tvFacebookAddress = tvFacebookAddress;
    this.tvGlobal = tvGlobal;
    this.tvGlobalTip = tvGlobalTip;
    this.tvIndiaUs = tvIndiaUs;
    this.tvIndiaUsNum = tvIndiaUsNum;
    this.tvLatinAmerican = tvLatinAmerican;
    this.tvLatinAmericanNum = tvLatinAmericanNum;
    this.tvNorthAmerica = tvNorthAmerica;
    this.tvNorthAmericaNum = tvNorthAmericaNum;
    this.tvOtherSign = tvOtherSign;
    this.tvOtherSignNum = tvOtherSignNum;
    this.tvServiceEmail = tvServiceEmail;
    this.tvServiceFacebook = tvServiceFacebook;
  }

  /**
   * Returns the top view that was bound. An activity or parent passes this to setContentView or
   * addView to display the layout.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. The inflater therefore has no container from which to
   * build layout parameters for the root. The root is returned unattached, and the caller adds it
   * somewhere later.
   */
  public static ActivityAppFaeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and then binds the inflated root rather
   * than the parent. The returned getRoot is the new layout itself even when it was attached.
   */
  public static ActivityAppFaeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach. It still uses parent to build fitting layout
    // parameters, and it returns the layout's own root rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_app_fae, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. Adding happens before binding, so if bind then throws, the view stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required IDs, so it also works on a root that some other
   * code has already inflated. The checks run in the same order as the field declarations.
   */
  public static ActivityAppFaeBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block gives a single exit for all failures. Each failed check breaks out,
    // skipping the return, so execution reaches the throw below with id still holding the ID that
    // failed.
    missingId: {
      // id is set before each lookup so that it always names the view being searched for at the
      // moment a break happens.
      id = R.id.img_email;
      ImageView imgEmail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.img_facebook;
      ImageView imgFacebook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      // Order decides which ID is reported. If ll_china and tv_china are both missing, the message
      // names ll_china, because it is checked earlier and the method stops there.
      id = R.id.ll_aus_new;
      LinearLayout llAusNew = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAusNew == null) {
        break missingId;
      }

      id = R.id.ll_china;
      LinearLayout llChina = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChina == null) {
        break missingId;
      }

      id = R.id.ll_email_txt;
      LinearLayout llEmailTxt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmailTxt == null) {
        break missingId;
      }

      id = R.id.ll_europe;
      LinearLayout llEurope = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEurope == null) {
        break missingId;
      }

      id = R.id.ll_facebook_txt;
      LinearLayout llFacebookTxt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFacebookTxt == null) {
        break missingId;
      }

      id = R.id.ll_india_us;
      LinearLayout llIndiaUs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIndiaUs == null) {
        break missingId;
      }

      id = R.id.ll_latin_american;
      LinearLayout llLatinAmerican = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLatinAmerican == null) {
        break missingId;
      }

      id = R.id.ll_north_america;
      LinearLayout llNorthAmerica = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNorthAmerica == null) {
        break missingId;
      }

      id = R.id.ll_other_sign;
      LinearLayout llOtherSign = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOtherSign == null) {
        break missingId;
      }

      id = R.id.ll_phone_txt;
      LinearLayout llPhoneTxt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPhoneTxt == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout rlEmail = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_facebook;
      RelativeLayout rlFacebook = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFacebook == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tv_aus_new;
      TextView tvAusNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAusNew == null) {
        break missingId;
      }

      id = R.id.tv_aus_new_num;
      TextView tvAusNewNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAusNewNum == null) {
        break missingId;
      }

      id = R.id.tv_china;
      TextView tvChina = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChina == null) {
        break missingId;
      }

      id = R.id.tv_china_num;
      TextView tvChinaNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChinaNum == null) {
        break missingId;
      }

      id = R.id.tv_email_address;
      TextView tvEmailAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_europe;
      TextView tvEurope = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEurope == null) {
        break missingId;
      }

      id = R.id.tv_europe_num;
      TextView tvEuropeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEuropeNum == null) {
        break missingId;
      }

      id = R.id.tv_facebook_address;
      TextView tvFacebookAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookAddress == null) {
        break missingId;
      }

      id = R.id.tv_global;
      TextView tvGlobal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGlobal == null) {
        break missingId;
      }

      id = R.id.tv_global_tip;
      TextView tvGlobalTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalTip == null) {
        break missingId;
      }

      id = R.id.tv_india_us;
      TextView tvIndiaUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIndiaUs == null) {
        break missingId;
      }

      id = R.id.tv_india_us_num;
      TextView tvIndiaUsNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIndiaUsNum == null) {
        break missingId;
      }

      id = R.id.tv_latin_american;
      TextView tvLatinAmerican = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLatinAmerican == null) {
        break missingId;
      }

      id = R.id.tv_latin_american_num;
      TextView tvLatinAmericanNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLatinAmericanNum == null) {
        break missingId;
      }

      id = R.id.tv_north_america;
      TextView tvNorthAmerica = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNorthAmerica == null) {
        break missingId;
      }

      id = R.id.tv_north_america_num;
      TextView tvNorthAmericaNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNorthAmericaNum == null) {
        break missingId;
      }

      id = R.id.tv_other_sign;
      TextView tvOtherSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSign == null) {
        break missingId;
      }

      id = R.id.tv_other_sign_num;
      TextView tvOtherSignNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSignNum == null) {
        break missingId;
      }

      id = R.id.tv_service_email;
      TextView tvServiceEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceEmail == null) {
        break missingId;
      }

      id = R.id.tv_service_facebook;
      TextView tvServiceFacebook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFacebook == null) {
        break missingId;
      }

      // Reached only after all 36 lookups have succeeded. The root is cast here rather than at
      // entry, so a root of the wrong type with a missing child reports the missing ID instead of
      // a ClassCastException.
      return new ActivityAppFaeBinding((LinearLayout) rootView, imgEmail, imgFacebook, imgPhone,
          llAusNew, llChina, llEmailTxt, llEurope, llFacebookTxt, llIndiaUs, llLatinAmerican,
          llNorthAmerica, llOtherSign, llPhoneTxt, rlEmail, rlFacebook, rlPhone, tvAusNew,
          tvAusNewNum, tvChina, tvChinaNum, tvEmailAddress, tvEurope, tvEuropeNum,
          tvFacebookAddress, tvGlobal, tvGlobalTip, tvIndiaUs, tvIndiaUsNum, tvLatinAmerican,
          tvLatinAmericanNum, tvNorthAmerica, tvNorthAmericaNum, tvOtherSign, tvOtherSignNum,
          tvServiceEmail, tvServiceFacebook);
    }
    // getResourceName gives the full package:type/entry form. A missing img_phone, for example,
    // produces a message whose name ends in id/img_phone. The local variable shares its name with
    // the label, which Java allows because labels and variables are kept in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
