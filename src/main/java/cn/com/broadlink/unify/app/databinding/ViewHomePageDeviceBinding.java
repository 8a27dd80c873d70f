/*
 * Binds the scrollable home-page device layout, whose top view is a ScrollableLayout, to typed
 * fields. inflate creates the tree and hands its root to bind. bind searches for each required
 * child in a fixed order and builds an immutable instance holding them. The first child that is
 * absent ends the search with a NullPointerException naming its id. After that, callers reach the
 * advert, scene, weather, room-tab and pager views through the public fields.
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
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.uiwidget.scrollview.ScrollableLayout;
import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.custom.AdvertView;

public final class ViewHomePageDeviceBinding implements ViewBinding {
  @NonNull
  private final ScrollableLayout rootView;

  @NonNull
  public final AdvertView advertView;

  @NonNull
  public final FrameLayout flAdvert;

  @NonNull
  public final FrameLayout flSceneBody;

  @NonNull
  public final FrameLayout flWeatherBody;

  /**
   * Assigned from the root by a cast rather than by an id search, so it always matches getRoot().
   */
  @NonNull
  public final ScrollableLayout slContent;

  @NonNull
  public final BLTabLayout tlRoom;

  @NonNull
  public final ViewPager vpDevice;

  private ViewHomePageDeviceBinding(@NonNull ScrollableLayout rootView,
      @NonNull AdvertView advertView, @NonNull FrameLayout flAdvert,
      @NonNull FrameLayout flSceneBody, @NonNull FrameLayout flWeatherBody,
      @NonNull ScrollableLayout slContent, @NonNull BLTabLayout tlRoom,
      @NonNull ViewPager vpDevice) {
    this.rootView = rootView;
    this.advertView = advertView;
    this.flAdvert = flAdvert;
    this.flSceneBody = flSceneBody;
    this.flWeatherBody = flWeatherBody;
    this.slContent = slContent;
    this.tlRoom = tlRoom;
    this.vpDevice = vpDevice;
  }

  @Override
  @NonNull
  public ScrollableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePageDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent give layout parameters without adding the view; the view
    // is added afterwards only when attachToParent is true. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.view_home_page_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePageDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so after a break it identifies the missing view. If
    // advertView is found but flAdvert is not, the error names flAdvert and the remaining lookups
    // are skipped.
    missingId: {
      id = R.id.advertView;
      AdvertView advertView = (AdvertView) ViewBindings.findChildViewById(rootView, id);
      if (advertView == null) {
        break missingId;
      }

      id = R.id.flAdvert;
      FrameLayout flAdvert = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdvert == null) {
        break missingId;
      }

      id = R.id.flSceneBody;
      FrameLayout flSceneBody = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSceneBody == null) {
        break missingId;
      }

      id = R.id.flWeatherBody;
      FrameLayout flWeatherBody = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flWeatherBody == null) {
        break missingId;
      }

      // findChildViewById looks only at descendants of the root, so the root view, which holds
      // this id, is cast directly. A root of any other type throws ClassCastException.
      ScrollableLayout slContent = (ScrollableLayout) rootView;

      id = R.id.tlRoom;
      BLTabLayout tlRoom = (BLTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlRoom == null) {
        break missingId;
      }

      id = R.id.vpDevice;
      ViewPager vpDevice = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpDevice == null) {
        break missingId;
      }

      return new ViewHomePageDeviceBinding((ScrollableLayout) rootView, advertView, flAdvert,
          flSceneBody, flWeatherBody, slContent, tlRoom, vpDevice);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
