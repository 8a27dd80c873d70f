/*
 * Inflates or wraps the dialog_fw_url layout and holds its RelativeLayout root, one EditText and
 * five TextViews. The inflate overloads build the view tree and pass its root to bind, which finds
 * each child in a fixed order and throws on the first missing one, so a returned binding has all
 * six fields set.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

/**
 * 输入固件URL
 */
public final class DialogFwUrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only editable child, bound from id et_url rather than a camel-case id.
   */
  @NonNull
  public final EditText etUrl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private DialogFwUrlBinding(@NonNull RelativeLayout rootView, @NonNull EditText etUrl,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvError,
      @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etUrl = etUrl;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvError = tvError;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFwUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false; passing true with a null parent would
    // fail at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFwUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attach, when asked for, happens once through
    // addView.
    View root = inflater.inflate(R.layout.dialog_fw_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFwUrlBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids mix styles: et_url, tv_confirm and tv_error use underscores while tvCancel, tvHint and
      // tvTitle do not, so each must match the layout exactly.
      id = R.id.et_url;
      EditText etUrl = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the root cast needs a RelativeLayout.
      return new DialogFwUrlBinding((RelativeLayout) rootView, etUrl, tvCancel, tvConfirm, tvError,
          tvHint, tvTitle);
    }
    // For example, a layout holding et_url, tvCancel and tv_confirm but lacking tv_error fails
    // here naming tv_error, and tvHint and tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
