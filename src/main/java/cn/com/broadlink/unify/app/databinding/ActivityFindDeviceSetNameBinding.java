/*
 * Binds the activity_find_device_set_name layout to six typed child views: an image, a
 * BLInputTextView, a save TextView, and the desc, title and error-hint texts. Both inflate
 * overloads inflate the layout and hand the result to bind. Bind looks up each child by id and
 * passes them, with the LinearLayout root, to the private constructor. Every field is final and
 * set once, so a binding always holds the views found when bind ran.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public final class ActivityFindDeviceSetNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView infoImg;

    @NonNull
    public final BLInputTextView inputName;

    @NonNull
    public final TextView save;

    @NonNull
    public final TextView tvDeviceSetNameDesc;

    @NonNull
    public final TextView tvDeviceSetNameTitle;

    @NonNull
    public final TextView tvErrorHint;

    private ActivityFindDeviceSetNameBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView infoImg, @NonNull final BLInputTextView inputName, @NonNull final TextView save, @NonNull final TextView tvDeviceSetNameDesc, @NonNull final TextView tvDeviceSetNameTitle, @NonNull final TextView tvErrorHint) {
        this.rootView = rootView;
        this.infoImg = infoImg;
        this.inputName = inputName;
        this.save = save;
        this.tvDeviceSetNameDesc = tvDeviceSetNameDesc;
        this.tvDeviceSetNameTitle = tvDeviceSetNameTitle;
        this.tvErrorHint = tvErrorHint;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFindDeviceSetNameBinding bind(@NonNull final View view) {
        // id is reused for each lookup, so when a lookup fails it still holds the id that was
        // missing. For example, if info_img is found but input_name is not, control falls through
        // with id = R.id.input_name and the exception names that resource.
        int id = R.id.info_img;
        final ImageView infoImg = (ImageView) ViewBindings.findChildViewById(view, id);
        if (infoImg != null) {
            id = R.id.input_name;
            final BLInputTextView inputName = (BLInputTextView) ViewBindings.findChildViewById(view, id);
            if (inputName != null) {
                id = R.id.save;
                final TextView save = (TextView) ViewBindings.findChildViewById(view, id);
                if (save != null) {
                    id = R.id.tv_device_set_name_desc;
                    final TextView tvDeviceSetNameDesc = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvDeviceSetNameDesc != null) {
                        id = R.id.tv_device_set_name_title;
                        final TextView tvDeviceSetNameTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvDeviceSetNameTitle != null) {
                            id = R.id.tv_error_hint;
                            final TextView tvErrorHint = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvErrorHint != null) {
                                // Reached only when all six lookups succeed; the root cast assumes
                                // the layout's top view is a LinearLayout.
                                return new ActivityFindDeviceSetNameBinding((LinearLayout) view, infoImg, inputName, save, tvDeviceSetNameDesc, tvDeviceSetNameTitle, tvErrorHint);
                            }
                        }
                    }
                }
            }
        }
        // Only a lookup that returned null reaches here; getResourceName turns the numeric id into
        // its name for the error message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityFindDeviceSetNameBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFindDeviceSetNameBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToParent is handled here rather than by the inflater, so a non-null parent still
        // supplies layout params. Attaching with a null parent would throw on addView.
        final View view = inflater.inflate(R.layout.activity_find_device_set_name, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
