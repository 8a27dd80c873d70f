/*
 * Builds the view holder for one photo item. It inflates the item layout and requires its photo
 * view. It then hands that photo view a PhotoEventListener that carries the MultiHolder callback
 * and this holder, so the photo's events flow back through the callback.
 */
package viewer.list

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Q_2
import androidx.recyclerview.widget.M0_2
import binding.PhotoItemBinding
import com.norvidor.lib_image_viewer.widgets.PhotoView2
import listeners.PhotoEventListener
import support.ViewFinder
import util.MultiHolder

/**
 * Item view holder for Photo View.
 */
class PhotoViewHolder private constructor(
    val binding: PhotoItemBinding,
    callback: MultiHolder,
) : M0_2(binding.root) {

    /**
     * The public constructor inflates the binding into the parent. The private one attaches the
     * binding's root to the holder.
     */
    constructor(parent: ViewGroup, callback: MultiHolder) : this(inflateBinding(parent), callback)

    init {
        // The listener is set once at creation, so every bind of this holder reuses it.
        binding.photo.setListener(PhotoEventListener(9, callback, this))
    }

    private companion object {
        // Inflates the item layout and binds its photo view, failing when the view is missing.
        fun inflateBinding(parent: ViewGroup): PhotoItemBinding {
            val view = Q_2.g(
                parent,
                viewer.R.layout.layout_viewer_photo_item,
                parent,
                false
            )
            // A missing photo view stops inflation with a NullPointerException naming the
            // resource, instead of returning a binding that holds null.
            val photo = ViewFinder.findChildViewById(viewer.R.id.photo, view) as PhotoView2?
            if (photo == null) {
                val resourceName = view.resources.getResourceName(viewer.R.id.photo)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            return PhotoItemBinding(view as FrameLayout, photo)
        }
    }
}
