/*
 * Binds the item_channel_list layout to imgCollect, ivIcon, tvName and tvSerialnum under a
 * RelativeLayout root. The inflate overloads build the tree and call bind; bind looks the four
 * children up by ID in that order, returning a binding only when all are found and otherwise
 * throwing a NullPointerException naming the first missing ID.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemChannelListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSerialnum;

  private ItemChannelListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCollect,
      @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvSerialnum) {
    this.rootView = rootView;
    this.imgCollect = imgCollect;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvSerialnum = tvSerialnum;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself, so the returned view is always the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelListBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return; id then names the lookup that failed, e.g.
    // tvSerialnum if only it is absent.
    missingId: {
      id = R.id.imgCollect;
      ImageView imgCollect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSerialnum;
      TextView tvSerialnum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSerialnum == null) {
        break missingId;
      }

      return new ItemChannelListBinding((RelativeLayout) rootView, imgCollect, ivIcon, tvName,
          tvSerialnum);
    }
    // getResourceName maps the int ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
