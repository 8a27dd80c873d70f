/*
 * Binds the home-page device layout, whose top view is a StickyTabLayout, to typed fields. inflate
 * builds the view tree and passes its root to bind. bind finds each required child by id, casts
 * it, and stores all of them in a new immutable instance. If a child cannot be found, lookups stop
 * at that child and a NullPointerException names its id. Callers then use the public fields for
 * the advert, scene, weather, top-view, room-tab and pager views, and getRoot for the whole tree.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.custom.AdvertView;
import cn.com.broadlink.unify.ui.widget.StickyTabLayout;

public final class ViewHomePageDevice2Binding implements ViewBinding {
  @NonNull
  private final StickyTabLayout rootView;

  @NonNull
  public final AdvertView advertView;

  @NonNull
  public final FrameLayout flAdvert;

  @NonNull
  public final FrameLayout flSceneBody;

  @NonNull
  public final FrameLayout flWeatherBody;

  @NonNull
  public final LinearLayout llTopView;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final StickyTabLayout slContent;

  @NonNull
  public final BLTabLayout tlRoom;

  @NonNull
  public final ViewPager vpDevice;

  private ViewHomePageDevice2Binding(@NonNull StickyTabLayout rootView,
      @NonNull AdvertView advertView, @NonNull FrameLayout flAdvert,
      @NonNull FrameLayout flSceneBody, @NonNull FrameLayout flWeatherBody,
      @NonNull LinearLayout llTopView, @NonNull StickyTabLayout slContent,
      @NonNull BLTabLayout tlRoom, @NonNull ViewPager vpDevice) {
    this.rootView = rootView;
    this.advertView = advertView;
    this.flAdvert = flAdvert;
    this.flSceneBody = flSceneBody;
    this.flWeatherBody = flWeatherBody;
    this.llTopView = llTopView;
    this.slContent = slContent;
    this.tlRoom = tlRoom;
    this.vpDevice = vpDevice;
  }

  @Override
  @NonNull
  public StickyTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePageDevice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePageDevice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout
    // parameters, and attaching is done separately below. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_home_page_device2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePageDevice2Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so a break out of this block leaves id holding the view
    // that was not found. For example, if flSceneBody is absent, the message names flSceneBody and
    // the views after it are never searched.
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

      id = R.id.llTopView;
      LinearLayout llTopView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      // The root itself carries this id, and findChildViewById searches only beneath the root, so
      // the root is cast instead. A root that is not a StickyTabLayout throws ClassCastException
      // here.
      StickyTabLayout slContent = (StickyTabLayout) rootView;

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

      return new ViewHomePageDevice2Binding((StickyTabLayout) rootView, advertView, flAdvert,
          flSceneBody, flWeatherBody, llTopView, slContent, tlRoom, vpDevice);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
