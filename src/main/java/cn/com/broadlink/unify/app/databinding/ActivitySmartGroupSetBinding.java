/*
 * Gives typed access to the four child views of R.layout.activity_smart_group_set, a layout whose
 * root must be a LinearLayout. The inflate overloads produce the tree and pass it to bind. bind
 * checks the checkbox and the three text views in turn before calling the private constructor, and
 * callers then display getRoot.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivitySmartGroupSetBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkOpenSmartGroup;

  @NonNull
  public final TextView tvAfterGroup;

  @NonNull
  public final TextView tvBeforeGroup;

  @NonNull
  public final TextView tvOpenSmartGroup;

  private ActivitySmartGroupSetBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkOpenSmartGroup, @NonNull TextView tvAfterGroup,
      @NonNull TextView tvBeforeGroup, @NonNull TextView tvOpenSmartGroup) {
    this.rootView = rootView;
    this.checkOpenSmartGroup = checkOpenSmartGroup;
    this.tvAfterGroup = tvAfterGroup;
    this.tvBeforeGroup = tvBeforeGroup;
    this.tvOpenSmartGroup = tvOpenSmartGroup;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartGroupSetBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // A layout lacking only tv_before_group resolves check_open_smart_group and tv_after_group,
    // never searches tv_open_smart_group, and reports tv_before_group.
    missingId: {
      id = R.id.check_open_smart_group;
      // The CheckBox cast throws ClassCastException if a different view type carries this id,
      // bypassing the missing-id message.
      CheckBox checkOpenSmartGroup = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkOpenSmartGroup == null) {
        break missingId;
      }

      id = R.id.tv_after_group;
      TextView tvAfterGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAfterGroup == null) {
        break missingId;
      }

      id = R.id.tv_before_group;
      TextView tvBeforeGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeGroup == null) {
        break missingId;
      }

      id = R.id.tv_open_smart_group;
      TextView tvOpenSmartGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSmartGroup == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only once all four children are found.
      return new ActivitySmartGroupSetBinding((LinearLayout) rootView, checkOpenSmartGroup,
          tvAfterGroup, tvBeforeGroup, tvOpenSmartGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySmartGroupSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartGroupSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's LayoutParams but leaves attaching to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_smart_group_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
