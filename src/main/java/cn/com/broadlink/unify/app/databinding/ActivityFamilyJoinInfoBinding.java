/*
 * Binds the activity_family_join_info layout to seven typed fields: two buttons, one image view
 * and four text views. Its root is a RelativeLayout rather than a LinearLayout. inflate inflates
 * the layout detached, attaches the root to the parent afterwards only when asked, and then binds
 * it. bind resolves each child by ID in declaration order and throws NullPointerException with the
 * resource name of the first one missing.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;

public final class ActivityFamilyJoinInfoBinding {
  private final RelativeLayout rootView;

  public final Button btJoin;

  public final Button btUnjoin;

  public final ImageView ivFamilyIcon;

  public final TextView tvFamilyAddress;

  public final TextView tvFamilyName;

  public final TextView tvJoinFamilyHint;

  public final TextView tvWhosFamily;

  private ActivityFamilyJoinInfoBinding(RelativeLayout rootView,
      Button btJoin, Button btUnjoin, ImageView ivFamilyIcon,
      TextView tvFamilyAddress, TextView tvFamilyName,
      TextView tvJoinFamilyHint, TextView tvWhosFamily) {
    this.rootView = rootView;
    this.btJoin = btJoin;
    this.btUnjoin = btUnjoin;
    this.ivFamilyIcon = ivFamilyIcon;
    this.tvFamilyAddress = tvFamilyAddress;
    this.tvFamilyName = tvFamilyName;
    this.tvJoinFamilyHint = tvJoinFamilyHint;
    this.tvWhosFamily = tvWhosFamily;
  }

  /**
   * The return type matches the layout's RelativeLayout root; bind's cast fails with
   * ClassCastException if the root is of another type.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityFamilyJoinInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFamilyJoinInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root. With true it would be the
    // parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_family_join_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFamilyJoinInfoBinding bind(View rootView) {
    int id;
    // The block looks up bt_join, bt_unjoin, iv_family_icon, then the four text views. For
    // example, if only tv_whos_family is absent, six lookups pass, the seventh sets id to
    // R.id.tv_whos_family and breaks, and the error names that ID.
    missingId: {
      id = R.id.bt_join;
      Button btJoin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btJoin == null) {
        break missingId;
      }

      id = R.id.bt_unjoin;
      Button btUnjoin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btUnjoin == null) {
        break missingId;
      }

      id = R.id.iv_family_icon;
      ImageView ivFamilyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyIcon == null) {
        break missingId;
      }

      id = R.id.tv_family_address;
      TextView tvFamilyAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyAddress == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      TextView tvFamilyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_join_family_hint;
      TextView tvJoinFamilyHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoinFamilyHint == null) {
        break missingId;
      }

      id = R.id.tv_whos_family;
      TextView tvWhosFamily = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWhosFamily == null) {
        break missingId;
      }

      return new ActivityFamilyJoinInfoBinding((RelativeLayout) rootView, btJoin, btUnjoin,
          ivFamilyIcon, tvFamilyAddress, tvFamilyName, tvJoinFamilyHint, tvWhosFamily);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
