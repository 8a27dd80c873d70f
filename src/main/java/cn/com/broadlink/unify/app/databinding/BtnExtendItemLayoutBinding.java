/*
 * Wraps the btn_extend_item_layout layout, whose RelativeLayout root holds one Button exposed as
 * btnNum. Both inflate methods end in bind, which throws if btn_num is missing, so the field is
 * never null.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class BtnExtendItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNum;

  /**
   * Private; bind is the only path that builds an instance.
   */
  private BtnExtendItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNum) {
    this.rootView = rootView;
    this.btnNum = btnNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnExtendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnExtendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root itself because attachToRoot is false; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.btn_extend_item_layout, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnExtendItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means btn_num was not found, so the error names
    // that ID.
    missingId: {
      id = R.id.btn_num;
      Button btnNum = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNum == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new BtnExtendItemLayoutBinding((RelativeLayout) rootView, btnNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
