/*
 * Binds the views of layout_home_no_content_hint, whose root is a NestedScrollView, to fifteen
 * typed fields: an AdvertView, three FrameLayouts, two LinearLayouts, two RelativeLayouts, six
 * TextViews and the root again. The inflate overloads create the tree and hand it to bind. bind
 * resolves the children one by one in field order and builds the instance only when all are
 * present. One field, llNoContent, is not looked up but taken from the root itself, so it and
 * getRoot return the same object.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.custom.AdvertView;

public final class LayoutHomeNoContentHintBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * findChildViewById is generic, so if the view with this id is of another class, the assignment
   * in bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AdvertView advertView;

  @NonNull
  public final FrameLayout flAdvert;

  @NonNull
  public final FrameLayout flNoContentSceneBody;

  @NonNull
  public final FrameLayout flNoContentWeatherBody;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Refers to the same NestedScrollView as rootView. bind assigns the root here instead of
   * searching for it.
   */
  @NonNull
  public final NestedScrollView llNoContent;

  @NonNull
  public final LinearLayout llVirtual;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlAndroidIr;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAndroidIr;

  @NonNull
  public final TextView tvNoContentHintMsg;

  @NonNull
  public final TextView tvNoContentHintTitle;

  @NonNull
  public final TextView tvVirtualMsg;

  @NonNull
  public final TextView tvVirtualTitle;

  private LayoutHomeNoContentHintBinding(@NonNull NestedScrollView rootView,
      @NonNull AdvertView advertView, @NonNull FrameLayout flAdvert,
      @NonNull FrameLayout flNoContentSceneBody, @NonNull FrameLayout flNoContentWeatherBody,
      @NonNull LinearLayout llEmpty, @NonNull NestedScrollView llNoContent,
      @NonNull LinearLayout llVirtual, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlAndroidIr, @NonNull TextView tvAdd, @NonNull TextView tvAndroidIr,
      @NonNull TextView tvNoContentHintMsg, @NonNull TextView tvNoContentHintTitle,
      @NonNull TextView tvVirtualMsg, @NonNull TextView tvVirtualTitle) {
    this.rootView = rootView;
    this.advertView = advertView;
    this.flAdvert = flAdvert;
    this.flNoContentSceneBody = flNoContentSceneBody;
    this.flNoContentWeatherBody = flNoContentWeatherBody;
    this.llEmpty = llEmpty;
    this.llNoContent = llNoContent;
    this.llVirtual = llVirtual;
    this.rlAdd = rlAdd;
    this.rlAndroidIr = rlAndroidIr;
    this.tvAdd = tvAdd;
    this.tvAndroidIr = tvAndroidIr;
    this.tvNoContentHintMsg = tvNoContentHintMsg;
    this.tvNoContentHintTitle = tvNoContentHintTitle;
    this.tvVirtualMsg = tvVirtualMsg;
    this.tvVirtualTitle = tvVirtualTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNoContentHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNoContentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the NestedScrollView itself. With true it
    // would return parent, and both the cast in bind and the llNoContent alias would then be
    // applied to the wrong view.
    View root = inflater.inflate(R.layout.layout_home_no_content_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNoContentHintBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Fourteen children are searched, and the first null breaks out with id still set to it. For
    // example, if llEmpty is absent, the lookups from llVirtual onward never run and llEmpty is
    // reported.
    missingId: {
      id = R.id.advertView;
      AdvertView advertView = ViewBindings.findChildViewById(rootView, id);
      if (advertView == null) {
        break missingId;
      }

      id = R.id.flAdvert;
      FrameLayout flAdvert = ViewBindings.findChildViewById(rootView, id);
      if (flAdvert == null) {
        break missingId;
      }

      id = R.id.flNoContentSceneBody;
      FrameLayout flNoContentSceneBody = ViewBindings.findChildViewById(rootView, id);
      if (flNoContentSceneBody == null) {
        break missingId;
      }

      id = R.id.flNoContentWeatherBody;
      FrameLayout flNoContentWeatherBody = ViewBindings.findChildViewById(rootView, id);
      if (flNoContentWeatherBody == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The root itself fills this field, with no id lookup and no null check, so it cannot cause
      // the missing-view exception. The cast throws ClassCastException if the root is not a
      // NestedScrollView, before llVirtual or any later child is searched.
      NestedScrollView llNoContent = (NestedScrollView) rootView;

      id = R.id.llVirtual;
      LinearLayout llVirtual = ViewBindings.findChildViewById(rootView, id);
      if (llVirtual == null) {
        break missingId;
      }

      id = R.id.rlAdd;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rlAndroidIr;
      RelativeLayout rlAndroidIr = ViewBindings.findChildViewById(rootView, id);
      if (rlAndroidIr == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAndroidIr;
      TextView tvAndroidIr = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroidIr == null) {
        break missingId;
      }

      id = R.id.tvNoContentHintMsg;
      TextView tvNoContentHintMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContentHintMsg == null) {
        break missingId;
      }

      id = R.id.tvNoContentHintTitle;
      TextView tvNoContentHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContentHintTitle == null) {
        break missingId;
      }

      id = R.id.tvVirtualMsg;
      TextView tvVirtualMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualMsg == null) {
        break missingId;
      }

      id = R.id.tvVirtualTitle;
      TextView tvVirtualTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llNoContent, so both fields point
      // to the same view.
      return new LayoutHomeNoContentHintBinding((NestedScrollView) rootView, advertView, flAdvert,
          flNoContentSceneBody, flNoContentWeatherBody, llEmpty, llNoContent, llVirtual, rlAdd,
          rlAndroidIr, tvAdd, tvAndroidIr, tvNoContentHintMsg, tvNoContentHintTitle, tvVirtualMsg,
          tvVirtualTitle);
    }
    // The full resource name of the first failed id becomes the exception message, so the
    // offending view can be found in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
