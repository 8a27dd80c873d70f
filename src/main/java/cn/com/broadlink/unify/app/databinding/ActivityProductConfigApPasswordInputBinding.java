/*
 * Binds a password-entry screen rooted in a ScrollView. A Button, a BLInputTextView, an ImageView,
 * a LinearLayout and four TextViews are resolved once and held as public final fields. inflate
 * builds the view tree from a layout resource and hands its root to bind. bind checks the eight
 * children in a fixed order and stops at the first one absent, so a returned binding never has a
 * null field.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLInputTextView;

public final class ActivityProductConfigApPasswordInputBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final TextView changeWifi;
    @NonNull
    public final LinearLayout checkLayout;
    @NonNull
    public final ImageView imgCheck;
    @NonNull
    public final BLInputTextView itvPassword;
    /**
     * This field is kept private and reached through getRoot. It holds the view that bind
     * received, cast to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView txtCheck;
    @NonNull
    public final TextView txtTip;

    private ActivityProductConfigApPasswordInputBinding(
            @NonNull ScrollView rootView,
            @NonNull Button btnNext,
            @NonNull TextView changeWifi,
            @NonNull LinearLayout checkLayout,
            @NonNull ImageView imgCheck,
            @NonNull BLInputTextView itvPassword,
            @NonNull TextView tvName,
            @NonNull TextView txtCheck,
            @NonNull TextView txtTip) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.changeWifi = changeWifi;
        this.checkLayout = checkLayout;
        this.imgCheck = imgCheck;
        this.itvPassword = itvPassword;
        this.tvName = tvName;
        this.txtCheck = txtCheck;
        this.txtTip = txtTip;
    }

    @NonNull
    public static ActivityProductConfigApPasswordInputBinding bind(@NonNull View view) {
        // Lookups run in field order, and each runs only if every earlier view was found.
        // ViewBindings.findChildViewById searches the children of view and their descendants, not
        // view itself.
        int id = 2131362035;
        Button btnNext = (Button) ViewBindings.findChildViewById(view, id);
        if (btnNext != null) {
            id = 2131362123;
            TextView changeWifi = (TextView) ViewBindings.findChildViewById(view, id);
            if (changeWifi != null) {
                id = 2131362125;
                LinearLayout checkLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (checkLayout != null) {
                    id = 2131362470;
                    ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imgCheck != null) {
                        id = 2131362547;
                        BLInputTextView itvPassword = (BLInputTextView) ViewBindings.findChildViewById(view, id);
                        if (itvPassword != null) {
                            id = 2131363994;
                            TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvName != null) {
                                id = 2131364271;
                                TextView txtCheck = (TextView) ViewBindings.findChildViewById(view, id);
                                if (txtCheck != null) {
                                    // The access-point list binding uses this same ID constant for
                                    // its txtTip, so both layouts give that TextView the same
                                    // identifier.
                                    id = 2131364276;
                                    TextView txtTip = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (txtTip != null) {
                                        // The cast to ScrollView throws ClassCastException if bind
                                        // is handed a view of another type, even when all eight
                                        // children were found.
                                        return new ActivityProductConfigApPasswordInputBinding((ScrollView) view, btnNext, changeWifi, checkLayout, imgCheck, itvPassword, tvName, txtCheck, txtTip);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first ID whose lookup failed. For example, if imgCheck is missing, the
        // lookups for itvPassword and later views never run, and imgCheck's ID names the failure.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityProductConfigApPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout parameters are not built
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductConfigApPasswordInputBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent, and
        // that root is what bind needs. parent still supplies layout parameters for the root.
        // Attaching is done afterwards with addView, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(2131558641, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
