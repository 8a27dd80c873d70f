/*
 * Gives typed access to the activity_homepage layout through final fields. bind resolves five
 * children by id in a fixed order and takes the root FrameLayout itself as homepageContent. At the
 * first id it cannot find it throws, with that id's resource name in the message. Both inflate
 * overloads funnel into bind, so getRoot and homepageContent refer to the same view.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.view.HomeMenuView;

public final class ActivityHomepageBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout flContent;

    /**
     * The root itself, not a child; the same object getRoot returns.
     */
    public final FrameLayout homepageContent;

    public final ImageView ivHomeBg;

    public final HomeMenuView llMenu;

    public final LinearLayout llPage;

    /**
     * Declared as plain View with no cast on lookup, so a view of any class carrying the titleLine
     * id is accepted.
     */
    public final View titleLine;

    private ActivityHomepageBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContent, @NonNull FrameLayout homepageContent,
            @NonNull ImageView ivHomeBg, @NonNull HomeMenuView llMenu,
            @NonNull LinearLayout llPage, @NonNull View titleLine) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.homepageContent = homepageContent;
        this.ivHomeBg = ivHomeBg;
        this.llMenu = llMenu;
        this.llPage = llPage;
        this.titleLine = titleLine;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomepageBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that the throw below can name whichever lookup came up
        // null.
        int id;
        missingId: {
            id = R.id.fl_content;
            FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            // Reached only after fl_content is found; a root that is not a FrameLayout fails here
            // with ClassCastException rather than the missing-view message.
            FrameLayout homepageContent = (FrameLayout) rootView;

            id = R.id.iv_home_bg;
            ImageView ivHomeBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHomeBg == null) {
                break missingId;
            }

            id = R.id.ll_menu;
            // A view with this id that is not a HomeMenuView throws ClassCastException, not the
            // missing-view error.
            HomeMenuView llMenu = (HomeMenuView) ViewBindings.findChildViewById(rootView, id);
            if (llMenu == null) {
                break missingId;
            }

            id = R.id.ll_page;
            LinearLayout llPage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPage == null) {
                break missingId;
            }

            id = R.id.titleLine;
            View titleLine = ViewBindings.findChildViewById(rootView, id);
            if (titleLine == null) {
                break missingId;
            }

            return new ActivityHomepageBinding((FrameLayout) rootView, flContent, homepageContent,
                    ivHomeBg, llMenu, llPage, titleLine);
        }
        // Reached only through a break; for example, with ll_page absent but fl_content,
        // iv_home_bg and ll_menu present, id is ll_page and the message ends with its resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because passing true would make inflate return parent instead
        // of the layout root that bind has to search.
        View root = inflater.inflate(R.layout.activity_homepage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
