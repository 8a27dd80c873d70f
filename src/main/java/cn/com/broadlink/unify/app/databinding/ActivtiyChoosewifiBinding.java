/*
 * Declares the data-binding view of the activtiy_choosewifi layout as seven public final view
 * fields, each filled once by the constructor. The static inflate methods hand the layout id to
 * ViewDataBinding.inflateInternal. The bind methods check an existing view against the same id
 * through ViewDataBinding. The overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the component-taking forms.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public abstract class ActivtiyChoosewifiBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView changeWifi;

  @NonNull
  public final EditText etSsidText;

  @NonNull
  public final BLInputTextView inputPassword;

  @NonNull
  public final RelativeLayout rlSelectSsid;

  @NonNull
  public final TextView tvChooseWifiDesc;

  @NonNull
  public final TextView tvChooseWifiTitle;

  /**
   * Subclasses pass in views they have already located, and the base stores them without checking.
   * A wrong or null view surfaces only where the field is later used. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public ActivtiyChoosewifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, ImageView changeWifi, EditText etSsidText, BLInputTextView inputPassword,
      RelativeLayout rlSelectSsid, TextView tvChooseWifiDesc, TextView tvChooseWifiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.changeWifi = changeWifi;
    this.etSsidText = etSsidText;
    this.inputPassword = inputPassword;
    this.rlSelectSsid = rlSelectSsid;
    this.tvChooseWifiDesc = tvChooseWifiDesc;
    this.tvChooseWifiTitle = tvChooseWifiTitle;
  }

  @NonNull
  public static ActivtiyChoosewifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached by delegating to the two-argument overload with the default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivtiyChoosewifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtiyChoosewifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so no cast is needed. The
    // activtiy_choosewifi layout id decides what inflateInternal inflates and binds.
    return ViewDataBinding.<ActivtiyChoosewifiBinding>inflateInternal(inflater, R.layout.activtiy_choosewifi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivtiyChoosewifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attach, for callers that supply their
    // own component.
    return ViewDataBinding.<ActivtiyChoosewifiBinding>inflateInternal(inflater, R.layout.activtiy_choosewifi, null, false, component);
  }

  public static ActivtiyChoosewifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtiyChoosewifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind is keyed on the layout id and returns the base type, so the
    // result is narrowed to this class here.
    return (ActivtiyChoosewifiBinding)bind(component, view, R.layout.activtiy_choosewifi);
  }
}
