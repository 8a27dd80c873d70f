/*
 * Binds the layout_advert_view layout, a FrameLayout root with two ImageViews and a TextView, to
 * typed fields. inflate produces the root and calls bind, which resolves iv_advert, iv_close and
 * tv_ad_tip in that order. The binding is built only when all three exist. The fields are final
 * and set once by the private constructor.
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
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class LayoutAdvertViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAdTip;

  private LayoutAdvertViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdvert,
      @NonNull ImageView ivClose, @NonNull TextView tvAdTip) {
    this.rootView = rootView;
    this.ivAdvert = ivAdvert;
    this.ivClose = ivClose;
    this.tvAdTip = tvAdTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params; attaching waits for the addView below.
    View root = inflater.inflate(R.layout.layout_advert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvertViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when leaving the block.
    int id;
    missingId: {
      id = R.id.iv_advert;
      ImageView ivAdvert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      // When iv_advert was found but iv_close is absent, the break leaves id at R.id.iv_close for
      // the message.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_ad_tip;
      TextView tvAdTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdTip == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new LayoutAdvertViewBinding((FrameLayout) rootView, ivAdvert, ivClose, tvAdTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding; the first absent view ends it with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
