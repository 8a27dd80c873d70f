/*
 * Binds the activity_loading layout. inflate builds the tree under a RelativeLayout root, and bind
 * resolves eleven child views by id: three buttons, a ConstraintLayout, two images, a FrameLayout,
 * a nested RelativeLayout and three text views. Every lookup must succeed before the constructor
 * runs, so a returned binding never holds a null field. The first missing id stops the search and
 * becomes the text of a NullPointerException.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAbout;

  @NonNull
  public final Button btnContact;

  @NonNull
  public final Button btnPrivacy;

  @NonNull
  public final ConstraintLayout groupTourists;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Typed as FrameLayout, so the view with id ll_ad must be one, or the assignment in bind throws
   * a ClassCastException.
   */
  @NonNull
  public final FrameLayout llAd;

  /**
   * Found by id among the root's children, so it is a view inside the tree and not the root
   * itself.
   */
  @NonNull
  public final RelativeLayout loadLayout;

  @NonNull
  public final TextView tvAdTip;

  @NonNull
  public final TextView tvGuestTip;

  @NonNull
  public final TextView tvSkip;

  private ActivityLoadingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAbout,
      @NonNull Button btnContact, @NonNull Button btnPrivacy,
      @NonNull ConstraintLayout groupTourists, @NonNull ImageView ivAd, @NonNull ImageView ivLoading,
      @NonNull FrameLayout llAd, @NonNull RelativeLayout loadLayout, @NonNull TextView tvAdTip,
      @NonNull TextView tvGuestTip, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnContact = btnContact;
    this.btnPrivacy = btnPrivacy;
    this.groupTourists = groupTourists;
    this.ivAd = ivAd;
    this.ivLoading = ivLoading;
    this.llAd = llAd;
    this.loadLayout = loadLayout;
    this.tvAdTip = tvAdTip;
    this.tvGuestTip = tvGuestTip;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params during inflation; attaching happens
    // afterwards when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be reported below.
    int id;
    // The ids mix camelCase names such as btnAbout with snake_case ones such as group_tourists;
    // each must match the layout exactly, and the check order decides which missing id gets
    // reported.
    missingId: {
      id = R.id.btnAbout;
      Button btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnContact;
      Button btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      Button btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.group_tourists;
      // findChildViewById is generic, so the ConstraintLayout type is checked only by the
      // assignment's cast; a view of another type under group_tourists throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout groupTourists = ViewBindings.findChildViewById(rootView, id);
      if (groupTourists == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      FrameLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.load_layout;
      RelativeLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad_tip;
      TextView tvAdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTip == null) {
        break missingId;
      }

      id = R.id.tv_guest_tip;
      TextView tvGuestTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTip == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Argument order must match the private constructor; several parameters share a type, so a
      // swap would still compile but wire the wrong view.
      return new ActivityLoadingBinding((RelativeLayout) rootView, btnAbout, btnContact, btnPrivacy,
          groupTourists, ivAd, ivLoading, llAd, loadLayout, tvAdTip, tvGuestTip, tvSkip);
    }
    // Reached only through a break, with id set to the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
