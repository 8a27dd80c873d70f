/*
 * Collects twenty-three view references from the activity_tv_main layout under a FrameLayout root.
 * They include fourteen Buttons, two ImageViews (btnChannelList, btnOk), a RecyclerView, a
 * ScrollView, a TextView, a LinearLayout, a RelativeLayout and an untyped View. Both inflate
 * overloads hand the inflated root to bind. bind looks up twenty-two ids in a fixed order, stops
 * at the first missing one with an exception naming it, and otherwise passes everything to the
 * private constructor. The content field is not looked up: it is the root itself.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityTvMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final ImageView btnChannelList;

    @NonNull
    public final Button btnDown;

    @NonNull
    public final Button btnExtend;

    /**
     * Resolved and cast as a RecyclerView in bind, so the layout must declare btn_grid_view as a
     * RecyclerView or subclass.
     */
    @NonNull
    public final RecyclerView btnGridView;

    @NonNull
    public final Button btnHome;

    @NonNull
    public final Button btnLeft;

    @NonNull
    public final Button btnMenu;

    @NonNull
    public final Button btnMute;

    @NonNull
    public final Button btnNum;

    @NonNull
    public final ImageView btnOk;

    @NonNull
    public final Button btnPower;

    @NonNull
    public final Button btnRight;

    @NonNull
    public final Button btnTvAv;

    @NonNull
    public final Button btnUp;

    @NonNull
    public final Button btnVolumeDown;

    @NonNull
    public final Button btnVolumeUp;

    /**
     * Not a separate child: bind assigns the root here, so content and getRoot() are the same
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout content;

    @NonNull
    public final LinearLayout llExtend;

    @NonNull
    public final RelativeLayout popBtnCacel;

    @NonNull
    public final ScrollView sv;

    @NonNull
    public final TextView tvTitle;

    /**
     * Kept as a plain View; bind does no cast for vTop, so any view type under that id satisfies
     * it.
     */
    @NonNull
    public final View vTop;

    /**
     * Private; the twenty-four arguments arrive from bind already checked non-null and cast.
     */
    private ActivityTvMainBinding(
            @NonNull FrameLayout rootView,
            @NonNull Button btnBack,
            @NonNull ImageView btnChannelList,
            @NonNull Button btnDown,
            @NonNull Button btnExtend,
            @NonNull RecyclerView btnGridView,
            @NonNull Button btnHome,
            @NonNull Button btnLeft,
            @NonNull Button btnMenu,
            @NonNull Button btnMute,
            @NonNull Button btnNum,
            @NonNull ImageView btnOk,
            @NonNull Button btnPower,
            @NonNull Button btnRight,
            @NonNull Button btnTvAv,
            @NonNull Button btnUp,
            @NonNull Button btnVolumeDown,
            @NonNull Button btnVolumeUp,
            @NonNull FrameLayout content,
            @NonNull LinearLayout llExtend,
            @NonNull RelativeLayout popBtnCacel,
            @NonNull ScrollView sv,
            @NonNull TextView tvTitle,
            @NonNull View vTop) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnChannelList = btnChannelList;
        this.btnDown = btnDown;
        this.btnExtend = btnExtend;
        this.btnGridView = btnGridView;
        this.btnHome = btnHome;
        this.btnLeft = btnLeft;
        this.btnMenu = btnMenu;
        this.btnMute = btnMute;
        this.btnNum = btnNum;
        this.btnOk = btnOk;
        this.btnPower = btnPower;
        this.btnRight = btnRight;
        this.btnTvAv = btnTvAv;
        this.btnUp = btnUp;
        this.btnVolumeDown = btnVolumeDown;
        this.btnVolumeUp = btnVolumeUp;
        this.content = content;
        this.llExtend = llExtend;
        this.popBtnCacel = popBtnCacel;
        this.sv = sv;
        this.tvTitle = tvTitle;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, giving the root no container layout params and leaving it
     * unattached.
     */
    @NonNull
    public static ActivityTvMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTvMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false so bind receives the inflated root; if attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_tv_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTvMainBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Any null lookup breaks out of this block, skipping construction and leaving id at the
        // failing id for the error message.
        missingId: {
            id = R.id.btn_back;
            Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_channel_list;
            // Cast to ImageView, not Button; a different view type under btn_channel_list throws
            // ClassCastException.
            ImageView btnChannelList = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnChannelList == null) {
                break missingId;
            }

            id = R.id.btn_down;
            Button btnDown = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnDown == null) {
                break missingId;
            }

            id = R.id.btn_extend;
            Button btnExtend = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnExtend == null) {
                break missingId;
            }

            id = R.id.btn_grid_view;
            RecyclerView btnGridView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (btnGridView == null) {
                break missingId;
            }

            id = R.id.btn_home;
            Button btnHome = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.btn_left;
            Button btnLeft = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_menu;
            Button btnMenu = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnMenu == null) {
                break missingId;
            }

            id = R.id.btn_mute;
            Button btnMute = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnMute == null) {
                break missingId;
            }

            id = R.id.btn_num;
            Button btnNum = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnNum == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            ImageView btnOk = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.btn_power;
            Button btnPower = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnPower == null) {
                break missingId;
            }

            id = R.id.btn_right;
            Button btnRight = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.btn_tv_av;
            Button btnTvAv = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnTvAv == null) {
                break missingId;
            }

            id = R.id.btn_up;
            Button btnUp = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnUp == null) {
                break missingId;
            }

            id = R.id.btn_volume_down;
            Button btnVolumeDown = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnVolumeDown == null) {
                break missingId;
            }

            id = R.id.btn_volume_up;
            Button btnVolumeUp = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnVolumeUp == null) {
                break missingId;
            }

            // Takes the root without a lookup, so content can never be the id reported as missing.
            FrameLayout content = (FrameLayout) rootView;

            id = R.id.ll_extend;
            LinearLayout llExtend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llExtend == null) {
                break missingId;
            }

            id = R.id.pop_btn_cacel;
            RelativeLayout popBtnCacel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (popBtnCacel == null) {
                break missingId;
            }

            id = R.id.sv;
            ScrollView sv = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (sv == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vTop;
            // No cast, unlike the other lookups, because the field is typed View.
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            // Reached only after all twenty-two lookups succeed; the root cast throws
            // ClassCastException if the layout's root is not a FrameLayout.
            return new ActivityTvMainBinding((FrameLayout) rootView, btnBack, btnChannelList,
                    btnDown, btnExtend, btnGridView, btnHome, btnLeft, btnMenu, btnMute, btnNum,
                    btnOk, btnPower, btnRight, btnTvAv, btnUp, btnVolumeDown, btnVolumeUp, content,
                    llExtend, popBtnCacel, sv, tvTitle, vTop);
        }
        // Example: with every view present except ll_extend, the seventeen lookups before it pass,
        // the block exits there, the message names ll_extend, and pop_btn_cacel, sv, tv_title and
        // vTop are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
