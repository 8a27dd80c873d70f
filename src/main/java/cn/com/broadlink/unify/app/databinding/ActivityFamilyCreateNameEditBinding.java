/*
 * Binds the activity_family_create_name_edit layout: a Button, a BLInputTextView and an error-hint
 * TextView under a LinearLayout root. Callers get an instance from inflate, which inflates and
 * then binds, or from bind on a root they already have. bind checks the three IDs in the order
 * btn_next, itv_family_name, tv_error_hint and reports only the first one missing.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public final class ActivityFamilyCreateNameEditBinding {
  private final LinearLayout rootView;

  public final Button btnNext;

  public final BLInputTextView itvFamilyName;

  public final TextView tvErrorHint;

  private ActivityFamilyCreateNameEditBinding(LinearLayout rootView,
      Button btnNext, BLInputTextView itvFamilyName,
      TextView tvErrorHint) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.itvFamilyName = itvFamilyName;
    this.tvErrorHint = tvErrorHint;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFamilyCreateNameEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFamilyCreateNameEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_family_create_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFamilyCreateNameEditBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      // findChildViewById returns null when nothing under rootView has this ID. A view of another
      // type under this ID fails the cast instead.
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.itv_family_name;
      BLInputTextView itvFamilyName = (BLInputTextView) ViewBindings.findChildViewById(rootView, id);
      if (itvFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a wrong root
      // type surfaces only when every child is present.
      return new ActivityFamilyCreateNameEditBinding((LinearLayout) rootView, btnNext, itvFamilyName,
          tvErrorHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
