/*
 * Binds the activity_family_member_managent layout, a LinearLayout root with seven required
 * children: an image view, a RelativeLayout group, a PtrClassicRefreshLayout, a RecyclerView and
 * three text views. Callers inflate it through either inflate overload or bind an existing root,
 * and both routes end in bind. bind resolves the children by ID in field order and builds an
 * instance only if each one is present. When one is missing, bind throws a NullPointerException
 * whose message holds that view's resource name.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.unify.app.R;

public final class ActivityFamilyMemberManagentBinding {
  private final LinearLayout rootView;

  public final ImageView ivPhotoAddMember;

  /**
   * bind casts the ll_invite_member view to RelativeLayout, so that is the type the layout must
   * give it.
   */
  public final RelativeLayout llInviteMember;

  public final PtrClassicRefreshLayout pullRefreshView;

  public final RecyclerView rcwMemberList;

  public final TextView tvAllMember;

  public final TextView tvInviteMember;

  public final TextView tvInviteMemberHint;

  private ActivityFamilyMemberManagentBinding(LinearLayout rootView,
      ImageView ivPhotoAddMember, RelativeLayout llInviteMember,
      PtrClassicRefreshLayout pullRefreshView, RecyclerView rcwMemberList,
      TextView tvAllMember, TextView tvInviteMember,
      TextView tvInviteMemberHint) {
    this.rootView = rootView;
    this.ivPhotoAddMember = ivPhotoAddMember;
    this.llInviteMember = llInviteMember;
    this.pullRefreshView = pullRefreshView;
    this.rcwMemberList = rcwMemberList;
    this.tvAllMember = tvAllMember;
    this.tvInviteMember = tvInviteMember;
    this.tvInviteMemberHint = tvInviteMemberHint;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFamilyMemberManagentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent before bind runs, so a bind failure
   * leaves the root already attached.
   */
  public static ActivityFamilyMemberManagentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_family_member_managent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFamilyMemberManagentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_photo_add_member;
      ImageView ivPhotoAddMember = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoAddMember == null) {
        break missingId;
      }

      id = R.id.ll_invite_member;
      RelativeLayout llInviteMember = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInviteMember == null) {
        break missingId;
      }

      // pull_refresh_view is the same ID that ActivityFamilyListBinding binds; each binding
      // resolves it only within its own root.
      id = R.id.pull_refresh_view;
      PtrClassicRefreshLayout pullRefreshView = (PtrClassicRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshView == null) {
        break missingId;
      }

      id = R.id.rcw_member_list;
      RecyclerView rcwMemberList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcwMemberList == null) {
        break missingId;
      }

      id = R.id.tv_all_member;
      TextView tvAllMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllMember == null) {
        break missingId;
      }

      id = R.id.tv_invite_member;
      TextView tvInviteMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMember == null) {
        break missingId;
      }

      id = R.id.tv_invite_member_hint;
      TextView tvInviteMemberHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMemberHint == null) {
        break missingId;
      }

      return new ActivityFamilyMemberManagentBinding((LinearLayout) rootView, ivPhotoAddMember,
          llInviteMember, pullRefreshView, rcwMemberList, tvAllMember, tvInviteMember,
          tvInviteMemberHint);
    }
    // id holds the ID of the lookup that broke out. For example, with ll_invite_member absent,
    // only iv_photo_add_member was found, and the message names ll_invite_member.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
