/*
 * Wraps the btn_num_item_layout layout: a RelativeLayout root with one Button, btnNum, found under
 * the ID btn_num. It has the same shape as the extend-item binding but inflates a different layout
 * resource. The two are not interchangeable even though their fields match.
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

public final class BtnNumItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNum;

  private BtnNumItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNum) {
    this.rootView = rootView;
    this.btnNum = btnNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnNumItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnNumItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the return value; attachment happens only on
    // request below.
    View root = inflater.inflate(R.layout.btn_num_item_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnNumItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only btn_num is checked; if it is absent, the break leaves id set to it for the message.
    missingId: {
      id = R.id.btn_num;
      Button btnNum = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new BtnNumItemLayoutBinding((RelativeLayout) rootView, btnNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
