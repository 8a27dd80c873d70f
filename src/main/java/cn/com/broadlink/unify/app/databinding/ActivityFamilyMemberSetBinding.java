/*
 * Wraps the activity_family_member_set layout in an object with a typed field per child view.
 * inflate turns the layout into a view tree and hands its root to bind. bind looks up eight
 * children by id and passes them, with the root cast to LinearLayout, to the private constructor.
 * A null lookup makes bind throw a NullPointerException naming that view, so any binding it
 * returns has every field filled.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityFamilyMemberSetBinding implements ViewBinding {
  /**
   * Holds the exact view handed to bind, not one found by id, and reaches callers through
   * getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSetAdmin;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llAdminSet;

  @NonNull
  public final TextView tvPermissionIllustrate;

  @NonNull
  public final TextView tvPermissionIllustrateContent;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  /**
   * Private, so bind, which null-checks each view first, is the one place a binding is built.
   */
  private ActivityFamilyMemberSetBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnSetAdmin, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llAdminSet, @NonNull TextView tvPermissionIllustrate,
      @NonNull TextView tvPermissionIllustrateContent, @NonNull TextView tvUserName,
      @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSetAdmin = btnSetAdmin;
    this.ivUserIcon = ivUserIcon;
    this.llAdminSet = llAdminSet;
    this.tvPermissionIllustrate = tvPermissionIllustrate;
    this.tvPermissionIllustrateContent = tvPermissionIllustrateContent;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyMemberSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyMemberSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The inflater still uses parent to
    // create LayoutParams, and the addView below does the attaching, so the root passed to bind is
    // the layout's own root in both cases.
    View root = inflater.inflate(R.layout.activity_family_member_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyMemberSetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // A break out of this labeled block skips the return and lands on the throw. The label and the
    // String local below share a name, which Java allows because labels have their own namespace.
    missingId: {
      // Lookups run from btnDelete to tvUserType, so if btnDelete and tvUserType are both absent
      // the error names btnDelete.
      id = R.id.btnDelete;
      // findChildViewById searches the subtrees under rootView's children, not rootView itself;
      // the cast throws ClassCastException if the id belongs to a non-Button view.
      Button btnDelete = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSetAdmin;
      Button btnSetAdmin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSetAdmin == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      ImageView ivUserIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.llAdminSet;
      LinearLayout llAdminSet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAdminSet == null) {
        break missingId;
      }

      id = R.id.tvPermissionIllustrate;
      TextView tvPermissionIllustrate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionIllustrate == null) {
        break missingId;
      }

      id = R.id.tvPermissionIllustrateContent;
      TextView tvPermissionIllustrateContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionIllustrateContent == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      return new ActivityFamilyMemberSetBinding((LinearLayout) rootView, btnDelete, btnSetAdmin,
          ivUserIcon, llAdminSet, tvPermissionIllustrate, tvPermissionIllustrateContent,
          tvUserName, tvUserType);
    }
    // Expands the int id into a package:type/entry name, e.g. one ending in :id/tvUserName when
    // that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
