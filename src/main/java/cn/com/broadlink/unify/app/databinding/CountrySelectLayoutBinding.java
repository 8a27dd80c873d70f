/*
 * Binds the country_select_layout view tree and exposes its search text view and fast-slide group
 * list view as final fields. The inflate overloads inflate the layout, optionally add it to a
 * parent, and then hand the root to bind. bind looks the two children up in order and either
 * constructs the holder or throws a NullPointerException naming the ID that was not found.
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
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.fastslideview.FastSlideGroupListView;
import cn.com.broadlink.unify.app.R;

public final class CountrySelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etSearchContent;

  @NonNull
  public final FastSlideGroupListView fastSlideListView;

  private CountrySelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etSearchContent, @NonNull FastSlideGroupListView fastSlideListView) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.fastSlideListView = fastSlideListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still using parent for layout
    // params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.country_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySelectLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it is the first missing one, which the message
    // below reports by resource name.
    int id;
    missingId: {
      id = R.id.et_search_content;
      TextView etSearchContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.fastSlideListView;
      FastSlideGroupListView fastSlideListView =
          (FastSlideGroupListView) ViewBindings.findChildViewById(rootView, id);
      if (fastSlideListView == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new CountrySelectLayoutBinding((LinearLayout) rootView, etSearchContent,
          fastSlideListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
