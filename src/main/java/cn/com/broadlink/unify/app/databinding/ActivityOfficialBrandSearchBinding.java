/*
 * Binds the activity_official_brand_search layout to eight typed final fields: an EditText, an
 * ImageView, three LinearLayouts, a RecyclerView and two text views. Both inflate overloads pass
 * the new root to bind, which is also callable on a root inflated elsewhere. bind looks up seven
 * ids among the root's descendants and takes llContent directly from the root. It returns a filled
 * binding or throws a NullPointerException naming the first id not found.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityOfficialBrandSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDel;

  /**
   * Refers to the same object as rootView, because the layout's root carries this id.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmpty;

  private ActivityOfficialBrandSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivDel, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llTitle, @NonNull RecyclerView rv,
      @NonNull TextView tvCancel, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDel = ivDel;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llTitle = llTitle;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficialBrandSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached and must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialBrandSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters without attaching. The
    // check below attaches by hand and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_official_brand_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialBrandSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order et_search, iv_del, ll_empty, ll_title, rv, tv_cancel, tv_empty, and
    // each failure breaks out with id set to that entry. If et_search and iv_del exist but
    // ll_empty does not, the exception names ll_empty and the remaining four ids are skipped.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // No search is made for llContent: the root itself is used, so id is not changed at this
      // step. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_empty;
      LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field. That field and llContent
      // end up as the same reference.
      return new ActivityOfficialBrandSearchBinding((LinearLayout) rootView, etSearch, ivDel,
          llContent, llEmpty, llTitle, rv, tvCancel, tvEmpty);
    }
    // id holds the last id assigned before the break, which is always a child id and never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
