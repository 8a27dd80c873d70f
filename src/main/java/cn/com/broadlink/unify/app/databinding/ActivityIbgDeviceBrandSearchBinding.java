/*
 * Binds the activity_ibg_device_brand_search layout to typed fields. inflate builds the view tree
 * from the layout resource and hands it to bind. bind looks up each required child by id, casts it
 * to its widget type and passes all of them to the private constructor. Callers reach the root
 * through getRoot and the children through public final fields. bind also works on a tree inflated
 * elsewhere, and throws a NullPointerException naming the id of any child that is absent.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityIbgDeviceBrandSearchBinding implements ViewBinding {
    /**
     * Same object as llContent, because bind passes the root view for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvEmpty;

    private ActivityIbgDeviceBrandSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView ivDel, @NonNull LinearLayout llContent, @NonNull LinearLayout llEmpty,
            @NonNull LinearLayout llTitle, @NonNull RecyclerView rv, @NonNull TextView tvCancel,
            @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivDel = ivDel;
        this.llContent = llContent;
        this.llEmpty = llEmpty;
        this.llTitle = llTitle;
        this.rv = rv;
        this.tvCancel = tvCancel;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIbgDeviceBrandSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIbgDeviceBrandSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the inflater only uses parent to build layout params;
        // adding to the parent happens below, and only when asked.
        View root = inflater.inflate(R.layout.activity_ibg_device_brand_search, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIbgDeviceBrandSearchBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one ends in the exception below.
        int id;
        // A failed lookup breaks out of this block and skips the return, leaving id set to the id
        // that was not found for the message below.
        missingId: {
            id = R.id.et_search;
            // If a view with this id is not an EditText, the cast throws ClassCastException
            // instead of reaching the missing-view path.
            EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            // The content container is the root itself rather than a descendant, so it is cast
            // directly instead of looked up and can never be missing.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.ll_empty;
            LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            return new ActivityIbgDeviceBrandSearchBinding((LinearLayout) rootView, etSearch, ivDel, llContent,
                    llEmpty, llTitle, rv, tvCancel, tvEmpty);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message says which layout child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
