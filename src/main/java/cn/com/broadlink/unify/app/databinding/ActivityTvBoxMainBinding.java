/*
 * Holds typed references to the remote-style controls of the activity_tv_box_main layout: eleven
 * Buttons, an ImageView in btnOk and a ScrollView, all under a FrameLayout root. Either inflate
 * overload inflates the layout and hands the root to bind. bind resolves the thirteen children in
 * a fixed order and builds the object only when all were found. Callers then read the public final
 * fields, which never change after construction, and get the root through getRoot().
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityTvBoxMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnDown;

    @NonNull
    public final Button btnHome;

    @NonNull
    public final Button btnLeft;

    @NonNull
    public final Button btnMenu;

    @NonNull
    public final Button btnMute;

    /**
     * Typed ImageView, not Button, so Button/TextView methods are not available on it; the cast in
     * bind requires btn_ok to be an ImageView in the layout.
     */
    @NonNull
    public final ImageView btnOk;

    @NonNull
    public final Button btnPower;

    @NonNull
    public final Button btnRight;

    @NonNull
    public final Button btnUp;

    @NonNull
    public final Button btnVolumeDown;

    @NonNull
    public final Button btnVolumeUp;

    @NonNull
    public final ScrollView sv;

    /**
     * Only stores references; null checks and casts all happen in bind before this runs.
     */
    private ActivityTvBoxMainBinding(
            @NonNull FrameLayout rootView,
            @NonNull Button btnBack,
            @NonNull Button btnDown,
            @NonNull Button btnHome,
            @NonNull Button btnLeft,
            @NonNull Button btnMenu,
            @NonNull Button btnMute,
            @NonNull ImageView btnOk,
            @NonNull Button btnPower,
            @NonNull Button btnRight,
            @NonNull Button btnUp,
            @NonNull Button btnVolumeDown,
            @NonNull Button btnVolumeUp,
            @NonNull ScrollView sv) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDown = btnDown;
        this.btnHome = btnHome;
        this.btnLeft = btnLeft;
        this.btnMenu = btnMenu;
        this.btnMute = btnMute;
        this.btnOk = btnOk;
        this.btnPower = btnPower;
        this.btnRight = btnRight;
        this.btnUp = btnUp;
        this.btnVolumeDown = btnVolumeDown;
        this.btnVolumeUp = btnVolumeUp;
        this.sv = sv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; same as calling the three-argument overload with null and false.
     */
    @NonNull
    public static ActivityTvBoxMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTvBoxMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false here and done by addView below, so bind always sees the
        // inflated root; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_tv_box_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTvBoxMainBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after it, with
        // id left set to the id that failed.
        missingId: {
            id = R.id.btn_back;
            Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_down;
            Button btnDown = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnDown == null) {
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

            // Cast to ImageView, unlike the Button casts around it; a view of another type under
            // btn_ok throws ClassCastException.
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

            id = R.id.sv;
            ScrollView sv = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (sv == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the root cast throws
            // ClassCastException if the layout's root is not a FrameLayout.
            return new ActivityTvBoxMainBinding((FrameLayout) rootView, btnBack, btnDown, btnHome,
                    btnLeft, btnMenu, btnMute, btnOk, btnPower, btnRight, btnUp, btnVolumeDown,
                    btnVolumeUp, sv);
        }
        // Example: if btn_back and btn_down exist but btn_home does not, the block exits at the
        // third check, the message names btn_home, and the ten later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
