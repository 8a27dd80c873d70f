/*
 * Binds the activity_third_party_voice_bind_success layout, a LinearLayout root holding three
 * required TextViews, into final fields. inflate builds the view tree, and bind checks the three
 * IDs in order. bind creates an instance only when all three exist and otherwise throws with the
 * name of the first ID it did not find.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ActivityThirdPartyVoiceBindSuccessBinding {
  /**
   * The root view.
   */
  private final LinearLayout rootView;

  public final TextView tvBoundSuccessTips1;

  public final TextView tvBoundSuccessTips2;

  public final TextView tvBoundSuccessTitle;

  /**
   * Private; bind passes only non-null views found under the given root.
   */
  private ActivityThirdPartyVoiceBindSuccessBinding(LinearLayout rootView,
      TextView tvBoundSuccessTips1, TextView tvBoundSuccessTips2, TextView tvBoundSuccessTitle) {
    this.rootView = rootView;
    this.tvBoundSuccessTips1 = tvBoundSuccessTips1;
    this.tvBoundSuccessTips2 = tvBoundSuccessTips2;
    this.tvBoundSuccessTitle = tvBoundSuccessTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityThirdPartyVoiceBindSuccessBinding bind(View rootView) {
    int id;
    // If tv_bound_success_tips_2 is absent, the first check passes and id becomes
    // R.id.tv_bound_success_tips_2. The break then skips the title lookup, and the error names
    // tips_2.
    missingId: {
      id = R.id.tv_bound_success_tips_1;
      TextView tvBoundSuccessTips1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bound_success_tips_1);
      if (tvBoundSuccessTips1 == null) {
        break missingId;
      }

      id = R.id.tv_bound_success_tips_2;
      TextView tvBoundSuccessTips2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bound_success_tips_2);
      if (tvBoundSuccessTips2 == null) {
        break missingId;
      }

      id = R.id.tv_bound_success_title;
      TextView tvBoundSuccessTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bound_success_title);
      if (tvBoundSuccessTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityThirdPartyVoiceBindSuccessBinding((LinearLayout) rootView, tvBoundSuccessTips1, tvBoundSuccessTips2, tvBoundSuccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityThirdPartyVoiceBindSuccessBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityThirdPartyVoiceBindSuccessBinding inflate(
      LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below, so the inflater always gets false while the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_third_party_voice_bind_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
