/*
 * Wraps the alert_app_product_score layout, a FrameLayout root holding one BLRatingBar. Callers
 * either inflate the layout, which then runs bind, or call bind on a view they already hold.
 * Either way, the rating bar is looked up once by id and stored in a final field.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLRatingBar;
import cn.com.broadlink.unify.app.R;

public final class AlertAppProductScoreBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLRatingBar ratingBarStar;

  private AlertAppProductScoreBinding(@NonNull FrameLayout rootView,
      @NonNull BLRatingBar ratingBarStar) {
    this.rootView = rootView;
    this.ratingBarStar = ratingBarStar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertAppProductScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertAppProductScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent only on request. The returned root
    // is therefore always the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.alert_app_product_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertAppProductScoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ratingBar_star;
      BLRatingBar ratingBarStar = (BLRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBarStar == null) {
        break missingId;
      }

      // There is only one required child, so a null rating bar is the only way to reach the
      // exception below.
      return new AlertAppProductScoreBinding((FrameLayout) rootView, ratingBarStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
