/*
 * Binds the dialog_bluetooth_not_open_tip layout: a LinearLayout root with an ImageView iv_close
 * and text views tv_desc and tv_title, exposed as final fields. The inflate overloads build the
 * tree and pass it to bind. bind checks the three IDs in order and either constructs the holder or
 * throws a NullPointerException naming the first missing ID.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class DialogBluetoothNotOpenTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogBluetoothNotOpenTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBluetoothNotOpenTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBluetoothNotOpenTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Whether it also receives the view is decided by
    // attachToParent just below.
    View root = inflater.inflate(R.layout.dialog_bluetooth_not_open_tip, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since this path calls addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBluetoothNotOpenTipBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup. If iv_close is absent, the first break fires at once and the
    // message names iv_close without the other two being checked.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBluetoothNotOpenTipBinding((LinearLayout) rootView, ivClose, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
