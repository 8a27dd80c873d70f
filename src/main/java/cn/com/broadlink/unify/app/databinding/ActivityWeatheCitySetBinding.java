/*
 * Binds the activity_weathe_city_set layout: a LinearLayout root holding a FrameLayout, a
 * BLSingleItemView and an included section. bind finds fl_content, ll_empty and siv_city in that
 * order. The ll_empty view is handed to IncludeUnsupportCityBinding.bind, so the included section
 * gets its own nested binding before siv_city is looked up. The result is built only when all
 * three lookups succeed.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivityWeatheCitySetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    /**
     * Holds the nested binding built from the ll_empty view, not the view itself.
     */
    @NonNull
    public final IncludeUnsupportCityBinding llEmpty;

    @NonNull
    public final BLSingleItemView sivCity;

    private ActivityWeatheCitySetBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flContent, @NonNull IncludeUnsupportCityBinding llEmpty,
            @NonNull BLSingleItemView sivCity) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.llEmpty = llEmpty;
        this.sivCity = sivCity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWeatheCitySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWeatheCitySetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; attaching happens below and then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_weathe_city_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWeatheCitySetBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.fl_content;
            FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            // Looked up as a plain View because it is passed to the nested binding's bind rather
            // than stored directly.
            View llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }
            // Runs before siv_city is checked, so the included section is bound even when bind
            // later throws for a missing siv_city.
            IncludeUnsupportCityBinding binding_llEmpty = IncludeUnsupportCityBinding.bind(llEmpty);

            id = R.id.siv_city;
            BLSingleItemView sivCity = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
            if (sivCity == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; another root type throws ClassCastException.
            return new ActivityWeatheCitySetBinding((LinearLayout) rootView, flContent,
                    binding_llEmpty, sivCity);
        }
        // id names whichever of fl_content, ll_empty or siv_city failed first; later ids are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
