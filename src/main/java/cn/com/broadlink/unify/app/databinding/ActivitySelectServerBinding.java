/*
 * Inflates the activity_select_server layout and binds a Button, a RecyclerView and a TextView by
 * id into final fields. Either inflate overload returns through bind. bind performs the three
 * lookups in order and throws a NullPointerException with the first missing id's resource name.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivitySelectServerBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout; any other top-level type fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final Button btnNext;

  public final RecyclerView rvView;

  public final TextView tvTip;

  private ActivitySelectServerBinding(LinearLayout rootView, Button btnNext,
      RecyclerView rvView, TextView tvTip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rvView = rvView;
    this.tvTip = tvTip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySelectServerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySelectServerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectServerBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Order is btnNext, rvView, tvTip. Example: with R.id.rvView absent, btnNext is found, id
    // becomes R.id.rvView, the break fires, and tvTip is never looked up.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rvView;
      RecyclerView rvView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only once all three lookups succeeded, so every public field is non-null.
      return new ActivitySelectServerBinding((LinearLayout) rootView, btnNext, rvView, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
