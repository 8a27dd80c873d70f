/*
 * Binds R.layout.activity_deivce_list, whose root is a LinearLayout, to four views: two
 * LinearLayouts, a BLTabLayout and an androidx ViewPager. Both inflate overloads end in bind,
 * which requires all four ids. If any is missing, bind throws an exception naming the first one
 * absent.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.app.R;

public final class ActivityDeivceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final BLTabLayout tlTop;

  @NonNull
  public final ViewPager vpCotent;

  private ActivityDeivceListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEmpty,
      @NonNull BLTabLayout tlTop, @NonNull ViewPager vpCotent) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.tlTop = tlTop;
    this.vpCotent = vpCotent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeivceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeivceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so adding the root to parent happens only in the branch below. That
    // branch requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_deivce_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeivceListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // A break from any failed lookup skips the constructor, leaving id set to the id that was not
    // found.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tl_top;
      BLTabLayout tlTop = (BLTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlTop == null) {
        break missingId;
      }

      id = R.id.vp_cotent;
      ViewPager vpCotent = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpCotent == null) {
        break missingId;
      }

      // Reached only when all four views were found; rootView is cast to LinearLayout here.
      return new ActivityDeivceListBinding((LinearLayout) rootView, llContent, llEmpty, tlTop,
          vpCotent);
    }
    // getResourceName produces the full name, for example one ending in ":id/vp_cotent" when the
    // ViewPager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
