/*
 * Binds the activity_add_vt_device_guide layout: a ConstraintLayout root with nine child views (a
 * Button, a CheckBox, an ImageView, a NestedScrollView, four TextViews and a plain View). Callers
 * obtain an instance through inflate or bind. bind looks up each child in turn and builds the
 * binding only if all nine are found, so a built instance has no null fields.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import cn.com.broadlink.unify.app.R;

public final class ActivityAddVtDeviceGuideBinding {
  /**
   * Returned by getRoot, which keeps its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView txtCheck;

  /**
   * Typed as plain View, so any kind of view carrying the ID vLine satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way to create an instance, and it passes only references that
   * have already been checked for null.
   */
  private ActivityAddVtDeviceGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCommit, @NonNull CheckBox cbAgree, @NonNull ImageView ivGuide,
      @NonNull NestedScrollView scrollContent, @NonNull TextView tvHint1, @NonNull TextView tvHint2,
      @NonNull TextView tvHint3, @NonNull TextView txtCheck, @NonNull View vLine) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.cbAgree = cbAgree;
    this.ivGuide = ivGuide;
    this.scrollContent = scrollContent;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.txtCheck = txtCheck;
    this.vLine = vLine;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that neither attaches the root nor gives it a parent's layout params.
   */
  @NonNull
  public static ActivityAddVtDeviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVtDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which bind searches. Attaching, if
    // requested, happens separately below.
    View root = inflater.inflate(R.layout.activity_add_vt_device_guide, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. A root that is not a ConstraintLayout fails at the
   * cast, and a missing child fails with a NullPointerException.
   */
  @NonNull
  public static ActivityAddVtDeviceGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it at the first missing view; for
    // example, with tv_hint2 absent, the block exits holding R.id.tv_hint2 and tv_hint3, txtCheck
    // and vLine are never looked up.
    missingId: {
      id = R.id.btCommit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      // The result of findChildViewById is cast to the declared variable type on assignment, so a
      // view of another type with this ID throws ClassCastException instead of being bound.
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint3;
      TextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.txtCheck;
      TextView txtCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtCheck == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast requires a ConstraintLayout.
      return new ActivityAddVtDeviceGuideBinding((ConstraintLayout) rootView, btCommit, cbAgree,
          ivGuide, scrollContent, tvHint1, tvHint2, tvHint3, txtCheck, vLine);
    }
    // Names the missing resource in the exception text in place of its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
