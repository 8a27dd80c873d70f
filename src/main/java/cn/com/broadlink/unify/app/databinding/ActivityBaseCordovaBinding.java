/*
 * Holds a typed reference to the single BLWebView in the activity_base_cordova layout, whose root
 * must be a FrameLayout. inflate builds the tree and hands its root to bind, which looks up the
 * web view and either builds the binding or throws if the view is absent.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.ui.widget.BLWebView;

public final class ActivityBaseCordovaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLWebView webview;

  /**
   * Only bind calls this, after confirming that the web view exists.
   */
  private ActivityBaseCordovaBinding(@NonNull FrameLayout rootView, @NonNull BLWebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseCordovaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseCordovaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_cordova, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseCordovaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webview;
      BLWebView webview = (BLWebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityBaseCordovaBinding((FrameLayout) rootView, webview);
    }
    // If the lookup returned null, id is R.id.webview and the exception message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
