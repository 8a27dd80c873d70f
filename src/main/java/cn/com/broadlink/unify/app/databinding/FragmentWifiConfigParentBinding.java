/*
 * Wraps the fragment_wifi_config_parent layout, whose root FrameLayout is also the container
 * field, so bind does no id lookups. inflate creates the view unattached, optionally adds it to
 * the parent, then calls bind.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class FragmentWifiConfigParentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private FragmentWifiConfigParentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiConfigParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiConfigParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating. With attachToParent true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_wifi_config_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiConfigParentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragmentContainer and rootView are the same FrameLayout. A root of any other type throws
    // ClassCastException here.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new FragmentWifiConfigParentBinding((FrameLayout) rootView, fragmentContainer);
  }
}
