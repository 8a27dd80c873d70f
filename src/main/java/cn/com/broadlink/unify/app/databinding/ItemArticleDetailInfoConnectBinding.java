/*
 * Gives typed access to the item_article_detail_info_connect layout: a LinearLayout root that also
 * serves as llContent, plus three TextViews. The inflate overloads create the tree and call bind.
 * bind finds the text views beneath the root by id and throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ItemArticleDetailInfoConnectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvPageviews;

    @NonNull
    public final TextView tvReleaseTime;

    @NonNull
    public final TextView tvTitle;

    private ItemArticleDetailInfoConnectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
            @NonNull TextView tvPageviews, @NonNull TextView tvReleaseTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.tvPageviews = tvPageviews;
        this.tvReleaseTime = tvReleaseTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleDetailInfoConnectBinding bind(@NonNull View rootView) {
        // The root view itself serves as the content layout.
        LinearLayout llContent = (LinearLayout) rootView;

        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.tvPageviews;
            TextView tvPageviews = ViewBindings.findChildViewById(rootView, R.id.tvPageviews);
            if (tvPageviews != null) {
                id = R.id.tvReleaseTime;
                TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, R.id.tvReleaseTime);
                if (tvReleaseTime != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                    if (tvTitle != null) {
                        // rootView and llContent are the same object, so getRoot and llContent
                        // return one view.
                        return new ItemArticleDetailInfoConnectBinding((LinearLayout) rootView, llContent, tvPageviews, tvReleaseTime, tvTitle);
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // id still names the text view whose lookup returned null, giving text such as
        // package:id/tvReleaseTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemArticleDetailInfoConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleDetailInfoConnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root; parent, when given,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.item_article_detail_info_connect, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
