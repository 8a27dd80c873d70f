/*
 * Binds the fragment_room_select view tree to a holder of its FrameLayout root and one ListView.
 * The inflate overloads inflate and then call bind. bind finds the list by id and returns the
 * holder, or throws with the missing id's resource name.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class FragmentRoomSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvRoom;

  /**
   * Private, so instances come only from bind, and lvRoom has always been found under this root.
   */
  private FragmentRoomSelectBinding(@NonNull FrameLayout rootView, @NonNull ListView lvRoom) {
    this.rootView = rootView;
    this.lvRoom = lvRoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the flag below. A true flag calls addView on parent, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_room_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomSelectBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lv_room;
      ListView lvRoom = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvRoom == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with a
      // ClassCastException.
      return new FragmentRoomSelectBinding((FrameLayout) rootView, lvRoom);
    }
    // Reached only via the break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
