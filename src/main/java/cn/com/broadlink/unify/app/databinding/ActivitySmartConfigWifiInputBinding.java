/*
 * Gives typed access to the views of R.layout.activity_smart_config_wifi_input, whose root must be
 * a RelativeLayout. bind resolves six required children by id and only then builds the binding.
 * Both inflate overloads end in bind, so every route yields either a complete binding or an
 * exception.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public final class ActivitySmartConfigWifiInputBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbSave;

  @NonNull
  public final BLInputTextView inputPassword;

  @NonNull
  public final TextView ssidText;

  @NonNull
  public final TextView tvSavePassword;

  @NonNull
  public final TextView tvWifiInfoTitle;

  private ActivitySmartConfigWifiInputBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull CheckBox cbSave, @NonNull BLInputTextView inputPassword,
      @NonNull TextView ssidText, @NonNull TextView tvSavePassword,
      @NonNull TextView tvWifiInfoTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbSave = cbSave;
    this.inputPassword = inputPassword;
    this.ssidText = ssidText;
    this.tvSavePassword = tvSavePassword;
    this.tvWifiInfoTitle = tvWifiInfoTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartConfigWifiInputBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order. If input_password and tv_wifi_info_title are both absent,
    // btn_next and cb_save resolve and the message names input_password only.
    missingId: {
      id = R.id.btn_next;
      // btn_next is cast to Button here, while ActivitySmartConfigWifiInfoBinding reads the same
      // id as a TextView. A plain TextView under this id would throw ClassCastException in this
      // class.
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_save;
      CheckBox cbSave = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSave == null) {
        break missingId;
      }

      id = R.id.input_password;
      BLInputTextView inputPassword = (BLInputTextView) ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.ssid_text;
      // ssid_text is read as TextView here and as EditText in the wifi info binding. Since
      // EditText extends TextView, this cast also accepts an EditText.
      TextView ssidText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ssidText == null) {
        break missingId;
      }

      id = R.id.tv_save_password;
      TextView tvSavePassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSavePassword == null) {
        break missingId;
      }

      id = R.id.tv_wifi_info_title;
      TextView tvWifiInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWifiInfoTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root runs after all six lookups, so a wrong root type fails
      // with ClassCastException rather than the missing-view message.
      return new ActivitySmartConfigWifiInputBinding((RelativeLayout) rootView, btnNext, cbSave,
          inputPassword, ssidText, tvSavePassword, tvWifiInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySmartConfigWifiInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container LayoutParams, so its layout_ attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartConfigWifiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams during inflation. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_smart_config_wifi_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
