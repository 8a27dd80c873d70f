/*
 * Binds the activity_find_device_choose_home layout: a LinearLayout root holding three TextViews
 * and a ListView. Both inflate overloads hand the inflated root to bind. bind resolves btnNext,
 * home_listview, txtTip and txtTitle in that order and throws naming the first absent one; only a
 * complete set reaches the private constructor.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityFindDeviceChooseHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so a Button under this id also passes the cast in bind.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ListView homeListview;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public final TextView txtTitle;

  private ActivityFindDeviceChooseHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull ListView homeListview, @NonNull TextView txtTip,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.homeListview = homeListview;
    this.txtTip = txtTip;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindDeviceChooseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindDeviceChooseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated LinearLayout; addView then
    // attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_find_device_choose_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindDeviceChooseHomeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The field homeListview is the camel-case form of the id home_listview. A view under this
      // id that is not a ListView, such as a RecyclerView, throws ClassCastException.
      id = R.id.home_listview;
      ListView homeListview = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (homeListview == null) {
        break missingId;
      }

      id = R.id.txtTip;
      TextView txtTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; rootView must itself be a LinearLayout for
      // this cast to succeed.
      return new ActivityFindDeviceChooseHomeBinding((LinearLayout) rootView, btnNext, homeListview,
          txtTip, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
