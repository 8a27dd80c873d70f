/*
 * Binds the item_country_list_layout layout to addressView, gpsLocationLayout and viewDivide under
 * a LinearLayout root. inflate creates the view and hands it to bind, which can also wrap an
 * existing view. bind finds the three children in order and throws a NullPointerException naming
 * the first missing ID, so a returned binding has no null fields.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemCountryListLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressView;

  /**
   * Typed as LinearLayout, so bind casts the found view to that class.
   */
  @NonNull
  public final LinearLayout gpsLocationLayout;

  @NonNull
  public final View viewDivide;

  private ItemCountryListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressView, @NonNull LinearLayout gpsLocationLayout,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.gpsLocationLayout = gpsLocationLayout;
    this.viewDivide = viewDivide;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country_list_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressView;
      TextView addressView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.gpsLocationLayout;
      // The cast throws ClassCastException if the view with this ID is not a LinearLayout.
      LinearLayout gpsLocationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gpsLocationLayout == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      // Left as a plain View, so no cast is applied.
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      return new ItemCountryListLayoutBinding((LinearLayout) rootView, addressView, gpsLocationLayout,
          viewDivide);
    }
    // Runs only after a break; id holds the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
