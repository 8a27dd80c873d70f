/*
 * Binds the activity_find_device_list layout: a LinearLayout root holding a RecyclerView, a
 * ProgressBar, a RelativeLayout and four TextViews, all required. The inflate methods inflate the
 * layout and pass its root to bind. bind resolves the seven ids in a fixed order and calls the
 * private constructor only when every one is present. The first absent id ends binding with a
 * NullPointerException naming it.
 */
package cn.com.broadlink.unify.app.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityFindDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RecyclerView deviceListview;

  @NonNull
  public final ProgressBar pbTitle;

  /**
   * rlSkip and tvSkip are looked up by separate ids, so the layout must define both for bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout rlSkip;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  private ActivityFindDeviceListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull RecyclerView deviceListview, @NonNull ProgressBar pbTitle,
      @NonNull RelativeLayout rlSkip, @NonNull TextView tvHint, @NonNull TextView tvSkip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.deviceListview = deviceListview;
    this.pbTitle = pbTitle;
    this.rlSkip = rlSkip;
    this.tvHint = tvHint;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.activity_find_device_list, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindDeviceListBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The fields deviceListview and pbTitle are camel-case forms of the ids device_listview and
      // pb_title. The casts throw ClassCastException if those ids hold other view classes.
      id = R.id.device_listview;
      RecyclerView deviceListview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (deviceListview == null) {
        break missingId;
      }

      id = R.id.pb_title;
      ProgressBar pbTitle = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbTitle == null) {
        break missingId;
      }

      id = R.id.rlSkip;
      RelativeLayout rlSkip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSkip == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. rootView must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ActivityFindDeviceListBinding((LinearLayout) rootView, btnNext, deviceListview,
          pbTitle, rlSkip, tvHint, tvSkip, tvTitle);
    }
    // If only tvSkip is absent, the five earlier lookups pass and tvTitle is never reached, so the
    // message ends in :id/tvSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
