/*
 * Binds the layout_widget_refresh_frequency_set layout: a LinearLayout root holding eight
 * TextViews. Their ids come in pairs: each of the 1m, 5m, 5s and custom ids has a matching _tip
 * id. bind looks the eight ids up one at a time and throws a NullPointerException naming the first
 * one absent, so a returned binding always has all eight. Since the constructor is private,
 * inflate and bind are the only ways to get an instance.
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

public final class LayoutWidgetRefreshFrequencySetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every view field here is typed TextView, and bind casts each lookup to TextView. Each id
     * must therefore name a TextView or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final TextView ivRefresh1m;

    @NonNull
    public final TextView ivRefresh1mTip;

    @NonNull
    public final TextView ivRefresh5m;

    @NonNull
    public final TextView ivRefresh5mTip;

    @NonNull
    public final TextView ivRefresh5s;

    @NonNull
    public final TextView ivRefresh5sTip;

    @NonNull
    public final TextView ivRefreshCustom;

    @NonNull
    public final TextView ivRefreshCustomTip;

    private LayoutWidgetRefreshFrequencySetBinding(@NonNull LinearLayout rootView, @NonNull TextView ivRefresh1m,
            @NonNull TextView ivRefresh1mTip, @NonNull TextView ivRefresh5m, @NonNull TextView ivRefresh5mTip,
            @NonNull TextView ivRefresh5s, @NonNull TextView ivRefresh5sTip, @NonNull TextView ivRefreshCustom,
            @NonNull TextView ivRefreshCustomTip) {
        this.rootView = rootView;
        this.ivRefresh1m = ivRefresh1m;
        this.ivRefresh1mTip = ivRefresh1mTip;
        this.ivRefresh5m = ivRefresh5m;
        this.ivRefresh5mTip = ivRefresh5mTip;
        this.ivRefresh5s = ivRefresh5s;
        this.ivRefresh5sTip = ivRefresh5sTip;
        this.ivRefreshCustom = ivRefreshCustom;
        this.ivRefreshCustomTip = ivRefreshCustomTip;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWidgetRefreshFrequencySetBinding bind(@NonNull View rootView) {
        int id;
        // The lookups follow the 1m, 5m, 5s, custom order of the fields, each id followed by its
        // _tip partner. id is overwritten before each search, so a break leaves it on the failing
        // one. For example, if iv_refresh_5s_tip is missing, the first five lookups succeed and
        // the sixth returns null. The message then names iv_refresh_5s_tip, and iv_refresh_custom
        // and its tip are never searched.
        missingId: {
            id = R.id.iv_refresh_1m;
            TextView ivRefresh1m = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh1m == null) {
                break missingId;
            }

            id = R.id.iv_refresh_1m_tip;
            TextView ivRefresh1mTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh1mTip == null) {
                break missingId;
            }

            id = R.id.iv_refresh_5m;
            TextView ivRefresh5m = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh5m == null) {
                break missingId;
            }

            id = R.id.iv_refresh_5m_tip;
            TextView ivRefresh5mTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh5mTip == null) {
                break missingId;
            }

            id = R.id.iv_refresh_5s;
            TextView ivRefresh5s = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh5s == null) {
                break missingId;
            }

            id = R.id.iv_refresh_5s_tip;
            TextView ivRefresh5sTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh5sTip == null) {
                break missingId;
            }

            id = R.id.iv_refresh_custom;
            TextView ivRefreshCustom = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivRefreshCustom == null) {
                break missingId;
            }

            id = R.id.iv_refresh_custom_tip;
            TextView ivRefreshCustomTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivRefreshCustomTip == null) {
                break missingId;
            }

            // Reached only after all eight lookups return non-null views. The root cast is the
            // last check and throws ClassCastException if the root is not a LinearLayout.
            return new LayoutWidgetRefreshFrequencySetBinding((LinearLayout) rootView, ivRefresh1m, ivRefresh1mTip,
                    ivRefresh5m, ivRefresh5mTip, ivRefresh5s, ivRefresh5sTip, ivRefreshCustom, ivRefreshCustomTip);
        }
        // getResourceName maps the failing id to its package:id/entry form, so the message carries
        // the view's resource name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutWidgetRefreshFrequencySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWidgetRefreshFrequencySetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates the layout with attach forced to false, so the parent only contributes layout
        // params. Attaching, if requested, is done by addView below. A null parent with
        // attachToParent true makes that call throw NullPointerException.
        View root = inflater.inflate(R.layout.layout_widget_refresh_frequency_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
