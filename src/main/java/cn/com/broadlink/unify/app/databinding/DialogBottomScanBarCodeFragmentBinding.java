/*
 * Binds the dialog_bottom_scan_bar_code_fragment layout, whose FrameLayout root holds an
 * ImageView, two nested FrameLayouts and a TextView exposed as final fields. inflate creates the
 * tree and optionally attaches it to a parent, then bind resolves iv_close, layout_body,
 * layout_scan_body and tv_title in that order. The holder is built only if all four lookups
 * succeed; the first that fails ends the search with a NullPointerException naming its ID.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class DialogBottomScanBarCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout layoutBody;

  @NonNull
  public final FrameLayout layoutScanBody;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomScanBarCodeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull FrameLayout layoutBody,
      @NonNull FrameLayout layoutScanBody, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutBody = layoutBody;
    this.layoutScanBody = layoutScanBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomScanBarCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomScanBarCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The parent only supplies layout
    // params, and the addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.dialog_bottom_scan_bar_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomScanBarCodeFragmentBinding bind(@NonNull View rootView) {
    // Updated before every lookup. For example, if layout_body is found but layout_scan_body is
    // not, the break leaves id at layout_scan_body and the message names it.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_body;
      FrameLayout layoutBody = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layout_scan_body;
      FrameLayout layoutScanBody = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutScanBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root and the two body views must all be FrameLayouts; otherwise the cast on the root
      // here, or the casts on the lookups above, would fail.
      return new DialogBottomScanBarCodeFragmentBinding((FrameLayout) rootView, ivClose,
          layoutBody, layoutScanBody, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
