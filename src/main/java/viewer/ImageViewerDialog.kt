package viewer

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.viewer.data.ImageSource
import app.viewer.data.ImageViewLoader
import app.viewer.data.PhotoData

/**
 * Full-screen viewer of the pictures in [Components]: one picture a page, swiped sideways, starting
 * at the one whose id is Components.initKey; a tap or back closes it. Components is cleared when
 * the viewer goes away, so that the next one can be shown.
 */
class ImageViewerDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val loader = Components.imageLoader
        val sources = Components.dataProvider?.loadInitial()
        if (loader == null || sources == null) {
            dismissAllowingStateLoss()
            return null
        }
        val pager = RecyclerView(requireContext())
        pager.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(pager)
        pager.adapter = PhotoPagerAdapter(sources, loader)
        pager.scrollToPosition(sources.indexOfFirst { (it as? PhotoData)?.id == Components.initKey }.coerceAtLeast(0))
        return pager
    }

    override fun onDestroy() {
        super.onDestroy()
        // A viewer re-created after a configuration change reads the same state.
        if (activity?.isChangingConfigurations != true) Components.clear()
    }

    private inner class PhotoPagerAdapter(
        val sources: List<ImageSource>,
        val loader: ImageViewLoader
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = sources.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val photo = ImageView(parent.context)
            photo.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            photo.setOnClickListener { dismiss() }
            return object : RecyclerView.ViewHolder(photo) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            loader.load(holder.itemView as ImageView, sources[position], holder)
        }
    }
}
