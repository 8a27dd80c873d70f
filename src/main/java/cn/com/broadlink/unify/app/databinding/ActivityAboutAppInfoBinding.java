/*
 * Collects nine views of the activity_about_app_info layout into final typed fields, with inflate
 * building the tree from that layout and bind doing the lookups. bind checks the ids in field
 * order and throws a NullPointerException naming the first one it cannot find, so a returned
 * instance has no null field. Four of the fields are BLSingleItemView from the uiwidget package.
 * The cast in bind requires the layout to use that class or a subclass at those ids.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivityAboutAppInfoBinding {
    /**
     * A FrameLayout child, distinct from the root, which bind casts to LinearLayout instead.
     */
    public final FrameLayout flDeviceInfoCopy;

    private final LinearLayout rootView;

    public final BLSingleItemView sivAapVersion;

    public final BLSingleItemView sivAppCloud;

    public final BLSingleItemView sivIrVersion;

    public final BLSingleItemView sivMatchTree;

    public final TextView tvAppinfoTips;

    public final TextView tvCopy;

    /**
     * vIrVersion and vMatchTree are plain View fields, so bind performs no cast for them and
     * accepts any widget class at those ids.
     */
    public final View vIrVersion;

    public final View vMatchTree;

    private ActivityAboutAppInfoBinding(final LinearLayout rootView, final FrameLayout flDeviceInfoCopy,
            final BLSingleItemView sivAapVersion, final BLSingleItemView sivAppCloud,
            final BLSingleItemView sivIrVersion, final BLSingleItemView sivMatchTree,
            final TextView tvAppinfoTips, final TextView tvCopy, final View vIrVersion,
            final View vMatchTree) {
        this.rootView = rootView;
        this.flDeviceInfoCopy = flDeviceInfoCopy;
        this.sivAapVersion = sivAapVersion;
        this.sivAppCloud = sivAppCloud;
        this.sivIrVersion = sivIrVersion;
        this.sivMatchTree = sivMatchTree;
        this.tvAppinfoTips = tvAppinfoTips;
        this.tvCopy = tvCopy;
        this.vIrVersion = vIrVersion;
        this.vMatchTree = vMatchTree;
    }

    /**
     * Nine lookups run in this order: fl_device_info_copy, the four siv_ ids, tv_appinfo_tips,
     * tv_copy, v_ir_version, then v_match_tree. Only the first absent one is ever reported.
     */
    public static ActivityAboutAppInfoBinding bind(final View rootView) {
        // id tracks the view being looked up so a missing one can be reported
        int id = R.id.fl_device_info_copy;
        final FrameLayout flDeviceInfoCopy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flDeviceInfoCopy != null) {
            id = R.id.siv_aap_version;
            final BLSingleItemView sivAapVersion = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
            if (sivAapVersion != null) {
                id = R.id.siv_app_cloud;
                final BLSingleItemView sivAppCloud = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
                if (sivAppCloud != null) {
                    id = R.id.siv_ir_version;
                    final BLSingleItemView sivIrVersion = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
                    if (sivIrVersion != null) {
                        id = R.id.siv_match_tree;
                        final BLSingleItemView sivMatchTree = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
                        if (sivMatchTree != null) {
                            id = R.id.tv_appinfo_tips;
                            final TextView tvAppinfoTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvAppinfoTips != null) {
                                id = R.id.tv_copy;
                                final TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvCopy != null) {
                                    id = R.id.v_ir_version;
                                    final View vIrVersion = ViewBindings.findChildViewById(rootView, id);
                                    if (vIrVersion != null) {
                                        id = R.id.v_match_tree;
                                        final View vMatchTree = ViewBindings.findChildViewById(rootView, id);
                                        if (vMatchTree != null) {
                                            // rootView is cast to LinearLayout here, so binding a
                                            // root of another class throws ClassCastException even
                                            // when all nine children were found.
                                            return new ActivityAboutAppInfoBinding((LinearLayout) rootView, flDeviceInfoCopy, sivAapVersion, sivAppCloud, sivIrVersion, sivMatchTree, tvAppinfoTips, tvCopy, vIrVersion, vMatchTree);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is whichever lookup failed. For example, with tv_copy missing, id equals R.id.tv_copy
        // and the message names tv_copy, while v_ir_version and v_match_tree are never searched.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityAboutAppInfoBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAboutAppInfoBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // false keeps the returned view the layout's root rather than parent. Attaching is done by
        // hand on the next lines, and a null parent with attachToParent true throws
        // NullPointerException there.
        final View root = inflater.inflate(R.layout.activity_about_app_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
