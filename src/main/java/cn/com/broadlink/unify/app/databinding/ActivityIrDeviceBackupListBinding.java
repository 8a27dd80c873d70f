/*
 * Wraps the activity_ir_device_backup_list layout in an object whose fields point at its views: a
 * LinearLayout root with an add button, a RecyclerView and a hint label. inflate creates the views
 * and forwards to bind. bind looks up the three children by ID and throws if any is missing, so a
 * returned binding always has all three.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityIrDeviceBackupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvHint;

  private ActivityIrDeviceBackupListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull RecyclerView rv, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rv = rv;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrDeviceBackupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrDeviceBackupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without attaching
    // it. The explicit addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ir_device_backup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrDeviceBackupListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rv;
      // The cast fails with ClassCastException if the view with ID rv is not a RecyclerView or a
      // subclass of it.
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityIrDeviceBackupListBinding((LinearLayout) rootView, btnAdd, rv, tvHint);
    }
    // Only reached through a break, so id holds the ID of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
