/*
 * Binds the item_backup_list layout, a RelativeLayout root with three TextViews, to final fields.
 * inflate builds the tree and delegates to bind, which finds each child by ID in the order
 * tvModel, tvName, tvTime and throws on the first one that is absent, naming its resource.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemBackupListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemBackupListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvModel,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_backup_list, parent, false);
    // A true attachToParent needs a non-null parent; with the one-argument inflate it is always
    // false, so addView is never reached there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackupListBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the ID that failed, which the code after the block turns into
    // the error message.
    missingId: {
      id = R.id.tvModel;
      TextView tvModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is some
      // other type.
      return new ItemBackupListBinding((RelativeLayout) rootView, tvModel, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
