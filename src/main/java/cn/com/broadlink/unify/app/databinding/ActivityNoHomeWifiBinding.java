/*
 * Binds the activity_no_home_wifi layout's views to typed fields. Both inflate overloads end in
 * bind, and bind can also be given a root that was inflated elsewhere. bind finds the four text
 * views by id and casts the root to LinearLayout. The private constructor then stores the
 * references in final fields, so one binding always points at the same view tree.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityNoHomeWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public final TextView txtTipOne;

  @NonNull
  public final TextView txtTipThree;

  @NonNull
  public final TextView txtTipTwo;

  private ActivityNoHomeWifiBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTip,
      @NonNull TextView txtTipOne, @NonNull TextView txtTipThree, @NonNull TextView txtTipTwo) {
    this.rootView = rootView;
    this.txtTip = txtTip;
    this.txtTipOne = txtTipOne;
    this.txtTipThree = txtTipThree;
    this.txtTipTwo = txtTipTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoHomeWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoHomeWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_no_home_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoHomeWifiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried.
    // For example, if txt_tip is found but txt_tip_one is not, the exception names txt_tip_one and
    // the last two ids are never searched.
    missingId: {
      id = R.id.txt_tip;
      TextView txtTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      id = R.id.txt_tip_one;
      TextView txtTipOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTipOne == null) {
        break missingId;
      }

      id = R.id.txt_tip_three;
      TextView txtTipThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTipThree == null) {
        break missingId;
      }

      id = R.id.txt_tip_two;
      TextView txtTipTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTipTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityNoHomeWifiBinding((LinearLayout) rootView, txtTip, txtTipOne, txtTipThree,
          txtTipTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
