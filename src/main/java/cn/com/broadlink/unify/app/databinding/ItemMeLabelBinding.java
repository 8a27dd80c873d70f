/*
 * Binds the item_me_label layout, a RelativeLayout root holding two images, a divider view, a text
 * view and an unread marker, into a holder of final fields. The inflate overloads delegate to
 * bind, which looks up five children in order and throws a NullPointerException naming the first
 * one not found. llContent is not looked up; it is the root itself under a second name.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ItemMeLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  /**
   * Typed as plain View, so any view with ID iv_line satisfies the binding, but callers get no
   * ImageView methods through it.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final ImageView ivRight;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Plain View, so only View methods such as setVisibility are available on it.
   */
  @NonNull
  public final View vUnread;

  private ItemMeLabelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull View ivLine, @NonNull ImageView ivRight, @NonNull RelativeLayout llContent,
      @NonNull TextView tvContent, @NonNull View vUnread) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivLine = ivLine;
    this.ivRight = ivRight;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.vUnread = vUnread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.item_me_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    missingId: {
      ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_left);
      if (ivLeft == null) {
        id = R.id.iv_left;
        break missingId;
      }
      // The cast to View cannot fail for a found view; only a null result stops the binding.
      View ivLine = (View) ViewBindings.findChildViewById(rootView, R.id.iv_line);
      if (ivLine == null) {
        id = R.id.iv_line;
        break missingId;
      }
      ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_right);
      if (ivRight == null) {
        id = R.id.iv_right;
        break missingId;
      }
      // The root is cast here, after three lookups succeed, so a non-RelativeLayout root throws
      // ClassCastException only when iv_left, iv_line and iv_right were all found.
      RelativeLayout llContent = (RelativeLayout) rootView;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }
      View vUnread = (View) ViewBindings.findChildViewById(rootView, R.id.v_unread);
      if (vUnread == null) {
        id = R.id.v_unread;
        break missingId;
      }
      // The root is passed twice, as the root and as llContent.
      return new ItemMeLabelBinding((RelativeLayout) rootView, ivLeft, ivLine, ivRight, llContent,
          tvContent, vUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
