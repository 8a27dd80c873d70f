/*
 * Wraps the activity_ap_config_input_connect_ssid layout in a typed holder whose public final
 * fields point at twelve of its child views and whose private field holds the root ScrollView. Two
 * entry points lead to the same result: inflate creates the view tree from the layout resource and
 * passes it to bind, while bind alone can be used on a tree that already exists. bind is the only
 * caller of the private constructor, so an instance exists only after every required view was
 * found, and none of its fields is null.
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

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public final class ActivityApConfigInputConnectSsidBinding {
  /**
   * Root of the layout, reachable only through getRoot; its ScrollView type comes from the cast
   * made in bind.
   */
  private final ScrollView rootView;

  public final TextView btnNext;

  public final CheckBox cbSave;

  public final ImageView changeWifi;

  public final BLInputTextView inputPassword;

  public final LinearLayout llContent;

  public final LinearLayout passLayout;

  public final EditText ssidText;

  public final TextView tvError;

  public final TextView tvSavePassword;

  public final TextView tvWifiInfoDesc;

  public final TextView tvWifiInfoTitle;

  public final ListView wifiList;

  /**
   * Private, so every instance passes through bind's null checks first; it only stores the
   * arguments.
   */
  private ActivityApConfigInputConnectSsidBinding(ScrollView rootView,
      TextView btnNext, CheckBox cbSave, ImageView changeWifi,
      BLInputTextView inputPassword, LinearLayout llContent,
      LinearLayout passLayout, EditText ssidText, TextView tvError,
      TextView tvSavePassword, TextView tvWifiInfoDesc,
      TextView tvWifiInfoTitle, ListView wifiList) {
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
    this.tvWifiInfoDesc = tvWifiInfoDesc;
    this.tvWifiInfoTitle = tvWifiInfoTitle;
    this.wifiList = wifiList;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent: no parent layout params are applied and the view is
   * left unattached.
   */
  public static ActivityApConfigInputConnectSsidBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityApConfigInputConnectSsidBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here and done by hand below, yet passing parent still lets the
    // inflater give root layout params fitted to it; with attachToParent true, parent must not be
    // null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_ap_config_input_connect_ssid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityApConfigInputConnectSsidBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_next;
      // If a view under this ID has another type, the cast throws ClassCastException before the
      // null check is reached.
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

      id = R.id.wifi_list;
      ListView wifiList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (wifiList == null) {
        break missingId;
      }

      // Reached only once all twelve lookups returned views; the root passed in must itself be a
      // ScrollView or this cast fails.
      return new ActivityApConfigInputConnectSsidBinding((ScrollView) rootView, btnNext, cbSave,
          changeWifi, inputPassword, llContent, passLayout, ssidText, tvError, tvSavePassword,
          tvWifiInfoDesc, tvWifiInfoTitle, wifiList);
    }
    // id was set just before the failing lookup, so it names the missing view; getResourceName
    // renders it as package:type/name, for example a message ending in id/cb_save when that
    // checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
