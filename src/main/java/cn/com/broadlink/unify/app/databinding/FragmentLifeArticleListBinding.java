/*
 * Wraps a view tree inflated from the article list layout, whose root is itself a
 * PtrClassicRefreshLayout, in a holder for two included sub-layouts, a load-more container and a
 * ListView. bind looks up each child in a fixed order and throws naming the first absent id. The
 * two included layouts are found as plain views and handed to their own binding classes, so the
 * holder exposes nested bindings instead of raw views. pullRefreshView is taken from the root
 * rather than searched for, so it and getRoot return the same object.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.uiwidget.pull.loadmore.LoadMoreListViewContainer;
import cn.com.broadlink.unify.app.R;

public final class FragmentLifeArticleListBinding {
    @NonNull
    private final PtrClassicRefreshLayout rootView;

    @NonNull
    public final IncludeArticleLoadingFailBinding layoutFail;

    @NonNull
    public final IncludeArticleLoadingBinding layoutLoading;

    @NonNull
    public final LoadMoreListViewContainer lmvData;

    @NonNull
    public final PtrClassicRefreshLayout pullRefreshView;

    @NonNull
    public final ListView rcvArticleList;

    private FragmentLifeArticleListBinding(@NonNull PtrClassicRefreshLayout rootView,
            @NonNull IncludeArticleLoadingFailBinding layoutFail,
            @NonNull IncludeArticleLoadingBinding layoutLoading,
            @NonNull LoadMoreListViewContainer lmvData,
            @NonNull PtrClassicRefreshLayout pullRefreshView,
            @NonNull ListView rcvArticleList) {
        this.rootView = rootView;
        this.layoutFail = layoutFail;
        this.layoutLoading = layoutLoading;
        this.lmvData = lmvData;
        this.pullRefreshView = pullRefreshView;
        this.rcvArticleList = rcvArticleList;
    }

    @NonNull
    public PtrClassicRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLifeArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLifeArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_life_article_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLifeArticleListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_fail;
            // Found as a plain View because its concrete type is set by the included layout, not
            // by this one.
            View layoutFail = ViewBindings.findChildViewById(rootView, id);
            if (layoutFail == null) {
                break missingId;
            }
            // Wrapped right after it is found; any failure inside the nested bind propagates from
            // there rather than from this method's missing-view error.
            IncludeArticleLoadingFailBinding binding_layoutFail = IncludeArticleLoadingFailBinding.bind(layoutFail);

            id = R.id.layout_loading;
            View layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }
            IncludeArticleLoadingBinding binding_layoutLoading = IncludeArticleLoadingBinding.bind(layoutLoading);

            id = R.id.lmv_data;
            LoadMoreListViewContainer lmvData =
                    (LoadMoreListViewContainer) ViewBindings.findChildViewById(rootView, id);
            if (lmvData == null) {
                break missingId;
            }

            // The root is cast here without a lookup or null check, so a root of another type
            // throws ClassCastException before the list view is searched.
            PtrClassicRefreshLayout pullRefreshView = (PtrClassicRefreshLayout) rootView;

            id = R.id.rcv_article_list;
            ListView rcvArticleList = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (rcvArticleList == null) {
                break missingId;
            }

            // pullRefreshView and the root argument are the same object.
            return new FragmentLifeArticleListBinding((PtrClassicRefreshLayout) rootView,
                    binding_layoutFail, binding_layoutLoading, lmvData, pullRefreshView,
                    rcvArticleList);
        }
        // Names only the first missing id; later children are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
