/*
 * Binds R.layout.activity_device_wifi_config to typed fields: a FrameLayout root holding an
 * ImageView, a LinearLayout, a BLTabLayout, a TextView and a ViewPager. inflate builds the tree
 * and gives its root to bind, which resolves the five IDs in declaration order. The private
 * constructor runs only once all five are found; otherwise bind throws with the name of the first
 * ID it cannot find.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.app.R;

public final class ActivityDeviceWifiConfigBinding implements ViewBinding {
  /**
   * Returned from getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final BLTabLayout tabLayout;

  @NonNull
  public final TextView tvScanDesc;

  @NonNull
  public final ViewPager vpContent;

  private ActivityDeviceWifiConfigBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGif,
      @NonNull LinearLayout llScan, @NonNull BLTabLayout tabLayout, @NonNull TextView tvScanDesc,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.llScan = llScan;
    this.tabLayout = tabLayout;
    this.tvScanDesc = tvScanDesc;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceWifiConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root stays detached and its layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root instead of parent, so bind searches the right
    // tree.
    View root = inflater.inflate(R.layout.activity_device_wifi_config, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceWifiConfigBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to throw with its resource name.
    int id;
    missingId: {
      id = R.id.ivGif;
      ImageView ivGif = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.llScan;
      LinearLayout llScan = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The cast ties R.id.tabLayout to BLTabLayout from uiwidget.tablayout; a view of another
      // class there fails with ClassCastException.
      BLTabLayout tabLayout = (BLTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvScanDesc;
      TextView tvScanDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanDesc == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached with all five views non-null; the cast needs a FrameLayout root.
      return new ActivityDeviceWifiConfigBinding((FrameLayout) rootView, ivGif, llScan, tabLayout,
          tvScanDesc, vpContent);
    }
    // If everything up to tvScanDesc is present but the ViewPager is not, id is R.id.vpContent and
    // the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
