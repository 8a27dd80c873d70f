/*
 * Binds the item_family_member layout: a RelativeLayout root with two ImageViews, two TextViews
 * and a plain View, held in final fields. The inflate methods inflate the layout and pass its root
 * to bind. bind finds the five children by id in order and throws at the first one missing, so the
 * constructor only ever receives non-null views.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ItemFamilyMemberBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivUserIcon;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserType;

    @NonNull
    public final View vBottom;

    private ItemFamilyMemberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
            @NonNull ImageView ivUserIcon, @NonNull TextView tvUserName,
            @NonNull TextView tvUserType, @NonNull View vBottom) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivUserIcon = ivUserIcon;
        this.tvUserName = tvUserName;
        this.tvUserType = tvUserType;
        this.vBottom = vBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view equal to the layout root. When attachToParent is
        // true, the root is added to parent afterwards, and parent must then not be null.
        View root = inflater.inflate(R.layout.item_family_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFamilyMemberBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.iv_arrow;
            // A view with this id but of another class makes the cast throw ClassCastException
            // instead of reaching the missing-view error.
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_user_icon;
            ImageView ivUserIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_user_icon);
            if (ivUserIcon == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_type;
            TextView tvUserType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_user_type);
            if (tvUserType == null) {
                break missingId;
            }

            id = R.id.v_bottom;
            // vBottom is typed as View, so no cast is needed and any view class with this id is
            // accepted.
            View vBottom = ViewBindings.findChildViewById(rootView, R.id.v_bottom);
            if (vBottom == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, after every child
            // lookup has succeeded.
            return new ItemFamilyMemberBinding((RelativeLayout) rootView, ivArrow, ivUserIcon,
                    tvUserName, tvUserType, vBottom);
        }
        // id names the first view not found. For example, it is R.id.tv_user_name when only
        // iv_arrow and iv_user_icon were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
