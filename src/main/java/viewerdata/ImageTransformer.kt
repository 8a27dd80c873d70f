package viewerdata

import android.widget.ImageView

/**
 * Maps a picture's position in the viewer back to the view it was opened from (null when there is
 * none).
 */
interface ImageTransformer {
    fun getView(position: Long): ImageView?
}
