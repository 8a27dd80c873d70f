/*
 * Binds activity_linkage_set to its LinearLayout root plus an ImageView and a TextView found by
 * id. inflate builds the view tree and passes the root to bind, which either returns the three
 * references or throws, naming the first id it could not find.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityLinkageSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDst;

  @NonNull
  public final TextView tvDst;

  /**
   * Only bind calls this, after both views are found.
   */
  private ActivityLinkageSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDst,
      @NonNull TextView tvDst) {
    this.rootView = rootView;
    this.ivDst = ivDst;
    this.tvDst = tvDst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkageSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflation, rather than inflating attached, keeps the returned view the
    // layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_linkage_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkageSetBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be reported below.
    int id;
    // Lookup order is iv_dst then tv_dst, so if both are absent the message names iv_dst only.
    missingId: {
      id = R.id.iv_dst;
      ImageView ivDst = ViewBindings.findChildViewById(rootView, id);
      if (ivDst == null) {
        break missingId;
      }

      id = R.id.tv_dst;
      TextView tvDst = ViewBindings.findChildViewById(rootView, id);
      if (tvDst == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout.
      return new ActivityLinkageSetBinding((LinearLayout) rootView, ivDst, tvDst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
