/*
 * Inflates the activity_select_provider layout and binds eighteen child views by id into final
 * public fields on a LinearLayout-rooted holder. Both inflate overloads hand the inflated root to
 * bind. bind searches for each view in a fixed order and stops at the first absent id, throwing a
 * NullPointerException with that id's resource name. A holder is built only after every lookup has
 * returned a view of the expected class, so callers can use any field without null checks.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivitySelectProviderBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout; a layout with another top-level element fails there with
   * ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * Never null on a constructed holder; the same holds for every view field below.
   */
  public final Button btnConfirm;

  public final Button btnReload;

  public final ImageView ivLocation;

  public final LinearLayout llEmpty;

  public final LinearLayout llError;

  public final LinearLayout llLocation;

  public final LinearLayout llLocationHead;

  public final LinearLayout llLocationLoad;

  public final LinearLayout llProviderLoad;

  public final ListView lvProvider;

  public final RelativeLayout rlProviderData;

  public final TextView tvEmpty;

  public final TextView tvError;

  public final TextView tvLoading;

  public final TextView tvLocation;

  public final TextView tvLocationHint;

  public final TextView tvProviderLoad;

  public final TextView tvSelectProviderHint;

  /**
   * Parameters are positional and many share a type, such as nine LinearLayout-or-TextView slots
   * in a row. Swapping two same-typed arguments still compiles but wires fields to the wrong
   * views, so the parameter order, the assignments and the call in bind must stay aligned.
   */
  private ActivitySelectProviderBinding(LinearLayout rootView, Button btnConfirm,
      Button btnReload, ImageView ivLocation, LinearLayout llEmpty,
      LinearLayout llError, LinearLayout llLocation,
      LinearLayout llLocationHead, LinearLayout llLocationLoad,
      LinearLayout llProviderLoad, ListView lvProvider,
      RelativeLayout rlProviderData, TextView tvEmpty, TextView tvError,
      TextView tvLoading, TextView tvLocation,
      TextView tvLocationHint, TextView tvProviderLoad,
      TextView tvSelectProviderHint) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReload = btnReload;
    this.ivLocation = ivLocation;
    this.llEmpty = llEmpty;
    this.llError = llError;
    this.llLocation = llLocation;
    this.llLocationHead = llLocationHead;
    this.llLocationLoad = llLocationLoad;
    this.llProviderLoad = llProviderLoad;
    this.lvProvider = lvProvider;
    this.rlProviderData = rlProviderData;
    this.tvEmpty = tvEmpty;
    this.tvError = tvError;
    this.tvLoading = tvLoading;
    this.tvLocation = tvLocation;
    this.tvLocationHint = tvLocationHint;
    this.tvProviderLoad = tvProviderLoad;
    this.tvSelectProviderHint = tvSelectProviderHint;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySelectProviderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so inflate returns the layout root, not the parent; a non-null
   * parent only provides layout params. Attaching happens through addView, which needs parent to
   * be non-null when attachToParent is true.
   */
  public static ActivitySelectProviderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectProviderBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The eighteen lookups run in field order, and each sets id before searching so a break leaves
    // it on the missing one. Example: if btnConfirm, btnReload and iv_location are found but
    // R.id.llEmpty is not, the remaining fourteen lookups are skipped and the message names
    // llEmpty.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnReload;
      Button btnReload = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_locationHead;
      LinearLayout llLocationHead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLocationHead == null) {
        break missingId;
      }

      id = R.id.ll_locationLoad;
      LinearLayout llLocationLoad = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLocationLoad == null) {
        break missingId;
      }

      id = R.id.ll_providerLoad;
      LinearLayout llProviderLoad = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProviderLoad == null) {
        break missingId;
      }

      id = R.id.lvProvider;
      ListView lvProvider = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvProvider == null) {
        break missingId;
      }

      // A RelativeLayout found as a child, separate from the LinearLayout root returned by
      // getRoot.
      id = R.id.rlProviderData;
      RelativeLayout rlProviderData = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProviderData == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_locationHint;
      TextView tvLocationHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationHint == null) {
        break missingId;
      }

      id = R.id.tv_providerLoad;
      TextView tvProviderLoad = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProviderLoad == null) {
        break missingId;
      }

      id = R.id.tv_selectProviderHint;
      TextView tvSelectProviderHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProviderHint == null) {
        break missingId;
      }

      // Reached only after all eighteen views were found and cast; the argument order must match
      // the constructor's parameter order.
      return new ActivitySelectProviderBinding((LinearLayout) rootView, btnConfirm, btnReload,
          ivLocation, llEmpty, llError, llLocation, llLocationHead, llLocationLoad, llProviderLoad,
          lvProvider, rlProviderData, tvEmpty, tvError, tvLoading, tvLocation, tvLocationHint,
          tvProviderLoad, tvSelectProviderHint);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
