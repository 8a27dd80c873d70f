/*
 * Feeds a paged list of photo items to a RecyclerView and starts the enter transition for one
 * selected photo. Every item lookup and count reads the PageListDiffer, which holds either a live
 * paged list or a snapshot. Before the image loader runs, each bound PhotoView gets its id, data
 * and holder attached as view tags. The first bind of the item whose id equals selectedId lays its
 * PhotoView over the source view's screen rectangle, schedules the transition and clears
 * selectedId so this happens once.
 */
package app.viewer.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.viewer.callback.AdapterCallback
import app.viewer.data.ImageViewLoader
import app.viewer.data.PhotoData
import viewer.list.PhotoViewHolder
import app.viewer.loader.DefaultImageLoader
import app.viewer.paging.DifferAdapterListener
import app.viewer.paging.PageListDiffer
import app.viewer.transition.DeferredAction
import app.viewer.ui.ViewerController
import com.norvidor.lib_image_viewer.R
import com.norvidor.lib_image_viewer.utils.TransitionStartHelper
import com.norvidor.lib_image_viewer.widgets.BackgroundView
import com.norvidor.lib_image_viewer.widgets.PhotoView2
import com.google.android.gms.internal.measurement.S1_2

class PhotoAdapter(
    selectedId: Long
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val differ = PageListDiffer(this)
    init { val listener = DifferAdapterListener(this); differ.listeners.add(listener) }
    /**
     * Id whose first bind starts the transition; it is set to -1 after that bind, so later binds
     * of the same item don't repeat it.
     */
    var selectedId: Long = selectedId
    /**
     * When null, the selected item's bind skips the transition but still clears selectedId.
     */
    var viewer: ViewerController? = null

    /**
     * Prefers the paged list and calls loadAround on the position before reading it; with no paged
     * list it reads the snapshot, and with neither it throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): Any? {
        val pagedList = differ.pagedList
        if (pagedList == null) {
            val snapshot = differ.snapshot
                ?: throw IndexOutOfBoundsException("Item count is zero, getItem() call is invalid")
            return snapshot.get(position)
        }
        pagedList.loadAround(position)
        return differ.pagedList!!.get(position)
    }

    /**
     * View type 1 (a PhotoItem) gets a full PhotoViewHolder wired to holderCallback; any other
     * type, such as -1, gets a holder around an empty View.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            return PhotoViewHolder(parent, holderCallback)
        } else {
            return app.viewer.list.PhotoViewHolder2(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A non-PhotoItem becomes null, which leaves a placeholder holder unbound.
        val item = getItem(position) as? PhotoItem
        if (holder is PhotoViewHolder && item != null) {
            val data = item.data
            val photoView = holder.binding.content as PhotoView2
            // Tags are set before loading so code that holds only the view can find the item's id,
            // data and holder; data must be a PhotoData or the cast throws.
            photoView.setTag(R.id.view_tag_item_key, (data as PhotoData).id)
            photoView.setTag(R.id.view_tag_item_data, data)
            photoView.setTag(R.id.view_tag_item_holder, holder)
            (S1_2.c ?: DefaultImageLoader()).load(photoView, data, holder)
        }

        if (item != null && item.id == selectedId) {
            // The source view is whatever viewLoader returns for the fragment's initialKey, and it
            // may be null.
            viewer?.let { viewer ->
                val view: ImageView? = (viewer.fragment.viewLoader.value as ImageViewLoader)
                    .getView((viewer.fragment.initialKey.value as Number).toLong())

                fun focusPhotoFromList(controller: ViewerController, holder: RecyclerView.ViewHolder, fromView: ImageView?) {
                    // 1. 用来源 View 的缩放方式、尺寸和屏幕位置覆盖复用的 PhotoView
                    if (holder is PhotoViewHolder) {
                        val photoView = holder.binding.content as PhotoView2
                        // Without a source view the PhotoView falls back to FIT_CENTER and keeps
                        // its current size.
                        photoView.scaleType = fromView?.scaleType ?: ImageView.ScaleType.FIT_CENTER
                        val params = photoView.layoutParams
                        params.width = fromView?.width ?: params.width
                        params.height = fromView?.height ?: params.height
                        val loc = IntArray(2)
                        fromView?.getLocationOnScreen(loc)
                        // A zero coordinate is replaced by the view's left or top tag, or by 0
                        // when the tag is missing or not an Int.
                        if (loc[0] == 0) loc[0] = fromView?.getTag(R.id.view_test_tag_left) as? Int ?: 0
                        if (loc[1] == 0) loc[1] = fromView?.getTag(R.id.view_test_tag_top) as? Int ?: 0
                        // Mirrors x for RTL so it can serve as marginStart: with a 1080px screen,
                        // left 100 and width 300, loc[0] = 1080 - 100 - 300 = 680.
                        if (fromView != null && fromView.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                            val screenWidth = fromView.context.resources.displayMetrics.widthPixels
                            loc[0] = screenWidth - loc[0] - fromView.width
                        }
                        (params as? ViewGroup.MarginLayoutParams)?.let {
                            it.marginStart = loc[0] // 使用 marginStart 来做 RTL 兼容
                            it.topMargin = loc[1]
                        }
                        // Reassigning the params makes the view apply the new size and margins.
                        photoView.layoutParams = params
                    }

                    // 2. 延迟 50ms 再开始过渡
                    val transition = DeferredAction(6, holder)
                    // This same DeferredAction is also handed to the lifecycle observer below.
                    holder.itemView.postDelayed(transition, 50)

                    // 3. 启动一个生命周期观察者
                    controller.fragment.lifecycle.addObserver(
                        TransitionStartHelper(controller.fragment, holder, transition)
                    )

                    // 4. 把背景设为黑色
                    (controller.fragment.binding!!.secondary as BackgroundView).changeColor(Color.BLACK)

                    // Called once, then a second time when initialPosition is above 0.
                    controller.fragment.listener()
                    if (controller.fragment.initialPosition > 0) {
                        controller.fragment.listener()
                    }
                }

                focusPhotoFromList(viewer, holder, view)
            }

            selectedId = -1
        }
    }

    /**
     * Any exception from getItem, such as an out-of-range position or a non-PhotoItem cast, maps
     * to -1, so onCreateViewHolder builds a placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = try {
            getItem(position) as PhotoItem?
        } catch (e: Exception) {
            null
        }
        return if (item != null) 1 else -1
    }

    override fun getItemId(position: Int): Long {
        val item = try {
            getItem(position) as PhotoItem?
        } catch (e: Exception) {
            null
        }
        return item?.id ?: -1L
    }

    /**
     * Counts the paged list's storage, else the snapshot's, else 0; unlike getItem, it doesn't
     * call loadAround.
     */
    override fun getItemCount(): Int {
        val pagedList = differ.pagedList
        if (pagedList != null) {
            return pagedList.storage.size
        }
        val snapshot = differ.snapshot ?: return 0
        return snapshot.storage.size
    }

    /**
     * Declared last but initialised during construction; onCreateViewHolder reads it only after
     * construction, so it is set by then.
     */
    val holderCallback = AdapterCallback(28, this)
}
