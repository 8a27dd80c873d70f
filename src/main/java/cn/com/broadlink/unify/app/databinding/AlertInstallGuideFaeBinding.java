/*
 * Maps the alert_install_guide_fae layout onto six fields: the rows layout_email, layout_feedback
 * and layout_phone, and the text views tv_email, tv_feedback and tv_phone. bind resolves them in
 * field order and builds the object only when all six exist. inflate just creates the view tree
 * and hands its root to bind.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class AlertInstallGuideFaeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPhone;

  private AlertInstallGuideFaeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutFeedback,
      @NonNull LinearLayout layoutPhone, @NonNull TextView tvEmail, @NonNull TextView tvFeedback,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.layoutEmail = layoutEmail;
    this.layoutFeedback = layoutFeedback;
    this.layoutPhone = layoutPhone;
    this.tvEmail = tvEmail;
    this.tvFeedback = tvFeedback;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertInstallGuideFaeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertInstallGuideFaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root even when attachToParent is true, because inflate is told not
    // to attach and addView is done here instead.
    View root = inflater.inflate(R.layout.alert_install_guide_fae, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertInstallGuideFaeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The six lookups check the containers first, then the text views. A layout missing both
    // layout_phone and tv_email reports layout_phone, the earlier of the two.
    missingId: {
      id = R.id.layout_email;
      LinearLayout layoutEmail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      LinearLayout layoutFeedback = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.tv_email;
      // tv_email is searched from the root rather than from layoutEmail, so it need not sit inside
      // that row.
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // After the root come two runs of three same-typed views, so argument order alone ties each
      // view to its field.
      return new AlertInstallGuideFaeBinding((LinearLayout) rootView, layoutEmail, layoutFeedback,
          layoutPhone, tvEmail, tvFeedback, tvPhone);
    }
    // Reports the id that caused the break, named through the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
