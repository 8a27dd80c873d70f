/*
 * Inflates or wraps the dialog_bottom_scan_sn_code layout and exposes its LinearLayout root and
 * the single TextView tvDesc as final fields. Both inflate overloads end in bind, and bind is the
 * only place an instance is built, so a binding exists only once its required child has been
 * found.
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

/**
 * 扫描sn码提示
 */
public final class DialogBottomScanSnCodeBinding implements ViewBinding {
  /**
   * Set once from the view handed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  private DialogBottomScanSnCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomScanSnCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomScanSnCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params, and addView below does
    // the attach; a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_bottom_scan_sn_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomScanSnCodeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvDesc;
      // bind also accepts an already inflated view; if tvDesc is not found under rootView, the
      // block is left and the error path runs.
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root class fails here
      // with ClassCastException.
      return new DialogBottomScanSnCodeBinding((LinearLayout) rootView, tvDesc);
    }
    // Reached only through the break; getResourceName gives a package-qualified name, so a missing
    // tvDesc yields a message ending in id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
