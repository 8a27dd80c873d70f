/*
 * Binds one row of a device firmware history list: a LinearLayout root with content, date and
 * version TextViews. The inflate overloads create the row and delegate to bind, so a row built by
 * inflate and an existing view passed to bind are checked the same way. bind resolves the three
 * children in order, returns a binding holding all of them, or throws on the first one missing.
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

import cn.com.broadlink.unify.app.R;

public final class ItemDeviceFwHistoryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvVersion;

  private ItemDeviceFwHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceFwHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceFwHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached to during inflation. The explicit
    // add below is the only attach, so it never happens twice, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_fw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceFwHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run in the order tv_content, tv_date, tv_version. Each assigns id before
    // searching, so a break leaves id pointing at the view that failed.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // A binding is created only once all three TextViews exist, so callers can use every field
      // without null checks.
      return new ItemDeviceFwHistoryBinding((LinearLayout) rootView, tvContent, tvDate, tvVersion);
    }
    // The resource name of the missing ID is appended to a fixed prefix, giving a message such as
    // the prefix followed by the full name of tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
