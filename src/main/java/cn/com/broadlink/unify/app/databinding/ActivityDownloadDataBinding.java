/*
 * Wraps the activity_download_data layout in an object that exposes its download button, status
 * image and two text views alongside the RelativeLayout root. The inflate overloads inflate the
 * layout and delegate to bind, which looks each child up by id in a fixed order. The first child
 * not found stops the lookups, and its id is named in the thrown NullPointerException.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivityDownloadDataBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final ImageView ivDownloadStatus;

  @NonNull
  public final TextView tvDownloadHint;

  @NonNull
  public final TextView tvDownloadTile;

  private ActivityDownloadDataBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDownload, @NonNull ImageView ivDownloadStatus,
      @NonNull TextView tvDownloadHint, @NonNull TextView tvDownloadTile) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.ivDownloadStatus = ivDownloadStatus;
    this.tvDownloadHint = tvDownloadHint;
    this.tvDownloadTile = tvDownloadTile;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the caller gets a detached root; with true the root is added to
   * parent before binding, so parent must be given in that case.
   */
  @NonNull
  public static ActivityDownloadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadDataBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the exception message.
    int id;
    // A lookup that returns null breaks out of this labeled block, skipping the return and
    // reaching the throw with id still set to that lookup's resource id; for example, if
    // tv_download_hint is absent, the button and image are found and the message names
    // tv_download_hint.
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.iv_download_status;
      ImageView ivDownloadStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tv_download_hint;
      TextView tvDownloadHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadHint == null) {
        break missingId;
      }

      id = R.id.tv_download_tile;
      TextView tvDownloadTile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTile == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root itself is cast here, so a root
      // that is not a RelativeLayout fails with a ClassCastException.
      return new ActivityDownloadDataBinding((RelativeLayout) rootView, btnDownload,
          ivDownloadStatus, tvDownloadHint, tvDownloadTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
