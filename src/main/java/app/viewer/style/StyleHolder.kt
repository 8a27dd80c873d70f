/*
 * Holds three untyped slots whose meaning is fixed by the constructor and recorded in type, so one
 * class serves several roles. As a wrapper around a Context and a TypedArray, obtain creates it,
 * the getters resolve attributes to colour lists, drawables and fonts, and recycle ends its use.
 * Other roles measure and lay out constraint widgets with a reused MeasureResult, collect matching
 * elements during a tree walk, remove a request from a registry when a task completes, keep sorted
 * position and period arrays, or build a className{...} string from a chain of links.
 */
package app.viewer.style

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.e_2
import androidx.viewpager2.widget.ViewPager2
import app.compat.ResourceHelper
import app.drawable.DrawableHelper
import app.font.FontResources
import app.format.ValueLink
import app.layout.SizeBehavior
import app.layout.Widget
import app.layout.WidgetContainer
import app.measure.MeasureResult
import app.regex.MatchGroups
import app.requests.RequestRegistry
import app.selection.ElementList
import app.tasks.CompletionListener
import app.tasks.TaskResult
import app.traversal.ElementMatcher
import app.traversal.TreeVisitor
import app.tree.TreeElement
import app.tree.TreeNode
import app.widget.DrawableManager
import app.widget.FontLoadCallback
import com.norvidor.lib_image_viewer.widgets.BackgroundView
import com.norvidor.lib_image_viewer.widgets.InterceptLayout
import java.io.Serializable
import java.util.Arrays
import java.util.concurrent.ScheduledFuture
import java.util.regex.Matcher

class StyleHolder : CompletionListener, TreeVisitor {

    /**
     * Role code set by each constructor (0, 1, 3, 7, 9, or the caller's value); toString branches
     * on it, for 3 and 6.
     */
    val type: Int
    /**
     * Each method casts these slots to what its own role needs, so calling it on a holder built
     * for another role fails at the cast.
     */
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null

    constructor(type: Int) {
        this.type = type
    }

    /**
     * Leaving a node needs no work; matching happens in enter.
     */
    override fun exit(node: TreeNode, depth: Int) {}

    // Inserts a point in sorted position order.
    fun addPoint(position: Double, period: Float) {
        // Positions live in secondary and periods in primary; tertiary is replaced by a fresh
        // zeroed array of the new length.
        val newLength = (primary as FloatArray).size + 1
        // binarySearch returns -(insertion point) - 1 for an absent position, so index becomes the
        // insertion point; an equal position keeps the found index and goes ahead of the existing
        // one.
        var index = Arrays.binarySearch(secondary as DoubleArray, position)
        if (index < 0) {
            index = -index - 1
        }
        secondary = Arrays.copyOf(secondary as DoubleArray, newLength)
        primary = Arrays.copyOf(primary as FloatArray, newLength)
        tertiary = DoubleArray(newLength)
        val positions = secondary as DoubleArray
        // Shifts positions one slot right from index: [1.0, 3.0] plus 2.0 gives index 1, copy
        // [1.0, 3.0, 0.0], shift [1.0, 3.0, 3.0], then [1.0, 2.0, 3.0].
        System.arraycopy(positions, index, positions, index + 1, newLength - index - 1)
        (secondary as DoubleArray)[index] = position
        (primary as FloatArray)[index] = period
    }

    /**
     * A non-zero resource id is resolved through ResourceHelper first; a missing attribute, an id
     * of 0 or a null result falls back to the TypedArray's own getColorStateList.
     */
    fun getColorStateList(i: Int): ColorStateList? {
        val wrapped = secondary as TypedArray
        if (wrapped.hasValue(i)) {
            val resourceId = wrapped.getResourceId(i, 0)
            if (resourceId != 0) {
                val list = ResourceHelper.colorStateList(primary as Context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        val colorStateList = wrapped.getColorStateList(i)
        return colorStateList
    }

    /**
     * Same order as getColorStateList, but a resolved resource id returns DrawableHelper's result
     * directly, even null, with no TypedArray fallback.
     */
    fun getDrawable(i: Int): Drawable? {
        val wrapped = secondary as TypedArray
        if (wrapped.hasValue(i)) {
            val resourceId = wrapped.getResourceId(i, 0)
            if (resourceId != 0) {
                return DrawableHelper.drawable(primary as Context, resourceId)
            }
        }
        return wrapped.getDrawable(i)
    }

    /**
     * Returns null unless the attribute holds a non-zero resource id; the lookup runs while
     * holding the DrawableManager's lock.
     */
    fun getDrawableIfKnown(i: Int): Drawable? {
        val wrapped = secondary as TypedArray
        if (wrapped.hasValue(i)) {
            val resourceId = wrapped.getResourceId(i, 0)
            if (resourceId != 0) {
                val manager = DrawableManager.get()
                val context = primary as Context
                val drawable = synchronized(manager) {
                    manager.delegate.getDrawable(context, resourceId, true)
                }
                return drawable
            }
        }
        return null
    }

    /**
     * The TypedValue is created on first use and kept in tertiary for reuse; the result is null
     * for a missing resource id or a restricted context.
     */
    fun getFont(i: Int, i2: Int, callback: FontLoadCallback?): Typeface? {
        val wrapped = secondary as TypedArray
        val resourceId = wrapped.getResourceId(i, 0)
        if (resourceId != 0) {
            if (tertiary == null) {
                tertiary = TypedValue()
            }
            val context = primary as Context
            val typedValue = tertiary as TypedValue
            if (!context.isRestricted) {
                return FontResources.loadFont(context, resourceId, typedValue, i2, callback, true, false)
            }
        }
        return null
    }

    /**
     * Copies the widget's behaviours and size into the shared MeasureResult, passes it to the
     * measurer, then writes the measured size and baseline back to the widget; it returns
     * needsSolverPass as that call left it.
     */
    fun measure(strategy: Int, measurer: e_2, widget: Widget): Boolean {
        val result = secondary as MeasureResult
        val behaviors = widget.behaviors
        val matchDefaults = widget.matchDefaults
        result.horizontal = behaviors[0]
        result.vertical = behaviors[1]
        result.width = widget.width()
        result.height = widget.height()
        result.needsSolverPass = false
        result.strategy = strategy
        val matchConstraint = SizeBehavior.MATCH_CONSTRAINT
        val horizontalMatch = result.horizontal == matchConstraint
        val verticalMatch = result.vertical == matchConstraint
        val horizontalRatio = horizontalMatch && widget.ratio > 0.0f
        val verticalRatio = verticalMatch && widget.ratio > 0.0f
        val fixed = SizeBehavior.FIXED
        // A MATCH_CONSTRAINT axis with a positive ratio and match default 4 is measured as FIXED.
        if (horizontalRatio && matchDefaults[0] == 4) {
            result.horizontal = fixed
        }
        if (verticalRatio && matchDefaults[1] == 4) {
            result.vertical = fixed
        }
        measurer.b(widget, result)
        widget.setWidth(result.measuredWidth)
        widget.setHeight(result.measuredHeight)
        widget.hasBaseline = result.hasBaseline
        widget.setBaseline(result.measuredBaseline)
        result.strategy = 0
        return result.needsSolverPass
    }

    /**
     * Adds each TreeElement that the matcher accepts against the element in primary to the list in
     * secondary; other node kinds are ignored.
     */
    override fun enter(node: TreeNode, depth: Int) {
        if (node is TreeElement) {
            if ((tertiary as ElementMatcher).matches(primary as TreeElement, node)) {
                (secondary as ElementList).add(node)
            }
        }
    }

    /**
     * Call once reading is done; the TypedArray must not be used afterwards.
     */
    fun recycle() {
        val wrapped = secondary as TypedArray
        wrapped.recycle()
    }

    /**
     * Minimum sizes are cleared while the new width and height are set, then restored, with a
     * negative saved value restored as 0; the layout pass then runs on the container held in
     * tertiary.
     */
    fun solve(container: WidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        val target = tertiary as WidgetContainer
        target.pass = pass
        target.layout()
    }

    @Suppress("UNCHECKED_CAST")
    fun updateHierarchy(container: WidgetContainer) {
        val variableWidgets = primary as ArrayList<Any?>
        variableWidgets.clear()
        val size = container.children.size
        for (index in 0 until size) {
            val widget = container.children.get(index) as Widget
            val behaviors = widget.behaviors
            val matchConstraint = SizeBehavior.MATCH_CONSTRAINT
            if (behaviors[0] == matchConstraint || behaviors[1] == matchConstraint) {
                variableWidgets.add(widget)
            }
        }
        container.graph.needsBuild = true
    }

    /**
     * Removes this key from the registry while locking its entries, then cancels the future
     * without interrupting it if it is running.
     */
    override fun onComplete(task: TaskResult) {
        val registry = primary as RequestRegistry
        val key = secondary as String
        val future = tertiary as ScheduledFuture<*>
        synchronized(registry.entries) {
            registry.entries.remove(key)
        }
        future.cancel(false)
    }

    override fun toString(): String {
        when (type) {
            // Prints className{v1, v2}, starting at the link after the head held in secondary.
            3 -> {
                val stringBuilder = StringBuilder(32)
                stringBuilder.append(primary as String?)
                stringBuilder.append('{')
                var link = (secondary as ValueLink).next as ValueLink?
                var str = ""
                while (link != null) {
                    val value = link.value
                    stringBuilder.append(str)
                    if (value != null && value.javaClass.isArray) {
                        // An array is wrapped so deepToString prints nested contents, and then the
                        // outer brackets are cut: an int array of 1 and 2 gives [[1, 2]], appended
                        // as [1, 2].
                        val deepToString = Arrays.deepToString(arrayOf<Any?>(value))
                        stringBuilder.append(deepToString, 1, deepToString.length - 1)
                    } else {
                        stringBuilder.append(value)
                    }
                    link = link.next as ValueLink?
                    str = ", "
                }
                return stringBuilder.append('}').toString()
            }
            6 -> {
                return "pos =" + Arrays.toString(secondary as DoubleArray?) + " period=" + Arrays.toString(primary as FloatArray?)
            }
            else -> return super.toString()
        }
    }

    /**
     * Stores the type and the three slots exactly as given.
     */
    constructor(primary: Any?, secondary: Serializable?, tertiary: Any?, type: Int) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    constructor(base: InterceptLayout, background: BackgroundView, layout: ConstraintLayout, container: ViewPager2) {
        this.type = 0
        primary = base
        secondary = background
        tertiary = container
    }

    /**
     * Type 1 pairs a Context with a TypedArray for the resource getters above.
     */
    constructor(context: Context, wrapped: TypedArray) {
        this.type = 1
        primary = context
        secondary = wrapped
    }

    /**
     * Type 9 starts with an empty variable-widget list and one MeasureResult that every measure
     * call reuses.
     */
    constructor(container: WidgetContainer) {
        this.type = 9
        primary = ArrayList<Any?>()
        secondary = MeasureResult()
        tertiary = container
    }

    /**
     * Type 3 starts secondary and tertiary on the same head link, which toString skips.
     */
    constructor(className: String) {
        this.type = 3
        secondary = ValueLink(17, false)
        tertiary = secondary
        primary = className
    }

    constructor(matcher: Matcher, input: CharSequence) {
        this.type = 7
        primary = matcher
        secondary = MatchGroups(this)
    }

    companion object {
        @JvmStatic
        fun obtain(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): StyleHolder {
            return StyleHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }
    }
}
