/*
 * Binds one page of the main guide pager, a FrameLayout holding a splash image, a tip and a title.
 * inflate builds the page and passes it to bind. bind searches for the three children by id, in a
 * fixed order, and returns them in an immutable instance. A missing child stops bind with a
 * NullPointerException that names that child's id.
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

public final class ViewMainGuideViewpageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ViewMainGuideViewpageItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgSplash, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSplash = imgSplash;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainGuideViewpageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainGuideViewpageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only sizes the page; when attachToParent is true
    // the page is added here instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_main_guide_viewpage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainGuideViewpageItemBinding bind(@NonNull View rootView) {
    int id;
    // The search order is imgSplash, tvTip, tvTitle. For example, if tvTip is missing, id holds
    // R.id.tvTip at the break, and tvTitle is never searched.
    missingId: {
      id = R.id.imgSplash;
      ImageView imgSplash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires the page's top view to be a FrameLayout, otherwise
      // ClassCastException is thrown.
      return new ViewMainGuideViewpageItemBinding((FrameLayout) rootView, imgSplash, tvTip,
          tvTitle);
    }
    // Only reached after a failed lookup; the resource name gives a readable id in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
