/*
 * Binds the views of layout_app_resource_download to typed fields under a RelativeLayout root: a
 * Button, an ImageView, a LinearLayout, two ProgressBars, a RecyclerView and four TextViews. Both
 * inflate overloads create the tree and route it through bind. bind resolves all ten children by
 * id before the private constructor runs. A failed lookup ends in an exception rather than a
 * partly filled binding.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class LayoutAppResourceDownloadBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRedownload;

  @NonNull
  public final ImageView ivDownloadStatus;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar pbCheck;

  @NonNull
  public final ProgressBar pbDownloadProgress;

  @NonNull
  public final RecyclerView rvLanguageList;

  @NonNull
  public final TextView tvDownloadHint;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvDownloadTile;

  @NonNull
  public final TextView tvKeepUsingLanguage;

  private LayoutAppResourceDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRedownload, @NonNull ImageView ivDownloadStatus,
      @NonNull LinearLayout llProgress, @NonNull ProgressBar pbCheck,
      @NonNull ProgressBar pbDownloadProgress, @NonNull RecyclerView rvLanguageList,
      @NonNull TextView tvDownloadHint, @NonNull TextView tvDownloadProgress,
      @NonNull TextView tvDownloadTile, @NonNull TextView tvKeepUsingLanguage) {
    this.rootView = rootView;
    this.btnRedownload = btnRedownload;
    this.ivDownloadStatus = ivDownloadStatus;
    this.llProgress = llProgress;
    this.pbCheck = pbCheck;
    this.pbDownloadProgress = pbDownloadProgress;
    this.rvLanguageList = rvLanguageList;
    this.tvDownloadHint = tvDownloadHint;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvDownloadTile = tvDownloadTile;
    this.tvKeepUsingLanguage = tvKeepUsingLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppResourceDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's XML layout attributes into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppResourceDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params matching that parent
    // without adding it. With true, the inflater would return parent instead of the inflated root,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_app_resource_download, parent, false);
    // The add is done here so the returned view stays the layout root in both cases. Passing true
    // with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppResourceDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // id is set before each search, so a break leaves id naming the failed child. For example,
    // with btnRedownload through pbDownloadProgress present and rvLanguageList absent, the throw
    // reports rvLanguageList and the four TextView lookups never run.
    missingId: {
      id = R.id.btnRedownload;
      Button btnRedownload = ViewBindings.findChildViewById(rootView, id);
      if (btnRedownload == null) {
        break missingId;
      }

      id = R.id.ivDownloadStatus;
      ImageView ivDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadStatus == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.pbCheck;
      ProgressBar pbCheck = ViewBindings.findChildViewById(rootView, id);
      if (pbCheck == null) {
        break missingId;
      }

      id = R.id.pbDownloadProgress;
      ProgressBar pbDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadProgress == null) {
        break missingId;
      }

      // The RecyclerView is bound like any other child. No adapter or layout manager is set on it
      // here.
      id = R.id.rvLanguageList;
      RecyclerView rvLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguageList == null) {
        break missingId;
      }

      id = R.id.tvDownloadHint;
      TextView tvDownloadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadHint == null) {
        break missingId;
      }

      id = R.id.tvDownloadProgress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tvDownloadTile;
      TextView tvDownloadTile = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTile == null) {
        break missingId;
      }

      id = R.id.tvKeepUsingLanguage;
      TextView tvKeepUsingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepUsingLanguage == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new LayoutAppResourceDownloadBinding((RelativeLayout) rootView, btnRedownload,
          ivDownloadStatus, llProgress, pbCheck, pbDownloadProgress, rvLanguageList, tvDownloadHint,
          tvDownloadProgress, tvDownloadTile, tvKeepUsingLanguage);
    }
    // getResourceName gives the full package:id/entry name, so the message points to the view in
    // the XML rather than to a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
