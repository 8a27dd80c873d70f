/*
 * Binds a layout with a FrameLayout root holding seven required children: a Button, an ImageView,
 * two LinearLayouts, a BLTabLayout, a TextView and a ViewPager. Each inflate overload leaves the
 * root unattached during inflation, adds it to parent if asked, and then hands it to bind. bind
 * resolves the seven children in a fixed order. It either returns a binding with every field set
 * or throws an exception naming the first ID it could not find.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.app.R;

public final class ActivityChannelListBinding {
    public final Button btnAddChannel;
    public final ImageView ivChannelListClose;
    public final LinearLayout llData;
    public final LinearLayout llEmpty;
    private final FrameLayout rootView;
    public final BLTabLayout tabLayout;
    public final TextView tvEmpty;
    public final ViewPager viewPager;

    /**
     * Only reachable from bind, which has checked every argument for null.
     */
    private ActivityChannelListBinding(FrameLayout rootView, Button btnAddChannel, ImageView ivChannelListClose, LinearLayout llData, LinearLayout llEmpty, BLTabLayout tabLayout, TextView tvEmpty, ViewPager viewPager) {
        this.rootView = rootView;
        this.btnAddChannel = btnAddChannel;
        this.ivChannelListClose = ivChannelListClose;
        this.llData = llData;
        this.llEmpty = llEmpty;
        this.tabLayout = tabLayout;
        this.tvEmpty = tvEmpty;
        this.viewPager = viewPager;
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot to a view
     * hierarchy itself.
     */
    public static ActivityChannelListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChannelListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_channel_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in the same order as the constructor parameters, btn_add_channel first and
     * view_pager last. For example, if the layout lacks tab_layout, the first four lookups succeed
     * and i is set to R.id.tab_layout. The null check then fails, and the last two IDs are never
     * searched.
     */
    public static ActivityChannelListBinding bind(View rootView) {
        int i = R.id.btn_add_channel;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_add_channel);
        if (button != null) {
            i = R.id.iv_channel_list_close;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_channel_list_close);
            if (imageView != null) {
                i = R.id.ll_data;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_data);
                if (linearLayout != null) {
                    i = R.id.ll_empty;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_empty);
                    if (linearLayout2 != null) {
                        i = R.id.tab_layout;
                        // BLTabLayout comes from the uiwidget package. The cast throws
                        // ClassCastException if the view with this ID is of an unrelated class.
                        BLTabLayout bLTabLayout = (BLTabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
                        if (bLTabLayout != null) {
                            i = R.id.tv_empty;
                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_empty);
                            if (textView != null) {
                                i = R.id.view_pager;
                                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.view_pager);
                                if (viewPager != null) {
                                    // The root is cast to FrameLayout only here, after all seven
                                    // children were found.
                                    return new ActivityChannelListBinding((FrameLayout) rootView, button, imageView, linearLayout, linearLayout2, bLTabLayout, textView, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Gives the root with its concrete type; getRoot returns the same object as a plain View.
     */
    public FrameLayout getRootView() {
        return this.rootView;
    }
}
