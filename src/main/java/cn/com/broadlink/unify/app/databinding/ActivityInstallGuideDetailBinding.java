/*
 * Binds the activity_install_guide_detail layout, whose root is a DrawerLayout, to typed fields
 * for three image views, two labels, a RelativeLayout, a LinearLayout, a RecyclerView and a
 * MonitorScrollView. inflate builds the tree and hands it to bind. bind casts the root, then looks
 * up nine children by id in a fixed order, casts each and passes all of them to the private
 * constructor. The root is exposed twice, through getRoot and through drawerLayout, and both point
 * to the same object.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.MonitorScrollView;
import cn.com.broadlink.unify.app.R;

public final class ActivityInstallGuideDetailBinding implements ViewBinding {
    /**
     * Same object as drawerLayout; bind sets both from the root view.
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Public handle on the root view, identical to what getRoot returns.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDrawer;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final LinearLayout listLeftDrawer;

    @NonNull
    public final RecyclerView revStepTitle;

    @NonNull
    public final MonitorScrollView scrollableContent;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView tvDrawerTitle;

    /**
     * Only bind calls this, passing the root twice: once as rootView and once as drawerLayout.
     */
    private ActivityInstallGuideDetailBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
            @NonNull ImageView ivBack, @NonNull ImageView ivDrawer, @NonNull ImageView ivHelp,
            @NonNull RelativeLayout layoutTitle, @NonNull LinearLayout listLeftDrawer,
            @NonNull RecyclerView revStepTitle, @NonNull MonitorScrollView scrollableContent,
            @NonNull TextView titleView, @NonNull TextView tvDrawerTitle) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.ivBack = ivBack;
        this.ivDrawer = ivDrawer;
        this.ivHelp = ivHelp;
        this.layoutTitle = layoutTitle;
        this.listLeftDrawer = listLeftDrawer;
        this.revStepTitle = revStepTitle;
        this.scrollableContent = scrollableContent;
        this.titleView = titleView;
        this.tvDrawerTitle = tvDrawerTitle;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInstallGuideDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInstallGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; parent only lets it create the root's
        // layout params.
        View root = inflater.inflate(R.layout.activity_install_guide_detail, parent, false);
        if (attachToParent) {
            // NullPointerException results here if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInstallGuideDetailBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one ends in the exception below.
        int id;
        // id is only assigned inside this block, and the code after it runs only through a break,
        // so id is always set when it is read.
        missingId: {
            // The root is itself a DrawerLayout rather than a descendant, so it is cast directly;
            // a root of another class throws ClassCastException here, before any lookup.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.iv_back;
            // Lookups search below rootView, not the root itself; a view with this id that is not
            // an ImageView fails the cast.
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_drawer;
            ImageView ivDrawer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDrawer == null) {
                break missingId;
            }

            id = R.id.iv_help;
            ImageView ivHelp = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.layout_title;
            RelativeLayout layoutTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.list_left_drawer;
            LinearLayout listLeftDrawer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (listLeftDrawer == null) {
                break missingId;
            }

            id = R.id.rev_step_title;
            RecyclerView revStepTitle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (revStepTitle == null) {
                break missingId;
            }

            id = R.id.scrollable_content;
            // The view at scrollable_content must be a MonitorScrollView, since the cast is to
            // that class.
            MonitorScrollView scrollableContent = (MonitorScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollableContent == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_drawer_title;
            TextView tvDrawerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDrawerTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; rootView is cast again for the root
            // field, giving the same object as drawerLayout.
            return new ActivityInstallGuideDetailBinding((DrawerLayout) rootView, drawerLayout, ivBack, ivDrawer,
                    ivHelp, layoutTitle, listLeftDrawer, revStepTitle, scrollableContent, titleView, tvDrawerTitle);
        }
        // For example, with only tv_drawer_title absent, the eight earlier lookups pass, the last
        // one breaks, and the message names tv_drawer_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
