/*
 * One class fills many unrelated callback and builder roles: the constructor tag `kind` and the
 * object stored in `value` decide which role an instance plays. Each interface method casts
 * `value` to the type it needs, so a method only works on a holder whose `value` has that type,
 * and on any other holder it fails with a cast error. Secondary constructors set `value` for each
 * role. A lazily built singleton holds a timed cache of device info. A lock-free compare-and-set
 * loop moves a view state through its allowed transitions.
 */
package util

import accessibility.NullOption
import accessibility.RecordProvider
import accessibility.ViewStateFallback
import accessibility.ViewStateMarker
import app.viewer.adapter.PhotoAdapter
import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.z_2
import androidx.recyclerview.widget.M0_2
import androidx.viewpager2.widget.ViewPager2
import app.util.AppHelper
import args.LoaderArgs
import com.norvidor.lib_image_viewer.widgets.PhotoView2
import com.google.android.material.behavior.SwipeDismissBehavior
import app.misc.CacheHolder
import common.ChildLayoutParams
import content.ContentInfoWrapper
import contentcompat.ContentInfoHelper
import coroutine.ContinuationHolder
import device.RokuDeviceInfo
import encoding.ClassResolver
import encoding.StreamOptions
import encoding.TimeSelectClickListener
import errors.IllegalStateMarker
import factories.DetachListener
import flow.MutableValue
import flow.MutableValues
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.ReferenceQueue
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Objects
import java.util.Vector
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import jobs.JobQueue
import loader.LoaderFactory
import menu.MenuBuilder
import menu.MenuCallback
import menu.MenuEntry
import menu.MenuItemEntry
import menu.MenuPanel
import menu.MenuPresenter
import models.ViewModelHolder
import pool.ByteArrayPool
import popup.StateHolder
import recycling.RecycledItem
import registry.ClassEntry
import remote.KeypressRequest
import sentinels.Defaults
import service.ContentProcessor
import service.EventRunnable
import service.ServiceHost
import service.ServiceTask
import source.LoadSource
import state.ClosedState
import state.DefaultState
import state.PendingState
import state.ReplaceableState
import state.ViewState
import tasks.CancelListener
import tasks.RpcCallback
import tasks.TaskHandle
import tasks.TaskListener
import tasks.TaskResult
import tasks.TaskSuccess
import text.StringUtils2
import toolbar.ToolbarCallback
import toolbar.ToolbarHost
import viewcompat.ContentBuilder
import viewcompat.ContentData
import viewcompat.ViewStateHolder
import viewcompat.WindowInsetsWrapper
import viewer.ViewerCallback
import viewer.list.PhotoViewHolder

/**
 * `value` is the payload for the role. It is created by the constructors, or assigned later as
 * `getInstance` does, and it is cast on every call.
 */
class MultiHolder(private val kind: Int, private var value: Any?) :
    ViewStateHolder, DetachListener, TaskHandle, TimeSelectClickListener, RecordProvider,
    com.bumptech.glide.load.data.f_2, ContentProcessor, ContentBuilder, TaskListener, CancelListener,
    RpcCallback, androidx.databinding.m, MenuPresenter, MenuCallback, ViewerCallback, StateHolder {

    /**
     * Kinds 8, 13, 14, 15, 17 and 19 get a fresh container or state object; every other kind keeps
     * a null `value` until someone assigns it.
     */
    constructor(i: Int) : this(i, null) {
        when (i) {
            8 -> value = ArrayDeque<Any?>(0)
            // On API 26 and above the holder wraps itself in ViewStateMarker, and below that in
            // ViewStateFallback.
            13 -> value = if (Build.VERSION.SDK_INT >= 26) {
                ViewStateMarker(this)
            } else {
                ViewStateFallback(this)
            }
            14 -> value = ArrayList<Any?>()
            15 -> value = CountDownLatch(1)
            17 -> value = LinkedHashSet<Any?>()
            // The state value starts at DefaultState, which `setState` will replace with whatever
            // state it is given first.
            19 -> value = MutableValues.of(DefaultState)
        }
    }

    constructor(b: Boolean) : this(24, AtomicBoolean(b))
    /**
     * Kind 11 holds a ServiceTask on JobQueue.DEFAULT with the given duration and unit.
     */
    constructor(duration: Long, unit: TimeUnit) : this(11, null) {
        value = ServiceTask(JobQueue.DEFAULT, duration, unit)
    }
    /**
     * Kind 12 holds the builder that `setContentFlags`, `setClipUri`, `setExtras` and `build`
     * later cast to ContentInfo.Builder.
     */
    constructor(data: ClipData, source: Int) : this(12, null) {
        value = ContentInfoHelper.newBuilder(data, source)
    }
    constructor(binding: androidx.databinding.w_2, fieldId: Int, queue: ReferenceQueue<*>?) :
            this(20, null) {
        // Kind 20 passes this holder itself to z_2 together with the binding, field id and queue.
        value = z_2(binding, fieldId, this, queue)
    }

    companion object {
        @Volatile
        private var instance: MultiHolder? = null

        @JvmStatic
        fun getInstance(): MultiHolder {
            // This is double-checked locking. The outer check avoids the lock once the instance
            // exists. The inner check stops two threads that both saw null from building two
            // instances. `@Volatile` makes the fully built holder visible to other threads.
            if (instance == null) {
                synchronized(MultiHolder::class.java) {
                    if (instance == null) {
                        val holder = MultiHolder(0)
                        // The cache pairs `values` (key to RokuDeviceInfo) with `times` (key to a
                        // millisecond timestamp), and both are ConcurrentHashMaps.
                        // `getCachedResult` reads the two maps under the same key.
                        val cache = CacheHolder(18, false)
                        cache.values = ConcurrentHashMap<String, RokuDeviceInfo>()
                        cache.times = ConcurrentHashMap<String, Long>()
                        cache.payload = Vector<Any?>()
                        holder.value = cache
                        instance = holder
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun parseDeviceInfo(s: String): RokuDeviceInfo? {
            // The loaded value is cast directly, so a null value gives null and a value of another
            // type throws.
            return AppHelper().load(s).value as RokuDeviceInfo?
        }

        @JvmStatic
        fun sendKeypress(address: String, key: String) {
            // The address with "/keypress" is joined to the key with File.separator, which is "/"
            // on Android.
            val url = StringUtils2.join(
                StringBuilder().append(android.support.v4.media.session.a_2.m(address, "/keypress")),
                File.separator,
                key
            )
            AppHelper.execute(KeypressRequest(url, 1), null)
        }
    }

    fun getCurrentState(): ViewState? {
        // This only works on a kind 19 holder, whose `value` is the MutableValue.
        return (value as MutableValue).getValue() as ViewState?
    }

    // Moves to newState unless the current state is closed or a pending state of equal or higher order.
    fun setState(newState: ViewState) {
        // The loop re-reads the current state and recomputes the candidate until the
        // compare-and-set succeeds, so a change made by another thread in between is never
        // overwritten blindly.
        val b = value as MutableValue
        var oldState: Any?
        var candidate: Any?
        do {
            oldState = b.getValue()
            val current = oldState as ViewState?
            candidate = when (current) {
                is ReplaceableState -> newState
                DefaultState -> newState
                is PendingState ->
                    if (newState.order > current.order) newState else current
                is ClosedState -> current
                else ->
                    throw IllegalStateMarker()
            }
            val sentinel = Defaults.NULL_VALUE
            // When the candidate equals the current state, the compare-and-set still runs and
            // succeeds, leaving the state as it was.
            oldState = oldState ?: sentinel
            candidate = candidate ?: sentinel
        } while (!b.compareAndSet(oldState, candidate))
    }

    override fun onViewRecycled(holder: M0_2?, view: View?) {
        // For the PhotoAdapter role, this method and the two scale callbacks below pass the call
        // to the adapter's listener, and do nothing when it is null.
        val listener = (value as PhotoAdapter).listener
        if (listener != null) {
            listener.onViewRecycled(holder, view)
        }
    }

    override fun onPhotoScaleBegin(
        holder: PhotoViewHolder?,
        view: PhotoView2?,
        fraction: Float
    ) {
        val listener = (value as PhotoAdapter).listener
        if (listener != null) {
            listener.onPhotoScaleBegin(holder, view, fraction)
        }
    }

    override fun onPhotoScaleEnd(
        holder: PhotoViewHolder?,
        view: PhotoView2?,
        fraction: Float
    ) {
        val listener = (value as PhotoAdapter).listener
        if (listener != null) {
            listener.onPhotoScaleEnd(holder, view, fraction)
        }
    }

    override fun setContentFlags(i: Int) {
        ContentInfoHelper.setFlags(value as ContentInfo.Builder, i)
    }

    override fun setClipUri(uri: Uri?) {
        ContentInfoHelper.setLinkUri(value as ContentInfo.Builder, uri)
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoHelper.setExtras(value as ContentInfo.Builder, extras)
    }

    override fun build(): ContentData {
        // The built ContentInfo is wrapped twice before it is returned. Call this after the
        // setters, since each setter writes into the same builder.
        return ContentData(ContentInfoWrapper((value as ContentInfo.Builder).build()))
    }

    fun onActionPerformed(viewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    override fun onSwipeDismiss(view: View): Boolean {
        // Kind 6 advances a paged view. Every other kind treats `value` as a SwipeDismissBehavior.
        return when (kind) {
            6 -> {
                val viewPager2 = view as ViewPager2
                val holder = value as CacheHolder
                // The index is one past the swiped pager's current item, so item 2 gives 3. It is
                // passed to the payload pager only when its `r` flag is set, and the method
                // returns true either way.
                val nextItem: Int = viewPager2.currentItem + 1
                val target = holder.payload as ViewPager2
                if (target.r) {
                    target.b(nextItem, true)
                }
                true
            }

            else -> {
                val swipeDismissBehavior = value as SwipeDismissBehavior<View>
                // When `v` rejects the view, the method returns false and the view is left as it
                // was.
                if (!swipeDismissBehavior.v(view)) {
                    return false
                } else {
                    val dir = view.getLayoutDirection()
                    // The view leaves to the left when `d` is 0 in a right-to-left layout, or `d`
                    // is 1 in a left-to-right one. For a 300 px wide view that gives an offset of
                    // -300, and otherwise +300.
                    val shouldAlignLeft: Boolean = (swipeDismissBehavior.d == 0 && dir == View.LAYOUT_DIRECTION_RTL)
                            || (swipeDismissBehavior.d == 1 && dir != View.LAYOUT_DIRECTION_RTL)

                    val targetCoord: Int
                    val outsideBound: Int = view.getWidth()
                    if (shouldAlignLeft) {
                        targetCoord = -outsideBound
                    } else {
                        targetCoord = outsideBound
                    }
                    view.offsetLeftAndRight(targetCoord)
                    // Shifting the view by its full width and zeroing its alpha takes it off
                    // screen and hides it.
                    view.setAlpha(0f)
                    true
                }
            }
        }
    }

    fun getNullOption(i: Int): NullOption? {
        return null
    }

    fun getNullOptionAlt(i: Int): NullOption? {
        return null
    }

    override fun create(): Any {
        // This only works when `value` is a LoaderArgs. Its source and holder are cast and handed
        // to a new LoaderFactory on every call.
        val args = value as LoaderArgs
        return LoaderFactory(args.source as LoadSource, args.holder as ViewModelHolder)
    }

    override fun a() {
    }

    override fun e(): Any {
        val buffer = value as ByteBuffer
        (buffer as Buffer).position(0)
        return buffer
    }

    override fun onComplete(task: TaskResult) {
        // A success that was canceled cancels the continuation, a normal success resumes it with
        // the result, and a failure resumes it with what com.bumptech.glide.c.j builds from the
        // exception.
        val e = task.exceptionOrNull()
        if (e == null) {
            if ((task as TaskSuccess).canceled) {
                (value as ContinuationHolder).cancel(null)
                return
            }
            (value as ContinuationHolder).resumeWith(task.result())
            return
        }
        (value as ContinuationHolder).resumeWith(com.bumptech.glide.c.j(e))
    }

    override fun onFailure(e: Exception) {
        (value as CountDownLatch).countDown()
    }

    override fun l(owner: androidx.lifecycle.v_2?) {
    }

    override fun onCanceled() {
        (value as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (value as CountDownLatch).countDown()
    }

    override fun onFailureReport(
        source: String?,
        status: Int,
        error: Throwable?,
        body: ByteArray?,
        headers: Map<*, *>?
    ) {
        (value as ServiceHost).report(source, status, error, body, headers)
    }

    override fun r(o: Any) {
        // Both `r` and `s` always throw, whatever the argument.
        throw ClassCastException()
    }

    override fun s(o: Any?) {
        throw ClassCastException()
    }

    // Cached entries are valid for 15 seconds.
    fun getCachedResult(s: String?): RokuDeviceInfo? {
        // A null or empty key returns null. An entry counts only while at most 15000 ms old:
        // stored at t, it is still returned at t+15000 and gives null at t+15001. Stale entries
        // are never removed here.
        if (!TextUtils.isEmpty(s)) {
            val b = value as CacheHolder
            val l = (b.times as ConcurrentHashMap<String?, Long>)[s]
            if (l != null && System.currentTimeMillis() - l <= 15000L) {
                return (b.values as ConcurrentHashMap<String?, RokuDeviceInfo>)[s]
            }
        }
        return null
    }

    @Synchronized
    fun findByClass(type: Class<*>): ClassResolver? {
        // Entries are scanned in list order and the first whose dataClass is the given type or a
        // supertype of it wins. This means an entry for Object placed first would match every
        // type.
        val v = value as ArrayList<Any>
        for (i in v.indices) {
            val b = v[i] as ClassEntry
            if (b.dataClass.isAssignableFrom(type)) {
                return b.resolver
            }
        }
        return null
    }

    @Synchronized
    fun recycle(item: RecycledItem) {
        // The model and listener are cleared before the item is queued, so a pooled item keeps no
        // stale references. The queue has no size limit.
        item.model = null
        item.listener = null
        (value as ArrayDeque<Any>).offer(item)
    }

    override fun onPanelClosedCallback(menu: MenuBuilder?) {
        val holder = value as ToolbarCallback
        val callback = holder.windowCallback
        // When the overflow menu is showing, the panel is reported closed. Otherwise the menu is
        // reported open only if onPreparePanel accepts it.
        if (holder.toolbarWrapper.toolbar.isOverflowMenuShowing()) {
            callback.onPanelClosed(108, menu)
            return
        }
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    override fun onMenuOpenedCallback(menu: MenuBuilder?): Boolean {
        val callback = (value as ToolbarHost).window.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    override fun onMenuClosed(menu: MenuBuilder, closeAll: Boolean) {
        (value as ToolbarHost).closeMenu(menu)
    }

    override fun onMenuItemSelected(menu: MenuBuilder?, item: MenuItem?): Boolean {
        return false
    }

    // Finds the entry of the menu and posts the following entry 200 ms later.
    override fun postDelayedMenu(l: MenuBuilder?, n: MenuEntry?) {
        val panel = value as MenuPanel
        val handler = panel.handler
        // All pending callbacks on the handler are cleared first, including those for other menus,
        // even when the menu is not found below.
        handler.removeCallbacksAndMessages(null)
        val entries = panel.entries
        val size = entries.size
        var i = 0
        while (true) {
            if (i >= size) {
                i = -1
                break
            }
            if (l === (entries[i] as MenuItemEntry).menu) {
                break
            }
            i++
        }
        // A menu missing from `entries` means nothing is posted.
        if (i == -1) {
            return
        }
        i++
        val next: MenuItemEntry? = if (i < entries.size) entries[i] as MenuItemEntry else null
        // The menu is used as the token, so `onMenuItemRemoved` can cancel this runnable before
        // its 200 ms uptime delay passes.
        handler.postAtTime(EventRunnable(this, next, n, l, 10), l, SystemClock.uptimeMillis() + 200L)
    }

    override fun onMenuItemRemoved(menu: MenuBuilder?, item: MenuItem?) {
        (value as MenuPanel).handler.removeCallbacksAndMessages(menu)
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsWrapper
    ): WindowInsetsWrapper {
        var e = insets.impl
        val behavior = value as CoordinatorLayout
        // Work happens only when the insets differ from the stored ones. The layout draws itself
        // only if there is a top inset or a background. Children that fit system windows and have
        // a behavior get the insets in order until one consumes them. The original insets are
        // returned, not the consumed result.
        if (!Objects.equals(behavior.n, insets)) {
            behavior.n = insets
            val newInsetDraw = insets.getTopInset() > 0
            behavior.o = newInsetDraw
            behavior.setWillNotDraw(!newInsetDraw && behavior.getBackground() == null)

            if (!e.isConsumed()) {
                val childCount: Int = behavior.getChildCount()
                for (i in 0 until childCount) {
                    val child: View = behavior.getChildAt(i)
                    val childBehavior = (child.getLayoutParams() as ChildLayoutParams).behavior
                    if (child.getFitsSystemWindows() && childBehavior != null) {
                        e = childBehavior.onApplyWindowInsets(behavior, child, e)
                        if (e.isConsumed()) {
                            break
                        }
                    }
                }
            }
            behavior.requestLayout()
        }

        return insets
    }

    override fun writeStreamToFile(
        inoutStream: Any,
        file: File,
        k: StreamOptions
    ): Boolean {
        val stream = inoutStream as InputStream
        val pool = value as ByteArrayPool
        // A 64 KiB array is borrowed from the pool and read into repeatedly, so each write uses
        // only the `read` bytes that were filled.
        val data = pool.initPool(65536, ByteArray::class.java) as ByteArray
        var os: OutputStream? = null
        var success = false
        try {
            os = FileOutputStream(file)
            var read: Int
            while (stream.read(data).also { read = it } != -1) {
                os.write(data, 0, read)
            }
            os.close()
            // Success is set only after every byte is written and the stream is closed. An
            // IOException leaves it false and is logged only when DEBUG logging is on.
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // The second close covers a failure part way through. The buffer is always returned to
            // the pool, and the input stream is not closed here.
            if (os != null) {
                try {
                    os.close()
                } catch (e: IOException) {
                    // Do nothing.
                }
            }
            pool.release(data)
        }
        return success
    }

}
