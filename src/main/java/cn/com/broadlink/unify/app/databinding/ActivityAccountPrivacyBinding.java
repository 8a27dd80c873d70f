/*
 * Binds the activity_account_privacy layout: a RelativeLayout root containing a commit button, an
 * agree checkbox, a LinearLayout and a text view. Either inflate overload creates the view tree,
 * and bind resolves the four views in order. A missing view ends bind with a NullPointerException
 * carrying its resource name, so a returned holder always has all four references set.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

/**
 * Only bind creates instances, and getRoot exposes the root as a RelativeLayout.
 */
public final class ActivityAccountPrivacyBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final TextView txtCheck;

  /**
   * Called only after every lookup in bind has produced a non-null view.
   */
  private ActivityAccountPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCommit, @NonNull CheckBox cbAgree, @NonNull LinearLayout checkLayout,
      @NonNull TextView txtCheck) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.cbAgree = cbAgree;
    this.checkLayout = checkLayout;
    this.txtCheck = txtCheck;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind expects.
    View root = inflater.inflate(R.layout.activity_account_privacy, parent, false);
    // A null parent with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is recorded first so that the failure path can name this view.
      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, R.id.bt_commit);
      if (btCommit == null) {
        break missingId;
      }

      // cb_agree must be a CheckBox. The assignment-site cast throws ClassCastException for any
      // other type.
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, R.id.cb_agree);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.check_layout;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, R.id.check_layout);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.txt_check;
      TextView txtCheck = ViewBindings.findChildViewById(rootView, R.id.txt_check);
      if (txtCheck == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ActivityAccountPrivacyBinding((RelativeLayout) rootView, btCommit, cbAgree,
          checkLayout, txtCheck);
    }
    // For example, if check_layout is missing, the first two checks pass, and id holds
    // R.id.check_layout when the break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
