/*
 * Binds the activity_family_welcome layout. inflate builds the view tree and hands the root to
 * bind, which finds a Button, an ImageView and three TextViews by id and wraps them with the root,
 * cast to RelativeLayout. The first view not found makes bind throw a NullPointerException naming
 * it, so callers of a returned binding can read every public field without null checks.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityFamilyWelcomeBinding implements ViewBinding {
  /**
   * Kept private; getRoot() hands it out typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final ImageView ivFamilyIcon;

  @NonNull
  public final TextView tvFamilyAddress;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Only bind calls this, after each of the five views has passed its null check.
   */
  private ActivityFamilyWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull Button btCommit,
      @NonNull ImageView ivFamilyIcon, @NonNull TextView tvFamilyAddress,
      @NonNull TextView tvFamilyName, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.ivFamilyIcon = ivFamilyIcon;
    this.tvFamilyAddress = tvFamilyAddress;
    this.tvFamilyName = tvFamilyName;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields LayoutParams suited to parent while still
    // returning the layout root to bind; addView then attaches on request.
    View root = inflater.inflate(R.layout.activity_family_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyWelcomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // With tvFamilyAddress and tvWelcome both absent, the break after tvFamilyAddress fires first,
    // so the message names tvFamilyAddress.
    missingId: {
      id = R.id.btCommit;
      Button btCommit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.ivFamilyIcon;
      ImageView ivFamilyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyIcon == null) {
        break missingId;
      }

      id = R.id.tvFamilyAddress;
      TextView tvFamilyAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyAddress == null) {
        break missingId;
      }

      id = R.id.tvFamilyName;
      TextView tvFamilyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivityFamilyWelcomeBinding((RelativeLayout) rootView, btCommit, ivFamilyIcon,
          tvFamilyAddress, tvFamilyName, tvWelcome);
    }
    // Reached only via a break; turns id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
