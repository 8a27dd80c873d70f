/*
 * Binds the activity_account_info layout, which has a FrameLayout root and eighteen child views: a
 * checkbox, three images, three layouts, nine BLSingleItemView items and three text views. inflate
 * creates the tree, optionally adds it to a parent, and hands the root to bind. bind looks up
 * every view by id in alphabetical field order and stops at the first one missing, reporting its
 * resource name. Only after all eighteen succeed does it call the private constructor, so no
 * instance ever holds a null field.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

/**
 * A final holder class with no setters. Each reference is fixed at construction, so re-inflating
 * the layout needs a new instance through inflate or bind.
 */
public final class ActivityAccountInfoBinding {
  /**
   * Unlike most neighbouring layouts, this root is a FrameLayout, and getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbEmailMarket;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ImageView ivVoiceHelp;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final RelativeLayout rlEmailMarket;

  @NonNull
  public final RelativeLayout rlVoiceService;

  /**
   * The nine BLSingleItemView fields come from the uiwidget package, not the app's own widget
   * package.
   */
  @NonNull
  public final BLSingleItemView svChangePassword;

  @NonNull
  public final BLSingleItemView svCurServer;

  @NonNull
  public final BLSingleItemView svDeleteAccount;

  @NonNull
  public final BLSingleItemView svEmail;

  @NonNull
  public final BLSingleItemView svHintNickName;

  @NonNull
  public final BLSingleItemView svPhone;

  @NonNull
  public final BLSingleItemView svSignOut;

  @NonNull
  public final BLSingleItemView svThirdPartyAccount;

  @NonNull
  public final TextView tvEmailMarket;

  @NonNull
  public final TextView tvHintPhoto;

  @NonNull
  public final TextView tvVoiceService;

  /**
   * Arguments follow the same order as the lookups in bind. Reordering one list without the other
   * would compile only if types matched, and could swap fields of equal type.
   */
  private ActivityAccountInfoBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbEmailMarket, @NonNull ImageView ivRight, @NonNull ImageView ivUserIcon,
      @NonNull ImageView ivVoiceHelp, @NonNull LinearLayout llPhoto,
      @NonNull RelativeLayout rlEmailMarket, @NonNull RelativeLayout rlVoiceService,
      @NonNull BLSingleItemView svChangePassword, @NonNull BLSingleItemView svCurServer,
      @NonNull BLSingleItemView svDeleteAccount, @NonNull BLSingleItemView svEmail,
      @NonNull BLSingleItemView svHintNickName, @NonNull BLSingleItemView svPhone,
      @NonNull BLSingleItemView svSignOut, @NonNull BLSingleItemView svThirdPartyAccount,
      @NonNull TextView tvEmailMarket, @NonNull TextView tvHintPhoto,
      @NonNull TextView tvVoiceService) {
    this.rootView = rootView;
    this.cbEmailMarket = cbEmailMarket;
    this.ivRight = ivRight;
    this.ivUserIcon = ivUserIcon;
    this.ivVoiceHelp = ivVoiceHelp;
    this.llPhoto = llPhoto;
    this.rlEmailMarket = rlEmailMarket;
    this.rlVoiceService = rlVoiceService;
    this.svChangePassword = svChangePassword;
    this.svCurServer = svCurServer;
    this.svDeleteAccount = svDeleteAccount;
    this.svEmail = svEmail;
    this.svHintNickName = svHintNickName;
    this.svPhone = svPhone;
    this.svSignOut = svSignOut;
    this.svThirdPartyAccount = svThirdPartyAccount;
    this.tvEmailMarket = tvEmailMarket;
    this.tvHintPhoto = tvHintPhoto;
    this.tvVoiceService = tvVoiceService;
  }

  /**
   * Returns the FrameLayout given to bind, so callers can set it as content or add it to a
   * container.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned tree has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root; bind requires that
    // root, not the parent.
    View root = inflater.inflate(R.layout.activity_account_info, parent, false);
    // Attaching after inflation needs a non-null parent; a null one fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountInfoBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. Because of this, one shared throw after
    // the labeled block can report whichever view failed.
    int id;
    missingId: {
      // Each of the eighteen steps has the same shape: record the id, look up the view, and break
      // out on null. Adding a view to the layout means adding a step here, a field and a
      // constructor argument.
      id = R.id.cb_email_market;
      CheckBox cbEmailMarket = ViewBindings.findChildViewById(rootView, R.id.cb_email_market);
      if (cbEmailMarket == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_voice_help;
      ImageView ivVoiceHelp = ViewBindings.findChildViewById(rootView, R.id.iv_voice_help);
      if (ivVoiceHelp == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, R.id.ll_photo);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.rl_email_market;
      RelativeLayout rlEmailMarket = ViewBindings.findChildViewById(rootView, R.id.rl_email_market);
      if (rlEmailMarket == null) {
        break missingId;
      }

      id = R.id.rl_voice_service;
      RelativeLayout rlVoiceService = ViewBindings.findChildViewById(rootView, R.id.rl_voice_service);
      if (rlVoiceService == null) {
        break missingId;
      }

      // The BLSingleItemView lookups rely on the assignment-site cast. A different view class
      // under one of these ids would throw ClassCastException, not the missing-id error.
      id = R.id.sv_change_password;
      BLSingleItemView svChangePassword = ViewBindings.findChildViewById(rootView, R.id.sv_change_password);
      if (svChangePassword == null) {
        break missingId;
      }

      id = R.id.sv_cur_server;
      BLSingleItemView svCurServer = ViewBindings.findChildViewById(rootView, R.id.sv_cur_server);
      if (svCurServer == null) {
        break missingId;
      }

      id = R.id.sv_delete_account;
      BLSingleItemView svDeleteAccount = ViewBindings.findChildViewById(rootView, R.id.sv_delete_account);
      if (svDeleteAccount == null) {
        break missingId;
      }

      id = R.id.sv_email;
      BLSingleItemView svEmail = ViewBindings.findChildViewById(rootView, R.id.sv_email);
      if (svEmail == null) {
        break missingId;
      }

      id = R.id.sv_hint_nick_name;
      BLSingleItemView svHintNickName = ViewBindings.findChildViewById(rootView, R.id.sv_hint_nick_name);
      if (svHintNickName == null) {
        break missingId;
      }

      id = R.id.sv_phone;
      BLSingleItemView svPhone = ViewBindings.findChildViewById(rootView, R.id.sv_phone);
      if (svPhone == null) {
        break missingId;
      }

      id = R.id.sv_sign_out;
      BLSingleItemView svSignOut = ViewBindings.findChildViewById(rootView, R.id.sv_sign_out);
      if (svSignOut == null) {
        break missingId;
      }

      // A failure here means the seventeen views before it were found. The exception reports only
      // the first gap, so several missing ids surface one at a time.
      id = R.id.sv_third_party_account;
      BLSingleItemView svThirdPartyAccount = ViewBindings.findChildViewById(rootView, R.id.sv_third_party_account);
      if (svThirdPartyAccount == null) {
        break missingId;
      }

      id = R.id.tv_email_market;
      TextView tvEmailMarket = ViewBindings.findChildViewById(rootView, R.id.tv_email_market);
      if (tvEmailMarket == null) {
        break missingId;
      }

      id = R.id.tv_hint_photo;
      TextView tvHintPhoto = ViewBindings.findChildViewById(rootView, R.id.tv_hint_photo);
      if (tvHintPhoto == null) {
        break missingId;
      }

      id = R.id.tv_voice_service;
      TextView tvVoiceService = ViewBindings.findChildViewById(rootView, R.id.tv_voice_service);
      if (tvVoiceService == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; the layout file must keep that root type for bind to
      // succeed.
      return new ActivityAccountInfoBinding((FrameLayout) rootView, cbEmailMarket, ivRight,
          ivUserIcon, ivVoiceHelp, llPhoto, rlEmailMarket, rlVoiceService, svChangePassword,
          svCurServer, svDeleteAccount, svEmail, svHintNickName, svPhone, svSignOut,
          svThirdPartyAccount, tvEmailMarket, tvHintPhoto, tvVoiceService);
    }
    // For example, if tv_hint_photo is absent, id equals R.id.tv_hint_photo when the break
    // happens, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
