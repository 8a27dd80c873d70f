/*
 * Wraps the bind_third_account_item layout: a LinearLayout root with one ImageView and two
 * TextViews. Inflating or binding yields an instance only when all three children are found by ID.
 * Otherwise bind throws a NullPointerException naming the first absent one.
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

public final class BindThirdAccountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThird;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvThirdArrowTip;

  /**
   * Reachable only from bind, which supplies views already found under the root.
   */
  private BindThirdAccountItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgThird,
      @NonNull TextView tvThird, @NonNull TextView tvThirdArrowTip) {
    this.rootView = rootView;
    this.imgThird = imgThird;
    this.tvThird = tvThird;
    this.tvThirdArrowTip = tvThirdArrowTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindThirdAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindThirdAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply while still
    // returning the item root for bind.
    View root = inflater.inflate(R.layout.bind_third_account_item, parent, false);
    // When the flag is false, the returned root stays detached and the caller must add it itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindThirdAccountItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    // id tracks the current lookup so that the error after the block can name it.
    missingId: {
      id = R.id.img_third;
      ImageView imgThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgThird == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tv_third_arrow_tip;
      TextView tvThirdArrowTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThirdArrowTip == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new BindThirdAccountItemBinding((LinearLayout) rootView, imgThird, tvThird,
          tvThirdArrowTip);
    }
    // For example, with img_third present but tv_third absent, the message names tv_third and
    // tv_third_arrow_tip is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
