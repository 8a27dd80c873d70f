/*
 * Declares the data-binding type for the activity_search_device layout: six view fields set by the
 * constructor, plus static inflate and bind entry points. The class is abstract, so returned
 * instances are a concrete subclass created by ViewDataBinding from the layout id. The
 * non-deprecated overloads fill in the default binding component and forward to the deprecated
 * ones.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public abstract class ActivitySearchDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout llSearchTitle;

  @NonNull
  public final RecyclerView rvSearchDevice;

  @NonNull
  public final TextView tvSearchDevice;

  @NonNull
  public final TextView tvSearchTip;

  @NonNull
  public final ProgressBar twoStepLoading;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already resolved from the root.
   */
  public ActivitySearchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, LinearLayout llSearchTitle, RecyclerView rvSearchDevice,
      TextView tvSearchDevice, TextView tvSearchTip, ProgressBar twoStepLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.llSearchTitle = llSearchTitle;
    this.rvSearchDevice = rvSearchDevice;
    this.tvSearchDevice = tvSearchDevice;
    this.tvSearchTip = tvSearchTip;
    this.twoStepLoading = twoStepLoading;
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding so the concrete subclass for this layout id is
    // created and its views mapped in one step.
    return ViewDataBinding.<ActivitySearchDeviceBinding>inflateInternal(inflater, R.layout.activity_search_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchDeviceBinding>inflateInternal(inflater, R.layout.activity_search_device, null, false, component);
  }

  public static ActivitySearchDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the existing view.
    return (ActivitySearchDeviceBinding)bind(component, view, R.layout.activity_search_device);
  }
}
