/*
 * Exposes the single channel-name text view of a ConstraintLayout-rooted item. Both inflate
 * overloads end in bind, which finds tv_channel_name once and throws NullPointerException with
 * that id's resource name if it is absent. Callers therefore only ever receive a complete binding.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class ItemRokuChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChannelName;

  private ItemRokuChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRokuChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRokuChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the item root rather than parent. Attaching then
    // happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_roku_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRokuChannelBinding bind(@NonNull View rootView) {
    int id = R.id.tv_channel_name;
    TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvChannelName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemRokuChannelBinding((ConstraintLayout) rootView, tvChannelName);
  }
}
