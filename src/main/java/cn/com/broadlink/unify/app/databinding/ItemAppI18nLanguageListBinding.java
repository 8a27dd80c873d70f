/*
 * Binds the item_app_i18n_language_list layout, a RelativeLayout root with a divider View, a
 * selection image and a language text, to typed fields. bind looks up the three children in order
 * and builds the binding only when every one is present. inflate creates the tree from the layout
 * and passes it to bind, and getRoot returns the same root that bind cast.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ItemAppI18nLanguageListBinding {
    private final RelativeLayout rootView;

    public final View dividView;

    public final ImageView ivSelected;

    public final TextView tvLanguage;

    private ItemAppI18nLanguageListBinding(RelativeLayout rootView, View dividView, ImageView ivSelected, TextView tvLanguage) {
        this.rootView = rootView;
        this.dividView = dividView;
        this.ivSelected = ivSelected;
        this.tvLanguage = tvLanguage;
    }

    @NonNull
    public static ItemAppI18nLanguageListBinding bind(@NonNull View view) {
        // i follows the lookup chain: dividView, then iv_selected, then tv_language. If dividView
        // is present but iv_selected is missing, the message names iv_selected. dividView is kept
        // as a plain View, so it is not cast.
        int i = R.id.dividView;
        View dividView = ViewBindings.findChildViewById(view, R.id.dividView);
        if (dividView != null) {
            i = R.id.iv_selected;
            ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_selected);
            if (ivSelected != null) {
                i = R.id.tv_language;
                TextView tvLanguage = (TextView) ViewBindings.findChildViewById(view, R.id.tv_language);
                if (tvLanguage != null) {
                    return new ItemAppI18nLanguageListBinding((RelativeLayout) view, dividView, ivSelected, tvLanguage);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemAppI18nLanguageListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemAppI18nLanguageListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.item_app_i18n_language_list, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
