/*
 * Binds the activity_ap_wifi_connected_finish_layout layout, whose LinearLayout root contains the
 * three text views held in the public fields. inflate builds the tree and passes it to bind, and
 * bind returns an instance only after finding all three, throwing otherwise.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;

public final class ActivityApWifiConnectedFinishLayoutBinding {
  private final LinearLayout rootView;

  public final TextView btnNext;

  public final TextView txtTipOne;

  public final TextView txtTipTwo;

  private ActivityApWifiConnectedFinishLayoutBinding(LinearLayout rootView,
      TextView btnNext, TextView txtTipOne, TextView txtTipTwo) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.txtTipOne = txtTipOne;
    this.txtTipTwo = txtTipTwo;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityApWifiConnectedFinishLayoutBinding inflate(
      LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityApWifiConnectedFinishLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, which means a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_ap_wifi_connected_finish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityApWifiConnectedFinishLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run btn_next, txt_tip_one, txt_tip_two; if btn_next is absent the search stops there
    // and the message names it even if the others are missing too.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.txt_tip_one;
      TextView txtTipOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTipOne == null) {
        break missingId;
      }

      id = R.id.txt_tip_two;
      TextView txtTipTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTipTwo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type fails this cast.
      return new ActivityApWifiConnectedFinishLayoutBinding((LinearLayout) rootView, btnNext,
          txtTipOne, txtTipTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
