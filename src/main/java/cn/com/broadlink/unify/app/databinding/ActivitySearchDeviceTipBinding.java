/*
 * Declares the data-binding type for the activity_search_device_tip layout, five numbered pairs of
 * title and content text views. The abstract class stores the views its constructor receives, and
 * its static methods supply the layout id and a binding component to ViewDataBinding, which
 * returns the concrete subclass. Non-deprecated inflate and bind overloads pass the default
 * component from DataBindingUtil and forward to the deprecated ones.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.broadlink.unify.app.R;

public abstract class ActivitySearchDeviceTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Content;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2Content;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv3Content;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv4Content;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv5Content;

  /**
   * Arguments come in title then content order for each number from 1 to 5, matching how the
   * fields are assigned below; swapping two would bind a title view to a content field without any
   * error.
   */
  public ActivitySearchDeviceTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv1, TextView tv1Content, TextView tv2, TextView tv2Content,
      TextView tv3, TextView tv3Content, TextView tv4, TextView tv4Content, TextView tv5,
      TextView tv5Content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv1Content = tv1Content;
    this.tv2 = tv2;
    this.tv2Content = tv2Content;
    this.tv3 = tv3;
    this.tv3Content = tv3Content;
    this.tv4 = tv4;
    this.tv4Content = tv4Content;
    this.tv5 = tv5;
    this.tv5Content = tv5Content;
  }

  @NonNull
  public static ActivitySearchDeviceTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchDeviceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are forwarded unchanged; with attachToRoot true the root is added
    // to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDeviceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchDeviceTipBinding>inflateInternal(inflater, R.layout.activity_search_device_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDeviceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<ActivitySearchDeviceTipBinding>inflateInternal(inflater, R.layout.activity_search_device_tip, null, false, component);
  }

  public static ActivitySearchDeviceTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchDeviceTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind does not inflate: it wraps a view that already holds this layout's tree.
    return (ActivitySearchDeviceTipBinding)bind(component, view, R.layout.activity_search_device_tip);
  }
}
