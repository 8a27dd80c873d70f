/*
 * Turns the fragment_me view tree into a holder of its LinearLayout root and one RecyclerView. The
 * inflate overloads create the tree and always finish in bind. bind resolves the single id and
 * builds the holder, or throws naming the id it could not find.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView meRecyclerView;

  /**
   * Only bind calls this, after the lookup succeeded, so meRecyclerView is never null in a built
   * instance.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView meRecyclerView) {
    this.rootView = rootView;
    this.meRecyclerView = meRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root are not generated, so the caller must
    // supply them when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true, addView runs on
    // parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.me_recycler_view;
      RecyclerView meRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (meRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; binding a view of another type throws
      // ClassCastException here.
      return new FragmentMeBinding((LinearLayout) rootView, meRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
