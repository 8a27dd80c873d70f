/*
 * Holds direct references to the views of the item_linkage_list layout so callers reach them
 * without repeated ID lookups. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new view tree to bind, or hands an already inflated view straight to
 * bind. bind looks up seven child views in a fixed order and builds an immutable holder from them.
 * If any child is absent it throws a NullPointerException naming the first one not found, and the
 * root must be a FrameLayout or the cast fails.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.card.BLCardView;
import cn.com.broadlink.unify.app.R;

public final class ItemLinkageListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every public field below is a descendant of
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLCardView cardView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivEnable;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llIconBody;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ItemLinkageListBinding(@NonNull FrameLayout rootView, @NonNull BLCardView cardView,
      @NonNull ImageView ivBg, @NonNull ImageView ivEnable, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llIconBody, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivBg = ivBg;
    this.ivEnable = ivEnable;
    this.llBg = llBg;
    this.llIconBody = llIconBody;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must add getRoot() somewhere itself.
   */
  @NonNull
  public static ItemLinkageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent, while the attach is done below; when attachToParent is true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.item_linkage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkageListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Each null check breaks out of this block to the throw after it, so only a complete set of
    // views reaches the return inside.
    missingId: {
      BLCardView cardView = (BLCardView) ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        id = R.id.card_view;
        break missingId;
      }
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        id = R.id.iv_bg;
        break missingId;
      }
      ImageView ivEnable = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_enable);
      if (ivEnable == null) {
        id = R.id.iv_enable;
        break missingId;
      }
      LinearLayout llBg = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_bg);
      if (llBg == null) {
        id = R.id.ll_bg;
        break missingId;
      }
      LinearLayout llIconBody =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_icon_body);
      if (llIconBody == null) {
        id = R.id.ll_icon_body;
        break missingId;
      }
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // Casting throws ClassCastException if the view given to bind has a different root type,
      // even when all seven children were found.
      return new ItemLinkageListBinding((FrameLayout) rootView, cardView, ivBg, ivEnable, llBg,
          llIconBody, tvTime, tvTitle);
    }
    // getResourceName turns the numeric ID back into a readable name; for example, an absent
    // tv_time gives a message ending in "id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
