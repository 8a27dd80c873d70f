package app.viewer.data

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a picture into the viewer's ImageView.
 */
interface ImageViewLoader {
    fun load(imageView: ImageView, source: ImageSource, holder: RecyclerView.ViewHolder)
}
