/*
 * Binds the web-view widget layout, a FrameLayout root holding a Cordova SystemWebView, a loading
 * overlay with its image, and a night-shadow image. inflate builds the tree and passes its root to
 * bind. bind takes the root as the content layout, searches for the four children by id, and
 * returns all of them in an immutable instance. The first child that is absent ends bind with a
 * NullPointerException naming its id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

import org.apache.cordova.engine.SystemWebView;

public final class WidgetBlAppWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Taken from the root by a cast rather than an id search, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout contentWebLayout;

  @NonNull
  public final SystemWebView cordovaWebView;

  @NonNull
  public final FrameLayout flH5Loading;

  @NonNull
  public final ImageView ivH5Loading;

  @NonNull
  public final ImageView ivH5NightShadow;

  private WidgetBlAppWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentWebLayout, @NonNull SystemWebView cordovaWebView,
      @NonNull FrameLayout flH5Loading, @NonNull ImageView ivH5Loading,
      @NonNull ImageView ivH5NightShadow) {
    this.rootView = rootView;
    this.contentWebLayout = contentWebLayout;
    this.cordovaWebView = cordovaWebView;
    this.flH5Loading = flH5Loading;
    this.ivH5Loading = ivH5Loading;
    this.ivH5NightShadow = ivH5NightShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBlAppWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBlAppWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout parameters. The view is added below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_bl_app_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBlAppWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root carries this view's id, and findChildViewById searches only beneath the root, so
      // the root is cast directly. This step cannot break, so id is always set by a later search
      // before any break reaches the error path.
      FrameLayout contentWebLayout = (FrameLayout) rootView;

      id = R.id.cordovaWebView;
      // A view under cordovaWebView that is not a SystemWebView throws ClassCastException here
      // instead of the missing-view error.
      SystemWebView cordovaWebView = (SystemWebView) ViewBindings.findChildViewById(rootView, id);
      if (cordovaWebView == null) {
        break missingId;
      }

      id = R.id.flH5Loading;
      // Searches run cordovaWebView, flH5Loading, iv_h5_loading, iv_h5_night_shadow. If
      // flH5Loading is absent, the message names it and the two images are not searched.
      FrameLayout flH5Loading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flH5Loading == null) {
        break missingId;
      }

      id = R.id.iv_h5_loading;
      ImageView ivH5Loading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivH5Loading == null) {
        break missingId;
      }

      id = R.id.iv_h5_night_shadow;
      ImageView ivH5NightShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivH5NightShadow == null) {
        break missingId;
      }

      // The root is used twice, as the binding's root and as contentWebLayout, and must be a
      // FrameLayout.
      return new WidgetBlAppWebviewBinding((FrameLayout) rootView, contentWebLayout, cordovaWebView,
          flH5Loading, ivH5Loading, ivH5NightShadow);
    }
    // Uses the id left by the failed lookup to build a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
