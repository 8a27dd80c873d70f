/*
 * Gives typed access to the activity_header_recyclerview layout. bind uses the root RelativeLayout
 * itself as rlRoot, then looks up the RecyclerView and the StickyHeaderLayout by id. It either
 * builds the binding or throws a NullPointerException naming the first id it could not find. The
 * inflate overloads build the tree and pass it through bind.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.recyclerview.group.header.StickyHeaderLayout;
import cn.com.broadlink.unify.app.R;

public final class ActivityHeaderRecyclerviewBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Same object as the private root that getRoot returns; no lookup is made for it.
     */
    public final RelativeLayout rlRoot;

    public final RecyclerView rvContent;

    public final StickyHeaderLayout shlCategoryList;

    private ActivityHeaderRecyclerviewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvContent,
            @NonNull StickyHeaderLayout shlCategoryList) {
        this.rootView = rootView;
        this.rlRoot = rlRoot;
        this.rvContent = rvContent;
        this.shlCategoryList = shlCategoryList;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHeaderRecyclerviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of another class fails with
            // ClassCastException even when both children exist.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.rv_content;
            RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // Checked after rv_content, so when both are missing the error names rv_content.
            id = R.id.shl_category_list;
            StickyHeaderLayout shlCategoryList = (StickyHeaderLayout) ViewBindings.findChildViewById(rootView, id);
            if (shlCategoryList == null) {
                break missingId;
            }

            return new ActivityHeaderRecyclerviewBinding((RelativeLayout) rootView, rlRoot,
                    rvContent, shlCategoryList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityHeaderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHeaderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root and not parent; when
        // asked, attaching is done afterwards by addView.
        View root = inflater.inflate(R.layout.activity_header_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
