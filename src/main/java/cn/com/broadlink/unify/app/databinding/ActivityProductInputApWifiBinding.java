/*
 * Binds a LinearLayout-rooted Wi-Fi entry screen. It holds two BLInputTextView fields, the
 * security-type views (an ImageView, a ListView and a TextView inside a RelativeLayout), three tip
 * TextViews and a next TextView. inflate loads the layout resource and hands the root to bind.
 * bind resolves eleven children in order and fills a twelfth field, llContent, with the root
 * itself instead of a lookup. A returned binding has every field set, and any lookup failure
 * throws a NullPointerException naming the first missing ID.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLInputTextView;

public final class ActivityProductInputApWifiBinding {
    /**
     * This field is typed as TextView, so the view under this ID may be a Button or any other
     * TextView subclass. The password-input binding uses the same ID constant but casts it to
     * Button.
     */
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final BLInputTextView inputWifiName;
    @NonNull
    public final BLInputTextView inputWifiPassword;
    /**
     * This is the same object as rootView. Changes made through llContent, such as visibility or
     * removing children, therefore apply to the whole root returned by getRoot.
     */
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llPassword;
    @NonNull
    public final RelativeLayout rlSecurity;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView securtiyChange;
    @NonNull
    public final ListView securtiyList;
    @NonNull
    public final TextView securtiyText;
    @NonNull
    public final TextView tvSecurtiyTip;
    @NonNull
    public final TextView tvWifiNameTip;
    @NonNull
    public final TextView tvWifiPasswordTip;

    private ActivityProductInputApWifiBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnNext,
            @NonNull BLInputTextView inputWifiName,
            @NonNull BLInputTextView inputWifiPassword,
            @NonNull LinearLayout llContent,
            @NonNull LinearLayout llPassword,
            @NonNull RelativeLayout rlSecurity,
            @NonNull ImageView securtiyChange,
            @NonNull ListView securtiyList,
            @NonNull TextView securtiyText,
            @NonNull TextView tvSecurtiyTip,
            @NonNull TextView tvWifiNameTip,
            @NonNull TextView tvWifiPasswordTip) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.inputWifiName = inputWifiName;
        this.inputWifiPassword = inputWifiPassword;
        this.llContent = llContent;
        this.llPassword = llPassword;
        this.rlSecurity = rlSecurity;
        this.securtiyChange = securtiyChange;
        this.securtiyList = securtiyList;
        this.securtiyText = securtiyText;
        this.tvSecurtiyTip = tvSecurtiyTip;
        this.tvWifiNameTip = tvWifiNameTip;
        this.tvWifiPasswordTip = tvWifiPasswordTip;
    }

    @NonNull
    public static ActivityProductInputApWifiBinding bind(@NonNull View view) {
        // Each lookup runs only after the previous one succeeded, and id always holds the ID being
        // looked up. This lets the failure message name the first view that is absent.
        int id = 2131362035;
        TextView btnNext = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnNext != null) {
            id = 2131362532;
            BLInputTextView inputWifiName = (BLInputTextView) ViewBindings.findChildViewById(view, id);
            if (inputWifiName != null) {
                id = 2131362533;
                BLInputTextView inputWifiPassword = (BLInputTextView) ViewBindings.findChildViewById(view, id);
                if (inputWifiPassword != null) {
                    // The root layout doubles as llContent
                    LinearLayout rootLayout = (LinearLayout) view;
                    // The root is cast before the remaining lookups run. A view that is not a
                    // LinearLayout therefore fails with ClassCastException here, before llPassword
                    // and the later IDs are checked, and no missing-view message is built.
                    id = 2131362896;
                    LinearLayout llPassword = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llPassword != null) {
                        id = 2131363261;
                        RelativeLayout rlSecurity = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (rlSecurity != null) {
                            id = 2131363353;
                            ImageView securtiyChange = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (securtiyChange != null) {
                                id = 2131363354;
                                ListView securtiyList = (ListView) ViewBindings.findChildViewById(view, id);
                                if (securtiyList != null) {
                                    id = 2131363355;
                                    TextView securtiyText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (securtiyText != null) {
                                        id = 2131364111;
                                        TextView tvSecurtiyTip = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvSecurtiyTip != null) {
                                            id = 2131364261;
                                            TextView tvWifiNameTip = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvWifiNameTip != null) {
                                                id = 2131364262;
                                                TextView tvWifiPasswordTip = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvWifiPasswordTip != null) {
                                                    // rootLayout is passed twice, once as rootView and
                                                    // once as llContent. No lookup is made for
                                                    // llContent, so it can never cause the missing-view
                                                    // exception.
                                                    return new ActivityProductInputApWifiBinding(rootLayout, btnNext, inputWifiName, inputWifiPassword, rootLayout, llPassword, rlSecurity, securtiyChange, securtiyList, securtiyText, tvSecurtiyTip, tvWifiNameTip, tvWifiPasswordTip);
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
        // For example, if securtiyList is absent, securtiyText and the three tips are never looked
        // up, and the message gives securtiyList's resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityProductInputApWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductInputApWifiBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root that bind needs, while parent
        // still supplies its layout parameters. Attachment then happens through addView, which
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(2131558645, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
