/*
 * Binds the layout_widget_scene2x2 layout: a FrameLayout root with a GridView, a background
 * ImageView, a LinearLayout and a name TextView. bind finds gridViewScene2, iv_bg, layout_jump and
 * tv_name in that order. It either returns a binding holding all four or throws a
 * NullPointerException naming the first missing id. The inflate overloads inflate the layout and
 * pass its root to bind.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class LayoutWidgetScene2x2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final GridView gridViewScene2;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final LinearLayout layoutJump;

    @NonNull
    public final TextView tvName;

    private LayoutWidgetScene2x2Binding(@NonNull FrameLayout rootView, @NonNull GridView gridViewScene2,
            @NonNull ImageView ivBg, @NonNull LinearLayout layoutJump, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.gridViewScene2 = gridViewScene2;
        this.ivBg = ivBg;
        this.layoutJump = layoutJump;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWidgetScene2x2Binding bind(@NonNull View rootView) {
        int id;
        // If iv_bg is absent, id is R.id.iv_bg when the break fires, and layout_jump and tv_name
        // are not searched. getResourceName below then turns that id into its package:id/iv_bg
        // name for the message.
        missingId: {
            id = R.id.gridViewScene2;
            GridView gridViewScene2 = (GridView) ViewBindings.findChildViewById(rootView, id);
            if (gridViewScene2 == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.layout_jump;
            // The found view must be a LinearLayout. bind casts without an instanceof check, so
            // another view class under layout_jump throws ClassCastException instead of reaching
            // the null check.
            LinearLayout layoutJump = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutJump == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new LayoutWidgetScene2x2Binding((FrameLayout) rootView, gridViewScene2, ivBg, layoutJump, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutWidgetScene2x2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root is detached and carries
        // no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWidgetScene2x2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_widget_scene2x2, parent, false);
        // Attaching happens after inflation and before bind, so the root is already a child of
        // parent if bind then throws. parent must be non-null on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
