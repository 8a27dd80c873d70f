/*
 * Binds the scene info footer, a LinearLayout containing one single-item row. inflate builds the
 * view, and bind finds the row by id and wraps it together with the root. If the row cannot be
 * found, bind throws a NullPointerException naming its id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ViewSceneInfoFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLSingleItemView sivNfcExecute;

  private ViewSceneInfoFooterBinding(@NonNull LinearLayout rootView,
      @NonNull BLSingleItemView sivNfcExecute) {
    this.rootView = rootView;
    this.sivNfcExecute = sivNfcExecute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSceneInfoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSceneInfoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only sets layout parameters. When attachToParent is
    // true the view is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_scene_info_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSceneInfoFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required lookup; if siv_nfc_execute is absent, the message below always names
      // it.
      id = R.id.siv_nfc_execute;
      BLSingleItemView sivNfcExecute =
          (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
      if (sivNfcExecute == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view must have that type.
      return new ViewSceneInfoFooterBinding((LinearLayout) rootView, sivNfcExecute);
    }
    // Converts the id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
