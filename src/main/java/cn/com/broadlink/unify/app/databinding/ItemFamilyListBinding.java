/*
 * Binds the item_family_list layout to typed fields: a RelativeLayout root, two ImageViews, three
 * TextViews and a plain View. Both inflate methods end in bind, and bind can also take a root that
 * was inflated elsewhere. bind looks the six children up in a fixed order and calls the private
 * constructor only when all of them are found, so a built instance holds no null view.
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

public final class ItemFamilyListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivFamilyIcon;

    @NonNull
    public final TextView tvFamilyName;

    @NonNull
    public final TextView tvMember;

    @NonNull
    public final TextView tvRoomDevice;

    @NonNull
    public final View vBottom;

    private ItemFamilyListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
            @NonNull ImageView ivFamilyIcon, @NonNull TextView tvFamilyName,
            @NonNull TextView tvMember, @NonNull TextView tvRoomDevice, @NonNull View vBottom) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivFamilyIcon = ivFamilyIcon;
        this.tvFamilyName = tvFamilyName;
        this.tvMember = tvMember;
        this.tvRoomDevice = tvRoomDevice;
        this.vBottom = vBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFamilyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, so inflate returns the layout
        // root rather than the parent, and bind receives the right view. parent is still used for
        // layout parameters, and attaching is done by hand.
        View root = inflater.inflate(R.layout.item_family_list, parent, false);
        // With attachToParent true, a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFamilyListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A break leaves id on the view that was not found. Example: if iv_arrow, iv_family_icon
        // and tv_family_name are found but tv_member is not, the break comes with id equal to
        // R.id.tv_member, and the two later lookups are skipped.
        missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_family_icon;
            ImageView ivFamilyIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_family_icon);
            if (ivFamilyIcon == null) {
                break missingId;
            }

            id = R.id.tv_family_name;
            TextView tvFamilyName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_family_name);
            if (tvFamilyName == null) {
                break missingId;
            }

            id = R.id.tv_member;
            TextView tvMember = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_member);
            if (tvMember == null) {
                break missingId;
            }

            id = R.id.tv_room_device;
            TextView tvRoomDevice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_room_device);
            if (tvRoomDevice == null) {
                break missingId;
            }

            id = R.id.v_bottom;
            View vBottom = ViewBindings.findChildViewById(rootView, R.id.v_bottom);
            if (vBottom == null) {
                break missingId;
            }

            return new ItemFamilyListBinding((RelativeLayout) rootView, ivArrow, ivFamilyIcon,
                    tvFamilyName, tvMember, tvRoomDevice, vBottom);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
