/*
 * Binds the item_me_advert layout, a FrameLayout root containing an AdvertView, into a holder of
 * final fields. The inflate overloads pass the new view tree to bind. Only one child lookup
 * happens, and the root itself is exposed again as flContent.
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
import cn.com.broadlink.unify.app.main.custom.AdvertView;

public final class ItemMeAdvertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdvertView advertView;

  /**
   * Same object as rootView, taken from the root by cast rather than by lookup.
   */
  @NonNull
  public final FrameLayout flContent;

  private ItemMeAdvertBinding(@NonNull FrameLayout rootView, @NonNull AdvertView advertView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.advertView = advertView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; attaching is done below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_me_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeAdvertBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    missingId: {
      // advert_view is the only ID looked up, so it is the only name the error can report.
      AdvertView advertView =
          (AdvertView) ViewBindings.findChildViewById(rootView, R.id.advert_view);
      if (advertView == null) {
        id = R.id.advert_view;
        break missingId;
      }
      // The root is cast rather than looked up, so it cannot be reported as absent, but a
      // non-FrameLayout root throws ClassCastException here.
      FrameLayout flContent = (FrameLayout) rootView;

      return new ItemMeAdvertBinding((FrameLayout) rootView, advertView, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
