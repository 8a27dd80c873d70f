/*
 * Binds the activity_family_empty_hint layout, a LinearLayout holding btn_create_family and the
 * tv_create_family_hint and tv_create_family_title text views. inflate always inflates without
 * attaching, then adds the root to the parent itself when asked, and calls bind. bind resolves the
 * three children by ID and builds an instance in which none is null.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;

public final class ActivityFamilyEmptyHintBinding {
  private final LinearLayout rootView;

  public final Button btnCreateFamily;

  public final TextView tvCreateFamilyHint;

  public final TextView tvCreateFamilyTitle;

  private ActivityFamilyEmptyHintBinding(LinearLayout rootView,
      Button btnCreateFamily, TextView tvCreateFamilyHint,
      TextView tvCreateFamilyTitle) {
    this.rootView = rootView;
    this.btnCreateFamily = btnCreateFamily;
    this.tvCreateFamilyHint = tvCreateFamilyHint;
    this.tvCreateFamilyTitle = tvCreateFamilyTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFamilyEmptyHintBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the caller must attach the returned getRoot
    // view itself.
    return inflate(inflater, null, false);
  }

  public static ActivityFamilyEmptyHintBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_family_empty_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFamilyEmptyHintBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_create_family;
      Button btnCreateFamily = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateFamily == null) {
        break missingId;
      }

      id = R.id.tv_create_family_hint;
      TextView tvCreateFamilyHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateFamilyHint == null) {
        break missingId;
      }

      id = R.id.tv_create_family_title;
      TextView tvCreateFamilyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateFamilyTitle == null) {
        break missingId;
      }

      return new ActivityFamilyEmptyHintBinding((LinearLayout) rootView, btnCreateFamily,
          tvCreateFamilyHint, tvCreateFamilyTitle);
    }
    // The label and this local share the name missingId without conflict, because Java keeps
    // labels and variables in separate namespaces. The message is "Missing required view with ID:
    // " followed by the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
