/*
 * Holds typed references to the views of the activity_add_channel layout: two EditTexts, two
 * ImageViews and six TextViews. The inflate overloads inflate that layout and pass the tree to
 * bind, which also wraps trees inflated elsewhere. bind looks up all ten children in field order
 * and returns a binding only when every one is found, throwing on the first that is not.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;

public final class ActivityAddChannelBinding {
    private final LinearLayout rootView;

    public final EditText etName;

    public final EditText etSerialnum;

    public final ImageView ivDelName;

    public final ImageView ivDelSerialnum;

    public final TextView tvName;

    public final TextView tvNameError;

    public final TextView tvNameHint;

    public final TextView tvSerialnum;

    public final TextView tvSerialnumError;

    public final TextView tvSerialnumHint;

    private ActivityAddChannelBinding(LinearLayout rootView, EditText etName,
            EditText etSerialnum, ImageView ivDelName,
            ImageView ivDelSerialnum, TextView tvName,
            TextView tvNameError, TextView tvNameHint,
            TextView tvSerialnum, TextView tvSerialnumError,
            TextView tvSerialnumHint) {
        this.rootView = rootView;
        this.etName = etName;
        this.etSerialnum = etSerialnum;
        this.ivDelName = ivDelName;
        this.ivDelSerialnum = ivDelSerialnum;
        this.tvName = tvName;
        this.tvNameError = tvNameError;
        this.tvNameHint = tvNameHint;
        this.tvSerialnum = tvSerialnum;
        this.tvSerialnumError = tvSerialnumError;
        this.tvSerialnumHint = tvSerialnumHint;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAddChannelBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent or attach, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    public static ActivityAddChannelBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation, so the parent only supplies layout parameters. The
        // next step attaches the root and throws if parent is null.
        View root = inflater.inflate(R.layout.activity_add_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddChannelBinding bind(View rootView) {
        int id;
        // Lookups run et_name, et_serialnum, iv_del_name and iv_del_serialnum, then the six text
        // views, and each step sets id first. With both EditTexts and iv_del_name present but
        // iv_del_serialnum absent, the break leaves id at iv_del_serialnum and the message names
        // it.
        missingId: {
            id = R.id.et_name;
            EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_serialnum;
            EditText etSerialnum = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSerialnum == null) {
                break missingId;
            }

            id = R.id.iv_del_name;
            // A view with this id that is not an ImageView makes the cast throw ClassCastException
            // before any null check.
            ImageView ivDelName = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDelName == null) {
                break missingId;
            }

            id = R.id.iv_del_serialnum;
            ImageView ivDelSerialnum = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDelSerialnum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_error;
            TextView tvNameError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNameError == null) {
                break missingId;
            }

            id = R.id.tv_name_hint;
            TextView tvNameHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNameHint == null) {
                break missingId;
            }

            id = R.id.tv_serialnum;
            TextView tvSerialnum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSerialnum == null) {
                break missingId;
            }

            id = R.id.tv_serialnum_error;
            TextView tvSerialnumError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSerialnumError == null) {
                break missingId;
            }

            id = R.id.tv_serialnum_hint;
            TextView tvSerialnumHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSerialnumHint == null) {
                break missingId;
            }

            // Reached only after all ten lookups have succeeded. The cast of rootView throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityAddChannelBinding((LinearLayout) rootView, etName, etSerialnum,
                    ivDelName, ivDelSerialnum, tvName, tvNameError, tvNameHint, tvSerialnum,
                    tvSerialnumError, tvSerialnumHint);
        }
        // getResourceName turns the failing numeric id into its package:id/name form. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
