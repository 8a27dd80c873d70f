/*
 * Binds the item_my_brand layout, a RelativeLayout root holding four text views, into a holder of
 * final fields. Both inflate overloads end in bind, which looks up the four text views in order.
 * bind either returns the holder or throws a NullPointerException carrying the resource name of
 * the first view it could not find.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ItemMyBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller, and it checks each view for null first.
   */
  private ItemMyBrandBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvModel,
      @NonNull TextView tvName, @NonNull TextView tvShare, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Example: with tv_model and tv_name present but tv_share absent, id becomes tv_share and
    // tv_time is never looked up.
    missingId: {
      TextView tvModel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_model);
      if (tvModel == null) {
        id = R.id.tv_model;
        break missingId;
      }
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_share);
      if (tvShare == null) {
        id = R.id.tv_share;
        break missingId;
      }
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }
      // Casting the root throws ClassCastException when it is not a RelativeLayout, even after all
      // four views were found.
      return new ItemMyBrandBinding((RelativeLayout) rootView, tvModel, tvName, tvShare, tvTime);
    }
    // Reached only through a break, so id always holds the ID of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
