/*
 * Binds the include_ilife_ad_view layout. bind finds the image and the text inside the root
 * FrameLayout and wraps the three views. inflate creates the tree before delegating to bind. If
 * either child is absent, bind throws rather than return a partial binding.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class IncludeIlifeAdViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final TextView tvAd;

  private IncludeIlifeAdViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAds,
      @NonNull TextView tvAd) {
    this.rootView = rootView;
    this.ivAds = ivAds;
    this.tvAd = tvAd;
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
  public static IncludeIlifeAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIlifeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. The attach step below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_ilife_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIlifeAdViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.iv_ads;
      ImageView ivAds = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups pass. A root of another type
      // throws ClassCastException.
      return new IncludeIlifeAdViewBinding((FrameLayout) rootView, ivAds, tvAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
