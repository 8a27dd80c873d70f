/*
 * Gives typed access to the views of R.layout.activity_smart_config_wifi_info, whose root must be
 * a ScrollView. Either inflate overload builds that tree and hands it to bind. bind resolves
 * thirteen required children by id in a fixed order and only then builds the binding through the
 * private constructor. A caller keeps the binding, displays getRoot and works with the public
 * fields; the binding holds references only and adds no behaviour of its own.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public final class ActivitySmartConfigWifiInfoBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CheckBox cbSave;

  @NonNull
  public final ImageView changeWifi;

  @NonNull
  public final BLInputTextView inputPassword;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout passLayout;

  @NonNull
  public final EditText ssidText;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSavePassword;

  @NonNull
  public final TextView tvWifiHelpLink;

  @NonNull
  public final TextView tvWifiInfoDesc;

  @NonNull
  public final TextView tvWifiInfoTitle;

  @NonNull
  public final ListView wifiList;

  private ActivitySmartConfigWifiInfoBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnNext, @NonNull CheckBox cbSave, @NonNull ImageView changeWifi,
      @NonNull BLInputTextView inputPassword, @NonNull LinearLayout llContent,
      @NonNull LinearLayout passLayout, @NonNull EditText ssidText, @NonNull TextView tvError,
      @NonNull TextView tvSavePassword, @NonNull TextView tvWifiHelpLink,
      @NonNull TextView tvWifiInfoDesc, @NonNull TextView tvWifiInfoTitle,
      @NonNull ListView wifiList) {
    // All fourteen references are final and set once here, so a binding points at the same views
    // for its whole life.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbSave = cbSave;
    this.changeWifi = changeWifi;
    this.inputPassword = inputPassword;
    this.llContent = llContent;
    this.passLayout = passLayout;
    this.ssidText = ssidText;
    this.tvError = tvError;
    this.tvSavePassword = tvSavePassword;
    this.tvWifiHelpLink = tvWifiHelpLink;
    this.tvWifiInfoDesc = tvWifiInfoDesc;
    this.tvWifiInfoTitle = tvWifiInfoTitle;
    this.wifiList = wifiList;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartConfigWifiInfoBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // With thirteen lookups, the order decides which id an incomplete layout reports. If only
    // ssid_text and wifiList are absent, the first six lookups resolve and the jump happens at
    // ssid_text. wifiList is never searched, so the message names ssid_text alone.
    missingId: {
      id = R.id.btn_next;
      // btn_next is read as a TextView here, so any TextView subclass under that id passes. A view
      // of another type throws ClassCastException rather than taking the missing-id path.
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_save;
      CheckBox cbSave = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSave == null) {
        break missingId;
      }

      id = R.id.change_wifi;
      ImageView changeWifi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (changeWifi == null) {
        break missingId;
      }

      id = R.id.input_password;
      BLInputTextView inputPassword = (BLInputTextView) ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.pass_layout;
      LinearLayout passLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (passLayout == null) {
        break missingId;
      }

      id = R.id.ssid_text;
      // ssid_text is cast to EditText here, while ActivitySmartConfigWifiInputBinding casts the
      // same id to TextView, so each cast has to match the view type in its own layout.
      EditText ssidText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (ssidText == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_save_password;
      TextView tvSavePassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSavePassword == null) {
        break missingId;
      }

      id = R.id.tv_wifi_help_link;
      TextView tvWifiHelpLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWifiHelpLink == null) {
        break missingId;
      }

      id = R.id.tv_wifi_info_desc;
      TextView tvWifiInfoDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWifiInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_wifi_info_title;
      TextView tvWifiInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWifiInfoTitle == null) {
        break missingId;
      }

      id = R.id.wifiList;
      ListView wifiList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (wifiList == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The ScrollView cast of the root comes
      // after them, so a wrong root type surfaces as ClassCastException, not as a missing-view
      // message.
      return new ActivitySmartConfigWifiInfoBinding((ScrollView) rootView, btnNext, cbSave,
          changeWifi, inputPassword, llContent, passLayout, ssidText, tvError, tvSavePassword,
          tvWifiHelpLink, tvWifiInfoDesc, tvWifiInfoTitle, wifiList);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySmartConfigWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no LayoutParams from a container, so its layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartConfigWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams. addView below does the
    // attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_smart_config_wifi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
