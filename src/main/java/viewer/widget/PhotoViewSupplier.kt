/*
 * Produces one of two values for a photo view. For kind 0 it walks from the view's activity to a
 * fragment marked FragmentMarker and returns that fragment's PhotoViewModel, or null at any
 * missing link. For any other kind it returns 12% of the view's height.
 */
package viewer.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.M_2
import com.norvidor.lib_image_viewer.widgets.PhotoView2
import contexts.ContextUtils
import models.ViewModelHolder
import viewer.FragmentMarker
import viewer.PhotoViewModel

// Kind 0 looks up the viewer's view model, any other kind yields the swipe-dismiss distance.
internal class PhotoViewSupplier(
    private val view: PhotoView2,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> (ContextUtils.findActivity(view.context) as? M_2)
            ?.supportFragmentManager
            ?.c_3
            ?.f()
            ?.firstOrNull { it is FragmentMarker }
            ?.let { fragment ->
                ViewModelHolder(fragment as Fragment).get(PhotoViewModel::class.java) as PhotoViewModel
            }
        else -> view.height * 0.12f
    }
}
