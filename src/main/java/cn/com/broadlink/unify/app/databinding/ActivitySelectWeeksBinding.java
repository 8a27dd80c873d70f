/*
 * Binds the activity_select_weeks layout, which holds seven BLSingleItemView rows, one per
 * weekday, inside a LinearLayout root. The inflate overloads create the layout and pass the root
 * to bind. bind resolves every row by id, checking Friday first and then the others in
 * alphabetical order of their names, and builds the instance. getRoot returns the LinearLayout,
 * and callers read the public row fields directly.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivitySelectWeeksBinding {
    /**
     * Private and reachable only through getRoot; it is the same view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BLSingleItemView sivFriday;
    @NonNull
    public final BLSingleItemView sivMonday;
    @NonNull
    public final BLSingleItemView sivSaturday;
    @NonNull
    public final BLSingleItemView sivSunday;
    @NonNull
    public final BLSingleItemView sivThursday;
    @NonNull
    public final BLSingleItemView sivTuesday;
    @NonNull
    public final BLSingleItemView sivWednesday;

    private ActivitySelectWeeksBinding(@NonNull LinearLayout rootView,
            @NonNull BLSingleItemView sivFriday, @NonNull BLSingleItemView sivMonday,
            @NonNull BLSingleItemView sivSaturday, @NonNull BLSingleItemView sivSunday,
            @NonNull BLSingleItemView sivThursday, @NonNull BLSingleItemView sivTuesday,
            @NonNull BLSingleItemView sivWednesday) {
        this.rootView = rootView;
        this.sivFriday = sivFriday;
        this.sivMonday = sivMonday;
        this.sivSaturday = sivSaturday;
        this.sivSunday = sivSunday;
        this.sivThursday = sivThursday;
        this.sivTuesday = sivTuesday;
        this.sivWednesday = sivWednesday;
    }

    @NonNull
    public static ActivitySelectWeeksBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress, so the exception can name the first row that is
        // missing.
        int id;
        missingId: {
            id = R.id.siv_friday;
            BLSingleItemView sivFriday = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
            if (sivFriday != null) {
                id = R.id.siv_monday;
                BLSingleItemView sivMonday = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
                if (sivMonday != null) {
                    id = R.id.siv_saturday;
                    BLSingleItemView sivSaturday = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
                    if (sivSaturday != null) {
                        id = R.id.siv_sunday;
                        BLSingleItemView sivSunday = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
                        if (sivSunday != null) {
                            id = R.id.siv_thursday;
                            BLSingleItemView sivThursday = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
                            if (sivThursday != null) {
                                id = R.id.siv_tuesday;
                                BLSingleItemView sivTuesday = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
                                if (sivTuesday != null) {
                                    id = R.id.siv_wednesday;
                                    BLSingleItemView sivWednesday = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
                                    if (sivWednesday != null) {
                                        // Runs only when all seven rows are non-null. If, say,
                                        // siv_sunday is absent, the chain stops at that check, and
                                        // Thursday, Tuesday and Wednesday are never looked up.
                                        return new ActivitySelectWeeksBinding((LinearLayout) rootView, sivFriday,
                                                sivMonday, sivSaturday, sivSunday, sivThursday, sivTuesday,
                                                sivWednesday);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Leaves the labelled block after a failed lookup, so control lands on the throw
            // below.
            break missingId;
        }
        // getResourceName expands the int id into its package-qualified name, which makes the
        // message readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivitySelectWeeksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectWeeksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as this layout's root, which
        // bind requires. Attaching is done separately when asked, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_select_weeks, parent, false);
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
