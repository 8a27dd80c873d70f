/*
 * Binds a layout with a RelativeLayout root that holds a BLInputTextView and a TextView. bind
 * looks up itv_content and then tv_error_hint, throwing on the first one that is missing, and only
 * then builds the binding. Both inflate overloads end in bind.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public final class ActivityCommonQrInputBinding {
    public final BLInputTextView itvContent;
    private final RelativeLayout rootView;
    public final TextView tvErrorHint;

    private ActivityCommonQrInputBinding(RelativeLayout rootView, BLInputTextView itvContent, TextView tvErrorHint) {
        this.rootView = rootView;
        this.itvContent = itvContent;
        this.tvErrorHint = tvErrorHint;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ActivityCommonQrInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it directly.
     */
    public static ActivityCommonQrInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_common_qr_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCommonQrInputBinding bind(View rootView) {
        // If itv_content is missing, tv_error_hint is never searched and the exception names
        // itv_content.
        int i = R.id.itv_content;
        BLInputTextView bLInputTextView = (BLInputTextView) ViewBindings.findChildViewById(rootView, R.id.itv_content);
        if (bLInputTextView != null) {
            i = R.id.tv_error_hint;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_error_hint);
            if (textView != null) {
                // The root must be a RelativeLayout. Otherwise this cast throws ClassCastException
                // even though both lookups succeeded.
                return new ActivityCommonQrInputBinding((RelativeLayout) rootView, bLInputTextView, textView);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
