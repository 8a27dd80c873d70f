/*
 * Binds the activity_find_device_choose_room layout, a LinearLayout root holding a btnNext
 * TextView and a ListView stored as roomListview. The inflate methods inflate the layout and call
 * bind. bind looks up the two ids in turn and builds the instance only when both exist; otherwise
 * it throws with the missing view's resource name.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityFindDeviceChooseRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ListView roomListview;

  private ActivityFindDeviceChooseRoomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull ListView roomListview) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.roomListview = roomListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindDeviceChooseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindDeviceChooseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_find_device_choose_room, parent, false);
    // attachToParent true needs a non-null parent, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindDeviceChooseRoomBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Reached only after btnNext was found. If room_listview is absent, id now holds its value
      // and the message names room_listview.
      id = R.id.room_listview;
      ListView roomListview = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (roomListview == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityFindDeviceChooseRoomBinding((LinearLayout) rootView, btnNext,
          roomListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
