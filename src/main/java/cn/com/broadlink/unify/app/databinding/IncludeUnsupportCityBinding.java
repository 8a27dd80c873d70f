/*
 * Binds the include_unsupport_city layout. bind resolves the retry button, the tip image and the
 * empty-tips text by id under the root LinearLayout and stores them with the root. inflate builds
 * the tree, then calls bind. Lookups run in a fixed order, and the first miss aborts with a
 * NullPointerException.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class IncludeUnsupportCityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvEmptyTips;

  private IncludeUnsupportCityBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull ImageView ivTips, @NonNull TextView tvEmptyTips) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivTips = ivTips;
    this.tvEmptyTips = tvEmptyTips;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static IncludeUnsupportCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUnsupportCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here. Attaching is a separate step and fails on a
    // null parent.
    View root = inflater.inflate(R.layout.include_unsupport_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUnsupportCityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break carries the failing id out of the block.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_empty_tips;
      TextView tvEmptyTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      // The root cast happens after all three children are found. A root that is not a
      // LinearLayout throws ClassCastException.
      return new IncludeUnsupportCityBinding((LinearLayout) rootView, btnRetry, ivTips, tvEmptyTips);
    }
    // Example: with btn_retry found and iv_tips missing, the message names iv_tips, and
    // tv_empty_tips is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
