/*
 * Holds typed references to the views of the activity_add_device_finish layout: two LinearLayouts
 * and four TextViews. The inflate overloads inflate that layout and pass the tree to bind, which
 * can also wrap a tree inflated elsewhere. bind finds all six children by id and throws on the
 * first missing one, so every field of a returned binding is set.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;

public final class ActivityAddDeviceFinishBinding {
    private final LinearLayout rootView;

    public final LinearLayout allDoneLayout;

    public final TextView btnContinueAdd;

    public final TextView btnDevicePage;

    public final TextView btnHomePage;

    public final TextView tvNoVoiceTitle;

    public final LinearLayout voiceTipLayout;

    private ActivityAddDeviceFinishBinding(LinearLayout rootView,
            LinearLayout allDoneLayout, TextView btnContinueAdd,
            TextView btnDevicePage, TextView btnHomePage,
            TextView tvNoVoiceTitle, LinearLayout voiceTipLayout) {
        this.rootView = rootView;
        this.allDoneLayout = allDoneLayout;
        this.btnContinueAdd = btnContinueAdd;
        this.btnDevicePage = btnDevicePage;
        this.btnHomePage = btnHomePage;
        this.tvNoVoiceTitle = tvNoVoiceTitle;
        this.voiceTipLayout = voiceTipLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no container layout parameters apply and the root stays
     * unattached.
     */
    public static ActivityAddDeviceFinishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddDeviceFinishBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is false during inflation, so the parent, if given, only supplies layout
        // parameters. addView below attaches the root and throws if parent is null.
        View root = inflater.inflate(R.layout.activity_add_device_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddDeviceFinishBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the view that was not
        // found. With all_done_layout and the three btn_ views present but tv_no_voice_title
        // absent, the message names tv_no_voice_title and voice_tip_layout is skipped.
        missingId: {
            id = R.id.all_done_layout;
            LinearLayout allDoneLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (allDoneLayout == null) {
                break missingId;
            }

            id = R.id.btn_continue_add;
            TextView btnContinueAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnContinueAdd == null) {
                break missingId;
            }

            id = R.id.btn_device_page;
            TextView btnDevicePage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnDevicePage == null) {
                break missingId;
            }

            id = R.id.btn_home_page;
            TextView btnHomePage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnHomePage == null) {
                break missingId;
            }

            id = R.id.tv_no_voice_title;
            TextView tvNoVoiceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoVoiceTitle == null) {
                break missingId;
            }

            id = R.id.voice_tip_layout;
            LinearLayout voiceTipLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (voiceTipLayout == null) {
                break missingId;
            }

            // Reached only when all six lookups have succeeded. The root cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityAddDeviceFinishBinding((LinearLayout) rootView, allDoneLayout,
                    btnContinueAdd, btnDevicePage, btnHomePage, tvNoVoiceTitle, voiceTipLayout);
        }
        // getResourceName gives the package:id/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
