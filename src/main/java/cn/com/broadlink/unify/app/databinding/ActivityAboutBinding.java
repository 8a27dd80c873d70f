/*
 * Binds twelve views of the activity_about layout to final fields under a LinearLayout root: one
 * ImageView, eight BLSingleItemView rows and three TextViews. inflate builds the tree from the
 * layout and passes its root to bind. bind finds each id below that root, casts it, and gives up
 * at the first missing one with a NullPointerException naming that id. Because bind either returns
 * a fully populated instance or throws, callers can use any field without a null check.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivityAboutBinding {
    public final ImageView ivAppIcon;

    /**
     * Private and read only through getRoot; it is set from the LinearLayout cast in bind.
     */
    private final LinearLayout rootView;

    public final BLSingleItemView sivAppInfo;

    public final BLSingleItemView sivBroadlinkWeb;

    public final BLSingleItemView sivDownloadData;

    public final BLSingleItemView sivInfoList;

    public final BLSingleItemView sivInfoShareList;

    public final BLSingleItemView sivPrivacySet;

    public final BLSingleItemView sivPrivacyTerms;

    public final BLSingleItemView sivUserAgree;

    public final TextView tvAppName;

    /**
     * Required like the rest, so a layout without tv_debug cannot be bound at all.
     */
    public final TextView tvDebug;

    public final TextView tvVersion;

    private ActivityAboutBinding(final LinearLayout rootView, final ImageView ivAppIcon,
            final BLSingleItemView sivAppInfo, final BLSingleItemView sivBroadlinkWeb,
            final BLSingleItemView sivDownloadData, final BLSingleItemView sivInfoList,
            final BLSingleItemView sivInfoShareList, final BLSingleItemView sivPrivacySet,
            final BLSingleItemView sivPrivacyTerms, final BLSingleItemView sivUserAgree,
            final TextView tvAppName, final TextView tvDebug, final TextView tvVersion) {
        this.rootView = rootView;
        this.ivAppIcon = ivAppIcon;
        this.sivAppInfo = sivAppInfo;
        this.sivBroadlinkWeb = sivBroadlinkWeb;
        this.sivDownloadData = sivDownloadData;
        this.sivInfoList = sivInfoList;
        this.sivInfoShareList = sivInfoShareList;
        this.sivPrivacySet = sivPrivacySet;
        this.sivPrivacyTerms = sivPrivacyTerms;
        this.sivUserAgree = sivUserAgree;
        this.tvAppName = tvAppName;
        this.tvDebug = tvDebug;
        this.tvVersion = tvVersion;
    }

    /**
     * Lookups follow field order, iv_app_icon first and tv_version last. Each branch is entered
     * only when the previous view was found, so a layout missing iv_app_icon fails on the very
     * first search without touching the other eleven ids.
     */
    public static ActivityAboutBinding bind(final View rootView) {
        // id tracks the view being looked up so a missing one can be reported
        int id = R.id.iv_app_icon;
        final ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivAppIcon != null) {
            id = R.id.siv_app_info;
            final BLSingleItemView sivAppInfo = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
            if (sivAppInfo != null) {
                id = R.id.siv_broadlink_web;
                final BLSingleItemView sivBroadlinkWeb = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
                if (sivBroadlinkWeb != null) {
                    id = R.id.siv_download_data;
                    final BLSingleItemView sivDownloadData = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
                    if (sivDownloadData != null) {
                        id = R.id.siv_info_list;
                        final BLSingleItemView sivInfoList = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
                        if (sivInfoList != null) {
                            id = R.id.siv_info_share_list;
                            final BLSingleItemView sivInfoShareList = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
                            if (sivInfoShareList != null) {
                                id = R.id.siv_privacy_set;
                                final BLSingleItemView sivPrivacySet = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
                                if (sivPrivacySet != null) {
                                    id = R.id.siv_privacy_terms;
                                    final BLSingleItemView sivPrivacyTerms = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
                                    if (sivPrivacyTerms != null) {
                                        id = R.id.siv_user_agree;
                                        final BLSingleItemView sivUserAgree = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
                                        if (sivUserAgree != null) {
                                            id = R.id.tv_app_name;
                                            final TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvAppName != null) {
                                                id = R.id.tv_debug;
                                                final TextView tvDebug = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvDebug != null) {
                                                    id = R.id.tv_version;
                                                    final TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvVersion != null) {
                                                        // Reached only after all twelve checks; the
                                                        // LinearLayout cast of rootView is the last step
                                                        // that can fail.
                                                        return new ActivityAboutBinding((LinearLayout) rootView, ivAppIcon, sivAppInfo, sivBroadlinkWeb, sivDownloadData, sivInfoList, sivInfoShareList, sivPrivacySet, sivPrivacyTerms, sivUserAgree, tvAppName, tvDebug, tvVersion);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failed lookup's resource id, which getResourceName turns into a
        // package:id/entry name for the message. For example, a missing siv_privacy_set gives a
        // message ending in ':id/siv_privacy_set'.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and is not
     * attached.
     */
    public static ActivityAboutBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the LinearLayout the instance was bound to. When inflate was used, it is the same
     * object inflate created.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAboutBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // Inflating with attach false keeps the layout root as the return value, which bind needs.
        // The addView below does the attaching and requires a non-null parent when attachToParent
        // is true.
        final View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
