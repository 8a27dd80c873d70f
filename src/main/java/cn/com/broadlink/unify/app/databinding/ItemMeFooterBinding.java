/*
 * Binds the item_me_footer layout, whose root view is exposed both through getRoot and as
 * vContent; no child lookups happen, so bind fails only when given a null view.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ItemMeFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final View vContent;

  private ItemMeFooterBinding(@NonNull View rootView, @NonNull View vContent) {
    this.rootView = rootView;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_me_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeFooterBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only failure path, and a null root throws
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View vContent = rootView;

    return new ItemMeFooterBinding(rootView, vContent);
  }
}
