/*
 * Binds the title_bar_layout: bind resolves six child views by id (two side containers, a progress
 * bar, two texts and a name layout) and takes the RelativeLayout root as titleLayout, then packs
 * all seven into one instance of final fields. The lookups run in a fixed order, and the first
 * failure throws a NullPointerException naming its resource, so callers either get every field
 * filled or no binding at all. inflate only builds the tree from the resource and defers to bind.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TitleBarLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this same RelativeLayout that titleLayout holds; both refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout leftContainerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rightContainerLayout;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout titleNameLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the layout.
   */
  private TitleBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout leftContainerLayout, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rightContainerLayout, @NonNull TextView subTitleView,
      @NonNull RelativeLayout titleLayout, @NonNull LinearLayout titleNameLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.leftContainerLayout = leftContainerLayout;
    this.progressBar = progressBar;
    this.rightContainerLayout = rightContainerLayout;
    this.subTitleView = subTitleView;
    this.titleLayout = titleLayout;
    this.titleNameLayout = titleNameLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here matters: attaching during inflation would make inflate return parent instead
    // of the inflated root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.left_container_layout;
      LinearLayout leftContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftContainerLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_container_layout;
      LinearLayout rightContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightContainerLayout == null) {
        break missingId;
      }

      id = R.id.sub_title_view;
      TextView subTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      // The root is cast rather than looked up. Because this step sits between two lookups and
      // does not change id, a failure on title_name_layout still reports title_name_layout.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      id = R.id.title_name_layout;
      LinearLayout titleNameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleNameLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new TitleBarLayoutBinding((RelativeLayout) rootView, leftContainerLayout, progressBar,
          rightContainerLayout, subTitleView, titleLayout, titleNameLayout, titleView);
    }
    // getResourceName gives the full package:type/entry form, and it throws its own exception if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
