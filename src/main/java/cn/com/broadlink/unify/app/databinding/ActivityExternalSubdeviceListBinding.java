/*
 * Binds the activity_external_subdevice_list layout, whose only required child is the RecyclerView
 * rv_content under a LinearLayout root. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up rv_content and builds the instance, or throws NullPointerException
 * naming the ID when it is absent.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class ActivityExternalSubdeviceListBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvContent;

  private ActivityExternalSubdeviceListBinding(LinearLayout rootView,
      RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityExternalSubdeviceListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExternalSubdeviceListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root the parent's layout
    // params. The root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_external_subdevice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExternalSubdeviceListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      return new ActivityExternalSubdeviceListBinding((LinearLayout) rootView, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
