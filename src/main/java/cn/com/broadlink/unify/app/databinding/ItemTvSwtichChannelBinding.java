/*
 * Binds the views of the item_tv_swtich_channel layout to typed fields. inflate builds the view
 * tree and passes its root to bind, which looks up each required child by id, casts it and hands
 * all of them to the private constructor. Since bind is the only caller of that constructor, every
 * instance holds five non-null child views plus the ConstraintLayout root. A layout lacking any of
 * the ids makes bind throw instead of returning an instance.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ItemTvSwtichChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbChannelStatus;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvChannelNum;

  @NonNull
  public final View vDivideLine;

  private ItemTvSwtichChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbChannelStatus, @NonNull ImageView ivChannelLogo,
      @NonNull TextView tvChannelName, @NonNull TextView tvChannelNum, @NonNull View vDivideLine) {
    this.rootView = rootView;
    this.cbChannelStatus = cbChannelStatus;
    this.ivChannelLogo = ivChannelLogo;
    this.tvChannelName = tvChannelName;
    this.tvChannelNum = tvChannelNum;
    this.vDivideLine = vDivideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvSwtichChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvSwtichChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without attaching it. Attaching is done below, and needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_tv_swtich_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvSwtichChannelBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when leaving the block.
    int id;
    missingId: {
      id = R.id.cb_channel_status;
      // If the view with this id is not a CheckBox, the cast throws ClassCastException.
      CheckBox cbChannelStatus = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbChannelStatus == null) {
        break missingId;
      }

      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_channel_num;
      TextView tvChannelNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelNum == null) {
        break missingId;
      }

      id = R.id.v_divide_line;
      View vDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (vDivideLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root itself must be a ConstraintLayout
      // for this cast.
      return new ItemTvSwtichChannelBinding((ConstraintLayout) rootView, cbChannelStatus,
          ivChannelLogo, tvChannelName, tvChannelNum, vDivideLine);
    }
    // Turns the id left by the failed lookup into its resource name. For example, if only the
    // fourth view is absent, the name ends in id/tv_channel_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
