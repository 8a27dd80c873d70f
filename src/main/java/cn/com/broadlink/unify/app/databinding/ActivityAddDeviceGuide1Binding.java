/*
 * Binds the activity_add_device_guide_1 layout to typed fields for its twelve child views. Callers
 * inflate through either inflate method, both of which end in bind, or hand an already inflated
 * tree to bind directly. bind resolves every child by id in a fixed order and calls the private
 * constructor only once all are found, throwing otherwise, so a returned binding never holds a
 * null field. The root stays private and is read through getRoot or getRootView.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivityAddDeviceGuide1Binding {
    @NonNull
    public final TextView btnNext;

    @NonNull
    public final LinearLayout checkLayout;

    @NonNull
    public final View divideView;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ScrollView llDefaultGuide;

    @NonNull
    public final TextView tvHint1;

    @NonNull
    public final TextView tvHint2;

    @NonNull
    public final TextView tvHint3;

    @NonNull
    public final TextView tvHint4;

    @NonNull
    public final TextView tvHintTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtCheck;

    /**
     * Private, so bind is the only way to create an instance; it does no checks of its own and
     * relies on bind having rejected nulls.
     */
    private ActivityAddDeviceGuide1Binding(@NonNull FrameLayout rootView,
            @NonNull TextView btnNext, @NonNull LinearLayout checkLayout,
            @NonNull View divideView, @NonNull ImageView imgCheck,
            @NonNull ScrollView llDefaultGuide, @NonNull TextView tvHint1,
            @NonNull TextView tvHint2, @NonNull TextView tvHint3,
            @NonNull TextView tvHint4, @NonNull TextView tvHintTitle,
            @NonNull TextView tvTitle, @NonNull TextView txtCheck) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.checkLayout = checkLayout;
        this.divideView = divideView;
        this.imgCheck = imgCheck;
        this.llDefaultGuide = llDefaultGuide;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        this.tvHint3 = tvHint3;
        this.tvHint4 = tvHint4;
        this.tvHintTitle = tvHintTitle;
        this.tvTitle = tvTitle;
        this.txtCheck = txtCheck;
    }

    /**
     * Returns the same object as getRootView, typed as View so code can take the root without
     * knowing it is a FrameLayout.
     */
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ActivityAddDeviceGuide1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddDeviceGuide1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params for the
        // root, while the inflater still returns the layout's own root rather than the parent;
        // adding it is left to the step below.
        View root = inflater.inflate(R.layout.activity_add_device_guide_1, parent, false);
        // attachToParent true needs a non-null parent; with null, addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a FrameLayout and each id must hold the listed widget type; a mismatch
     * raises ClassCastException from a cast instead of the missing-view error.
     */
    @NonNull
    public static ActivityAddDeviceGuide1Binding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // id is set before each lookup, so after a break it still names the view that failed.
        missingId: {
            // Lookup order decides what is reported when several views are missing: if tv_hint_3
            // and tv_title are both absent, seven lookups pass, tv_hint_3 fails eighth and only it
            // is named.
            id = R.id.btn_next;
            TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.check_layout;
            LinearLayout checkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (checkLayout == null) {
                break missingId;
            }

            id = R.id.divide_view;
            View divideView = ViewBindings.findChildViewById(rootView, id);
            if (divideView == null) {
                break missingId;
            }

            id = R.id.img_check;
            ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.ll_default_guide;
            ScrollView llDefaultGuide = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (llDefaultGuide == null) {
                break missingId;
            }

            id = R.id.tv_hint_1;
            TextView tvHint1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHint1 == null) {
                break missingId;
            }

            id = R.id.tv_hint_2;
            TextView tvHint2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHint2 == null) {
                break missingId;
            }

            id = R.id.tv_hint_3;
            TextView tvHint3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHint3 == null) {
                break missingId;
            }

            id = R.id.tv_hint_4;
            TextView tvHint4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHint4 == null) {
                break missingId;
            }

            id = R.id.tv_hint_title;
            TextView tvHintTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHintTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txt_check;
            TextView txtCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCheck == null) {
                break missingId;
            }

            return new ActivityAddDeviceGuide1Binding((FrameLayout) rootView, btnNext, checkLayout,
                    divideView, imgCheck, llDefaultGuide, tvHint1, tvHint2, tvHint3, tvHint4,
                    tvHintTitle, tvTitle, txtCheck);
        }
        // getResourceName turns the numeric id into package:type/entry form, so the message ends
        // in something like id/tv_hint_3 rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
