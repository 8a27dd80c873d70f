/*
 * Wraps the country_list_page layout and holds direct references to its search text view and its
 * fast-slide group list view, so callers skip repeated lookups. Both inflate overloads end in
 * bind. bind resolves each required child by ID and builds the holder only when every lookup
 * succeeds; otherwise it throws with the missing ID's name.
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

public final class CountryListPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etSearchContent;

  @NonNull
  public final FastSlideGroupListView fastSlideListView;

  private CountryListPageBinding(@NonNull LinearLayout rootView,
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
  public static CountryListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false lets the inflater take layout params from parent without
    // attaching the view. Attaching happens below, so bind always receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.country_list_page, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent may be null only when the flag is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListPageBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first lookup that failed. For example, if et_search_content
    // resolves but fastSlideListView does not, the exception names fastSlideListView.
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

      return new CountryListPageBinding((LinearLayout) rootView, etSearchContent,
          fastSlideListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
