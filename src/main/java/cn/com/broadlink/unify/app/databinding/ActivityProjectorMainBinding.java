/*
 * Binds the activity_projector_main layout, which holds about twenty views: buttons, a
 * RecyclerView, an ImageView, linear and relative layouts, a ScrollView, a title TextView and a
 * plain view. inflate creates the tree and always finishes through bind. bind resolves each child
 * by id, in the order of its checks, and passes them all to the private constructor. Activity code
 * then uses the public final fields and getRoot and does no findViewById calls of its own. If any
 * lookup fails, no binding is created and a NullPointerException names the first id that is
 * missing.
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

public final class ActivityProjectorMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnDown;

    @NonNull
    public final Button btnExtend;

    /**
     * Despite its btn prefix, this field is a RecyclerView. bind casts the lookup to RecyclerView,
     * so the layout must declare that view type under this id.
     */
    @NonNull
    public final RecyclerView btnGridView;

    @NonNull
    public final Button btnLeft;

    @NonNull
    public final Button btnMenu;

    @NonNull
    public final Button btnMute;

    /**
     * This field is an ImageView, not a Button like its neighbours. Code that treats it as a
     * Button would not compile, and a layout that declares another type under this id makes the
     * cast in bind fail.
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
    public final LinearLayout content;

    @NonNull
    public final LinearLayout llExtend;

    /**
     * Typed RelativeLayout. The lookup in bind casts to that class, so changing the view type in
     * the layout means changing it here too.
     */
    @NonNull
    public final RelativeLayout popBtnCacel;

    @NonNull
    public final ScrollView sv;

    @NonNull
    public final TextView tvTitle;

    /**
     * Kept as a plain View, so bind does no cast for this lookup and accepts any view type under
     * this id.
     */
    @NonNull
    public final View vTop;

    /**
     * Only bind calls this constructor, and it passes the arguments in declaration order. If a
     * view is added or removed, the field, this parameter list and the call in bind must change
     * together.
     */
    private ActivityProjectorMainBinding(@NonNull FrameLayout rootView, @NonNull Button btnBack,
            @NonNull Button btnDown, @NonNull Button btnExtend, @NonNull RecyclerView btnGridView,
            @NonNull Button btnLeft, @NonNull Button btnMenu, @NonNull Button btnMute,
            @NonNull ImageView btnOk, @NonNull Button btnPower, @NonNull Button btnRight,
            @NonNull Button btnUp, @NonNull Button btnVolumeDown, @NonNull Button btnVolumeUp,
            @NonNull LinearLayout content, @NonNull LinearLayout llExtend,
            @NonNull RelativeLayout popBtnCacel, @NonNull ScrollView sv, @NonNull TextView tvTitle,
            @NonNull View vTop) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDown = btnDown;
        this.btnExtend = btnExtend;
        this.btnGridView = btnGridView;
        this.btnLeft = btnLeft;
        this.btnMenu = btnMenu;
        this.btnMute = btnMute;
        this.btnOk = btnOk;
        this.btnPower = btnPower;
        this.btnRight = btnRight;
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

    @NonNull
    public static ActivityProjectorMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent-derived layout params. The caller decides
        // where getRoot ends up.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProjectorMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here so the inflater returns the layout's root view, which bind
        // expects. Attaching is done separately through addView, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_projector_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProjectorMainBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Every miss breaks to the code after this block, where id is still the value set just
        // before the failed lookup. This makes the exception report the first missing view in this
        // order, starting with btnBack and ending with vTop.
        missingId: {
            id = R.id.btnBack;
            Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnDown;
            Button btnDown = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnDown == null) {
                break missingId;
            }

            id = R.id.btnExtend;
            Button btnExtend = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnExtend == null) {
                break missingId;
            }

            id = R.id.btnGridView;
            RecyclerView btnGridView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (btnGridView == null) {
                break missingId;
            }

            id = R.id.btnLeft;
            Button btnLeft = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btnMenu;
            Button btnMenu = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnMenu == null) {
                break missingId;
            }

            id = R.id.btnMute;
            Button btnMute = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnMute == null) {
                break missingId;
            }

            id = R.id.btnOk;
            ImageView btnOk = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.btnPower;
            Button btnPower = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnPower == null) {
                break missingId;
            }

            id = R.id.btnRight;
            Button btnRight = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.btnUp;
            Button btnUp = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnUp == null) {
                break missingId;
            }

            id = R.id.btnVolumeDown;
            Button btnVolumeDown = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnVolumeDown == null) {
                break missingId;
            }

            id = R.id.btnVolumeUp;
            Button btnVolumeUp = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnVolumeUp == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.llExtend;
            LinearLayout llExtend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llExtend == null) {
                break missingId;
            }

            id = R.id.popBtnCacel;
            RelativeLayout popBtnCacel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (popBtnCacel == null) {
                break missingId;
            }

            id = R.id.sv;
            ScrollView sv = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (sv == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vTop;
            // No cast is needed because the field is a plain View. A null here still counts as a
            // missing view.
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if this view was not inflated from a
            // FrameLayout-rooted layout. That error is separate from the missing-id path below.
            return new ActivityProjectorMainBinding((FrameLayout) rootView, btnBack, btnDown,
                    btnExtend, btnGridView, btnLeft, btnMenu, btnMute, btnOk, btnPower, btnRight,
                    btnUp, btnVolumeDown, btnVolumeUp, content, llExtend, popBtnCacel, sv, tvTitle,
                    vTop);
        }
        // Runs only after a break. It turns the numeric id into its resource name for a readable
        // message, for example an entry under id such as llExtend.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
