/*
 * Keeps typed, final references to the views of the activity_account_country_search layout so
 * callers reach them without repeated id lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves the four child views by id in a fixed order, and then
 * either builds the holder or throws, naming the first id it could not find. The constructor is
 * private, so bind is the only way an instance is made.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class ActivityAccountCountrySearchBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final RecyclerView rcvSearchProduct;

  @NonNull
  public final TextView tvSerarchEmpty;

  private ActivityAccountCountrySearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout llSearchBar,
      @NonNull RecyclerView rcvSearchProduct, @NonNull TextView tvSerarchEmpty) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llSearchBar = llSearchBar;
    this.rcvSearchProduct = rcvSearchProduct;
    this.tvSerarchEmpty = tvSerarchEmpty;
  }

  /**
   * Returns the exact view passed to bind, which is the root of the inflated tree, not a copy.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCountrySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCountrySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout parameters.
    // Attaching is done separately below, so the root is returned rather than the parent.
    View root = inflater.inflate(R.layout.activity_account_country_search, parent, false);
    // Passing true requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCountrySearchBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_search_bar;
      LinearLayout llSearchBar = ViewBindings.findChildViewById(rootView, R.id.ll_search_bar);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.rcv_search_product;
      RecyclerView rcvSearchProduct = ViewBindings.findChildViewById(rootView, R.id.rcv_search_product);
      if (rcvSearchProduct == null) {
        break missingId;
      }

      id = R.id.tv_serarch_empty;
      TextView tvSerarchEmpty = ViewBindings.findChildViewById(rootView, R.id.tv_serarch_empty);
      if (tvSerarchEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAccountCountrySearchBinding((LinearLayout) rootView, btnCancel,
          llSearchBar, rcvSearchProduct, tvSerarchEmpty);
    }
    // Reached only through a break. For example, if btn_cancel is found but ll_search_bar is not,
    // id holds R.id.ll_search_bar, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
