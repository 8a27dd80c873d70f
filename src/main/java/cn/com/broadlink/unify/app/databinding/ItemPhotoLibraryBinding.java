/*
 * Binds the item_photo_library layout, a FrameLayout root with one ImageView. inflate builds the
 * tree and hands it to bind. bind returns a binding when ivPhoto is present and otherwise throws
 * naming that id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ItemPhotoLibraryBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivPhoto;

    private ItemPhotoLibraryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPhoto) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root's XML layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the call return the root itself; parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.item_photo_library, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoLibraryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        // With a single lookup, the error path can only report ivPhoto.
        missingId: {
            id = R.id.ivPhoto;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ItemPhotoLibraryBinding((FrameLayout) rootView, ivPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
