/*
 * Holds typed references to the views of the fragment_weather layout. inflate builds the view tree
 * and hands its root to bind. bind finds the icon and the two text views by id and wraps them with
 * the root in one immutable object. The root ConstraintLayout also serves as rlWeather, so both
 * fields point at the same view.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.unify.app.R;

public final class FragmentWeatherBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final ConstraintLayout rlWeather;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvWeather;

  private FragmentWeatherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWeather,
      @NonNull ConstraintLayout rlWeather, @NonNull TextView tvArea, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.rlWeather = rlWeather;
    this.tvArea = tvArea;
    this.tvWeather = tvWeather;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout params.
    // Attaching happens separately below, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a check breaks out of this block, id
    // names the first view that was not found.
    missingId: {
      id = R.id.iv_weather;
      ImageView ivWeather = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      // rlWeather is the root itself rather than a child lookup, so it needs no null check. A root
      // that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout rlWeather = (ConstraintLayout) rootView;

      id = R.id.tv_area;
      TextView tvArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      return new FragmentWeatherBinding((ConstraintLayout) rootView, ivWeather, rlWeather, tvArea,
          tvWeather);
    }
    // Example: if iv_weather is found but tv_area is not, id still holds R.id.tv_area, and the
    // message ends with its resource name in package:id/tv_area form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
