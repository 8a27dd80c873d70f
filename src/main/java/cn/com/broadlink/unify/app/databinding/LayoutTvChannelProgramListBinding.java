/*
 * Binds the layout_tv_channel_program_list layout, a LinearLayout root with fourteen required
 * children. They include a manager Button, two ConstraintLayouts, a content FrameLayout, images,
 * text views, a ColumnVerticalGridView, a plain time indicator View and a TimeLineRecyclerView.
 * bind walks the ids in a fixed order, stops at the first one not found and throws a
 * NullPointerException naming it. Only when all fourteen are present does it cast the root and
 * call the private constructor. Both inflate overloads inflate without attaching, optionally add
 * the root to the parent, then bind.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.tvguide.view.ColumnVerticalGridView;
import cn.com.broadlink.unify.app.tvguide.view.TimeLineRecyclerView;

public final class LayoutTvChannelProgramListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnManager;

    @NonNull
    public final ConstraintLayout groupChannelEmpty;

    @NonNull
    public final FrameLayout groupContent;

    @NonNull
    public final ConstraintLayout groupLinkageTitle;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivTv;

    @NonNull
    public final TextView tvBeta;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvEmptyTip;

    @NonNull
    public final TextView tvNow;

    /**
     * Declared with the app's own grid view class, so bind must find a view of exactly that class,
     * or a subclass, under view_program.
     */
    @NonNull
    public final ColumnVerticalGridView viewProgram;

    /**
     * Kept as a plain View: bind does no cast for it, so any view type with this id is accepted.
     */
    @NonNull
    public final View viewTimeIndicator;

    @NonNull
    public final TimeLineRecyclerView viewTimeLine;

    private LayoutTvChannelProgramListBinding(@NonNull LinearLayout rootView, @NonNull Button btnManager,
            @NonNull ConstraintLayout groupChannelEmpty, @NonNull FrameLayout groupContent,
            @NonNull ConstraintLayout groupLinkageTitle, @NonNull ImageView ivEmpty, @NonNull ImageView ivMore,
            @NonNull ImageView ivTv, @NonNull TextView tvBeta, @NonNull TextView tvDate, @NonNull TextView tvEmptyTip,
            @NonNull TextView tvNow, @NonNull ColumnVerticalGridView viewProgram, @NonNull View viewTimeIndicator,
            @NonNull TimeLineRecyclerView viewTimeLine) {
        this.rootView = rootView;
        this.btnManager = btnManager;
        this.groupChannelEmpty = groupChannelEmpty;
        this.groupContent = groupContent;
        this.groupLinkageTitle = groupLinkageTitle;
        this.ivEmpty = ivEmpty;
        this.ivMore = ivMore;
        this.ivTv = ivTv;
        this.tvBeta = tvBeta;
        this.tvDate = tvDate;
        this.tvEmptyTip = tvEmptyTip;
        this.tvNow = tvNow;
        this.viewProgram = viewProgram;
        this.viewTimeIndicator = viewTimeIndicator;
        this.viewTimeLine = viewTimeLine;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTvChannelProgramListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order of the fields, and id is reassigned before each one, so after a
        // break it names the first absent child. For example, if tv_beta is missing, the six
        // lookups after it are skipped and the message names the package-qualified entry ending in
        // id/tv_beta. The children found before the failure are discarded.
        missingId: {
            id = R.id.btn_manager;
            Button btnManager = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnManager == null) {
                break missingId;
            }

            id = R.id.group_channel_empty;
            ConstraintLayout groupChannelEmpty = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (groupChannelEmpty == null) {
                break missingId;
            }

            id = R.id.group_content;
            FrameLayout groupContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (groupContent == null) {
                break missingId;
            }

            id = R.id.group_linkage_title;
            ConstraintLayout groupLinkageTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (groupLinkageTitle == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_tv;
            ImageView ivTv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTv == null) {
                break missingId;
            }

            id = R.id.tv_beta;
            TextView tvBeta = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBeta == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_empty_tip;
            TextView tvEmptyTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTip == null) {
                break missingId;
            }

            id = R.id.tv_now;
            TextView tvNow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNow == null) {
                break missingId;
            }

            id = R.id.view_program;
            // The cast applies to whatever findChildViewById returned. A null passes the cast and
            // is caught by the check below, but a non-null view of another class throws
            // ClassCastException here instead of the missing-view message.
            ColumnVerticalGridView viewProgram = (ColumnVerticalGridView) ViewBindings.findChildViewById(rootView, id);
            if (viewProgram == null) {
                break missingId;
            }

            id = R.id.view_time_indicator;
            View viewTimeIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeIndicator == null) {
                break missingId;
            }

            id = R.id.view_time_line;
            TimeLineRecyclerView viewTimeLine = (TimeLineRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (viewTimeLine == null) {
                break missingId;
            }

            return new LayoutTvChannelProgramListBinding((LinearLayout) rootView, btnManager, groupChannelEmpty,
                    groupContent, groupLinkageTitle, ivEmpty, ivMore, ivTv, tvBeta, tvDate, tvEmptyTip, tvNow,
                    viewProgram, viewTimeIndicator, viewTimeLine);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It needs the id to exist in the root's resources, which holds here because each checked
        // id is an R.id constant.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutTvChannelProgramListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTvChannelProgramListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while always using false for attach lets the inflater give the root the
        // parent's layout params without adding it. The attach happens explicitly below, so the
        // same path serves both cases.
        View root = inflater.inflate(R.layout.layout_tv_channel_program_list, parent, false);
        // Requires a non-null parent. With attachToParent true the root joins the parent before
        // bind runs, so a bind failure leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
