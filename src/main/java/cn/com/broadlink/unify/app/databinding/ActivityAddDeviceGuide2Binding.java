/*
 * Binds the activity_add_device_guide_2 layout, whose root is a FrameLayout, to typed fields for
 * eleven child views. Both inflate methods create the tree and pass it to bind, and bind may also
 * be called on a tree inflated elsewhere. bind checks all eleven ids in a fixed order, and only
 * when none is missing does it build the binding through the private constructor; a missing id
 * ends in a NullPointerException naming it.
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

public final class ActivityAddDeviceGuide2Binding {
    /**
     * Public view fields are final and assigned only in the constructor, so each keeps pointing at
     * the view bind found inside the tree returned by getRoot.
     */
    @NonNull
    public final TextView btnNext;

    @NonNull
    public final LinearLayout checkLayout;

    @NonNull
    public final View divideView;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final ImageView imgSlowFlash;

    /**
     * Held privately; its FrameLayout type comes from the cast in bind, so a root of another type
     * fails there.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ScrollView llDefaultGuide;

    @NonNull
    public final LinearLayout tipApLayout;

    @NonNull
    public final TextView txtCheck;

    @NonNull
    public final TextView txtTip;

    @NonNull
    public final TextView txtTipTwo;

    @NonNull
    public final TextView txtTitle;

    private ActivityAddDeviceGuide2Binding(@NonNull FrameLayout rootView,
            @NonNull TextView btnNext, @NonNull LinearLayout checkLayout,
            @NonNull View divideView, @NonNull ImageView imgCheck,
            @NonNull ImageView imgSlowFlash, @NonNull ScrollView llDefaultGuide,
            @NonNull LinearLayout tipApLayout, @NonNull TextView txtCheck,
            @NonNull TextView txtTip, @NonNull TextView txtTipTwo, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.checkLayout = checkLayout;
        this.divideView = divideView;
        this.imgCheck = imgCheck;
        this.imgSlowFlash = imgSlowFlash;
        this.llDefaultGuide = llDefaultGuide;
        this.tipApLayout = tipApLayout;
        this.txtCheck = txtCheck;
        this.txtTip = txtTip;
        this.txtTipTwo = txtTipTwo;
        this.txtTitle = txtTitle;
    }

    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ActivityAddDeviceGuide2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to resolve the root's layout_ attributes
        // against, so those are not applied to the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddDeviceGuide2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_device_guide_2, parent, false);
        if (attachToParent) {
            // The root is added to parent before bind checks its children, so a missing id throws
            // after parent already contains the new view.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddDeviceGuide2Binding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // The labeled block gives every failed lookup one shared exit; the statements after it run
        // only on a break, because the success path returns from inside the block.
        missingId: {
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
            // divide_view is taken as a plain View, so a view of any class with that id passes
            // without a cast.
            View divideView = ViewBindings.findChildViewById(rootView, id);
            if (divideView == null) {
                break missingId;
            }

            id = R.id.img_check;
            ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            // img_slow_flash is checked fifth; if only it is missing, btn_next through img_check
            // pass and the error names img_slow_flash.
            id = R.id.img_slow_flash;
            ImageView imgSlowFlash = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgSlowFlash == null) {
                break missingId;
            }

            id = R.id.ll_default_guide;
            ScrollView llDefaultGuide = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (llDefaultGuide == null) {
                break missingId;
            }

            id = R.id.tip_ap_layout;
            LinearLayout tipApLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tipApLayout == null) {
                break missingId;
            }

            id = R.id.txt_check;
            TextView txtCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCheck == null) {
                break missingId;
            }

            id = R.id.txt_tip;
            TextView txtTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTip == null) {
                break missingId;
            }

            id = R.id.txt_tip_two;
            TextView txtTipTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTipTwo == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned non-null.
            return new ActivityAddDeviceGuide2Binding((FrameLayout) rootView, btnNext, checkLayout,
                    divideView, imgCheck, imgSlowFlash, llDefaultGuide, tipApLayout, txtCheck,
                    txtTip, txtTipTwo, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never gets a binding with a missing
        // field; the message carries the resource name of the failed id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
