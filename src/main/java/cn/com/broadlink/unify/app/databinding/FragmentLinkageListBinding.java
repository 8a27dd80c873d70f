/*
 * Wraps the inflated fragment_linkage_list view tree in a typed holder. Both inflate overloads
 * build the tree and pass it to bind. bind looks up the one RecyclerView by id, then either pairs
 * it with the FrameLayout root or throws with the name of the missing id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class FragmentLinkageListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView lvLinkage;

  /**
   * Private, so bind is the only way to create an instance, and every instance holds a list view
   * that was found under this root.
   */
  private FragmentLinkageListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView lvLinkage) {
    this.rootView = rootView;
    this.lvLinkage = lvLinkage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it. Passing
    // false keeps the inflater from attaching the view; attachment is left to the flag below, and
    // a true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_linkage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkageListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lv_linkage;
      RecyclerView lvLinkage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lvLinkage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // a ClassCastException instead of the missing-view error.
      return new FragmentLinkageListBinding((FrameLayout) rootView, lvLinkage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
