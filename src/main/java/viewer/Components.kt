package viewer

import app.viewer.data.DataProvider
import app.viewer.data.ImageViewLoader
import viewerdata.ImageTransformer

/**
 * What the next [ImageViewerDialog] shows, set by the caller just before it shows the dialog:
 * working is true from then until the dialog goes away (or can't be shown), while one viewer is up.
 */
object Components {
    @JvmField var working: Boolean = false
    @JvmField var imageLoader: ImageViewLoader? = null
    @JvmField var dataProvider: DataProvider? = null
    @JvmField var transformer: ImageTransformer? = null
    @JvmField var initKey: Long? = null

    @JvmStatic
    fun clear() {
        working = false
        imageLoader = null
        dataProvider = null
        transformer = null
        initKey = null
    }
}
