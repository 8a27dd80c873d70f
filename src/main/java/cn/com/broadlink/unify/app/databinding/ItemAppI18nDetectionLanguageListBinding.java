/*
 * Binds the item_app_i18n_detection_language_list layout, a RelativeLayout root with one language
 * text view, to a typed field. inflate builds the tree and passes it to bind, which wraps it once
 * tv_language is found.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ItemAppI18nDetectionLanguageListBinding {
    private final RelativeLayout rootView;

    public final TextView tvLanguage;

    private ItemAppI18nDetectionLanguageListBinding(RelativeLayout rootView, TextView tvLanguage) {
        this.rootView = rootView;
        this.tvLanguage = tvLanguage;
    }

    @NonNull
    public static ItemAppI18nDetectionLanguageListBinding bind(@NonNull View view) {
        // With a single child there is no id tracking: the lookup either succeeds or the exception
        // names tv_language directly.
        TextView tvLanguage = (TextView) ViewBindings.findChildViewById(view, R.id.tv_language);
        if (tvLanguage != null) {
            return new ItemAppI18nDetectionLanguageListBinding((RelativeLayout) view, tvLanguage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_language)));
    }

    @NonNull
    public static ItemAppI18nDetectionLanguageListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemAppI18nDetectionLanguageListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params here. Attaching is left to the z check, so the
        // root is added at most once.
        View root = layoutInflater.inflate(R.layout.item_app_i18n_detection_language_list, viewGroup, false);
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
